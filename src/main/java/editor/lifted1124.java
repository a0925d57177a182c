package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1124 extends Strategy 
{
  TermReference y_572; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Collects, in the element and all its subterms, the results of the bound query; the
    // reference is handed on to lifted1125, which evaluates it with each subterm as subject.
    lifted1125 evalQuery = new lifted1125();
    evalQuery.y_572 = y_572;
    currentTerm = collect_all_1_0.instance.invoke(context, currentTerm, evalQuery);
    if (currentTerm == null)
    {
      return null;
    }

    return currentTerm;
  }
}
