/*
 * Returns the second element of a list with at least two elements, or of a two-element tuple, and
 * fails with null otherwise. The input is checked as a list first, then as a pair, and those two
 * checks are repeated once more before failing, so the second round gives the same answer as the
 * first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  public static snd_0_0 instance = new snd_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm original = term;
    IStrategoTerm second = null;
    // An empty list takes the same route as a non-list and fails, since it is not a pair either.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {

      term = original;

      IStrategoTerm savedTuple = term;
      IStrategoTerm tupleSecond = null;
      // Tuples of any other arity, such as a triple, fall through to the repeated checks and then
      // fail.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {

        term = savedTuple;

        IStrategoTerm savedRetry = term;
        IStrategoTerm retrySecond = null;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {

          term = savedRetry;

          IStrategoTerm retryTupleSecond = null;
          if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {

            context.push("snd_0_0");
            context.popOnFailure();
            return null; 
          }

          retryTupleSecond = term.getSubterm(1);

          term = retryTupleSecond;

          return term;

        }

        IStrategoTerm retryTail = ((IStrategoList)term).tail();
        if(retryTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)retryTail).isEmpty()) {

          retrySecond = ((IStrategoList)retryTail).head();

          term = retrySecond;

          return term;

        }

        context.push("snd_0_0");
        context.popOnFailure();
        return null; 
      }

      tupleSecond = term.getSubterm(1);

      term = tupleSecond;

      return term;

    }

    // For [a, b, c] the tail is [b, c], whose head b is returned. For [a] the tail is empty, and
    // the strategy fails.
    IStrategoTerm tail = ((IStrategoList)term).tail();
    if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {

      second = ((IStrategoList)tail).head();

      term = second;

      return term;

    }

    // A one-element list fails here directly and is never tested as a tuple.
    context.push("snd_0_0");
    context.popOnFailure();
    return null; 
  }
}
