package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
   public static apath_eval_0_1 instance = new apath_eval_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath)
  { 
    context.push("apath_eval_0_1");
    IStrategoTerm original = term;
    IStrategoTerm env = null;IStrategoTerm path = null;IStrategoTerm envRetry = null;IStrategoTerm pathRetry = null;
l0: {
      env = term;
      term = apath;
      if (term.getTermType() != IStrategoTerm.APPL) break l0;
      // Any other constructor or term kind skips to the second attempt, which fails at the same
      // check.
      if (acodaTest._consAPath_1 != ((IStrategoAppl) term).getConstructor()) break l0;
      path = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, path);
      if (term == null) break l0;
      // The input term, saved as env, is what the normalized path is evaluated against.
      term = eval_0_1.instance.invoke(context, term, env);
      if (term == null) break l0;
      context.popOnSuccess();
      return term;
    }
    term = original;
    envRetry = term;
    term = apath;
    // An apath that is not APath ends in failure here without a report.
    if (term.getTermType() != IStrategoTerm.APPL || acodaTest._consAPath_1 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    pathRetry = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, pathRetry);
    if (term == null || (term = eval_0_1.instance.invoke(context, term, envRetry)) == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
