package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.errf_0_1;

final class lifted911 extends Strategy 
{
  TermReference l_679;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm original = currentTerm;
    // On failure the input is restored, so errf_0_1 receives the original component; this fails
    // only if errf_0_1 does too.
    currentTerm = m3$Component2schema_0_1.instance.invoke(context, currentTerm, l_679.value);
    if(currentTerm == null)
    {
      currentTerm = original;
      currentTerm = errf_0_1.instance.invoke(context, currentTerm, editor_2.constNew_editorA_4);
      if(currentTerm == null)
        return null;
    }
    return currentTerm;
  }
}
