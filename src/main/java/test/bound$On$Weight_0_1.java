/*
 * Acts as a filter that succeeds with the unchanged input when the term's weight is strictly
 * greater than the given bound, and fails with null otherwise. The weight is paired with the bound
 * and the pair is tested by gt.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) {
   ITermFactory factory = context.getFactory();
    context.push("boundOnWeight_0_1");
   IStrategoTerm s, s2;
    s = s2 = null;

   // succeeds with the input term when its weight exceeds the bound
   do { 
     
     // The input is saved in s2 because s is overwritten by the weight and then by the comparison
     // result, while the original term is what gets returned.
     s2 = term;
     s = weight_0_0.instance.invoke(context, term);
     if(s == null) break;
       
     // gt succeeds only if the first element exceeds the second. For example, weight 5 with bound
     // 3 passes, while weight 3 with bound 3 fails.
     s = factory.makeTuple(new IStrategoTerm[] {s, bound});

     
     s = gt_0_0.instance.invoke(context, s);
     if(s == null) break;
     
     s = s2; 
     
     context.popOnSuccess();
     return s;
     
   } while(false);
   
   // This block is reached only if the first attempt failed; it performs the same steps, after
   // which failure is final.
   do { 
     
     s2 = term;
       
     s = weight_0_0.instance.invoke(context, term);
     if(s == null) break;

     s = factory.makeTuple(new IStrategoTerm[] {s, bound});

     
     s = gt_0_0.instance.invoke(context, s);
     if(s == null) break;

     s = s2;
     
     context.popOnSuccess();
     return s;
     
   } while(false);
   
  context.popOnFailure();
  return null;
  }
}
