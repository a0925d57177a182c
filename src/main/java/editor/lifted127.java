/*
 * Runs the statement held in the current term on the database at z_200, logging in as b_201 with
 * password c_201. All four must be string terms, or the strategy fails before connecting.
 */
package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted127 extends Strategy 
{
  TermReference z_200;
  TermReference a_201;
  TermReference b_201;
  TermReference c_201;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Runs one update statement on the JDBC database (url z, user b, password c); answers the
    // statement. A database that does not exist yet is created on connecting.
    if(z_200.value == null || b_201.value == null || c_201.value == null)
      return null;
    if(currentTerm.getTermType() != IStrategoTerm.STRING || z_200.value.getTermType() != IStrategoTerm.STRING
        || b_201.value.getTermType() != IStrategoTerm.STRING || c_201.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String sql = ((IStrategoString)currentTerm).stringValue();
    // User and password travel as connection properties, together with the flag that creates the
    // database.
    Properties properties = new Properties();
    properties.setProperty("user", ((IStrategoString)b_201.value).stringValue());
    properties.setProperty("password", ((IStrategoString)c_201.value).stringValue());
    properties.setProperty("createDatabaseIfNotExist", "true");
    try(Connection connection = DriverManager.getConnection(((IStrategoString)z_200.value).stringValue(), properties);
        Statement statement = connection.createStatement())
    {
      // execute accepts any kind of statement. Its boolean result and any update count are
      // ignored.
      statement.execute(sql);
    }
    catch(SQLException e)
    {
      // The error is printed with the statement, and the strategy fails so a caller can stop or
      // recover.
      System.err.println(e.getMessage() + ": " + sql);
      return null;
    }
    // The statement comes back unchanged, so a successful run can be followed by the next step.
    return currentTerm;
  }
}
