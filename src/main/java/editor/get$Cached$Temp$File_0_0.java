package editor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The temp file kept for the given name: the first call for a name creates a fresh temp file
 * (deleted when the program ends), later calls answer the same file name.
 */
public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  private static final Map<String, String> files = new HashMap<String, String>();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getCachedTempFile_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String name = ((IStrategoString)term).stringValue();
    String file = files.get(name);
    if(file == null)
    {
      try
      {
        File created = File.createTempFile(name.length() < 3 ? name + "___" : name, null);
        created.deleteOnExit();
        file = created.getPath();
      }
      catch(IOException e)
      {
        context.popOnFailure();
        return null;
      }
      files.put(name, file);
    }
    term = context.getFactory().makeString(file);
    context.popOnSuccess();
    return term;
  }
}
