package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
   public static at$Locator_1_1 instance = new at$Locator_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm apath)
  { 
    context.push("atLocator_1_1");
    IStrategoTerm subject = null;
    subject = term;
l0: {
      term = apath_eval_0_1.instance.invoke(context, term, apath);
      if (term != null) break l0;
      // errf receives the path itself, not the subject, so any report it makes can show the
      // unresolved path.
      term = errf_0_1.instance.invoke(context, apath, acodaTest.const293);
      if (term != null) break l0;
      context.popOnFailure();
      return null;
    }
    // The saved subject is passed, not the evaluated location, since evaluation replaced term with
    // the located result.
    term = transform$At$Each_1_1.instance.invoke(context, subject, s, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
