/*
 * Tries to derive a transformation between x and y under a series of weight bounds and returns the
 * first result that weighed$D$T produces. Each attempt passes the input term together with x, y
 * and one bound constant, and when an attempt fails the working term is restored before the next
 * one. The bounds are tried in the order const135, const136, const137, const138, const139,
 * const140, then const135 through const139 once more. The strategy pops its trace entry as a
 * failure and returns null only if every attempt fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy {
    public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

    /**
     * x and y become the pair handed to derive$Transformation. The input term is only threaded
     * through, and weighed$D$T does not read it, so the result depends on x, y and the bound.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm x, IStrategoTerm y) {
        context.push("weigh_and_derive_transformation_0_2");
        IStrategoTerm next = original;
        IStrategoTerm next2 = next;
        // Each attempt first installs its own bound through set$Weight$Bound, so successive
        // attempts differ only in the bound they run under.
        next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const135);
        if (next == null) {
            next = next2;
            IStrategoTerm next3 = next;
            next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const136);
            if (next == null) {
                next = next3;
                IStrategoTerm next4 = next;
                next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const137);
                if (next == null) {
                    next = next4;
                    IStrategoTerm next5 = next;
                    next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const138);
                    if (next == null) {
                        next = next5;
                        IStrategoTerm next6 = null;
                        next6 = next;
                        next = next6;
                        next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const139);
                        if (next == null) {
                            next = original;
                            IStrategoTerm next7 = next;
                            next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const140);
                            if (next == null) {
                                next = next7;
                                IStrategoTerm next8 = next;
                                next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const135);
                                if (next == null) {
                                    next = next8;
                                    IStrategoTerm next9 = next;
                                    next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const136);
                                    if (next == null) {
                                        next = next9;
                                        IStrategoTerm next10 = next;
                                        next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const137);
                                        if (next == null) {
                                            next = next10;
                                            IStrategoTerm next11 = next;
                                            next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const138);
                                            if (next == null) {
                                                next = next11;
                                                next = weighed$D$T_0_3.instance.invoke(context, next, x, y, acodaTest.const139);
                                                if (next == null) {
                                                    context.popOnFailure();
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached by the first attempt that succeeds, and no later bound is tried.
        context.popOnSuccess();
        return next;
    }
}
