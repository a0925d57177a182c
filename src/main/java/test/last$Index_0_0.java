/*
 * Extracts the index from the last step of a path term. invoke unwraps APath and follows the
 * right-nested Step chain by recursion. At a final Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i))
 * or Step(AbbrIndexStep(_), AbbrIndexStep(i)), it returns i as converted by make_int_0_0. Any
 * other shape fails, and every return pops the frame pushed on entry.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")public class last$Index_0_0 extends Strategy 
  { public static last$Index_0_0 instance = new last$Index_0_0()
   ; 
    @Override
    public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
      final ITermFactory termFactory = context.getFactory();
  context.push("lastIndex_0_0");
 IStrategoTerm tmpt_0 = term; 
IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
IStrategoTerm t_1_0 = null;
// The recursive result for the inner path is returned directly, with no APath wrapper; on failure
// the input is restored and the final else fails it.
if(cons == acodaTest._consAPath_1)
  {
    t_1_0 = term.getSubterm(0);
    term = invoke(context, t_1_0);
if(term != null)
  {
    context.popOnSuccess();
    return term;
  }
    else term = tmpt_0;
  }
// Step(_, Step(x, y)): continue with the remaining path
if(cons == acodaTest._consStep_2)
  {
    IStrategoTerm t_2_0 = null;
IStrategoTerm t_2_1 = null;
    IStrategoTerm rest = term.getSubterm(1);
    // Step(_, Step(x, y)) drops the left child and recurses on the inner Step. If that recursion
    // fails, the alternatives below also fail on the original term, because they need an
    // AbbrIndexStep right child.
    if(rest.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl) rest).getConstructor())
      {
        t_2_0 = rest.getSubterm(0);
        t_2_1 = rest.getSubterm(1);
        term = termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{t_2_0, t_2_1});
        term = invoke(context, term);
        if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
      }
    term = tmpt_0;
  }
// Step(AbbrFwdStep(ListTest()), AbbrIndexStep(i))
if(cons == acodaTest._consStep_2)
  {
    IStrategoTerm t_1_0a = null;
IStrategoTerm t_2_0 = null;
IStrategoTerm t_2_1 = null;
    t_1_0a = term.getSubterm(0);
    // Example: Step(AbbrFwdStep(ListTest()), AbbrIndexStep(4)) passes all three constructor checks
    // and returns make_int_0_0 applied to 4.
    if(t_1_0a.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl) t_1_0a).getConstructor())
      {
        t_1_0a = t_1_0a.getSubterm(0);
        if(t_1_0a.getTermType() == IStrategoTerm.APPL && acodaTest._consListTest_0 == ((IStrategoAppl) t_1_0a).getConstructor())
          {
            t_2_0 = term.getSubterm(1);
            if(t_2_0.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl) t_2_0).getConstructor())
              {
                t_2_1 = t_2_0.getSubterm(0);
                term = make_int_0_0.instance.invoke(context, t_2_1);
                if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
              }
          }
      }
    term = tmpt_0;
  }
// Step(AbbrIndexStep(_), AbbrIndexStep(i))
if(cons == acodaTest._consStep_2)
  {
    IStrategoTerm t_1_0dash = null;
IStrategoTerm t_2_0 = null;
    t_1_0dash = term.getSubterm(0);
    // In this last alternative each mismatch fails at once; the left index is checked only for its
    // constructor, and its value is ignored.
    if(t_1_0dash.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl) t_1_0dash).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
    t_2_0 = term.getSubterm(1);
    if(t_2_0.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl) t_2_0).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
    term = make_int_0_0.instance.invoke(context, t_2_0.getSubterm(0));
if(term == null)
  {
      context.popOnFailure();
      return null;
  }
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
