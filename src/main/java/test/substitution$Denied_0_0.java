/*
 * Checks a pair and succeeds when either component passes is$Type, trying left before right;
 * otherwise it succeeds when either passes is$Att, again left first. The result is the output of
 * the first check that passes, not the pair itself. A term that is not a two-element tuple, or a
 * pair where no check passes, fails with null. The third and fourth blocks run the same checks
 * again on the restored input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
   
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm input = term;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Type_0_0.instance.invoke(context, left);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = is$Type_0_0.instance.invoke(context, right);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }

    // Reached when the input is not a pair or neither component passed is$Type; the input is
    // restored before the attribute checks.
    term = input;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      // Example: for (a, b) where only b passes is$Att, every earlier check fails and this call on
      // b supplies the result.
      term = is$Att_0_0.instance.invoke(context, right);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }

    term = input;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Type_0_0.instance.invoke(context, left);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = is$Type_0_0.instance.invoke(context, right);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }

    term = input;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm left = term.getSubterm(0);
    IStrategoTerm right = term.getSubterm(1);
    term = is$Att_0_0.instance.invoke(context, left);
    if(term == null) {
      term = is$Att_0_0.instance.invoke(context, right);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }  
}
