package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
   public static att$Name_0_0 instance = new att$Name_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm name = null;IStrategoTerm sig = null;
    if (term.getTermType()!=IStrategoTerm.APPL) { context.push("attName_0_0"); context.popOnFailure(); return null; }
    if (acodaTest._consAtt_3 != ((IStrategoAppl) term).getConstructor()) {context.push("attName_0_0"); context.popOnFailure(); return null; }
    // The first child must itself be a Name term; for example, Att(Name("id"), t, v) yields "id".
    sig = term.getSubterm(0);
    if (sig.getTermType()!=IStrategoTerm.APPL) { context.push("attName_0_0"); context.popOnFailure(); return null; }
    if (acodaTest._consName_1 != ((IStrategoAppl) sig).getConstructor()) { context.push("attName_0_0"); context.popOnFailure(); return null; }
    name = sig.getSubterm(0);
    return name;
  } 
}
