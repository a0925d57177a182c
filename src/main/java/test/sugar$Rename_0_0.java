/*
 * Rewrites Transformation(path, Substitution(x), body), where path ends in a NameTest("Name") step
 * followed by a wildcard step, into Transformation(owner path, Rename(Name(x)), body).
 * remove$Last$Step$Yield_0_0 is applied twice. The first call strips the wildcard step, and the
 * second strips the Name step from the remaining prefix, leaving the owner path. Each check is a
 * nested test, so a mismatch at any depth reaches the single failure exit.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Rename_0_0 extends Strategy 
{ 
  public static sugar$Rename_0_0 instance = new sugar$Rename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("sugarRename_0_0");
    IStrategoTerm newName = null;
    IStrategoTerm body = null;
    IStrategoTerm path = null;
    IStrategoTerm prefix = null;
    IStrategoTerm ownerPath = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(acodaTest._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        path = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        if(operation.getTermType() == IStrategoTerm.APPL)
        {
          if(acodaTest._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
          {
            // Unlike the add-super rewrite, the substitution's argument is taken whole, with no
            // Some or Name wrapper required. It is wrapped in Name only when the result is built.
            newName = operation.getSubterm(0);
            body = term.getSubterm(2);
            // The path must end in .../Name/*
            term = remove$Last$Step$Yield_0_0.instance.invoke(context, path);
            if(term != null)
            {
              if(term.getTermType() == IStrategoTerm.TUPLE)
              {
                if(term.getSubtermCount() == 2)
                {
                  prefix = term.getSubterm(0);
                  IStrategoTerm lastStep = term.getSubterm(1);
                  if(lastStep.getTermType() == IStrategoTerm.APPL)
                  {
                    if(acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)lastStep).getConstructor())
                    {
                      IStrategoTerm wildcard = lastStep.getSubterm(0);
                      if(wildcard.getTermType() == IStrategoTerm.APPL)
                      {
                        // The last step must be an abbreviated forward step over the zero-argument
                        // Wildcard constructor; a named last step fails here.
                        if(acodaTest._consWildcard_0 == ((IStrategoAppl)wildcard).getConstructor())
                        {
                          // The prefix left after removing the wildcard is split again, and its
                          // own last step is the one that must test the name "Name".
                          term = remove$Last$Step$Yield_0_0.instance.invoke(context, prefix);
                          if(term != null)
                          {
                            if(term.getTermType() == IStrategoTerm.TUPLE)
                            {
                              if(term.getSubtermCount() == 2)
                              {
                                ownerPath = term.getSubterm(0);
                                IStrategoTerm nameStep = term.getSubterm(1);
                                if(nameStep.getTermType() == IStrategoTerm.APPL)
                                {
                                  if(acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)nameStep).getConstructor())
                                  {
                                    IStrategoTerm test = nameStep.getSubterm(0);
                                    if(test.getTermType() == IStrategoTerm.APPL)
                                    {
                                      if(acodaTest._consNameTest_1 == ((IStrategoAppl)test).getConstructor())
                                      {
                                        IStrategoTerm testName = test.getSubterm(0);
                                        if(testName.getTermType() == IStrategoTerm.STRING)
                                        {
                                          if("Name".equals(((IStrategoString)testName).stringValue()))
                                          {
                                            // Example: with Substitution(x), a path that ends in
                                            // AbbrFwdStep(NameTest("Name")) then a wildcard step
                                            // after owner yields Transformation(owner,
                                            // Rename(Name(x)), body). Both trailing steps are
                                            // dropped.
                                            term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{ownerPath, termFactory.makeAppl(acodaTest._consRename_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm[]{newName})}), body});
                                            context.popOnSuccess();
                                            return term;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Also reached when either split returns null or something other than a two-element tuple.
    context.popOnFailure();
    return null;
  }
}
