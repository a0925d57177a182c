/*
 * Gets the names of the current type and of z_595 through type$Name_0_0, then passes the pair
 * (name, subName) and the model x_595 to is$Super_0_1. The original type is returned, so the
 * strategy acts as a filter.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted538 extends Strategy 
  { TermReference z_595;
    TermReference x_595;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Keeps the types that are z_595 itself or one of its supertypes in the model x_595.
        if(z_595.value == null || x_595.value == null)
          return null;
        // The type is saved because term is overwritten by the check's result.
        IStrategoTerm type = term;
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
        if(name == null)
          return null;
        IStrategoTerm subName = type$Name_0_0.instance.invoke(context, z_595.value);
        // The strategy fails when z_595 has no name.
        if(subName == null)
          return null;
        term = is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(name, subName), x_595.value);
        if(term == null)
          return null;
        return type;
      }
  }
