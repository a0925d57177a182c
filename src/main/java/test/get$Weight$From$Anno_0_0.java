/*
 * Extracts the value of the first Weight annotation of a Transformation node, whose third child
 * holds the annotation list. If the head annotation is Weight(w), the result is w. Otherwise the
 * node is rebuilt with the same first two children and the list's tail, and the search recurses.
 * The third and fourth blocks repeat these two cases on the original node. A list with no Weight,
 * an empty list or a non-Transformation term therefore still ends in failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    // The constructor is read once; non-application terms get null and match none of the cases.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if((constructor == acodaTest._consTransformation_3))
    {
      IStrategoTerm k_512 = null;

      IStrategoTerm annotations = term.getSubterm(2);

      if((annotations.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)annotations).isEmpty()))
      {
        IStrategoTerm first = ((IStrategoList)annotations).head();

        // Example: annotations [Weight(3), X] return 3 at once.
        if((first.getTermType() == IStrategoTerm.APPL) && (acodaTest._consWeight_1 == ((IStrategoAppl)first).getConstructor()))
        {
          k_512 = first.getSubterm(0);
          term = k_512;

          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Skip a leading annotation that is not a weight and look further
    if((constructor == acodaTest._consTransformation_3))
    {
      IStrategoTerm c_512 = null;
      IStrategoTerm d_512 = null;
      IStrategoTerm e_512 = null;
      IStrategoTerm f_512 = null;

      c_512 = term.getSubterm(0);
      d_512 = term.getSubterm(1);
      IStrategoTerm annotations = term.getSubterm(2);

      if((annotations.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)annotations).isEmpty()))
      {
        f_512 = ((IStrategoList)annotations).head();
        e_512 = ((IStrategoList)annotations).tail();

        term = f_512;

        if((term.getTermType() != IStrategoTerm.APPL) || (acodaTest._consWeight_1 != ((IStrategoAppl)term).getConstructor()))
        {
          // Example: for Transformation(a, b, [X, Weight(3)]) the rebuilt node is
          // Transformation(a, b, [Weight(3)]), and the recursion returns 3.
          term = factory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[] { c_512, d_512, e_512 });
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // When the recursion fails because no later annotation is a Weight, the original node is
      // restored and control falls through.
      term = original;
    }
    if((constructor == acodaTest._consTransformation_3))
    {
      IStrategoTerm b_512 = null;

      IStrategoTerm annotations = term.getSubterm(2);

      if((annotations.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)annotations).isEmpty()))
      {
        IStrategoTerm first = ((IStrategoList)annotations).head();

        if((first.getTermType() == IStrategoTerm.APPL) && (acodaTest._consWeight_1 == ((IStrategoAppl)first).getConstructor()))
        {
          b_512 = first.getSubterm(0);
          term = b_512;

          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Past this check only Transformation nodes remain.
    if((constructor != acodaTest._consTransformation_3))
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm q_511 = null;
    IStrategoTerm r_511 = null;
    IStrategoTerm s_511 = null;
    IStrategoTerm u_511 = null;

    q_511 = term.getSubterm(0);
    r_511 = term.getSubterm(1);
    IStrategoTerm annotations = term.getSubterm(2);

    // An empty annotation list, or a third child that is not a list, holds no Weight and fails.
    if((annotations.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)annotations).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    u_511 = ((IStrategoList)annotations).head();
    s_511 = ((IStrategoList)annotations).tail();

    term = u_511;

    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consWeight_1 == ((IStrategoAppl)term).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }

    // Each recursion shortens the annotation list by one element, so the search stops once the
    // list is empty.
    term = factory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[] { q_511, r_511, s_511 });
    term = invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
