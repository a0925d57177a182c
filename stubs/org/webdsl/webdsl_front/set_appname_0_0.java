// Stand-in for the WebDSL compiler's front end (org.webdsl.webdsl_front), written from its callers:
// the plain data-model reader keeps no compiler settings, so setting the application's name
// comes down to passing the application file on.
package org.webdsl.webdsl_front;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes the application file, FILE(name), and answers it unchanged for xtc_parse_webdsl_0_0.
 */
public class set_appname_0_0 extends Strategy
{
  public static set_appname_0_0 instance = new set_appname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("set_appname_0_0");
    context.popOnSuccess();
    return term;
  }
}
