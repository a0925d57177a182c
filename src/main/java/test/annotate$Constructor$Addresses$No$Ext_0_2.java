package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath, IStrategoTerm ctor)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm termCtor = null;IStrategoTerm subterms = null;IStrategoTerm annos = null;IStrategoTerm annotatedSubterms = null;IStrategoTerm original = null;
    // The constructor and argument list are taken before anything else so the term can be rebuilt
    // after its arguments are replaced.
    termCtor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    subterms = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    original = term;
l0: {
l1: {
        // The argument list is annotated as a whole, so a nullary term passes an empty list and
        // takes the empty-list branch of the list strategy.
        term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, subterms, apath, ctor);
        if (term == null) break l1;
        annotatedSubterms = term;
        // These annotations come from the original term, not from the annotated argument list.
        IStrategoTerm oldAnnos = get_annos_0_0.instance.invoke(context, original);
        if (oldAnnos == null) break l1;
        // The existing annotations must form a proper list; otherwise the step falls through to
        // the failure report.
        IStrategoList annoTail = Term.checkListTail(oldAnnos);
        if (annoTail == null) break l1;
        // The address is ctor applied to a one-element argument list holding apath, so ctor acts
        // as the address constructor with arity one.
        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ctor, termFactory.makeListCons(apath, (IStrategoList)acodaTest.constNil0)});
        if (address == null) break l1;
        annos = termFactory.makeListCons(address, annoTail);
        break l0;
      }
      // Only reached when some annotation step failed; the report receives the original term, not
      // a partial result.
      term = original;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null) {
        context.popOnFailure();
        return null;
      }
      // When report_with_failure returns a term, control still reaches the rebuild, but with
      // annotatedSubterms or annos unset the strategy fails.
      term = report_with_failure_0_2.instance.invoke(context, term, acodaTest.const124, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    if (annotatedSubterms != null && annos != null) {
      IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{termCtor, annotatedSubterms});
      if (rebuilt != null) {
        // The original constructor and the annotated arguments give the new term, and the
        // prepended annotation list replaces its annotations.
        term = termFactory.annotateTerm(rebuilt, Term.checkListAnnos(termFactory, annos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
