/*
 * Recognises a pulled-down feature from a triple of two entries and a context term. Both entries
 * are three-element tuples that share their first component. is$Super_0_1 must accept the pair of
 * their second components, given the third element, and the two type names must differ. On success
 * it returns a Transformation over the second entry's third component, with the fixed
 * PullDownFeature constant and an empty list.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class detect$Pull$Down$Feature$C_0_0 extends Strategy 
{ 
  public static detect$Pull$Down$Feature$C_0_0 instance = new detect$Pull$Down$Feature$C_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory factory = context.getFactory();
    context.push("detectPullDownFeatureC_0_0");

    IStrategoTerm b_253 = null;
    IStrategoTerm e_253 = null;
    IStrategoTerm f_253 = null;
    IStrategoTerm g_253 = null;
    IStrategoTerm i_253 = null;
    IStrategoTerm j_253 = null;
    IStrategoTerm k_253 = null;

    if (term.getTermType() != IStrategoTerm.TUPLE
     || term.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg291 = term.getSubterm(0);
    if (arg291.getTermType() != IStrategoTerm.TUPLE
     || arg291.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    b_253 = arg291.getSubterm(0);
    e_253 = arg291.getSubterm(1);
    IStrategoTerm arg293 = term.getSubterm(1);
    if (arg293.getTermType() != IStrategoTerm.TUPLE
     || arg293.getSubtermCount() != 3 
     || arg293.getSubterm(0) != b_253 && !b_253.match(arg293.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    i_253 = arg293.getSubterm(1);
    j_253 = arg293.getSubterm(2);
    g_253 = term.getSubterm(2);
    // The first entry's component comes first in this pair; the push-up check builds the pair the
    // other way round.
    term = factory.makeTuple(e_253, i_253);
    term = is$Super_0_1.instance.invoke(context, term, g_253);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = type$Name_0_0.instance.invoke(context, i_253);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    f_253 = term;
    term = type$Name_0_0.instance.invoke(context, e_253);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(f_253, term);
    term = eq_0_0.instance.invoke(context, term);
    // The test is inverted: equal type names make eq succeed and this strategy fail, so only pairs
    // with distinct names produce a result.
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    k_253 = j_253;
    term = factory.makeAppl(acodaTest._consTransformation_3
             , k_253, acodaTest.constPullDownFeature0, acodaTest.constNil0);
    context.popOnSuccess();
    return term;
  }
  
}
