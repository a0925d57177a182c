/*
 * Rewrites a transformation whose operation is Substitution(Some(Name(n))) and whose path ends in
 * a step testing for the name "None". The result is a Transformation on the shortened path with
 * operation AddSuper(Name(n)), and the body is kept. remove$Last$Step$Yield_0_0 splits the path
 * into a (prefix, last step) pair, and each nested check must pass. A mismatch at any depth falls
 * through to the single failure exit.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Add$Super_0_0 extends Strategy 
{ 
  public static sugar$Add$Super_0_0 instance = new sugar$Add$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("sugarAddSuper_0_0");
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm path = null;
    IStrategoTerm prefix = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      // Only Transformation terms with the three subterms (path, operation, body) are considered;
      // any other constructor fails.
      if(acodaTest._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        path = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        if(operation.getTermType() == IStrategoTerm.APPL)
        {
          if(acodaTest._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
          {
            IStrategoTerm substitute = operation.getSubterm(0);
            if(substitute.getTermType() == IStrategoTerm.APPL)
            {
              if(acodaTest._consSome_1 == ((IStrategoAppl)substitute).getConstructor())
              {
                IStrategoTerm nameTerm = substitute.getSubterm(0);
                if(nameTerm.getTermType() == IStrategoTerm.APPL)
                {
                  if(acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                  {
                    name = nameTerm.getSubterm(0);
                    // name and body are read before the path is split, because term is reassigned
                    // to the split result next.
                    body = term.getSubterm(2);
                    // Split the path into (prefix, last step)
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
                            // The removed step must be exactly AbbrFwdStep(NameTest("None")); a
                            // different test or another name string fails the rewrite.
                            if(acodaTest._consAbbrFwdStep_1 == ((IStrategoAppl)lastStep).getConstructor())
                            {
                              IStrategoTerm test = lastStep.getSubterm(0);
                              if(test.getTermType() == IStrategoTerm.APPL)
                              {
                                if(acodaTest._consNameTest_1 == ((IStrategoAppl)test).getConstructor())
                                {
                                  IStrategoTerm testName = test.getSubterm(0);
                                  if(testName.getTermType() == IStrategoTerm.STRING)
                                  {
                                    if("None".equals(((IStrategoString)testName).stringValue()))
                                    {
                                      // Example: take Transformation(p,
                                      // Substitution(Some(Name(n))), b), where p splits into (q,
                                      // AbbrFwdStep(NameTest("None"))). It becomes
                                      // Transformation(q, AddSuper(Name(n)), b): the last step is
                                      // dropped and n is wrapped in Name again.
                                      term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{prefix, termFactory.makeAppl(acodaTest._consAddSuper_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm[]{name})}), body});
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
    // Reached by every mismatch above, including a null or non-pair result from the split; the
    // pushed frame is popped before failing.
    context.popOnFailure();
    return null;
  }
}
