/*
 * Runs an external program and succeeds with its input term unchanged only when that program exits
 * with status 0. The command is the four strings in c_502, d_502, f_502 and g_502, in that order;
 * e_502 names the file read as standard input and i_502 the file written as standard output, while
 * standard error goes to this process's own. A non-string field, an I/O error, a non-zero exit or
 * an interruption each fail with null.
 */
package editor;

import java.io.File;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted933 extends Strategy 
{
  TermReference c_502;
  TermReference d_502;
  TermReference e_502;
  TermReference i_502;
  TermReference f_502;
  TermReference g_502;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Runs the client database's program, the first field, with the other three fields as its
    // arguments; the SQL file is its input and the output file receives what it prints.
    TermReference[] fields = {c_502, d_502, f_502, g_502};
    String[] command = new String[4];
    for(int i = 0; i < 4; i++)
    {
      if(fields[i].value == null || fields[i].value.getTermType() != IStrategoTerm.STRING)
        return null;
      command[i] = ((IStrategoString)fields[i].value).stringValue();
    }
    if(e_502.value == null || i_502.value == null || e_502.value.getTermType() != IStrategoTerm.STRING
        || i_502.value.getTermType() != IStrategoTerm.STRING)
      return null;
    Process process = null;
    try
    {
      // Writing to the file named by i_502 replaces any earlier contents of that file.
      process = new java.lang.ProcessBuilder(command)
          .redirectInput(new File(((IStrategoString)e_502.value).stringValue()))
          .redirectOutput(new File(((IStrategoString)i_502.value).stringValue()))
          .redirectError(java.lang.ProcessBuilder.Redirect.INHERIT)
          .start();
      if(process.waitFor() != 0)
        return null;
    }
    catch(IOException e)
    {
      return null;
    }
    catch(InterruptedException e)
    {
      if(process != null)
        process.destroy();
      // Restores the interrupt flag, which catching InterruptedException clears.
      Thread.currentThread().interrupt();
      return null;
    }
    return currentTerm;
  }
}
