/*
 * Checks a TypeBundle term against env. It builds the pair (env, bundleType) from the bundle's
 * first child and asks is$Super_0_1 about it, with env_2 as the type environment. On success it
 * returns the input bundle; otherwise it returns null. A non-TypeBundle input fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm env_2)
  { 
    ITermFactory factory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm bundleType = null;
    IStrategoTerm t = null;
    t = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      bundleType = term.getSubterm(0);
      // is$Super_0_1 expects a 2-tuple, with the candidate supertype first and the type to climb
      // from second.
      term = factory.makeTuple(env,bundleType);
      term = is$Super_0_1.instance.invoke(context, term, env_2);
      if(term != null)
      {
        // The result of is$Super_0_1 is ignored, and the bundle saved in t is returned.
        term = t;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
