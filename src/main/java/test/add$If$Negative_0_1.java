/*
 * Adds value to the input number when the number is less than const145, and otherwise returns the
 * number unchanged. lt_0_0 is applied to the tuple (number, const145). When it holds, add_0_0 sums
 * (value, number). If that addition fails, the same comparison and addition run once more on the
 * original, and only their second failure fails the strategy.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm value) 
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    final IStrategoTerm original = term;
    IStrategoTerm number;

    // Saved because term is replaced by the comparison tuple.
    number = term;
    term = termFactory.makeTuple(term, acodaTest.const145);
    term = lt_0_0.instance.invoke(context, term);
    // A failed comparison is not a failure of the strategy: the input is returned as is.
    if (term == null)
    { term = original;
    }
    else
    { term = termFactory.makeTuple(value, number);
      term = add_0_0.instance.invoke(context, term);
      if (term == null)
      { // second alternative repeats the same comparison and addition
        term = original;
        IStrategoTerm retryNumber = term;
        term = termFactory.makeTuple(term, acodaTest.const145);
        term = lt_0_0.instance.invoke(context, term);
        if (term == null)
        { term = original;
        }
        else
        { term = termFactory.makeTuple(value, retryNumber);
          term = add_0_0.instance.invoke(context, term);
          if (term == null)
          { context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
