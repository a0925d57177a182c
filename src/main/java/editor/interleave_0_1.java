/*
 * Places separator between the elements of a list by recursion. An empty list gives the empty
 * list, a single element gives a one-element list, and two or more elements give the head, the
 * separator and the interleaved rest. The cases are tried in turn, and a later block repeats the
 * one-element and two-or-more checks for the inputs the first attempts did not return on. A
 * non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("interleave_0_1");
    IStrategoTerm input = term;
    // Base case: [] gives the shared constNil0 and no recursion.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.constNil0;
    }
    else
    {
      // a single element gets no separator
      term = input;
      IStrategoTerm single = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        single = ((IStrategoList)term).head();
        IStrategoTerm singleTail = ((IStrategoList)term).tail();
        // Base case: [x] yields a newly built [x] with no separator, since a separator only goes
        // between two elements.
        if(singleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleTail).isEmpty())
        {
          term = termFactory.makeListCons(single, (IStrategoList) editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      // put the separator after the head and interleave the rest
      term = input;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm rest = null;
      IStrategoTerm interleavedRest = null;
      IStrategoTerm whole = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        first = ((IStrategoList)term).head();
        IStrategoTerm firstTail = ((IStrategoList)term).tail();
        if(firstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)firstTail).isEmpty())
        {
          second = ((IStrategoList)firstTail).head();
          rest = ((IStrategoList)firstTail).tail();
          whole = term;
          // When checkListTail returns null this attempt is abandoned and control drops to the
          // later block.
          IStrategoList restList = Term.checkListTail(rest);
          if(restList != null)
          {
            // The recursion runs on the list starting at the second element, e.g. [a, b, c]
            // recurses on [b, c], which gives [b, sep, c], so the result is [a, sep, b, sep, c].
            term = termFactory.makeListCons(second, restList);
            // Each level removes one element, so a list of n elements recurses n - 1 times before
            // it hits the single-element case.
            term = invoke(context, term, separator);
            if(term != null)
            {
              interleavedRest = term;
              term = whole;
              IStrategoList interleavedList = Term.checkListTail(interleavedRest);
              if(interleavedList != null)
              {
                // The separator goes right after the head and before the interleaved rest, so no
                // separator is put at either end.
                term = termFactory.makeListCons(first, termFactory.makeListCons(separator, interleavedList));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Reached only when none of the attempts above returned: a non-list input, a failed tail
      // check or a failed recursion.
      term = input;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = input;
        IStrategoTerm onlyElement = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          onlyElement = ((IStrategoList)term).head();
          IStrategoTerm onlyTail = ((IStrategoList)term).tail();
          // Repeats the one-element case with the same result, [x].
          if(onlyTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)onlyTail).isEmpty())
          {
            term = termFactory.makeListCons(onlyElement, (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = input;
        IStrategoTerm firstElement = null;
        IStrategoTerm secondElement = null;
        IStrategoTerm remaining = null;
        IStrategoTerm interleavedRemaining = null;
        IStrategoTerm original = null;
        // A non-list or empty input fails here.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        firstElement = ((IStrategoList)term).head();
        IStrategoTerm firstElementTail = ((IStrategoList)term).tail();
        if(firstElementTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)firstElementTail).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        secondElement = ((IStrategoList)firstElementTail).head();
        remaining = ((IStrategoList)firstElementTail).tail();
        original = term;
        // A tail that checkListTail rejects makes the whole strategy fail at this point.
        IStrategoList remainingList = Term.checkListTail(remaining);
        if(remainingList == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(secondElement, remainingList);
        // This is the same recursion on the list from the second element as above, and its failure
        // now makes the strategy fail.
        term = invoke(context, term, separator);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        interleavedRemaining = term;
        term = original;
        IStrategoList interleavedRemainingList = Term.checkListTail(interleavedRemaining);
        if(interleavedRemainingList == null)
        {
          context.popOnFailure();
          return null;
        }
        // Same layout as the first attempt: head, separator, then the interleaved rest.
        term = termFactory.makeListCons(firstElement, termFactory.makeListCons(separator, interleavedRemainingList));
      }
      else
      {
        term = editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
