// Stand-in for the WebDSL compiler's generator (org.webdsl.webdsl_generator), written from its
// callers: brings the AST of the plain data-model reader (xtc_parse_webdsl_0_0) to one form.
package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ApplicationDefs(name, defs) becomes Application(name, [Section("definitions", defs)]); an
 * Application is answered as it is. Fails on anything else.
 */
public class simplify_application_constructor_0_0 extends Strategy
{
  public static simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("simplify_application_constructor_0_0");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == factory.makeConstructor("Application", 2))
    {
      context.popOnSuccess();
      return term;
    }
    if(cons == factory.makeConstructor("ApplicationDefs", 2))
    {
      IStrategoTerm section = factory.makeAppl(factory.makeConstructor("Section", 2),
          factory.makeString("definitions"), term.getSubterm(1));
      term = factory.makeAppl(factory.makeConstructor("Application", 2), term.getSubterm(0),
          factory.makeList(section));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
