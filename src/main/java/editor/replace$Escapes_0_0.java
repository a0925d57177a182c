/*
 * Rewrites a list of character codes by turning each backslash escape pair into one replacement
 * element, working right-recursively: invoke handles the front of the list, calls itself on what
 * remains, and conses the handled front onto the rewritten rest. At each position it first tries
 * the four escape letters in order, then falls back to keeping the head as it is, and finally
 * accepts the empty list as the base case. Saved copies of term let a failed attempt restore it
 * before the next alternative runs. Input that is not a list makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
   /**
    * Shared instance; invoke keeps its working state in local variables, so the recursive calls
    * and all outside callers can use this one object.
    */
   public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

   /**
    * Every exit pops the name pushed below: popOnSuccess on the single success return and
    * popOnFailure on the null return. This keeps the context's trace stack balanced across the
    * recursion.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // Pushes the strategy name onto the context's trace stack; both exits at the end pop it again.
    context.push("replaceEscapes_0_0");
    IStrategoTerm original = term;
    IStrategoTerm escaped = null;
    // Keeps the input for the keep-head fallback, because term is overwritten while the escapes
    // are tried.
    IStrategoTerm firstTry = term;
    // Each alternative that succeeds leaves its result in term and breaks out of this block to the
    // success exit. The empty list reaches that exit by skipping the failure branch.
    l1:{
      // a backslash followed by '\\', 'r', 'n' or 't' is replaced by a single character
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm leading = ((IStrategoList)term).head();
        // 92 is the backslash code; only then is the second element examined as an escape letter.
        // Example: for [92, 110, 65] the head matches, and the tail [110, 65] is tested against
        // 92, then 'r', then 'n', which matches.
        if(leading.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)leading).intValue())
        { 
          // escaped holds the list after the backslash, and all four escape tests start from it.
          escaped = ((IStrategoList)term).tail();
          term = escaped;
          IStrategoTerm beforeBackslash = term;
          IStrategoTerm head1 = null;
          IStrategoTerm tail1 = null;
          IStrategoTerm replacement1 = null;
          IStrategoTerm rest1 = null;
          IStrategoTerm annos1 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            head1 = ((IStrategoList)term).head();
            tail1 = ((IStrategoList)term).tail();
            // Annotations are taken from the list after the backslash, not from the input list,
            // and are put back onto the rebuilt cons cell.
            annos1 = term.getAnnotations();
            term = head1;
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            { 
              // The backslash pair is dropped and this single replacement element takes its place.
              replacement1 = editor_2.const459;
              // Recurses on the list after both escape characters, so later escapes are rewritten
              // too. For example, [92, 92, 92, 92] collapses to two replacement elements.
              term = invoke(context, tail1);
              if(term != null)
              { 
                rest1 = term;
                // checkListTail yields null unless the recursive result is a list, so a
                // replacement is only consed onto a list. Otherwise this alternative is abandoned.
                IStrategoList restList1 = Term.checkListTail(rest1);
                if(restList1 != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement1, restList1), Term.checkListAnnos(termFactory, annos1));
                  break l1;
                }
              }
            }
          }
          // Restores the list after the backslash, because the failed test moved term onto its
          // head.
          term = beforeBackslash;
          IStrategoTerm beforeR = term;
          IStrategoTerm head2 = null;
          IStrategoTerm tail2 = null;
          IStrategoTerm replacement2 = null;
          IStrategoTerm rest2 = null;
          IStrategoTerm annos2 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            head2 = ((IStrategoList)term).head();
            tail2 = ((IStrategoList)term).tail();
            annos2 = term.getAnnotations();
            term = head2;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            { 
              replacement2 = editor_2.const460;
              term = invoke(context, tail2);
              if(term != null)
              { 
                rest2 = term;
                IStrategoList restList2 = Term.checkListTail(rest2);
                if(restList2 != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement2, restList2), Term.checkListAnnos(termFactory, annos2));
                  break l1;
                }
              }
            }
          }
          // Same restore before trying 'n' (110); the 'r' (114) test above works the same way with
          // const460.
          term = beforeR;
          IStrategoTerm beforeN = term;
          IStrategoTerm head3 = null;
          IStrategoTerm tail3 = null;
          IStrategoTerm replacement3 = null;
          IStrategoTerm rest3 = null;
          IStrategoTerm annos3 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            head3 = ((IStrategoList)term).head();
            tail3 = ((IStrategoList)term).tail();
            annos3 = term.getAnnotations();
            term = head3;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            { 
              replacement3 = editor_2.const461;
              // Continuing the example, the rest [65] comes back as [65] through the keep-head
              // fallback and the empty-list base case, giving [const461, 65].
              term = invoke(context, tail3);
              if(term != null)
              { 
                rest3 = term;
                IStrategoList restList3 = Term.checkListTail(rest3);
                if(restList3 != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement3, restList3), Term.checkListAnnos(termFactory, annos3));
                  break l1;
                }
              }
            }
          }
          // Last escape letter is 't' (116). If it also fails, control drops out of both ifs to
          // the keep-head fallback below.
          term = beforeN;
          IStrategoTerm head4 = null;
          IStrategoTerm tail4 = null;
          IStrategoTerm replacement4 = null;
          IStrategoTerm rest4 = null;
          IStrategoTerm annos4 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            head4 = ((IStrategoList)term).head();
            tail4 = ((IStrategoList)term).tail();
            annos4 = term.getAnnotations();
            term = head4;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            { 
              replacement4 = editor_2.const462;
              term = invoke(context, tail4);
              if(term != null)
              { 
                rest4 = term;
                IStrategoList restList4 = Term.checkListTail(rest4);
                if(restList4 != null)
                { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement4, restList4), Term.checkListAnnos(termFactory, annos4));
                  break l1;
                }
              }
            }
          }
        }
      }
      // otherwise keep the head and continue with the tail
      term = firstTry;
      // Example: for [92, 120] no escape letter follows the backslash, so this keeps 92 and
      // recurses on [120], leaving the list unchanged. A trailing backslash, as in [92], is kept
      // the same way.
      IStrategoTerm beforeCons = term;
      IStrategoTerm head9 = null;
      IStrategoTerm tail9 = null;
      IStrategoTerm kept9 = null;
      IStrategoTerm rest9 = null;
      IStrategoTerm annos9 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        head9 = ((IStrategoList)term).head();
        tail9 = ((IStrategoList)term).tail();
        annos9 = term.getAnnotations();
        kept9 = head9;
        // One recursive call per element, so the rewrite advances one list position per level.
        term = invoke(context, tail9);
        if(term != null)
        { 
          rest9 = term;
          IStrategoList restList9 = Term.checkListTail(rest9);
          if(restList9 != null)
          { 
            term = termFactory.annotateTerm(termFactory.makeListCons(kept9, restList9), Term.checkListAnnos(termFactory, annos9));
            break l1;
          }
        }
      }
      // Reached for the empty list, for a non-list term, or when a recursive call did not succeed.
      term = beforeCons;
      // the empty list is returned unchanged
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        // For any term other than the empty list, the escape and keep-head alternatives run once
        // more on the original input before the strategy gives up.
        term = original;
        IStrategoTerm escapedAgain = null;
        IStrategoTerm secondTry = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm leadingAgain = ((IStrategoList)term).head();
          if(leadingAgain.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)leadingAgain).intValue())
          { 
            escapedAgain = ((IStrategoList)term).tail();
            term = escapedAgain;
            IStrategoTerm beforeBackslashAgain = term;
            IStrategoTerm head5 = null;
            IStrategoTerm tail5 = null;
            IStrategoTerm replacement5 = null;
            IStrategoTerm rest5 = null;
            IStrategoTerm annos5 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              head5 = ((IStrategoList)term).head();
              tail5 = ((IStrategoList)term).tail();
              annos5 = term.getAnnotations();
              term = head5;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              { 
                replacement5 = editor_2.const459;
                term = invoke(context, tail5);
                if(term != null)
                { 
                  rest5 = term;
                  IStrategoList restList5 = Term.checkListTail(rest5);
                  if(restList5 != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement5, restList5), Term.checkListAnnos(termFactory, annos5));
                    break l1;
                  }
                }
              }
            }
            term = beforeBackslashAgain;
            IStrategoTerm beforeRAgain = term;
            IStrategoTerm head6 = null;
            IStrategoTerm tail6 = null;
            IStrategoTerm replacement6 = null;
            IStrategoTerm rest6 = null;
            IStrategoTerm annos6 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              head6 = ((IStrategoList)term).head();
              tail6 = ((IStrategoList)term).tail();
              annos6 = term.getAnnotations();
              term = head6;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              { 
                replacement6 = editor_2.const460;
                term = invoke(context, tail6);
                if(term != null)
                { 
                  rest6 = term;
                  IStrategoList restList6 = Term.checkListTail(rest6);
                  if(restList6 != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement6, restList6), Term.checkListAnnos(termFactory, annos6));
                    break l1;
                  }
                }
              }
            }
            term = beforeRAgain;
            IStrategoTerm beforeNAgain = term;
            IStrategoTerm head7 = null;
            IStrategoTerm tail7 = null;
            IStrategoTerm replacement7 = null;
            IStrategoTerm rest7 = null;
            IStrategoTerm annos7 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              head7 = ((IStrategoList)term).head();
              tail7 = ((IStrategoList)term).tail();
              annos7 = term.getAnnotations();
              term = head7;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              { 
                replacement7 = editor_2.const461;
                term = invoke(context, tail7);
                if(term != null)
                { 
                  rest7 = term;
                  IStrategoList restList7 = Term.checkListTail(rest7);
                  if(restList7 != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement7, restList7), Term.checkListAnnos(termFactory, annos7));
                    break l1;
                  }
                }
              }
            }
            term = beforeNAgain;
            IStrategoTerm head8 = null;
            IStrategoTerm tail8 = null;
            IStrategoTerm replacement8 = null;
            IStrategoTerm rest8 = null;
            IStrategoTerm annos8 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            { 
              head8 = ((IStrategoList)term).head();
              tail8 = ((IStrategoList)term).tail();
              annos8 = term.getAnnotations();
              term = head8;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              { 
                replacement8 = editor_2.const462;
                term = invoke(context, tail8);
                if(term != null)
                { 
                  rest8 = term;
                  IStrategoList restList8 = Term.checkListTail(rest8);
                  if(restList8 != null)
                  { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement8, restList8), Term.checkListAnnos(termFactory, annos8));
                    break l1;
                  }
                }
              }
            }
          }
        }
        // Second round of the keep-head fallback, working on the saved input as before.
        term = secondTry;
        IStrategoTerm beforeConsAgain = term;
        IStrategoTerm head10 = null;
        IStrategoTerm tail10 = null;
        IStrategoTerm kept10 = null;
        IStrategoTerm rest10 = null;
        IStrategoTerm annos10 = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          head10 = ((IStrategoList)term).head();
          tail10 = ((IStrategoList)term).tail();
          annos10 = term.getAnnotations();
          kept10 = head10;
          term = invoke(context, tail10);
          if(term != null)
          { 
            rest10 = term;
            IStrategoList restList10 = Term.checkListTail(rest10);
            if(restList10 != null)
            { 
              term = termFactory.annotateTerm(termFactory.makeListCons(kept10, restList10), Term.checkListAnnos(termFactory, annos10));
              break l1;
            }
          }
        }
        term = beforeConsAgain;
        // Only the empty list passes this test and reaches the success exit; any other term fails.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        { 
          // Pops the entry pushed at the start and signals failure with null.
          context.popOnFailure();
          return null;
        }
      }
    } 
    // Success exit shared by every alternative, reached either by break or by the empty-list base
    // case.
    context.popOnSuccess();
    return term;
  }
}
