/*
 * Adds anno at the front of the input term's annotation list and returns the re-annotated term.
 * When the annotations are not a proper list, it fetches the stack frame names with the
 * SSL_stacktrace_get_all_frame_names primitive and calls report_with_failure_0_2 with the original
 * term, const134 and those frames. The first attempt sits in a labeled block. When it does not
 * return, the whole sequence runs again on the original term, and a failure there ends the
 * strategy.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
  public static final add_anno_0_1 instance = new add_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno) 
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("add_anno_0_1");
    final IStrategoTerm original = term;
    IStrategoList tail;
    // Stays null unless the annotation list was extended; only a non-null value allows the success
    // return.
    IStrategoTerm newAnnos = null;
    IStrategoTerm frames;

    tail = Term.checkListTail(term.getAnnotations());
    firstAttempt:
    { if (tail == null)
      { // annotations are not a proper list: report with the current stack trace
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
        if (term == null)
          break firstAttempt;
        frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, acodaTest.const134, frames);
        if (term == null)
          break firstAttempt;
      }
      else
      { term = termFactory.makeListCons(anno, tail);
        newAnnos = term;
      }
      if (newAnnos != null)
      { term = termFactory.annotateTerm(original, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }

    // second alternative repeats the same steps
    term = original;
    // Reset so a value from the first attempt cannot be reused.
    newAnnos = null;
    tail = Term.checkListTail(term.getAnnotations());
    if (tail == null)
    { term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
        Term.NO_TERMS);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      frames = term;
      term = report_with_failure_0_2.instance.invoke(context, original, acodaTest.const134, frames);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { term = termFactory.makeListCons(anno, tail);
      newAnnos = term;
    }
    // Null here when the report call returned a term, so a non-list annotation still fails the
    // strategy.
    if (newAnnos == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(original, Term.checkListAnnos(termFactory, newAnnos));
    context.popOnSuccess();
    return term;
  }
}
