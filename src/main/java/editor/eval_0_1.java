/*
 * Evaluates a query term against a subject term and returns the query's result, or null when
 * nothing applies. invoke tries each query shape in a fixed order: steps and paths, the
 * forward-step axes, predicates and node tests, comparisons, boolean combinators, arithmetic,
 * union and values. Any other shape is handed to eval_0_1_fragment_0. Nested queries are evaluated
 * by calling invoke recursively, with a subterm as the query and the current subject or a derived
 * term as the subject. Each case restores the working term when it fails, and both exits pop the
 * context frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
 * The class has no instance fields, and all per-call state lives in locals of invoke, so the
 * single shared instance can serve every caller, including the recursive calls below.
 */
public class eval_0_1 extends Strategy
{
  public static eval_0_1 instance = new eval_0_1();

  /**
   * userTerm is the query to evaluate and userSubject the term it is evaluated against. The result
   * is the query's value, often a list of selected terms, or null when no case succeeds. For
   * example, the query RootPath() with subject t gives the one-element list [t].
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm userTerm, IStrategoTerm userSubject)
  {
    ITermFactory termFactory = context.getFactory();
    // The subject is wrapped in a reference so the helper strategies below can read it through
    // their b_682 fields and the other operand fields. This method never reassigns it.
    TermReference currentTerm = new TermReference(userSubject);
    // Pushes a frame named after this strategy. Each exit must pop it: popOnSuccess at the end, or
    // popOnFailure before returning null.
    context.push("eval_0_1");
    IStrategoTerm term = userTerm;
    // input keeps the original query so the cases after Step can start again from it when Step
    // fails part-way.
    IStrategoTerm input = term;
    IStrategoTerm stepHead = null;
    TermReference stepTail = new TermReference();
    IStrategoTerm stepContext = null;
    // A successful case leaves its result in term and jumps out of this block to the success exit.
    // A failing case restores term and lets control run into the next case.
    success: {
      step: {
        // Step(head, tail): evaluate head, then tail on the result(s)
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          stepHead = term.getSubterm(0);
          // match remaining term to variable 'tail'
          if (stepTail.value == null) {
            stepTail.value = term.getSubterm(1);
          } else if (stepTail.value != term.getSubterm(1) && !stepTail.value.match(term.getSubterm(1))) {
            break step;    // failure
          }
          // The head is evaluated recursively against the original subject, not against anything
          // derived from the Step term.
          term = invoke(context, stepHead, currentTerm.value);    // uniform apply()
          if (term != null) {
            IStrategoTerm stepResult = term;
            // is_list_0_0 returns the term on success and null otherwise. That outcome decides
            // whether the tail is applied once or once per element.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              // apply the tail directly if the result is not a list
              term = stepResult;
              stepContext = stepResult;
              if (stepTail.value != null) {
                // Here the head's result becomes the subject for the tail. If the tail fails,
                // control leaves the Step block and the remaining cases are tried on the original
                // query.
                term = invoke(context, stepTail.value, stepContext);
                if (term != null) {
                  break success;
                }
              }
            } else {
              // map the tail over all list elements
              lifted1091 mapTail = new lifted1091();
              mapTail.z_578 = stepTail;
              // map_1_0 hands each element of the head's list to mapTail, which holds the tail
              // reference, and the map fails if any element fails. concat_0_0 then joins the
              // per-element lists into one. For example, head results [a, b] with tail results [x]
              // and [y, z] give [x, y, z].
              term = map_1_0.instance.invoke(context, term, mapTail);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Restores the query after a failed Step case, because the steps above may have left term as
      // null or as an intermediate result.
      term = input;
      IStrategoTerm pathTerm = term;
      // pathCons is read once and shared by the RootPath, AbsPath and FwdStep checks below. It is
      // null for a query that is not a constructor application, which then matches none of them.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (pathCons == editor_2._consRootPath_0) {
        // a root path gets the current query as result
        if (currentTerm.value != null) {
          term = termFactory.makeListCons(currentTerm.value, (IStrategoList) editor_2.constNil0);
          break success;
        }
        // Without a subject the RootPath case fails, and the query is restored for the next
        // checks.
        term = pathTerm;
      }
      // AbsPath(q) evaluates q against the subject and returns q's result unchanged, not wrapped
      // in a list.
      if (pathCons == editor_2._consAbsPath_1) {
        IStrategoTerm absQuery = null;
        absQuery = term.getSubterm(0);
        term = invoke(context, absQuery, currentTerm.value);    // uniform apply()
        if (term != null) {
          break success;
        }
        term = pathTerm;
      }
      // FwdStep(axis, q) is split into several cases by axis. An axis matched by none of them
      // leaves term as the query, which then passes every later check and reaches
      // eval_0_1_fragment_0.
      if (pathCons == editor_2._consFwdStep_2) {
        IStrategoTerm selfQuery = null;
        IStrategoTerm selfAxis = term.getSubterm(0);
        if (selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
          selfQuery = term.getSubterm(1);
          // The self axis applies q to the subject itself. A failure yields the empty list instead
          // of failing, so this case always ends the query.
          term = invoke(context, selfQuery, currentTerm.value);    // uniform apply()
          if (term == null) {
            term = editor_2.constNil0;
            break success;
          }
          // A successful result is wrapped into a one-element list: q yielding t gives [t].
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = pathTerm;
      }
      IStrategoTerm descendantTerm = term;
      TermReference descendantQuery = new TermReference();
      descendant: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantAxis = term.getSubterm(0);
          if (descendantAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
            // match remaining term to variable 'q'
            if (descendantQuery.value == null) {
              descendantQuery.value = term.getSubterm(1);
            } else if (descendantQuery.value != term.getSubterm(1) && !descendantQuery.value.match(term.getSubterm(1))) {
              break descendant;    // failure
            }
            // map_1_0 only succeeds on a list, so this axis gives a result only when the subject
            // is a list. Each element goes to mapDescendants, which holds q, and concat_0_0 joins
            // the per-element lists into one.
            if (currentTerm.value != null) {
              term = currentTerm.value;
              lifted1092 mapDescendants = new lifted1092();
              mapDescendants.o_578 = descendantQuery;
              term = map_1_0.instance.invoke(context, term, mapDescendants);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Each case saves the term it started from and restores it before the next one, because a
      // failed library call leaves term as null.
      term = descendantTerm;
      IStrategoTerm descendantOrSelfTerm = term;
      TermReference descendantOrSelfQuery = new TermReference();
      descendantOrSelf: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
          if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
            // match remaining term to variable 'q'
            if (descendantOrSelfQuery.value == null) {
              descendantOrSelfQuery.value = term.getSubterm(1);
            } else if (descendantOrSelfQuery.value != term.getSubterm(1) && !descendantOrSelfQuery.value.match(term.getSubterm(1))) {
              break descendantOrSelf;    // failure
            }
            // descendant or self: collect all matching subterms, self included
            if (currentTerm.value != null) {
              term = currentTerm.value;
              lifted1094 collectMatches = new lifted1094();
              collectMatches.l_578 = descendantOrSelfQuery;
              // collect_all_1_0 walks the subject and its subterms and gathers into one list the
              // results for those on which collectMatches succeeds. A subject with no matches
              // yields an empty list rather than a failure.
              term = collect_all_1_0.instance.invoke(context, term, collectMatches);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = descendantOrSelfTerm;
      IStrategoTerm childTerm = term;
      TermReference childQuery = new TermReference();
      child: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm childAxis = term.getSubterm(0);
          if (childAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
            // match remaining term to variable 'q'
            if (childQuery.value == null) {
              childQuery.value = term.getSubterm(1);
            } else if (childQuery.value != term.getSubterm(1) && !childQuery.value.match(term.getSubterm(1))) {
              break child;    // failure
            }
            if (currentTerm.value != null) {
              term = currentTerm.value;
              // SSL_get_arguments gives the subject's subterms as a list, for example a and b for
              // f(a, b). filter_1_0 keeps what filterChildren returns for each child where it
              // succeeds and drops the rest, so no matching child gives an empty list.
              IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = childArgs;
              lifted1095 filterChildren = new lifted1095();
              filterChildren.i_578 = childQuery;
              term = filter_1_0.instance.invoke(context, term, filterChildren);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = childTerm;
      IStrategoTerm fwdStepTerm = term;
      // fwdStepCons serves both the annotation-axis check and the indexed-child check that follows
      // it.
      IStrategoConstructor fwdStepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (fwdStepCons == editor_2._consFwdStep_2) {
        IStrategoTerm annotationQuery = null;
        IStrategoTerm annotationAxis = term.getSubterm(0);
        if (annotationAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
          annotationQuery = term.getSubterm(1);
          IStrategoTerm annotationTerm = term;
          // has_annos_0_0 is used only as a check. Its result is dropped, and the subject is read
          // again from currentTerm further down.
          if (currentTerm.value != null) {
            term = currentTerm.value;
            IStrategoTerm annotatedSubject = term;
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              // no annotations: empty result
              term = annotatedSubject;
              term = editor_2.constNil0;
              break success;
            }
          }
          term = annotationTerm;
          IStrategoTerm annotationsQuery = null;
          term = annotationQuery;
          annotationsQuery = annotationQuery;
          if (currentTerm.value != null) {
            // get_annotations_0_0 yields the subject's annotation list, which becomes the subject
            // for q. A successful q result is wrapped as a one-element list.
            term = get_annotations_0_0.instance.invoke(context, currentTerm.value);
            if (term != null) {
              term = invoke(context, annotationsQuery, term);    // uniform apply()
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
          }
          // Any failure on this axis, including a missing subject, still ends the query, with the
          // empty list.
          term = editor_2.constNil0;
          break success;
        }
        term = fwdStepTerm;
      }
      // Reached only when the axis was not the annotation axis, since that case always leaves
      // through success.
      if (fwdStepCons == editor_2._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedArgs = null;
        IStrategoTerm indexedAxis = term.getSubterm(0);
        if (indexedAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
          // The position comes from the axis's own argument. The step's second subterm is not used
          // by this case.
          childIndex = indexedAxis.getSubterm(0);
          if (currentTerm.value != null) {
            term = currentTerm.value;
            IStrategoTerm subjectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            indexedArgs = subjectArgs;
            // make_int_0_0 must succeed on the index term, and its result is used as the position.
            // If it fails, the case returns the empty list.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
              // index_0_0 takes a (position, list) pair and counts from 1, so position 2 over the
              // children [a, b, c] gives b, returned as [b]. A position outside the list makes
              // index fail, and the case returns the empty list.
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
            term = editor_2.constNil0;
            break success;
          }
        }
        term = fwdStepTerm;
      }
      IStrategoTerm predicateTerm = term;
      IStrategoTerm predicateQuery = null;
      TermReference predicate = new TermReference();
      predicateMatch: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          predicateQuery = term.getSubterm(0);
          if (predicate.value == null) {
            predicate.value = term.getSubterm(1);
          } else if (predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1))) {
            break predicateMatch;    // failure
          }
          // Predicate(q, p) first evaluates q against the subject, and filter_1_0 needs that
          // result to be a list. For each element, the filter keeps what filterPredicate, which
          // holds p, returns where it succeeds. For example, q giving [a, b, c] with p holding
          // only on b leaves one element.
          term = invoke(context, predicateQuery, currentTerm.value);    // uniform apply()
          if (term != null) {
            lifted1096 filterPredicate = new lifted1096();
            filterPredicate.p_577 = predicate;
            term = filter_1_0.instance.invoke(context, term, filterPredicate);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = predicateTerm;
      IStrategoTerm testTerm = term;
      // testCons is shared by all the node tests below. Each test restores term to testTerm on
      // failure, so later tests still see the query.
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // NameTest(n) compares n with the subject's constructor as returned by SSL_get_constructor,
      // first by identity and then by structural match. On success the subject itself is the
      // result.
      if (testCons == editor_2._consNameTest_1) {
        IStrategoTerm nameTest = null;
        nameTest = term.getSubterm(0);
        if (currentTerm.value != null) {
          term = currentTerm.value;
          IStrategoTerm subjectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          if (subjectCons == nameTest || nameTest.match(subjectCons)) {
            break success;
          }
        }
        term = testTerm;
      }
      // Wildcard succeeds with the subject itself whenever a subject is present.
      if (testCons == editor_2._consWildcard_0) {
        if (currentTerm.value != null) {
          term = currentTerm.value;
          break success;
        }
        term = testTerm;
      }
      if (testCons == editor_2._consConsTest_0) {
        // succeeds only for terms that are no string, int, tuple or list
        if (currentTerm.value != null) {
          term = currentTerm.value;
          // Each is_* call returns null on a failed check, so term is reset to the subject before
          // the next check. The subject is returned only when all four checks fail.
          IStrategoTerm stringCheck = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = stringCheck;
            IStrategoTerm intCheck = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = intCheck;
              IStrategoTerm tupleCheck = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = tupleCheck;
                IStrategoTerm listCheck = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = listCheck;
                  break success;
                }
              }
            }
          }
        }
        term = testTerm;
      }
      // This test and the type tests after it return what their library check returns. Otherwise
      // they fall through with the query restored.
      if (testCons == editor_2._consAnnotationTest_0) {
        if (currentTerm.value != null) {
          term = has_annotation_0_0.instance.invoke(context, currentTerm.value);
          if (term != null) {
            break success;
          }
        }
        term = testTerm;
      }
      if (testCons == editor_2._consListTest_0) {
        if (currentTerm.value != null) {
          term = is_list_0_0.instance.invoke(context, currentTerm.value);
          if (term != null) {
            break success;
          }
        }
        term = testTerm;
      }
      if (testCons == editor_2._consTupleTest_0) {
        if (currentTerm.value != null) {
          term = is_tuple_0_0.instance.invoke(context, currentTerm.value);
          if (term != null) {
            break success;
          }
        }
        term = testTerm;
      }
      if (testCons == editor_2._consStringTest_0) {
        if (currentTerm.value != null) {
          term = is_string_0_0.instance.invoke(context, currentTerm.value);
          if (term != null) {
            break success;
          }
        }
        term = testTerm;
      }
      if (testCons == editor_2._consIntTest_0) {
        if (currentTerm.value != null) {
          term = is_int_0_0.instance.invoke(context, currentTerm.value);
          if (term != null) {
            break success;
          }
        }
        term = testTerm;
      }
      // it's a comparison query: evaluate both sides, then compare
      IStrategoTerm eqTerm = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break eq;    // failure
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break eq;    // failure
          }
          // split_2_0 applies evalEqLeft and evalEqRight to the same term and pairs their results.
          // Each helper is given one operand reference and the subject reference. The case result
          // is what eq_0_0 returns for that pair.
          lifted1098 evalEqRight = new lifted1098();
          lifted1097 evalEqLeft = new lifted1097();
          evalEqRight.b_577 = eqRight;
          evalEqRight.b_682 = currentTerm;
          evalEqLeft.a_577 = eqLeft;
          evalEqLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
          if (term != null) {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = eqTerm;
      IStrategoTerm neqTerm = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break neq;    // failure
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break neq;    // failure
          }
          lifted1100 evalNeqRight = new lifted1100();
          lifted1099 evalNeqLeft = new lifted1099();
          evalNeqRight.w_576 = neqRight;
          evalNeqRight.b_682 = currentTerm;
          evalNeqLeft.v_576 = neqLeft;
          evalNeqLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
          if (term != null) {
            // Neq inverts eq_0_0. The case succeeds exactly when the check fails, and it then
            // returns the pair saved here, because the failed check left term null.
            IStrategoTerm neqOperands = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              term = neqOperands;
              break success;
            }
          }
        }
      }
      term = neqTerm;
      IStrategoTerm gtTerm = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gt: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break gt;    // failure
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break gt;    // failure
          }
          lifted1102 evalGtRight = new lifted1102();
          lifted1101 evalGtLeft = new lifted1101();
          evalGtRight.r_576 = gtRight;
          evalGtRight.b_682 = currentTerm;
          evalGtLeft.q_576 = gtLeft;
          evalGtLeft.b_682 = currentTerm;
          // Gt follows the same pattern as Eq. Values 3 and 2 make gt_0_0 succeed, while 2 and 3
          // make it fail and send control on to the Geq case.
          term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
          if (term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = gtTerm;
      IStrategoTerm geqTerm = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break geq;    // failure
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break geq;    // failure
          }
          lifted1104 evalGeqRight = new lifted1104();
          lifted1103 evalGeqLeft = new lifted1103();
          evalGeqRight.m_576 = geqRight;
          evalGeqRight.b_682 = currentTerm;
          evalGeqLeft.l_576 = geqLeft;
          evalGeqLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
          if (term != null) {
            // geq_0_0 also accepts equal values: 2 and 2 succeed here, where gt_0_0 would have
            // failed.
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = geqTerm;
      IStrategoTerm ltTerm = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      lt: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break lt;    // failure
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break lt;    // failure
          }
          lifted1106 evalLtRight = new lifted1106();
          lifted1105 evalLtLeft = new lifted1105();
          evalLtRight.h_576 = ltRight;
          evalLtRight.b_682 = currentTerm;
          evalLtLeft.g_576 = ltLeft;
          evalLtLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
          if (term != null) {
            // lt_0_0 succeeds when the left value is below the right: 2 and 3 succeed, and 3 and 3
            // fall through to Leq.
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = ltTerm;
      IStrategoTerm leqTerm = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leq: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break leq;    // failure
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break leq;    // failure
          }
          lifted1108 evalLeqRight = new lifted1108();
          lifted1107 evalLeqLeft = new lifted1107();
          evalLeqRight.c_576 = leqRight;
          evalLeqRight.b_682 = currentTerm;
          evalLeqLeft.b_576 = leqLeft;
          evalLeqLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
          if (term != null) {
            // leq_0_0 accepts equal values as well: 3 and 3 succeed here.
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = leqTerm;
      IStrategoTerm boolTerm = term;
      IStrategoConstructor boolCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (boolCons == editor_2._consOr_2) {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        // Or(l, r) returns l's result when l succeeds and evaluates r only otherwise. Both sides
        // see the same subject.
        term = invoke(context, orLeft, currentTerm.value);    // uniform apply()
        if (term != null) {
          break success;
        }
        term = invoke(context, orRight, currentTerm.value);    // uniform apply()
        if (term != null) {
          break success;
        }
        term = boolTerm;
      }
      if (boolCons == editor_2._consAnd_2) {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        term = invoke(context, andLeft, currentTerm.value);    // uniform apply()
        if (term != null) {
          // And(l, r) gives l's result to r as its subject, not the original subject, so the case
          // yields q2 evaluated on q1's output. A failure on either side fails the case.
          term = invoke(context, andRight, term);    // uniform apply()
          if (term != null) {
            break success;
          }
        }
        term = boolTerm;
      }
      // arithmetic queries: evaluate both sides, then compute
      IStrategoTerm minusTerm = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break minus;    // failure
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break minus;    // failure
          }
          lifted1110 evalMinusRight = new lifted1110();
          lifted1109 evalMinusLeft = new lifted1109();
          evalMinusRight.m_575 = minusRight;
          evalMinusRight.b_682 = currentTerm;
          evalMinusLeft.l_575 = minusLeft;
          evalMinusLeft.b_682 = currentTerm;
          // subt_0_0 subtracts the second pair component from the first: left 7 and right 2 give
          // 5.
          term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = minusTerm;
      IStrategoTerm uminusTerm = term;
      TermReference uminusArg = new TermReference();
      uminus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (uminusArg.value == null) {
            uminusArg.value = term.getSubterm(0);
          } else if (uminusArg.value != term.getSubterm(0) && !uminusArg.value.match(term.getSubterm(0))) {
            break uminus;    // failure
          }
          lifted1112 evalUminusArg = new lifted1112();
          evalUminusArg.h_575 = uminusArg;
          evalUminusArg.b_682 = currentTerm;
          // UMinus(x) pairs lifted1111's result with the evaluated operand and subtracts, so the
          // result is lifted1111's value minus x's value.
          term = split_2_0.instance.invoke(context, term, lifted1111.instance, evalUminusArg);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = uminusTerm;
      IStrategoTerm plusTerm = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plus: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break plus;    // failure
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break plus;    // failure
          }
          lifted1114 evalPlusRight = new lifted1114();
          lifted1113 evalPlusLeft = new lifted1113();
          evalPlusRight.d_575 = plusRight;
          evalPlusRight.b_682 = currentTerm;
          evalPlusLeft.c_575 = plusLeft;
          evalPlusLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
          if (term != null) {
            // add_0_0 sums the pair: left 3 and right 4 give 7.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = plusTerm;
      IStrategoTerm mulTerm = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      mul: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
          if (mulLeft.value == null) {
            mulLeft.value = term.getSubterm(0);
          } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
            break mul;    // failure
          }
          if (mulRight.value == null) {
            mulRight.value = term.getSubterm(1);
          } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
            break mul;    // failure
          }
          lifted1116 evalMulRight = new lifted1116();
          lifted1115 evalMulLeft = new lifted1115();
          evalMulRight.y_574 = mulRight;
          evalMulRight.b_682 = currentTerm;
          evalMulLeft.x_574 = mulLeft;
          evalMulLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
          if (term != null) {
            // mul_0_0 multiplies the pair: left 3 and right 4 give 12.
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = mulTerm;
      IStrategoTerm divTerm = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      div: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
          if (divLeft.value == null) {
            divLeft.value = term.getSubterm(0);
          } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
            break div;    // failure
          }
          if (divRight.value == null) {
            divRight.value = term.getSubterm(1);
          } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
            break div;    // failure
          }
          lifted1118 evalDivRight = new lifted1118();
          lifted1117 evalDivLeft = new lifted1117();
          evalDivRight.t_574 = divRight;
          evalDivRight.b_682 = currentTerm;
          evalDivLeft.s_574 = divLeft;
          evalDivLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
          if (term != null) {
            // div_0_0 divides left by right. For the integers 7 and 2 it gives 3.
            term = div_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = divTerm;
      IStrategoTerm modTerm = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      mod: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
          if (modLeft.value == null) {
            modLeft.value = term.getSubterm(0);
          } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
            break mod;    // failure
          }
          if (modRight.value == null) {
            modRight.value = term.getSubterm(1);
          } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
            break mod;    // failure
          }
          lifted1120 evalModRight = new lifted1120();
          lifted1119 evalModLeft = new lifted1119();
          evalModRight.o_574 = modRight;
          evalModRight.b_682 = currentTerm;
          evalModLeft.n_574 = modLeft;
          evalModLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
          if (term != null) {
            // mod_0_0 gives the remainder of left divided by right: 7 and 2 give 1.
            term = mod_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = modTerm;
      IStrategoTerm unionTerm = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      union: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
          if (unionLeft.value == null) {
            unionLeft.value = term.getSubterm(0);
          } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
            break union;    // failure
          }
          if (unionRight.value == null) {
            unionRight.value = term.getSubterm(1);
          } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
            break union;    // failure
          }
          lifted1122 evalUnionRight = new lifted1122();
          lifted1121 evalUnionLeft = new lifted1121();
          evalUnionRight.j_574 = unionRight;
          evalUnionRight.b_682 = currentTerm;
          evalUnionLeft.i_574 = unionLeft;
          evalUnionLeft.b_682 = currentTerm;
          term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
          if (term != null) {
            // union_0_0 merges the two evaluated lists, keeping an element once when it appears in
            // both. For example, [a, b] and [b, c] give a list holding a, b and c.
            term = union_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = unionTerm;
      IStrategoTerm valueTerm = term;
      IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Literal(v) ends with v itself. term is set here, and control leaves the success block
      // normally, reaching popOnSuccess without a break.
      if (valueCons == editor_2._consLiteral_1) {
        IStrategoTerm literal = null;
        literal = term.getSubterm(0);
        term = literal;
      } else {
        if (valueCons == editor_2._consNumeric_1) {
          IStrategoTerm numeral = null;
          IStrategoTerm number = null;
          numeral = term.getSubterm(0);
          // A non-string v is returned as it is. A string is parsed, so "42" gives the integer 42.
          // A string that string_to_int_0_0 rejects restores the query and goes on to the
          // fragment.
          term = is_string_0_0.instance.invoke(context, numeral);
          if (term == null) {
            // not a string: use the value as it is
            term = numeral;
            number = numeral;
            term = number;
            break success;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null) {
            number = term;
            term = number;
            break success;
          }
          term = valueTerm;
        }
        // remaining cases are handled by the fragment
        eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
        // The fragment reads the subject through the shared reference, and its result becomes the
        // final result. Its failure is the only path that pops with popOnFailure and returns null.
        fragment.b_682 = currentTerm;
        term = fragment.invoke(context, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful case, the Literal case and a successful fragment reach this point with term
    // holding the result.
    context.popOnSuccess();
    return term;
  }
}
