/*
 * Removes the first step of a path, turning an APath wrapping a Step into an APath wrapping that
 * Step's second subterm. Anything else fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
   ITermFactory factory = context.getFactory();
   IStrategoTerm step, rest;
    step = rest = null;

   do { 
     // Both conditions are required: the outer term must be an APath and its first subterm a Step.
     // For example, APath(Step(a, r)) yields APath(r).
     if (term.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)term).getConstructor()) break;
step = term.getSubterm(0);
     if (!(step.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)step).getConstructor())) break;
// The Step's first subterm is discarded, and only its second is kept.
rest = step.getSubterm(1);
     
     // drop the first step of the path
     return factory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[] {rest} );
     
   } while(false);
     
  // The trace is pushed only on failure, so the success return above needs no pop.
  context.push("chopAPath_0_0");
  context.popOnFailure();
  return null;
  }
}
