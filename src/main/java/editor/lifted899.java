package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted899 extends Strategy 
{ 
  TermReference d_470;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Reads d_470 at invocation time; fails whenever add-Source-Annotation with that value
    // fails.
    current = add$Source$Annotation_0_1.instance.invoke(context, current, d_470.value);
    if(current == null) return null;
    return current;
  }
}
