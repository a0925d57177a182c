/*
 * Entry point for the pair detectors. It accepts only a non-empty list of changes and passes it to
 * detect_high_level_3_2 together with the removed, added and detectChange strategies, p, and
 * constNil0 as the starting list of earlier elements. A non-list, an empty list or a failed inner
 * call makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect_high_level_3_1 extends Strategy 
{ 
 
  public static detect_high_level_3_1 instance = new detect_high_level_3_1();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy removed, Strategy added, Strategy detectChange, IStrategoTerm p) { 
    context.push("detect_high_level_3_1");
    IStrategoTerm diff = null;
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
      diff = term;
      term = detect_high_level_3_2.instance.invoke(context, diff, removed, added, detectChange, p, editor_2.constNil0);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
 } 
  
}
