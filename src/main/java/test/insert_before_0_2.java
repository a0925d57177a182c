/*
 * Inserts s_630 into the list s_631 at a position derived from where s_629 occurs in it.
 * get_index_0_0 finds s_629, subt_0_0 subtracts acodaTest.const0 from that index, and insert_0_0
 * places s_630 there. If any of those steps fails, a fallback applies only when the list itself
 * matches s_629 and s_629 is a list, returning it with s_630 appended; otherwise the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm s_631, IStrategoTerm s_630, IStrategoTerm s_629)
{
  ITermFactory factory = context.getFactory();
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  IStrategoTerm i = null;
  IStrategoTerm l1 = null;
  context.push("insert_before_0_2");
  cterm = s_631;
  term = s_631;
    term = factory.makeTuple(s_629, s_631);
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      i = term;
      term = factory.makeTuple(i, acodaTest.const0);
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        l1 = term;
        term = factory.makeTuple(l1, s_630, s_631);
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fallback: append the element to the end of the list
    term = cterm;
    // The fallback requires the input list and s_629 to be the same term or to match; for example,
    // s_629 = s_631 = [a, b] with s_630 = c yields [a, b, c].
    if(term != s_629)
    {
      if (!s_629.match(term))
      {
        context.popOnFailure();
        return null;
      }
    }
    term = is_list_0_0.instance.invoke(context, s_629);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    else
    {
      term = factory.makeTuple(s_629, factory.makeListCons(s_630, (IStrategoList)acodaTest.constNil0));
      term = conc_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
  context.popOnSuccess();
  return term;
}
}
