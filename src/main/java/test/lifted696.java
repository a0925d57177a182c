package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted696 extends Strategy 
{ 
  /**
   * Stateless shared instance; all working state lives in invoke's locals.
   */
  public static final lifted696 instance = new lifted696();

  // Succeeds on a TransformationList holding a single None-to-B name transformation without extra arguments.
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // stratVar0 keeps the list tail, stratVar1 the Transformation's second subterm and stratVar2
    // its third.
    IStrategoTerm currentTerm = null;
    IStrategoTerm stratVar0 = null;
    IStrategoTerm stratVar1 = null;
    IStrategoTerm stratVar2 = null;
    currentTerm = term;
    // Checks are folded into matchedAll with short-circuiting &&, so a failed type test keeps the
    // cast after it from running.
    boolean matchedAll = true;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformationList_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    matchedAll = matchedAll && !((IStrategoList)currentTerm).isEmpty();
    if(!matchedAll) return null;
    // The tail is saved before visiting the head and must turn out empty at the end, so the list
    // holds exactly one element.
    stratVar0 = ((IStrategoList)currentTerm).tail();
    currentTerm = ((IStrategoList)currentTerm).head();
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consTransformation_3 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    // Both extra subterms are kept: the second must be a Substitution, the third an empty list.
    stratVar1 = currentTerm.getSubterm(1);
    stratVar2 = currentTerm.getSubterm(2);
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAPath_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consNameTest_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.STRING;
    // Strings compare by value and case, so NameTest("none") fails; a mismatch carries on in
    // matchedAll to the next early return.
    matchedAll = matchedAll && "None".equals(((IStrategoString)currentTerm).stringValue());
    currentTerm = stratVar1;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consSubstitution_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    // The Substitution argument must be wrapped in Some; a bare Name("B") fails here.
    matchedAll = matchedAll && acodaTest._consSome_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.APPL;
    matchedAll = matchedAll && acodaTest._consName_1 == ((IStrategoAppl)currentTerm).getConstructor();    
    if(!matchedAll) return null;
    currentTerm = currentTerm.getSubterm(0);
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.STRING;
    matchedAll = matchedAll && "B".equals(((IStrategoString)currentTerm).stringValue());
    currentTerm = stratVar2;
    // An empty third argument is required: Transformation(p, s, [x]) fails.
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    matchedAll = matchedAll && ((IStrategoList)currentTerm).isEmpty();
    currentTerm = stratVar0;
    matchedAll = matchedAll && currentTerm.getTermType() == IStrategoTerm.LIST;
    // Any second transformation in the list makes this fail.
    matchedAll = matchedAll && ((IStrategoList)currentTerm).isEmpty();
    if(matchedAll)
      return term;

    return null;
  }
  
}
