/*
 * Looks up an annotation with get$Att$Ann_0_1 and returns the single argument it carries, provided
 * the found term's constructor matches the key i_596. The same key is used twice: get$Att$Ann_0_1
 * uses it to find the annotation, and the found term's constructor is then compared against it
 * again.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_596) 
  {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm j_596 = null;

    term = get$Att$Ann_0_1.instance.invoke(context, term, i_596);
    if(term != null)
    {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
      // Reference equality short-circuits the structural match; a found term with any other
      // constructor fails the whole call.
      if((constructor == i_596) || i_596.match(constructor))
      {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
        // A constructor with no arguments gives an empty argument list and fails here.
        if((arguments.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)arguments).isEmpty()))
        {
          j_596 = ((IStrategoList)arguments).head();
          IStrategoTerm rest = ((IStrategoList)arguments).tail();
          // The annotation must carry exactly one argument
          if((rest.getTermType() == IStrategoTerm.LIST) && (((IStrategoList)rest).isEmpty()))
          {
            term = j_596;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Reached when the lookup, the constructor check or the arity check fails.
    context.popOnFailure();
    return null;
  }
}
