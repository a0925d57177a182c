/*
 * Extends the annotation list of an Att term: given Att(rm, rp, anno), it asks get$Att$Ann_0_1 for
 * an annotation keyed by acodaTest.const2 and, only when that lookup fails, returns Att(rm, rp,
 * anno ++ constCons20). Input that is not an Att application, whose lookup succeeds, or whose
 * concatenation fails makes the strategy return null. The first block tries the rewrite and falls
 * back to the original term; the second repeats the same test in a form where every miss pops the
 * frame as a failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class include$Max$Cardinality_0_0 extends Strategy 
{ 
  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm s_90)
{
  ITermFactory factory = context.getFactory();
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  IStrategoTerm rm = null;
  IStrategoTerm rp = null;
  IStrategoTerm anno = null;
  context.push("includeMaxCardinality_0_0");
  cterm = s_90;
  term = s_90;
  // cons is null for any non-application term, so both Att checks fail and the input is rejected.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == acodaTest._consAtt_3)
    {
      rm = term.getSubterm(0);
      rp = term.getSubterm(1);
      anno = term.getSubterm(2);
      {
        IStrategoTerm oldterm_92 = term;
        // Only applies when the attribute has no such annotation yet
        term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const2);
        if(term == null)
        {
          term = oldterm_92;
          // conc_0_0 concatenates the two lists of the tuple, so the constCons20 elements land
          // after the existing annotations; for example, anno [A] gives [A] followed by them.
          term = factory.makeTuple(anno, acodaTest.constCons20);
          term = conc_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = factory.makeAppl(acodaTest._consAtt_3, rm, rp, term);
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = cterm;
    }
  if(cons != acodaTest._consAtt_3)
  {
    context.popOnFailure();
    return null;
  }
  rm = term.getSubterm(0);
  rp = term.getSubterm(1);
  anno = term.getSubterm(2);
  {
    IStrategoTerm oldterm_55 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const2);
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = oldterm_55;
    term = factory.makeTuple(anno, acodaTest.constCons20);
    term = conc_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      term = factory.makeAppl(acodaTest._consAtt_3, rm, rp, term);
      context.popOnSuccess();
      return term;
    }
  }
}
}
