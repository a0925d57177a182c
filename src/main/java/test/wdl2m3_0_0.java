/*
 * Translates an entity declaration term into a Type(Name, super, properties) term. A four-argument
 * Entity is cut down to three arguments and a three-argument EntityNoSuper to two, each by
 * dropping its last child, and the shorter term is then passed back through invoke. Those shorter
 * forms do the real work: they filter the property list with prop2m3 and build the Type. A
 * SessionEntity has its name capitalized with capitalize$First and is rebuilt as a three-argument
 * EntityNoSuper before recursing. The strategy name is pushed on entry and popped on every return.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import editor.prop2m3_0_0;

public class wdl2m3_0_0 extends Strategy {
    public static wdl2m3_0_0 instance = new wdl2m3_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm original) {
        ITermFactory fact = context.getFactory();
        context.push("wdl2m3_0_0");
        IStrategoTerm next = original;
        // The constructor is read once at entry, so after a failed branch resets the working term,
        // the next branch still matches on the original's constructor.
        IStrategoConstructor cons = next.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) next).getConstructor() : null;
        if (cons == acodaTest._consEntity_4) {
            IStrategoTerm name = null;
            IStrategoTerm superName = null;
            IStrategoTerm props = null;
            IStrategoTerm result = null;
            result = next.getSubterm(0);
            name = result;
            IStrategoTerm result2 = null;
            result2 = next.getSubterm(1);
            superName = result2;
            IStrategoTerm result3 = null;
            result3 = next.getSubterm(2);
            props = result3;
            IStrategoTerm[] entityArgs = {name, superName, props};
            next = fact.makeAppl(acodaTest._consEntity_3, entityArgs);
            // The recursive call on the shortened term lands in the three-argument Entity branch
            // below, so this branch succeeds exactly when that one does.
            next = invoke(context, next);
            if (next != null) {
                context.popOnSuccess();
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consEntity_3) {
            IStrategoTerm name = null;
            IStrategoTerm superName = null;
            IStrategoTerm props = null;
            IStrategoTerm result4 = null;
            result4 = next.getSubterm(0);
            name = result4;
            IStrategoTerm result5 = null;
            result5 = next.getSubterm(1);
            superName = result5;
            IStrategoTerm result6 = null;
            result6 = next.getSubterm(2);
            props = result6;
            // filter applies prop2m3 to each element of the property list and keeps only the
            // successful results, so a property that prop2m3 rejects is dropped rather than
            // failing the whole entity.
            next = filter_1_0.instance.invoke(context, props, prop2m3_0_0.instance);
            if (next != null) {
                IStrategoTerm[] nameArgs = {name};
                IStrategoTerm typeName = fact.makeAppl(acodaTest._consName_1, nameArgs);
                IStrategoTerm[] superArgs = {superName};
                // The supertype is wrapped as Some(Name(superName)), the shape type$Super reads
                // back from the second subterm. For example, Entity("User", "Person", ps) becomes
                // Type(Name("User"), Some(Name("Person")), ps').
                IStrategoTerm superTerm = fact.makeAppl(acodaTest._consSome_1, new IStrategoTerm[]{fact.makeAppl(acodaTest._consName_1, superArgs)});
                IStrategoTerm[] typeArgs = {typeName, superTerm, next};
                next = fact.makeAppl(acodaTest._consType_3, typeArgs);
                context.popOnSuccess();
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consEntityNoSuper_3) {
            IStrategoTerm name = null;
            IStrategoTerm props = null;
            IStrategoTerm result7 = null;
            result7 = next.getSubterm(0);
            name = result7;
            IStrategoTerm result8 = null;
            result8 = next.getSubterm(1);
            props = result8;
            IStrategoTerm[] entityArgs = {name, props};
            next = fact.makeAppl(acodaTest._consEntityNoSuper_2, entityArgs);
            next = invoke(context, next);
            if (next != null) {
                context.popOnSuccess();
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consEntityNoSuper_2) {
            IStrategoTerm name = null;
            IStrategoTerm props = null;
            IStrategoTerm result9 = null;
            result9 = next.getSubterm(0);
            name = result9;
            IStrategoTerm result10 = null;
            result10 = next.getSubterm(1);
            props = result10;
            next = filter_1_0.instance.invoke(context, props, prop2m3_0_0.instance);
            if (next != null) {
                IStrategoTerm[] nameArgs = {name};
                IStrategoTerm typeName = fact.makeAppl(acodaTest._consName_1, nameArgs);
                // With no supertype, the second child is the shared constant constNone0 instead of
                // a Some wrapper.
                IStrategoTerm[] typeArgs = {typeName, acodaTest.constNone0, next};
                next = fact.makeAppl(acodaTest._consType_3, typeArgs);
                context.popOnSuccess();
                return next;
            }
            next = original;
        }
        if (cons == acodaTest._consSessionEntity_3) {
            IStrategoTerm name = null;
            IStrategoTerm second = null;
            IStrategoTerm third = null;
            IStrategoTerm result11 = null;
            result11 = next.getSubterm(0);
            name = result11;
            IStrategoTerm result12 = null;
            result12 = next.getSubterm(1);
            second = result12;
            IStrategoTerm result13 = null;
            result13 = next.getSubterm(2);
            third = result13;
            // If capitalize$First fails, the whole SessionEntity branch fails. The other two
            // children pass through unchanged as the new EntityNoSuper's second and third
            // arguments, and the recursion then drops the third.
            next = capitalize$First_0_0.instance.invoke(context, name);
            if (next != null) {
                IStrategoTerm[] entityArgs = {next, second, third};
                next = fact.makeAppl(acodaTest._consEntityNoSuper_3, entityArgs);
                next = invoke(context, next);
                if (next != null) {
                    context.popOnSuccess();
                    return next;
                }
            }
        }
        context.popOnFailure();
        return null;
    }
}
