/*
 * Rewrites the path inside an APath term bottom-up with lifted505, so every subterm is visited
 * after its children, and rebuilds an APath around the result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
   
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("simplifyAPath_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm path = term.getSubterm(0);
      term = bottomup_1_0.instance.invoke(context, path, lifted505.instance);
      // A non-APath input and a failing traversal both reach the failure return below; the
      // traversal result is rewrapped only on success.
      if(term != null) {
        term = factory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }  
}
