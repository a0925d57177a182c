/*
 * Produces a pseudo-random integer by taking next_random_0_0, reducing it modulo editor_2.const461
 * and adding editor_2.const469. The same three steps are tried up to three times, each with a
 * fresh random draw, and the strategy fails only when all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

@SuppressWarnings("all")
public class get$Random$Hexa$Char_0_0 extends Strategy
{ public static get$Random$Hexa$Char_0_0 instance = new get$Random$Hexa$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context env, IStrategoTerm term)
  { ITermFactory factory = env.getFactory();
    env.push("getRandomHexaChar_0_0");
    IStrategoTerm tmp_random_0 = next_random_0_0.instance.invoke(env, term);
    if(tmp_random_0 != null)
    { tmp_random_0 = mod_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const461));
      if(tmp_random_0 != null)
      { tmp_random_0 = add_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const469));
        if(tmp_random_0 != null)
        { env.popOnSuccess();
          return tmp_random_0;
        }
      }
    }
    // Second attempt, reached only if one of the first attempt's steps failed; it draws a new
    // random number from the same input term.
    tmp_random_0 = next_random_0_0.instance.invoke(env, term);
    if(tmp_random_0 != null)
    { tmp_random_0 = mod_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const461));
      if(tmp_random_0 != null)
      { tmp_random_0 = add_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const469));
        if(tmp_random_0 != null)
        { env.popOnSuccess();
          return tmp_random_0;
        }
      }
    }
    // Last attempt: unlike the earlier two, each failure here pops the frame and returns null.
    tmp_random_0 = next_random_0_0.instance.invoke(env, term);
    if(tmp_random_0 == null)
    { env.popOnFailure();
      return null;
    }
    // A draw r becomes (r mod const461) + const469, so the result is const469 offset by a
    // remainder of the modulus.
    tmp_random_0 = mod_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const461));
    if(tmp_random_0 == null)
    { env.popOnFailure();
      return null;
    }
    tmp_random_0 = add_0_0.instance.invoke(env, factory.makeTuple(tmp_random_0, editor_2.const469));
    if(tmp_random_0 == null)
    { env.popOnFailure();
      return null;
    }
    env.popOnSuccess();
    return tmp_random_0;
  }
}
