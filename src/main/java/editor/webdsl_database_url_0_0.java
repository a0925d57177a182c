/*
 * Builds a database URL string. The server and the database name come from their own strategies,
 * are placed in a four-element list between two constant pieces, and the list is concatenated. Any
 * step that fails pops the context frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm server = null;
    IStrategoTerm input = null;

    context.push("webdsl_database_url_0_0");

    // The input is saved because the server lookup overwrites term, and the name lookup must
    // receive the original.
    input = term;
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    server = term;

    term = input;
    term = webdsl_dbname_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    // join the url prefix, server, separator and database name
    term = factory.makeListCons(editor_2.const563, factory.makeListCons(server, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    context.popOnSuccess();
    return term;
  }
}
