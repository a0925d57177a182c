/*
 * Unwraps a tagged pair: for a tuple of exactly two elements whose first element is the fixed
 * string below it returns the second element, otherwise it returns null so the caller sees
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3)
  {
    IStrategoTerm tmp = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm tmp1 = term.getSubterm(0);
        if(tmp1.getTermType() == IStrategoTerm.STRING)
        {
          // Any other string, even one differing only in case, falls through to the failure path.
          if("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)tmp1).stringValue()))
          {
            tmp = term.getSubterm(1);
            term = tmp;
            return term;
          }
        }
      }
    }
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;
  }
}
