/*
 * Reorders arguments for migrate_0_2: the incoming term becomes its first argument, a_524 becomes
 * the term being matched and b_524 the model, and a null result is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_524, IStrategoTerm b_524) {
    
context.push("migrate_internal_0_2");
term = migrate_0_2.instance.invoke(context, a_524, term, b_524);
if (term == null) { context.popOnFailure(); return null; }
context.popOnSuccess(); return term;
  }
}
