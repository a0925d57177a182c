/*
 * Answers a lookup for a pair whose first element is one fixed key string, returning the paired
 * value converted by real. Any other shape or key, or a failed conversion, pops the trace on
 * failure and returns null; the extra term argument is not read.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
    context.push("aux_NrNodes_0_1");
   IStrategoTerm s, key, value;
    s = key = value = null;

   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
key = term.getSubterm(0);
     if (!(key.getTermType() == IStrategoTerm.STRING && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue()))) break;
value = term.getSubterm(1);
     
  // The conversion can fail, so a matching key whose value real cannot handle still makes the
  // whole lookup fail.
  s = real_0_0.instance.invoke(context, value); 
  if(s == null) break;
     
     context.popOnSuccess();
     return s;
     
   } while(false);
     
  context.popOnFailure();
  return null;
  }
}
