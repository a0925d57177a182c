/*
 * Rewrites the annotations of term and keeps the term itself, using an Anno congruence with _Id on
 * the term part and a lifted helper on the annotations. lifted515 is tried first, and lifted517
 * only if it fails; both get firstTerm and secondTerm as o_699 and p_699.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstTerm, IStrategoTerm secondTerm)
  {
    // Wraps both arguments in TermReference objects that the two helpers share.
    TermReference firstRef = new TermReference(firstTerm);
    TermReference secondRef = new TermReference(secondTerm);
    context.push("create_anno_0_2");
    IStrategoTerm original = term;
    lifted515 firstAlternative = new lifted515();
    firstAlternative.o_699 = firstRef;
    firstAlternative.p_699 = secondRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, firstAlternative);
    if(term == null)
    { term = original;
      lifted517 secondAlternative = new lifted517();
      secondAlternative.o_699 = firstRef;
      secondAlternative.p_699 = secondRef;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, secondAlternative);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
