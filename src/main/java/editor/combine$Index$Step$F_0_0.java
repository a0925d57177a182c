/*
 * Merges the last two AbbrIndexStep elements of a Step chain by adding their indexes. An APath is
 * rebuilt around the rewritten content. A Step whose second element is also a Step keeps its first
 * element and rewrites the inner Step. A Step of two AbbrIndexStep terms collapses into one
 * holding their sum. The strategy fails when no rule applies along the chain.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public  class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = (term.getTermType () == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor () : (IStrategoConstructor) null);
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm prefix = term.getSubterm (0);
      // If rewriting the content fails, the APath falls through to the Step tests, which reject
      // it, so the whole call fails.
      term = combine$Index$Step$F_0_0.instance.invoke(context, prefix);
      if(term != null)
      {
        term = factory.makeAppl (editor_2._consAPath_1, new IStrategoTerm [] {term});
        context.popOnSuccess ();
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consStep_2)
    {
      IStrategoTerm prefix = term.getSubterm (0);
      IStrategoTerm rest = term.getSubterm (1);
      if(rest.getTermType () == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) rest).getConstructor ())
      {
        IStrategoTerm indexPath = rest.getSubterm (0);
        IStrategoTerm path = rest.getSubterm (1);
        // Rebuilds the inner Step from its parts and rewrites it first, leaving the outer first
        // element untouched, so merging happens only at the tail. Example: Step(AbbrIndexStep(1),
        // Step(AbbrIndexStep(2), AbbrIndexStep(3))) becomes Step(AbbrIndexStep(1),
        // AbbrIndexStep(5)).
        term = factory.makeAppl (editor_2._consStep_2, new IStrategoTerm [] {indexPath, path});
        term = combine$Index$Step$F_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = factory.makeAppl (editor_2._consStep_2, new IStrategoTerm [] {prefix, term});
          context.popOnSuccess ();
          return term;
        }
      }
      // If the inner rewrite fails, the outer Step is tried as a pair of index steps, which fails
      // because its second element is a Step.
      term = original;
    }
    if(cons != editor_2._consStep_2)
    {
      context.popOnFailure ();
      return null;
    }
    // Step(AbbrIndexStep(i1), AbbrIndexStep(i2)) -> AbbrIndexStep(i1 + i2)
    IStrategoTerm first = term.getSubterm (0);
    if(first.getTermType () != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) first).getConstructor ())
    {
      context.popOnFailure ();
      return null;
    }
    IStrategoTerm i1 = first.getSubterm (0);
    IStrategoTerm second = term.getSubterm (1);
    if(second.getTermType () != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) second).getConstructor ())
    {
      context.popOnFailure ();
      return null;
    }
    IStrategoTerm i2 = second.getSubterm (0);
    term = factory.makeTuple (new IStrategoTerm [] {i1, i2});
    // add_0_0 sums the pair; for example, indexes 2 and 3 give AbbrIndexStep(5), and a null means
    // the two indexes could not be added.
    term = add_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure ();
      return null;
    }
    term = factory.makeAppl (editor_2._consAbbrIndexStep_1, new IStrategoTerm [] {term});
    context.popOnSuccess ();
    return term;
  }

}
