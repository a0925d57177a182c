/*
 * Inserts element into the input list at a position computed from where get_index finds before in
 * it. If before is not found, it falls back to the case where the whole input equals before and is
 * a list, and then element is appended to the end. Any other input fails.
 */
package editor;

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

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm before)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm input = term;
    IStrategoTerm list = null;
    list = term;
    // get_index takes a (before, list) tuple and fails when before is absent, which sends control
    // to the fallback below.
    term = termFactory.makeTuple(new IStrategoTerm[]{before, term});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The index is reduced by the constant const0 with subt, and the difference is the position
      // given to insert.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // insert takes the tuple (position, element, list) and returns the new list.
        term = termFactory.makeTuple(new IStrategoTerm[]{term, element, list});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // otherwise append the element when the term is the list itself
    term = input;
    // The fallback only applies when the input is before itself, e.g. before = [x, y] with input
    // [x, y] gives [x, y, element].
    if(!(term == before || before.match(term)))
    {
      context.popOnFailure();
      return null;
    }
    // is_list makes a non-list before fail here, since conc joins two lists.
    term = is_list_0_0.instance.invoke(context, before);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{before, termFactory.makeListCons(element, (IStrategoList) editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
