/*
 * Collects every subterm selected by lifted155 with collect_all_1_0, counts them with length_0_0,
 * and succeeds with the integer 0 only when the count is zero. It works as a check that the input
 * contains no such subterm.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("allGlobTransDesugared_0_0");

    // lifted155 is a shared singleton, so no per-call closure state is set up.
    term = collect_all_1_0.instance.invoke(context, term, lifted155.instance);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    term = length_0_0.instance.invoke(context, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }

    // succeeds only when nothing was collected
    if (!(term.getTermType() == IStrategoTerm.INT) || !(0 == ((IStrategoInt)term).intValue()))
    { context.popOnFailure();
      return null;
    }
    // On success the returned term is the count 0, not the input.
    context.popOnSuccess();
    return term;
  }
}
