/*
 * Takes the first element through fst_0_0 and fails with null when it is the empty string; any
 * other result, including a term that is not a string, is returned as is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.fst_0_0;

final class NonEmptyFirst extends Strategy 
{ 
  public static final NonEmptyFirst instance = new NonEmptyFirst();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = fst_0_0.instance.invoke(context, current);
    if(current == null) return null;
    if(current.getTermType() == IStrategoTerm.STRING &&
       "".equals(((IStrategoString)current).stringValue()))
      return null;
    return current;
  }
}
