package test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Reads the properties file named by the input string: lines key=value, blank lines and lines
 * starting with # skipped, key and value trimmed. Each pair defines the Property rule (key ->
 * value), and the pairs come back as a list of (key, value) string tuples in file order. Fails
 * when the file cannot be read.
 */
public class read_properties_file_0_0 extends Strategy
{
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("read_properties_file_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    List<String> lines;
    try
    {
      lines = Files.readAllLines(Paths.get(((IStrategoString)term).stringValue()), StandardCharsets.UTF_8);
    }
    catch(IOException e)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> pairs = new ArrayList<>();
    for(String line : lines)
    {
      line = line.trim();
      int eq = line.indexOf('=');
      if(line.isEmpty() || line.startsWith("#") || eq < 0)
        continue;
      IStrategoTerm key = factory.makeString(line.substring(0, eq).trim());
      IStrategoTerm value = factory.makeString(line.substring(eq + 1).trim());
      IStrategoTerm pair = factory.makeTuple(key, value);
      // The rule value is the tuple (label, value) that aux_$Property_0_2 maps to the value.
      if(dr_set_rule_0_3.instance.invoke(context, pair, acodaTest.const273, key,
          factory.makeTuple(factory.makeString("8456d339c0622061ea47944e6e6a8601"), value)) == null)
      {
        context.popOnFailure();
        return null;
      }
      pairs.add(pair);
    }
    term = factory.makeList(pairs.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }
}
