/*
 * Derives the transformations between two terms that share a constructor by pairing up their
 * arguments. The input is a pair (left, right). The strategy fails unless both sides have the same
 * constructor, are not equal, have argument lists of equal length, and left is not a list, string,
 * real or int. It then extends path with a forward step that names the constructor, zips the two
 * argument lists with lifted571 (which receives that step path and the bound), and flattens the
 * per-argument results with concat. If that attempt fails, the same checks run again from the
 * original input with lifted572 before the strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy
{
  /**
   * Shared singleton through which other strategies call this one; invoke keeps all of its working
   * state in locals.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm refBound) {
    ITermFactory factory = context.getFactory();
    // The bound is wrapped in a TermReference so the argument strategy can read it through its
    // k_700 field.
    TermReference bound = new TermReference(refBound);
    // Every return below pops this trace frame, with popOnSuccess or popOnFailure matching the
    // outcome.
    context.push("deriveTransformationCons_0_2");
    // Kept so the second attempt can restart from the untouched input after the first attempt has
    // overwritten term.
    IStrategoTerm input = term;
_fail_1:
    do
    {
      // Starts unbound in each attempt; it is bound to the extended path below and shared with the
      // argument strategy.
      TermReference stepPath = new TermReference();
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        // Constructor name and argument list of left, taken by primitives with the pair as the
        // current term; for Plus(a, b) these are Plus and [a, b].
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { left });
        IStrategoTerm leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { left });
        IStrategoTerm right = term.getSubterm(1);
        IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { right });
        // Identity is tested before the structural match. Plus(a, b) against Minus(a, b) fails
        // here, before any arguments are inspected.
        if (rightConstructor != constructor && !constructor.match(rightConstructor))
        {
          break _fail_1;
        }
        IStrategoTerm rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { right });
        // equal terms need no transformation
        if (eq_0_0.instance.invoke(context, term) != null)
        {
          break _fail_1;
        }
        // Constructor names alone do not fix the arity, so the argument counts are compared.
        // Plus(a) against Plus(a, b) gives lengths 1 and 2, and the eq test below fails.
        term = length_0_0.instance.invoke(context, leftArgs);
        if (term == null)
        {
          break _fail_1;
        }
        IStrategoTerm leftLength = term;
        term = length_0_0.instance.invoke(context, rightArgs);
        if (term == null)
        {
          break _fail_1;
        }
        term = factory.makeTuple(new IStrategoTerm[] { leftLength, term });
        if (eq_0_0.instance.invoke(context, term) == null)
        {
          break _fail_1;
        }
        // lists and primitive values have no constructor to step into
        if (is_list_0_0.instance.invoke(context, left) != null
            || is_string_0_0.instance.invoke(context, left) != null
            || is_real_0_0.instance.invoke(context, left) != null
            || is_int_0_0.instance.invoke(context, left) != null)
        {
          break _fail_1;
        }
        // Builds the step term AbbrFwdStep(NameTest(constructor)) and lets extend$A$Path_0_1
        // append it to path; a failure to extend fails the attempt.
        term = factory.makeAppl(acodaTest._consAbbrFwdStep_1,
            new IStrategoTerm[] { factory.makeAppl(acodaTest._consNameTest_1, new IStrategoTerm[] { constructor }) });
        term = extend$A$Path_0_1.instance.invoke(context, path, term);
        if (term == null)
        {
          break _fail_1;
        }
        if (stepPath.value == null)
        {
          stepPath.value = term;
        }
        else if (stepPath.value != term && !stepPath.value.match(term))
        {
          break _fail_1;
        }
        // Zipping ([a, b], [a, c]) applies the argument strategy to (a, a) and then to (b, c). The
        // zip fails if the lists differ in length or the strategy fails on any pair.
        term = factory.makeTuple(new IStrategoTerm[] { leftArgs, rightArgs });
        lifted571 argumentStrategy = new lifted571();
        argumentStrategy.a_602 = stepPath;
        argumentStrategy.k_700 = bound;
        term = zip_1_0.instance.invoke(context, term, argumentStrategy);
        if (term == null)
        {
          break _fail_1;
        }
        // concat joins the per-argument result lists into one flat list, which becomes the result.
        term = concat_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break _fail_1;
        }
        context.popOnSuccess();
        return term;
      }
    } while (false);
    // Second attempt. Term is reset to the input and the same steps run, this time with lifted572,
    // whose fields are m_601 and k_700.
    term = input;
_fail_2:
    do
    {
      TermReference stepPath = new TermReference();
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { left });
        IStrategoTerm leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { left });
        IStrategoTerm right = term.getSubterm(1);
        IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { right });
        if (rightConstructor != constructor && !constructor.match(rightConstructor))
        {
          break _fail_2;
        }
        IStrategoTerm rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { right });
        if (eq_0_0.instance.invoke(context, term) != null)
        {
          break _fail_2;
        }
        term = length_0_0.instance.invoke(context, leftArgs);
        if (term == null)
        {
          break _fail_2;
        }
        IStrategoTerm leftLength = term;
        term = length_0_0.instance.invoke(context, rightArgs);
        if (term == null)
        {
          break _fail_2;
        }
        term = factory.makeTuple(new IStrategoTerm[] { leftLength, term });
        if (eq_0_0.instance.invoke(context, term) == null)
        {
          break _fail_2;
        }
        if (is_list_0_0.instance.invoke(context, left) != null
            || is_string_0_0.instance.invoke(context, left) != null
            || is_real_0_0.instance.invoke(context, left) != null
            || is_int_0_0.instance.invoke(context, left) != null)
        {
          break _fail_2;
        }
        term = factory.makeAppl(acodaTest._consAbbrFwdStep_1,
            new IStrategoTerm[] { factory.makeAppl(acodaTest._consNameTest_1, new IStrategoTerm[] { constructor }) });
        term = extend$A$Path_0_1.instance.invoke(context, path, term);
        if (term == null)
        {
          break _fail_2;
        }
        if (stepPath.value == null)
        {
          stepPath.value = term;
        }
        else if (stepPath.value != term && !stepPath.value.match(term))
        {
          break _fail_2;
        }
        term = factory.makeTuple(new IStrategoTerm[] { leftArgs, rightArgs });
        lifted572 argumentStrategy = new lifted572();
        argumentStrategy.m_601 = stepPath;
        argumentStrategy.k_700 = bound;
        term = zip_1_0.instance.invoke(context, term, argumentStrategy);
        if (term == null)
        {
          break _fail_2;
        }
        term = concat_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break _fail_2;
        }
        context.popOnSuccess();
        return term;
      }
    } while (false);
    // Both attempts failed, so the frame pushed at entry is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
