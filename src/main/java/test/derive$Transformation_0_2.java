/*
 * Derives the simplest transformation for a pair of terms by gathering candidates from four kinds
 * of derivation and picking one. Starting from the empty list, add$If$Successful_1_1 is called
 * once per kind with the list so far, that kind's strategy and the input pair. The first kind gets
 * only path; the other three get path and bound. The gathered list must be nonempty. Each entry is
 * mapped by lifted557, get$Simplest_0_0 picks one, and progress$Indicator_0_1 is applied before
 * the result is returned. If the first attempt fails, the whole sequence is redone from the input
 * with lifted562 to lifted566.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy
{
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refPath, IStrategoTerm refBound) {
    // Path and bound are wrapped so that the kind strategies read them through their f_700 and
    // g_700 fields.
    TermReference path = new TermReference(refPath);
    TermReference bound = new TermReference(refBound);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = term;
_fail_1:
    do
    {
      IStrategoTerm pair = term;
      // Candidates start as the empty list, and the pair is kept aside as the argument each kind
      // derives from.
      term = acodaTest.constNil0;
      lifted553 firstKind = new lifted553();
      firstKind.f_700 = path;
      // Each call takes the list left by the previous one, so the four kinds run in a fixed order
      // on one list.
      term = add$If$Successful_1_1.instance.invoke(context, term, firstKind, pair);
      if (term == null)
      {
        break _fail_1;
      }
      lifted554 secondKind = new lifted554();
      secondKind.f_700 = path;
      secondKind.g_700 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, secondKind, pair);
      if (term == null)
      {
        break _fail_1;
      }
      lifted555 thirdKind = new lifted555();
      thirdKind.f_700 = path;
      thirdKind.g_700 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, thirdKind, pair);
      if (term == null)
      {
        break _fail_1;
      }
      lifted556 fourthKind = new lifted556();
      fourthKind.f_700 = path;
      fourthKind.g_700 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, fourthKind, pair);
      // A null, non-list or empty result leaves no candidate to choose from, so the attempt fails.
      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
      {
        break _fail_1;
      }
      // map_1_0 fails as a whole if lifted557 fails on any entry.
      term = map_1_0.instance.invoke(context, term, lifted557.instance);
      if (term == null)
      {
        break _fail_1;
      }
      IStrategoTerm candidates = term;
      // When get$Simplest_0_0 fails, errf_0_1 is applied to the candidate list with const310, and
      // its result, if any, takes the place of the choice.
      term = get$Simplest_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = errf_0_1.instance.invoke(context, candidates, acodaTest.const310);
        if (term == null)
        {
          break _fail_1;
        }
      }
      // progress$Indicator_0_1 receives the chosen term and const311; if it fails, the attempt
      // fails.
      term = progress$Indicator_0_1.instance.invoke(context, term, acodaTest.const311);
      if (term == null)
      {
        break _fail_1;
      }
      context.popOnSuccess();
      return term;
    } while (false);
    // Second attempt from the input with the second set of kind strategies; any failure now pops
    // the frame and returns null.
    term = input;
    IStrategoTerm pair = term;
    term = acodaTest.constNil0;
    lifted562 firstKind = new lifted562();
    firstKind.f_700 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, firstKind, pair);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted563 secondKind = new lifted563();
    secondKind.f_700 = path;
    secondKind.g_700 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, secondKind, pair);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted564 thirdKind = new lifted564();
    thirdKind.f_700 = path;
    thirdKind.g_700 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, thirdKind, pair);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted565 fourthKind = new lifted565();
    fourthKind.f_700 = path;
    fourthKind.g_700 = bound;
    term = add$If$Successful_1_1.instance.invoke(context, term, fourthKind, pair);
    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted566.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm candidates = term;
    term = get$Simplest_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = errf_0_1.instance.invoke(context, candidates, acodaTest.const310);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = progress$Indicator_0_1.instance.invoke(context, term, acodaTest.const311);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
