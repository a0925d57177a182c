/*
 * Wraps a new RemovableInverseCheck around this strategy's own prop and propValue reference
 * objects and runs filter_1_0 with it, so list elements passing is$Removable$Inverse$Prop_0_2 are
 * removed and the rest kept.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class RemovableInverseFilter extends Strategy 
{ 
  TermReference prop;
  TermReference propValue;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    RemovableInverseCheck s0 = new RemovableInverseCheck();
    s0.prop = prop;
    s0.propValue = propValue;
    current = filter_1_0.instance.invoke(context, current, s0);
    if(current == null) return null;
    return current;
  }
}
