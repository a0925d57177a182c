/*
 * Ignores its input term and returns whatever $Property yields for the constant key const249; if
 * that lookup fails, the strategy pops its trace entry as a failure and returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy {
    public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        context.push("webdsl_app_name_0_0");
        IStrategoTerm next = original;
        IStrategoTerm result = null;
        result = $Property_0_0.instance.invoke(context, acodaTest.const249);
        next = result;
        if (next != null) {
            context.popOnSuccess();
            return next;
        }
        context.popOnFailure();
        return null;
    }
}
