// Stand-in for the pretty-printer strategy abox2text (org.strategoxt.stratego_gpp), written from its
// callers. A plain stand-in: the box (the term that ast2abox_0_1 answers) is written as ATerm text,
// a list one element per line; the width is not used.
package org.strategoxt.stratego_gpp;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** abox2text(|width): the text of a box. */
public class abox2text_0_1 extends Strategy {
  public static final abox2text_0_1 instance = new abox2text_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    context.push("abox2text_0_1");
    StringBuilder text = new StringBuilder();
    if(term.getTermType() == IStrategoTerm.STRING)
      text.append(((IStrategoString)term).stringValue());
    else if(term.getTermType() == IStrategoTerm.LIST)
      for(IStrategoList l = (IStrategoList)term; !l.isEmpty(); l = l.tail())
        text.append(l.head()).append('\n');
    else
      text.append(term).append('\n');
    context.popOnSuccess();
    return context.getFactory().makeString(text.toString());
  }
}
