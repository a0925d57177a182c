/*
 * Looks up the location one step above a path: remove$Last$Step_0_0 drops the path's final step
 * and get$Location_0_1 evaluates the shortened path on the term, returning null if either call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class get$Parent$Location_0_1 extends Strategy
{ public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm path)
  { env.push("getParentLocation_0_1");
    IStrategoTerm w_term_1 = term;
    IStrategoTerm tmp_result_0 = remove$Last$Step_0_0.instance.invoke(env, path);
    if(tmp_result_0 != null)
    { tmp_result_0 = get$Location_0_1.instance.invoke(env, w_term_1, tmp_result_0);
      if(tmp_result_0 != null)
      { env.popOnSuccess();
        return tmp_result_0;
      }
    }
    env.popOnFailure();
    return null;
  }
}
