/*
 * Puts acodaTest.constMinCard1 at the front of an Att term's annotation list unless
 * get$Att$Ann_0_1 already finds an annotation for acodaTest.const33. The input must be Att(rm, rp,
 * anno) with anno a list; the result is Att(rm, rp, [constMinCard1 | anno]). A non-Att term, a
 * successful lookup or a non-list anno all yield null. The first block attempts the rewrite and
 * restores the input on any miss, and the second block reruns the same test, turning each miss
 * into a popped failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm s_42)
{
  ITermFactory factory = context.getFactory();
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  IStrategoTerm rm = null;
  IStrategoTerm rp = null;
  IStrategoTerm anno = null;
  IStrategoTerm tuple = null;
  IStrategoList attAnno = null;
  context.push("includeMinCardinality_0_0");
  cterm = s_42;
  term = s_42;
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == acodaTest._consAtt_3)
    {
      rm = term.getSubterm(0);
      rp = term.getSubterm(1);
      anno = term.getSubterm(2);
      tuple = term;
      {
        IStrategoTerm oldterm_45 = term;
        // Only applies when the attribute has no such annotation yet
        term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const33);
        if(term == null)
        {
          term = oldterm_45;
          term = tuple;
          // checkListTail returns anno as a list, or null if it is not one, so a non-list anno
          // fails the rewrite rather than being wrapped. Example: anno [A, B] becomes
          // [constMinCard1, A, B].
          attAnno = Term.checkListTail(anno);
          if(attAnno != null)
          {
            term = factory.makeAppl(acodaTest._consAtt_3, rm, rp, factory.makeListCons(acodaTest.constMinCard1, attAnno));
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
  tuple = term;
  {
    IStrategoTerm oldterm_19 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const33);
    // Here a successful lookup means the annotation exists, so the strategy fails.
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = oldterm_19;
    term = tuple;
    attAnno = Term.checkListTail(anno);
    if(attAnno != null)
    {
      term = factory.makeAppl(acodaTest._consAtt_3, rm, rp, factory.makeListCons(acodaTest.constMinCard1, attAnno));
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
}
