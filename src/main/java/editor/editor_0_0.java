/*
 * Runs the eight strategies lifted1173 through lifted1180 one after another on the same input
 * term, each wrapped in try so that a failing strategy leaves the term as it was. After every step
 * the saved input is put back as the current term. The lifted strategies' results are therefore
 * discarded, only their side effects carry over, and the strategy returns its input unchanged. A
 * null from any try call stops the chain and makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 
  public static editor_0_0 instance = new editor_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm original)
	{

		context.push("editor_0_0");
		IStrategoTerm dm_866 = null;
		IStrategoTerm webapp_866 = null;
		IStrategoTerm dm_1_866 = null;
		IStrategoTerm dm_2_866 = null;
		IStrategoTerm webapp_1_866 = null;
		IStrategoTerm webapp_2_866 = null;
		IStrategoTerm dm_3_866 = null;
		IStrategoTerm webapp_3_866 = null;

		dm_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1173.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		// Restoring the saved term means the next strategy sees the original input, not the
		// previous strategy's output.
		original = dm_866;
		dm_1_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1174.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = dm_1_866;
		dm_2_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1175.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = dm_2_866;
		dm_3_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1176.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = dm_3_866;
		webapp_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1177.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = webapp_866;
		webapp_1_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1178.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = webapp_1_866;
		webapp_2_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1179.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = webapp_2_866;
		webapp_3_866 = original;
		original = try_1_0.instance.invoke(context, original, lifted1180.instance);
		if(original == null)
		{
			context.popOnFailure();
			return null;
		}

		original = webapp_3_866;

		// Reached only after all eight steps return a term.
		context.popOnSuccess();
		return original;
	}
}
