/*
 * Applies the strategy to input, not to the current term, and prepends the result to the current
 * term, which must be a list. The second alternative repeats the same application and list check
 * on the original term, so a failed first attempt invokes the strategy a second time.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm input) 
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    final IStrategoTerm original = term;
    IStrategoTerm result;
    IStrategoList tail;

    // The current term is ignored here; the strategy sees only input.
    term = strategy.invoke(context, input);
    if (term != null)
    { result = term;
      // checkListTail gives null for a non-list, which sends control to the second alternative.
      // For example current [x] and result r give [r, x].
      tail = Term.checkListTail(original);
      if (tail != null)
      { term = termFactory.makeListCons(result, tail);
        context.popOnSuccess();
        return term;
      }
    }

    // second alternative repeats the same application
    term = original;
    term = strategy.invoke(context, input);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    result = term;
    tail = Term.checkListTail(original);
    if (tail == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(result, tail);
    context.popOnSuccess();
    return term;
  }
}
