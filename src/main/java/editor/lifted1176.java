/*
 * Takes a five-element tuple and gets the source directory from its fifth and fourth elements. It
 * fetches the application with the tuple as argument and runs the integrity check on it. Only
 * whether every step succeeds matters: the input is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1176 extends Strategy 
{
  public static final lifted1176 instance = new lifted1176();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The integrity check of the current data model.
    if(currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 5)
      return null;
    currentTerm = context.getFactory().makeTuple(new IStrategoTerm[]{input.getSubterm(4), input.getSubterm(3)});
    currentTerm = get_source_dir_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = get_app_0_1.instance.invoke(context, currentTerm, input);
    if(currentTerm == null)
      return null;
    // The check runs on the fetched application. If it fails, the whole strategy fails.
    currentTerm = integritycheck_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
