/*
 * Runs closure lifted897 on every subterm of the current term with topdown_1_0, visiting each node
 * before its children. The whole strategy fails if the closure fails on any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
  
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();


  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("addSourceAnnotations_0_0");
    original = topdown_1_0.instance.invoke(context, original, lifted897.instance);
    if(original == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }
}
