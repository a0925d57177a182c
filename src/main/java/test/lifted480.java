/*
 * Ignores the current term and works on the bound o_544 and p_544: the transformation is weighed
 * and derived from both, detection runs against o_544, every node is then rewritten by lifted486,
 * and the result is paired with o_544.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all")final class lifted480 extends Strategy 
  { TermReference o_544;
    TermReference p_544;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // Both references are checked before any work, so an unbound one fails the call at once.
        if(o_544.value == null || p_544.value == null)
          return null;
        // The transformation from o_544 to p_544 is detected, and the detected removals are made
        // regular; the pair (transformation, o_544) is then what transform_0_0 applies.
        term = factory.makeTuple(o_544.value, p_544.value);
        term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, o_544.value, p_544.value);
        if(term == null)
          return null;
        term = high_level_detection_0_1.instance.invoke(context, term, o_544.value);
        if(term == null)
          return null;
        // lifted486 falls back to its input on failure, so each node is rewritten where
        // detection$Removal$To$Regular$Removal_0_0 applies and kept otherwise.
        term = topdown_1_0.instance.invoke(context, term, lifted486.instance);
        if(term == null)
          return null;
        // The final tuple puts the processed transformation first and o_544 second.
        term = factory.makeTuple(term, o_544.value);
        return term;
      }
  }
