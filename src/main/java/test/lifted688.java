/*
 * Checks whether a term is exactly a three-entry TransformationList in which every entry
 * substitutes B. The paths differ in shape: the first and third APath hold an AbbrIndexStep
 * directly, while the second holds a Step made of two index steps. The method returns the term
 * unchanged on a full match, and null on the first mismatch, through a single labeled block. Each
 * node's term kind is checked before it is cast, and constructors are compared by reference
 * against the fields of acodaTest.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted688 extends Strategy 
{ 
  public static final lifted688 instance = new lifted688(); 

  // Matches TransformationList([Transformation(APath(AbbrIndexStep(1)), Substitution(B)),
  //                             Transformation(APath(Step(AbbrIndexStep(2), AbbrIndexStep(2))), Substitution(B)),
  //                             Transformation(APath(AbbrIndexStep(3)), Substitution(B))])
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Every failed check uses break term to leave this block, so all failures reach the one null
    // return after it.
    term:
    {
      if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
        break term;

      IStrategoTerm list = term.getSubterm(0);
      if(list.getTermType() != IStrategoTerm.LIST)
        break term;
      // An empty TransformationList fails here, before head() is read.
      if(((IStrategoList)list).isEmpty())
        break term;

      IStrategoTerm first = ((IStrategoList)list).head();
      if(first.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)first).getConstructor())
        break term;

      IStrategoTerm firstPath = first.getSubterm(0);
      if(firstPath.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)firstPath).getConstructor())
        break term;

      // Here the path's child is expected to be an AbbrIndexStep itself, not a Step wrapping one.
      // A term shaped like APath(Step(...)) therefore fails at this check.
      IStrategoTerm firstIndexStep = firstPath.getSubterm(0);
      if(firstIndexStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)firstIndexStep).getConstructor())
        break term;

      IStrategoTerm firstIndex = firstIndexStep.getSubterm(0);
      // The first entry requires index 1 exactly.
      if(firstIndex.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)firstIndex).intValue())
        break term;

      IStrategoTerm firstOperation = first.getSubterm(1);
      if(firstOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)firstOperation).getConstructor())
        break term;

      IStrategoTerm firstOperand = firstOperation.getSubterm(0);
      // B is identified by constructor alone; it has no subterms to check.
      if(firstOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consB_0 != ((IStrategoAppl)firstOperand).getConstructor())
        break term;

      IStrategoTerm rest = ((IStrategoList)list).tail();
      if(rest.getTermType() != IStrategoTerm.LIST)
        break term;
      // Only one entry is present if the tail is empty here, and the match fails.
      if(((IStrategoList)rest).isEmpty())
        break term;

      IStrategoTerm second = ((IStrategoList)rest).head();
      if(second.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)second).getConstructor())
        break term;

      IStrategoTerm secondPath = second.getSubterm(0);
      if(secondPath.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)secondPath).getConstructor())
        break term;

      IStrategoTerm secondStep = secondPath.getSubterm(0);
      // Unlike the first entry, this path's child must be a Step with two subterms, and both must
      // be index steps.
      if(secondStep.getTermType() != IStrategoTerm.APPL || acodaTest._consStep_2 != ((IStrategoAppl)secondStep).getConstructor())
        break term;

      // Subterm 0 of this Step is an AbbrIndexStep, not an AbbrFwdStep, so a
      // Step(AbbrFwdStep(...), ...) path fails here.
      IStrategoTerm secondOuterStep = secondStep.getSubterm(0);
      if(secondOuterStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)secondOuterStep).getConstructor())
        break term;

      IStrategoTerm secondOuterIndex = secondOuterStep.getSubterm(0);
      if(secondOuterIndex.getTermType() != IStrategoTerm.INT || 2 != ((IStrategoInt)secondOuterIndex).intValue())
        break term;

      IStrategoTerm secondInnerStep = secondStep.getSubterm(1);
      if(secondInnerStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)secondInnerStep).getConstructor())
        break term;

      IStrategoTerm secondInnerIndex = secondInnerStep.getSubterm(0);
      // Both index steps must hold 2; for example, Step(AbbrIndexStep(2), AbbrIndexStep(3)) breaks
      // out here and the result is null.
      if(secondInnerIndex.getTermType() != IStrategoTerm.INT || 2 != ((IStrategoInt)secondInnerIndex).intValue())
        break term;

      IStrategoTerm secondOperation = second.getSubterm(1);
      if(secondOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)secondOperation).getConstructor())
        break term;

      IStrategoTerm secondOperand = secondOperation.getSubterm(0);
      if(secondOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consB_0 != ((IStrategoAppl)secondOperand).getConstructor())
        break term;

      IStrategoTerm remaining = ((IStrategoList)rest).tail();
      if(remaining.getTermType() != IStrategoTerm.LIST)
        break term;
      // A two-entry list has an empty tail at this point and fails, because a third transformation
      // is required.
      if(((IStrategoList)remaining).isEmpty())
        break term;

      IStrategoTerm third = ((IStrategoList)remaining).head();
      if(third.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)third).getConstructor())
        break term;

      IStrategoTerm thirdPath = third.getSubterm(0);
      if(thirdPath.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)thirdPath).getConstructor())
        break term;

      IStrategoTerm thirdIndexStep = thirdPath.getSubterm(0);
      // The third path goes back to the bare AbbrIndexStep shape of the first entry.
      if(thirdIndexStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)thirdIndexStep).getConstructor())
        break term;

      IStrategoTerm thirdIndex = thirdIndexStep.getSubterm(0);
      // The third entry requires index 3 exactly; a 4 in this position fails.
      if(thirdIndex.getTermType() != IStrategoTerm.INT || 3 != ((IStrategoInt)thirdIndex).intValue())
        break term;

      IStrategoTerm thirdOperation = third.getSubterm(1);
      if(thirdOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)thirdOperation).getConstructor())
        break term;

      IStrategoTerm thirdOperand = thirdOperation.getSubterm(0);
      if(thirdOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consB_0 != ((IStrategoAppl)thirdOperand).getConstructor())
        break term;

      IStrategoTerm end = ((IStrategoList)remaining).tail();
      if(end.getTermType() != IStrategoTerm.LIST)
        break term;
      // The tail after the third entry must be empty, so a list of four or more entries fails even
      // if its first three match.
      if(!((IStrategoList)end).isEmpty())
        break term;
      // On success the input term is returned unchanged.
      return term;
    }
    // Reached only through break term, and reports the failed match as null.
    return null;
  }
}
