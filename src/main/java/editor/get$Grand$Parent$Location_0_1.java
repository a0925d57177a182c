/*
 * Works like the great-grandparent lookup but one level shallower: two calls to
 * remove$Last$Step_0_0 drop the path's last two steps, then get$Location_0_1 evaluates the result
 * against the term, and any failed step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class get$Grand$Parent$Location_0_1 extends Strategy
{ public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm path)
  { env.push("getGrandParentLocation_0_1");
    IStrategoTerm w_term_1 = term;
    IStrategoTerm tmp_path_0 = remove$Last$Step_0_0.instance.invoke(env, path);
    if(tmp_path_0 != null)
    { tmp_path_0 = remove$Last$Step_0_0.instance.invoke(env, tmp_path_0);
      if(tmp_path_0 != null)
      { tmp_path_0 = get$Location_0_1.instance.invoke(env, w_term_1, tmp_path_0);
        if(tmp_path_0 != null)
        { env.popOnSuccess();
          return tmp_path_0;
        }
      }
    }
    env.popOnFailure();
    return null;
  }
}
