/*
 * Turns a query string into a term list of rows. The SQL statement is the current term, and the
 * url, user and password come from v_199, x_199 and y_199.
 */
package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted119 extends Strategy 
{
  TermReference v_199;
  TermReference w_199;
  TermReference x_199;
  TermReference y_199;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Runs one query on the JDBC database (url v, user x, password y); the result is the list of
    // rows, each row the list of its column values as strings (a NULL value as "").
    if(v_199.value == null || x_199.value == null || y_199.value == null)
      return null;
    // Every value used must be a string term. Otherwise the strategy fails before any connection
    // is opened.
    if(currentTerm.getTermType() != IStrategoTerm.STRING || v_199.value.getTermType() != IStrategoTerm.STRING
        || x_199.value.getTermType() != IStrategoTerm.STRING || y_199.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String sql = ((IStrategoString)currentTerm).stringValue();
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    // try-with-resources closes the result set, the statement and the connection in reverse order,
    // even when a query fails.
    try(Connection connection = DriverManager.getConnection(((IStrategoString)v_199.value).stringValue(),
          ((IStrategoString)x_199.value).stringValue(), ((IStrategoString)y_199.value).stringValue());
        Statement statement = connection.createStatement();
        ResultSet result = statement.executeQuery(sql))
    {
      int columns = result.getMetaData().getColumnCount();
      while(result.next())
      {
        IStrategoTerm[] row = new IStrategoTerm[columns];
        for(int i = 0; i < columns; i++)
        {
          // JDBC numbers columns from 1, hence i + 1.
          String value = result.getString(i + 1);
          row[i] = termFactory.makeString(value == null ? "" : value);
        }
        // Every row has the same length, the column count read once above.
        rows.add(termFactory.makeList(row));
      }
    }
    catch(SQLException e)
    {
      // Any database error is printed with the failing statement, and the strategy fails.
      System.err.println(e.getMessage() + ": " + sql);
      return null;
    }
    // Two rows of three columns give [["a","b","c"],["d","","f"]]. A query that returns no rows
    // gives [].
    currentTerm = termFactory.makeList(rows.toArray(new IStrategoTerm[rows.size()]));
    return currentTerm;
  }
}
