package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted125 extends Strategy 
{
  public static final lifted125 instance = new lifted125();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // A test only: an empty statement is dropped, any other is kept unchanged.
    if(currentTerm.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)currentTerm).stringValue()))
      return null;
    return currentTerm;
  }
}
