/*
 * Checks whether a term has exactly the TransformationList shape given in the comment below, and
 * returns the term unchanged if it does or null if it does not. One labeled block walks the tree
 * from the top down. Each node is first checked for its term kind and then for its constructor or
 * integer value, and any mismatch breaks out to the single null return. The class keeps no state
 * apart from its static singleton.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted680 extends Strategy 
{ 
  /**
   * The only instance created here; invoke reads no fields of its own, so this one object can
   * serve every call.
   */
  public static final lifted680 instance = new lifted680(); 

  // Matches TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest), AbbrIndexStep(2))), Addition(C)),
  //                             Transformation(APath(Step(AbbrFwdStep(ListTest), AbbrIndexStep(4))), Removal)])
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Every failed check leaves this block with break term, so all mismatches end at the one null
    // return after it.
    term:
    {
      // The term kind is tested before each cast, and || short-circuits, so a cast only runs on a
      // term of the matching kind. Constructors are compared by reference with !=, so a node
      // matches only if it carries the exact constructor object held in the acodaTest field.
      if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
        break term;

      IStrategoTerm list = term.getSubterm(0);
      if(list.getTermType() != IStrategoTerm.LIST)
        break term;
      // Emptiness is tested before head(), so head() is only read from a non-empty list; an empty
      // TransformationList fails here.
      if(((IStrategoList)list).isEmpty())
        break term;

      IStrategoTerm first = ((IStrategoList)list).head();
      // Only subterms 0 and 1 of a Transformation are inspected below, so any further subterm is
      // left unchecked.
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

      // The index step is subterm 1 of Step, a sibling of the forward step checked above, not
      // nested inside it.
      IStrategoTerm firstIndexStep = firstStep.getSubterm(1);
      if(firstIndexStep.getTermType() != IStrategoTerm.APPL || acodaTest._consAbbrIndexStep_1 != ((IStrategoAppl)firstIndexStep).getConstructor())
        break term;

      IStrategoTerm firstIndex = firstIndexStep.getSubterm(0);
      // The integer must be exactly 2; for example, AbbrIndexStep(3) in this position breaks out
      // and the result is null.
      if(firstIndex.getTermType() != IStrategoTerm.INT || 2 != ((IStrategoInt)firstIndex).intValue())
        break term;

      IStrategoTerm firstOperation = first.getSubterm(1);
      if(firstOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consAddition_1 != ((IStrategoAppl)firstOperation).getConstructor())
        break term;

      IStrategoTerm firstOperand = firstOperation.getSubterm(0);
      if(firstOperand.getTermType() != IStrategoTerm.APPL || acodaTest._consC_0 != ((IStrategoAppl)firstOperand).getConstructor())
        break term;

      IStrategoTerm rest = ((IStrategoList)list).tail();
      if(rest.getTermType() != IStrategoTerm.LIST)
        break term;
      // A list with one entry reaches this point with an empty tail and fails, because exactly two
      // entries are required.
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
      if(secondIndex.getTermType() != IStrategoTerm.INT || 4 != ((IStrategoInt)secondIndex).intValue())
        break term;

      IStrategoTerm secondOperation = second.getSubterm(1);
      // Removal is matched by its constructor alone; unlike Addition above, none of its subterms
      // is inspected.
      if(secondOperation.getTermType() != IStrategoTerm.APPL || acodaTest._consRemoval_0 != ((IStrategoAppl)secondOperation).getConstructor())
        break term;

      IStrategoTerm end = ((IStrategoList)rest).tail();
      if(end.getTermType() != IStrategoTerm.LIST)
        break term;
      // The tail after the second entry must be empty, so a list of three or more transformations
      // fails even if its first two entries match.
      if(!((IStrategoList)end).isEmpty())
        break term;
      // On success the input term itself is returned; no new term is built.
      return term;
    }
    // Reached only through break term, and reports the failed match as null.
    return null;
  }
}
