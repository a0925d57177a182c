/*
 * Splits a list of character codes into tokens, each token itself a list, using a run of twelve
 * consecutive elements equal to 96 as a separator. invoke works recursively from the back. It
 * tokenizes the tail first, then either puts a new token in front (after a twelve-element run) or
 * prepends the current element to the first token of the tail's result. The empty list returns the
 * shared constant editor_2.constCons39, and every recursion over a finite list ends on that case.
 * The separator test is tried before the single-element step. When the first attempt leaves its
 * block without returning, a second block repeats the same matches and reports failure through the
 * context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Holds no fields, so the class keeps no state between calls. Each call of invoke pushes its name
 * on the context and pops it exactly once on every return path.
 */
public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the recursive calls inside invoke run on the same object.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input lists are never changed; results are built as new cons cells over tails returned
    // by the recursive calls.
    final ITermFactory termFactory = context.getFactory();
    // Every return below must be preceded by popOnSuccess or popOnFailure, or the context's trace
    // stack would be left unbalanced.
    context.push("string_tokenize_backtick_0_0");
    // Kept because term is reassigned while walking the list, and the later attempts restart from
    // this value.
    IStrategoTerm initialTerm = term;
    
    // Base case of the recursion: the empty list maps straight to the constant without any
    // matching. A one-element list recurses once and receives this constant as the tokens of its
    // empty tail.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.constCons39;    
    }
    else
    {
    term = initialTerm;
    {
      // outerTerm is where the second block restarts after the do-while. firstTerm is where the
      // single-element step restarts after a partial separator match has moved term forward.
      IStrategoTerm outerTerm = term;
      IStrategoTerm firstTerm = term;
      // A do-while(false) gives a block that break can leave. A failure inside the first attempt
      // breaks out to the second block instead of returning.
      do
      {
        // a run of twelve backticks starts a new empty token
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm char1 = ((IStrategoList)term).head();
          // Each of the twelve nested levels checks that the list is non-empty and its head is an
          // integer equal to 96, then steps to the tail. Any mismatch falls out of the nesting to
          // the single-element step, so [96 eleven times, 120] is not a separator and is handled
          // one element at a time.
          if(char1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char1).intValue())
          {
            term = ((IStrategoList)term).tail();
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm char2 = ((IStrategoList)term).head();
              if(char2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char2).intValue())
              {
                term = ((IStrategoList)term).tail();
                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                {
                  IStrategoTerm char3 = ((IStrategoList)term).head();
                  if(char3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char3).intValue())
                  {
                    term = ((IStrategoList)term).tail();
                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                    {
                      IStrategoTerm char4 = ((IStrategoList)term).head();
                      if(char4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char4).intValue())
                      {
                        term = ((IStrategoList)term).tail();
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        {
                          IStrategoTerm char5 = ((IStrategoList)term).head();
                          if(char5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char5).intValue())
                          {
                            term = ((IStrategoList)term).tail();
                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            {
                              IStrategoTerm char6 = ((IStrategoList)term).head();
                              if(char6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char6).intValue())
                              {
                                term = ((IStrategoList)term).tail();
                                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                {
                                  IStrategoTerm char7 = ((IStrategoList)term).head();
                                  if(char7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char7).intValue())
                                  {
                                    term = ((IStrategoList)term).tail();
                                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    {
                                      IStrategoTerm char8 = ((IStrategoList)term).head();
                                      if(char8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char8).intValue())
                                      {
                                        term = ((IStrategoList)term).tail();
                                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        {
                                          IStrategoTerm char9 = ((IStrategoList)term).head();
                                          if(char9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char9).intValue())
                                          {
                                            term = ((IStrategoList)term).tail();
                                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            {
                                              IStrategoTerm char10 = ((IStrategoList)term).head();
                                              if(char10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char10).intValue())
                                              {
                                                term = ((IStrategoList)term).tail();
                                                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                {
                                                  IStrategoTerm char11 = ((IStrategoList)term).head();
                                                  if(char11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char11).intValue())
                                                  {
                                                    term = ((IStrategoList)term).tail();
                                                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    {
                                                      IStrategoTerm char12 = ((IStrategoList)term).head();
                                                      if(char12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char12).intValue())
                                                      {
                                                        // rest is whatever follows the twelfth matching
                                                        // element. It may be empty, in which case the
                                                        // recursive call returns the empty-input constant.
                                                        IStrategoTerm rest = ((IStrategoList)term).tail();
                                                        term = firstTerm;
                                                        IStrategoTerm saved = term;
                                                        // The input after the run is tokenized first, and
                                                        // its token list becomes the tail of this call's
                                                        // result.
                                                        term = invoke(context, rest);
                                                        if(term == null)
                                                        {
                                                          // A failing recursive call leaves the do-while. The
                                                          // second block then repeats this match and the
                                                          // recursion, and fails through the context.
                                                          break;
                                                        }
                                                        IStrategoTerm tokens = term;
                                                        term = saved;
                                                        // checkListTail gives the recursive result as a
                                                        // list, or null when it is not a list; in that case
                                                        // the first attempt is also abandoned.
                                                        IStrategoList tailList = Term.checkListTail(tokens);
                                                        if(tailList == null)
                                                        {
                                                          break;
                                                        }
                                                        // The separator contributes no elements to any
                                                        // token. The result starts with constNil0 as the new
                                                        // token, followed by the rest's tokens: twelve
                                                        // matching elements followed by input whose tokens
                                                        // are [[98]] give [constNil0, [98]].
                                                        term = termFactory.makeListCons(editor_2.constNil0, tailList);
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
        // Single-element step, reached when fewer than twelve matching elements lead the list.
        // term is reset because the separator test may have advanced it part way.
        term = firstTerm;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          // first is kept as it is, whatever its type, and is attached to the front of the first
          // token produced for the rest.
          IStrategoTerm first = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          // A null here skips the whole step, and the do-while ends, leading to the second block.
          term = invoke(context, rest);
          if(term != null)
          {
            // Merging needs a non-empty token list whose first element and remaining part are both
            // lists; otherwise the fallback below is used.
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm firstToken = ((IStrategoList)term).head();
              IStrategoTerm otherTokens = ((IStrategoList)term).tail();
              // The annotations of the recursive result are read before it is taken apart, so they
              // can be put back on the rebuilt outer list.
              IStrategoList listAnnos = term.getAnnotations();
              term = firstToken;
              IStrategoList headList = Term.checkListTail(firstToken);
              if(headList != null)
              {
                // Prepends the current element to the first token. With rest tokens [[98],[99]]
                // and first equal to 97, the new token is [97,98] and the result is
                // [[97,98],[99]].
                IStrategoTerm newToken = termFactory.makeListCons(first, headList);
                term = otherTokens;
                IStrategoList tailList = Term.checkListTail(otherTokens);
                if(tailList != null)
                {
                  // checkListAnnos turns the saved annotations into the list form annotateTerm
                  // takes, so the rebuilt outer list keeps the annotations the recursive result
                  // had.
                  term = termFactory.annotateTerm(termFactory.makeListCons(newToken, tailList), Term.checkListAnnos(termFactory, listAnnos));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // When the rest's result is an empty list or has parts that are not lists, the outcome
            // is a single token holding first, built on constNil0. The recursive result is not
            // part of it.
            term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      while(false);
      // Second attempt, reached only when the first one left the do-while without returning. It
      // restarts from the original input.
      term = outerTerm;
      IStrategoTerm secondTerm = term;
      // Non-list terms also enter this branch and then fail at the single-element check further
      // down.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = secondTerm;
        // retryTerm has the role firstTerm had in the first attempt: the restart point after a
        // partial separator match.
        IStrategoTerm retryTerm = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm char1 = ((IStrategoList)term).head();
          // Same twelve-level separator match as in the first attempt. A mismatch at any level
          // still falls through to the single-element step.
          if(char1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char1).intValue())
          {
            term = ((IStrategoList)term).tail();
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm char2 = ((IStrategoList)term).head();
              if(char2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char2).intValue())
              {
                term = ((IStrategoList)term).tail();
                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                {
                  IStrategoTerm char3 = ((IStrategoList)term).head();
                  if(char3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char3).intValue())
                  {
                    term = ((IStrategoList)term).tail();
                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                    {
                      IStrategoTerm char4 = ((IStrategoList)term).head();
                      if(char4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char4).intValue())
                      {
                        term = ((IStrategoList)term).tail();
                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        {
                          IStrategoTerm char5 = ((IStrategoList)term).head();
                          if(char5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char5).intValue())
                          {
                            term = ((IStrategoList)term).tail();
                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                            {
                              IStrategoTerm char6 = ((IStrategoList)term).head();
                              if(char6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char6).intValue())
                              {
                                term = ((IStrategoList)term).tail();
                                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                {
                                  IStrategoTerm char7 = ((IStrategoList)term).head();
                                  if(char7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char7).intValue())
                                  {
                                    term = ((IStrategoList)term).tail();
                                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                    {
                                      IStrategoTerm char8 = ((IStrategoList)term).head();
                                      if(char8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char8).intValue())
                                      {
                                        term = ((IStrategoList)term).tail();
                                        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                        {
                                          IStrategoTerm char9 = ((IStrategoList)term).head();
                                          if(char9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char9).intValue())
                                          {
                                            term = ((IStrategoList)term).tail();
                                            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                            {
                                              IStrategoTerm char10 = ((IStrategoList)term).head();
                                              if(char10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char10).intValue())
                                              {
                                                term = ((IStrategoList)term).tail();
                                                if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                {
                                                  IStrategoTerm char11 = ((IStrategoList)term).head();
                                                  if(char11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char11).intValue())
                                                  {
                                                    term = ((IStrategoList)term).tail();
                                                    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                                    {
                                                      IStrategoTerm char12 = ((IStrategoList)term).head();
                                                      if(char12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)char12).intValue())
                                                      {
                                                        IStrategoTerm rest = ((IStrategoList)term).tail();
                                                        term = retryTerm;
                                                        IStrategoTerm saved = term;
                                                        // Unlike the first attempt, a failed recursion here,
                                                        // or a result that is not a list, ends the whole
                                                        // strategy with popOnFailure. It does not try the
                                                        // single-element step.
                                                        term = invoke(context, rest);
                                                        if(term == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        IStrategoTerm tokens = term;
                                                        term = saved;
                                                        IStrategoList tailList = Term.checkListTail(tokens);
                                                        if(tailList == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        // Same result as in the first attempt: a new token
                                                        // from constNil0 followed by the rest's tokens.
                                                        term = termFactory.makeListCons(editor_2.constNil0, tailList);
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
        // Reset because the separator match may have consumed part of the list.
        term = retryTerm;
        // A term that is not a list, such as a single integer, fails here. This is the failure
        // path for input that was never a list.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm first = ((IStrategoList)term).head();
        IStrategoTerm rest = ((IStrategoList)term).tail();
        // Same recursive call as the first attempt's single-element step, but a null now fails the
        // strategy directly.
        term = invoke(context, rest);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        // Same merge as in the first attempt. Here every malformed case falls back to a single
        // token holding first instead of leaving the method.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm firstToken = ((IStrategoList)term).head();
          IStrategoTerm otherTokens = ((IStrategoList)term).tail();
          IStrategoList listAnnos = term.getAnnotations();
          term = firstToken;
          IStrategoList headList = Term.checkListTail(firstToken);
          if(headList != null)
          {
            IStrategoTerm newToken = termFactory.makeListCons(first, headList);
            term = otherTokens;
            IStrategoList tailList = Term.checkListTail(otherTokens);
            if(tailList != null)
            {
              // The annotations of the recursive result are again copied onto the rebuilt outer
              // list.
              term = termFactory.annotateTerm(termFactory.makeListCons(newToken, tailList), Term.checkListAnnos(termFactory, listAnnos));
            }
            else
            {
              // The remaining tokens were not a list, so only first is kept as a one-element
              // token.
              term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            }
          }
          else
          {
            // The first token of the rest was not a list, so the same one-element fallback
            // applies.
            term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
          }
        }
        else
        {
          // The rest produced an empty or non-list result, so first becomes the only token.
          term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
        }
      }
      else
      {
        // Returns the same constant as the empty-list base case at the top.
        term = editor_2.constCons39;
      }
    }
    }
    // Shared success exit for the second block's merge and fallback paths, which set term without
    // returning early.
    context.popOnSuccess();
    return term;
  }
}
