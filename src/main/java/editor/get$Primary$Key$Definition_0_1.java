/*
 * Builds a one-element list holding the primary key definition string for a _consType_3 term whose
 * second child is _consNone_0. At least one element of the third child must satisfy lifted919
 * through SRTS_one; otherwise the strategy fails without a report. The elements kept by lifted920
 * are mapped using k, mapped again, interleaved with editor_2.const62 and joined into one string.
 * That string is then placed between const393 and the constCons23 pieces. get$Key$Definitions_0_1
 * relies on the list result to concatenate it with the other definitions.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class get$Primary$Key$Definition_0_1 extends Strategy
{ public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm k)
  { ITermFactory factory = env.getFactory();
    // k is wrapped in a TermReference so the lifted921 mapper can reach it via k_475.
    TermReference kReference_1_l = new TermReference(k);
    env.push("getPrimaryKeyDefinition_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm result = term.getSubterm(1);
      if(result.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)result).getConstructor())
      { IStrategoTerm definitions = term.getSubterm(2);
        IStrategoTerm saved_w_term_1 = term;
        if(SRTS_one.instance.invoke(env, definitions, lifted919.instance) != null)
        { IStrategoTerm keys = null;
          found:
          { IStrategoTerm result_4 = filter_1_0.instance.invoke(env, definitions, lifted920.instance);
            if(result_4 != null)
            { lifted921 keyMapper = new lifted921();
              keyMapper.k_475 = kReference_1_l;
              result_4 = map_1_0.instance.invoke(env, result_4, keyMapper);
              if(result_4 != null)
              { result_4 = map_1_0.instance.invoke(env, result_4, lifted922.instance);
                if(result_4 != null)
                { result_4 = interleave_0_1.instance.invoke(env, result_4, editor_2.const62);
                  if(result_4 != null)
                  { result_4 = concat_strings_0_0.instance.invoke(env, result_4);
                    if(result_4 != null)
                    { keys = result_4;
                      break found;
                    }
                  }
                }
              }
            }
            // Reached when filtering, mapping, interleaving or joining fails; keys remains null
            // afterwards, so the strategy fails after reporting editor_2.const392 with the frame
            // names.
            IStrategoTerm stacktrace = env.invokePrimitive("SSL_stacktrace_get_all_frame_names", saved_w_term_1, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(stacktrace == null)
            { env.popOnFailure();
              return null;
            }
            if(report_with_failure_0_2.instance.invoke(env, saved_w_term_1, editor_2.const392, stacktrace) == null)
            { env.popOnFailure();
              return null;
            }
          }
          if(keys != null)
          { IStrategoTerm result_5 = factory.makeListCons(editor_2.const393, factory.makeListCons(keys, (IStrategoList) editor_2.constCons23));
            result_5 = concat_strings_0_0.instance.invoke(env, result_5);
            if(result_5 != null)
            { result_5 = factory.makeListCons(result_5, (IStrategoList) editor_2.constNil0);
              env.popOnSuccess();
              return result_5;
            }
          }
        }
      }
    }
    env.popOnFailure();
    return null;
  }
}
