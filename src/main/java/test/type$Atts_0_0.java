/*
 * Returns the third subterm (index 2) of a term built with the three-argument Type or AbstractType
 * constructor, and fails with null for any other term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy {
    public static type$Atts_0_0 instance = new type$Atts_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        IStrategoTerm term = original;
        // Terms that are not applications, such as lists, strings or tuples, get a null
        // constructor here, so they fall through to the failure branch.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        if (cons == acodaTest._consType_3) {
            IStrategoTerm result = null;
            result = term.getSubterm(2);
            term = result;
        } else if (cons == acodaTest._consAbstractType_3) {
            IStrategoTerm result2 = null;
            result2 = term.getSubterm(2);
            term = result2;
        } else {
            if (cons == acodaTest._consType_3) {
                IStrategoTerm result3 = null;
                result3 = term.getSubterm(2);
                term = result3;
            } else if (cons == acodaTest._consAbstractType_3) {
                IStrategoTerm result4 = null;
                result4 = term.getSubterm(2);
                term = result4;
            } else {
                // On failure the strategy name is pushed and popped at once, so the context trace
                // is left as it was on entry and the caller sees only the null result.
                context.push("typeAtts_0_0");
                context.popOnFailure();
                return null;
            }
        }
        return term;
    }
}
