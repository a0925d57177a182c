/*
 * Matches a pair whose first element is a particular string tag and returns the pair's second
 * element unchanged; every other term, including tuples of other arity or a non-string first
 * element, makes invoke return null to signal failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2)
  {
    IStrategoTerm tmp = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm tmp1 = term.getSubterm(0);
        if(tmp1.getTermType() == IStrategoTerm.STRING)
        {
          if("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)tmp1).stringValue()))
          {
            tmp = term.getSubterm(1);
            term = tmp;
            return term;
          }
        }
      }
    }
    // The name is pushed and popped right away, so only failures touch the context stack.
    context.push("aux_Cache_0_3");
    context.popOnFailure();
    return null;
  }
}
