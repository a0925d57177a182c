/*
 * Resolves the location three steps above a path: the path is shortened three times by
 * remove$Last$Step_0_0, and the shortened path is then evaluated against the term by
 * get$Location_0_1. A failure at any step makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class get$Grand$Grand$Parent$Location_0_1 extends Strategy
{ public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm path)
  { env.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm w_term_1 = term;
    IStrategoTerm tmp_path_0 = remove$Last$Step_0_0.instance.invoke(env, path);
    if(tmp_path_0 != null)
    { tmp_path_0 = remove$Last$Step_0_0.instance.invoke(env, tmp_path_0);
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
    }
    // Reached when any of the four calls fails; popping the frame pushed at entry keeps the
    // context's frame stack balanced.
    env.popOnFailure();
    return null;
  }
}
