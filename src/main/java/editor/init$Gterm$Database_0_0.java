/*
 * Opens one JDBC connection from the url, user and password of the JDBCDatabase term. It then
 * lists the names of every table in the connection's current catalog and selects all rows of each
 * table in turn to build its GtermTable. Finally it rebuilds the ModelDatabase with the collected
 * GtermDatabase in third place. The private value helper turns each column value into a term.
 * Every exit pops the frame pushed on entry, on success or on failure, so the context's stack
 * stays balanced.
 */
package editor;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Reads the data of a JDBC database into the database term. ModelDatabase(JDBCDatabase(url, name,
 * user, password, n), updates, _) becomes ModelDatabase(JDBCDatabase(...), updates,
 * GtermDatabase(tables)), one GtermTable(name, columns, rows) for every table of the database, each
 * row the list of its column values (a string, an int, a real, GtermBytes(hex) or None for NULL).
 * Any other term, or a database that cannot be read, fails after a report.
 */
public class init$Gterm$Database_0_0 extends Strategy 
{ 
  /**
   * Shared instance with no fields of its own; invoke keeps all its state in locals.
   */
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("initGtermDatabase_0_0");
    // Only a ModelDatabase application is handled; any other term skips to the failure at the end.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      // The name and the fifth subterm are neither checked nor read here; the JDBCDatabase term is
      // reused unchanged in the result.
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor()
          && database.getSubterm(0).getTermType() == IStrategoTerm.STRING && database.getSubterm(2).getTermType() == IStrategoTerm.STRING
          && database.getSubterm(3).getTermType() == IStrategoTerm.STRING)
      {
        String url = ((IStrategoString)database.getSubterm(0)).stringValue();
        String user = ((IStrategoString)database.getSubterm(2)).stringValue();
        String password = ((IStrategoString)database.getSubterm(3)).stringValue();
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        // Try-with-resources closes the connection both on normal exit and on an SQLException,
        // including one thrown partway through the tables.
        try(Connection connection = DriverManager.getConnection(url, user, password))
        {
          // Names are collected first, so the metadata result set is closed before any table query
          // runs on the same connection.
          List<String> names = new ArrayList<String>();
          DatabaseMetaData meta = connection.getMetaData();
          // The pattern % matches any table name, and only the type TABLE is requested, so entries
          // the driver reports under other types are left out.
          try(ResultSet found = meta.getTables(connection.getCatalog(), null, "%", new String[]{"TABLE"}))
          {
            while(found.next())
            {
              names.add(found.getString("TABLE_NAME"));
            }
          }
          for(String name : names)
          {
            List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
            List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
            // A table name cannot be a parameter; it comes from the database itself and is quoted.
            try(Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery("SELECT * FROM `" + name.replace("`", "``") + "`"))
            {
              ResultSetMetaData columnsMeta = result.getMetaData();
              int count = columnsMeta.getColumnCount();
              // JDBC columns are numbered from 1, so with three columns i runs 1, 2, 3 and fills
              // values[0], values[1] and values[2].
              for(int i = 1; i <= count; i++)
              {
                // The column label, which is the alias when one is set, becomes the column name.
                columns.add(factory.makeString(columnsMeta.getColumnLabel(i)));
              }
              while(result.next())
              {
                IStrategoTerm[] values = new IStrategoTerm[count];
                for(int i = 1; i <= count; i++)
                {
                  values[i - 1] = value(factory, result.getObject(i));
                }
                rows.add(factory.makeList(values));
              }
            }
            tables.add(factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{factory.makeString(name),
                factory.makeList(columns.toArray(new IStrategoTerm[columns.size()])),
                factory.makeList(rows.toArray(new IStrategoTerm[rows.size()]))}));
          }
        }
        catch(SQLException e)
        {
          // the database cannot be read: report it with the current stack trace
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If the stack-trace primitive fails, nothing is reported, but the strategy still fails.
          if(frames != null)
          {
            report_with_failure_0_2.instance.invoke(context, factory.makeString(e.getMessage() == null ? e.toString() : e.getMessage()), editor_2.constNew_editorB_8, frames);
          }
          // Tables read before the error are dropped, so no partial database is answered.
          context.popOnFailure();
          return null;
        }
        IStrategoTerm data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
        // Subterm 1 is kept as it was, and whatever stood in the third place is replaced.
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{database, term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * Maps one JDBC value to a term, with the checks in this order; any type not matched below, such
   * as BigDecimal, becomes its toString text.
   */
  private static IStrategoTerm value(ITermFactory factory, Object value)
  {
    if(value == null)
      return editor_2.constNone0;
    if(value instanceof byte[])
    {
      StringBuilder hex = new StringBuilder();
      for(byte b : (byte[])value)
        hex.append(String.format("%02x", b & 0xff));
      return factory.makeAppl(editor_2._consGtermBytes_1, new IStrategoTerm[]{factory.makeString(hex.toString())});
    }
    if(value instanceof Boolean)
      return factory.makeInt(((Boolean)value).booleanValue() ? 1 : 0);
    if(value instanceof Byte || value instanceof Short || value instanceof Integer)
      return factory.makeInt(((Number)value).intValue());
    // A Long stays an int only if it fits: 42L gives 42, while 3000000000L changes when cast,
    // fails this test and ends as the string 3000000000.
    if(value instanceof Long && ((Long)value).longValue() == ((Long)value).intValue())
      return factory.makeInt(((Long)value).intValue());
    if(value instanceof Float || value instanceof Double)
      return factory.makeReal(((Number)value).doubleValue());
    if(value instanceof java.time.LocalDateTime)
      return factory.makeString(java.sql.Timestamp.valueOf((java.time.LocalDateTime)value).toString());
    return factory.makeString(value.toString());
  }
}
