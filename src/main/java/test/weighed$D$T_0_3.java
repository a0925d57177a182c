/*
 * Runs one derivation attempt under a given weight bound. It installs the bound with
 * set$Weight$Bound, passes the bound to debug with lifted457 as its strategy argument, and then
 * derives a transformation from the tuple (x, y). A failure at any step returns null, and the
 * input term original is never read.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy {
    public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

    public IStrategoTerm invoke(
                                Context context,
                                IStrategoTerm original,
                                final IStrategoTerm x,
                                final IStrategoTerm y,
                                IStrategoTerm weightBound)
    {
        ITermFactory fact = context.getFactory();
        context.push("weighedDT_0_3");
        IStrategoTerm next2 = set$Weight$Bound_0_0.instance.invoke(context, weightBound);
        if (next2 != null) {
            next2 = debug_1_0.instance.invoke(context, weightBound, lifted457.instance);
            if (next2 != null) {
                IStrategoTerm[] pair = {x, y};
                // For example, x = A and y = B give the tuple (A, B), which is the only input
                // derive$Transformation sees.
                next2 = fact.makeTuple(pair);
                next2 = derive$Transformation_0_0.instance.invoke(context, next2);
                if (next2 != null) {
                    context.popOnSuccess();
                    return next2;
                }
            }
        }
        context.popOnFailure();
        return null;
    }
}
