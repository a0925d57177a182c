package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted756 extends Strategy 
{
  public static final lifted756 instance = new lifted756();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Takes the place of the cache flush after each object: the database is passed on as it is.
    return currentTerm;
  }
}
