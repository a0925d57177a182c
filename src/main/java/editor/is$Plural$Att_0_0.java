/*
 * Succeeds with the input attribute when its editor_2.const153 annotation is a MaxCard whose
 * argument either passes gt_0_0 against editor_2.const0 or is the integer -1. Anything else fails:
 * no annotation, another constructor, or another value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;
import test.get$Att$Ann_0_1;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("isPluralAtt_0_0");
    IStrategoTerm maxCard = null;
    IStrategoTerm t = null;
    IStrategoTerm input = null;
    t = term;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const153);
    if(term != null)
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
      {
        maxCard = term.getSubterm(0);
        // gt_0_0 takes its two operands as a pair, so the tuple (maxCard, const0) is built first.
        // A non-null result means the comparison held, and the original attribute is returned.
        term = factory.makeTuple(maxCard,editor_2.const0);
        term = gt_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = t;
          context.popOnSuccess();
          return term;
        }
        // -1 stands for an unbounded cardinality
        term = maxCard;
        // This point is reached only when the comparison failed. A non-integer argument, or any
        // integer other than -1, falls through to failure.
        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
        {
          term = t;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
