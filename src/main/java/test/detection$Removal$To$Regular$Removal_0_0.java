/*
 * Rewrites a term whose constructor is acodaTest._consRemoval_1 into the constant
 * acodaTest.constRemoval0 and fails with null on any other term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Stays null for non-application terms such as lists or strings, so neither branch below
    // matches them.
    IStrategoConstructor __cons_598 = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      __cons_598 = ((IStrategoAppl)term).getConstructor();
    }
    {
      if(__cons_598 == acodaTest._consRemoval_1)
      {
        term = acodaTest.constRemoval0;
      }
      else
        if(__cons_598 == acodaTest._consRemoval_1)
        {
          term = acodaTest.constRemoval0;
        }
        else
        {
          // The frame is pushed only on the failure path, so popOnFailure has a matching entry.
          // The success path leaves the context stack untouched.
          context.push("detectionRemovalToRegularRemoval_0_0");
          {
            context.popOnFailure();
            return null;
          }
        }
    }
    return term;
  }

}
