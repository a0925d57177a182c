/*
 * Congruence over the one-child APath term. p_0 rewrites the child and APath is rebuilt around the
 * result, or null is returned when the term is not an APath or p_0 fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy p_0)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("APath_1_0");
    // Every failing check breaks out of this block, so the single popOnFailure below balances the
    // push for each failure path.
    Fail:
    {
      if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)term).getConstructor())
        break Fail;
      IStrategoTerm a_1 = term.getSubterm(0);
      IStrategoList annos = term.getAnnotations();
      IStrategoTerm a_2 = p_0.invoke(context, a_1);
      if(a_2 == null)
        break Fail;
      // Term.checkListAnnos prepares the saved annotations before they are put back on the rebuilt
      // APath.
      term = termFactory.annotateTerm(termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{a_2}), Term.checkListAnnos(termFactory, annos));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
