/*
 * Copies rows held in a term-level database into a live JDBC database. The rows come from the
 * third field of the input ModelDatabase, while the connection details come from the ModelDatabase
 * that s produces from the same input. tableNames decides which tables may be written, pairs turns
 * each row into column names and values, and value converts each term into a JDBC parameter.
 * Foreign key checks are switched off before the first insert and on again after the last. All of
 * this runs on one connection, because that setting holds only for the session that set it.
 */
package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.desugar$M3_0_0;

/**
 * Writes the data that the database term holds (ModelDatabase(db, updates, GtermDatabase(tables)))
 * back into the JDBC database as SQL inserts. s yields the ModelDatabase to write into. Only the
 * tables of the model m (one per type, by table$Name_0_1, and one per plural attribute, by
 * table$Name_0_2) are written, and of each table only the columns the database has now.
 * Answers the database term that s yields; fails after a report when an insert fails.
 */
public class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm m)
  {
    ITermFactory factory = context.getFactory();
    context.push("gterm2sql_1_1");
    // gterm keeps the input, whose rows are written. A null from s, or either term not being a
    // ModelDatabase, fails the strategy.
    IStrategoTerm gterm = term;
    IStrategoTerm target = s.invoke(context, term);
    if(target != null && gterm.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)gterm).getConstructor()
        && target.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)target).getConstructor())
    {
      IStrategoTerm database = target.getSubterm(0);
      IStrategoTerm data = gterm.getSubterm(2);
      // Fields 0, 2 and 3 of JDBCDatabase are used as URL, user and password for DriverManager;
      // field 1 is not read here.
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor()
          && database.getSubterm(0).getTermType() == IStrategoTerm.STRING && database.getSubterm(2).getTermType() == IStrategoTerm.STRING
          && database.getSubterm(3).getTermType() == IStrategoTerm.STRING
          && data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        // The allowed names are computed before connecting. A model that yields none still opens
        // the connection and toggles the key checks but inserts nothing.
        Set<String> modelTables = tableNames(context, m);
        String url = ((IStrategoString)database.getSubterm(0)).stringValue();
        String user = ((IStrategoString)database.getSubterm(2)).stringValue();
        String password = ((IStrategoString)database.getSubterm(3)).stringValue();
        try(Connection connection = DriverManager.getConnection(url, user, password))
        {
          // The statement is closed at once; the setting stays on the connection, which outlives
          // it.
          try(Statement statement = connection.createStatement())
          {
            // The rows of one table may refer to rows of a table written later.
            statement.execute("SET FOREIGN_KEY_CHECKS = 0");
          }
          for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
          {
            IStrategoTerm table = rest.head();
            // Entries that are not a named GtermTable with a row list are skipped without failing,
            // unlike in flatten_hibernate_database_0_0.
            if(table.getTermType() != IStrategoTerm.APPL || editor_2._consGtermTable_3 != ((IStrategoAppl)table).getConstructor()
                || table.getSubterm(0).getTermType() != IStrategoTerm.STRING || table.getSubterm(2).getTermType() != IStrategoTerm.LIST)
              continue;
            String name = ((IStrategoString)table.getSubterm(0)).stringValue();
            if(!modelTables.contains(name))
              continue;
            Set<String> present = new HashSet<String>();
            // The live table's columns are read from the driver metadata for the current catalog.
            // A table the database does not have yields an empty set and is skipped.
            try(ResultSet columns = connection.getMetaData().getColumns(connection.getCatalog(), null, name, "%"))
            {
              while(columns.next())
                present.add(columns.getString("COLUMN_NAME"));
            }
            if(present.isEmpty())
              continue;
            // Each row gets its own INSERT naming only its columns that the table also has. With
            // present = {id, name} and row GtermRow([("id", 1), ("old", 2)]), the statement is
            // INSERT INTO `t` (`id`) VALUES (?) with 1 bound.
            for(IStrategoList rows = (IStrategoList)table.getSubterm(2); !rows.isEmpty(); rows = rows.tail())
            {
              List<String> names = new ArrayList<String>();
              List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
              pairs(table.getSubterm(1), rows.head(), names, values);
              StringBuilder columnList = new StringBuilder();
              StringBuilder marks = new StringBuilder();
              List<IStrategoTerm> written = new ArrayList<IStrategoTerm>();
              for(int i = 0; i < names.size(); i++)
              {
                if(!present.contains(names.get(i)))
                  continue;
                // The size of written counts the columns already listed, so separators go only
                // between entries.
                if(written.size() > 0)
                {
                  columnList.append(", ");
                  marks.append(", ");
                }
                // Backticks inside a name are doubled, so a name a`b is written as `a``b`.
                columnList.append('`').append(names.get(i).replace("`", "``")).append('`');
                marks.append('?');
                written.add(values.get(i));
              }
              // A row with no matching column would give an empty column list, so no statement is
              // made for it.
              if(written.isEmpty())
                continue;
              // Table and column names cannot be parameters: they are the database's own, quoted.
              // The values are parameters.
              try(PreparedStatement insert = connection.prepareStatement("INSERT INTO `" + name.replace("`", "``") + "` (" + columnList + ") VALUES (" + marks + ")"))
              {
                // JDBC parameters are numbered from 1, in the same order as the listed columns.
                for(int i = 0; i < written.size(); i++)
                  insert.setObject(i + 1, value(written.get(i)));
                // Rows are inserted one at a time with no batch or explicit transaction, so under
                // the connection's default auto-commit the rows written before a failing insert
                // remain.
                insert.executeUpdate();
              }
            }
          }
          try(Statement statement = connection.createStatement())
          {
            // This is reached only when every insert succeeded; any SQLException jumps to the
            // catch, and the connection is closed by try-with-resources.
            statement.execute("SET FOREIGN_KEY_CHECKS = 1");
          }
        }
        catch(SQLException e)
        {
          // writing failed: report it with the current stack trace
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(frames != null)
          {
            // The report text is the exception message, or its toString when the message is null.
            // If no frames are available, the strategy fails without a report.
            report_with_failure_0_2.instance.invoke(context, factory.makeString(e.getMessage() == null ? e.toString() : e.getMessage()), editor_2.constNew_editorB_10, frames);
          }
          context.popOnFailure();
          return null;
        }
        context.popOnSuccess();
        // target, not the input, is answered, so the caller goes on with the database term that s
        // produced.
        return target;
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The tables of model m: table$Name_0_1 of each type and table$Name_0_2 of each of its
   * attributes, where these apply.
   */
  private static Set<String> tableNames(Context context, IStrategoTerm m)
  {
    // Insertion order is kept and duplicate names are dropped.
    Set<String> names = new LinkedHashSet<String>();
    // The model is prepared as m32schema_list_0_0 prepares it, so that the names are those of the
    // schema that created the tables.
    IStrategoTerm prepared = desugar$M3_0_0.instance.invoke(context, m);
    // Each preparation step runs only if the previous one succeeded. If any step fails, the
    // unprepared m is used as it is.
    if(prepared != null)
      prepared = annotate$Att$Source_0_0.instance.invoke(context, prepared);
    if(prepared != null)
      prepared = inline$Sub$Types_0_0.instance.invoke(context, prepared);
    if(prepared != null)
      m = prepared;
    // A model that is not a one-field term over a list gives an empty set, and the caller then
    // writes no table.
    if(m.getTermType() != IStrategoTerm.APPL || m.getSubtermCount() != 1 || m.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return names;
    for(IStrategoList rest = (IStrategoList)m.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm type = rest.head();
      // Only terms with three fields count as types, and field 2 is read as the attribute list.
      if(type.getTermType() != IStrategoTerm.APPL || type.getSubtermCount() != 3)
        continue;
      IStrategoTerm table = table$Name_0_1.instance.invoke(context, type, m);
      if(table != null && table.getTermType() == IStrategoTerm.STRING)
        names.add(((IStrategoString)table).stringValue());
      if(type.getSubterm(2).getTermType() != IStrategoTerm.LIST)
        continue;
      for(IStrategoList atts = (IStrategoList)type.getSubterm(2); !atts.isEmpty(); atts = atts.tail())
      {
        IStrategoTerm att = atts.head();
        // Only Att terms that is$Plural$Att_0_0 accepts get a connection table name, computed from
        // the attribute, the model and the type that owns it.
        if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()
            || is$Plural$Att_0_0.instance.invoke(context, att) == null)
          continue;
        IStrategoTerm connection = table$Name_0_2.instance.invoke(context, att, m, type);
        if(connection != null && connection.getTermType() == IStrategoTerm.STRING)
          names.add(((IStrategoString)connection).stringValue());
      }
    }
    return names;
  }

  /**
   * The column names and values of a row: GtermRow([(column, value), ...]) or a list of values in
   * the order of columns.
   */
  private static void pairs(IStrategoTerm columns, IStrategoTerm row, List<String> names, List<IStrategoTerm> values)
  {
    // Flat rows name each value themselves, and the columns argument is not used. A pair whose
    // first part is not a string is dropped.
    if(row.getTermType() == IStrategoTerm.APPL && editor_2._consGtermRow_1 == ((IStrategoAppl)row).getConstructor()
        && row.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList rest = (IStrategoList)row.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm pair = rest.head();
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2 && pair.getSubterm(0).getTermType() == IStrategoTerm.STRING)
        {
          names.add(((IStrategoString)pair.getSubterm(0)).stringValue());
          values.add(pair.getSubterm(1));
        }
      }
    }
    else if(row.getTermType() == IStrategoTerm.LIST && columns.getTermType() == IStrategoTerm.LIST)
    {
      // Positional rows are zipped with the column list and stop at the shorter one, so columns
      // ["a", "b", "c"] and row [1, 2] give a = 1 and b = 2. A non-string column drops its value
      // while both lists still advance, which keeps them in step.
      IStrategoList value = (IStrategoList)row;
      for(IStrategoList column = (IStrategoList)columns; !column.isEmpty() && !value.isEmpty(); column = column.tail(), value = value.tail())
      {
        if(column.head().getTermType() == IStrategoTerm.STRING)
        {
          names.add(((IStrategoString)column.head()).stringValue());
          values.add(value.head());
        }
      }
    }
  }

  /**
   * Converts one term into the object bound to an insert parameter. The cases are checked in
   * order, and the first match decides.
   */
  private static Object value(IStrategoTerm value)
  {
    // Strings, ints and reals become String, Integer and Double, which setObject hands to the
    // driver.
    switch(value.getTermType())
    {
      case IStrategoTerm.STRING:
        return ((IStrategoString)value).stringValue();
      case IStrategoTerm.INT:
        return Integer.valueOf(((IStrategoInt)value).intValue());
      case IStrategoTerm.REAL:
        return Double.valueOf(((IStrategoReal)value).realValue());
      default:
        break;
    }
    if(value.getTermType() == IStrategoTerm.APPL && editor_2._consGtermBytes_1 == ((IStrategoAppl)value).getConstructor()
        && value.getSubterm(0).getTermType() == IStrategoTerm.STRING)
    {
      // The hex text holds two digits per byte, so "0aff" gives {10, -1} because 255 cast to byte
      // is -1. The integer division leaves out an odd final digit.
      String hex = ((IStrategoString)value.getSubterm(0)).stringValue();
      byte[] bytes = new byte[hex.length() / 2];
      for(int i = 0; i < bytes.length; i++)
        bytes[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
      return bytes;
    }
    // None and any other term are written as NULL.
    return null;
  }
}
