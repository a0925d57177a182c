package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Drops from the JDBC database every table whose data the database term holds
 * (ModelDatabase(JDBCDatabase(...), updates, GtermDatabase(tables))), so that the new schema can
 * create them again and gterm2sql_1_1 can restore their data. The term itself is returned
 * unchanged; a failing drop fails after a report.
 */
public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("deleteRestorableTables_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      IStrategoTerm data = term.getSubterm(2);
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor()
          && database.getSubterm(0).getTermType() == IStrategoTerm.STRING && database.getSubterm(2).getTermType() == IStrategoTerm.STRING
          && database.getSubterm(3).getTermType() == IStrategoTerm.STRING
          && data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        String url = ((IStrategoString)database.getSubterm(0)).stringValue();
        String user = ((IStrategoString)database.getSubterm(2)).stringValue();
        String password = ((IStrategoString)database.getSubterm(3)).stringValue();
        try(Connection connection = DriverManager.getConnection(url, user, password);
            Statement statement = connection.createStatement())
        {
          // Foreign keys between the tables must not decide the order of the drops.
          statement.execute("SET FOREIGN_KEY_CHECKS = 0");
          for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
          {
            IStrategoTerm table = rest.head();
            if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor()
                && table.getSubterm(0).getTermType() == IStrategoTerm.STRING)
            {
              // A table name cannot be a parameter; it is the name the database gave and is quoted.
              String name = ((IStrategoString)table.getSubterm(0)).stringValue();
              statement.execute("DROP TABLE IF EXISTS `" + name.replace("`", "``") + "`");
            }
          }
          statement.execute("SET FOREIGN_KEY_CHECKS = 1");
        }
        catch(SQLException e)
        {
          // dropping failed: report it with the current stack trace
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(frames != null)
          {
            report_with_failure_0_2.instance.invoke(context, factory.makeString(e.getMessage() == null ? e.toString() : e.getMessage()), editor_2.constNew_editorB_9, frames);
          }
          context.popOnFailure();
          return null;
        }
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
