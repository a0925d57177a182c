/*
 * Sugars a transformation or a list of transformations against a model. For a non-empty
 * TransformationList, the head is sugared with the current model. The tail is sugared, through a
 * recursive call, with the model that transform_0_1 produces from the head, so each element sees
 * the model as changed by the elements before it. A single Transformation has its path sugared by
 * lifted104 and is rebuilt with the same operation and body. An empty list yields a fixed
 * constant, and a failure in the list case is reported with the stack frame names before control
 * moves to the single-transformation check.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelTerm) 
  {
    final ITermFactory termFactory = context.getFactory();
    TermReference model = new TermReference(modelTerm);
    context.push("sugar_mmt_m3_0_1");
    IStrategoTerm input = term;
    IStrategoTerm elements;
    // The main branch runs for every input except a TransformationList holding an empty list,
    // which takes the else branch.
    if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformationList_1 != ((IStrategoAppl)term).getConstructor() || (elements = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST || !((IStrategoList)elements).isEmpty())
    {
      term = input;
      IStrategoTerm saved = term;
      IStrategoTerm head = null;
      IStrategoTerm sugaredHead = null;
      IStrategoTerm transformedModel = null;
      IStrategoTerm tail = null;
      TermReference sugaredTail = new TermReference();
      IStrategoTerm list = null;
      listCase:
      {
        if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm listElements = term.getSubterm(0);
          if(listElements.getTermType() == IStrategoTerm.LIST && !((IStrategoList)listElements).isEmpty())
          {
            head = ((IStrategoList)listElements).head();
            tail = ((IStrategoList)listElements).tail();
            list = term;
            IStrategoTerm beforeTransform = term;
            // The rest of the list is sugared against the model as transformed by the head
            term = transform_0_1.instance.invoke(context, head, model.value);
            // Leaving this block, normally or by break, leads to the rebuild below. The rebuild
            // checks sugaredHead and sugaredTail, so it happens only when both were bound.
            sugared:
            {
              if(term != null)
              {
                transformedModel = term;
                // The head is sugared with the original model value, not with transformedModel.
                term = invoke(context, head, model.value);
                if(term != null)
                {
                  sugaredHead = term;
                  term = termFactory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[]{tail});
                  // Example: for TransformationList([t1, t2]) with model M, t1 is sugared against
                  // M. TransformationList([t2]) is sugared against the result of transform_0_1 on
                  // t1 with M.
                  term = invoke(context, term, transformedModel);
                  if(term != null)
                  {
                    lifted94 bindTail = new lifted94();
                    bindTail.w_235 = sugaredTail;
                    // $Transformation$List_1_0 is applied to the recursive result, and lifted94 is
                    // given the sugaredTail reference whose value the rebuild below reads.
                    term = $Transformation$List_1_0.instance.invoke(context, term, bindTail);
                    if(term != null)
                    {
                      break sugared;
                    }
                  }
                }
              }
              term = beforeTransform;
              IStrategoTerm failed = term;
              // On failure, the term from before the transform is reported with const115 and the
              // names from SSL_stacktrace_get_all_frame_names; a null from either call leaves the
              // list case.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break listCase;
              }
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, acodaTest.const115, frames);
              if(term == null)
              {
                break listCase;
              }
            }
            term = list;
            // Term.checkListTail yields null when the sugared tail is not a list, and the rebuild
            // is then skipped.
            if(sugaredHead != null && sugaredTail.value != null)
            {
              IStrategoList rest = Term.checkListTail(sugaredTail.value);
              if(rest != null)
              {
                term = termFactory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[]{termFactory.makeListCons(sugaredHead, rest)});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Every input that did not return above is tried as a single Transformation; a
      // TransformationList that reaches here fails this check.
      term = saved;
      if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      IStrategoTerm body = term.getSubterm(2);
      IStrategoTerm transformation = term;
      IStrategoTerm beforeTry = term;
      IStrategoTerm sugaredPath = null;
      term = path;
      lifted104 sugarPath = new lifted104();
      sugarPath.a_691 = model;
      // try_1_0 returns the path unchanged when lifted104 fails on it, so a path that cannot be
      // sugared is kept as it is.
      term = try_1_0.instance.invoke(context, term, sugarPath);
      if(term == null)
      {
        term = beforeTry;
        IStrategoTerm failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, acodaTest.const115, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        sugaredPath = term;
      }
      term = transformation;
      if(sugaredPath == null)
      {
        context.popOnFailure();
        return null;
      }
      // Only the path is replaced; operation and body are the original subterms.
      term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{sugaredPath, operation, body});
    }
    else
    {
      // An empty list is answered with the shared constant without consulting the model.
      term = acodaTest.constTransformationList0;
    }
    context.popOnSuccess();
    return term;
  }
}
