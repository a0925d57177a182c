/*
 * Each test starts from a database created by createdatabase on the unchanged sample, then runs
 * detect_transformation on the application, edited or not, and compares the term written to
 * acodasample.mmt. The database is dropped after each test.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The transformation from the data model stored by createdatabase to the application's. */
class DetectTransformationTest {
  private HostRun run;

  @BeforeEach
  void createDatabase() throws Exception {
    run = new HostRun("acoda_detect");
    assertEquals(0, run.run("editor_createdatabase_0_0", "acodasample.app"), run.output);
  }

  @AfterEach
  void dropDatabase() throws Exception {
    try(Connection connection = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
        Statement statement = connection.createStatement()) {
      statement.execute("DROP DATABASE IF EXISTS `" + run.database + "`");
    }
  }

  @Test
  void namesTheRenamedAddedAndDroppedAttributes() throws Exception {
    // The replacements match the sample's exact spacing: age becomes years, active is removed and
    // budget is added after title. If a pattern does not match, that part of the file stays
    // unchanged and the expected term below is not produced.
    run.write("acodasample.app", run.read("acodasample.app")
        .replace("    age      :: Int\n", "    years    :: Int\n")
        .replace("    active   :: Bool\n", "")
        .replace("    title :: String\n", "    title :: String\n    budget :: Int\n"));
    assertEquals(0, run.run("editor_detect_transformation_0_0", "acodasample.app"), run.output);
    // Person's changes are grouped in a Globalization on its entity step, while the addition sits
    // at the path Project/owner with MinCard(0), MaxCard(1).
    assertEquals("TransformationList([Globalization(APath(AbbrEntityStep(Name(\"Person\"))),TransformationList(["
        + "Transformation(APath(AbbrAttStep(Name(\"age\"))),Rename(Name(\"years\")),[]),"
        + "Transformation(APath(AbbrAttStep(Name(\"active\"))),Removal,[])])),"
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"Project\")),AbbrAttStep(Name(\"owner\")))),"
        + "Addition(Att(Name(\"budget\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])),[])])",
        run.read("acodasample.mmt").trim());
  }

  /** The stored model has MaxCard(0) where the application's has MaxCard(-1). */
  @Test
  void unchangedApplicationGivesTheIdentity() throws Exception {
    assertEquals(0, run.run("editor_detect_transformation_0_0", "acodasample.app"), run.output);
    // An empty list means that the cardinality difference is not reported as a transformation.
    assertEquals("TransformationList([])", run.read("acodasample.mmt").trim());
  }
}
