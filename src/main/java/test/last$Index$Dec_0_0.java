/*
 * Rewrites a path term so that the index in its last step goes down by one, and rebuilds every
 * enclosing APath, AbsPath and Step node around the changed step. invoke dispatches on the top
 * constructor and recurses down the right-nested Step chain. At the final Step(x,
 * AbbrIndexStep(i)) it applies dec_0_0, or dec$S_0_0 when that fails. A context frame is pushed on
 * entry, and every return pops it on success or on failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dec_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")public class last$Index$Dec_0_0 extends Strategy 
  { public static last$Index$Dec_0_0 instance = new last$Index$Dec_0_0()
   ; 
    @Override
    public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
      final ITermFactory termFactory = context.getFactory();
  context.push("lastIndexDec_0_0");
 // tmpt_0 keeps the input so that each failed alternative can restore it before the next
 // constructor test.
 IStrategoTerm tmpt_0 = term; 
IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
IStrategoTerm t_1_0 = null;
IStrategoTerm where_0_0_0;
// APath(p) becomes APath(p'), where p' is the recursive result; if the recursion fails, the input
// is restored and, because cons is not Step, the final else fails.
if(cons == acodaTest._consAPath_1)
  {
    t_1_0 = term.getSubterm(0);
    term = invoke(context, t_1_0);
term = (term != null) ? termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{term}) : null;
    if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    else term = tmpt_0;
  }
if(cons == acodaTest._consAbsPath_1)
  {
    t_1_0 = term.getSubterm(0);
    term = invoke(context, t_1_0);
term = (term != null) ? termFactory.makeAppl(acodaTest._consAbsPath_1, new IStrategoTerm[]{term}) : null;
    if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    else term = tmpt_0;
  }
// Step(x, Step(y, z)): descend into the remaining path and rebuild around it
if(cons == acodaTest._consStep_2)
  {
    IStrategoTerm t_1_0a = null;
IStrategoTerm t_2_0 = null;
IStrategoTerm t_2_1 = null;
    t_1_0a = term.getSubterm(0);
    t_2_0 = term.getSubterm(1);
    // Only a Step whose right child is another Step is handled here; the inner Step is rebuilt
    // from its two children and rewritten recursively. Example: Step(a, Step(b, AbbrIndexStep(3)))
    // recurses on Step(b, AbbrIndexStep(3)), which yields Step(b, AbbrIndexStep(2)), so the result
    // is Step(a, Step(b, AbbrIndexStep(2))).
    if(t_2_0.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl) t_2_0).getConstructor())
      {
        t_2_1 = t_2_0.getSubterm(0);
        term = t_2_0.getSubterm(1);
        term = termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{t_2_1, term});
        term = invoke(context, term);
        if(term != null)
          {
            term = termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{t_1_0a, term});
            context.popOnSuccess();
            return term;
          }
      }
    term = tmpt_0;
  }
// Step(x, AbbrIndexStep(i)): decrement the last index
if(cons == acodaTest._consStep_2)
  {
    IStrategoTerm t_2_0 = null;
IStrategoTerm decremented = null;
    t_1_0 = term.getSubterm(0);
    t_2_0 = term.getSubterm(1);
    // This is the last alternative, so any right child other than AbbrIndexStep fails the whole
    // strategy here.
    if(t_2_0.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl) t_2_0).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
    term = t_2_0.getSubterm(0);
    // where_0_0_0 keeps the index so that the fallback dec$S_0_0 gets the original value and not
    // the failed result.
    where_0_0_0 = term;
    term = dec_0_0.instance.invoke(context, term);
if(term == null)
  {
    term = dec$S_0_0.instance.invoke(context, where_0_0_0);
if(term == null)
  {
    // neither decrement applies: report the failure together with the stack trace
    term = tmpt_0;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null)
  {
      context.popOnFailure();
      return null;
  }
// The report's result is not kept, so decremented stays null and the strategy fails below even
// when this call succeeds.
term = report_with_failure_0_2.instance.invoke(context, tmpt_0, acodaTest.const297, term);
if(term == null)
  {
      context.popOnFailure();
      return null;
  }
  }
    else decremented = term;
} else decremented = term;
    term = tmpt_0;
if(decremented == null)
  {
      context.popOnFailure();
      return null;
  }
    // Only the index changes; the left child t_1_0 is reused as it is.
    term = termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{t_1_0, termFactory.makeAppl(acodaTest._consAbbrIndexStep_1, new IStrategoTerm[]{decremented})});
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
