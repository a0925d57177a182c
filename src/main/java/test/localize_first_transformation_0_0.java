/*
 * Rewrites the front of a list of transformations by grouping those that share a first step under
 * one Globalization node. Two rules are tried in order. The first merges two leading
 * Transformation terms whose step terms pass eq$First$Step_0_0. The second appends a
 * Transformation to a leading Globalization when its first step equals the globalization's path.
 * Both rules split step terms with get$First$Step_0_0 and remove$First$Step_0_0, look only at the
 * first two list elements and leave the rest of the list unchanged; if neither matches, the
 * strategy fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy 
{ 
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("localize_first_transformation_0_0");
    IStrategoTerm input = term;
    IStrategoTerm firstArg1 = null;
    IStrategoTerm firstArg2 = null;
    IStrategoTerm secondArg1 = null;
    IStrategoTerm secondArg2 = null;
    IStrategoTerm rest = null;
    IStrategoTerm firstSteps = null;
    IStrategoTerm firstRemaining = null;
    IStrategoTerm secondSteps = null;
    IStrategoTerm secondRemaining = null;
    IStrategoTerm list = null;
    IStrategoTerm step = null;
    IStrategoTerm listCopy = null;
    // two leading transformations sharing their first step become one globalization
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      // The head must be a Transformation whose three subterms are its steps plus two arguments
      // that are carried over unchanged.
      IStrategoTerm firstHead = ((IStrategoList) term).head();
      if (firstHead.getTermType() == IStrategoTerm.APPL
          && acodaTest._consTransformation_3 == ((IStrategoAppl) firstHead).getConstructor())
      {
        firstSteps = firstHead.getSubterm(0);
        firstArg1 = firstHead.getSubterm(1);
        firstArg2 = firstHead.getSubterm(2);
        IStrategoTerm afterFirst = ((IStrategoList) term).tail();
        if (afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterFirst).isEmpty())
        {
          IStrategoTerm secondHead = ((IStrategoList) afterFirst).head();
          if (secondHead.getTermType() == IStrategoTerm.APPL
              && acodaTest._consTransformation_3 == ((IStrategoAppl) secondHead).getConstructor())
          {
            secondSteps = secondHead.getSubterm(0);
            secondArg1 = secondHead.getSubterm(1);
            secondArg2 = secondHead.getSubterm(2);
            rest = ((IStrategoList) afterFirst).tail();
            list = term;
            // The pair of step terms is only tested: the result of eq$First$Step_0_0 is discarded
            // apart from its null check.
            term = factory.makeTuple(new IStrategoTerm[]{firstSteps, secondSteps});
            term = eq$First$Step_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = remove$First$Step_0_0.instance.invoke(context, firstSteps);
              if (term != null)
              {
                firstRemaining = term;
                term = remove$First$Step_0_0.instance.invoke(context, secondSteps);
                if (term != null)
                {
                  secondRemaining = term;
                  listCopy = list;
                  // The shared step is taken from the first transformation's steps only, relying
                  // on the eq$First$Step_0_0 check above for it to stand for both.
                  term = get$First$Step_0_0.instance.invoke(context, firstSteps);
                  if (term != null)
                  {
                    step = term;
                    term = listCopy;
                    // A null from checkListTail, meaning rest is not a list, makes this rule fail.
                    IStrategoList restList = Term.checkListTail(rest);
                    if (restList != null)
                    {
                      // If get$First$Step_0_0 yields p and remove$First$Step_0_0 yields r1 and r2,
                      // then [Transformation(_, a1, a2), Transformation(_, b1, b2) | rest] becomes
                      // [Globalization(APath(p), TransformationList([Transformation(r1, a1, a2),
                      // Transformation(r2, b1, b2)])) | rest].
                      term = factory.makeListCons(factory.makeAppl(acodaTest._consGlobalization_2,
                          new IStrategoTerm[]{factory.makeAppl(acodaTest._consAPath_1,
                          new IStrategoTerm[]{step}),
                          factory.makeAppl(acodaTest._consTransformationList_1,
                          new IStrategoTerm[]{factory.makeListCons(factory.makeAppl(acodaTest._consTransformation_3,
                          new IStrategoTerm[]{firstRemaining, firstArg1, firstArg2}),
                          factory.makeListCons(factory.makeAppl(acodaTest._consTransformation_3,
                          new IStrategoTerm[]{secondRemaining, secondArg1, secondArg2}),
                          (IStrategoList) acodaTest.constNil0))})}), restList);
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
    // The first rule may have left term null or changed, so the second rule restarts from the
    // saved input.
    term = input;
    IStrategoTerm transformations = null;
    IStrategoTerm nextArg1 = null;
    IStrategoTerm nextArg2 = null;
    IStrategoTerm nextRest = null;
    IStrategoTerm path = null;
    IStrategoTerm nextSteps = null;
    IStrategoTerm nextRemaining = null;
    IStrategoTerm globalList = null;
    IStrategoTerm combined = null;
    IStrategoTerm globalListCopy = null;
    // a transformation whose first step matches the preceding globalization's path joins it
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm globalHead = ((IStrategoList) term).head();
      // The second rule requires the head to be exactly Globalization(APath(path),
      // TransformationList(transformations)); any other shape goes straight to failure.
      if (globalHead.getTermType() == IStrategoTerm.APPL && acodaTest._consGlobalization_2 == ((IStrategoAppl) globalHead).getConstructor())
      {
        IStrategoTerm pathTerm = globalHead.getSubterm(0);
        if (pathTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl) pathTerm).getConstructor())
        {
          path = pathTerm.getSubterm(0);
          IStrategoTerm listTerm = globalHead.getSubterm(1);
          if (listTerm.getTermType() == IStrategoTerm.APPL
              && acodaTest._consTransformationList_1 == ((IStrategoAppl) listTerm).getConstructor())
          {
            transformations = listTerm.getSubterm(0);
            IStrategoTerm afterGlobal = ((IStrategoList) term).tail();
            if (afterGlobal.getTermType() == IStrategoTerm.LIST && !((IStrategoList) afterGlobal).isEmpty())
            {
              IStrategoTerm nextHead = ((IStrategoList) afterGlobal).head();
              if (nextHead.getTermType() == IStrategoTerm.APPL
                  && acodaTest._consTransformation_3 == ((IStrategoAppl) nextHead).getConstructor())
              {
                nextSteps = nextHead.getSubterm(0);
                nextArg1 = nextHead.getSubterm(1);
                nextArg2 = nextHead.getSubterm(2);
                nextRest = ((IStrategoList) afterGlobal).tail();
                globalList = term;
                term = get$First$Step_0_0.instance.invoke(context, nextSteps);
                if (term != null)
                {
                  // Unlike the first rule, this comparison is plain structural equality, via
                  // eq_0_0, between the stored path and the next transformation's first step.
                  term = factory.makeTuple(new IStrategoTerm[]{path, term});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = remove$First$Step_0_0.instance.invoke(context, nextSteps);
                    if (term != null)
                    {
                      nextRemaining = term;
                      globalListCopy = globalList;
                      // conc_0_0 joins the existing transformations with a one-element list, so
                      // the new entry goes at the end; for example [t1, t2] becomes [t1, t2,
                      // Transformation(nextRemaining, nextArg1, nextArg2)].
                      term = factory.makeTuple(new IStrategoTerm[]{transformations,
                          factory.makeListCons(factory.makeAppl(acodaTest._consTransformation_3,
                          new IStrategoTerm[]{nextRemaining, nextArg1, nextArg2}),
                          (IStrategoList) acodaTest.constNil0)});
                      term = conc_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        combined = term;
                        term = globalListCopy;
                        IStrategoList restList = Term.checkListTail(nextRest);
                        if (restList != null)
                        {
                          // The globalization is rebuilt with the same path, so repeated
                          // application can keep absorbing the transformations that follow, one at
                          // a time.
                          term = factory.makeListCons(factory.makeAppl(acodaTest._consGlobalization_2,
                              new IStrategoTerm[]{factory.makeAppl(acodaTest._consAPath_1,
                              new IStrategoTerm[]{path}),
                              factory.makeAppl(acodaTest._consTransformationList_1,
                              new IStrategoTerm[]{combined})}), restList);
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
    // Failure here is a normal outcome, meaning neither rule matched the front of the list.
    context.popOnFailure();
    return null;
  }
 }
