/*
 * Congruence over the three-child Att term, so separate strategies can rewrite an attribute's
 * children in place.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("$Att_3_0");
    // Att(s0, s1, s2): each strategy is applied to the subterm at its position, and the term is
    // rebuilt from the results with its annotations.
    if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // Children are rewritten left to right. If s0 fails, s1 and s2 never run, and each early
    // return balances the push with popOnFailure.
    IStrategoTerm arg0 = s0.invoke(context, term.getSubterm(0));
    if(arg0 == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg1 = s1.invoke(context, term.getSubterm(1));
    if(arg1 == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg2 = s2.invoke(context, term.getSubterm(2));
    if(arg2 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Annotations are passed through as they are, without the Term.checkListAnnos step that
    // $A$Path_1_0 applies.
    term = termFactory.annotateTerm(termFactory.makeAppl(acodaTest._consAtt_3, arg0, arg1, arg2), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
