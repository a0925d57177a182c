/*
 * Computes a relative measure from two node counts of the same term, taken by nr$Nodes_0_0 and
 * $Nr$Nodes_0_0. The first count is divided by the second with divr_0_0, and the quotient is
 * subtracted from editor_2.const489 with subt_0_0. The whole computation is attempted twice, and a
 * failing step in the second attempt makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import test.$Nr$Nodes_0_0;
import test.nr$Nodes_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  	final ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm original = term;
    IStrategoTerm nodeCount = null;
    IStrategoTerm saved = null;
    // The input is saved because each counting strategy replaces the current term with its count,
    // while the second count must also be taken on the original term.
    saved = term;

    term = nr$Nodes_0_0.instance.invoke(context, term);

    if(term != null) {

      nodeCount = term;

      term = saved;

      term = $Nr$Nodes_0_0.instance.invoke(context, term);

      if(term != null) {

        // divr_0_0 divides the first element of the pair by the second. For example, counts 2 and
        // 8 give 0.25.
        term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});

        term = divr_0_0.instance.invoke(context, term);

        if(term != null) {

          // The constant comes first, so subt_0_0 yields the constant minus the quotient, not the
          // reverse.
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const489, term});

          term = subt_0_0.instance.invoke(context, term);

          if(term != null) {

            context.popOnSuccess();
            return term; 
          }

        }

      }

    }

    // second attempt with the same computation
    term = original;

    saved = term;

    term = nr$Nodes_0_0.instance.invoke(context, term);

    if(term == null) { context.popOnFailure(); return null; }

    nodeCount = term;

    term = saved;

    term = $Nr$Nodes_0_0.instance.invoke(context, term);

    if(term == null) { context.popOnFailure(); return null; }

    // Same pairing as before: the first count over the second, then subtracted from
    // editor_2.const489.
    term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});

    term = divr_0_0.instance.invoke(context, term);

    if(term == null) { context.popOnFailure(); return null; }

    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const489, term});

    term = subt_0_0.instance.invoke(context, term);

    if(term == null) { context.popOnFailure(); return null; }

    context.popOnSuccess();
    return term; 
  }
}
