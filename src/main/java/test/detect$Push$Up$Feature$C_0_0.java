/*
 * Recognises a pushed-up feature from a triple of two entries and a context term. Both entries are
 * three-element tuples that must share their first component. is$Super_0_1 must accept the pair
 * (second entry's component, first entry's component), given the third element, and the two type
 * names must differ. On success it returns a Transformation over the first entry's third
 * component, with the fixed PushUpFeature constant and an empty list.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class detect$Push$Up$Feature$C_0_0 extends Strategy 
{ 
  public static detect$Push$Up$Feature$C_0_0 instance = new detect$Push$Up$Feature$C_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory factory = context.getFactory();
    context.push("detectPushUpFeatureC_0_0");

    IStrategoTerm a_252 = null;
    IStrategoTerm c_252 = null;
    IStrategoTerm e_252 = null;
    IStrategoTerm f_252 = null;
    IStrategoTerm g_252 = null;
    IStrategoTerm i_252 = null;
    IStrategoTerm k_252 = null;

    if (term.getTermType() != IStrategoTerm.TUPLE
     || term.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg286 = term.getSubterm(0);
    if (arg286.getTermType() != IStrategoTerm.TUPLE
     || arg286.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    c_252 = arg286.getSubterm(0);
    f_252 = arg286.getSubterm(1);
    g_252 = arg286.getSubterm(2);
    IStrategoTerm arg288 = term.getSubterm(1);
    if (arg288.getTermType() != IStrategoTerm.TUPLE
     || arg288.getSubtermCount() != 3 
     || arg288.getSubterm(0) != c_252 && !c_252.match(arg288.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    i_252 = arg288.getSubterm(1);
      a_252 = term.getSubterm(2);
      // The pair order is the reverse of the pull-down check, so the same is$Super_0_1 test runs
      // with the roles of the two entries swapped.
      term = factory.makeTuple(i_252, f_252);
      term = is$Super_0_1.instance.invoke(context, term, a_252);
      if (term == null) {
    	    context.popOnFailure();
    	    return null;
    	  }
    term = type$Name_0_0.instance.invoke(context, f_252);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    e_252 = term;
    term = type$Name_0_0.instance.invoke(context, i_252);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(e_252, term);
    term = eq_0_0.instance.invoke(context, term);
    // Equal type names make eq succeed and therefore make this strategy fail; only a pair with
    // distinct names is reported.
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    // Unlike pull-down, the result uses the first entry's third component; the second entry's
    // third component is never read.
    k_252 = g_252;
    term = factory.makeAppl(acodaTest._consTransformation_3
             , k_252, acodaTest.constPushUpFeature0, acodaTest.constNil0);
    context.popOnSuccess();
    return term;
  }
  
}
