/*
 * Finds an annotation term either under an attribute node or in a list of annotations. An Att node
 * with three children is unwrapped by recursing into its third child. A non-empty list is scanned
 * with getfirst_1_0, which returns the result of lifted540 for the first element on which it
 * succeeds. The key d_700 reaches lifted540 through a shared TermReference. An empty list or any
 * other term fails.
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
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_700Init) 
  {
    ITermFactory factory = context.getFactory();
    TermReference d_700 = new TermReference(d_700Init);
    context.push("getAttAnn_0_1");
    IStrategoTerm describedTerm = term;
    IStrategoTerm h_596 = null;

    // If the recursive search into the third child fails, control falls through and the original
    // term is then tried as a list.
    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
    {
      h_596 = term.getSubterm(2);
      term = invoke(context, h_596, d_700.value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Restore the input, since the Att branch may have left term null or set to a child.
    term = describedTerm;

    IStrategoTerm u_596 = null;
    IStrategoTerm v_596 = null;

    if((term.getTermType() == IStrategoTerm.LIST) && (!((IStrategoList)term).isEmpty()))
    {
      u_596 = ((IStrategoList)term).head();
      v_596 = ((IStrategoList)term).tail();

      // The list is rebuilt from its head and checked tail before the scan; a tail that is not a
      // list makes the call fail.
      IStrategoList checkedTail = Term.checkListTail(v_596);
      if(checkedTail != null)
      {
        term = factory.makeListCons(u_596, checkedTail);

        lifted540 firstMatch = new lifted540();

        firstMatch.d_700 = d_700;

        term = getfirst_1_0.instance.invoke(context, term, firstMatch);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
