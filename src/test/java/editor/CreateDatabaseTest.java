/*
 * Runs builders in a separate JVM through HostRun to check two things: the database made by
 * createdatabase has exactly the tables and columns of the schema file written by wdl2schema, and
 * a refused database user ends with exit status 1 and a message instead of an exception trace.
 * Each test assigns run first, and dropDatabase then removes the database it names on the local
 * MySQL server.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The application's tables created in the database that application.ini names. */
class CreateDatabaseTest {
  private HostRun run;

  @AfterEach
  void dropDatabase() throws Exception {
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
        Statement statement = connection.createStatement()) {
      // IF EXISTS lets cleanup pass when no database was made, as in the refused-user test.
      statement.execute("DROP DATABASE IF EXISTS `" + run.database + "`");
    }
  }

  @Test
  void createsTheTablesAndColumnsOfTheSchema() throws Exception {
    run = new HostRun("acoda_create");
    assertEquals(0, run.run("editor_wdl2schema_0_0", "acodasample.app"), run.output);
    Map<String, Set<String>> schema = new TreeMap<>();
    // Group 1 is the table name and group 2 the body up to the closing ');', which must hold no
    // semicolon.
    Matcher table = Pattern.compile("CREATE TABLE (?:IF NOT EXISTS )?`(\\w+)` \\(([^;]*)\\);").matcher(run.read("acodasample.sql"));
    while(table.find()) {
      // A backquoted name followed by a space and a lowercase type, such as `_age` int, counts as
      // a column; PRIMARY KEY (`_name`) does not match.
      Matcher column = Pattern.compile("`(\\w+)` [a-z]").matcher(table.group(2));
      while(column.find())
        schema.computeIfAbsent(table.group(1), name -> new TreeSet<>()).add(column.group(1));
    }
    // These tables must be present, but other tables may also appear in the file.
    assertTrue(schema.keySet().containsAll(Set.of("_Person", "_Project", "_Task", "Person_projects_Project", "Project_tasks_Task")), schema.toString());

    assertEquals(0, run.run("editor_createdatabase_0_0", "acodasample.app"), run.output);
    Map<String, Set<String>> database = new TreeMap<>();
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
        PreparedStatement query = connection.prepareStatement("SELECT TABLE_NAME, COLUMN_NAME FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = ?")) {
      query.setString(1, run.database);
      try(ResultSet result = query.executeQuery()) {
        while(result.next())
          database.computeIfAbsent(result.getString(1), name -> new TreeSet<>()).add(result.getString(2));
      }
    }
    // Both sides are sets of columns per table, so column order does not matter.
    assertEquals(schema, database);
  }

  @Test
  void reportsAnUnknownUserWithoutCrashing() throws Exception {
    run = new HostRun("acoda_create_user");
    run.write("application.ini", run.read("application.ini").replace("dbuser=root", "dbuser=acoda_nobody"));
    assertEquals(1, run.run("editor_createdatabase_0_0", "acodasample.app"), run.output);
    assertTrue(run.output.contains("Access denied for user 'acoda_nobody'") && run.output.contains("creating the database failed"), run.output);
    assertFalse(run.output.contains("Exception"), run.output);
  }
}
