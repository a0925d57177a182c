/*
 * Walks a list recursively. It returns acodaTest.const0 where a check succeeds and adds
 * acodaTest.const0 with addi_0_0 once per element passed over on the way back. A one-element list
 * yields acodaTest.const0 directly. For a longer list, the head is bound in a TermReference that
 * lifted464 or lifted465 reads while map_1_0 applies it to every tail element. If every element
 * passes, the result is acodaTest.const0; otherwise the tail is processed recursively and its
 * result adjusted. Empty lists and non-lists fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm rest;

    // A single-element list is handled directly
    if((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty()
        || ((rest = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST) || !((IStrategoList)rest).isEmpty())
    {
      term = original;

      // The reference is fresh, so the head is bound here rather than compared.
      TermReference v_514 = new TermReference();
      IStrategoTerm w_514 = null;

      firstAlternative:
      {
        if((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
        {
          if(v_514.value == null)
          {
            v_514.value = ((IStrategoList)term).head();
          }
          else if((v_514.value != ((IStrategoList)term).head()) && !v_514.value.match(((IStrategoList)term).head()))
          {
            break firstAlternative;
          }
          w_514 = ((IStrategoList)term).tail();
          term = w_514;

          if((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
          {
            term = w_514;

            lifted464 headMatcher = new lifted464();

            headMatcher.v_514 = v_514;

            // map_1_0 fails if lifted464 fails on any tail element, so const0 is returned only
            // when the whole tail passes against the bound head.
            term = map_1_0.instance.invoke(context, term, headMatcher);
            if(term != null)
            {
              term = acodaTest.const0;
              context.popOnSuccess();
              return term;
            }

            // Recurse on the tail and combine its result with const0 through addi_0_0. Example:
            // for [a, b] where lifted464 rejects b, the recursion on [b] hits the one-element case
            // and returns const0, and this call returns the addi_0_0 result of const0 and const0.
            term = invoke(context, w_514);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[] { term, acodaTest.const0 });
              term = addi_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Reached when the first alternative fails; the code below runs the same cases again.
      term = original;

      IStrategoTerm singletonTail;

      if((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty())
          && ((singletonTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST) && ((IStrategoList)singletonTail).isEmpty())
      {
        term = acodaTest.const0;
      }
      else
      {
        term = original;

        TermReference p_514 = new TermReference();
        IStrategoTerm q_514 = null;

        // An empty list or a non-list fails the whole call here.
        if((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        if(p_514.value == null)
        {
          p_514.value = ((IStrategoList)term).head();
        }
        else if((p_514.value != ((IStrategoList)term).head()) && !p_514.value.match(((IStrategoList)term).head()))
        {
          context.popOnFailure();
          return null;
        }
        q_514 = ((IStrategoList)term).tail();
        term = q_514;

        // A one-element list was already handled above, so an empty tail here means failure.
        if((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        term = q_514;

        lifted465 headMatcher = new lifted465();

        headMatcher.p_514 = p_514;

        term = map_1_0.instance.invoke(context, term, headMatcher);
        if(term != null)
        {
          term = acodaTest.const0;
        }
        else
        {
          term = invoke(context, q_514);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(new IStrategoTerm[] { term, acodaTest.const0 });
          term = addi_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    else
    {
      // The one-element case selected by the outer condition.
      term = acodaTest.const0;
    }

    context.popOnSuccess();
    return term;
  }
}
