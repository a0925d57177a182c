package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted86 extends Strategy 
{ 
  TermReference y_233;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    // y_233 must be assigned before invoke. Its value is passed as the extra argument, and failure
    // yields null.
    currentTerm = add$Source$Annotation_0_1.instance.invoke(context, term, y_233.value);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
