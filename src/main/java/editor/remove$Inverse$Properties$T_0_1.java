/*
 * Calls $Type_3_0 on the input with two identity strategies and lifted871. The closure holds the
 * input term through v_423 and the property through u_423. The result of $Type_3_0 is returned,
 * and its failure fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 

	public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm propertyTerm) {
		TermReference property = new TermReference(propertyTerm);
		Context __ctx = context;
		__ctx.push("removeInversePropertiesT_0_1");
		// Created without a value, so the check below binds it to the input term before the
		// closure is built.
		TermReference type = new TermReference();
		if (type.value == null) {
			type.value = term;
		} else if (type.value != term && !type.value.match(term)) {
			__ctx.popOnFailure();
			return null;
		}
		lifted871 removeProperties = new lifted871();
		removeProperties.v_423 = type;
		removeProperties.u_423 = property;
		term = $Type_3_0.instance.invoke(__ctx, term, _Id.instance, _Id.instance, removeProperties);
		if (term != null) {
			__ctx.popOnSuccess();
			return term;
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
