/*
 * Rewrites a path term so that the index in its final AbbrIndexStep is decremented, leaving
 * everything else as it was. APath and AbsPath wrappers are peeled off, the inner path is
 * processed recursively, and the same wrapper is rebuilt around the result. A Step whose tail is
 * again a Step recurses into the tail and rebuilds Step(head, newTail). Only the innermost
 * Step(head, AbbrIndexStep(i)) changes, with i lowered by dec_0_0 or, if that fails, by dec$S_0_0.
 * Any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dec_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.dec$S_0_0;

public class last$Index$Dec_0_0 extends Strategy 
{ 
  public static last$Index$Dec_0_0 instance = new last$Index$Dec_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory(); 

    // Each return below pops this frame with popOnSuccess or popOnFailure, and each recursive call
    // pushes and pops its own frame.
    context.push("lastIndexDec_0_0");

    // Kept so every failed branch can restart from the original term.
    IStrategoTerm stackTerm0 = term; 
    IStrategoConstructor cons = null;
    // A term that is not an application leaves cons null, matches no case and fails at the Step
    // check below.
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor(); 
    }
    // APath(p) decrements inside p and rewraps it; for example, APath(Step(a, AbbrIndexStep(3)))
    // becomes APath(Step(a, AbbrIndexStep(2))) when dec_0_0 turns 3 into 2.
    if (cons == editor_2._consAPath_1)
    {  
      IStrategoTerm path = term.getSubterm(0); 

      term = invoke(context, path);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ term });
        context.popOnSuccess();
        return term;
      }

      term = stackTerm0; 
    }

    if (cons == editor_2._consAbsPath_1)
    {  
      IStrategoTerm path = term.getSubterm(0); 

      term = invoke(context, path);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{ term });
        context.popOnSuccess();
        return term;
      }

      term = stackTerm0; 
    }

    if (cons == editor_2._consStep_2)
    {  
      IStrategoTerm head = term.getSubterm(0); 
      IStrategoTerm tail = term.getSubterm(1); 

      // Recurses only while the tail is itself a Step, rebuilding the tail as a fresh Step before
      // the call; if the recursion fails, the original term falls through to the last-step case
      // and fails there, because its tail is a Step and not an AbbrIndexStep.
      if (tail.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)tail).getConstructor() == editor_2._consStep_2)
      {  
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ tail.getSubterm(0), tail.getSubterm(1) });
        term = invoke(context, term);
        if (term != null)
        {
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ head, term });
          context.popOnSuccess();
          return term;
        }
      }

      term = stackTerm0; 
    }

    // A Step reaching this point has a tail that is not a Step, so that tail must be the
    // AbbrIndexStep to decrement.
    if (cons != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm head = term.getSubterm(0); 
    IStrategoTerm last = term.getSubterm(1); 

    if (last.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)last).getConstructor() != editor_2._consAbbrIndexStep_1)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm index = last.getSubterm(0); 
    IStrategoTerm decremented = null;

    // dec$S_0_0 is tried only when dec_0_0 fails on the index.
    term = dec_0_0.instance.invoke(context, index);
    if (term == null)
    {
      term = dec$S_0_0.instance.invoke(context, index);
    }
    // If neither decrement works, the original term is reported with editor_2.const499 and the
    // frame names; decremented stays null, so the strategy still fails after the report.
    if (term == null)
    {
      // report the failure together with the current stack trace
      term = stackTerm0; 
      IStrategoTerm reported = term; 

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term; 

      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const499, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      decremented = term;
    }

    term = stackTerm0;
    if (decremented == null)
    {
      context.popOnFailure();
      return null;
    }

    // Rebuilds only the last step; for example, Step(h, AbbrIndexStep(5)) yields Step(h,
    // AbbrIndexStep(4)) when dec_0_0 turns 5 into 4.
    term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{ head, termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{ decremented }) });
    context.popOnSuccess();
    return term; 
  }
}
