/*
 * Applies r_586 to the term o_586, not to the current term, and puts the result at the front of
 * the current list; for a list [b, c] and a result a, this yields [a, b, c]. It fails when r_586
 * fails or when the current term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, Strategy r_586, IStrategoTerm o_586)
  {
    ITermFactory factory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm
    left0 = null;
    left0 = r_586.invoke(context, o_586);
    if(left0 != null)
    {
      IStrategoList
      list = Term.checkListTail(original);
      if(list != null)
      {
        left0 = factory.makeListCons(left0, list);
        context.popOnSuccess();
        return left0;
      }
    }
    context.popOnFailure();
    return null;
  }
}
