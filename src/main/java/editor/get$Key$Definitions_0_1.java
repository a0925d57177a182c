/*
 * Gathers the key definitions for a term into one list by concatenating the primary, unique and
 * index definitions, in that order, with concat_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

@SuppressWarnings("all")
public class get$Key$Definitions_0_1 extends Strategy
{ public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context env, IStrategoTerm term, IStrategoTerm r)
  { ITermFactory factory = env.getFactory();
    env.push("getKeyDefinitions_0_1");
    IStrategoTerm primary_1 = get$Primary$Key$Definition_0_1.instance.invoke(env, term, r);
    // A missing primary key is tolerated: its failure is replaced by the constNil0 list, so the
    // term can still yield unique and index definitions.
    if(primary_1 == null)
    primary_1 = editor_2.constNil0;
    IStrategoTerm tmp_uniques_3 = get$Unique$Key$Definitions_0_1.instance.invoke(env, term, r);
    // The unique and index lookups are mandatory; if either fails, the strategy fails.
    if(tmp_uniques_3 != null)
    { IStrategoTerm indices = get$Index$Key$Definitions_0_1.instance.invoke(env, term, r);
      if(indices != null)
      { IStrategoTerm result = factory.makeListCons(primary_1,
                                 factory.makeListCons(tmp_uniques_3,
                                 factory.makeListCons(indices, (IStrategoList) editor_2.constNil0)));
        result = concat_0_0.instance.invoke(env, result);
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
