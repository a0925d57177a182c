/*
 * Matches a pair (r, q) and applies strategy t_252 to the new pair (r, p), where p is the term
 * argument, binding the result to s. It then uses SRTS_one to rewrite one subterm of q with a
 * lifted260 helper that shares u_252, v_252, s and p. The rewritten q is the result. Any failed
 * match or strategy call returns null. Every exit pops the frame pushed on entry.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class detect_high_level_single_3_1 extends Strategy 
{ 
  public static detect_high_level_single_3_1 instance = new detect_high_level_single_3_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy t_252, Strategy u_252, Strategy v_252, IStrategoTerm pInit)
  {
    ITermFactory factory = context.getFactory();
    // The term argument is wrapped in a TermReference so the helper object created below reads the
    // same binding.
    TermReference p_252 = new TermReference(pInit);
    context.push("detect_high_level_single_3_1");
    IStrategoTerm q_252 = null, r_252 = null;
    TermReference s_252 = new TermReference();

    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      r_252 = term.getSubterm(0);
      q_252 = term.getSubterm(1);
      if (p_252.value != null)
      {
        // Builds the pair (r, p) as input for t_252. Example: input (a, b) with p = x gives t_252
        // the pair (a, x).
        term = factory.makeTuple(r_252, p_252.value);
        {
          term = t_252.invoke(context, term);
          if(term != null)
          {
            // s starts unbound here, so the first result is simply bound; the match branch would
            // only reject a second, different value.
            if(s_252.value == null)
              s_252.value = term;
            else if(s_252.value != term && !s_252.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            // Continues with the tuple's second component. The result of t_252 survives only
            // through s, which the helper can read.
            term = q_252;
            {
              lifted260 lifted260_0 = new lifted260();
lifted260_0.u_252 = u_252;
lifted260_0.v_252 = v_252;
lifted260_0.s_252 = s_252;
lifted260_0.p_252 = p_252;
              term = SRTS_one.instance.invoke(context, term, lifted260_0);
            }
            if(term != null)
            {
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    {
      // Reached when the input is not a 2-tuple, p is unbound, t_252 fails or SRTS_one finds no
      // subterm to rewrite.
      context.popOnFailure();
      return null;
    }
  }

}
