package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The test program runs every suite of the package on the sample, and none fails. */
class AcodaTestProgramTest {
  @Test
  void everySuitePasses() {
    assertEquals(0, acodaTest.run(new String[]{"sample"}));
  }
}
