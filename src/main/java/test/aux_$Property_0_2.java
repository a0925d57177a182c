/*
 * Returns the second element of a pair whose first element is one fixed key string. Both extra
 * term arguments are unused, and any other input fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2) {
   IStrategoTerm key;
   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
key = term.getSubterm(0);
     if (!(key.getTermType() == IStrategoTerm.STRING && "8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)key).stringValue()))) break;
     
     return term.getSubterm(1);
     
   } while(false);
     
  // Pushing just before popOnFailure keeps the trace stack balanced, since the success path
  // returns without pushing.
  context.push("aux_Property_0_2");
  context.popOnFailure();
  return null;
  }
}
