/*
 * Runs a top-down traversal over the term, with a lifted990 action that carries the caller's
 * strategy and the target location. The call fails if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
	public static transform$At_1_1 instance = new transform$At_1_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, Strategy strategy, IStrategoTerm location)  
	{
		// The location is wrapped in a TermReference before it is stored on the action object.
		final TermReference locationRef = new TermReference(location);
		IStrategoTerm current = originalTerm;
		context.push("transformAt_1_1");
		final lifted990 strategyArgs = new lifted990();
		strategyArgs.d_529 = strategy;
		strategyArgs.c_529 = locationRef;
		// topdown applies the action at each node before its children, and one failure anywhere
		// aborts the whole traversal.
		current = topdown_1_0.instance.invoke(context, current, strategyArgs);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return current;
	}
}
