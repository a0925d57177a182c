/*
 * Evaluates a path expression, given as the current term, against a context term passed as rsrc,
 * and returns either a list of selected terms or a single value. invoke checks the expression
 * against a fixed sequence of alternatives: steps, root and absolute paths, axes, predicates, node
 * tests, comparisons, boolean and arithmetic operators, literals and numbers. Before trying the
 * next alternative it restores the input term, and it returns the first result that succeeds.
 * Sub-expressions are evaluated by recursive calls to invoke with the same context or a new one.
 * The context is also shared, through one TermReference, with lifted strategy objects that map,
 * filter, collect or split over it. Any expression not handled here goes to eval_0_1_fragment_0,
 * and only that call's failure makes the whole evaluation fail.
 */
package test;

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

/**
 * Axis and step alternatives produce lists of terms, node and type tests return the context term
 * itself, and comparisons and arithmetic return the library operation's result.
 */
public class eval_0_1 extends Strategy 
{ 
  /**
   * Shared singleton for callers; the recursive evaluations inside invoke call this object's own
   * invoke method directly.
   */
  public static eval_0_1 instance = new eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm rsrc) { 
    ITermFactory termFactory = context.getFactory();
    // Holding the context in a TermReference lets the lifted strategy objects below read the same
    // context cell instead of receiving it as a parameter.
    TermReference x_700 = new TermReference(rsrc);
    // Pushes a trace frame; the two exits below pair it with popOnSuccess or popOnFailure, so any
    // new return path must pop as well.
    context.push("eval_0_1");
    IStrategoTerm term851 = term;
    IStrategoTerm k_622 = null;
    TermReference l_622 = new TermReference();
    IStrategoTerm m_622 = null;
    // A succeeding alternative leaves its result in term and breaks to the single success exit. A
    // failing alternative restores term from its saved copy and falls through to the next test.
    success: {
      step: {
        // Step(path, next): evaluate path, then next on each result
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          // The first operand is the path evaluated against the current context.
          k_622 = term.getSubterm(0);
          // The second operand, the next path, is stored in a fresh reference so that the
          // lifted580 object can read it during the map below.
          if (l_622.value == null) l_622.value = term.getSubterm(1);
          else if (l_622.value != term.getSubterm(1) && !l_622.value.match(term.getSubterm(1))) break step;
          // Recursive evaluation of the first path with the unchanged context; a null result
          // abandons Step and moves on to the later alternatives.
          term = invoke(context, k_622, x_700.value);
          if (term != null) {
            IStrategoTerm term852 = term;
            // is_list decides how the next path is applied: a single result becomes the new
            // context directly, while a list is processed element by element.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              term = term852;
              m_622 = term852;
              if (l_622.value != null) {
                // For a non-list result, such as a NameTest returning the context node, the next
                // path is evaluated with that node as its context and its result is returned
                // unchanged.
                term = invoke(context, l_622.value, m_622);
                if (term != null) break success;
              }
            } else {
              lifted580 lifted5800 = new lifted580();
              lifted5800.l_622 = l_622;
              // map fails as a whole if lifted580 fails on any element, so one failing element
              // drops the entire Step to the next alternative.
              term = map_1_0.instance.invoke(context, term, lifted5800);
              if (term != null) {
                // concat joins the per-element lists into one list; for example [[a], [b, c]]
                // becomes [a, b, c].
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) break success;
              }
            }
          }
        }
      }
      // Undoes whatever the Step alternative left in term before the constructor-dispatched
      // alternatives are tested.
      term = term851;
      IStrategoTerm term853 = term;
      IStrategoConstructor cons71 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath yields the context itself wrapped in a one-element list, so it composes with Step
      // like an axis; with no context it falls through.
      if (cons71 == acodaTest._consRootPath_0) {
        if (x_700.value != null) {
          term = termFactory.makeListCons(x_700.value, (IStrategoList) acodaTest.constNil0);
          break success;
        }
        term = term853;
      }
      // AbsPath evaluates its inner path against the same context term it was given; it does not
      // move to another node first.
      if (cons71 == acodaTest._consAbsPath_1) {
        IStrategoTerm h_622 = null;
        h_622 = term.getSubterm(0);
        term = invoke(context, h_622, x_700.value);
        if (term != null) break success;
        term = term853;
      }
      if (cons71 == acodaTest._consFwdStep_2) {
        IStrategoTerm d_622 = null;
        IStrategoTerm arg610 = term.getSubterm(0);
        // Self axis: the node test is applied to the context and the outcome is wrapped in a list.
        // A failing test gives the empty list rather than failing the expression, and a passing
        // test gives a singleton.
        if (arg610.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisSelf_0 == ((IStrategoAppl) arg610).getConstructor()) {
          d_622 = term.getSubterm(1);
          term = invoke(context, d_622, x_700.value);
          if (term == null) {
            term = acodaTest.constNil0;
            break success;
          }
          term = termFactory.makeListCons(term, (IStrategoList) acodaTest.constNil0);
          break success;
        }
        term = term853;
      }
      IStrategoTerm term857 = term;
      TermReference a_622 = new TermReference();
      desc_path: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm arg611 = term.getSubterm(0);
          if (arg611.getTermType() == IStrategoTerm.APPL
              && acodaTest._consAxisDescendant_0 == ((IStrategoAppl) arg611).getConstructor()) {
            // Descendant axis: the node test is bound into a_622 for lifted581 to read.
            if (a_622.value == null) a_622.value = term.getSubterm(1);
            else if (a_622.value != term.getSubterm(1) && !a_622.value.match(term.getSubterm(1))) break desc_path;
            if (x_700.value != null) {
              // The context term itself is passed to map, so this branch succeeds only when the
              // context is a list. lifted581 is applied to each element, and concat joins the
              // per-element lists.
              term = x_700.value;
              lifted581 lifted5811 = new lifted581();
              lifted5811.a_622 = a_622;
              term = map_1_0.instance.invoke(context, term, lifted5811);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) break success;
              }
            }
          }
        }
      }
      term = term857;
      IStrategoTerm term858 = term;
      TermReference x_621 = new TermReference();
      descSelf_path: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm arg612 = term.getSubterm(0);
          if (arg612.getTermType() == IStrategoTerm.APPL
              && acodaTest._consAxisDescendantOrSelf_0 == ((IStrategoAppl) arg612).getConstructor()) {
            // Descendant-or-self axis: the node test is bound for lifted583.
            if (x_621.value == null) x_621.value = term.getSubterm(1);
            else if (x_621.value != term.getSubterm(1) && !x_621.value.match(term.getSubterm(1))) break descSelf_path;
            if (x_700.value != null) {
              term = x_700.value;
              lifted583 lifted5830 = new lifted583();
              lifted5830.x_621 = x_621;
              // collect_all walks the context term, the term itself included, and gathers into a
              // list every subterm on which lifted583 succeeds.
              term = collect_all_1_0.instance.invoke(context, term, lifted5830);
              if (term != null) break success;
            }
          }
        }
      }
      term = term858;
      IStrategoTerm term859 = term;
      TermReference u_621 = new TermReference();
      child_path: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm arg613 = term.getSubterm(0);
          if (arg613.getTermType() == IStrategoTerm.APPL
              && acodaTest._consAxisChild_0 == ((IStrategoAppl) arg613).getConstructor()) {
            // Child axis: the node test is bound for lifted584.
            if (u_621.value == null) u_621.value = term.getSubterm(1);
            else if (u_621.value != term.getSubterm(1) && !u_621.value.match(term.getSubterm(1))) break child_path;
            if (x_700.value != null) {
              term = x_700.value;
              // SSL_get_arguments turns the context into the list of its direct subterms, for
              // example the arguments of a constructor application.
              IStrategoTerm args15 = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[] { term });
              term = args15;
              lifted584 lifted5840 = new lifted584();
              lifted5840.u_621 = u_621;
              // filter replaces each child by lifted584's result and drops the children where it
              // fails; an empty child list gives the empty list.
              term = filter_1_0.instance.invoke(context, term, lifted5840);
              if (term != null) break success;
            }
          }
        }
      }
      term = term859;
      IStrategoTerm term860 = term;
      IStrategoConstructor cons72 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Both FwdStep checks below reuse cons72, which is computed once; each check restores term
      // to term860 before the next one reads its subterms.
      if (cons72 == acodaTest._consFwdStep_2) {
        IStrategoTerm n_621 = null;
        IStrategoTerm arg614 = term.getSubterm(0);
        if (arg614.getTermType() == IStrategoTerm.APPL
            && acodaTest._consAxisAnnotation_0 == ((IStrategoAppl) arg614).getConstructor()) {
          // Annotation axis: n_621 is the expression evaluated over the context's annotations.
          n_621 = term.getSubterm(1);
          IStrategoTerm term861 = term;
          // no annotations on the context term yields the empty list
          if (x_700.value != null) {
            term = x_700.value;
            IStrategoTerm term862 = term;
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = term862;
              term = acodaTest.constNil0;
              break success;
            }
          }
          // Restores the FwdStep term after has_annos replaced term with the context.
          term = term861;
          IStrategoTerm r_621 = null;
          term = n_621;
          r_621 = n_621;
          if (x_700.value != null) {
            // get_annotations yields the context's annotation list, which becomes the context for
            // evaluating n_621; a successful result is wrapped in a singleton list.
            term = get_annotations_0_0.instance.invoke(context, x_700.value);
            if (term != null) {
              term = invoke(context, r_621, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) acodaTest.constNil0);
                break success;
              }
            }
          }
          // Reached when there is no context, when get_annotations fails, or when the evaluation
          // fails; the annotation axis then yields the empty list instead of failing.
          term = acodaTest.constNil0;
          break success;
        }
        term = term860;
      }
      if (cons72 == acodaTest._consFwdStep_2) {
        IStrategoTerm g_621 = null;
        IStrategoTerm h_621 = null;
        IStrategoTerm arg615 = term.getSubterm(0);
        if (arg615.getTermType() == IStrategoTerm.APPL
            && acodaTest._consAxisChildIndexed_1 == ((IStrategoAppl) arg615).getConstructor()) {
          // The indexed child axis reads its index from the axis constructor's own argument, not
          // from the FwdStep's second operand.
          g_621 = arg615.getSubterm(0);
          if (x_700.value != null) {
            term = x_700.value;
            // h_621 holds the context's children as a list, which index selects from.
            IStrategoTerm args16 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[] { term });
            h_621 = args16;
            // The result of make_int_0_0 on the index argument is paired with the child list.
            term = make_int_0_0.instance.invoke(context, g_621);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[] { term, h_621 });
              // index takes an (index, list) pair and picks one element, counting from 1; for
              // children [a, b, c] and index 2 the result is [b].
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) acodaTest.constNil0);
                break success;
              }
            }
            // An index outside the list, or a failing make_int_0_0, gives the empty list; only a
            // missing context lets this branch fall through.
            term = acodaTest.constNil0;
            break success;
          }
        }
        term = term860;
      }
      IStrategoTerm term866 = term;
      IStrategoTerm a_621 = null;
      TermReference b_621 = new TermReference();
      predicate: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          a_621 = term.getSubterm(0);
          // Predicate(path, condition): the condition is bound for lifted585 to read.
          if (b_621.value == null) b_621.value = term.getSubterm(1);
          else if (b_621.value != term.getSubterm(1) && !b_621.value.match(term.getSubterm(1))) break predicate;
          // The path is evaluated with the current context, and filter then walks its result as a
          // list.
          term = invoke(context, a_621, x_700.value);
          if (term != null) {
            lifted585 lifted5850 = new lifted585();
            lifted5850.b_621 = b_621;
            // filter keeps lifted585's result for each element where the condition succeeds and
            // drops the others. For example, [a, b, c] with success only on b gives a one-element
            // list holding b's outcome.
            term = filter_1_0.instance.invoke(context, term, lifted5850);
            if (term != null) break success;
          }
        }
      }
      term = term866;
      IStrategoTerm term868 = term;
      IStrategoConstructor cons73 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // NameTest compares the context's constructor, read through SSL_get_constructor, with the
      // test's argument by identity or match.
      if (cons73 == acodaTest._consNameTest_1) {
        IStrategoTerm y_620 = null;
        y_620 = term.getSubterm(0);
        if (x_700.value != null) {
          term = x_700.value;
          IStrategoTerm cons17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[] { term });
          // On a match the result is the context term itself, not a list, so an enclosing Step
          // passes it on directly as the next context.
          if (cons17 == y_620 || y_620.match(cons17)) break success;
        }
        term = term868;
      }
      // Wildcard returns any context term unchanged; it falls through only when there is no
      // context.
      if (cons73 == acodaTest._consWildcard_0) {
        if (x_700.value != null) {
          term = x_700.value;
          break success;
        }
        term = term868;
      }
      if (cons73 == acodaTest._consConsTest_0) {
        // succeeds only for terms that are not strings, ints, tuples or lists
        if (x_700.value != null) {
          term = x_700.value;
          IStrategoTerm term871 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = term871;
            IStrategoTerm term872 = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = term872;
              IStrategoTerm term873 = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = term873;
                IStrategoTerm term874 = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = term874;
                  // On success the result is the context term itself, as with the other node
                  // tests.
                  break success;
                }
              }
            }
          }
        }
        term = term868;
      }
      // This test and the type tests below return the library predicate's result on the context.
      // They fall through when there is no context or the predicate fails.
      if (cons73 == acodaTest._consAnnotationTest_0) {
        if (x_700.value != null) {
          term = has_annotation_0_0.instance.invoke(context, x_700.value);
          if (term != null) break success;
        }
        term = term868;
      }
      if (cons73 == acodaTest._consListTest_0) {
        if (x_700.value != null) {
          term = is_list_0_0.instance.invoke(context, x_700.value);
          if (term != null) break success;
        }
        term = term868;
      }
      if (cons73 == acodaTest._consTupleTest_0) {
        if (x_700.value != null) {
          term = is_tuple_0_0.instance.invoke(context, x_700.value);
          if (term != null) break success;
        }
        term = term868;
      }
      if (cons73 == acodaTest._consStringTest_0) {
        if (x_700.value != null) {
          term = is_string_0_0.instance.invoke(context, x_700.value);
          if (term != null) break success;
        }
        term = term868;
      }
      if (cons73 == acodaTest._consIntTest_0) {
        if (x_700.value != null) {
          term = is_int_0_0.instance.invoke(context, x_700.value);
          if (term != null) break success;
        }
        term = term868;
      }
      IStrategoTerm term880 = term;
      TermReference m_620 = new TermReference();
      TermReference n_620 = new TermReference();
      rule36: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          // Eq(left, right): both operands are bound into references that lifted586 and lifted587
          // read, together with the context reference x_700.
          if (m_620.value == null) m_620.value = term.getSubterm(0);
          else if (m_620.value != term.getSubterm(0) && !m_620.value.match(term.getSubterm(0))) break rule36;
          if (n_620.value == null) n_620.value = term.getSubterm(1);
          else if (n_620.value != term.getSubterm(1) && !n_620.value.match(term.getSubterm(1))) break rule36;
          lifted587 lifted5870 = new lifted587();
          lifted586 lifted5860 = new lifted586();
          lifted5870.n_620 = n_620;
          lifted5870.x_700 = x_700;
          lifted5860.m_620 = m_620;
          lifted5860.x_700 = x_700;
          // split applies lifted586 and lifted587 to the same Eq term and pairs their results. eq
          // then succeeds only when the two components are equal, and the pair becomes the result.
          term = split_2_0.instance.invoke(context, term, lifted5860, lifted5870);
          if (term != null) {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term880;
      IStrategoTerm term881 = term;
      TermReference h_620 = new TermReference();
      TermReference i_620 = new TermReference();
      rule37: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          // Neq, Gt, Geq, Lt and Leq follow the same split-then-compare pattern as Eq, each with a
          // different library comparison applied to the pair.
          if (h_620.value == null) h_620.value = term.getSubterm(0);
          else if (h_620.value != term.getSubterm(0) && !h_620.value.match(term.getSubterm(0))) break rule37;
          if (i_620.value == null) i_620.value = term.getSubterm(1);
          else if (i_620.value != term.getSubterm(1) && !i_620.value.match(term.getSubterm(1))) break rule37;
          lifted589 lifted5890 = new lifted589();
          lifted588 lifted5880 = new lifted588();
          lifted5890.i_620 = i_620;
          lifted5890.x_700 = x_700;
          lifted5880.h_620 = h_620;
          lifted5880.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted5880, lifted5890);
          if (term != null) {
            // succeeds when the pair is not equal
            IStrategoTerm term882 = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              term = term882;
              break success;
            }
          }
        }
      }
      term = term881;
      IStrategoTerm term883 = term;
      TermReference c_620 = new TermReference();
      TermReference d_620 = new TermReference();
      rule38: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (c_620.value == null) c_620.value = term.getSubterm(0);
          else if (c_620.value != term.getSubterm(0) && !c_620.value.match(term.getSubterm(0))) break rule38;
          if (d_620.value == null) d_620.value = term.getSubterm(1);
          else if (d_620.value != term.getSubterm(1) && !d_620.value.match(term.getSubterm(1))) break rule38;
          lifted591 lifted5910 = new lifted591();
          lifted590 lifted5900 = new lifted590();
          lifted5910.d_620 = d_620;
          lifted5910.x_700 = x_700;
          lifted5900.c_620 = c_620;
          lifted5900.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted5900, lifted5910);
          if (term != null) {
            // gt succeeds when the first component exceeds the second; for example (5, 3) passes,
            // while (3, 5) falls through to the later alternatives.
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term883;
      IStrategoTerm term884 = term;
      TermReference x_619 = new TermReference();
      TermReference y_619 = new TermReference();
      rule39: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (x_619.value == null) x_619.value = term.getSubterm(0);
          else if (x_619.value != term.getSubterm(0) && !x_619.value.match(term.getSubterm(0))) break rule39;
          if (y_619.value == null) y_619.value = term.getSubterm(1);
          else if (y_619.value != term.getSubterm(1) && !y_619.value.match(term.getSubterm(1))) break rule39;
          lifted593 lifted5930 = new lifted593();
          lifted592 lifted5920 = new lifted592();
          lifted5930.y_619 = y_619;
          lifted5930.x_700 = x_700;
          lifted5920.x_619 = x_619;
          lifted5920.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted5920, lifted5930);
          if (term != null) {
            // geq also accepts equal components, so (4, 4) succeeds here although it fails gt
            // above.
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term884;
      IStrategoTerm term885 = term;
      TermReference s_619 = new TermReference();
      TermReference t_619 = new TermReference();
      rule40: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (s_619.value == null) s_619.value = term.getSubterm(0);
          else if (s_619.value != term.getSubterm(0) && !s_619.value.match(term.getSubterm(0))) break rule40;
          if (t_619.value == null) t_619.value = term.getSubterm(1);
          else if (t_619.value != term.getSubterm(1) && !t_619.value.match(term.getSubterm(1))) break rule40;
          lifted595 lifted5950 = new lifted595();
          lifted594 lifted5940 = new lifted594();
          lifted5950.t_619 = t_619;
          lifted5950.x_700 = x_700;
          lifted5940.s_619 = s_619;
          lifted5940.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted5940, lifted5950);
          if (term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term885;
      IStrategoTerm term886 = term;
      TermReference n_619 = new TermReference();
      TermReference o_619 = new TermReference();
      rule41: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (n_619.value == null) n_619.value = term.getSubterm(0);
          else if (n_619.value != term.getSubterm(0) && !n_619.value.match(term.getSubterm(0))) break rule41;
          if (o_619.value == null) o_619.value = term.getSubterm(1);
          else if (o_619.value != term.getSubterm(1) && !o_619.value.match(term.getSubterm(1))) break rule41;
          lifted597 lifted5970 = new lifted597();
          lifted596 lifted5960 = new lifted596();
          lifted5970.o_619 = o_619;
          lifted5970.x_700 = x_700;
          lifted5960.n_619 = n_619;
          lifted5960.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted5960, lifted5970);
          if (term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term886;
      IStrategoTerm term887 = term;
      IStrategoConstructor cons74 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (cons74 == acodaTest._consOr_2) {
        IStrategoTerm i_619 = null;
        IStrategoTerm j_619 = null;
        i_619 = term.getSubterm(0);
        j_619 = term.getSubterm(1);
        // Or tries the left operand first and evaluates the right one only when the left fails;
        // both use the original context.
        term = invoke(context, i_619, x_700.value);
        if (term != null) break success;
        term = invoke(context, j_619, x_700.value);
        if (term != null) break success;
        term = term887;
      }
      if (cons74 == acodaTest._consAnd_2) {
        IStrategoTerm c_619 = null;
        IStrategoTerm d_619 = null;
        c_619 = term.getSubterm(0);
        d_619 = term.getSubterm(1);
        term = invoke(context, c_619, x_700.value);
        if (term != null) {
          // And evaluates the right operand with the left operand's result as its context. So
          // And(a, b) behaves like a path step: if a yields node n, b is evaluated at n.
          term = invoke(context, d_619, term);
          if (term != null) break success;
        }
        // term holds a failed result here, and later alternatives test the original expression's
        // constructor, so it must be restored.
        term = term887;
      }
      IStrategoTerm term890 = term;
      TermReference x_618 = new TermReference();
      TermReference y_618 = new TermReference();
      minus: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (x_618.value == null) x_618.value = term.getSubterm(0);
          else if (x_618.value != term.getSubterm(0) && !x_618.value.match(term.getSubterm(0))) break minus;
          if (y_618.value == null) y_618.value = term.getSubterm(1);
          else if (y_618.value != term.getSubterm(1) && !y_618.value.match(term.getSubterm(1))) break minus;
          lifted599 lifted5990 = new lifted599();
          lifted598 lifted5980 = new lifted598();
          lifted5990.y_618 = y_618;
          lifted5990.x_700 = x_700;
          lifted5980.x_618 = x_618;
          lifted5980.x_700 = x_700;
          // split pairs the two evaluated operands, and subt subtracts the second from the first;
          // for example (7, 2) gives 5.
          term = split_2_0.instance.invoke(context, term, lifted5980, lifted5990);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term890;
      IStrategoTerm term891 = term;
      TermReference t_618 = new TermReference();
      uminus: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (t_618.value == null) t_618.value = term.getSubterm(0);
          else if (t_618.value != term.getSubterm(0) && !t_618.value.match(term.getSubterm(0))) break uminus;
          lifted601 lifted6010 = new lifted601();
          lifted6010.t_618 = t_618;
          lifted6010.x_700 = x_700;
          // UMinus uses lifted600's shared instance, which receives no operand, as the left
          // component and the evaluated operand as the right component, then subtracts right from
          // left.
          term = split_2_0.instance.invoke(context, term, lifted600.instance, lifted6010);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term891;
      IStrategoTerm term892 = term;
      TermReference o_618 = new TermReference();
      TermReference p_618 = new TermReference();
      rule45: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (o_618.value == null) o_618.value = term.getSubterm(0);
          else if (o_618.value != term.getSubterm(0) && !o_618.value.match(term.getSubterm(0))) break rule45;
          if (p_618.value == null) p_618.value = term.getSubterm(1);
          else if (p_618.value != term.getSubterm(1) && !p_618.value.match(term.getSubterm(1))) break rule45;
          lifted603 lifted6030 = new lifted603();
          lifted602 lifted6020 = new lifted602();
          lifted6030.p_618 = p_618;
          lifted6030.x_700 = x_700;
          lifted6020.o_618 = o_618;
          lifted6020.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted6020, lifted6030);
          if (term != null) {
            // add sums the pair, for example (2, 3) gives 5; Mul, Div and Mod below apply mul, div
            // and mod to their pair in the same way.
            term = add_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term892;
      IStrategoTerm term893 = term;
      TermReference j_618 = new TermReference();
      TermReference k_618 = new TermReference();
      rule46: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
          if (j_618.value == null) j_618.value = term.getSubterm(0);
          else if (j_618.value != term.getSubterm(0) && !j_618.value.match(term.getSubterm(0))) break rule46;
          if (k_618.value == null) k_618.value = term.getSubterm(1);
          else if (k_618.value != term.getSubterm(1) && !k_618.value.match(term.getSubterm(1))) break rule46;
          lifted605 lifted6050 = new lifted605();
          lifted604 lifted6040 = new lifted604();
          lifted6050.k_618 = k_618;
          lifted6050.x_700 = x_700;
          lifted6040.j_618 = j_618;
          lifted6040.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted6040, lifted6050);
          if (term != null) {
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term893;
      IStrategoTerm term894 = term;
      TermReference e_618 = new TermReference();
      TermReference f_618 = new TermReference();
      rule47: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
          if (e_618.value == null) e_618.value = term.getSubterm(0);
          else if (e_618.value != term.getSubterm(0) && !e_618.value.match(term.getSubterm(0))) break rule47;
          if (f_618.value == null) f_618.value = term.getSubterm(1);
          else if (f_618.value != term.getSubterm(1) && !f_618.value.match(term.getSubterm(1))) break rule47;
          lifted607 lifted6070 = new lifted607();
          lifted606 lifted6060 = new lifted606();
          lifted6070.f_618 = f_618;
          lifted6070.x_700 = x_700;
          lifted6060.e_618 = e_618;
          lifted6060.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted6060, lifted6070);
          if (term != null) {
            term = div_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term894;
      IStrategoTerm term895 = term;
      TermReference z_617 = new TermReference();
      TermReference a_618 = new TermReference();
      rule48: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
          if (z_617.value == null) z_617.value = term.getSubterm(0);
          else if (z_617.value != term.getSubterm(0) && !z_617.value.match(term.getSubterm(0))) break rule48;
          if (a_618.value == null) a_618.value = term.getSubterm(1);
          else if (a_618.value != term.getSubterm(1) && !a_618.value.match(term.getSubterm(1))) break rule48;
          lifted609 lifted6090 = new lifted609();
          lifted608 lifted6080 = new lifted608();
          lifted6090.a_618 = a_618;
          lifted6090.x_700 = x_700;
          lifted6080.z_617 = z_617;
          lifted6080.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted6080, lifted6090);
          if (term != null) {
            term = mod_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term895;
      IStrategoTerm term896 = term;
      TermReference u_617 = new TermReference();
      TermReference v_617 = new TermReference();
      rule49: {
        if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
          if (u_617.value == null) u_617.value = term.getSubterm(0);
          else if (u_617.value != term.getSubterm(0) && !u_617.value.match(term.getSubterm(0))) break rule49;
          if (v_617.value == null) v_617.value = term.getSubterm(1);
          else if (v_617.value != term.getSubterm(1) && !v_617.value.match(term.getSubterm(1))) break rule49;
          lifted611 lifted6110 = new lifted611();
          lifted610 lifted6100 = new lifted610();
          lifted6110.v_617 = v_617;
          lifted6110.x_700 = x_700;
          lifted6100.u_617 = u_617;
          lifted6100.x_700 = x_700;
          term = split_2_0.instance.invoke(context, term, lifted6100, lifted6110);
          if (term != null) {
            // union combines the two evaluated operand lists as a set union; for example ([a, b],
            // [b, c]) yields a list holding a, b and c with b only once.
            term = union_0_0.instance.invoke(context, term);
            if (term != null) break success;
          }
        }
      }
      term = term896;
      IStrategoTerm term897 = term;
      IStrategoConstructor cons75 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Literal returns its argument without evaluating it. The else branch is skipped, so
      // eval_0_1_fragment_0 is not called and control reaches the success exit.
      if (cons75 == acodaTest._consLiteral_1) {
        IStrategoTerm s_617 = null;
        s_617 = term.getSubterm(0);
        term = s_617;
      } else {
        // Numeric(7) yields 7 unchanged, while Numeric("42") yields 42 through string_to_int.
        if (cons75 == acodaTest._consNumeric_1) {
          IStrategoTerm o_617 = null;
          IStrategoTerm p_617 = null;
          o_617 = term.getSubterm(0);
          // non-string values are returned unchanged, strings are parsed as ints
          term = is_string_0_0.instance.invoke(context, o_617);
          if (term == null) {
            term = o_617;
            p_617 = o_617;
            term = p_617;
            break success;
          }
          // A string that string_to_int cannot parse makes this branch fail; the Numeric term is
          // restored and handed to eval_0_1_fragment_0 below.
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null) {
            p_617 = term;
            term = p_617;
            break success;
          }
          term = term897;
        }
        // Every term not matched above, including a Numeric whose string does not parse, is
        // evaluated by eval_0_1_fragment_0 with the same context reference.
        eval_0_1_fragment_0 eval_0_1_fragment_00 = new eval_0_1_fragment_0();
        eval_0_1_fragment_00.x_700 = x_700;
        term = eval_0_1_fragment_00.invoke(context, term);
        if (term == null) {
          // Failure here is the only way the whole strategy fails; the frame pushed on entry is
          // popped before returning null.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful alternative arrives here, either through break success or by completing the
    // Literal branch.
    context.popOnSuccess();
    return term;
  }
}
