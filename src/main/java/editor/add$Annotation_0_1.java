/*
 * Wraps the term argument i_566 in a closure object and runs $Att_3_0 on the current term with two
 * identity strategies and that closure. The result of that call is returned as is, and its failure
 * makes this strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import test.$Att_3_0;

public class add$Annotation_0_1 extends Strategy 
{ 
  
  public static add$Annotation_0_1 instance = new add$Annotation_0_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm i_566)
  {
    TermReference i_566_0 = new TermReference(i_566);
    context.push("addAnnotation_0_1");
    lifted1088 l = new lifted1088();
    l.i_566 = i_566_0;
    IStrategoTerm
    result = $Att_3_0.instance.invoke(context, original, _Id.instance, _Id.instance, l);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
