/*
 * Runs remove_identifier_annotation_0_1 and then annotate_identifier_0_1 with the same annotation.
 * The second call works on the term the first one returned, so the order matters. If either call
 * fails, the whole call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class reset_identifier_annotation_0_1 extends Strategy 
{ public static reset_identifier_annotation_0_1 instance = new reset_identifier_annotation_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation) { 
    context.push("reset_identifier_annotation_0_1");
    term = remove_identifier_annotation_0_1.instance.invoke(context, term, annotation);
    if(term != null)
    { term = annotate_identifier_0_1.instance.invoke(context, term, annotation);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
