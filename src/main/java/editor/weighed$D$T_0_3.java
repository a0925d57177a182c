/*
 * Sets the weight bound and emits a debug message for it through debug_1_0 with lifted1033. It
 * then derives a transformation from the tuple (first, second); the incoming term is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm weightBound)
  {
    ITermFactory factory = context.getFactory();

    context.push("weighedDT_0_3");

    // The results of setting the bound and of the debug call are discarded. Only their failure
    // matters, and it stops the method before any derivation.
    term = set$Weight$Bound_0_0.instance.invoke(context, weightBound);
    if(term == null) { context.popOnFailure(); return null; }

    term = debug_1_0.instance.invoke(context, weightBound, lifted1033.instance);
    if(term == null) { context.popOnFailure(); return null; }

    term = factory.makeTuple(new IStrategoTerm[]{first, second});
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    context.popOnSuccess();
    return term;
  }
}
