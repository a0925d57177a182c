package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;

final class lifted919 extends Strategy 
{
  public static final lifted919 instance = new lifted919();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The primary key annotation replaces the input term; failure of the lookup fails this strategy.
    currentTerm = get$Att$Ann_0_1.instance.invoke(context, currentTerm, editor_2.constNew_editorA_6);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
