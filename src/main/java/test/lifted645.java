package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * One bottom-up step of a_normalize_0_0. A forward step tests the node that the path has reached:
 * the context itself at the start of a path and after an index step. Only a forward step that
 * follows another forward step moves on to the children. An index step moves to the child at that
 * position. Any other term is left as it is.
 */
final class lifted645 extends Strategy 
{ 
  public static final lifted645 instance = new lifted645();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // AbbrFwdStep(t) -> FwdStep(AxisSelf(), t)
    if(cons == acodaTest._consAbbrFwdStep_1)
    {
      return termFactory.makeAppl(acodaTest._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAxisSelf_0), term.getSubterm(0)});
    }
    // AbbrIndexStep(i) -> FwdStep(AxisChildIndexed(i), Wildcard())
    if(cons == acodaTest._consAbbrIndexStep_1)
    {
      return termFactory.makeAppl(acodaTest._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAxisChildIndexed_1, new IStrategoTerm[]{term.getSubterm(0)}), termFactory.makeAppl(acodaTest._consWildcard_0)});
    }
    // AbbrContextStep() -> FwdStep(AxisSelf(), Wildcard())
    if(cons == acodaTest._consAbbrContextStep_0)
    {
      return termFactory.makeAppl(acodaTest._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAxisSelf_0), termFactory.makeAppl(acodaTest._consWildcard_0)});
    }
    // Step(a, FwdStep(AxisSelf(), b)) -> Step(a, FwdStep(AxisChild(), b)), and the same when the
    // second step heads a longer Step: only a path's first step tests the node itself, also after
    // an index step
    if(cons == acodaTest._consStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm rest = term.getSubterm(1);
      if(isSelfStep(rest))
      {
        return termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{first, childStep(termFactory, rest)});
      }
      if(rest.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)rest).getConstructor() && isSelfStep(rest.getSubterm(0)))
      {
        return termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{first, termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{childStep(termFactory, rest.getSubterm(0)), rest.getSubterm(1)})});
      }
    }
    return term;
  }

  private static boolean isSelfStep(IStrategoTerm step)
  {
    if(step.getTermType() != IStrategoTerm.APPL || acodaTest._consFwdStep_2 != ((IStrategoAppl)step).getConstructor())
      return false;
    IStrategoTerm axis = step.getSubterm(0);
    return axis.getTermType() == IStrategoTerm.APPL && acodaTest._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor();
  }

  private static IStrategoTerm childStep(ITermFactory termFactory, IStrategoTerm selfStep)
  {
    return termFactory.makeAppl(acodaTest._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAxisChild_0), selfStep.getSubterm(1)});
  }
}
