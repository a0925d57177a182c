/*
 * Builds address annotations for a term by delegating to
 * annotate$Constructor$Addresses$No$Ext_0_2, with a fixed starting path and the caller's
 * constructor. It succeeds with that call's result and fails when that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
   public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ctor)
  { 
    context.push("annotateAddresses_0_1");
    IStrategoTerm annotated = null;IStrategoTerm subject = null;
l0: {
      subject = term;
      annotated = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, subject, acodaTest.constAPath0, ctor);
      if (annotated == null) break l0;
      context.popOnSuccess();
      return annotated;
    }
    context.popOnFailure();
    return null;
  } 
}
