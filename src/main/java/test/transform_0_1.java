/*
 * Applies a transformation term to a target term (subterm) by branching on the transformation's
 * constructor. An empty TransformationList or an Identity returns the target unchanged. A
 * non-empty list is rewritten into nested Concatenation terms and sent back through this method. A
 * Concatenation applies its two parts one after the other. A Transformation calls transform_0_2
 * between adding and removing an identifier annotation on the target. A case that fails restores
 * term and falls through to the later checks, so a failed or unmatched case ends in popOnFailure
 * with a null result, and each return pops the frame name pushed on entry.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
   public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subterm) {
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm itransform_0_term0 = term;
    // t is null for lists, strings and other non-application terms, so none of the constructor
    // cases match and the method fails.
    IStrategoConstructor t = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(t == acodaTest._consTransformationList_1)
    {
      IStrategoTerm if_then_else0_term0 = term;
      IStrategoTerm if_then_else0_term3 = if_then_else0_term0.getSubterm(0);
      if(if_then_else0_term3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)if_then_else0_term3).isEmpty())
      {
        // For TransformationList([]) the result is subterm itself, which ends the recursion
        // started for non-empty lists below.
        term = subterm;
        context.popOnSuccess();
        return term;
      }
      else
      { 
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consTransformationList_1)
    {
      IStrategoTerm if_then_else1_term0 = term;
      IStrategoTerm if_then_else1_term4 = null;
      IStrategoTerm if_then_else1_term5 = null;
      IStrategoTerm if_then_then_body1_iterm = null;
      IStrategoTerm if_then_then_body1_consv = null;
      IStrategoList if_then_else1_list0;
      IStrategoTerm if_then_else1_term6 = if_then_else1_term0.getSubterm(0);
      if(if_then_else1_term6.getTermType() == IStrategoTerm.LIST && !(if_then_else1_list0 = (IStrategoList)if_then_else1_term6).isEmpty())
      {
        if_then_else1_term4 = if_then_else1_list0.head();
        if_then_else1_term5 = if_then_else1_list0.tail();
        // Example: TransformationList([A, B]) becomes Concatenation(A, TransformationList([B])).
        // Its second part later becomes Concatenation(B, TransformationList([])), so the result is
        // B applied to the output of A applied to subterm.
        if_then_then_body1_iterm = factory.makeAppl(acodaTest._consConcatenation_2, if_then_else1_term4, factory.makeAppl(acodaTest._consTransformationList_1, if_then_else1_term5));
        if_then_then_body1_consv = if_then_then_body1_iterm;
        term = invoke(context, if_then_then_body1_consv, subterm);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        else
        { 
          // Restored so the checks below see the original term; t is still TransformationList,
          // which none of them accept, so this path ends in failure.
          term = itransform_0_term0;
        }
      }
      else
      { 
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consIdentity_0)
    {
      term = subterm;
    }
    else
    {
      if(t == acodaTest._consConcatenation_2)
      {
        IStrategoTerm cong_g0term1 = null;
        IStrategoTerm cong_g0term2 = null;
        cong_g0term1 = term.getSubterm(0);
        cong_g0term2 = term.getSubterm(1);
        term = invoke(context, cong_g0term1, subterm);
        if(term != null)
        {
          // The output of the first part is the input of the second, so swapping the two children
          // changes the result.
          term = invoke(context, cong_g0term2, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
          else
          { 
            term = itransform_0_term0;
          }
        }
        else
        { 
          term = itransform_0_term0;
        }
      }
      if(t == acodaTest._consTransformation_3)
      {
        IStrategoTerm cong_g1term1 = null;
        IStrategoTerm cong_g1term2 = null;
        IStrategoTerm cong_g1term3 = null;
        IStrategoTerm cong_g1tid = null;
        cong_g1term1 = term.getSubterm(0);
        cong_g1term2 = term.getSubterm(1);
        cong_g1term3 = subterm;
        // The target is annotated with acodaTest.const291 before transform_0_2 runs and the
        // annotation is removed afterwards; if any of the three calls fails, the whole
        // Transformation case fails with no fallback.
        term = annotate_identifier_0_1.instance.invoke(context, cong_g1term3, acodaTest.const291);
        if(term != null)
        {
          // The Transformation's second child is the operation, and its first child becomes
          // transform_0_2's last argument, after the annotated target.
          term = transform_0_2.instance.invoke(context, cong_g1term2, term, cong_g1term1);
          if(term != null)
          {
            cong_g1tid = term;
            term = remove_identifier_annotation_0_1.instance.invoke(context, cong_g1tid, acodaTest.const291);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
            else
            { 
              context.popOnFailure();
              return null;
            }
          }
          else
          { 
            context.popOnFailure();
            return null;
          }
        }
        else
        { 
          context.popOnFailure();
          return null;
        }
      }
      else
      { 
      context.popOnFailure();
      return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
