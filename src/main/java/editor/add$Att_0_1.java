/*
 * Appends the term y_681 to the attribute list held in the third argument of a Type or
 * AbstractType term, keeping the constructor and the first two arguments. The new list comes from
 * concatenating the old list with the one-element list [y_681] through conc_0_0, so y_681 ends up
 * last; for atts [A, B] and y_681 C the result holds [A, B, C]. Any other input term fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class add$Att_0_1 extends Strategy 
{ 
  
  public static add$Att_0_1 instance = new add$Att_0_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm y_681)
  {
    ITermFactory factory = context.getFactory();
    context.push("addAtt_0_1");
    IStrategoTerm
    left0 = null;
    left0 = original;
    IStrategoConstructor
    cons0 = left0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)left0).getConstructor() : null;
    // Both constructors have three arguments, so getSubterm(0) to getSubterm(2) are in range once
    // the constructor identity check has passed.
    if(cons0 == editor_2._consType_3)
    {
      IStrategoTerm
      left1 = null;
      IStrategoTerm
      left2 = null;
      IStrategoTerm
      left3 = null;
      IStrategoTerm
      right3 = null;
      left1 = left0.getSubterm(0);
      left2 = left0.getSubterm(1);
      left3 = left0.getSubterm(2);
      left0 = left3;
      right3 = y_681;
      left0 = factory.makeTuple(left0, factory.makeListCons(right3, (IStrategoList)editor_2.constNil0));
      left0 = conc_0_0.instance.invoke(context, left0);
      if(left0 != null)
      {
        left0 = factory.makeAppl(editor_2._consType_3, left1, left2, left0);
        context.popOnSuccess();
        return left0;
      }
      else
      {
        // Resetting to the original lets the AbstractType test below see the input again; because
        // the constructor here is Type, that test fails and the strategy returns null.
        left0 = original;
      }
    }
    cons0 = left0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)left0).getConstructor() : null;
    if(cons0 == editor_2._consAbstractType_3)
    {
      IStrategoTerm
      left1 = null;
      IStrategoTerm
      left2 = null;
      IStrategoTerm
      left3 = null;
      IStrategoTerm
      right3 = null;
      left1 = left0.getSubterm(0);
      left2 = left0.getSubterm(1);
      left3 = left0.getSubterm(2);
      left0 = left3;
      right3 = y_681;
      left0 = factory.makeTuple(left0, factory.makeListCons(right3, (IStrategoList)editor_2.constNil0));
      left0 = conc_0_0.instance.invoke(context, left0);
      if(left0 == null)
      {
        context.popOnFailure();
        return null;
      }
      left0 = factory.makeAppl(editor_2._consAbstractType_3, left1, left2, left0);
      context.popOnSuccess();
      return left0;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
