// Stand-in for the exit of a Stratego program (org.strategoxt.stratego_lib), written from the
// callers of exit_0_0: the exit status travels up as this exception instead of System.exit, so
// that a main class (or fork_and_wait_1_0) can catch it and decide.
package org.strategoxt.stratego_lib;

public class ExitException extends RuntimeException {
  private final int status;

  public ExitException(int status) {
    super("exit " + status);
    this.status = status;
  }

  public int getStatus() {
    return status;
  }
}
