package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
   public static att$Type_0_0 instance = new att$Type_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm type = null;
    // This matches Att with three subterms and returns the second; a frame is pushed only when the
    // match fails.
    if (term.getTermType()!=IStrategoTerm.APPL) { context.push("attType_0_0"); context.popOnFailure(); return null; }
    if (acodaTest._consAtt_3 != ((IStrategoAppl) term).getConstructor()) {context.push("attType_0_0"); context.popOnFailure(); return null; }
    type = term.getSubterm(1);
    return type;
  } 
}
