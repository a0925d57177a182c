/*
 * Inverts is$Removable$Inverse$Prop_0_2 with the prop and propValue values: the original term
 * comes back when that test fails, and null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemovableInverseCheck extends Strategy 
{ 
  TermReference prop;
  TermReference propValue;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm s0_0 = null;
    s0_0 = current;
    current = is$Removable$Inverse$Prop_0_2.instance.invoke(context, current, prop.value, propValue.value);
    // s0_0 is needed because current is null at this point.
    if(current == null) return s0_0;
    return null;
  }
}
