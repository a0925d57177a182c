/*
 * Rewrites the term top-down with lifted986, then passes the result and argument to transform_0_1.
 * A failure in either step makes the call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy { 
	public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm argument)  
	{
		IStrategoTerm current = originalTerm;
		context.push("transformForDetection_0_1");
		// The traversal must succeed at every node before transform_0_1 runs.
		current = topdown_1_0.instance.invoke(context, current, lifted986.instance);
		if(current != null)
		{
			current = transform_0_1.instance.invoke(context, current, argument);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return current;
	}
	
}
