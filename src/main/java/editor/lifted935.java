package editor;

import java.io.File;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted935 extends Strategy 
{
  TermReference r_500;
  TermReference s_500;
  TermReference t_500;
  TermReference x_500;
  TermReference u_500;
  TermReference v_500;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Runs the client database's program, the first field, with the other three fields as its
    // arguments; the SQL file is its input and the output file receives what it prints.
    TermReference[] fields = {r_500, s_500, u_500, v_500};
    String[] command = new String[4];
    for(int i = 0; i < 4; i++)
    {
      if(fields[i].value == null || fields[i].value.getTermType() != IStrategoTerm.STRING)
        return null;
      command[i] = ((IStrategoString)fields[i].value).stringValue();
    }
    if(t_500.value == null || x_500.value == null || t_500.value.getTermType() != IStrategoTerm.STRING
        || x_500.value.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      Process process = new java.lang.ProcessBuilder(command)
          .redirectInput(new File(((IStrategoString)t_500.value).stringValue()))
          .redirectOutput(new File(((IStrategoString)x_500.value).stringValue()))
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
      return null;
    }
    return currentTerm;
  }
}
