/*
 * Rewrites only the annotations of a term: the $Anno__$Cong congruence keeps the term itself via
 * _Id and applies lifted519 to its annotation list, failing if that does.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoTerm)
  { 
    // Wrapped in a TermReference so the extra term argument reaches lifted519 through its q_699
    // field.
    TermReference annoReference = new TermReference(annoTerm);
    context.push("delete_anno_0_1");
    lifted519 annoFilter = new lifted519();
    annoFilter.q_699 = annoReference;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, annoFilter);
    if (term != null) {
      context.popOnSuccess();
      return term;
    } else {
      context.popOnFailure();
      return null;
    }
  }
}
