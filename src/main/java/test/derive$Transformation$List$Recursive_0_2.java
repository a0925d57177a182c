/*
 * Entry point for the recursive list comparison. It wraps path and bound in TermReferences, hands
 * them to a new fragment_0 and runs that fragment on the input pair. It then pops its trace frame
 * as a success or a failure according to the fragment's result. Each call builds its own fragment,
 * so every recursion level keeps its own path and bound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class derive$Transformation$List$Recursive_0_2 extends Strategy
{
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refPath, IStrategoTerm refBound) {
    TermReference path = new TermReference(refPath);
    TermReference bound = new TermReference(refBound);
    context.push("deriveTransformationListRecursive_0_2");
    derive$Transformation$List$Recursive_0_2_fragment_0 fragment = new derive$Transformation$List$Recursive_0_2_fragment_0();
    fragment.path = path;
    fragment.bound = bound;
    if ((term = fragment.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      context.popOnSuccess();
    }
    return term;
  }
}
