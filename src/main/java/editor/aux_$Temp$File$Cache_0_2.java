/*
 * Builds a list from a four-element tuple tagged with a fixed string: the second and third
 * elements become a pair that is consed onto the fourth element, which must be a list. Any other
 * shape or tag, or a tail that is not a list, makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0, IStrategoTerm arg1)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    IStrategoTerm tail = null;
    IStrategoList res = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 4)
      {
        IStrategoTerm tmp1 = term.getSubterm(0);
        if(tmp1.getTermType() == IStrategoTerm.STRING)
        {
          if("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)tmp1).stringValue()))
          {
            key = term.getSubterm(1);
            value = term.getSubterm(2);
            tail = term.getSubterm(3);
            // When checkListTail cannot give a list it yields null, which sends control to the
            // failure path.
            res = Term.checkListTail(tail);
            if(res != null)
            {
              // Example: (tag, k, v, [a, b]) gives [(k, v), a, b].
              term = termFactory.makeListCons(termFactory.makeTuple(new IStrategoTerm[]{key, value}), res);
              return term;
            }
          }
        }
      }
    }
    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;
  }
}
