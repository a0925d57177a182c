// Stand-in for the counters of the Stratego library's unit-test strategies
// (org.strategoxt.stratego_lib): apply_and_check_4_0 records each test's outcome here and prints
// it; the test program's main class reads the counts when the suites are done.
package org.strategoxt.stratego_lib;

public final class TestReport {
  private static int successes;

  private static int failures;

  private TestReport() {
  }

  /** Counts one test and prints its outcome on stdout. */
  public static synchronized void record(String name, boolean passed) {
    if(passed)
      successes++;
    else
      failures++;
    System.out.println((passed ? "OK     " : "FAILED ") + name);
  }

  public static synchronized int getSuccesses() {
    return successes;
  }

  public static synchronized int getFailures() {
    return failures;
  }
}
