package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.detection$Removal$To$Regular$Removal_0_0;

final class lifted986 extends Strategy 
{
  public static final lifted986 instance = new lifted986();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // A detected Removal(node) becomes the regular Removal() that transform applies; any other
    // term stays as it is.
    IStrategoTerm input = currentTerm;
    currentTerm = detection$Removal$To$Regular$Removal_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      currentTerm = input;
    return currentTerm;
  }
}
