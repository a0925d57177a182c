/*
 * Merges a tail into an AbbrStep chain: the head is kept and the tail is merged into the second
 * subterm through merge_0_1. With AbbrStep(h, r) and tail t, the result is AbbrStep(h, merge(r,
 * t)). Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  {
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    IStrategoTerm head = null;
    IStrategoTerm rest = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      head = term.getSubterm(0);
      rest = term.getSubterm(1);
      // Recursing through merge_0_1 rather than through this class lets the inner subterm be a
      // Step, another AbbrStep or anything else.
      term = merge_0_1.instance.invoke(context, rest, tail);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm []{head, term});
        context.popOnSuccess();
        return term; 
      }
    }
    context.popOnFailure();
    return null; 
  }
}
