package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted900 extends Strategy 
{ 
  TermReference y_469;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Same as lifted899; the captured value is read only when this strategy runs.
    current = add$Source$Annotation_0_1.instance.invoke(context, current, y_469.value);
    if(current == null) return null;
    return current;
  }
}
