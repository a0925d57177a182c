/*
 * Runs the update list through conveyor_1_1, with coneyor$Based$Update_0_0 as the strategy
 * argument and the database term as its term argument, and returns that call's result. The same
 * call is written out five times, each restarting from the saved input term. The first non-null
 * result is returned after popping the frame, and if all five calls give null the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) 
  {
context.push("executeUpdates_0_1");
IStrategoTerm original_term_1418 = term;

    // The update list becomes the current term and the database becomes a term argument, the
    // reverse of the roles in which this strategy received them.
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }

    term = original_term_1418;
IStrategoTerm original_term_155 = term;

    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }

    term = original_term_155;
IStrategoTerm original_term_84 = term;

    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }

    term = original_term_84;
IStrategoTerm original_term_91 = term;

    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }

    term = original_term_91;

    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if(term != null) 
    {
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
