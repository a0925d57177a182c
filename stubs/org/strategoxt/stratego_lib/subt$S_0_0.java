// Stand-in for the Stratego library strategy subtS (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** subtS: for a pair of strings that write numbers (a, b), the text of a - b. */
public class subt$S_0_0 extends Strategy {
  public static final subt$S_0_0 instance = new subt$S_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("subt$S_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(!LibraryTerms.isTuple(term, 2))
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm a = number(factory, term.getSubterm(0)), b = number(factory, term.getSubterm(1));
    if(a == null || b == null)
      return null;
    IStrategoTerm difference = Numbers.apply(factory, factory.makeTuple(a, b), (x, y) -> x - y, (x, y) -> x - y);
    return difference == null ? null : factory.makeString(difference.toString());
  }

  private static IStrategoTerm number(ITermFactory factory, IStrategoTerm t) {
    String s = LibraryTerms.string(t);
    if(s == null)
      return null;
    try {
      return s.trim().matches("[-+]?[0-9]+") ? factory.makeInt(Integer.parseInt(s.trim())) : factory.makeReal(Double.parseDouble(s.trim()));
    } catch(NumberFormatException e) {
      return null;
    }
  }
}
