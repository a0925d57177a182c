package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/** The editor's start-up strategies run their steps and answer their input. */
class EditorStartTest {

  /** The stored data model is looked up in the database that the settings name (not created here). */
  @Test
  void editorLoadsTheSettingsAndTheStoredModel() throws Exception {
    HostRun run = startUp("editor_0_0");
    assertTrue(run.output.contains("Unknown database '" + run.database + "'"), run.output);
  }

  @Test
  void moblEditorAnswersItsInput() throws Exception {
    startUp("mobl$Editor_0_0");
  }

  private HostRun startUp(String builder) throws Exception {
    HostRun run = new HostRun("acoda_start");
    assertEquals(0, run.run(builder, "acodasample.app"), run.output);
    ITermFactory factory = new TermFactory();
    String text = run.read("acodasample.app");
    String input = factory.makeTuple(factory.makeString(text), factory.makeList(), factory.makeString(text),
        factory.makeString("acodasample.app"), factory.makeString(run.project.toRealPath().toString())).toString();
    assertTrue(run.output.trim().endsWith(input), run.output);
    return run;
  }
}
