/*
 * Returns the supertype name of a Type or AbstractType term by inspecting its second subterm
 * (index 1), which may be either a bare Name(n) or Some(Name(n)); in both shapes the inner n is
 * returned. Branches run in order, with the bare-Name forms for both constructors first and the
 * Some-wrapped forms after them. Each branch resets the working term to the original when its
 * pattern does not match. A term whose second subterm has neither shape falls through to a null
 * failure result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy {
    public static type$Super_0_0 instance = new type$Super_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        IStrategoTerm next = original;
        IStrategoConstructor cons = next.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) next).getConstructor() : null;
        if (cons == acodaTest._consType_3) {
            IStrategoTerm next2 = null;
            IStrategoTerm next3 = next.getSubterm(1);
            if (next3.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next3).getConstructor()) {
                IStrategoTerm result = null;
                result = next3.getSubterm(0);
                next2 = result;
                next = next2;
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consAbstractType_3) {
            IStrategoTerm next4 = null;
            IStrategoTerm next5 = next.getSubterm(1);
            if (next5.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next5).getConstructor()) {
                IStrategoTerm result2 = null;
                result2 = next5.getSubterm(0);
                next4 = result2;
                next = next4;
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consType_3) {
            IStrategoTerm next6 = null;
            IStrategoTerm next7 = next.getSubterm(1);
            // This is the Some-wrapped form that wdl2m3 builds for entities with a supertype:
            // Type(Name(a), Some(Name(b)), props) returns b.
            if (next7.getTermType() == IStrategoTerm.APPL && acodaTest._consSome_1 == ((IStrategoAppl) next7).getConstructor()) {
                IStrategoTerm next8 = next7.getSubterm(0);
                if (next8.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next8).getConstructor()) {
                    IStrategoTerm result3 = null;
                    result3 = next8.getSubterm(0);
                    next6 = result3;
                    next = next6;
                    return next;
                }
            }
            next = original;
        }
        if (cons == acodaTest._consAbstractType_3) {
            IStrategoTerm next9 = null;
            IStrategoTerm next10 = next.getSubterm(1);
            if (next10.getTermType() == IStrategoTerm.APPL && acodaTest._consSome_1 == ((IStrategoAppl) next10).getConstructor()) {
                IStrategoTerm next11 = next10.getSubterm(0);
                if (next11.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next11).getConstructor()) {
                    IStrategoTerm result4 = null;
                    result4 = next11.getSubterm(0);
                    next9 = result4;
                    next = next9;
                    return next;
                }
            }
        }
        // The push followed by an immediate pop on failure keeps the context trace balanced, so
        // only the null return signals the failure.
        context.push("typeSuper_0_0");
        context.popOnFailure();
        return null;
    }
}
