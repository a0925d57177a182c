package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The keys of each type of the application's data model; a type without keys adds no line. */
class IntegrityCheckTest {

  @Test
  void namesTheKeyOfTheSample() throws Exception {
    HostRun run = new HostRun("acoda_integrity");
    assertEquals(0, run.run("editor_integrity_check_0_0", "acodasample.app"), run.output);
    assertEquals("Person.name: primary key", run.read("acodasample-integrity.txt"));
  }

  /** An entity with two id attributes: both are named, the check does not fail. */
  @Test
  void namesBothKeysOfAnEntityWithTwo() throws Exception {
    HostRun run = new HostRun("acoda_integrity");
    try(InputStream in = getClass().getResourceAsStream("two-keys.app")) {
      run.write("acodasample.app", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    assertEquals(0, run.run("editor_integrity_check_0_0", "acodasample.app"), run.output);
    assertEquals("Person.name: primary key\nProject.title: primary key\nProject.code: primary key",
        run.read("acodasample-integrity.txt"));
  }
}
