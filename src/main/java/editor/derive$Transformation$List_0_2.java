/*
 * Starts the list derivation. When both sides of the (left, right) pair are lists, it extends the
 * path with constAbbrFwdStep3 and hands the whole pair, that path and the bound to the recursive
 * list derivation, returning its result or failing with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;
import test.extend$A$Path_0_1;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm input = null;
    IStrategoTerm basePath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      input = term;
      // Each side is checked separately; a non-list on either side fails the strategy before the
      // path is touched.
      term = is_list_0_0.instance.invoke(context, left);

      if(term != null)
      { 
        term = is_list_0_0.instance.invoke(context, right);

        if(term != null)
        { 
          basePath = path;
          term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep3);

          if(term != null)
          { 
            listPath = term;
            // The pair is restored because the is_list checks left term holding their own results.
            term = input;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);

            if(term != null)
            { 
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
