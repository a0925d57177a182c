/*
 * Turns a term into an integer. Annotations are stripped first; an integer is then returned as is,
 * and anything else is parsed as a string.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
      term = rm_annotations_0_0.instance.invoke(context, term);
      if(term != null){
        IStrategoTerm saved_term1 = term;
        term = is_int_0_0.instance.invoke(context, term);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
        // Parsing starts from the annotation-free term, not from the result of the failed test. A
        // term that is neither an integer nor a parsable string fails with null.
        term = string_to_int_0_0.instance.invoke(context, saved_term1);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
      }
    context.popOnFailure();
    return null;
  }

}
