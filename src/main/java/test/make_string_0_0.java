/*
 * Turns a term into a string after stripping its annotations, trying three ways in order: keep it
 * if it is already a string, convert it as an integer, then convert it as a real.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_string_0_0");
      term = rm_annotations_0_0.instance.invoke(context, term);
      if(term != null){
        IStrategoTerm saved_term1 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
        // Each conversion starts from the saved annotation-free term, so a failed attempt leaves
        // nothing behind for the next one.
        term = saved_term1;
        IStrategoTerm saved_term3 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
        term = real_to_string_0_0.instance.invoke(context, saved_term3);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    // Reached when annotation removal fails or when all three attempts fail.
    context.popOnFailure();
    return null;
  }

}
