/*
 * Before each test, createdatabase builds the sample database and JDBC inserts two persons and one
 * project. A test then writes a transformation resource as migration.mmt, runs the migrate builder
 * and reads the result back through SQL. connect and dropDatabase use the database named by run,
 * which the setup assigns first.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The data of the sample database migrated by a transformation file. */
class MigrateTest {
  private HostRun run;

  @BeforeEach
  void createAndFillDatabase() throws Exception {
    run = new HostRun("acoda_migrate");
    assertEquals(0, run.run("editor_createdatabase_0_0", "acodasample.app"), run.output);
    try(Connection connection = connect();
        PreparedStatement person = connection.prepareStatement("INSERT INTO `_Person` (`_name`, `_age`, `_active`) VALUES (?, ?, ?)");
        PreparedStatement project = connection.prepareStatement("INSERT INTO `_Project` (`_title`) VALUES (?)")) {
      for(Object[] row : new Object[][]{{"alice", 30, true}, {"bob", 40, false}}) {
        // Parameters are 1-based, so row[i] binds to parameter i + 1; true and false go into the
        // _active column.
        for(int i = 0; i < row.length; i++)
          person.setObject(i + 1, row[i]);
        person.executeUpdate();
      }
      project.setString(1, "p1");
      project.executeUpdate();
    }
  }

  @AfterEach
  void dropDatabase() throws Exception {
    try(Connection connection = connect(); Statement statement = connection.createStatement()) {
      // There is no IF EXISTS here because the setup has already asserted that the database was
      // created.
      statement.execute("DROP DATABASE `" + run.database + "`");
    }
  }

  @Test
  void renamesAddsAndRemovesAttributes() throws Exception {
    migrate("rename-add-remove.mmt");
    // The ages of both rows are now read from the renamed _years column.
    assertEquals("alice 30, bob 40, ", query("SELECT `_name`, `_years` FROM `_Person` ORDER BY `_name`"));
    assertFalse(query("SHOW COLUMNS FROM `_Person`").contains("_active"));
    // The existing project gets 0 in the new _budget column.
    assertEquals("p1 0, ", query("SELECT `_title`, `_budget` FROM `_Project`"));
    // The newest _schema_update row holds the model after migration.
    String model = query("SELECT `model` FROM `_schema_update` ORDER BY `id` DESC LIMIT 1");
    assertTrue(model.contains("Name(\"years\")") && model.contains("Name(\"budget\")") && !model.contains("active"), model);
  }

  /** A mandatory reference attribute cannot be added to existing rows. */
  @Test
  void impossibleTransformationLeavesTheDataUnchanged() throws Exception {
    migrate("impossible.mmt");
    assertTrue(run.output.contains("impossible cardinality migration"), run.output);
    // Adding 0 turns the bit value of _active into a number, so the rows read back as 1 and 0.
    assertEquals("alice 30 1, bob 40 0, ", query("SELECT `_name`, `_age`, `_active` + 0 FROM `_Person` ORDER BY `_name`"));
    assertEquals("p1, ", query("SELECT `_title` FROM `_Project`"));
  }

  private void migrate(String resource) throws Exception {
    try(InputStream in = getClass().getResourceAsStream(resource)) {
      run.write("migration.mmt", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    // Exit status 0 is expected even for the impossible migration, which reports its failure only
    // in the output.
    assertEquals(0, run.run("editor_migrate_0_0", "migration.mmt"), run.output);
  }

  /** The rows of the query, each as its values joined by spaces and ended by ", ". */
  private String query(String sql) throws Exception {
    StringBuilder rows = new StringBuilder();
    try(Connection connection = connect(); Statement statement = connection.createStatement();
        ResultSet result = statement.executeQuery(sql)) {
      int columns = result.getMetaData().getColumnCount();
      while(result.next()) {
        // For example, two columns over the rows (alice, 30) and (bob, 40) give "alice 30, bob 40,
        // ".
        for(int i = 1; i <= columns; i++)
          rows.append(i > 1 ? " " : "").append(result.getString(i));
        rows.append(", ");
      }
    }
    return rows.toString();
  }

  private Connection connect() throws Exception {
    // When run is null the URL names no database; otherwise statements go to the test's own
    // database.
    return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + (run == null ? "" : run.database), "root", "");
  }
}
