/*
 * Treats the current term as an index, wraps it as AbbrIndexStep(index) and passes it to
 * extend$A$Path_0_1 with the path held in f_691.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted166 extends Strategy 
  { TermReference f_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
IStrategoTerm index = null;
IStrategoTerm path = null;
    index = term;
    // An unbound f_691 fails at once. Example: with f_691 bound to P and input 2, the call is
    // extend$A$Path_0_1 on P with AbbrIndexStep(2).
    if(f_691.value != null)
  {
    path = f_691.value;
    term = factory.makeAppl(acodaTest._consAbbrIndexStep_1, new IStrategoTerm[]{index});
term = extend$A$Path_0_1.instance.invoke(context, path, term);
if(term != null)
  return term;
  }
return null;

      }
  }
