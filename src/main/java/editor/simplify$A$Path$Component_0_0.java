/*
 * Performs one rewrite step on a Step(head, tail) path node, trying six rules in order and
 * returning the result of the first that matches. A RootPath head gives AbsPath(tail), and an
 * AbbrContextStep on either side is dropped. A tail that is itself a Step headed by AbbrParentStep
 * collapses to that inner tail. An AbbrConsumeStep head yields AbbrContextStep when the tail is
 * not a Step, and the inner tail otherwise. Terms that are not Steps, and Steps matching no rule,
 * fail with null.
 */
package editor;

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
  	final ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    // cons is null for non-application terms, so every rule guard below is false for them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm head = null;
    IStrategoTerm rest = null;

    // Step(RootPath, p) -> AbsPath(p)
    if(cons == editor_2._consStep_2) {
    head = term.getSubterm(0);

    if(head.getTermType() == IStrategoTerm.APPL &&
       editor_2._consRootPath_0 == ((IStrategoAppl)head).getConstructor()) {

    rest = term.getSubterm(1);

    // Only the tail is kept. For example, Step(RootPath, x) becomes AbsPath(x).
    term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});

    return term;

    } else {

      term = original;

    }

    }

    // Step(AbbrContextStep, p) -> p
    if(cons == editor_2._consStep_2) {
    head = term.getSubterm(0);

    if(head.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbbrContextStep_0 == ((IStrategoAppl)head).getConstructor()) {

    rest = term.getSubterm(1);

    term = rest;

    return term;

    } else {

      term = original;

    }

    }

    // Step(p, AbbrContextStep) -> p
    if(cons == editor_2._consStep_2) {
    // This rule is reached only when the head is not AbbrContextStep, because the earlier rule
    // already reduced Step(AbbrContextStep, p) to p.
    head = term.getSubterm(0);

    rest = term.getSubterm(1);

    if(rest.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbbrContextStep_0 == ((IStrategoAppl)rest).getConstructor()) {

    term = head;

    return term;

    } else {

      term = original;

    }

    }

    // Step(_, Step(AbbrParentStep, p)) -> p
    if(cons == editor_2._consStep_2) {
    // The outer head is ignored, so Step(x, Step(AbbrParentStep, p)) reduces to p whatever x is,
    // discarding x.
    rest = term.getSubterm(1);

    if(rest.getTermType() == IStrategoTerm.APPL &&
       editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor()) {

    IStrategoTerm innerHead = rest.getSubterm(0);

    if(innerHead.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbbrParentStep_0 == ((IStrategoAppl)innerHead).getConstructor()) {

    term = rest.getSubterm(1);

    return term;

    }

    }

    term = original;

    }

    // Step(AbbrConsumeStep, p) where p is no Step -> AbbrContextStep
    if(cons == editor_2._consStep_2) {
    head = term.getSubterm(0);

    if(head.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor()) {

    rest = term.getSubterm(1);

    // This test is the complement of the next rule's tail test. For an AbbrConsumeStep head that
    // no earlier rule matched, exactly one of the two rules fires.
    if(rest.getTermType() != IStrategoTerm.APPL ||
       editor_2._consStep_2 != ((IStrategoAppl)rest).getConstructor()) {

    term = editor_2.constAbbrContextStep0;

    return term;

    }

    }

    term = original;

    }

    // Step(AbbrConsumeStep, Step(_, p)) -> p
    if(cons == editor_2._consStep_2) {
    head = term.getSubterm(0);

    if(head.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)head).getConstructor()) {

    rest = term.getSubterm(1);

    if(rest.getTermType() == IStrategoTerm.APPL &&
       editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor()) {

    term = rest.getSubterm(1);

    return term;

    }

    }

    }

    // The context frame is pushed only on this failure path and popped at once. Successful
    // rewrites return without touching the context stack.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null; 
  }
}
