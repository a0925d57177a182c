/*
 * Succeeds when mod applied to the pair of the input and acodaTest.const298 yields the integer 0,
 * and returns that 0 rather than the input. Any other result gives null. Each exit pops the frame
 * pushed at entry, with popOnSuccess or popOnFailure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    // Kept because term is overwritten by the tuple and then by the mod result.
    IStrategoTerm var_term_0 = term;

    // <mod> (n, const298) => 0, tried a second time on failure
    term = termFactory.makeTuple(term, acodaTest.const298);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()) {
      context.popOnSuccess(); return term;
    }
    // Restores the input, since term now holds the first mod result or null.
    term = var_term_0;
    term = termFactory.makeTuple(term, acodaTest.const298);
    term = mod_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue()) {
      context.popOnSuccess(); return term;
    }
    context.popOnFailure();
    return null;
  }
}
