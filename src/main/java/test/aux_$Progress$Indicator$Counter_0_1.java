/*
 * Returns the second element of a pair whose first element equals one fixed key string, and fails
 * with null otherwise; the extra term argument is not read.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
   IStrategoTerm key;
   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
key = term.getSubterm(0);
     if (!(key.getTermType() == IStrategoTerm.STRING && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)key).stringValue()))) break;
     
     return term.getSubterm(1);
     
   } while(false);
     
  // The trace is pushed only on the failure path and popped at once by popOnFailure, so a
  // successful match touches no trace state.
  context.push("aux_ProgressIndicatorCounter_0_1");
  context.popOnFailure();
  return null;
  }
}
