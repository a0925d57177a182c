/*
 * Entry for comparing two lists. The input pair must hold a list on each side; the path is
 * extended with constAbbrFwdStep3, and derive$Transformation$List$Recursive_0_2 compares the lists
 * under that path and the given bound. Any failing step fails the attempt. The whole sequence is
 * tried a second time from the input before the strategy gives up, and every exit pops the trace
 * frame.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy
{
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound) {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm pair = term;
      // is_list_0_0 leaves term null only when that element is not a list; the pair is saved so
      // term can be restored afterwards.
      term = is_list_0_0.instance.invoke(context, left);
      if (term != null)
      {
        term = is_list_0_0.instance.invoke(context, right);
        if (term != null)
        {
          // The recursive comparison starts from this extended path, not from path itself.
          term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep3);
          if (term != null)
          {
            IStrategoTerm listPath = term;
            term = pair;
            // A failure anywhere in the recursive comparison fails this attempt as a whole.
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = input;
    // In the second attempt, input that is not a pair fails immediately.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm left = term.getSubterm(0);
    IStrategoTerm right = term.getSubterm(1);
    IStrategoTerm pair = term;
    term = is_list_0_0.instance.invoke(context, left);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = is_list_0_0.instance.invoke(context, right);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep3);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm listPath = term;
    term = pair;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
