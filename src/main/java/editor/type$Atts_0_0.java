/*
 * Returns the third subterm of a Type or AbstractType term, the one bound to atts, and fails on
 * anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm t = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consType_3) {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      term = atts;
    }
    else
    {
      if(cons == editor_2._consAbstractType_3) {
      IStrategoTerm atts = null;
      atts = term.getSubterm(2);
      term = atts;
      }
      else
      {
        if(cons == editor_2._consType_3) {
        IStrategoTerm atts = null;
        atts = term.getSubterm(2);
        term = atts;
        }
        else
        {
          if(cons == editor_2._consAbstractType_3) {
          IStrategoTerm atts = null;
          atts = term.getSubterm(2);
          term = atts;
          }
          else
          {
            // The trace frame is pushed only on the failure path, right before it is popped, so a
            // successful call leaves the context stack untouched.
            context.push("typeAtts_0_0");
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    return term;
  }
}
