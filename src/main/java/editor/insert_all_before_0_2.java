/*
 * Applies lifted996 top-down over the input once for each anchor in the anchors list, from first
 * to last, and each pass works on the output of the previous one. lifted996 gets the insertion and
 * the current anchor through shared references. An empty anchors list returns the term unchanged,
 * and any failing pass makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initialInsertion, IStrategoTerm anchors)
  {
    TermReference insertion = new TermReference(initialInsertion);
    context.push("insert_all_before_0_2");
    IStrategoTerm input = term;
    IStrategoTerm unchanged = null;
    unchanged = term;
    term = anchors;
    // Ends the recursion: an empty list returns the term as it stands, while a non-list value
    // enters this branch and fails at the next check.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = input;
      TermReference anchor = new TermReference();
      IStrategoTerm remainingAnchors = null;
      IStrategoTerm target = null;
      target = term;
      term = anchors;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      // anchor is new on every call, so it always takes the head of the current list.
      if(anchor.value == null)
      {
        anchor.value = ((IStrategoList)term).head();
      }
      else
        if(!(anchor.value == ((IStrategoList)term).head() || anchor.value.match(((IStrategoList)term).head())))
        {
          context.popOnFailure();
          return null;
        }
      remainingAnchors = ((IStrategoList)term).tail();
      term = target;
      lifted996 inserter = new lifted996();
      inserter.h_681 = insertion;
      inserter.y_530 = anchor;
      // The pass for this anchor runs first and then the recursion runs with the tail, e.g.
      // anchors [a, b] run lifted996 for a and then for b on that output.
      term = topdown_1_0.instance.invoke(context, term, inserter);
      // continue with the remaining anchors
      if(term == null || (term = invoke(context, term, insertion.value, remainingAnchors)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = unchanged;
    }
    context.popOnSuccess();
    return term;
  }
}
