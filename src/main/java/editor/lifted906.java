package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted906 extends Strategy 
{
  TermReference h_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Reads the model at call time; the result replaces the input type.
    currentTerm = inline$Sub$Types_0_1.instance.invoke(context, currentTerm, h_471.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
