/*
 * Runs lifted14, lifted15, lifted19, lifted20 and lifted21 in that order, each wrapped in try and
 * each on the same input, then returns that input unchanged. Each result is discarded by restoring
 * the saved term, so only the effects of the lifted strategies matter; a null from try pops the
 * frame as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class mobl$Editor_0_0 extends Strategy 
{ 
  public static mobl$Editor_0_0 instance = new mobl$Editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
do { 
context.push("moblEditor_0_0");
IStrategoTerm w_121 = null;
IStrategoTerm x_121 = null;
IStrategoTerm y_121 = null;
IStrategoTerm z_121 = null;
IStrategoTerm a_122 = null;
w_121 = term;
term = try_1_0.instance.invoke(context, term, lifted14.instance);
if (term == null) break;
term = w_121;
x_121 = term;
term = try_1_0.instance.invoke(context, term, lifted15.instance);
if (term == null) break;
term = x_121;
y_121 = term;
term = try_1_0.instance.invoke(context, term, lifted19.instance);
if (term == null) break;
term = y_121;
z_121 = term;
term = try_1_0.instance.invoke(context, term, lifted20.instance);
if (term == null) break;
term = z_121;
a_122 = term;
term = try_1_0.instance.invoke(context, term, lifted21.instance);
if (term == null) break;
term = a_122;
context.popOnSuccess(); return term;
} while(false); 
context.popOnFailure(); return null;  }
}
