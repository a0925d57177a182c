/*
 * Resets an identifier annotation by running remove_identifier_annotation_0_1 and then
 * annotate_identifier_0_1 on its result, both with the same arg2. If either step returns null, the
 * whole strategy fails and pops its trace entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.remove_identifier_annotation_0_1;

public class reset_identifier_annotation_0_1 extends Strategy 
{ 
   public static reset_identifier_annotation_0_1 instance = new reset_identifier_annotation_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg2)
  { 
    context.push("reset_identifier_annotation_0_1");
    term = remove_identifier_annotation_0_1.instance.invoke(context, term, arg2);
    if(term != null)
    { 
      // The annotate step sees only the term that the remove step produced, so the order of the
      // two calls matters.
      term = annotate_identifier_0_1.instance.invoke(context, term, arg2);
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
