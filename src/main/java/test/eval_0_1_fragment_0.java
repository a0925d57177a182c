/*
 * Evaluates a query term against a context term. `invoke` receives the query as the current term
 * and reads the context through the `x_700` reference. Strings and ints evaluate to themselves.
 * Any other query is tried against a fixed sequence of cases keyed on its constructor: named
 * calls, path steps and axes, node tests, comparison and arithmetic operators, logical
 * connectives, and literals. The first case that succeeds returns. Subqueries are evaluated by
 * calling `eval_0_1` recursively with a chosen context, and operator operands are handed to lifted
 * strategy objects that receive the same `x_700` reference. A case that does not apply restores
 * the saved query and falls through to the next; if none succeeds, the method returns null, which
 * is how a Stratego strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A strategy object whose `invoke` handles one query term per call. It carries no state other than
 * the `x_700` reference, so the same instance gives the same result for the same query and context
 * value.
 */
final class eval_0_1_fragment_0 extends Strategy
{
  /**
   * Holder for the context term. Every case reads it through `.value`, and most cases fall through
   * when `.value` is null. Binary-operator cases copy the reference object itself, not its value,
   * into the lifted strategy objects, so those objects see whatever context this reference holds
   * when they run.
   */
  TermReference x_700;

  // Evaluates a query expression (the current term) against the context term held in x_700.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is needed only to build result terms: singleton lists for path steps and the
    // (index, arguments) tuple for indexed children.
    ITermFactory termFactory = context.getFactory();
    // The query is saved because library tests such as `is_string_0_0` return null on failure, and
    // the query must be restored before the next test runs.
    IStrategoTerm original = term;
    IStrategoTerm stringInput = null;
    stringInput = term;
    term = is_string_0_0.instance.invoke(context, stringInput);
    // A null result means the query is not a string. A string query skips all the cases and is
    // restored from `stringInput` before the final return, so a string evaluates to itself.
    if(term == null)
    {
      term = original;
      IStrategoTerm afterString = term;
      IStrategoTerm intInput = null;
      intInput = term;
      // Int queries are treated like strings: `intInput` is restored and returned unchanged, so a
      // query of 5 yields 5 whatever the context is.
      term = is_int_0_0.instance.invoke(context, intInput);
      if(term == null)
      {
        term = afterString;
        IStrategoTerm callTerm = term;
        // `callCons` is null for any query that is not a constructor application, such as a list
        // or a tuple. For those queries no constructor case fires, and control reaches the final
        // checks, which return null.
        IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // value(): the context term if it is a string or an int
        if(callCons == acodaTest._consCall_2)
        {
          // A `Call` node holds the function name as a string in its first child and the argument
          // list in its second. Each named-call case checks both before doing anything else.
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            // The zero-argument form needs an empty argument list and a context to be present.
            // `value()` with arguments, or with no context, falls through to the next case.
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
            {
              term = x_700.value;
              // `valueTerm` keeps the context because a failed `is_string_0_0` leaves `term` null,
              // and the int test must still see the original context.
              IStrategoTerm valueTerm = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
              term = is_int_0_0.instance.invoke(context, valueTerm);
              if(term != null)
              {
                // If the context is neither a string nor an int, for example an application
                // `Foo(1)`, the case does not return and the call term is restored.
                return term;
              }
            }
          }
          // The restore is required because `term` may now hold the context or null, and the
          // following cases call `getSubterm` on the query.
          term = callTerm;
        }
        if(callCons == acodaTest._consCall_2)
        {
          // `term()` returns the context of any kind, including lists and applications, as long as
          // one is present.
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
            {
              term = x_700.value;
              return term;
            }
          }
          term = callTerm;
        }
        // not(e): succeeds with the call itself when e fails
        if(callCons == acodaTest._consCall_2)
        {
          IStrategoTerm operand = null;
          IStrategoTerm name = term.getSubterm(0);
          // `not` accepts exactly one argument: the list must be non-empty and its tail must be
          // empty. `not()` and `not(a, b)` both fall through.
          if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              operand = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm notSaved = term;
                // The operand is evaluated against the same context value. Only failure of that
                // evaluation matters here; a successful result is discarded.
                term = eval_0_1.instance.invoke(context, operand, x_700.value);
                if(term == null)
                {
                  // On success the result is the `Call` term for `not` itself, not the context.
                  // Callers therefore get a non-null term they can treat as "true".
                  term = notSaved;
                  return term;
                }
              }
            }
          }
          term = callTerm;
        }
        if(callCons == acodaTest._consCall_2)
        {
          IStrategoTerm name = term.getSubterm(0);
          // `true()` returns the context unchanged, so it fails only when no context is present.
          if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
            {
              term = x_700.value;
              return term;
            }
          }
          term = callTerm;
        }
        if(callCons == acodaTest._consCall_2)
        {
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
            }
          }
          term = callTerm;
        }
        if(callCons == acodaTest._consCall_2)
        {
          IStrategoTerm name = term.getSubterm(0);
          // `string-length()` works on the context. A context of "abc" is exploded into a list of
          // three character codes, and `length` gives 3. A non-string context makes
          // `is_string_0_0` return null and the case falls through.
          if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
            {
              term = is_string_0_0.instance.invoke(context, x_700.value);
              if(term != null)
              {
                term = explode_string_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = length_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        if(callCons == acodaTest._consCall_2)
        {
          IStrategoTerm operand = null;
          IStrategoTerm name = term.getSubterm(0);
          // The one-argument form first evaluates its argument against the context, then measures
          // the result. `string-length(e)` where `e` evaluates to "hello" gives 5, and any
          // non-string result falls through.
          if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
          {
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              operand = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
              {
                term = eval_0_1.instance.invoke(context, operand, x_700.value);
                if(term != null)
                {
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = length_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // Step(source, target): evaluate target on the source result, per element if it is a list
        IStrategoTerm stepSaved = term;
        IStrategoTerm stepSource = null;
        // The target is held in a `TermReference` because the same reference object is handed to
        // the `lifted612` strategy used for list results.
        TermReference stepTarget = new TermReference();
        IStrategoTerm stepContext = null;
        matchStep:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            stepSource = term.getSubterm(0);
            // The reference is created empty just above, so this branch binds the target on every
            // match. The comparison branch below applies only when the reference already holds a
            // term.
            if(stepTarget.value == null)
            {
              stepTarget.value = term.getSubterm(1);
            }
            else if(stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
            {
              break matchStep;
            }
            // The source is evaluated against the current context, and the outcome decides between
            // a single evaluation and a per-element one.
            term = eval_0_1.instance.invoke(context, stepSource, x_700.value);
            if(term != null)
            {
              IStrategoTerm stepResult = term;
              term = is_list_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = stepResult;
                // A non-list source result becomes the context for the target. For example, if the
                // source yields `Foo(1)`, the target is evaluated with `Foo(1)` as its context.
                stepContext = stepResult;
                if(stepTarget.value != null)
                {
                  term = eval_0_1.instance.invoke(context, stepTarget.value, stepContext);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
              else
              {
                lifted612 stepMapper = new lifted612();
                stepMapper.v_616 = stepTarget;
                // `map_1_0` applies the `lifted612` object to each element of the list and fails
                // if it fails on any element. In that case the step falls through.
                term = map_1_0.instance.invoke(context, term, stepMapper);
                if(term != null)
                {
                  // `concat_0_0` flattens the list of per-element lists. If the elements give [x]
                  // and [y, z], the step returns [x, y, z]. Concatenation fails if any element
                  // result is not a list.
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
        // The query is restored here whether the step case failed or never matched.
        term = stepSaved;
        IStrategoTerm pathSaved = term;
        // One constructor lookup serves the `RootPath`, `AbsPath` and self-axis checks. Each of
        // them restores `pathSaved` before the next.
        IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(pathCons == acodaTest._consRootPath_0)
        {
          if(x_700.value != null)
          {
            // `RootPath` wraps the context in a one-element list built on the shared empty list,
            // so a context `Foo` gives [`Foo`].
            term = termFactory.makeListCons(x_700.value, (IStrategoList)acodaTest.constNil0);
            return term;
          }
          term = pathSaved;
        }
        if(pathCons == acodaTest._consAbsPath_1)
        {
          IStrategoTerm absPath = null;
          absPath = term.getSubterm(0);
          // `AbsPath` evaluates its inner path against the same context, and the inner result is
          // returned as it is.
          term = eval_0_1.instance.invoke(context, absPath, x_700.value);
          if(term != null)
          {
            return term;
          }
          term = pathSaved;
        }
        if(pathCons == acodaTest._consFwdStep_2)
        {
          IStrategoTerm selfTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          // Only the self axis is handled in this block. Any other axis restores the step and
          // continues to the axis-specific cases below.
          if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
          {
            selfTest = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, selfTest, x_700.value);
            if(term == null)
            {
              // A failed self test gives the empty list rather than failure, so a self step always
              // produces a list.
              term = acodaTest.constNil0;
              return term;
            }
            // A successful test result is wrapped in a singleton list, so the self step returns a
            // list in both outcomes.
            term = termFactory.makeListCons(term, (IStrategoList)acodaTest.constNil0);
            return term;
          }
          term = pathSaved;
        }
        IStrategoTerm descendantSaved = term;
        TermReference descendantTest = new TermReference();
        matchDescendant:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm axis = term.getSubterm(0);
            // The descendant axis binds the node test in a reference shared with the `lifted613`
            // object, using the same fresh-reference pattern as the step case.
            if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
            {
              if(descendantTest.value == null)
              {
                descendantTest.value = term.getSubterm(1);
              }
              else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
              {
                break matchDescendant;
              }
              if(x_700.value != null)
              {
                term = x_700.value;
                lifted613 descendantMapper = new lifted613();
                descendantMapper.k_616 = descendantTest;
                // Mapping over the context requires the context to be a list. A non-list context
                // makes `map_1_0` fail, and control falls through to the next axis.
                term = map_1_0.instance.invoke(context, term, descendantMapper);
                if(term != null)
                {
                  // Each per-element result must be a list for `concat_0_0` to join them into the
                  // single list returned by this axis.
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = descendantSaved;
        IStrategoTerm descOrSelfSaved = term;
        TermReference descOrSelfTest = new TermReference();
        matchDescendantOrSelf:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm axis = term.getSubterm(0);
            if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
            {
              if(descOrSelfTest.value == null)
              {
                descOrSelfTest.value = term.getSubterm(1);
              }
              else if(descOrSelfTest.value != term.getSubterm(1) && !descOrSelfTest.value.match(term.getSubterm(1)))
              {
                break matchDescendantOrSelf;
              }
              if(x_700.value != null)
              {
                term = x_700.value;
                lifted615 descOrSelfCollector = new lifted615();
                descOrSelfCollector.h_616 = descOrSelfTest;
                // `collect_all_1_0` walks the context term, the context included, and collects
                // every subterm on which the `lifted615` object succeeds. The collected list is
                // returned directly, without a concat step.
                term = collect_all_1_0.instance.invoke(context, term, descOrSelfCollector);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = descOrSelfSaved;
        IStrategoTerm childSaved = term;
        TermReference childTest = new TermReference();
        matchChild:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm axis = term.getSubterm(0);
            if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
            {
              if(childTest.value == null)
              {
                childTest.value = term.getSubterm(1);
              }
              else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
              {
                break matchChild;
              }
              if(x_700.value != null)
              {
                term = x_700.value;
                // The `SSL_get_arguments` primitive yields the list of the context's direct
                // subterms. For `Foo(a, b)` this is [a, b], and only those are passed to the child
                // filter.
                IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                term = childArgs;
                lifted616 childFilter = new lifted616();
                childFilter.e_616 = childTest;
                // `filter_1_0` keeps the results for which `lifted616` succeeds and drops the
                // rest. On a list it does not fail as a whole, so a child step with a context
                // present can return an empty list.
                term = filter_1_0.instance.invoke(context, term, childFilter);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = childSaved;
        IStrategoTerm fwdSaved = term;
        IStrategoConstructor fwdCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(fwdCons == acodaTest._consFwdStep_2)
        {
          IStrategoTerm annotationTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          // The annotation axis checks for annotations on the context before evaluating the node
          // test.
          if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
          {
            annotationTest = term.getSubterm(1);
            IStrategoTerm annotationSaved = term;
            if(x_700.value != null)
            {
              term = x_700.value;
              IStrategoTerm annotatedTerm = term;
              // `has_annos_0_0` returns null when the context carries no annotations. That case
              // answers the empty list immediately instead of failing.
              term = has_annos_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = annotatedTerm;
                term = acodaTest.constNil0;
                return term;
              }
            }
            term = annotationSaved;
            IStrategoTerm annotationQuery = null;
            term = annotationTest;
            // The test query is kept in `annotationQuery`, because `term` is overwritten by the
            // annotation list fetched next.
            annotationQuery = annotationTest;
            if(x_700.value != null)
            {
              term = get_annotations_0_0.instance.invoke(context, x_700.value);
              if(term != null)
              {
                // The annotation list becomes the context for the test query. A successful result
                // is wrapped in a one-element list.
                term = eval_0_1.instance.invoke(context, annotationQuery, term);
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList)acodaTest.constNil0);
                  return term;
                }
              }
            }
            // The empty list is also the answer when there is no context or the test fails. Once
            // the axis matches, this case never fails.
            term = acodaTest.constNil0;
            return term;
          }
          term = fwdSaved;
        }
        if(fwdCons == acodaTest._consFwdStep_2)
        {
          IStrategoTerm childIndex = null;
          IStrategoTerm indexedArgs = null;
          IStrategoTerm axis = term.getSubterm(0);
          // The child index sits inside the axis term itself, `AxisChildIndexed(n)`, not in the
          // step's second child.
          if(axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
          {
            childIndex = axis.getSubterm(0);
            if(x_700.value != null)
            {
              term = x_700.value;
              IStrategoTerm primitiveArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              indexedArgs = primitiveArgs;
              // The index term goes through `make_int_0_0` before lookup. If that call fails, the
              // case skips the lookup and answers the empty list.
              term = make_int_0_0.instance.invoke(context, childIndex);
              if(term != null)
              {
                // `index_0_0` takes an (index, list) tuple, so the converted index is paired with
                // the context's arguments.
                term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
                term = index_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // A found child is returned as a one-element list.
                  term = termFactory.makeListCons(term, (IStrategoList)acodaTest.constNil0);
                  return term;
                }
              }
              // An index outside the argument list makes `index_0_0` fail, and the result is then
              // the empty list. With no context at all, the case instead falls through.
              term = acodaTest.constNil0;
              return term;
            }
          }
          term = fwdSaved;
        }
        IStrategoTerm predicateSaved = term;
        IStrategoTerm predicateSource = null;
        TermReference predicateCondition = new TermReference();
        matchPredicate:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
          {
            // `Predicate(source, condition)`: the condition is bound in a reference handed to
            // `lifted617`.
            predicateSource = term.getSubterm(0);
            if(predicateCondition.value == null)
            {
              predicateCondition.value = term.getSubterm(1);
            }
            else if(predicateCondition.value != term.getSubterm(1) && !predicateCondition.value.match(term.getSubterm(1)))
            {
              break matchPredicate;
            }
            term = eval_0_1.instance.invoke(context, predicateSource, x_700.value);
            if(term != null)
            {
              lifted617 predicateFilter = new lifted617();
              predicateFilter.l_615 = predicateCondition;
              // The source result is passed to `filter_1_0`, so it must be a list. Elements for
              // which the `lifted617` object fails are dropped, and a non-list source result makes
              // the predicate fall through.
              term = filter_1_0.instance.invoke(context, term, predicateFilter);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = predicateSaved;
        IStrategoTerm testSaved = term;
        // One constructor lookup is shared by all node-test cases. Each of them restores
        // `testSaved` when it does not succeed.
        IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(testCons == acodaTest._consNameTest_1)
        {
          IStrategoTerm expectedCons = null;
          expectedCons = term.getSubterm(0);
          if(x_700.value != null)
          {
            term = x_700.value;
            // The `SSL_get_constructor` primitive gives the context's constructor name. The
            // comparison first tries reference identity and then structural match.
            IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(actualCons == expectedCons || expectedCons.match(actualCons))
            {
              // A name test succeeds with the context itself, not with a boolean. For example,
              // `NameTest("Foo")` against `Foo(1)` returns `Foo(1)`.
              return term;
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consWildcard_0)
        {
          if(x_700.value != null)
          {
            // The wildcard accepts any context and returns it, failing only when no context is
            // present.
            term = x_700.value;
            return term;
          }
          term = testSaved;
        }
        // ConsTest: matches terms that are neither string, int, tuple nor list
        if(testCons == acodaTest._consConsTest_0)
        {
          if(x_700.value != null)
          {
            // Each check restores the context before the next, because a failed library test
            // leaves null in `term`. Only a context that fails all four checks is returned.
            term = x_700.value;
            IStrategoTerm beforeIsString = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = beforeIsString;
              IStrategoTerm beforeIsInt = term;
              term = is_int_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = beforeIsInt;
                IStrategoTerm beforeIsTuple = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeIsTuple;
                  IStrategoTerm beforeIsList = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeIsList;
                    return term;
                  }
                }
              }
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consAnnotationTest_0)
        {
          if(x_700.value != null)
          {
            // The result of `has_annotation_0_0` on the context is returned directly when it
            // succeeds.
            term = has_annotation_0_0.instance.invoke(context, x_700.value);
            if(term != null)
            {
              return term;
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consListTest_0)
        {
          if(x_700.value != null)
          {
            // `ListTest`, `TupleTest`, `StringTest` and `IntTest` each return the context when the
            // matching library test succeeds, and fall through otherwise.
            term = is_list_0_0.instance.invoke(context, x_700.value);
            if(term != null)
            {
              return term;
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consTupleTest_0)
        {
          if(x_700.value != null)
          {
            term = is_tuple_0_0.instance.invoke(context, x_700.value);
            if(term != null)
            {
              return term;
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consStringTest_0)
        {
          if(x_700.value != null)
          {
            term = is_string_0_0.instance.invoke(context, x_700.value);
            if(term != null)
            {
              return term;
            }
          }
          term = testSaved;
        }
        if(testCons == acodaTest._consIntTest_0)
        {
          if(x_700.value != null)
          {
            term = is_int_0_0.instance.invoke(context, x_700.value);
            if(term != null)
            {
              return term;
            }
          }
          term = testSaved;
        }
        // Binary operators: evaluate both operands into a pair, then apply the library operation
        IStrategoTerm eqSaved = term;
        // Both operands are bound in references that the lifted operand objects read when
        // `split_2_0` calls them.
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        matchEq:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consEq_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(eqLeft.value == null)
            {
              eqLeft.value = term.getSubterm(0);
            }
            else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
            {
              break matchEq;
            }
            if(eqRight.value == null)
            {
              eqRight.value = term.getSubterm(1);
            }
            else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
            {
              break matchEq;
            }
            // Each lifted object receives its operand reference and the `x_700` reference itself.
            // The objects are created fresh per call, so nothing carries over between evaluations.
            lifted619 rightEval = new lifted619();
            lifted618 leftEval = new lifted618();
            rightEval.x_614 = eqRight;
            rightEval.x_700 = x_700;
            leftEval.w_614 = eqLeft;
            leftEval.x_700 = x_700;
            // `split_2_0` applies both objects to the `Eq` term itself and pairs their results as
            // (left, right). If either object fails, the split fails and the case falls through.
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `eq_0_0` succeeds only when both components are equal, and it returns the pair
              // rather than a boolean. For example, a pair (3, 3) yields (3, 3).
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = eqSaved;
        IStrategoTerm neqSaved = term;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        matchNeq:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consNeq_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(neqLeft.value == null)
            {
              neqLeft.value = term.getSubterm(0);
            }
            else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
            {
              break matchNeq;
            }
            if(neqRight.value == null)
            {
              neqRight.value = term.getSubterm(1);
            }
            else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
            {
              break matchNeq;
            }
            lifted621 rightEval = new lifted621();
            lifted620 leftEval = new lifted620();
            rightEval.s_614 = neqRight;
            rightEval.x_700 = x_700;
            leftEval.r_614 = neqLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `Neq` inverts `eq_0_0`. The pair is kept so it can be returned when equality
              // fails: (3, 4) gives (3, 4), while (3, 3) makes the case fall through.
              IStrategoTerm neqPair = term;
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = neqPair;
                return term;
              }
            }
          }
        }
        term = neqSaved;
        IStrategoTerm gtSaved = term;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        matchGt:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consGt_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(gtLeft.value == null)
            {
              gtLeft.value = term.getSubterm(0);
            }
            else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
            {
              break matchGt;
            }
            if(gtRight.value == null)
            {
              gtRight.value = term.getSubterm(1);
            }
            else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
            {
              break matchGt;
            }
            lifted623 rightEval = new lifted623();
            lifted622 leftEval = new lifted622();
            rightEval.n_614 = gtRight;
            rightEval.x_700 = x_700;
            leftEval.m_614 = gtLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // The ordering cases (`Gt`, `Geq`, `Lt`, `Leq`) follow the same split-then-compare
              // pattern. The library comparison decides success, and a false comparison falls
              // through to later cases.
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = gtSaved;
        IStrategoTerm geqSaved = term;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        matchGeq:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consGeq_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(geqLeft.value == null)
            {
              geqLeft.value = term.getSubterm(0);
            }
            else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
            {
              break matchGeq;
            }
            if(geqRight.value == null)
            {
              geqRight.value = term.getSubterm(1);
            }
            else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
            {
              break matchGeq;
            }
            lifted625 rightEval = new lifted625();
            lifted624 leftEval = new lifted624();
            rightEval.i_614 = geqRight;
            rightEval.x_700 = x_700;
            leftEval.h_614 = geqLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = geqSaved;
        IStrategoTerm ltSaved = term;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        matchLt:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consLt_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(ltLeft.value == null)
            {
              ltLeft.value = term.getSubterm(0);
            }
            else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
            {
              break matchLt;
            }
            if(ltRight.value == null)
            {
              ltRight.value = term.getSubterm(1);
            }
            else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
            {
              break matchLt;
            }
            lifted627 rightEval = new lifted627();
            lifted626 leftEval = new lifted626();
            rightEval.d_614 = ltRight;
            rightEval.x_700 = x_700;
            leftEval.c_614 = ltLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              term = lt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = ltSaved;
        IStrategoTerm leqSaved = term;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        matchLeq:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consLeq_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(leqLeft.value == null)
            {
              leqLeft.value = term.getSubterm(0);
            }
            else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
            {
              break matchLeq;
            }
            if(leqRight.value == null)
            {
              leqRight.value = term.getSubterm(1);
            }
            else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
            {
              break matchLeq;
            }
            lifted629 rightEval = new lifted629();
            lifted628 leftEval = new lifted628();
            rightEval.y_613 = leqRight;
            rightEval.x_700 = x_700;
            leftEval.x_613 = leqLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              term = leq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = leqSaved;
        IStrategoTerm logicSaved = term;
        // `Or` and `And` do not use `split_2_0`. They call `eval_0_1` directly so they can choose
        // each operand's context.
        IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(logicCons == acodaTest._consOr_2)
        {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          // The left operand is tried first, and the right one is evaluated only when the left
          // fails. The first successful result is returned as it is.
          term = eval_0_1.instance.invoke(context, left, x_700.value);
          if(term != null)
          {
            return term;
          }
          term = eval_0_1.instance.invoke(context, right, x_700.value);
          if(term != null)
          {
            return term;
          }
          term = logicSaved;
        }
        // And: the right operand is evaluated against the result of the left one
        if(logicCons == acodaTest._consAnd_2)
        {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          // If the left operand fails, the right one is never evaluated and the case falls
          // through.
          term = eval_0_1.instance.invoke(context, left, x_700.value);
          if(term != null)
          {
            term = eval_0_1.instance.invoke(context, right, term);
            if(term != null)
            {
              return term;
            }
          }
          term = logicSaved;
        }
        IStrategoTerm minusSaved = term;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        matchMinus:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consMinus_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(minusLeft.value == null)
            {
              minusLeft.value = term.getSubterm(0);
            }
            else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
            {
              break matchMinus;
            }
            if(minusRight.value == null)
            {
              minusRight.value = term.getSubterm(1);
            }
            else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
            {
              break matchMinus;
            }
            lifted631 rightEval = new lifted631();
            lifted630 leftEval = new lifted630();
            rightEval.i_613 = minusRight;
            rightEval.x_700 = x_700;
            leftEval.h_613 = minusLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `subt_0_0` subtracts the second component from the first, so a pair (7, 2) gives
              // 5.
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = minusSaved;
        IStrategoTerm uminusSaved = term;
        TermReference uminusOperand = new TermReference();
        matchUMinus:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
          {
            if(uminusOperand.value == null)
            {
              uminusOperand.value = term.getSubterm(0);
            }
            else if(uminusOperand.value != term.getSubterm(0) && !uminusOperand.value.match(term.getSubterm(0)))
            {
              break matchUMinus;
            }
            lifted633 operandEval = new lifted633();
            operandEval.d_613 = uminusOperand;
            operandEval.x_700 = x_700;
            // Unary minus reuses the subtraction path. The left component comes from the shared
            // `lifted632.instance`, the right from the operand object, and `subt_0_0` is applied
            // to the pair.
            term = split_2_0.instance.invoke(context, term, lifted632.instance, operandEval);
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = uminusSaved;
        IStrategoTerm plusSaved = term;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        matchPlus:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consPlus_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(plusLeft.value == null)
            {
              plusLeft.value = term.getSubterm(0);
            }
            else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
            {
              break matchPlus;
            }
            if(plusRight.value == null)
            {
              plusRight.value = term.getSubterm(1);
            }
            else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
            {
              break matchPlus;
            }
            lifted635 rightEval = new lifted635();
            lifted634 leftEval = new lifted634();
            rightEval.z_612 = plusRight;
            rightEval.x_700 = x_700;
            leftEval.y_612 = plusLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `add_0_0` sums the pair, so (7, 2) gives 9. The pair must hold numbers or the case
              // falls through.
              term = add_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = plusSaved;
        IStrategoTerm mulSaved = term;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        matchMul:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consMul_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(mulLeft.value == null)
            {
              mulLeft.value = term.getSubterm(0);
            }
            else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
            {
              break matchMul;
            }
            if(mulRight.value == null)
            {
              mulRight.value = term.getSubterm(1);
            }
            else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
            {
              break matchMul;
            }
            lifted637 rightEval = new lifted637();
            lifted636 leftEval = new lifted636();
            rightEval.u_612 = mulRight;
            rightEval.x_700 = x_700;
            leftEval.t_612 = mulLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `mul_0_0` multiplies the pair, so (7, 2) gives 14.
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = mulSaved;
        IStrategoTerm divSaved = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        matchDiv:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consDiv_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(divLeft.value == null)
            {
              divLeft.value = term.getSubterm(0);
            }
            else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
            {
              break matchDiv;
            }
            if(divRight.value == null)
            {
              divRight.value = term.getSubterm(1);
            }
            else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
            {
              break matchDiv;
            }
            lifted639 rightEval = new lifted639();
            lifted638 leftEval = new lifted638();
            rightEval.p_612 = divRight;
            rightEval.x_700 = x_700;
            leftEval.o_612 = divLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `div_0_0` divides the first component by the second. For the int pair (7, 2)
              // integer division gives 3.
              term = div_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = divSaved;
        IStrategoTerm modSaved = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        matchMod:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consMod_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(modLeft.value == null)
            {
              modLeft.value = term.getSubterm(0);
            }
            else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
            {
              break matchMod;
            }
            if(modRight.value == null)
            {
              modRight.value = term.getSubterm(1);
            }
            else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
            {
              break matchMod;
            }
            lifted641 rightEval = new lifted641();
            lifted640 leftEval = new lifted640();
            rightEval.k_612 = modRight;
            rightEval.x_700 = x_700;
            leftEval.j_612 = modLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `mod_0_0` returns the remainder, so (7, 2) gives 1.
              term = mod_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = modSaved;
        IStrategoTerm unionSaved = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        matchUnion:
        {
          if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consUnion_2 == ((IStrategoAppl)term).getConstructor())
          {
            if(unionLeft.value == null)
            {
              unionLeft.value = term.getSubterm(0);
            }
            else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
            {
              break matchUnion;
            }
            if(unionRight.value == null)
            {
              unionRight.value = term.getSubterm(1);
            }
            else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
            {
              break matchUnion;
            }
            lifted643 rightEval = new lifted643();
            lifted642 leftEval = new lifted642();
            rightEval.f_612 = unionRight;
            rightEval.x_700 = x_700;
            leftEval.e_612 = unionLeft;
            leftEval.x_700 = x_700;
            term = split_2_0.instance.invoke(context, term, leftEval, rightEval);
            if(term != null)
            {
              // `union_0_0` expects both components to be lists and combines them into one list.
              term = union_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = unionSaved;
        IStrategoTerm literalSaved = term;
        // This lookup decides between `Literal`, `Numeric` and the remaining checks. Unlike the
        // earlier cases, `Literal` does not return here.
        IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(literalCons == acodaTest._consLiteral_1)
        {
          IStrategoTerm literalValue = null;
          literalValue = term.getSubterm(0);
          // A literal's payload becomes the result unchanged, whatever its type. Control then runs
          // to the final return, so `Literal("a")` gives "a".
          term = literalValue;
        }
        else
        {
          // Numeric: string values are converted to ints, other values are returned as they are
          if(literalCons == acodaTest._consNumeric_1)
          {
            IStrategoTerm numericValue = null;
            IStrategoTerm numericResult = null;
            numericValue = term.getSubterm(0);
            // A payload that is not a string is returned at once, so `Numeric(7)` gives 7.
            term = is_string_0_0.instance.invoke(context, numericValue);
            if(term == null)
            {
              term = numericValue;
              numericResult = numericValue;
              term = numericResult;
              return term;
            }
            // A string payload is converted, so `Numeric("42")` gives 42.
            term = string_to_int_0_0.instance.invoke(context, term);
            if(term != null)
            {
              numericResult = term;
              term = numericResult;
              return term;
            }
            // A string that does not convert, such as `Numeric("abc")`, restores the query and
            // continues to the checks below. Those checks end in failure for a `Numeric` node.
            term = literalSaved;
          }
          // Every non-literal query that no earlier case handled reaches this point. It applies
          // the string, int and named-call checks once more before giving up.
          IStrategoTerm fallbackOriginal = term;
          IStrategoTerm fallbackStringInput = null;
          fallbackStringInput = term;
          term = is_string_0_0.instance.invoke(context, fallbackStringInput);
          if(term == null)
          {
            term = fallbackOriginal;
            IStrategoTerm fallbackAfterString = term;
            IStrategoTerm fallbackIntInput = null;
            fallbackIntInput = term;
            term = is_int_0_0.instance.invoke(context, fallbackIntInput);
            if(term == null)
            {
              term = fallbackAfterString;
              IStrategoTerm fallbackCallTerm = term;
              IStrategoConstructor fallbackCallCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
              // These named-call checks mirror the ones at the top of the method: same names, same
              // argument shapes, same results.
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
                  {
                    term = x_700.value;
                    IStrategoTerm valueTerm = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      return term;
                    }
                    term = is_int_0_0.instance.invoke(context, valueTerm);
                    if(term != null)
                    {
                      return term;
                    }
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
                  {
                    term = x_700.value;
                    return term;
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm operand = null;
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  {
                    operand = ((IStrategoList)args).head();
                    IStrategoTerm rest = ((IStrategoList)args).tail();
                    if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                    {
                      IStrategoTerm notSaved = term;
                      term = eval_0_1.instance.invoke(context, operand, x_700.value);
                      if(term == null)
                      {
                        term = notSaved;
                        return term;
                      }
                    }
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
                  {
                    term = x_700.value;
                    return term;
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  {
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && x_700.value != null)
                  {
                    term = is_string_0_0.instance.invoke(context, x_700.value);
                    if(term != null)
                    {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = length_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          return term;
                        }
                      }
                    }
                  }
                }
                term = fallbackCallTerm;
              }
              if(fallbackCallCons == acodaTest._consCall_2)
              {
                IStrategoTerm operand = null;
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
                {
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  {
                    operand = ((IStrategoList)args).head();
                    IStrategoTerm rest = ((IStrategoList)args).tail();
                    if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                    {
                      // The argument is evaluated against the context, and only a string result is
                      // measured. Any other result leads to failure.
                      term = eval_0_1.instance.invoke(context, operand, x_700.value);
                      if(term != null)
                      {
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = explode_string_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = length_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // No case produced a result, so the strategy fails by returning null. The caller
              // must treat null as failure, not as a term.
              return null;
            }
            // When the int check succeeds, the saved input is restored so the int itself is
            // returned.
            term = fallbackIntInput;
          }
          else
          {
            // When the string check succeeds, the saved input is likewise returned.
            term = fallbackStringInput;
          }
        }
      }
      else
      {
        // An int query is returned as it came in.
        term = intInput;
      }
    }
    else
    {
      // A string query is returned as it came in.
      term = stringInput;
    }
    // This return is reached for string and int queries, for a `Literal` payload, and for string
    // or int terms that pass the later checks.
    return term;
  }

}
