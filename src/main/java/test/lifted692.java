/*
 * Checks whether a term has one exact shape and returns it unchanged on a match, or null (the
 * failure signal of a Strategy) otherwise. The shape is a TransformationList whose list holds
 * exactly three Transformation terms, each paired with Substitution(B()). Their paths are, in
 * order, APath(AbbrIndexStep(1)), APath(Step(AbbrIndexStep(2), Step(AbbrFwdStep(ListTest()),
 * AbbrIndexStep(2)))) and APath(AbbrIndexStep(3)). The walk moves currentTerm one subterm at a
 * time and parks siblings still to be checked in the stratVar locals. For each element it visits
 * the path first, then goes back for the Substitution, then moves on to the list tail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted692 extends Strategy 
{ 
  /**
   * Stateless shared instance: invoke keeps everything in locals, so the one object serves every
   * call.
   */
  public static final lifted692 instance = new lifted692();

  // Succeeds on a TransformationList of exactly three index-step transformations, each substituting B.
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // currentTerm is the node under test; stratVar0 holds the list tail still to visit, stratVar1
    // the current Transformation's second argument, and stratVar2 and stratVar3 the second parts
    // of nested Step nodes.
    IStrategoTerm currentTerm = null;
    IStrategoTerm stratVar0 = null;
    IStrategoTerm stratVar1 = null;
    IStrategoTerm stratVar2 = null;
    IStrategoTerm stratVar3 = null;
    currentTerm = term;
    // Every check is folded into matchedAll with &&, which short-circuits, so once a type check
    // fails the cast in the next check is never evaluated on a term of the wrong kind.
    boolean matchedAll = true;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformationList_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    // Return before getSubterm so the walk never descends into a term whose shape has already
    // failed.
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    matchedAll = matchedAll && !((IStrategoList)currentTerm).isEmpty();
    if(!matchedAll) return null;
    // Keep the tail before moving to the head; it is checked once this element is done.
    stratVar0 = ((IStrategoList)currentTerm).tail();
    currentTerm = ((IStrategoList)currentTerm).head();
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformation_3 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    // Only subterms 0 and 1 of each Transformation are checked; its subterm 2 can be any term.
    stratVar1 = currentTerm.getSubterm(1);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAPath_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    // There is no early return after the index tests: a wrong number, say AbbrIndexStep(5), leaves
    // matchedAll false, and the following checks short-circuit until the next return.
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.INT;
    matchedAll = matchedAll && 1 == ((IStrategoInt)currentTerm).intValue();
    currentTerm = stratVar1;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consSubstitution_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    // A non-B argument is likewise carried in matchedAll and makes the non-empty list check below
    // return null.
    matchedAll = matchedAll && acodaTest._consB_0 == ((IStrategoAppl)currentTerm).getConstructor();    
    // Second element: the tail must still be non-empty, so a one-element list fails here.
    currentTerm = stratVar0;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    matchedAll = matchedAll && !((IStrategoList)currentTerm).isEmpty();
    if(!matchedAll) return null;
    stratVar0 = ((IStrategoList)currentTerm).tail();
    currentTerm = ((IStrategoList)currentTerm).head();
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformation_3 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    stratVar1 = currentTerm.getSubterm(1);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAPath_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consStep_2 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    // Step(first, rest): rest waits in stratVar2 while first must be AbbrIndexStep(2).
    stratVar2 = currentTerm.getSubterm(1);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.INT;
    matchedAll = matchedAll && 2 == ((IStrategoInt)currentTerm).intValue();
    // rest must itself be Step(AbbrFwdStep(ListTest()), AbbrIndexStep(2)), with its left part
    // checked first.
    currentTerm = stratVar2;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consStep_2 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    stratVar3 = currentTerm.getSubterm(1);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consListTest_0 == ((IStrategoAppl)currentTerm).getConstructor();    
    currentTerm = stratVar3;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.INT;
    matchedAll = matchedAll && 2 == ((IStrategoInt)currentTerm).intValue();
    // stratVar1 still holds this second Transformation's argument, saved before the path walk.
    currentTerm = stratVar1;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consSubstitution_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consB_0 == ((IStrategoAppl)currentTerm).getConstructor();    
    currentTerm = stratVar0;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    matchedAll = matchedAll && !((IStrategoList)currentTerm).isEmpty();
    if(!matchedAll) return null;
    // Third element: a two-element list fails here because its remaining tail is empty.
    stratVar0 = ((IStrategoList)currentTerm).tail();
    currentTerm = ((IStrategoList)currentTerm).head();
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformation_3 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    stratVar1 = currentTerm.getSubterm(1);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAPath_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrIndexStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.INT;
    // The third path is a bare AbbrIndexStep(3) with no Step around it.
    matchedAll = matchedAll && 3 == ((IStrategoInt)currentTerm).intValue();
    currentTerm = stratVar1;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consSubstitution_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consB_0 == ((IStrategoAppl)currentTerm).getConstructor();    
    currentTerm = stratVar0;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    // The tail after three elements must be empty, so a list of four transformations fails and the
    // match is exact.
    matchedAll = matchedAll && ((IStrategoList)currentTerm).isEmpty();
    // The input itself is returned; the strategy acts as a guard and builds no new term.
    if(matchedAll)
      return term;

    return null;
  }
  
}
