/*
 * Compares two lists element by element and returns the list of transformations that turns the
 * left list into the right one. Cases are tried in a fixed order: both lists empty, equal heads,
 * left-only elements removed, right-only elements added, and different heads, where alternatives
 * are collected and get$Simplest_0_0 picks one. Each case that emits a transformation weights it,
 * checks it against the bound, and recurses on the rest with the bound reduced by it, so later
 * transformations are checked against what earlier ones left. Recursion goes through
 * derive$Transformation$List$Recursive_0_2. If every case fails, the whole sequence is tried once
 * more from the input before null is returned.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class derive$Transformation$List$Recursive_0_2_fragment_0 extends Strategy
{

  /**
   * Path of the list being compared, shared with the entry strategy through the reference. Every
   * case that needs a position reads it and fails if it is unbound.
   */
  TermReference path;
  /**
   * Weight bound for this level. This fragment only reads it; each recursive call receives either
   * this value or a reduced one from subtract$Transformation$From$Bound_0_1.
   */
  TermReference bound;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Each case starts again from this input, because a failed case may have left term pointing at
    // an intermediate result.
    IStrategoTerm input = term;

    // ([], []): nothing to transform
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && ((IStrategoList) left).isEmpty())
      {
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && ((IStrategoList) right).isEmpty())
        {
          // Recursion on two exhausted lists ends here, so the transformations consed on by
          // enclosing levels all end in this empty list.
          term = acodaTest.constNil0;
          return term;
        }
      }
    }
    term = input;

    // equal heads: continue with the tails at the next index
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
      {
        // Heads are compared by identity first and by match second, the same rule used for the
        // other term comparisons in this fragment.
        IStrategoTerm head = ((IStrategoList) left).head();
        IStrategoTerm leftTail = ((IStrategoList) left).tail();
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty()
            && (((IStrategoList) right).head() == head || head.match(((IStrategoList) right).head())))
        {
          IStrategoTerm rightTail = ((IStrategoList) right).tail();
          // Equal heads need no transformation. The index path is advanced and the tails are
          // compared one index further on, so ([a, b], [a, c]) continues as ([b], [c]).
          if (path.value != null)
          {
            // extend$A$Path_0_1 appends the index step constAbbrIndexStep0, and
            // combine$Index$Step_0_0 folds it into the path. The same two calls produce the index
            // path in every case of this fragment.
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                IStrategoTerm indexPath = term;
                term = factory.makeTuple(new IStrategoTerm[] { leftTail, rightTail });
                // The bound passes through unchanged because this case emits no transformation. A
                // failure deeper down fails this case, and control moves on to the next one.
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath,
                    bound.value);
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
    term = input;

    // ([x|xs], []): remove x
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
      {
        IStrategoTerm removed = ((IStrategoList) left).head();
        IStrategoTerm leftTail = ((IStrategoList) left).tail();
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && ((IStrategoList) right).isEmpty())
        {
          // The pair is kept so that term can be reset to it after the recursive call.
          IStrategoTerm pair = term;
          if (path.value != null)
          {
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // Builds Transformation(indexPath, Removal(x), []) for the surplus head x. Any
                // failure in the chain that follows abandons the removal.
                term = factory.makeAppl(acodaTest._consTransformation_3,
                    new IStrategoTerm[] { term,
                    factory.makeAppl(acodaTest._consRemoval_1, new IStrategoTerm[] { removed }),
                    acodaTest.constNil0 });
                // The weighted term returned by set$Weight$To$Anno_0_0, not the bare
                // transformation, is what gets checked against the bound, subtracted from it and
                // placed in the result.
                term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  IStrategoTerm removal = term;
                  // bound$On$Weight_0_1 acts only as a gate: its result is discarded, and its
                  // failure abandons the removal.
                  term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                  if (term != null)
                  {
                    // The remaining bound is what the removal leaves over, and it limits
                    // everything the recursive call may still emit.
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                    if (term != null)
                    {
                      IStrategoTerm remainingBound = term;
                      term = factory.makeTuple(new IStrategoTerm[] { leftTail, acodaTest.constNil0 });
                      // Recursion on (xs, []) keeps path.value rather than the index path. For
                      // ([a, b], []), both removals therefore get paths built from the same
                      // starting path.
                      term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path.value,
                          remainingBound);
                      if (term != null)
                      {
                        IStrategoTerm rest = term;
                        term = pair;
                        // Term.checkListTail yields null unless the recursive result is a list, so
                        // a non-list result fails the case. Otherwise the removal is placed in
                        // front of the later transformations.
                        IStrategoList restList = Term.checkListTail(rest);
                        if (restList != null)
                        {
                          term = factory.makeListCons(removal, restList);
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = input;

    // ([], [y|ys]): add y
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && ((IStrategoList) left).isEmpty())
      {
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
        {
          IStrategoTerm added = ((IStrategoList) right).head();
          IStrategoTerm rightTail = ((IStrategoList) right).tail();
          IStrategoTerm pair = term;
          if (path.value != null)
          {
            // The addition is addressed by the index path with its last step removed by
            // remove$Last$Step_0_0. The recursion on ([], ys) gets the full index path, so each
            // further addition is built from a path one index further on.
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                IStrategoTerm indexPath = term;
                term = remove$Last$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = factory.makeAppl(acodaTest._consTransformation_3,
                      new IStrategoTerm[] { term,
                      factory.makeAppl(acodaTest._consAddition_1, new IStrategoTerm[] { added }),
                      acodaTest.constNil0 });
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    IStrategoTerm addition = term;
                    // As with removals, the weighted addition must pass the bound check, and the
                    // reduced bound limits the additions that follow it.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null)
                    {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                      if (term != null)
                      {
                        IStrategoTerm remainingBound = term;
                        term = factory.makeTuple(new IStrategoTerm[] { acodaTest.constNil0, rightTail });
                        // Example: ([], [c, d]) adds c at the shortened path, then recurses on
                        // ([], [d]) from the index path with the bound reduced by the cost of
                        // adding c.
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath,
                            remainingBound);
                        if (term != null)
                        {
                          IStrategoTerm rest = term;
                          term = pair;
                          IStrategoList restList = Term.checkListTail(rest);
                          if (restList != null)
                          {
                            term = factory.makeListCons(addition, restList);
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = input;

    // different heads: collect the alternatives and pick the simplest
_fail_5:
    do
    {
      // All pattern variables start unbound in each attempt. The null tests below bind each one on
      // first sight and, for an already bound one, require a match.
      TermReference consumePath = new TermReference();
      TermReference firstA = new TermReference();
      TermReference firstB = new TermReference();
      TermReference firstTransformation = new TermReference();
      TermReference secondA = new TermReference();
      TermReference secondB = new TermReference();
      TermReference secondC = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference thirdA = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference thirdB = new TermReference();
      TermReference thirdC = new TermReference();
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
        {
          // Heads and tails are bound into references rather than locals because the alternative
          // strategies read them through their fields.
          if (leftHead.value == null)
          {
            leftHead.value = ((IStrategoList) left).head();
          }
          else if (leftHead.value != ((IStrategoList) left).head()
              && !leftHead.value.match(((IStrategoList) left).head()))
          {
            break _fail_5;
          }
          if (leftTail.value == null)
          {
            leftTail.value = ((IStrategoList) left).tail();
          }
          else if (leftTail.value != ((IStrategoList) left).tail()
              && !leftTail.value.match(((IStrategoList) left).tail()))
          {
            break _fail_5;
          }
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
          {
            if (rightHead.value == null)
            {
              rightHead.value = ((IStrategoList) right).head();
            }
            else if (rightHead.value != ((IStrategoList) right).head()
                && !rightHead.value.match(((IStrategoList) right).head()))
            {
              break _fail_5;
            }
            if (rightTail.value == null)
            {
              rightTail.value = ((IStrategoList) right).tail();
            }
            else if (rightTail.value != ((IStrategoList) right).tail()
                && !rightTail.value.match(((IStrategoList) right).tail()))
            {
              break _fail_5;
            }
            IStrategoTerm pair = term;
            IStrategoTerm beforeEq = term;
            // This case handles only differing heads. If eq succeeds on (leftHead, rightHead), the
            // case fails and leaves equal heads to the earlier case.
            if (leftHead.value != null && rightHead.value != null)
            {
              term = factory.makeTuple(new IStrategoTerm[] { leftHead.value, rightHead.value });
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                break _fail_5;
              }
            }
            // Term is restored to the pair after the eq test replaced it with a tuple or null.
            term = beforeEq;
            term = pair;
            if (path.value != null)
            {
              // As in the other cases, an unbound path makes this case fail before any alternative
              // is tried.
              term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (indexPath.value == null)
                  {
                    indexPath.value = term;
                  }
                  else if (indexPath.value != term && !indexPath.value.match(term))
                  {
                    break _fail_5;
                  }
                  if (indexPath.value != null)
                  {
                    // The consume path is the index path extended with constAbbrConsumeStep0, and
                    // only the first alternative receives it.
                    term = extend$A$Path_0_1.instance.invoke(context, indexPath.value,
                        acodaTest.constAbbrConsumeStep0);
                    if (term != null)
                    {
                      if (consumePath.value == null)
                      {
                        consumePath.value = term;
                      }
                      else if (consumePath.value != term && !consumePath.value.match(term))
                      {
                        break _fail_5;
                      }
                      // Candidates are gathered into a list that starts empty. try_1_0 keeps the
                      // current list when an alternative fails.
                      term = acodaTest.constNil0;
                      // lifted573 gets the heads, tails, index and consume paths and the bound,
                      // plus the unbound references firstA, firstB and firstTransformation through
                      // a_606, b_606 and d_606.
                      lifted573 firstAlternative = new lifted573();
                      firstAlternative.i_606 = leftHead;
                      firstAlternative.l_606 = rightHead;
                      firstAlternative.z_605 = consumePath;
                      firstAlternative.o_700 = bound;
                      firstAlternative.k_606 = leftTail;
                      firstAlternative.m_606 = rightTail;
                      firstAlternative.h_606 = indexPath;
                      firstAlternative.a_606 = firstA;
                      firstAlternative.d_606 = firstTransformation;
                      firstAlternative.b_606 = firstB;
                      term = try_1_0.instance.invoke(context, term, firstAlternative);
                      if (term != null)
                      {
                        // The candidate list is saved because the weight test below overwrites
                        // term with the weight.
                        IStrategoTerm candidates = term;
                        IStrategoTerm candidatesTail;
                        // a single candidate of weight 1 needs no further alternatives
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                            && (candidatesTail = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                            && ((IStrategoList) candidatesTail).isEmpty() && firstTransformation.value != null
                            && (term = weight_0_0.instance.invoke(context, firstTransformation.value)) != null
                            && term.getTermType() == IStrategoTerm.REAL
                            && 1.0 == ((IStrategoReal) term).realValue())
                        {
                          // Example: if the first alternative leaves exactly one candidate and
                          // weight_0_0 of firstTransformation is the real 1.0, the list is kept
                          // and lifted574 and lifted575 never run. An unbound firstTransformation,
                          // a longer list or any other weight sends control to the else branch.
                          term = candidates;
                        }
                        else
                        {
                          term = candidates;
                          // lifted574 reads the same heads, tails, index path and bound, and
                          // receives its own references secondA, secondB and secondC through
                          // e_606, f_606 and g_606.
                          lifted574 secondAlternative = new lifted574();
                          secondAlternative.l_606 = rightHead;
                          secondAlternative.o_700 = bound;
                          secondAlternative.i_606 = leftHead;
                          secondAlternative.k_606 = leftTail;
                          secondAlternative.m_606 = rightTail;
                          secondAlternative.h_606 = indexPath;
                          secondAlternative.e_606 = secondA;
                          secondAlternative.f_606 = secondB;
                          secondAlternative.g_606 = secondC;
                          // The list produced by each try_1_0 call is the starting term of the
                          // next one, so all three alternatives work on one shared candidate list.
                          term = try_1_0.instance.invoke(context, term, secondAlternative);
                          if (term == null)
                          {
                            break _fail_5;
                          }
                          // lifted575 is the only alternative that also receives the outer path
                          // reference (through n_700), besides thirdA, thirdB and thirdC.
                          lifted575 thirdAlternative = new lifted575();
                          thirdAlternative.h_606 = indexPath;
                          thirdAlternative.i_606 = leftHead;
                          thirdAlternative.o_700 = bound;
                          thirdAlternative.k_606 = leftTail;
                          thirdAlternative.l_606 = rightHead;
                          thirdAlternative.m_606 = rightTail;
                          thirdAlternative.n_700 = path;
                          thirdAlternative.j_606 = thirdA;
                          thirdAlternative.n_606 = thirdB;
                          thirdAlternative.o_606 = thirdC;
                          term = try_1_0.instance.invoke(context, term, thirdAlternative);
                          if (term == null)
                          {
                            break _fail_5;
                          }
                        }
                        // get$Simplest_0_0 is asked to choose only from a nonempty list. An empty
                        // candidate list, or a failed choice, makes this case fail.
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                        {
                          term = get$Simplest_0_0.instance.invoke(context, term);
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
          }
        }
      }
    } while (false);
    // Second pass: the same cases run again from the input in the same order, with lifted576 to
    // lifted578 in the different-heads case. In that final case, every failure returns null from
    // the fragment directly.
    term = input;

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && ((IStrategoList) left).isEmpty())
      {
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && ((IStrategoList) right).isEmpty())
        {
          term = acodaTest.constNil0;
          return term;
        }
      }
    }
    term = input;

    // Equal heads, as in the first pass: the tails are compared one index further on with the
    // bound unchanged.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) left).head();
        IStrategoTerm leftTail = ((IStrategoList) left).tail();
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty()
            && (((IStrategoList) right).head() == head || head.match(((IStrategoList) right).head())))
        {
          IStrategoTerm rightTail = ((IStrategoList) right).tail();
          if (path.value != null)
          {
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                IStrategoTerm indexPath = term;
                term = factory.makeTuple(new IStrategoTerm[] { leftTail, rightTail });
                term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath,
                    bound.value);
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
    term = input;

    // Removal case again; the recursion on (xs, []) still keeps path.value, and the reduced bound
    // is passed down.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
      {
        IStrategoTerm removed = ((IStrategoList) left).head();
        IStrategoTerm leftTail = ((IStrategoList) left).tail();
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && ((IStrategoList) right).isEmpty())
        {
          IStrategoTerm pair = term;
          if (path.value != null)
          {
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = factory.makeAppl(acodaTest._consTransformation_3,
                    new IStrategoTerm[] { term,
                    factory.makeAppl(acodaTest._consRemoval_1, new IStrategoTerm[] { removed }),
                    acodaTest.constNil0 });
                term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  IStrategoTerm removal = term;
                  term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                  if (term != null)
                  {
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                    if (term != null)
                    {
                      IStrategoTerm remainingBound = term;
                      term = factory.makeTuple(new IStrategoTerm[] { leftTail, acodaTest.constNil0 });
                      term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, path.value,
                          remainingBound);
                      if (term != null)
                      {
                        IStrategoTerm rest = term;
                        term = pair;
                        IStrategoList restList = Term.checkListTail(rest);
                        if (restList != null)
                        {
                          term = factory.makeListCons(removal, restList);
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = input;

    // Addition case again; the addition is addressed by the shortened index path and the recursion
    // by the full one.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && ((IStrategoList) left).isEmpty())
      {
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
        {
          IStrategoTerm added = ((IStrategoList) right).head();
          IStrategoTerm rightTail = ((IStrategoList) right).tail();
          IStrategoTerm pair = term;
          if (path.value != null)
          {
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                IStrategoTerm indexPath = term;
                term = remove$Last$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = factory.makeAppl(acodaTest._consTransformation_3,
                      new IStrategoTerm[] { term,
                      factory.makeAppl(acodaTest._consAddition_1, new IStrategoTerm[] { added }),
                      acodaTest.constNil0 });
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    IStrategoTerm addition = term;
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null)
                    {
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                      if (term != null)
                      {
                        IStrategoTerm remainingBound = term;
                        term = factory.makeTuple(new IStrategoTerm[] { acodaTest.constNil0, rightTail });
                        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, indexPath,
                            remainingBound);
                        if (term != null)
                        {
                          IStrategoTerm rest = term;
                          term = pair;
                          IStrategoList restList = Term.checkListTail(rest);
                          if (restList != null)
                          {
                            term = factory.makeListCons(addition, restList);
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = input;

    // References for the final case, again unbound. From here on, any mismatch or failed step ends
    // the whole fragment with null.
    TermReference consumePath = new TermReference();
    TermReference firstA = new TermReference();
    TermReference firstB = new TermReference();
    TermReference firstTransformation = new TermReference();
    TermReference secondA = new TermReference();
    TermReference secondB = new TermReference();
    TermReference secondC = new TermReference();
    TermReference indexPath = new TermReference();
    TermReference leftHead = new TermReference();
    TermReference thirdA = new TermReference();
    TermReference leftTail = new TermReference();
    TermReference rightHead = new TermReference();
    TermReference rightTail = new TermReference();
    TermReference thirdB = new TermReference();
    TermReference thirdC = new TermReference();
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() == IStrategoTerm.LIST && !((IStrategoList) left).isEmpty())
      {
        if (leftHead.value == null)
        {
          leftHead.value = ((IStrategoList) left).head();
        }
        else if (leftHead.value != ((IStrategoList) left).head()
            && !leftHead.value.match(((IStrategoList) left).head()))
        {
          return null;
        }
        if (leftTail.value == null)
        {
          leftTail.value = ((IStrategoList) left).tail();
        }
        else if (leftTail.value != ((IStrategoList) left).tail()
            && !leftTail.value.match(((IStrategoList) left).tail()))
        {
          return null;
        }
        IStrategoTerm right = term.getSubterm(1);
        if (right.getTermType() == IStrategoTerm.LIST && !((IStrategoList) right).isEmpty())
        {
          if (rightHead.value == null)
          {
            rightHead.value = ((IStrategoList) right).head();
          }
          else if (rightHead.value != ((IStrategoList) right).head()
              && !rightHead.value.match(((IStrategoList) right).head()))
          {
            return null;
          }
          if (rightTail.value == null)
          {
            rightTail.value = ((IStrategoList) right).tail();
          }
          else if (rightTail.value != ((IStrategoList) right).tail()
              && !rightTail.value.match(((IStrategoList) right).tail()))
          {
            return null;
          }
          IStrategoTerm pair = term;
          IStrategoTerm beforeEq = term;
          // Equal heads make this final case fail, and with it the whole fragment.
          if (leftHead.value != null && rightHead.value != null)
          {
            term = factory.makeTuple(new IStrategoTerm[] { leftHead.value, rightHead.value });
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              return null;
            }
          }
          term = beforeEq;
          term = pair;
          if (path.value != null)
          {
            term = extend$A$Path_0_1.instance.invoke(context, path.value, acodaTest.constAbbrIndexStep0);
            if (term != null)
            {
              term = combine$Index$Step_0_0.instance.invoke(context, term);
              if (term != null)
              {
                if (indexPath.value == null)
                {
                  indexPath.value = term;
                }
                else if (indexPath.value != term && !indexPath.value.match(term))
                {
                  return null;
                }
                if (indexPath.value != null)
                {
                  term = extend$A$Path_0_1.instance.invoke(context, indexPath.value,
                      acodaTest.constAbbrConsumeStep0);
                  if (term != null)
                  {
                    if (consumePath.value == null)
                    {
                      consumePath.value = term;
                    }
                    else if (consumePath.value != term && !consumePath.value.match(term))
                    {
                      return null;
                    }
                    // As in the first pass, candidates start from the empty list. lifted576 gets
                    // the same references as lifted573, under n_603, q_603, e_603, p_603, r_603
                    // and m_603, with firstA, firstB and firstTransformation as f_603, g_603 and
                    // i_603, plus the bound as o_700.
                    term = acodaTest.constNil0;
                    lifted576 firstAlternative = new lifted576();
                    firstAlternative.n_603 = leftHead;
                    firstAlternative.q_603 = rightHead;
                    firstAlternative.e_603 = consumePath;
                    firstAlternative.o_700 = bound;
                    firstAlternative.p_603 = leftTail;
                    firstAlternative.r_603 = rightTail;
                    firstAlternative.m_603 = indexPath;
                    firstAlternative.f_603 = firstA;
                    firstAlternative.i_603 = firstTransformation;
                    firstAlternative.g_603 = firstB;
                    term = try_1_0.instance.invoke(context, term, firstAlternative);
                    if (term != null)
                    {
                      IStrategoTerm candidates = term;
                      IStrategoTerm candidatesTail;
                      // The same shortcut applies: a single candidate whose firstTransformation
                      // weighs the real 1.0 skips lifted577 and lifted578.
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                          && (candidatesTail = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                          && ((IStrategoList) candidatesTail).isEmpty() && firstTransformation.value != null
                          && (term = weight_0_0.instance.invoke(context, firstTransformation.value)) != null
                          && term.getTermType() == IStrategoTerm.REAL
                          && 1.0 == ((IStrategoReal) term).realValue())
                      {
                        term = candidates;
                      }
                      else
                      {
                        term = candidates;
                        lifted577 secondAlternative = new lifted577();
                        secondAlternative.q_603 = rightHead;
                        secondAlternative.o_700 = bound;
                        secondAlternative.n_603 = leftHead;
                        secondAlternative.p_603 = leftTail;
                        secondAlternative.r_603 = rightTail;
                        secondAlternative.m_603 = indexPath;
                        secondAlternative.j_603 = secondA;
                        secondAlternative.k_603 = secondB;
                        secondAlternative.l_603 = secondC;
                        term = try_1_0.instance.invoke(context, term, secondAlternative);
                        if (term == null)
                        {
                          return null;
                        }
                        lifted578 thirdAlternative = new lifted578();
                        thirdAlternative.m_603 = indexPath;
                        thirdAlternative.n_603 = leftHead;
                        thirdAlternative.o_700 = bound;
                        thirdAlternative.p_603 = leftTail;
                        thirdAlternative.q_603 = rightHead;
                        thirdAlternative.r_603 = rightTail;
                        // The outer path reference reaches only the third alternative, here
                        // through n_700.
                        thirdAlternative.n_700 = path;
                        thirdAlternative.o_603 = thirdA;
                        thirdAlternative.s_603 = thirdB;
                        thirdAlternative.t_603 = thirdC;
                        term = try_1_0.instance.invoke(context, term, thirdAlternative);
                        if (term == null)
                        {
                          return null;
                        }
                      }
                      // As in the first pass, the simplest entry of a nonempty candidate list is
                      // the result.
                      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                      {
                        term = get$Simplest_0_0.instance.invoke(context, term);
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
        }
      }
    }
    // Every case in both passes failed.
    return null;
  }
}
