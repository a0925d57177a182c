/*
 * Hands out an index: it reads the current value with $Top$Index_0_0, adds editor_2.const0 to it,
 * records the sum through a dynamic rule and returns the value read before the addition.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

@SuppressWarnings("all")
public class get$Index_0_0 extends Strategy
{ public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context env, IStrategoTerm term)
  { ITermFactory factory = env.getFactory();
    env.push("getIndex_0_0");
    IStrategoTerm result = $Top$Index_0_0.instance.invoke(env, term);
    if(result != null)
    { IStrategoTerm next = add_0_0.instance.invoke(env, factory.makeTuple(result, editor_2.const0));
      if(next != null)
      { // store the incremented index as the new top index
        IStrategoTerm tmp_x_0 = dr_set_rule_0_3.instance.invoke(env, next, editor_2.const242, editor_2.constCons37, factory.makeTuple(editor_2.const243, next));
        if(tmp_x_0 != null)
        { env.popOnSuccess();
          return result;
        }
      }
    }
    env.popOnFailure();
    return null;
  }
}
