/*
 * Expects a pair and joins fixed strings with its parts into one string. fst_0_0 is applied twice
 * to the same input, so the first element appears twice in the output, and snd_0_0 supplies the
 * third piece. A failure in any of the three reads, or in the concatenation, fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import test.fst_0_0;

final class lifted925 extends Strategy 
{
  public static final lifted925 instance = new lifted925();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = currentTerm;
    // The key name, the column and the length are all read from the (column, length) pair.
    IStrategoTerm first = fst_0_0.instance.invoke(context, currentTerm);
    if(first == null)
      return null;
    // This reads the same first element again from original; the two copies follow
    // constNew_editorA_9 and constNew_editorA_47 respectively.
    IStrategoTerm second = fst_0_0.instance.invoke(context, original);
    if(second == null)
      return null;
    // The second element of the pair sits between const391 and the elements of constCons23.
    currentTerm = snd_0_0.instance.invoke(context, original);
    if(currentTerm == null)
      return null;
    // Joins constNew_editorA_9, first, constNew_editorA_47, second, const391, the length, then the elements of
    // constCons23.
    currentTerm = termFactory.makeListCons(editor_2.constNew_editorA_9, termFactory.makeListCons(first,
        termFactory.makeListCons(editor_2.constNew_editorA_47, termFactory.makeListCons(second,
        termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(currentTerm, (IStrategoList)editor_2.constCons23))))));
    // Concatenates the six pieces consed in front and then the elements of constCons23; if
    // concatenation fails, the strategy fails.
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
