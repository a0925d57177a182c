/*
 * Returns the second element of a list with at least two elements, or the second component of a
 * pair, and fails with null otherwise. For example, [1, 2, 3] gives 2 and (a, b) gives b, while
 * [1] or a three-element tuple fails.
 */
package test;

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
    IStrategoTerm input = term;
    // [_, second | _] -> second
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      IStrategoTerm tail = ((IStrategoList)term).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
        term = ((IStrategoList)tail).head();
        return term;
      }
    }

    term = input;
    // (_, second) -> second
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      term = term.getSubterm(1);
    } else {
      term = input;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
          term = ((IStrategoList)tail).head();
          return term;
        }
      }

      term = input;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(1);
    }
    return term;
  }  
}
