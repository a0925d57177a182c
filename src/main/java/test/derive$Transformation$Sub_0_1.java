/*
 * Derives a single substitution that replaces the first element of a pair with the second. The
 * input (original, replacement) is rejected when original is a list, when the two are equal, or
 * when substitution$Denied_0_0 succeeds on the pair. Otherwise a step is appended to path, and
 * Transformation(stepPath, Substitution(replacement), []) is built, weighted and returned as a
 * one-element list. The checks and the construction run a second time from the input if the first
 * attempt fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy
{
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm input = term;
_fail_1:
    do
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm original = term.getSubterm(0);
        IStrategoTerm replacement = term.getSubterm(1);
        // A list as original makes this strategy fail at once.
        if (is_list_0_0.instance.invoke(context, original) != null)
        {
          break _fail_1;
        }
        term = factory.makeTuple(new IStrategoTerm[] { original, replacement });
        // Equal elements need no substitution, so eq succeeding means failure here.
        if (eq_0_0.instance.invoke(context, term) != null)
        {
          break _fail_1;
        }
        term = factory.makeTuple(new IStrategoTerm[] { original, replacement });
        // substitution$Denied_0_0 works as a veto: its success, not its failure, makes this
        // strategy fail.
        if (substitution$Denied_0_0.instance.invoke(context, term) != null)
        {
          break _fail_1;
        }
        term = original;
        // Constructor name of original, used in the step for terms that are neither strings nor
        // ints. For example, Foo(x) gives the step AbbrFwdStep(NameTest(Foo)).
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[] { term });
        IStrategoTerm stepPath;
        // strings and ints are addressed by a plain forward step, other terms by their constructor name
        if (is_string_0_0.instance.invoke(context, original) == null)
        {
          if (is_int_0_0.instance.invoke(context, original) == null)
          {
            term = factory.makeAppl(acodaTest._consAbbrFwdStep_1,
                new IStrategoTerm[] { factory.makeAppl(acodaTest._consNameTest_1, new IStrategoTerm[] { constructor }) });
            term = extend$A$Path_0_1.instance.invoke(context, path, term);
            if (term == null)
            {
              break _fail_1;
            }
            stepPath = term;
          }
          else
          {
            // Ints, like strings below, get the fixed step constAbbrFwdStep1 instead of one that
            // names a constructor.
            term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep1);
            if (term == null)
            {
              break _fail_1;
            }
            stepPath = term;
          }
        }
        else
        {
          term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep1);
          if (term == null)
          {
            break _fail_1;
          }
          stepPath = term;
        }
        // The substitution carries the replacement itself, and its path is the step path chosen
        // above.
        term = factory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[] { stepPath,
            factory.makeAppl(acodaTest._consSubstitution_1, new IStrategoTerm[] { replacement }),
            acodaTest.constNil0 });
        // The weighting step may fail, and then the attempt fails with it.
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break _fail_1;
        }
        // The result is the singleton list [weighted transformation]. The cast requires constNil0
        // to be a list, or it throws ClassCastException.
        term = factory.makeListCons(term, (IStrategoList) acodaTest.constNil0);
        context.popOnSuccess();
        return term;
      }
    } while (false);
    term = input;
    // Second attempt from the input; here every failed check pops the frame and returns null at
    // once.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm original = term.getSubterm(0);
    IStrategoTerm replacement = term.getSubterm(1);
    if (is_list_0_0.instance.invoke(context, original) != null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[] { original, replacement });
    if (eq_0_0.instance.invoke(context, term) != null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[] { original, replacement });
    if (substitution$Denied_0_0.instance.invoke(context, term) != null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[] { term });
    IStrategoTerm stepPath;
    if (is_string_0_0.instance.invoke(context, original) == null)
    {
      if (is_int_0_0.instance.invoke(context, original) == null)
      {
        term = factory.makeAppl(acodaTest._consAbbrFwdStep_1,
            new IStrategoTerm[] { factory.makeAppl(acodaTest._consNameTest_1, new IStrategoTerm[] { constructor }) });
        term = extend$A$Path_0_1.instance.invoke(context, path, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        stepPath = term;
      }
      else
      {
        term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep1);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        stepPath = term;
      }
    }
    else
    {
      term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep1);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      stepPath = term;
    }
    term = factory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[] { stepPath,
        factory.makeAppl(acodaTest._consSubstitution_1, new IStrategoTerm[] { replacement }),
        acodaTest.constNil0 });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(term, (IStrategoList) acodaTest.constNil0);
    context.popOnSuccess();
    return term;
  }
}
