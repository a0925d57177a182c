/*
 * Checks whether a term is exactly a two-entry TransformationList whose entries both substitute B,
 * at list indices 1 and 3. If so it returns the term unchanged; otherwise it returns null. The
 * checks run in one labeled block from the outer node inward and then along the list. Each check
 * tests the term kind before casting, and any failure breaks out to the shared null return. Apart
 * from its static singleton, the class holds no state.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted684 extends Strategy 
{ 
  public static final lifted684 instance = new lifted684(); 

  // Matches TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest), AbbrIndexStep(1))), Substitution(B)),
  //                             Transformation(APath(Step(AbbrFwdStep(ListTest), AbbrIndexStep(3))), Substitution(B))])
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any break term jumps past the return inside this block to the null return, so the order of
    // checks decides only where a mismatch is caught, not what the result is.
    term:
    {
      // The constructor check uses reference identity, so the node must carry the exact
      // constructor object stored in acodaTest, not just one with an equal name.
      if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
        break term;

      IStrategoTerm list = term.getSubterm(0);
      if(list.getTermType() != IStrategoTerm.LIST)
        break term;
      // The list must be non-empty before head() is read; an empty TransformationList is rejected
      // here.
      if(((IStrategoList)list).isEmpty())
        break term;

      IStrategoTerm first = ((IStrategoList)list).head();
      // Only subterms 0 and 1 of each Transformation are inspected, so anything in a further
      // subterm does not affect the match.
      if(first.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)first).getConstructor())
        break term;

      IStrategoTerm firstPath = first.getSubterm(0);
      if(firstPath.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)firstPath).getConstructor())
        break term;

      IStrategoTerm firstStep = firstPath.getSubterm(0);
      if(firstStep.getTermType() != IStrategoTerm.APPL || acodaTest._consStep_2 != ((IStrategoAppl)firstStep).getConstructor())
        break term;

      IStrategoTerm firstFwdStep = firstStep.getSubterm(0);
      if(firstFwdStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrFwdStep_1 != ((IStrategoAppl)firstFwdStep).getConstructor())
        break term;

      IStrategoTerm firstTest = firstFwdStep.getSubterm(0);
      if(firstTest.getTermType() != IStrategoTerm.APPL || acodaTest._consListTest_0 != ((IStrategoAppl)firstTest).getConstructor())
        break term;

      // Subterm 1 of Step sits beside the forward step; it is not a child of the AbbrFwdStep
      // checked above.
      IStrategoTerm firstIndexStep = firstStep.getSubterm(1);
      if(firstIndexStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)firstIndexStep).getConstructor())
        break term;

      IStrategoTerm firstIndex = firstIndexStep.getSubterm(0);
      // The integer value is compared exactly; for example, AbbrIndexStep(2) in the first entry
      // breaks out and yields null.
      if(firstIndex.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)firstIndex).intValue())
        break term;

      IStrategoTerm firstOperation = first.getSubterm(1);
      if(firstOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)firstOperation).getConstructor())
        break term;

      IStrategoTerm firstOperand = firstOperation.getSubterm(0);
      // B is matched by constructor only, with no subterms to inspect.
      if(firstOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consB_0 != ((IStrategoAppl)firstOperand).getConstructor())
        break term;

      IStrategoTerm rest = ((IStrategoList)list).tail();
      if(rest.getTermType() != IStrategoTerm.LIST)
        break term;
      // A list with one entry gets this far and fails here, because its tail is empty.
      if(((IStrategoList)rest).isEmpty())
        break term;

      IStrategoTerm second = ((IStrategoList)rest).head();
      if(second.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)second).getConstructor())
        break term;

      IStrategoTerm secondPath = second.getSubterm(0);
      if(secondPath.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl)secondPath).getConstructor())
        break term;

      IStrategoTerm secondStep = secondPath.getSubterm(0);
      if(secondStep.getTermType() != IStrategoTerm.APPL || acodaTest._consStep_2 != ((IStrategoAppl)secondStep).getConstructor())
        break term;

      IStrategoTerm secondFwdStep = secondStep.getSubterm(0);
      if(secondFwdStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrFwdStep_1 != ((IStrategoAppl)secondFwdStep).getConstructor())
        break term;

      IStrategoTerm secondTest = secondFwdStep.getSubterm(0);
      if(secondTest.getTermType() != IStrategoTerm.APPL || acodaTest._consListTest_0 != ((IStrategoAppl)secondTest).getConstructor())
        break term;

      IStrategoTerm secondIndexStep = secondStep.getSubterm(1);
      if(secondIndexStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)secondIndexStep).getConstructor())
        break term;

      IStrategoTerm secondIndex = secondIndexStep.getSubterm(0);
      // The second entry needs index 3; swapping the indices, so that 3 comes first and 1 second,
      // fails at the first index check.
      if(secondIndex.getTermType() != IStrategoTerm.INT || 3 != ((IStrategoInt)secondIndex).intValue())
        break term;

      IStrategoTerm secondOperation = second.getSubterm(1);
      if(secondOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)secondOperation).getConstructor())
        break term;

      IStrategoTerm secondOperand = secondOperation.getSubterm(0);
      // The second operand must also be B; C here would fail.
      if(secondOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consB_0 != ((IStrategoAppl)secondOperand).getConstructor())
        break term;

      IStrategoTerm end = ((IStrategoList)rest).tail();
      if(end.getTermType() != IStrategoTerm.LIST)
        break term;
      // The tail after the second entry must be empty, so a third transformation in the list
      // causes the match to fail.
      if(!((IStrategoList)end).isEmpty())
        break term;
      // The input term is returned as is on success.
      return term;
    }
    // Reached only through break term, and signals the failed match with null.
    return null;
  }
}
