package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.lifted493;

final class lifted993 extends Strategy 
{
  TermReference o_530; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // In a list every element equal to the element in o_530 is dropped: the test package's
    // lifted493 with this field.
    lifted493 lifted4930 = new lifted493();
    lifted4930.n_549 = o_530;
    return lifted4930.invoke(context, currentTerm);
  }
}
