/*
 * Collects candidate transformations for a (left, right) pair and picks one. Starting from the
 * empty list, four lifted alternatives are applied to the same input through
 * add$If$Successful_1_1. The first alternative gets only the path; the others get the path and the
 * bound, shared by reference. A non-empty result has lifted1163 mapped over it, and
 * get$Simplest_0_0 chooses the result. When that fails, the result of errf_0_1 on the candidates
 * with const527 is used instead. The choice passes through progress$Indicator_0_1 with const528
 * before it is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import test.errf_0_1;
import test.get$Simplest_0_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound)
  {
    TermReference path = new TermReference(ref_path);
    TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;

    input = term;
    // The empty list is the starting accumulator handed to each add$If$Successful_1_1 call in
    // turn, with the original pair as its term argument.
    term = editor_2.constNil0;

    // Collect the results of every applicable derivation
    lifted1159 firstAlternative = new lifted1159();
    firstAlternative.u_581 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, firstAlternative, input);

    if(term != null)
    { 
      lifted1160 secondAlternative = new lifted1160();
      secondAlternative.u_581 = path;
      secondAlternative.v_581 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, secondAlternative, input);

      if(term != null)
      { 
        lifted1161 thirdAlternative = new lifted1161();
        thirdAlternative.u_581 = path;
        thirdAlternative.v_581 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, thirdAlternative, input);

        if(term != null)
        { 
          lifted1162 fourthAlternative = new lifted1162();
          fourthAlternative.u_581 = path;
          fourthAlternative.v_581 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, fourthAlternative, input);

          // An empty accumulator means no alternative applied, and the strategy fails.
          if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            term = map_1_0.instance.invoke(context, term, lifted1163.instance);

            if(term != null)
            { 
              IStrategoTerm candidates = term;
              term = get$Simplest_0_0.instance.invoke(context, term);

              // If errf_0_1 also fails, the strategy fails here.
              if(term == null)
              { 
                term = candidates;
                term = errf_0_1.instance.invoke(context, candidates, editor_2.const527);

                if(term == null)
                { 
                  context.popOnFailure();
                  return null;
                }
              }

              simplest = term;
              term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const528);

              if(term != null)
              { 
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
