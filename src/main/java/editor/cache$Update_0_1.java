/*
 * Appends one update term to the end of the update list in the second field of a ModelDatabase
 * term, so the update is held back and not run; the first and third fields are kept as they are.
 * Any other input term makes the strategy fail with nothing built.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Holds the update back in the database term: ModelDatabase(db, updates, x) becomes
 * ModelDatabase(db, updates ++ [update], x). flush$Update$Cache_0_0 runs the held updates in order.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory termFactory = context.getFactory();
    // Each push is matched by exactly one popOnSuccess or popOnFailure on every way out.
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      IStrategoTerm rest = term.getSubterm(2);
      // conc joins the held list with the one-element list [update]. For updates = [u1, u2] the
      // result is [u1, u2, update], so updates stay in the order they were cached.
      IStrategoTerm appended = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{updates,
          termFactory.makeListCons(update, (IStrategoList)editor_2.constNil0)}));
      // If conc yields nothing, no term is built and the strategy fails through the common exit
      // below.
      if(appended != null)
      {
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{database, appended, rest});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
