/*
 * Succeeds with its input unchanged when that string starts with the prefix held in
 * editor_2.const127, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("underscored_0_0");
    IStrategoTerm saved = term;
    IStrategoTerm original = null;
    IStrategoTerm candidate = null;
    original = term;
    candidate = term;
    // The result of string_starts_with serves only as a test; the original term is what gets
    // returned, so callers can use this as a filter.
    term = string_starts_with_0_1.instance.invoke(context, candidate, editor_2.const127);
    if(term != null){
      term = original;
      context.popOnSuccess();
      return term;
    }
    else
    {
      term = saved;
    }
    IStrategoTerm retryOriginal = null;
    IStrategoTerm retryCandidate = null;
    retryOriginal = term;
    retryCandidate = term;
    term = string_starts_with_0_1.instance.invoke(context, retryCandidate, editor_2.const127);
    if(term != null){
      term = retryOriginal;
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
