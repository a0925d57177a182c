/*
 * If the lookup of key editor_2.const573 already succeeds, its value is returned and no file is
 * read. Otherwise three property files are tried in a fixed order. The first file that is both
 * read and registered through dr_set_rule_0_3 wins, and the properties read from it are returned.
 * Only a failure on the third file makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import test.read_properties_file_0_0;
import test.$Property_0_0;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm properties = null;

    context.push("webdsl_load_properties_0_0");

    term = $Property_0_0.instance.invoke(context, editor_2.const573);
    if(term == null)
    {
      // try each properties file in turn and register its contents
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const574);
      if(term != null)
      {
        properties = term;
        // If the read succeeds but the rule registration fails, control still falls through to the
        // next file. The last argument differs for each file: const576, const578 and const580.
        term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const264, editor_2.const575, editor_2.const576);
        if(term != null)
        {
          term = properties;
          context.popOnSuccess();
          return term;
        }
      }

      term = read_properties_file_0_0.instance.invoke(context, editor_2.const577);
      if(term != null)
      {
        properties = term;
        term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const264, editor_2.const575, editor_2.const578);
        if(term != null)
        {
          term = properties;
          context.popOnSuccess();
          return term;
        }
      }

      term = read_properties_file_0_0.instance.invoke(context, editor_2.const579);
      if(term == null) { context.popOnFailure(); return null; }
      properties = term;
      term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const264, editor_2.const575, editor_2.const580);
      if(term == null) { context.popOnFailure(); return null; }
      term = properties;
    }
    context.popOnSuccess();
    return term;
  }
}
