/*
 * Strategy argument that wraps the current term, an index, as AbbrIndexStep(index) and appends
 * that step to the value of l_681 using extend$A$Path_0_1, returning the extended path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.extend$A$Path_0_1;

final class lifted1000 extends Strategy 
{
  TermReference l_681; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm index = currentTerm; 
    IStrategoTerm path = null;

    // An unbound l_681 fails the strategy, and so does a null result from extend$A$Path_0_1.
    if (l_681.value != null)
    { 
      path = l_681.value; 

      currentTerm = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { index }); 
      currentTerm = extend$A$Path_0_1.instance.invoke(context, path, currentTerm);

      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
