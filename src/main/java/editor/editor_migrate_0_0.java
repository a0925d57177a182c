/*
 * Migrates a database to match a changed model, starting from a five-element input tuple whose
 * third subterm is the AST. The AST is desugared and combined with the old model into m3, which
 * transform_0_0 turns into m3New; a failed conversion or transform is passed to
 * report$Incorrect$Trafo_0_0. Database settings from the loaded properties build a database term.
 * That term is initialized, flattened, migrated, stripped of restorable tables, updated to the
 * schema of m3New and given the stored schema update. The update cache is flushed between stages
 * and debug output is printed at each stage. Success returns editor_2.constNone0, and a database
 * failure that is reported also yields editor_2.constNone0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.desugar$Mmt_0_0;
import test.desugar_mmt_m3_0_1;
import test.store_m3_schema_update_0_0;

public class editor_migrate_0_0 extends Strategy 
{ 
  /**
   * Single shared instance through which callers invoke the strategy.
   */
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("editor_migrate_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm m3 = null;
    IStrategoTerm oldModel = null;
    // updates is a binding cell shared with the lifted1198 strategy given to gterm2sql_1_1; the
    // value it holds after that call is what gets executed as the SQL update.
    TermReference updates = new TermReference();
    IStrategoTerm m3New = null;
    IStrategoTerm subject = null;
    // Only a five-element tuple is accepted; this method reads only subterm 2 directly, and the
    // callees that receive the whole tuple work with the rest.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      ast = term.getSubterm(2);
      subject = term;
      // The old model comes from the whole tuple and is used later by desugar_mmt_m3_0_1,
      // transform_0_0 and migrate_internal_0_2.
      term = webdsl_old_dm_0_0.instance.invoke(context, term);
      if(term != null)
      {
        oldModel = term;
        term = desugar$Mmt_0_0.instance.invoke(context, ast);
        if(term != null)
        {
          // desugared is kept so that, if desugar_mmt_m3_0_1 fails, report$Incorrect$Trafo_0_0
          // receives the desugared AST; a term returned by that report is then used as m3.
          IStrategoTerm desugared = term;
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
          if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
          {
            m3 = term;
            term = factory.makeTuple(new IStrategoTerm[] {term, oldModel});
            // transformInput keeps the (m3, oldModel) pair for the same reporting fallback around
            // transform_0_0.
            IStrategoTerm transformInput = term;
            term = transform_0_0.instance.invoke(context, term);
            if(term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
            {
              m3New = term;
              term = subject;
              // backtrack keeps the input tuple so that the failure report after l1 describes the
              // caller's input.
              IStrategoTerm backtrack = term;
              IStrategoTerm url = null;
              IStrategoTerm props = null;
              IStrategoTerm dbName = null;
              IStrategoTerm propsForName = null;
              IStrategoTerm dbUser = null;
              IStrategoTerm propsForUser = null;
              IStrategoTerm db = null;
              IStrategoTerm initializedDb = null;
              IStrategoTerm flattenedDb = null;
              IStrategoTerm migratedDb = null;
              IStrategoTerm cleanedDb = null;
              IStrategoTerm deletedDb = null;
              IStrategoTerm updatedDb = null;
              IStrategoTerm sqlUpdates = null;
              IStrategoTerm storedDb = null;
              IStrategoTerm finalDb = null;
              // The url, database name, user and password are each read from the same properties,
              // which is why props is copied back into term before each call overwrites it.
              term = webdsl_load_properties_0_0.instance.invoke(context, term);
              l1:
              {
                if(term != null)
                {
                  props = term;
                  term = webdsl_database_url_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    url = term;
                    term = props;
                    propsForName = props;
                    term = webdsl_dbname_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      dbName = term;
                      term = propsForName;
                      propsForUser = propsForName;
                      term = webdsl_dbuser_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        dbUser = term;
                        term = propsForUser;
                        term = webdsl_dbpass_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // The password is the current term; the JDBC term takes url, name, user,
                          // password and editor_2.const0, and it is wrapped in a ModelDatabase
                          // with editor_2.constNil0 and editor_2.constNone0.
                          term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{url, dbName, dbUser, term, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
                          db = term;
                          // Each debug_1_0 call prints editor_2.const2 together with a lifted
                          // strategy; a failing debug call also breaks the chain and leads to the
                          // failure report.
                          term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1192.instance);
                          if(term != null)
                          {
                            term = init$Gterm$Database_0_0.instance.invoke(context, db);
                            if(term != null)
                            {
                              initializedDb = term;
                              term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1193.instance);
                              if(term != null)
                              {
                                term = flatten_hibernate_database_0_0.instance.invoke(context, initializedDb);
                                if(term != null)
                                {
                                  // The update cache is flushed right after flattening, so the
                                  // migration starts from the flushed database.
                                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    flattenedDb = term;
                                    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1194.instance);
                                    if(term != null)
                                    {
                                      // migrate_internal_0_2 gets the flattened database as its
                                      // input, with m3 and the old model as its term arguments.
                                      term = migrate_internal_0_2.instance.invoke(context, flattenedDb, m3, oldModel);
                                      if(term != null)
                                      {
                                        migratedDb = term;
                                        IStrategoTerm flushInput = term;
                                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                        // When this flush fails, the migrated database is
                                        // reported, but the chain still continues, because
                                        // cleanedDb is taken from migratedDb rather than from the
                                        // flush result.
                                        if(term == null)
                                        {
                                          // flushing failed: report the failure with the stack trace
                                          term = flushInput;
                                          // failed is a new binding cell that is bound to the
                                          // migrated database and handed to lifted1195 through
                                          // m_601 for the report.
                                          TermReference failed = new TermReference();
                                          if(failed.value == null)
                                          {
                                            failed.value = term;
                                          }
                                          else if(failed.value != term && !failed.value.match(term))
                                          {
                                            break l1;
                                          }
                                          // The frame names become the input term of
                                          // report_failure_1_0; if they cannot be obtained, l1 is
                                          // left and the general failure report runs.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null)
                                          {
                                            break l1;
                                          }
                                          lifted1195 reportStrategy = new lifted1195();
                                          reportStrategy.m_601 = failed;
                                          term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
                                          if(term == null)
                                          {
                                            break l1;
                                          }
                                        }
                                        cleanedDb = migratedDb;
                                        term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1196.instance);
                                        if(term != null)
                                        {
                                          // Restorable tables are deleted from the migrated
                                          // database, then m32schema_list_0_0 turns m3New into the
                                          // schema list that execute$Updates_0_1 applies.
                                          term = delete$Restorable$Tables_0_0.instance.invoke(context, cleanedDb);
                                          if(term != null)
                                          {
                                            deletedDb = term;
                                            term = m32schema_list_0_0.instance.invoke(context, m3New);
                                            if(term != null)
                                            {
                                              term = execute$Updates_0_1.instance.invoke(context, deletedDb, term);
                                              if(term != null)
                                              {
                                                term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  updatedDb = term;
                                                  term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1197.instance);
                                                  if(term != null)
                                                  {
                                                    term = updatedDb;
                                                    // If updates is still unbound it takes the updated
                                                    // database; if it is already bound to a different
                                                    // term that does not match, the chain fails.
                                                    if(updates.value == null)
                                                    {
                                                      updates.value = term;
                                                    }
                                                    else if(updates.value != term && !updates.value.match(term))
                                                    {
                                                      break l1;
                                                    }
                                                    lifted1198 sqlStrategy = new lifted1198();
                                                    sqlStrategy.g_601 = updates;
                                                    // gterm2sql_1_1 works on the updated database with
                                                    // m3New; its own result is only checked for null,
                                                    // and the value left in updates is what gets
                                                    // executed next with editor_2.const560.
                                                    term = gterm2sql_1_1.instance.invoke(context, term, sqlStrategy, m3New);
                                                    if(term != null && updates.value != null)
                                                    {
                                                      sqlUpdates = updates.value;
                                                      term = execute$Update_0_1.instance.invoke(context, sqlUpdates, editor_2.const560);
                                                      if(term != null)
                                                      {
                                                        storedDb = term;
                                                        // The schema update for m3New is executed against
                                                        // the database returned by the previous update, then
                                                        // flushed once more.
                                                        term = store_m3_schema_update_0_0.instance.invoke(context, m3New);
                                                        if(term != null)
                                                        {
                                                          term = execute$Update_0_1.instance.invoke(context, storedDb, term);
                                                          if(term != null)
                                                          {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                            if(term != null)
                                                            {
                                                              finalDb = term;
                                                              term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1199.instance);
                                                              if(term != null)
                                                              {
                                                                // The final database is not returned; the caller
                                                                // only receives editor_2.constNone0.
                                                                term = finalDb;
                                                                term = editor_2.constNone0;
                                                                context.popOnSuccess();
                                                                return term;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              } // l1
              // Reached when any database step fails; the input tuple is reported with
              // report_with_failure_0_2, and a successful report lets the strategy succeed with
              // editor_2.constNone0.
              term = backtrack;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm reportTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term != null)
              {
                frameNames = term;
                reportTerm = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const557, frameNames);
                if(term != null)
                {
                  term = editor_2.constNone0;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached for a wrong input shape, a failure before the database stage that its reporting
    // fallback did not recover, or a failed failure report.
    context.popOnFailure();
    return null;
  }
}
