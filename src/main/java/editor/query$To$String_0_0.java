package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;

/**
 * The SQL text of a query. A query is a string, or a list of parts (strings, numbers or nested
 * part lists) that are joined: e.g. ["DELETE FROM ", "t", " WHERE id = ", 3] gives
 * "DELETE FROM t WHERE id = 3".
 */
public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("queryToString_0_0");
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      context.popOnSuccess();
      return term;
    }
    term = int_to_string_0_0.instance.invoke(context, original);
    if(term == null)
      term = real_to_string_0_0.instance.invoke(context, original);
    if(term == null && original.getTermType() == IStrategoTerm.LIST)
    {
      term = map_1_0.instance.invoke(context, (IStrategoList)original, instance);
      if(term != null)
        term = concat_strings_0_0.instance.invoke(context, term);
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
