/*
 * Looks up a value by key: given a two-element tuple whose first element is one fixed string, it
 * returns the second element unchanged. Any other input fails with null, and the extra argument is
 * not read.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
   IStrategoTerm key;
   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
key = term.getSubterm(0);
     if (!(key.getTermType() == IStrategoTerm.STRING && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue()))) break;
     
     return term.getSubterm(1);
     
   } while(false);
     
  // The push happens only here, so the early return above leaves the trace untouched.
  context.push("aux_TransformationDetectionWeightBound_0_1");
  context.popOnFailure();
  return null;
  }
}
