/*
 * Places a separator between consecutive elements of a list: invoke takes the list and the
 * separator and returns a new list built with the term factory. The empty list yields
 * acodaTest.constNil0, a one-element list is rebuilt as itself, and a longer list becomes its
 * head, the separator, then the interleaving of its tail, computed by recursion. The rules are
 * tried twice, first falling through on a miss and then in a form where each miss fails, so only
 * non-list input or a tail that is not a list makes the call return null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm s_576, IStrategoTerm s_575)
{
  ITermFactory factory = context.getFactory();
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  IStrategoTerm x0 = null;
  IStrategoTerm xs = null;
  IStrategoTerm rest = null;
  IStrategoTerm x1 = null;
  IStrategoTerm x2 = null;
  IStrategoTerm y = null;
  IStrategoList tail = null;
  IStrategoList xsint = null;
  context.push("interleave_0_1");
  cterm = s_576;
  term = s_576;
    if
    (
    term.getTermType() == IStrategoTerm.LIST
    && ((IStrategoList)term).isEmpty()
    )
    {
      term = acodaTest.constNil0;
    }
    else
    {
      // [x] -> [x]
      term = cterm;
      if
      (
      term.getTermType() == IStrategoTerm.LIST
      && !((IStrategoList)term).isEmpty()
      )
      {
        x0 = ((IStrategoList)term).head();
        xs = ((IStrategoList)term).tail();
        if
        (
        xs.getTermType() == IStrategoTerm.LIST
        && ((IStrategoList)xs).isEmpty()
        )
        {
          term = factory.makeListCons(x0, (IStrategoList)acodaTest.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      // [x1, x2 | xs] -> [x1, separator | interleave([x2 | xs])]
      term = cterm;
      if
      (
      term.getTermType() == IStrategoTerm.LIST
      && !((IStrategoList)term).isEmpty()
      )
      {
        x1 = ((IStrategoList)term).head();
        rest = ((IStrategoList)term).tail();
        if
        (
        rest.getTermType() == IStrategoTerm.LIST
        && !((IStrategoList)rest).isEmpty()
        )
        {
          x2 = ((IStrategoList)rest).head();
          xs = ((IStrategoList)rest).tail();
          // checkListTail yields xs as a list, or null if it is not one, which ends this attempt
          // and drops to the retry below.
          tail = Term.checkListTail(xs);
          if(tail != null)
          {
            term = factory.makeListCons(x2, tail);
            // Example with separator s: [a, b, c] recurses on [b, c], which recurses on [c]; [c]
            // returns [c], giving [b, s, c] and finally [a, s, b, s, c]. Each element beyond the
            // first adds one recursive call.
            term = invoke(context, term, s_575);
            if(term != null)
            {
              // The recursive result must itself be a list to serve as the tail after the
              // separator.
              xsint = Term.checkListTail(term);
              term = cterm;
              if(xsint != null)
              {
                term = factory.makeListCons(x1, factory.makeListCons(s_575, xsint));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the original input; the checks below repeat the rules above, so a list that
      // failed them fails here too, and non-list input fails at the emptiness test.
      term = cterm;
      if
      (
      term.getTermType() != IStrategoTerm.LIST
      || !((IStrategoList)term).isEmpty()
      )
      {
        if
        (
        term.getTermType() == IStrategoTerm.LIST
        && !((IStrategoList)term).isEmpty()
        )
        {
          y = ((IStrategoList)term).head();
          xs = ((IStrategoList)term).tail();
          if
          (
          xs.getTermType() == IStrategoTerm.LIST
          && ((IStrategoList)xs).isEmpty()
          )
          {
            term = factory.makeListCons(y, (IStrategoList)acodaTest.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = cterm;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        x1 = ((IStrategoList)term).head();
        rest = ((IStrategoList)term).tail();
        if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        x2 = ((IStrategoList)rest).head();
        xs = ((IStrategoList)rest).tail();
        tail = Term.checkListTail(xs);
        if(tail == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(x2, tail);
        term = invoke(context, term, s_575);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        xsint = Term.checkListTail(term);
        term = cterm;
        if(xsint == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(x1, factory.makeListCons(s_575, xsint));
      }
      else
      {
        term = acodaTest.constNil0;
      }
    }
  context.popOnSuccess();
  return term;
}
}
