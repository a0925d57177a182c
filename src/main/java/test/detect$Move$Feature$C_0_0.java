/*
 * Recognises a moved feature from a triple of two three-element entries that must share their
 * first component; the outer triple's third element is never read. If the entries' type names are
 * equal and the first entry's last index exceeds the second's, the first argument of the result
 * comes from lastIndexDec of the first entry's third component; if any of those steps fails, that
 * component is used unchanged. Every stage is echoed through debug, and the result is a
 * Transformation with a MoveFeature of the second entry's third component.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;

public class detect$Move$Feature$C_0_0 extends Strategy 
{ 
  public static detect$Move$Feature$C_0_0 instance = new detect$Move$Feature$C_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory factory = context.getFactory();
    // The frame pushed here must be popped on every exit: popOnFailure before each null return,
    // popOnSuccess before returning a result.
    context.push("detectMoveFeatureC_0_0");

    IStrategoTerm b_250 = null;
    IStrategoTerm d_250 = null;
    IStrategoTerm e_250 = null;
    IStrategoTerm f_250 = null;
    IStrategoTerm g_250 = null;
    IStrategoTerm h_250 = null;
    IStrategoTerm j_250 = null;
    IStrategoTerm k_250 = null;
    IStrategoTerm m_250 = null;

    if (term.getTermType() != IStrategoTerm.TUPLE
     || term.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg338 = term.getSubterm(0);
    if (arg338.getTermType() != IStrategoTerm.TUPLE
     || arg338.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    b_250 = arg338.getSubterm(0);
    f_250 = arg338.getSubterm(1);
    g_250 = arg338.getSubterm(2);
    IStrategoTerm arg340 = term.getSubterm(1);
    // The second entry's first component must be the same object as b_250 or match it, which ties
    // both entries to the same element.
    if (arg340.getTermType() != IStrategoTerm.TUPLE
     || arg340.getSubtermCount() != 3 
     || arg340.getSubterm(0) != b_250 && !b_250.match(arg340.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    j_250 = arg340.getSubterm(1);
    k_250 = arg340.getSubterm(2);
    IStrategoTerm input = term;
    indexFound: {
      // The checks form one chain inside a single-pass loop: any failing call breaks out to the
      // fallback below, and full success skips it with break indexFound.
      do {
        term = type$Name_0_0.instance.invoke(context, f_250);
        if (term == null)
          break;
        d_250 = term;
        term = type$Name_0_0.instance.invoke(context, j_250);
        if (term == null)
          break;
        term = factory.makeTuple(d_250, term);
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
          break;
        term = debug_1_0.instance.invoke(context, term, lifted221.instance);
        if (term == null)
          break;
        term = last$Index_0_0.instance.invoke(context, g_250);
        if (term == null)
          break;
        e_250 = term;
        term = last$Index_0_0.instance.invoke(context, k_250);
        if (term == null)
          break;
        term = factory.makeTuple(e_250, term);
        term = debug_1_0.instance.invoke(context, term, lifted222.instance);
        if (term == null)
          break;
        // gt_0_0 succeeds only when the first index is larger. For example, last indexes (5, 3)
        // pass and h_250 becomes lastIndexDec of g_250, while (2, 4) fail and h_250 falls back to
        // g_250.
        term = gt_0_0.instance.invoke(context, term);
        if (term == null)
          break;
        term = debug_1_0.instance.invoke(context, term, lifted223.instance);
        if (term == null)
          break;
        term = last$Index$Dec_0_0.instance.invoke(context, g_250);
        if (term == null)
          break;
        h_250 = term;
        m_250 = k_250;
        break indexFound;
      } while (false);
      // any step above failed: keep the index of the first element
      term = debug_1_0.instance.invoke(context, input, lifted224.instance);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = g_250;
      h_250 = g_250;
      term = debug_1_0.instance.invoke(context, term, lifted225.instance);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      m_250 = k_250;
    }
    // m_250 is k_250 on both paths, so the index comparison only decides the first argument; the
    // last argument is always the empty list.
    term = factory.makeAppl(acodaTest._consTransformation_3
             , h_250, factory.makeAppl(acodaTest._consMoveFeature_1, m_250), acodaTest.constNil0);
    term = debug_1_0.instance.invoke(context, term, lifted227.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
