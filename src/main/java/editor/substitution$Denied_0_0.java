/*
 * Succeeds on a pair whose left or right element passes is$Type_0_0 or is$Att_0_0, and returns
 * what the passing check returned rather than the pair. A term that is not a two-element tuple
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.is$Att_0_0;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm result = null;
    IStrategoTerm original = term;
    IStrategoTerm left = null;
    IStrategoTerm right = null;

    // do-while(false) lets the first check that succeeds break out to the shared success exit. The
    // checks run in this order: is$Type_0_0 on left, then right, then is$Att_0_0 on left, then
    // right.
    do
    {
      term = original;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if(term != null)
        {
          break;
        }

        term = is$Type_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break;
        }

      }

      term = original;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left);
        if(term != null)
        {
          break;
        }

        term = is$Att_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break;
        }

      }

      // This block runs the same is$Type_0_0 checks as the first block, so they are evaluated a
      // second time before the final is$Att_0_0 attempt.
      term = original;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if(term != null)
        {
          break;
        }

        term = is$Type_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break;
        }

      }

      // Last alternative. A non-tuple, a tuple of another arity, or a pair where neither element
      // passes is$Att_0_0 fails here with popOnFailure.
      term = original;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left);
      if(term == null)
      {
        term = is$Att_0_0.instance.invoke(context, right);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }

      }

    }
    while(false);


    // result is the output of the check that succeeded, for example what is$Type_0_0 returned for
    // the left element.
    result = term;

    context.popOnSuccess();
    return result;
  }
}
