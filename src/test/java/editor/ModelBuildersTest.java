/*
 * Runs the wdldm2m3 and wdl2schema builders on a copy of the sample, or of a resource application,
 * and checks their output files. The m3 model is compared as a whole term, while the SQL schema is
 * checked only for fragments it must contain.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The sample's data model as an m3 model and as a schema. */
class ModelBuildersTest {

  @Test
  void m3ModelHoldsEachEntityWithItsAttributes() throws Exception {
    HostRun run = new HostRun("acoda_m3");
    // The builder writes acodasample.m3 in the project folder, which is read back below.
    assertEquals(0, run.run("editor_wdldm2m3_0_0", "acodasample.app"), run.output);
    // Every attribute has MinCard(0), and collections have MaxCard(-1). Only name carries Id and
    // Unique, the tasks list is Indexed, and Task.project names its inverse Project.tasks.
    assertEquals("MM([Type(Name(\"Person\"),None,["
        + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1),Id,Unique]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"active\"),PrimType(Name(\"Bool\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"projects\"),DeclType(Name(\"Project\")),[MinCard(0),MaxCard(-1)])]),"
        + "Type(Name(\"Project\"),None,["
        + "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"owner\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"tasks\"),DeclType(Name(\"Task\")),[MinCard(0),MaxCard(-1),Indexed])]),"
        + "Type(Name(\"Task\"),None,["
        + "Att(Name(\"description\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"hours\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"project\"),DeclType(Name(\"Project\")),[MinCard(0),MaxCard(1),Inverse(Name(\"Project\"),Name(\"tasks\"))])])])",
        run.read("acodasample.m3"));
  }

  /** A subtype keeps its super type as Some(Name(super)) through the desugaring. */
  @Test
  void m3ModelNamesTheSuperTypeOfASubtype() throws Exception {
    HostRun run = new HostRun("acoda_m3");
    // The resource replaces acodasample.app, so the builder runs on the subtype application under
    // the sample's file name.
    try(InputStream in = getClass().getResourceAsStream("subtype.app")) {
      run.write("acodasample.app", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    assertEquals(0, run.run("editor_wdldm2m3_0_0", "acodasample.app"), run.output);
    assertEquals("MM([Type(Name(\"Person\"),None,[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])]),"
        + "Type(Name(\"Manager\"),Some(Name(\"Person\")),[Att(Name(\"level\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])])])",
        run.read("acodasample.m3"));
  }

  @Test
  void schemaHoldsATablePerEntityAndCollection() throws Exception {
    HostRun run = new HostRun("acoda_schema");
    assertEquals(0, run.run("editor_wdl2schema_0_0", "acodasample.app"), run.output);
    String schema = run.read("acodasample.sql");
    // _Person starts with a DISCRIMINATOR column, and reference attributes become varchar(32)
    // columns named after type and attribute. The indexed list gets an index column, and the model
    // is stored in _schema_update as a CHAR(...) call.
    for(String part : new String[] {
        "CREATE TABLE `_Person` (\n  `DISCRIMINATOR` varchar(255)", "`_name` varchar(255)", "`_age` int,\n  `_active` bit(1),\n  PRIMARY KEY (`_name`)",
        "CREATE TABLE `Person_projects_Project` (", "CREATE TABLE `_Project` (", "`_title` varchar(255)", "`Project_owner` varchar(32)\n",
        "CREATE TABLE `Project_tasks_Task` (", "`Projecttasks_index` int NOT NULL", "CREATE TABLE `_Task` (", "`_description` varchar(255)",
        "`_hours` int,\n  `Task_project` varchar(32)\n", "INSERT INTO `_schema_update` (`model`) VALUES (CHAR(77, 77, 40,"})
      assertTrue(schema.contains(part), part + " missing from\n" + schema);
  }
}
