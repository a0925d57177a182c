/*
 * Rewrites a Transformation whose operation is AddSuper(Name(n)) into a Transformation with the
 * same body, a path extended by constAbbrFwdStep2 via extend$A$Path_0_1, and the operation
 * Substitution(Some(Name(n))). Any other input shape, or a failed path extension, makes the
 * strategy fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar$Add$Super_0_0 extends Strategy 
{ 
  public static desugar$Add$Super_0_0 instance = new desugar$Add$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("desugarAddSuper_0_0");
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm path = null;
    // The match nests three constructor checks: Transformation, then AddSuper as its second child,
    // then Name inside that. Only the first child (path) and the third child (body) carry over.
    if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && acodaTest._consAddSuper_1 == ((IStrategoAppl)operation).getConstructor()) {
        IStrategoTerm nameTerm = operation.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          name = nameTerm.getSubterm(0);
          body = term.getSubterm(2);
          term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep2);
          if (term != null) {
            // The original name is rewrapped in Name and Some, so the new operation keeps the name
            // but changes the constructor nesting around it.
            term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{term, termFactory.makeAppl(acodaTest._consSubstitution_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consSome_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm[]{name})})}), body});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
