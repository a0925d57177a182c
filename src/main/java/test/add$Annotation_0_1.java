/*
 * Adds an annotation to a term by handing a lifted546 closure that holds the annotation reference
 * to $Att_3_0, with identity strategies as its first two strategy arguments. The result or failure
 * of that call is returned unchanged.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class add$Annotation_0_1 extends Strategy 
{ 
  public static add$Annotation_0_1 instance = new add$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refAnnotation) 
  { 
    TermReference annotation = new TermReference(refAnnotation);
    context.push("addAnnotation_0_1");
    lifted546 lifted;

    lifted = new lifted546();
    // The closure reads the annotation through this field when $Att_3_0 invokes it.
    lifted.g_597 = annotation;
    term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
