/*
 * Derives the transformations that turn the left list into the right list by recursing over both
 * lists. It tries five cases in order, each on the original pair. Two empty lists give no
 * transformations. Equal heads step the path to the next index and recurse on the tails. An empty
 * right list removes the left head, and an empty left list adds the right head. Differing heads
 * run three lifted alternative strategies and keep the simplest candidate. Removal and addition
 * weight their transformation, check it against the bound and recurse with the bound reduced by
 * it. The first case that succeeds returns; if none does, the strategy fails with null.
 */
package editor;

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
import test.extend$A$Path_0_1;
import test.get$Simplest_0_0;
import test.combine$Index$Step_0_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * term is the (left, right) pair of lists, ref_path the path of the position being compared and
   * ref_bound the remaining bound; both are held in references so the lifted strategies of the
   * last case share them.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference path = new TermReference(ref_path);
    TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformationListRecursive_0_2");
    // Kept so each case can start over from the original pair after an earlier case has failed
    // partway.
    IStrategoTerm input = term;
    IStrategoTerm emptyLeft;
    IStrategoTerm emptyRight;

    // Two empty lists need no transformation
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
    && (emptyLeft = term.getSubterm(0)).getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)emptyLeft).isEmpty()
    && (emptyRight = term.getSubterm(1)).getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)emptyRight).isEmpty())
    { 
      // Base case of the recursion, reached once both lists are used up.
      term = editor_2.constNil0;
      context.popOnSuccess();
      return term;
    }

    term = input;

    // Equal heads: step over them to the next index
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm leftList = term.getSubterm(0);
      if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList)leftList).head();
        IStrategoTerm leftRest = ((IStrategoList)leftList).tail();
        IStrategoTerm rightList = term.getSubterm(1);
        if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty()
        && (((IStrategoList)rightList).head() == head || head.match(((IStrategoList)rightList).head())))
        { 
          IStrategoTerm rightRest = ((IStrategoList)rightList).tail();
          // Each case that needs the path fails when no path value is present.
          if(path.value != null)
          { 
            IStrategoTerm currentPath = path.value;
            // The path is extended with the index step and then passed through
            // combine$Index$Step_0_0, giving the path of the next element. For ([a, b], [a, c])
            // this case matches a, and the recursion goes on with ([b], [c]) under that new path,
            // where the differing-heads case takes over.
            term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrIndexStep0);

            if(term != null)
            { 
              term = combine$Index$Step_0_0.instance.invoke(context, term);

              if(term != null)
              { 
                IStrategoTerm nextPath = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{leftRest, rightRest});
                // The bound is passed on unchanged, since no transformation is added for a shared
                // head.
                term = invoke(context, term, nextPath, bound.value);

                if(term != null)
                { 
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    term = input;

    // Right list exhausted: remove the head of the left list
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm leftList = term.getSubterm(0);
      if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
      { 
        IStrategoTerm removed = ((IStrategoList)leftList).head();
        IStrategoTerm leftRest = ((IStrategoList)leftList).tail();
        IStrategoTerm rightList = term.getSubterm(1);
        if(rightList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rightList).isEmpty())
        { 
          IStrategoTerm removalInput = term;
          if(path.value != null)
          { 
            IStrategoTerm currentPath = path.value;
            term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrIndexStep0);

            if(term != null)
            { 
              term = combine$Index$Step_0_0.instance.invoke(context, term);

              if(term != null)
              { 
                term = termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{term,
                        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removed}),
                        editor_2.constNil0});
                // Weights the Removal transformation, which holds the removed head and is
                // addressed by the combined index path.
                term = set$Weight$To$Anno_0_0.instance.invoke(context, term);

                if(term != null)
                { 
                  IStrategoTerm removal = term;
                  // The result is used only as a guard: if the removal's weight does not fit the
                  // bound, the case fails; otherwise the bound is reduced by the removal and the
                  // reduced value goes to the recursion.
                  term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);

                  if(term != null)
                  { 
                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);

                    if(term != null)
                    { 
                      IStrategoTerm remainingBound = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{leftRest, editor_2.constNil0});
                      // Recurses with the unchanged path.value rather than the combined path. For
                      // ([x, y], []) this yields a removal of x and then a removal of y, both
                      // addressed by the same combined index path, with the bound reduced twice.
                      term = invoke(context, term, path.value, remainingBound);

                      if(term != null)
                      { 
                        IStrategoTerm rest = term;
                        term = removalInput;
                        // checkListTail gives the recursion result as a list, or null when it is
                        // not one, which fails the case.
                        IStrategoList restList = Term.checkListTail(rest);

                        if(restList != null)
                        { 
                          // The removal is prepended, so the transformations come out in the order
                          // the left elements were removed.
                          term = termFactory.makeListCons(removal, restList);
                          context.popOnSuccess();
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

    // Left list exhausted: add the head of the right list
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm leftList = term.getSubterm(0);
      if(leftList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)leftList).isEmpty())
      { 
        IStrategoTerm rightList = term.getSubterm(1);
        if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
        { 
          IStrategoTerm added = ((IStrategoList)rightList).head();
          IStrategoTerm rightRest = ((IStrategoList)rightList).tail();
          IStrategoTerm additionInput = term;
          if(path.value != null)
          { 
            IStrategoTerm currentPath = path.value;
            term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrIndexStep0);

            if(term != null)
            { 
              term = combine$Index$Step_0_0.instance.invoke(context, term);

              if(term != null)
              { 
                IStrategoTerm nextPath = term;
                // The Addition is addressed by the combined path with its last step removed, while
                // the recursion goes on under the full combined path. Each later addition is
                // therefore one index further on, unlike removals.
                term = remove$Last$Step_0_0.instance.invoke(context, term);

                if(term != null)
                { 
                  term = termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{term,
                          termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{added}),
                          editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);

                  if(term != null)
                  { 
                    IStrategoTerm addition = term;
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);

                    if(term != null)
                    { 
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);

                      if(term != null)
                      { 
                        IStrategoTerm remainingBound = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, rightRest});
                        term = invoke(context, term, nextPath, remainingBound);

                        if(term != null)
                        { 
                          IStrategoTerm rest = term;
                          term = additionInput;
                          IStrategoList restList = Term.checkListTail(rest);

                          if(restList != null)
                          { 
                            term = termFactory.makeListCons(addition, restList);
                            context.popOnSuccess();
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

    // Bindings shared by reference with the three lifted strategies below; the checks that follow
    // bind each one on first use or compare it by match with its earlier value.
    term = input;
    TermReference consumePath = new TermReference();
    TermReference consumeBinding1 = new TermReference();
    TermReference consumeBinding2 = new TermReference();
    TermReference consumeResult = new TermReference();
    TermReference secondBinding1 = new TermReference();
    TermReference secondBinding2 = new TermReference();
    TermReference secondBinding3 = new TermReference();
    TermReference indexPath = new TermReference();
    TermReference leftHead = new TermReference();
    TermReference thirdBinding1 = new TermReference();
    TermReference leftTail = new TermReference();
    TermReference rightHead = new TermReference();
    TermReference rightTail = new TermReference();
    TermReference thirdBinding2 = new TermReference();
    TermReference thirdBinding3 = new TermReference();
    IStrategoTerm pairInput = null;
    IStrategoTerm currentPath = null;
    IStrategoTerm combinedPath = null;

    // Differing heads: try consuming first, otherwise the other alternatives, and keep the simplest
    l3:
    { 
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        IStrategoTerm leftList = term.getSubterm(0);
        if(leftList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)leftList).isEmpty())
        { 
          if(leftHead.value == null)
          { 
            leftHead.value = ((IStrategoList)leftList).head();
          }
          else 
          if(leftHead.value != ((IStrategoList)leftList).head()
          && !leftHead.value.match(((IStrategoList)leftList).head()))
          { 
            break l3;
          }
          if(leftTail.value == null)
          { 
            leftTail.value = ((IStrategoList)leftList).tail();
          }
          else 
          if(leftTail.value != ((IStrategoList)leftList).tail()
          && !leftTail.value.match(((IStrategoList)leftList).tail()))
          { 
            break l3;
          }
          IStrategoTerm rightList = term.getSubterm(1);
          if(rightList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rightList).isEmpty())
          { 
            if(rightHead.value == null)
            { 
              rightHead.value = ((IStrategoList)rightList).head();
            }
            else 
            if(rightHead.value != ((IStrategoList)rightList).head()
            && !rightHead.value.match(((IStrategoList)rightList).head()))
            { 
              break l3;
            }
            if(rightTail.value == null)
            { 
              rightTail.value = ((IStrategoList)rightList).tail();
            }
            else 
            if(rightTail.value != ((IStrategoList)rightList).tail()
            && !rightTail.value.match(((IStrategoList)rightList).tail()))
            { 
              break l3;
            }
            pairInput = term;
            IStrategoTerm beforeGuard = term;
            // Fails this case when the two heads are equal, so equal heads are handled only by the
            // second case, even when that case has failed.
            if(leftHead.value != null && rightHead.value != null)
            { 
              term = termFactory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
              term = eq_0_0.instance.invoke(context, term);

              if(term != null)
              { 
                break l3;
              }
            }
            term = beforeGuard;
            term = pairInput;
            if(path.value != null)
            { 
              currentPath = path.value;
              // indexPath is the combined path for the current index, and consumePath extends it
              // with the consume step; both are handed to the consume strategy.
              term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrIndexStep0);

              if(term != null)
              { 
                term = combine$Index$Step_0_0.instance.invoke(context, term);

                if(term != null)
                { 
                  if(indexPath.value == null)
                  { 
                    indexPath.value = term;
                  }
                  else 
                  if(indexPath.value != term
                  && !indexPath.value.match(term))
                  { 
                    break l3;
                  }
                  if(indexPath.value != null)
                  { 
                    combinedPath = indexPath.value;
                    term = extend$A$Path_0_1.instance.invoke(context, combinedPath, editor_2.constAbbrConsumeStep0);

                    if(term != null)
                    { 
                      if(consumePath.value == null)
                      { 
                        consumePath.value = term;
                      }
                      else 
                      if(consumePath.value != term
                      && !consumePath.value.match(term))
                      { 
                        break l3;
                      }
                      term = editor_2.constNil0;
                      lifted1169 consumeStrategy = new lifted1169();
                      consumeStrategy.c_584 = leftHead;
                      consumeStrategy.f_584 = rightHead;
                      consumeStrategy.t_583 = consumePath;
                      consumeStrategy.d_682 = bound;
                      consumeStrategy.e_584 = leftTail;
                      consumeStrategy.g_584 = rightTail;
                      consumeStrategy.b_584 = indexPath;
                      consumeStrategy.u_583 = consumeBinding1;
                      consumeStrategy.x_583 = consumeResult;
                      consumeStrategy.v_583 = consumeBinding2;
                      // try keeps the empty list when the consume strategy fails, so candidates is
                      // either [] or what that strategy produced.
                      term = try_1_0.instance.invoke(context, term, consumeStrategy);

                      if(term != null)
                      { 
                        IStrategoTerm candidates = term;
                        IStrategoTerm candidatesTail;

                        // A single consume result with weight 1.0 is kept as it is
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                        && (candidatesTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                        && ((IStrategoList)candidatesTail).isEmpty()
                        && consumeResult.value != null
                        && (term = weight_0_0.instance.invoke(context, consumeResult.value)) != null
                        && term.getTermType() == IStrategoTerm.REAL
                        && 1.0 == ((IStrategoReal)term).realValue())
                        { 
                          term = candidates;
                        }
                        else 
                        { 
                          term = candidates;
                          lifted1170 secondStrategy = new lifted1170();
                          secondStrategy.f_584 = rightHead;
                          secondStrategy.d_682 = bound;
                          secondStrategy.c_584 = leftHead;
                          secondStrategy.e_584 = leftTail;
                          secondStrategy.g_584 = rightTail;
                          secondStrategy.b_584 = indexPath;
                          secondStrategy.y_583 = secondBinding1;
                          secondStrategy.z_583 = secondBinding2;
                          secondStrategy.a_584 = secondBinding3;
                          // The second and third strategies each run under try on the current
                          // candidate list, so a failing alternative leaves the list as it was.
                          term = try_1_0.instance.invoke(context, term, secondStrategy);

                          if(term == null)
                          { 
                            break l3;
                          }
                          lifted1171 thirdStrategy = new lifted1171();
                          thirdStrategy.b_584 = indexPath;
                          thirdStrategy.c_584 = leftHead;
                          thirdStrategy.d_682 = bound;
                          thirdStrategy.e_584 = leftTail;
                          thirdStrategy.f_584 = rightHead;
                          thirdStrategy.g_584 = rightTail;
                          thirdStrategy.c_682 = path;
                          thirdStrategy.d_584 = thirdBinding1;
                          thirdStrategy.h_584 = thirdBinding2;
                          thirdStrategy.i_584 = thirdBinding3;
                          term = try_1_0.instance.invoke(context, term, thirdStrategy);

                          if(term == null)
                          { 
                            break l3;
                          }
                        }

                        // An empty candidate list fails the strategy; otherwise get$Simplest_0_0
                        // picks one candidate as the result.
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        { 
                          term = get$Simplest_0_0.instance.invoke(context, term);

                          if(term != null)
                          { 
                            context.popOnSuccess();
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
    }//l3

    // Reached when every case has failed.
    context.popOnFailure();
    return null;
  }
}
