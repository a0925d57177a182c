/*
 * Inserts each element of a list into a term, one element per pass. invoke takes the target term,
 * a shared before term and the list of elements; for each head element it runs topdown_1_0 with a
 * lifted496 that reads both the before reference and the head, then recurses on the tail with the
 * rewritten term. An empty element list returns the term unchanged, while a non-list argument or
 * any failed pass fails the whole call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm s_671, IStrategoTerm s_670, IStrategoTerm s_669)
{
  TermReference before = new TermReference(s_670);
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  IStrategoTerm xs = null;
  context.push("insert_all_before_0_2");
  cterm = s_671;
  term = s_669;
    if
    (
    term.getTermType() != IStrategoTerm.LIST
    || !((IStrategoList)term).isEmpty()
    )
    {
      term = cterm;
      TermReference headRef = new TermReference();
      term = s_669;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      if(headRef.value == null)
      {
        headRef.value = ((IStrategoList)term).head();
      }
      else if (headRef.value != ((IStrategoList)term).head())
      {
        if (!headRef.value.match(((IStrategoList)term).head()))
        {
          context.popOnFailure();
          return null;
        }
      }
      xs = ((IStrategoList)term).tail();
      term = cterm;
      lifted496 insertHead = new lifted496();
      insertHead.l_698 = before;
      insertHead.x_549 = headRef;
      term = topdown_1_0.instance.invoke(context, term, insertHead);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      else
      {
        // Recursion shrinks the element list by one each step, so [a, b] gives a pass for a, a
        // pass for b, then the empty case returns; before.value passes on whatever the shared
        // reference holds after the pass.
        term = invoke(context, term, before.value, xs);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      term = cterm;
    }
  context.popOnSuccess();
  return term;
}
}
