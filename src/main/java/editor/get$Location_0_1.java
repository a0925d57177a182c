/*
 * Evaluates a location against a term and returns the first match. A location that is not already
 * an _consAPath_1 application is first wrapped in one and retried; if that retry fails, evaluation
 * continues with the unwrapped location. Results of apath_eval_0_1 are reduced to their first
 * element. When there is no first element, errf_0_1 is called with the location and the term. Any
 * other failure produces a stack-trace report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.errf_0_1;

@SuppressWarnings("all")
public class get$Location_0_1 extends Strategy
{ public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm location)
  { ITermFactory factory = env.getFactory();
    env.push("getLocation_0_1");
    // wrap a plain location in an APath and retry
    if(location.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)location).getConstructor())
    { IStrategoTerm tmp_result_0 = invoke(env, term, factory.makeAppl(editor_2._consAPath_1, location));
      if(tmp_result_0 != null)
      { env.popOnSuccess();
        return tmp_result_0;
      }
    }
    IStrategoTerm result = null;
    IStrategoTerm result_0 = apath_eval_0_1.instance.invoke(env, term, location);
    found:
    { if(result_0 != null)
      { result = getfirst_1_0.instance.invoke(env, result_0, _Id.instance);
        if(result != null)
        break found;
        result = errf_0_1.instance.invoke(env, factory.makeTuple(location, term), editor_2.const496);
        if(result != null)
        break found;
      }
      // failedTerm starts empty, so it is always bound to term here and passed to the lifted1044
      // report through a_547.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      failedTerm.value = term;
      else if(failedTerm.value != term && !failedTerm.value.match(term))
      { env.popOnFailure();
        return null;
      }
      IStrategoTerm stacktrace = env.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(stacktrace == null)
      { env.popOnFailure();
        return null;
      }
      lifted1044 failureReport = new lifted1044();
      failureReport.a_547 = failedTerm;
      if(report_failure_1_0.instance.invoke(env, stacktrace, failureReport) == null)
      { env.popOnFailure();
        return null;
      }
    }
    // result is still null after the reporting path, so a failed lookup always returns null even
    // when the report itself succeeds.
    if(result == null)
    { env.popOnFailure();
      return null;
    }
    env.popOnSuccess();
    return result;
  }
}
