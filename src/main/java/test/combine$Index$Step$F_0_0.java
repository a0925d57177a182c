/*
 * Merges two adjacent `AbbrIndexStep` steps in a path by adding their indices. Three rules are
 * tried in order. `APath(p)` recurses into `p`. `Step(x, Step(y, z))` recurses into the tail step
 * and keeps `x`. A `Step` whose two children are both `AbbrIndexStep` is replaced by one
 * `AbbrIndexStep`. The recursion therefore descends to the deepest `Step` that has no `Step` as
 * its second child and merges there, so each call combines at most one pair.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termuncoerced) 
  {
    final ITermFactory factory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm origTerm = termuncoerced;
    IStrategoConstructor cons = termuncoerced.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) termuncoerced).getConstructor() : null;
    // APath(p): recurse into the path
    if (cons == acodaTest._consAPath_1)
    { IStrategoTerm path = termuncoerced.getSubterm(0);
      // If the inner path cannot be merged, the term is restored and the later rules run, but they
      // all require a `Step`, so an `APath` input then fails.
      termuncoerced = invoke(context, path);
      if (termuncoerced != null)
      { termuncoerced = factory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{termuncoerced});
        context.popOnSuccess();
        return termuncoerced;
      }
      termuncoerced = origTerm;
    }
    // Step(x, Step(y, z)): recurse into the tail
    if (cons == acodaTest._consStep_2)
    { IStrategoTerm first = termuncoerced.getSubterm(0);
      IStrategoTerm rest = termuncoerced.getSubterm(1);
      if (rest.getTermType() == IStrategoTerm.APPL
          && acodaTest._consStep_2 == ((IStrategoAppl) rest).getConstructor())
      { IStrategoTerm restHead = rest.getSubterm(0);
        IStrategoTerm restTail = rest.getSubterm(1);
        termuncoerced = factory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{restHead, restTail});
        // Example: `Step(A, Step(AbbrIndexStep(1), AbbrIndexStep(2)))` recurses on the inner step,
        // which yields `AbbrIndexStep(3)`. The outer step is rebuilt as `Step(A,
        // AbbrIndexStep(3))`.
        termuncoerced = invoke(context, termuncoerced);
        if (termuncoerced != null)
        { termuncoerced = factory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{first, termuncoerced});
          context.popOnSuccess();
          return termuncoerced;
        }
      }
      // When the tail cannot be merged, the base rule below is tried on this step. It fails
      // whenever the second child is itself a `Step`, because that child is not an
      // `AbbrIndexStep`.
      termuncoerced = origTerm;
    }
    // Step(AbbrIndexStep(m), AbbrIndexStep(n)) -> AbbrIndexStep(m + n)
    if (cons != acodaTest._consStep_2)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm leftIndex = null;
    IStrategoTerm rightIndex = null;
    IStrategoTerm left = termuncoerced.getSubterm(0);
    if (left.getTermType() != IStrategoTerm.APPL
        || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl) left).getConstructor())
    { context.popOnFailure();
      return null;
    }
    leftIndex = left.getSubterm(0);
    IStrategoTerm right = termuncoerced.getSubterm(1);
    if (right.getTermType() != IStrategoTerm.APPL
        || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl) right).getConstructor())
    { context.popOnFailure();
      return null;
    }
    rightIndex = right.getSubterm(0);
    termuncoerced = factory.makeTuple(new IStrategoTerm[]{leftIndex, rightIndex});
    // `add_0_0` returns null if the indices cannot be added, and then the whole rewrite fails.
    termuncoerced = add_0_0.instance.invoke(context, termuncoerced);
    if (termuncoerced == null)
    { context.popOnFailure();
      return null;
    }
    termuncoerced = factory.makeAppl(acodaTest._consAbbrIndexStep_1, new IStrategoTerm[]{termuncoerced});
    context.popOnSuccess();
    return termuncoerced;
  } 
}
