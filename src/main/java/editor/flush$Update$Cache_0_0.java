package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the updates that cache$Update_0_1 held back, in order, and answers the database term with
 * an empty update list: ModelDatabase(db, updates, x) becomes ModelDatabase(db, [], x).
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      IStrategoTerm rest = term.getSubterm(2);
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{database, editor_2.constNil0, rest});
      // Nothing held back: nothing to run.
      if(updates.getTermType() == IStrategoTerm.LIST && ((IStrategoList)updates).isEmpty())
      {
        context.popOnSuccess();
        return term;
      }
      term = execute$Updates$Now_0_1.instance.invoke(context, term, updates);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
