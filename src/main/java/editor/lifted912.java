package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.errf_0_1;

final class lifted912 extends Strategy 
{
  TermReference l_679;
  TermReference j_472;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm original = currentTerm;
    // On failure the input is restored, so errf_0_1 receives the original member; this fails
    // only if errf_0_1 does too.
    currentTerm = m3$Component2schema_0_2.instance.invoke(context, currentTerm, l_679.value, j_472.value);
    if(currentTerm == null)
    {
      currentTerm = original;
      currentTerm = errf_0_1.instance.invoke(context, currentTerm, editor_2.constNew_editorA_5);
      if(currentTerm == null)
        return null;
    }
    return currentTerm;
  }
}
