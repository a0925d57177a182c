/*
 * Compares two terms by their atts. For a pair (L2, L4) it runs get$Atts_0_1 on each element with
 * a_0 as argument, and succeeds only when eq_0_0 finds the two results equal, returning the pair
 * of results. The same match-and-compare block is written out three times in a row. Before each
 * later attempt, current is reset to the input saved just ahead of the previous one, and only when
 * all three fail is the frame popped as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm a_0) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("attEquivalence_0_1");
    // Saved so the next attempt starts from the original pair, since each get$Atts_0_1 call
    // overwrites current.
    IStrategoTerm oldCurrent = current;
    IStrategoTerm L2 = null;
    IStrategoTerm L4 = null;
    IStrategoTerm Y$L3 = null;
    IStrategoTerm Z$L3 = null;
    // Anything other than a 2-tuple, such as a 3-tuple or a list, skips this block and falls
    // through to the next attempt.
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      { L2 = current.getSubterm(0);
        L4 = current.getSubterm(1);
        current = get$Atts_0_1.instance.invoke(context, L2, a_0);
        if (current != null)
          { Y$L3 = current;
            current = get$Atts_0_1.instance.invoke(context, L4, a_0);
            if (current != null)
              { Z$L3 = current;
                // eq_0_0 gets the pair (Y$L3, Z$L3) and returns it unchanged when both sides are
                // equal, so ([a],[a]) succeeds while ([a],[b]) yields null.
                current = factory.makeTuple(new IStrategoTerm[]{Y$L3,Z$L3});
                current = eq_0_0.instance.invoke(context, current);
                if (current != null)
      { context.popOnSuccess();
        return current;
      }
        }
      }
      }
    current = oldCurrent;
    IStrategoTerm oldCurrent1 = current;
    IStrategoTerm L2_1 = null;
    IStrategoTerm Y$L3_1 = null;
    IStrategoTerm L4_1 = null;
    IStrategoTerm Z$L3_1 = null;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      { L2_1 = current.getSubterm(0);
        L4_1 = current.getSubterm(1);
        current = get$Atts_0_1.instance.invoke(context, L2_1, a_0);
        if (current != null)
          { Y$L3_1 = current;
            current = get$Atts_0_1.instance.invoke(context, L4_1, a_0);
            if (current != null)
              { Z$L3_1 = current;
                current = factory.makeTuple(new IStrategoTerm[]{Y$L3_1,Z$L3_1});
                current = eq_0_0.instance.invoke(context, current);
                if (current != null)
      { context.popOnSuccess();
        return current;
      }
        }
      }
      }
    current = oldCurrent1;
    IStrategoTerm L2_2 = null;
    IStrategoTerm Y$L3_2 = null;
    IStrategoTerm L4_2 = null;
    IStrategoTerm Z$L3_2 = null;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      { L2_2 = current.getSubterm(0);
        L4_2 = current.getSubterm(1);
        current = get$Atts_0_1.instance.invoke(context, L2_2, a_0);
        if (current != null)
          { Y$L3_2 = current;
            current = get$Atts_0_1.instance.invoke(context, L4_2, a_0);
            if (current != null)
              { Z$L3_2 = current;
                current = factory.makeTuple(new IStrategoTerm[]{Y$L3_2,Z$L3_2});
                current = eq_0_0.instance.invoke(context, current);
                if (current != null)
      { context.popOnSuccess();
        return current;
      }
        }
      }
      }
    context.popOnFailure();
    return null;
  }
}
