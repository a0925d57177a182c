/*
 * Rewrites a term by invoking $Max$Card_1_0 with make_int_0_0 as its strategy argument and, only
 * if that fails, $Min$Card_1_0 the same way; the whole rewrite fails only when both calls return
 * null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rewrite$Cardinality$Strings_0_0 extends Strategy 
{ 
   public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		context.push("rewriteCardinalityStrings_0_0");
		// Saved because a failed call writes null into term.
		IStrategoTerm originalTerm= term;

		term = $Max$Card_1_0.instance.invoke(context, term, make_int_0_0.instance);
		if (term == null)
		{
			// fall back to the minimum cardinality on the original input
			term = $Min$Card_1_0.instance.invoke(context, originalTerm, make_int_0_0.instance);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			} 
		} 
		context.popOnSuccess();
		return term;
	} 
}
