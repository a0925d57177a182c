/*
 * Chains is$Mandatory_0_0, is$Singular_0_0, debug_1_0 and is$Unique_0_0, each running on the
 * previous step's result, and returns null at the first failure. debug_1_0 uses DebugName311 for
 * its message, so a trace is printed only for terms that pass the first two checks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

final class MandatorySingularUniqueCheck extends Strategy 
{ 
  public static final MandatorySingularUniqueCheck instance = new MandatorySingularUniqueCheck();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = is$Mandatory_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = is$Singular_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = debug_1_0.instance.invoke(context, current, DebugName311.instance);
    if(current == null) return null;
    current = is$Unique_0_0.instance.invoke(context, current);
    if(current == null) return null;
    return current;
  }
}
