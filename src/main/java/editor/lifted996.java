package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted996 extends Strategy 
{
  TermReference h_681; 
  TermReference y_530; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    if (h_681.value == null || y_530.value == null)
    {
      return null;
    }
    IStrategoTerm original = currentTerm;
    // Under try: a list holding the anchor y_530, or the anchor list itself, gets the insertion in
    // h_681; every other node is left as it is.
    currentTerm = insert_before_0_2.instance.invoke(context, currentTerm, h_681.value, y_530.value);
    if (currentTerm == null)
    {
      currentTerm = original;
    }

    return currentTerm;
  }
}
