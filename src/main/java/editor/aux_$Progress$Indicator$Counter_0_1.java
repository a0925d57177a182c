/*
 * Accepts only a two-element tuple headed by a fixed string tag and yields the tuple's second
 * element; any mismatch, such as a three-element tuple or an integer first element, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0)
  {
    IStrategoTerm tmp = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm tmp1 = term.getSubterm(0);
        if(tmp1.getTermType() == IStrategoTerm.STRING)
        {
          // String equality is checked with equals on the literal, so the comparison is exact and
          // case-sensitive.
          if("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)tmp1).stringValue()))
          {
            tmp = term.getSubterm(1);
            term = tmp;
            return term;
          }
        }
      }
    }
    context.push("aux_ProgressIndicatorCounter_0_1");
    context.popOnFailure();
    return null;
  }
}
