/*
 * Runs a top-down traversal with topdown_1_0, using a lifted525 strategy that reads the given
 * annotation through field v_699, and returns the traversed term. The call fails if the traversal
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation) { 
    lifted525 topdownStrategy = null;
    // The annotation is wrapped in a TermReference so the strategy object can share it.
    TermReference annotationRef = new TermReference(annotation);
    context.push("remove_identifier_annotation_0_1");
    topdownStrategy = new lifted525();
    topdownStrategy.v_699 = annotationRef;
    term = topdown_1_0.instance.invoke(context, term, topdownStrategy);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
