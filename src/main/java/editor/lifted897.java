package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies add-source-annotation to the current term if it succeeds,
 * and leaves the term unchanged otherwise.
 */
final class lifted897 extends Strategy 
{ 
  public static final lifted897 instance = new lifted897();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // try never fails, so this always returns a term: the annotated one, or the input when
    // annotation fails.
    current = try_1_0.instance.invoke(context, current, add$Source$Annotation_0_0.instance);
    if(current == null) return null;
    return current;
  }
}
