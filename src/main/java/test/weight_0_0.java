/*
 * Determines a weight for the input term by first trying get$Weight$From$Anno and, only when that
 * returns null, falling back to compute$Weight. Both receive the original term, and the strategy
 * fails with null only when both fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy {
    public static weight_0_0 instance = new weight_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        context.push("weight_0_0");
        IStrategoTerm next = original;
        IStrategoTerm result = null;
        result = get$Weight$From$Anno_0_0.instance.invoke(context, original);
        next = result;
        if (next == null) {
            IStrategoTerm result2 = null;
            result2 = compute$Weight_0_0.instance.invoke(context, original);
            next = result2;
            if (next == null) {
                context.popOnFailure();
                return null;
            }
        }
        context.popOnSuccess();
        return next;
    }
}
