/*
 * Extracts the index of the last step of a path and passes it through make_int_0_0. APath wrappers
 * are peeled off, and a Step whose tail is again a Step recurses into the tail, so only the
 * innermost Step is inspected. That Step yields the converted index of its AbbrIndexStep tail when
 * its head is either AbbrFwdStep(ListTest) or another AbbrIndexStep; every other shape fails.
 * Unlike last$Index$Dec_0_0, this strategy does not unwrap AbsPath and rebuilds nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.make_int_0_0;

public class last$Index_0_0 extends Strategy 
{ 
  public static last$Index_0_0 instance = new last$Index_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory(); 

    // Every return pops this frame with popOnSuccess or popOnFailure.
    context.push("lastIndex_0_0");

    IStrategoTerm stackTerm0 = term; 
    IStrategoConstructor cons = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor(); 
    }
    // APath(p) returns the recursive result for p directly, without rewrapping it.
    if (cons == editor_2._consAPath_1)
    {  
      IStrategoTerm path = term.getSubterm(0); 

      term = invoke(context, path);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }

      term = stackTerm0; 
    }

    if (cons == editor_2._consStep_2)
    {  
      IStrategoTerm tail = term.getSubterm(1); 

      // The tail is copied into a new Step before recursing; a failed recursion restores the
      // original term and tries the shapes below.
      if (tail.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)tail).getConstructor() == editor_2._consStep_2)
      {  
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ tail.getSubterm(0), tail.getSubterm(1) });
        term = invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }

      term = stackTerm0; 
    }

    // First accepted shape: Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)), which returns
    // make_int_0_0 applied to i.
    if (cons == editor_2._consStep_2)
    {  
      IStrategoTerm first = term.getSubterm(0); 
      if (first.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)first).getConstructor() == editor_2._consAbbrFwdStep_1)
      {  
        IStrategoTerm test = first.getSubterm(0); 
        if (test.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)test).getConstructor() == editor_2._consListTest_0)
        {  
          IStrategoTerm second = term.getSubterm(1); 
          if (second.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)second).getConstructor() == editor_2._consAbbrIndexStep_1)
          {
            IStrategoTerm index = second.getSubterm(0); 
            term = make_int_0_0.instance.invoke(context, index);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }

      term = stackTerm0;
    }

    // Second accepted shape: Step(AbbrIndexStep(_), AbbrIndexStep(i)); the first index is checked
    // for shape but only the second is converted.
    if (cons != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm first = term.getSubterm(0); 
    if (first.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)first).getConstructor() != editor_2._consAbbrIndexStep_1)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm second = term.getSubterm(1); 
    if (second.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)second).getConstructor() != editor_2._consAbbrIndexStep_1)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm index = second.getSubterm(0); 
    // Here a make_int_0_0 failure fails the strategy, whereas in the ListTest case it only falls
    // through to the checks above.
    term = make_int_0_0.instance.invoke(context, index);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term; 
  }
}
