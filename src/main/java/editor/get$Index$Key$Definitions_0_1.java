/*
 * Collects index key definitions: the term must be a _consType_3 application whose second child is
 * a _consNone_0 application. Its third child is narrowed by two filter_1_0 passes and then
 * rewritten by two map_1_0 passes, the first of which sees r. If any of those four steps fails,
 * the frame-name stack trace is fetched and report_with_failure_0_2 is called with
 * editor_2.const399.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class get$Index$Key$Definitions_0_1 extends Strategy
{ public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm r)
  { TermReference rReference_1_l = new TermReference(r);
    env.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm result = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm result_0 = term.getSubterm(1);
      if(result_0.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)result_0).getConstructor())
      { IStrategoTerm tmp_indices_0 = term.getSubterm(2);
        // The original term is kept because the report uses it rather than the filtered list.
        IStrategoTerm saved_w_term_2 = term;
        IStrategoTerm result_4 = filter_1_0.instance.invoke(env, tmp_indices_0, lifted926.instance);
        found:
        { if(result_4 != null)
          { result_4 = filter_1_0.instance.invoke(env, result_4, lifted927.instance);
            if(result_4 != null)
            { lifted928 keyMapper = new lifted928();
              keyMapper.r_477 = rReference_1_l;
              result_4 = map_1_0.instance.invoke(env, result_4, keyMapper);
              if(result_4 != null)
              { result_4 = map_1_0.instance.invoke(env, result_4, lifted929.instance);
                if(result_4 != null)
                { result = result_4;
                  break found;
                }
              }
            }
          }
          IStrategoTerm stacktrace_5 = env.invokePrimitive("SSL_stacktrace_get_all_frame_names", saved_w_term_2, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(stacktrace_5 == null)
          { env.popOnFailure();
            return null;
          }
          if(report_with_failure_0_2.instance.invoke(env, saved_w_term_2, editor_2.const399, stacktrace_5) == null)
          { env.popOnFailure();
            return null;
          }
        }
        // result stays null on the reporting path whether or not the report call succeeds, so that
        // path always ends in failure.
        if(result != null)
        { env.popOnSuccess();
          return result;
        }
      }
    }
    env.popOnFailure();
    return null;
  }
}
