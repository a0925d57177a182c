/*
 * Pairs the input with const299 and passes the tuple to subt$S_0_0, returning its result. If that
 * fails, the pair is rebuilt from the untouched input and the call is repeated once; a second
 * failure returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.subt$S_0_0;

public class dec$S_0_0 extends Strategy 
{ 
  public static dec$S_0_0 instance = new dec$S_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("decS_0_0");
    IStrategoTerm original = term;
    // subt$S_0_0 takes both operands as one tuple, with the input first and const299 second.
    term = termFactory.makeTuple(new IStrategoTerm[]{term, acodaTest.const299});
    term = subt$S_0_0.instance.invoke(context, term);
    if(term == null)
    { term = original;
      term = termFactory.makeTuple(new IStrategoTerm[]{term, acodaTest.const299});
      term = subt$S_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
