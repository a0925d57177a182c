/*
 * Loads a model from a database. It loads the properties, derives the connection URL, name, user
 * and password, wraps them in a ModelDatabase term and runs a query built from constant strings
 * against it. fst is applied twice to the result, and the string it yields is parsed into a term,
 * has its cardinalities rewritten and is desugared. Each step feeds the next, and any failure pops
 * the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;
import test.desugar$M3_0_0;
import test.fst_0_0;
import test.rewrite$Zero$Cardinality_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm url = null;
    IStrategoTerm properties = null;
    IStrategoTerm name = null;
    IStrategoTerm user = null;
    IStrategoTerm database = null;

    context.push("webdsl_old_dm_0_0");

    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    properties = term;

    term = webdsl_database_url_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    url = term;

    // The lookup strategies ignore their input and read fixed keys, so passing properties here
    // instead of the URL does not change their results.
    term = webdsl_dbname_0_0.instance.invoke(context, properties);
    if(term == null) { context.popOnFailure(); return null; }
    name = term;

    term = webdsl_dbuser_0_0.instance.invoke(context, properties);
    if(term == null) { context.popOnFailure(); return null; }
    user = term;

    term = webdsl_dbpass_0_0.instance.invoke(context, properties);
    if(term == null) { context.popOnFailure(); return null; }

    // JDBCDatabase takes the URL, name, user, the password from the last lookup and
    // editor_2.const0. It sits inside ModelDatabase together with an empty list and None.
    term = factory.makeAppl(editor_2._consModelDatabase_3,
        new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5,
        new IStrategoTerm[]{url, name, user, term, editor_2.const0}),
        editor_2.constNil0, editor_2.constNone0});
    database = term;

    term = concat_strings_0_0.instance.invoke(context, editor_2.constCons84);
    if(term == null) { context.popOnFailure(); return null; }
    // Replacing the annotations with an empty list means the query string reaches
    // execute$Query_0_1 without annotations.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

    // run the query against the database and parse its first result
    term = execute$Query_0_1.instance.invoke(context, database, term);
    if(term == null) { context.popOnFailure(); return null; }

    term = fst_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    term = fst_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    term = read_from_string_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    // Storing writes MaxCard(-1) as MaxCard(0): turn it back before desugaring.
    term = rewrite$Zero$Cardinality_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    term = desugar$M3_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }

    context.popOnSuccess();
    return term;
  }
}
