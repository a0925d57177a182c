/*
 * Transforms a string through its characters: string_as_chars applies a helper strategy to the
 * character list and rebuilds a string. lifted508 is tried first and lifted509 only when it fails;
 * if both fail, the trace is popped on failure and null is returned.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("capitalizeFirst_0_0");
   IStrategoTerm s;
    s = null;

   do { 
     s = string_as_chars_1_0.instance.invoke(context, term, lifted508.instance);

     
     if(s == null) break;
     context.popOnSuccess();
     return s;
   } while(false);
   
   // This block is reached only when the first helper fails on this input.
   do { 
     
     s = string_as_chars_1_0.instance.invoke(context, term, lifted509.instance);
     if(s == null) break;
     context.popOnSuccess();
     return s;
   } while(false);
   
  context.popOnFailure();
  return null;
  }
}
