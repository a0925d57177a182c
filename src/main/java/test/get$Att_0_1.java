/*
 * Resolves an attribute by trying four lookups in order and returning the first that succeeds. The
 * first three each take the input's second child and let SRTS_one apply a lifted matcher to one of
 * its children. When that matcher has bound its own TermReference, they return the first child of
 * the bound term. The last lookup falls back to type$Atts_0_0 and getfirst_1_0 over its result.
 * Every attempt restarts from the saved original input, and the attribute key p_691 is shared with
 * all four matchers.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_691Init) 
  {
    TermReference p_691 = new TermReference(p_691Init);
    context.push("getAtt_0_1");
    IStrategoTerm original = term;
    // Each attempt gets a fresh reference, so a binding left by one matcher cannot carry into the
    // next attempt.
    TermReference e_275 = new TermReference();

    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted320 firstMatch = new lifted320();

      firstMatch.p_691 = p_691;
      firstMatch.e_275 = e_275;

      term = SRTS_one.instance.invoke(context, term, firstMatch);
      if(term != null)
      {
        // If SRTS_one succeeds but the reference is still unset, this attempt is abandoned and the
        // next one runs.
        if(e_275.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, e_275.value);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restore the input before the next attempt, because term is now null or a child.
    term = original;

    TermReference c_275 = new TermReference();

    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted321 secondMatch = new lifted321();

      secondMatch.p_691 = p_691;
      secondMatch.c_275 = c_275;

      term = SRTS_one.instance.invoke(context, term, secondMatch);
      if(term != null)
      {
        if(c_275.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, c_275.value);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;

    TermReference w_274 = new TermReference();

    term = get_second_child_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted325 thirdMatch = new lifted325();

      thirdMatch.p_691 = p_691;
      thirdMatch.w_274 = w_274;

      term = SRTS_one.instance.invoke(context, term, thirdMatch);
      if(term != null)
      {
        if(w_274.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, w_274.value);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;

    // Final fallback: getfirst_1_0 yields the result of lifted328 for the first element of the
    // type$Atts_0_0 result on which lifted328 succeeds.
    term = type$Atts_0_0.instance.invoke(context, term);
    if(term != null)
    {
      lifted328 attributeMatch = new lifted328();

      attributeMatch.p_691 = p_691;

      term = getfirst_1_0.instance.invoke(context, term, attributeMatch);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure();
    return null;
  }
}
