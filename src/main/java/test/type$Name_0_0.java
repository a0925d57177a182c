/*
 * Returns the name payload of a Type or AbstractType term by reading its first subterm, requiring
 * that subterm to be a one-argument Name application, and returning that Name's only child.
 * Branches are tried in turn against the constructor read once at entry, and a branch whose
 * pattern does not match resets the working term to the original before the next one. If no branch
 * returns, the strategy pushes and pops its name on the context and reports failure with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy {
    public static type$Name_0_0 instance = new type$Name_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        IStrategoTerm next = original;
        // The constructor is computed once, and every later branch compares against this same
        // value even after the working term has been reset.
        IStrategoConstructor cons = next.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) next).getConstructor() : null;
        if (cons == acodaTest._consType_3) {
            IStrategoTerm next2 = null;
            IStrategoTerm next3 = next.getSubterm(0);
            // Subterm 0 must itself be Name(...). For example, Type(Name("User"), x, y) yields
            // "User", while a first subterm with any other constructor matches nothing and ends in
            // failure.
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
            IStrategoTerm next5 = next.getSubterm(0);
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
            IStrategoTerm next7 = next.getSubterm(0);
            if (next7.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next7).getConstructor()) {
                IStrategoTerm result3 = null;
                result3 = next7.getSubterm(0);
                next6 = result3;
                next = next6;
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consAbstractType_3) {
            IStrategoTerm next8 = null;
            IStrategoTerm next9 = next.getSubterm(0);
            if (next9.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) next9).getConstructor()) {
                IStrategoTerm result4 = null;
                result4 = next9.getSubterm(0);
                next8 = result4;
                next = next8;
                return next;
            }
        }
        context.push("typeName_0_0");
        context.popOnFailure();
        return null;
    }
}
