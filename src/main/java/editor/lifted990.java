package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.lifted490;

final class lifted990 extends Strategy 
{
  TermReference c_529; 
  Strategy d_529; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The strategy in d_529 runs at the node equal to the location in c_529: the test package's
    // lifted490 with these fields.
    lifted490 lifted4900 = new lifted490();
    lifted4900.b_548 = c_529;
    lifted4900.c_548 = d_529;
    return lifted4900.invoke(context, currentTerm);
  }
}
