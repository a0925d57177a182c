package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoString;

final class lifted914 extends Strategy 
{
  public static final lifted914 instance = new lifted914();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // A test only: fails on the empty string, any other term is returned unchanged.
    if(currentTerm.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)currentTerm).stringValue()))
      return null;
    return currentTerm;
  }
}
