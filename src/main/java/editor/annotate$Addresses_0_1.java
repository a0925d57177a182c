/*
 * Starts address annotation from the root path constant editor_2.constAPath0, and passes u_531
 * through as the term used to build each annotation. Fails whenever
 * annotate$Constructor$Addresses$No$Ext_0_2 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
    public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_531)
	{
		context.push("annotateAddresses_0_1");
		{
			IStrategoTerm w_531 = null;
			w_531 = term;
			
			term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, w_531, editor_2.constAPath0, u_531);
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
