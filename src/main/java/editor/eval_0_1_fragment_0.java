/*
 * Evaluates an expression term against a current value kept in b_682, returning the result or null
 * on failure. Strings and integers evaluate to themselves. Any other term is tried against a fixed
 * sequence of cases: named calls, path steps and axes, node tests, comparisons, logical operators,
 * arithmetic, list union and literals. Each case saves term, tries to match and compute, and on
 * any failure restores term before the next case, so the first case that returns decides the
 * result. Subexpressions go back through eval_0_1.instance with either b_682.value or an
 * intermediate result as the new value. Per-element and per-operand work is handed to lifted
 * strategies that share this method's TermReference objects.
 */
package editor;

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
import test.make_int_0_0;

/**
 * Strategy whose single invoke reads term as the expression to evaluate and b_682.value as the
 * value it is evaluated against; like the library strategies it calls, it signals failure by
 * returning null rather than throwing.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 

/**
 * Holder for the current value. invoke dereferences b_682 without a null check, so it must be
 * assigned before the first call. A null b_682.value makes most value-dependent cases fall
 * through. The same holder object is passed to the lifted comparison and arithmetic strategies, so
 * they read the same value as this method.
 */
TermReference b_682; 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
// The factory builds the one-element result lists of the path cases and the (position, list) tuple
// of the indexed child step.
ITermFactory termFactory = context.getFactory();

  IStrategoTerm beforeStringTest = term;
  IStrategoTerm stringTerm = null;
  stringTerm = term;
  // is_string_0_0 returns its argument on success and null otherwise. A string expression skips
  // the whole dispatch: the else branch at the bottom restores stringTerm and the final return
  // hands it back unchanged.
  term = is_string_0_0.instance.invoke(context, stringTerm);
  if (term == null)
  {
    term = beforeStringTest;
    IStrategoTerm beforeIntTest = term;
    IStrategoTerm intTerm = null;
    intTerm = term;
    // Integers get the same treatment as strings: on success the else branch restores intTerm, and
    // the integer is returned as its own value.
    term = is_int_0_0.instance.invoke(context, intTerm);
    if (term == null)
    {
      // From here term is neither a string nor an int. Every case below leaves term restored when
      // it fails, so the next case sees the original expression. Because the first success returns
      // at once, the order of cases matters wherever two cases accept the same term, as with the
      // two string-length forms.
      term = beforeIntTest;
      IStrategoTerm beforeCall = term;
      // callCons is null for anything but a constructor application, so lists and tuples skip
      // every Call case without a cast.
      IStrategoConstructor callCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      // Call("value", [])
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          // The value is returned only if it is a string or an int. A value "abc" is returned as
          // it is, while a constructor-application value fails both tests and control drops to the
          // restore below.
          if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
          {
            term = b_682.value;
            IStrategoTerm currentValue = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
            term = is_int_0_0.instance.invoke(context, currentValue);
            if (term != null)
            {
              return term;
            }
          }
        }
        // The restore is needed because term now holds b_682.value or a failed test result, and
        // the following cases read the original Call term.
        term = beforeCall;
      }
      // Call("term", [])
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          // Unlike "value", "term" hands back the current value whatever its kind, and fails only
          // when b_682.value is null.
          if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
          {
            term = b_682.value;
            return term;
          }
        }
        term = beforeCall;
      }
      // Call("not", [operand]) succeeds when the operand fails
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm operand = null;
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          // Exactly one argument is required: the head is taken and the tail must be the empty
          // list. With two arguments restArgs is non-empty and the case is skipped.
          if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
          {
            operand = ((IStrategoList)callArgs).head();
            IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
            {
              IStrategoTerm beforeNot = term;
              // b_682.value is passed even when it is null. If the operand succeeds, this case
              // gives no result and falls through to the later cases.
              term = eval_0_1.instance.invoke(context, operand, b_682.value);
              if (term == null)
              {
                term = beforeNot;
                // The result is the Call term itself, not the current value, so a successful not
                // yields a non-null result that carries no data.
                return term;
              }
            }
          }
        }
        term = beforeCall;
      }
      // Call("true", [])
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
          {
            // Like "term", "true" yields the current value unchanged, so it fails only when there
            // is no current value.
            term = b_682.value;
            return term;
          }
        }
        term = beforeCall;
      }
      // Call("false", ...) never succeeds
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
          {
          }
        }
        term = beforeCall;
      }
      // Call("string-length", [])
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
          {
            // The current value must itself be a string. For example, "abc" explodes to a
            // three-character list and length_0_0 yields 3. A non-string value fails at
            // is_string_0_0 and the case falls through.
            term = is_string_0_0.instance.invoke(context, b_682.value);
            if (term != null)
            {
              term = explode_string_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = length_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = beforeCall;
      }
      // Call("string-length", [operand])
      if (callCons == editor_2._consCall_2)
      {
        IStrategoTerm operand = null;
        IStrategoTerm callName = term.getSubterm(0);
        if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
        {
          IStrategoTerm callArgs = term.getSubterm(1);
          if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
          {
            operand = ((IStrategoList)callArgs).head();
            IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
            if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
            {
              // The single argument is evaluated against the current value first, and its result
              // must be a string. An argument that evaluates to "hi" gives 2, while one that
              // evaluates to an integer makes the case fall through.
              term = eval_0_1.instance.invoke(context, operand, b_682.value);
              if (term != null)
              {
                term = is_string_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = explode_string_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = length_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeCall;
      }

      // Step(source, target): evaluate target against each result of source
      IStrategoTerm beforeStep = term;
      // The target is held in a TermReference so that the same binding can be handed to lifted1123
      // in the list branch. The labeled block lets a failed binding leave the case with break.
      IStrategoTerm stepSource = null;
      TermReference stepTarget = new TermReference();
      IStrategoTerm stepContext = null;
      stepCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          stepSource = term.getSubterm(0);
          if (stepTarget.value == null)
          {
            stepTarget.value = term.getSubterm(1);
          }
          else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
          {
            break stepCase;
          }
          // The source is evaluated against the current value. If it fails, control leaves the
          // block and term is restored after it.
          term = eval_0_1.instance.invoke(context, stepSource, b_682.value);
          if (term != null)
          {
            IStrategoTerm stepResult = term;
            // The source result decides the branch: a non-list result is treated as one value and
            // becomes the context for the target, while a list result is handled element by
            // element.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = stepResult;
              stepContext = stepResult;
              if (stepTarget.value != null)
              {
                // stepContext is passed as the value argument of the recursive call, so the target
                // is evaluated against the source result instead of b_682.value.
                term = eval_0_1.instance.invoke(context, stepTarget.value, stepContext);
                if (term != null)
                {
                  return term;
                }
              }
            }
            else
            {
              lifted1123 mapStep = new lifted1123();
              mapStep.j_573 = stepTarget;
              // map_1_0 applies mapStep to every element and fails as a whole if any element
              // fails. concat_0_0 then flattens the resulting list of lists, so per-element
              // results [a] and [b, c] become [a, b, c].
              term = map_1_0.instance.invoke(context, term, mapStep);
              if (term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
      // Restoring after the labeled block covers both the break and every failing call inside it.
      term = beforeStep;

      IStrategoTerm beforePath = term;
      // pathCons is computed once and shared by the RootPath, AbsPath and self-axis cases below.
      IStrategoConstructor pathCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (pathCons == editor_2._consRootPath_0)
      {
        if (b_682.value != null)
        {
          // RootPath yields a one-element list holding the current value, so path results stay
          // list-shaped. With a null value the case falls through.
          term = termFactory.makeListCons(b_682.value, (IStrategoList) editor_2.constNil0);
          return term;
        }
        term = beforePath;
      }
      if (pathCons == editor_2._consAbsPath_1)
      {
        IStrategoTerm relativePath = null;
        relativePath = term.getSubterm(0);
        // AbsPath evaluates its inner path against the same current value and adds no wrapping of
        // its own, so the result shape is whatever the inner path gives.
        term = eval_0_1.instance.invoke(context, relativePath, b_682.value);
        if (term != null)
        {
          return term;
        }
        term = beforePath;
      }
      if (pathCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm selfTest = null;
        IStrategoTerm axis = term.getSubterm(0);
        // Only the axis kind is checked here. The node test is the step's second subterm,
        // evaluated against the current value.
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        {
          selfTest = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, selfTest, b_682.value);
          // A failing test does not fail the step. It yields the empty list, while a success is
          // wrapped as a one-element list, so a self step always returns once its axis matches.
          if (term == null)
          {
            term = editor_2.constNil0;
            return term;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          return term;
        }
        term = beforePath;
      }

      IStrategoTerm beforeDescendant = term;
      // Each axis case below binds its node test into a fresh TermReference, because the lifted
      // strategy that applies the test reads it through that shared reference.
      TermReference descendantTest = new TermReference();
      descendantCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (descendantTest.value == null)
            {
              descendantTest.value = term.getSubterm(1);
            }
            else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
            {
              break descendantCase;
            }
            // The current value itself is mapped over, so this case succeeds only when b_682.value
            // is a list. map_1_0 fails on any other term and the case falls through. The
            // per-element lists from mapDescendant are flattened by concat_0_0.
            if (b_682.value != null)
            {
              term = b_682.value;
              lifted1124 mapDescendant = new lifted1124();
              mapDescendant.y_572 = descendantTest;
              term = map_1_0.instance.invoke(context, term, mapDescendant);
              if (term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
      term = beforeDescendant;

      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      descendantOrSelfCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (descendantOrSelfTest.value == null)
            {
              descendantOrSelfTest.value = term.getSubterm(1);
            }
            else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
            {
              break descendantOrSelfCase;
            }
            if (b_682.value != null)
            {
              term = b_682.value;
              lifted1126 collectDescendants = new lifted1126();
              collectDescendants.v_572 = descendantOrSelfTest;
              // collect_all_1_0 walks the current value, starting with the value itself, and
              // gathers into one list the results of collectDescendants wherever it succeeds.
              // Nothing matching still gives the empty list, so this case only falls through on a
              // null value.
              term = collect_all_1_0.instance.invoke(context, term, collectDescendants);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;

      IStrategoTerm beforeChild = term;
      TermReference childTest = new TermReference();
      childCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
          {
            if (childTest.value == null)
            {
              childTest.value = term.getSubterm(1);
            }
            else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
            {
              break childCase;
            }
            if (b_682.value != null)
            {
              term = b_682.value;
              // The SSL_get_arguments primitive returns the subterms of the current value as a
              // list; for a leaf that list is empty.
              IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = children;
              lifted1127 filterChildren = new lifted1127();
              filterChildren.s_572 = childTest;
              // filter_1_0 keeps the results of filterChildren for the children on which it
              // succeeds and drops the rest. A child step therefore yields a list, possibly empty,
              // rather than failing when no child matches.
              term = filter_1_0.instance.invoke(context, term, filterChildren);
              if (term != null)
              {
                return term;
              }
            }
          }
        }
      }
      term = beforeChild;

      IStrategoTerm beforeAxisStep = term;
      IStrategoConstructor stepCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (stepCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm annotationTest = null;
        IStrategoTerm axis = term.getSubterm(0);
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
        {
          annotationTest = term.getSubterm(1);
          IStrategoTerm beforeAnnos = term;
          // A value without annotations yields the empty list at once, before the test is looked
          // at.
          if (b_682.value != null)
          {
            term = b_682.value;
            IStrategoTerm annotated = term;
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = annotated;
              term = editor_2.constNil0;
              return term;
            }
          }
          term = beforeAnnos;
          IStrategoTerm annotationQuery = null;
          term = annotationTest;
          annotationQuery = annotationTest;
          if (b_682.value != null)
          {
            // The test is evaluated once against the whole annotation list, not against each
            // annotation. A success is wrapped as a one-element list.
            term = get_annotations_0_0.instance.invoke(context, b_682.value);
            if (term != null)
            {
              term = eval_0_1.instance.invoke(context, annotationQuery, term);
              if (term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                return term;
              }
            }
          }
          // Every other outcome, including a null current value or a failing test, yields the
          // empty list, so once the annotation axis matches this case never falls through.
          term = editor_2.constNil0;
          return term;
        }
        term = beforeAxisStep;
      }
      if (stepCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedChildren = null;
        IStrategoTerm axis = term.getSubterm(0);
        // For this axis the position is the axis term's own subterm. The step's second subterm is
        // not read.
        if (axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        {
          childIndex = axis.getSubterm(0);
          if (b_682.value != null)
          {
            term = b_682.value;
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            indexedChildren = arguments;
            // The position term is passed through make_int_0_0 and, if that succeeds, paired with
            // the child list. This forms the (position, list) input that index_0_0 takes, and the
            // selected child is wrapped as a one-element list.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedChildren});
              term = index_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                return term;
              }
            }
            // A position outside the child list, or one that make_int_0_0 rejects, yields the
            // empty list rather than failure. Only a null current value lets this case fall
            // through to the predicate case.
            term = editor_2.constNil0;
            return term;
          }
        }
        term = beforeAxisStep;
      }

      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicateSource = null;
      TermReference predicate = new TermReference();
      predicateCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        {
          predicateSource = term.getSubterm(0);
          if (predicate.value == null)
          {
            predicate.value = term.getSubterm(1);
          }
          else if (predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1)))
          {
            break predicateCase;
          }
          // The source is evaluated against the current value and must give a list for filter_1_0.
          // filterPredicate reads the predicate through the shared reference.
          term = eval_0_1.instance.invoke(context, predicateSource, b_682.value);
          if (term != null)
          {
            lifted1128 filterPredicate = new lifted1128();
            filterPredicate.z_571 = predicate;
            // filter_1_0 keeps the results of the elements the predicate accepts, so a source of
            // three elements of which two pass gives a two-element list, and none passing gives
            // the empty list.
            term = filter_1_0.instance.invoke(context, term, filterPredicate);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforePredicate;

      IStrategoTerm beforeTest = term;
      IStrategoConstructor testCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (testCons == editor_2._consNameTest_1)
      {
        IStrategoTerm expectedName = null;
        expectedName = term.getSubterm(0);
        if (b_682.value != null)
        {
          term = b_682.value;
          // SSL_get_constructor yields the constructor name of the current value. The identity
          // comparison is a quick check before the structural match. On a match the value itself
          // is returned, not a list, which is the shape the filters above rely on.
          IStrategoTerm actualName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          if (actualName == expectedName || expectedName.match(actualName))
          {
            return term;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consWildcard_0)
      {
        // Any non-null value passes the wildcard and is returned unchanged.
        if (b_682.value != null)
        {
          term = b_682.value;
          return term;
        }
        term = beforeTest;
      }
      // Matches constructor applications only: not a string, int, tuple or list
      if (testCons == editor_2._consConsTest_0)
      {
        if (b_682.value != null)
        {
          term = b_682.value;
          IStrategoTerm valueBeforeIsString = term;
          // The four type tests run in sequence, each restoring the value after its null result.
          // The value is returned only when all four fail, and any success makes the case fall
          // through.
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = valueBeforeIsString;
            IStrategoTerm valueBeforeIsInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = valueBeforeIsInt;
              IStrategoTerm valueBeforeIsTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = valueBeforeIsTuple;
                IStrategoTerm valueBeforeIsList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = valueBeforeIsList;
                  return term;
                }
              }
            }
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consAnnotationTest_0)
      {
        if (b_682.value != null)
        {
          // Unlike the annotation axis, this test returns whatever has_annotation_0_0 gives for
          // the current value and falls through when it fails.
          term = has_annotation_0_0.instance.invoke(context, b_682.value);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeTest;
      }
      // The list, tuple, string and int tests each return the current value itself when the
      // library test accepts it, and fall through otherwise.
      if (testCons == editor_2._consListTest_0)
      {
        if (b_682.value != null)
        {
          term = is_list_0_0.instance.invoke(context, b_682.value);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consTupleTest_0)
      {
        if (b_682.value != null)
        {
          term = is_tuple_0_0.instance.invoke(context, b_682.value);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consStringTest_0)
      {
        if (b_682.value != null)
        {
          term = is_string_0_0.instance.invoke(context, b_682.value);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consIntTest_0)
      {
        if (b_682.value != null)
        {
          term = is_int_0_0.instance.invoke(context, b_682.value);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeTest;
      }

      IStrategoTerm beforeEq = term;
      // Every binary case from here on has one shape. Both operands are bound into TermReferences,
      // each lifted strategy gets its operand reference and b_682, and split_2_0 builds a pair
      // that a library operator then checks or combines.
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eqCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (eqLeft.value == null)
          {
            eqLeft.value = term.getSubterm(0);
          }
          else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
          {
            break eqCase;
          }
          if (eqRight.value == null)
          {
            eqRight.value = term.getSubterm(1);
          }
          else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
          {
            break eqCase;
          }
          lifted1130 evalEqRight = new lifted1130();
          lifted1129 evalEqLeft = new lifted1129();
          evalEqRight.l_571 = eqRight;
          evalEqRight.b_682 = b_682;
          evalEqLeft.k_571 = eqLeft;
          evalEqLeft.b_682 = b_682;
          // split_2_0 applies the left strategy and then the right strategy to the same input
          // term, here the Eq term, and pairs the two results; the lifted strategies take their
          // operands from their own fields. If either side fails, split fails and the case falls
          // through.
          term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
          if (term != null)
          {
            // eq_0_0 succeeds only when the two components are equal terms, so evaluated sides 3
            // and 3 succeed while 3 and 4 fall through. Its result is returned as it is.
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeEq;

      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neqCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (neqLeft.value == null)
          {
            neqLeft.value = term.getSubterm(0);
          }
          else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
          {
            break neqCase;
          }
          if (neqRight.value == null)
          {
            neqRight.value = term.getSubterm(1);
          }
          else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
          {
            break neqCase;
          }
          lifted1132 evalNeqRight = new lifted1132();
          lifted1131 evalNeqLeft = new lifted1131();
          evalNeqRight.g_571 = neqRight;
          evalNeqRight.b_682 = b_682;
          evalNeqLeft.f_571 = neqLeft;
          evalNeqLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
          if (term != null)
          {
            IStrategoTerm neqPair = term;
            // The test is inverted: the pair is returned when eq_0_0 fails, so sides 3 and 4 give
            // the pair (3, 4), while equal sides fall through. A side that fails to evaluate also
            // falls through, so a missing operand never counts as unequal.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = neqPair;
              return term;
            }
          }
        }
      }
      term = beforeNeq;

      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gtCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (gtLeft.value == null)
          {
            gtLeft.value = term.getSubterm(0);
          }
          else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
          {
            break gtCase;
          }
          if (gtRight.value == null)
          {
            gtRight.value = term.getSubterm(1);
          }
          else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
          {
            break gtCase;
          }
          lifted1134 evalGtRight = new lifted1134();
          lifted1133 evalGtLeft = new lifted1133();
          evalGtRight.b_571 = gtRight;
          evalGtRight.b_682 = b_682;
          evalGtLeft.a_571 = gtLeft;
          evalGtLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
          if (term != null)
          {
            // gt_0_0 compares left against right in that order, so the pair (5, 3) succeeds and
            // (3, 5) falls through.
            term = gt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeGt;

      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geqCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (geqLeft.value == null)
          {
            geqLeft.value = term.getSubterm(0);
          }
          else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
          {
            break geqCase;
          }
          if (geqRight.value == null)
          {
            geqRight.value = term.getSubterm(1);
          }
          else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
          {
            break geqCase;
          }
          lifted1136 evalGeqRight = new lifted1136();
          lifted1135 evalGeqLeft = new lifted1135();
          evalGeqRight.w_570 = geqRight;
          evalGeqRight.b_682 = b_682;
          evalGeqLeft.v_570 = geqLeft;
          evalGeqLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
          if (term != null)
          {
            // geq_0_0 also accepts equal sides, so (3, 3) succeeds where the strict comparison
            // above would fall through.
            term = geq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeGeq;

      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      ltCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (ltLeft.value == null)
          {
            ltLeft.value = term.getSubterm(0);
          }
          else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
          {
            break ltCase;
          }
          if (ltRight.value == null)
          {
            ltRight.value = term.getSubterm(1);
          }
          else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
          {
            break ltCase;
          }
          lifted1138 evalLtRight = new lifted1138();
          lifted1137 evalLtLeft = new lifted1137();
          evalLtRight.r_570 = ltRight;
          evalLtRight.b_682 = b_682;
          evalLtLeft.q_570 = ltLeft;
          evalLtLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
          if (term != null)
          {
            // lt_0_0 is the mirror of the greater-than case: (3, 5) succeeds and (5, 3) falls
            // through.
            term = lt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeLt;

      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leqCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (leqLeft.value == null)
          {
            leqLeft.value = term.getSubterm(0);
          }
          else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
          {
            break leqCase;
          }
          if (leqRight.value == null)
          {
            leqRight.value = term.getSubterm(1);
          }
          else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
          {
            break leqCase;
          }
          lifted1140 evalLeqRight = new lifted1140();
          lifted1139 evalLeqLeft = new lifted1139();
          evalLeqRight.m_570 = leqRight;
          evalLeqRight.b_682 = b_682;
          evalLeqLeft.l_570 = leqLeft;
          evalLeqLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
          if (term != null)
          {
            // leq_0_0 accepts (5, 5) and (3, 5) but not (5, 3).
            term = leq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeLeq;

      IStrategoTerm beforeLogical = term;
      IStrategoConstructor logicalCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (logicalCons == editor_2._consOr_2)
      {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        // The right side is evaluated only when the left fails, and both are evaluated against the
        // same current value. A term whose two sides both fail falls through.
        term = eval_0_1.instance.invoke(context, orLeft, b_682.value);
        if (term != null)
        {
          return term;
        }
        term = eval_0_1.instance.invoke(context, orRight, b_682.value);
        if (term != null)
        {
          return term;
        }
        term = beforeLogical;
      }
      // And evaluates the right side against the result of the left side
      if (logicalCons == editor_2._consAnd_2)
      {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        // If the left side fails, the right is never evaluated. If it succeeds, its result, a list
        // from a path for instance, becomes the value the right side sees.
        term = eval_0_1.instance.invoke(context, andLeft, b_682.value);
        if (term != null)
        {
          term = eval_0_1.instance.invoke(context, andRight, term);
          if (term != null)
          {
            return term;
          }
        }
        term = beforeLogical;
      }

      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minusCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (minusLeft.value == null)
          {
            minusLeft.value = term.getSubterm(0);
          }
          else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
          {
            break minusCase;
          }
          if (minusRight.value == null)
          {
            minusRight.value = term.getSubterm(1);
          }
          else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
          {
            break minusCase;
          }
          lifted1142 evalMinusRight = new lifted1142();
          lifted1141 evalMinusLeft = new lifted1141();
          evalMinusRight.w_569 = minusRight;
          evalMinusRight.b_682 = b_682;
          evalMinusLeft.v_569 = minusLeft;
          evalMinusLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
          if (term != null)
          {
            // subt_0_0 computes the left minus the right, so the pair (7, 2) gives 5.
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeMinus;

      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      unaryMinusCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        {
          if (negated.value == null)
          {
            negated.value = term.getSubterm(0);
          }
          else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0)))
          {
            break unaryMinusCase;
          }
          lifted1144 evalNegated = new lifted1144();
          evalNegated.r_569 = negated;
          evalNegated.b_682 = b_682;
          // Only the right component comes from the operand. The left component is whatever
          // lifted1143.instance produces from the input term, and subt_0_0 subtracts the operand
          // from it.
          term = split_2_0.instance.invoke(context, term, lifted1143.instance, evalNegated);
          if (term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeUMinus;

      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plusCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (plusLeft.value == null)
          {
            plusLeft.value = term.getSubterm(0);
          }
          else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
          {
            break plusCase;
          }
          if (plusRight.value == null)
          {
            plusRight.value = term.getSubterm(1);
          }
          else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
          {
            break plusCase;
          }
          lifted1146 evalPlusRight = new lifted1146();
          lifted1145 evalPlusLeft = new lifted1145();
          evalPlusRight.n_569 = plusRight;
          evalPlusRight.b_682 = b_682;
          evalPlusLeft.m_569 = plusLeft;
          evalPlusLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
          if (term != null)
          {
            // add_0_0 sums the pair, so (2, 3) gives 5.
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforePlus;

      IStrategoTerm beforeMul = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      mulCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (mulLeft.value == null)
          {
            mulLeft.value = term.getSubterm(0);
          }
          else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
          {
            break mulCase;
          }
          if (mulRight.value == null)
          {
            mulRight.value = term.getSubterm(1);
          }
          else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
          {
            break mulCase;
          }
          lifted1148 evalMulRight = new lifted1148();
          lifted1147 evalMulLeft = new lifted1147();
          evalMulRight.i_569 = mulRight;
          evalMulRight.b_682 = b_682;
          evalMulLeft.h_569 = mulLeft;
          evalMulLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
          if (term != null)
          {
            // mul_0_0 multiplies the pair, so (4, 3) gives 12.
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeMul;

      IStrategoTerm beforeDiv = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      divCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (divLeft.value == null)
          {
            divLeft.value = term.getSubterm(0);
          }
          else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
          {
            break divCase;
          }
          if (divRight.value == null)
          {
            divRight.value = term.getSubterm(1);
          }
          else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
          {
            break divCase;
          }
          lifted1150 evalDivRight = new lifted1150();
          lifted1149 evalDivLeft = new lifted1149();
          evalDivRight.d_569 = divRight;
          evalDivRight.b_682 = b_682;
          evalDivLeft.c_569 = divLeft;
          evalDivLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
          if (term != null)
          {
            // div_0_0 divides the left component by the right, so the integer pair (7, 2) gives 3.
            term = div_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeDiv;

      IStrategoTerm beforeMod = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      modCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (modLeft.value == null)
          {
            modLeft.value = term.getSubterm(0);
          }
          else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
          {
            break modCase;
          }
          if (modRight.value == null)
          {
            modRight.value = term.getSubterm(1);
          }
          else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
          {
            break modCase;
          }
          lifted1152 evalModRight = new lifted1152();
          lifted1151 evalModLeft = new lifted1151();
          evalModRight.y_568 = modRight;
          evalModRight.b_682 = b_682;
          evalModLeft.x_568 = modLeft;
          evalModLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
          if (term != null)
          {
            // mod_0_0 gives the remainder of the left component divided by the right, so (7, 2)
            // gives 1.
            term = mod_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeMod;

      IStrategoTerm beforeUnion = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      unionCase:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        {
          if (unionLeft.value == null)
          {
            unionLeft.value = term.getSubterm(0);
          }
          else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
          {
            break unionCase;
          }
          if (unionRight.value == null)
          {
            unionRight.value = term.getSubterm(1);
          }
          else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
          {
            break unionCase;
          }
          lifted1154 evalUnionRight = new lifted1154();
          lifted1153 evalUnionLeft = new lifted1153();
          evalUnionRight.t_568 = unionRight;
          evalUnionRight.b_682 = b_682;
          evalUnionLeft.s_568 = unionLeft;
          evalUnionLeft.b_682 = b_682;
          term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
          if (term != null)
          {
            // Both sides are evaluated against the current value, and union_0_0 combines the two
            // resulting lists into one.
            term = union_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return term;
            }
          }
        }
      }
      term = beforeUnion;

      IStrategoTerm beforeLiteral = term;
      IStrategoConstructor literalCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      if (literalCons == editor_2._consLiteral_1)
      {
        IStrategoTerm literalValue = null;
        // A Literal yields its subterm without evaluating it. Control skips the else branch and
        // reaches the final return, so this case cannot fail.
        literalValue = term.getSubterm(0);
        term = literalValue;
      }
      else
      {
        // Numeric strings are converted to integers
        if (literalCons == editor_2._consNumeric_1)
        {
          IStrategoTerm numericValue = null;
          IStrategoTerm number = null;
          numericValue = term.getSubterm(0);
          // A non-string payload is returned as it is. A string payload is parsed instead, so "42"
          // gives the integer 42.
          term = is_string_0_0.instance.invoke(context, numericValue);
          if (term == null)
          {
            term = numericValue;
            number = numericValue;
            term = number;
            return term;
          }
          // If string_to_int_0_0 rejects the string, the Numeric term is restored and drops into
          // the fallback below, where nothing accepts it and the result is null.
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null)
          {
            number = term;
            term = number;
            return term;
          }
          term = beforeLiteral;
        }
        // This fallback is reached by any term that no case above accepted, and by an unparsable
        // Numeric. It repeats the string and int tests and the Call cases from the top of invoke
        // against the restored term, and returns null when none of them succeeds.
        IStrategoTerm fallback = term;
        IStrategoTerm fallbackString = null;
        fallbackString = term;
        term = is_string_0_0.instance.invoke(context, fallbackString);
        if (term == null)
        {
          term = fallback;
          IStrategoTerm fallbackNonString = term;
          IStrategoTerm fallbackInt = null;
          fallbackInt = term;
          term = is_int_0_0.instance.invoke(context, fallbackInt);
          if (term == null)
          {
            term = fallbackNonString;
            IStrategoTerm fallbackCall = term;
            IStrategoConstructor fallbackCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
            // These Call cases match the ones near the top of invoke one for one, including their
            // argument-count checks, so a change to one copy needs the same change in the other.
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
                {
                  term = b_682.value;
                  IStrategoTerm currentValue = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    return term;
                  }
                  term = is_int_0_0.instance.invoke(context, currentValue);
                  if (term != null)
                  {
                    return term;
                  }
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
                {
                  term = b_682.value;
                  return term;
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm operand = null;
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                {
                  operand = ((IStrategoList)callArgs).head();
                  IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                  if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                  {
                    IStrategoTerm beforeNot = term;
                    term = eval_0_1.instance.invoke(context, operand, b_682.value);
                    if (term == null)
                    {
                      term = beforeNot;
                      return term;
                    }
                  }
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
                {
                  term = b_682.value;
                  return term;
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                {
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)callArgs).isEmpty() && b_682.value != null)
                {
                  term = is_string_0_0.instance.invoke(context, b_682.value);
                  if (term != null)
                  {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = length_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        return term;
                      }
                    }
                  }
                }
              }
              term = fallbackCall;
            }
            if (fallbackCons == editor_2._consCall_2)
            {
              IStrategoTerm operand = null;
              IStrategoTerm callName = term.getSubterm(0);
              if (callName.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)callName).stringValue()))
              {
                IStrategoTerm callArgs = term.getSubterm(1);
                if (callArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)callArgs).isEmpty())
                {
                  operand = ((IStrategoList)callArgs).head();
                  IStrategoTerm restArgs = ((IStrategoList)callArgs).tail();
                  if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                  {
                    term = eval_0_1.instance.invoke(context, operand, b_682.value);
                    if (term != null)
                    {
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = explode_string_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = length_0_0.instance.invoke(context, term);
                          if (term != null)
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
            // No case accepted the term, so invoke fails with null.
            return null;
          }
          term = fallbackInt;
        }
        else
        {
          term = fallbackString;
        }
      }
    }
    else
    {
      term = intTerm;
    }
  }
  else
  {
    term = stringTerm;
  }
  // Reached with the unchanged string or int from the first two tests, with a Literal's subterm,
  // or through the fallback's string and int branches.
  return term;
} 

}
