/*
 * Rewrites one path Step node by trying six patterns in a fixed order and returning the result of
 * the first that matches; a term that is not a Step, or a Step that matches none, fails with null.
 * Steps headed by RootPath become AbsPath, and context and consume steps are dropped or collapsed.
 * A Step followed by a parent step discards the step before it. Each unmatched pattern restores
 * the saved input, so the next pattern sees the original term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
   
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // Only application terms have a constructor; for lists, strings and other kinds it is null, so
    // no Step pattern below matches and the method falls through to failure.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Step(RootPath, rest) -> AbsPath(rest)
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && acodaTest._consRootPath_0 == ((IStrategoAppl)first).getConstructor()) {
        IStrategoTerm rest = term.getSubterm(1);
        term = factory.makeAppl(acodaTest._consAbsPath_1, new IStrategoTerm[]{rest});
        return term;
      }
      term = input;
    }

    // Step(AbbrContextStep, rest) -> rest
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor()) {
        term = term.getSubterm(1);
        return term;
      }
      term = input;
    }

    // Step(head, AbbrContextStep) -> head
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm head = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor()) {
        term = head;
        return term;
      }
      term = input;
    }

    // Step(_, Step(AbbrParentStep, rest)) -> rest
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)second).getConstructor()) {
        IStrategoTerm inner = second.getSubterm(0);
        if(inner.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrParentStep_0 == ((IStrategoAppl)inner).getConstructor()) {
          term = second.getSubterm(1);
          return term;
        }
      }
      term = input;
    }

    // Step(AbbrConsumeStep, rest) where rest is no Step -> AbbrContextStep
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) {
        // term now holds the second child, so the reset after this block is what lets the next
        // pattern see the whole Step again when that child turns out to be a Step.
        term = term.getSubterm(1);
        if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consStep_2 != ((IStrategoAppl)term).getConstructor()) {
          term = acodaTest.constAbbrContextStep0;
          return term;
        }
      }
      term = input;
    }

    // Step(AbbrConsumeStep, Step(_, rest)) -> rest
    if(constructor == acodaTest._consStep_2) {
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor()) {
        IStrategoTerm second = term.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)second).getConstructor()) {
          term = second.getSubterm(1);
          return term;
        }
      }
    }

    // On failure the rule name is pushed and popped at once, so no frame is left on the context's
    // stack.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }  
}
