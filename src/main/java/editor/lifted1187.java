/*
 * Returns a rebuilt copy of the input, not the input itself. bottomup handles the children before
 * their parent, so every rebuilt parent already holds stripped children.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

final class lifted1187 extends Strategy 
{
  public static final lifted1187 instance = new lifted1187();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The pretty-printer takes plain terms: annotations are dropped at every node.
    currentTerm = bottomup_1_0.instance.invoke(context, currentTerm, rm_annotations_0_0.instance);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
