/*
 * The term argument is wrapped once in a TermReference and placed, as a field, in each lifted
 * strategy object, so both attempts see the same binding of z_680. A frame named
 * advanceTransformations_0_1 is pushed for the whole run.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Runs lifted984; only when that fails is the original input handed to lifted985 under try, which
 * leaves the input as it is when that fails too.
 */
public class advance$Transformations_0_1 extends Strategy
{ 
    public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_z_680)
	{
		final TermReference z_680 = new TermReference(ref_z_680);
		context.push("advanceTransformations_0_1");
		final IStrategoTerm t = term;
		{
			// Fresh unbound references serve as lifted984's own variables. lifted985 gets a
			// separate set below, so bindings left by a failed first attempt cannot reach the
			// second.
			final TermReference w_524 = new TermReference();
			final TermReference x_524 = new TermReference();
			final TermReference y_524 = new TermReference();
			final TermReference z_524 = new TermReference();
			lifted984 lifted984_0 = new lifted984();
			lifted984_0.z_680 = z_680;
			lifted984_0.x_524 = x_524;
			lifted984_0.w_524 = w_524;
			lifted984_0.y_524 = y_524;
			lifted984_0.z_524 = z_524;
			term = lifted984_0.invoke(context, term);
			if (term == null)
			{
				// lifted984 leaves term null on failure, so the original input is restored before
				// the fallback runs.
				term = t;
				final TermReference r_524 = new TermReference();
				final TermReference s_524 = new TermReference();
				final TermReference t_524 = new TermReference();
				final TermReference u_524 = new TermReference();
				lifted985 lifted985_0 = new lifted985();
				lifted985_0.z_680 = z_680;
				lifted985_0.s_524 = s_524;
				lifted985_0.r_524 = r_524;
				lifted985_0.t_524 = t_524;
				lifted985_0.u_524 = u_524;
				term = try_1_0.instance.invoke(context, term, lifted985_0);
				// Null here can only come from try_1_0 itself; a failing lifted985 is absorbed by
				// try.
				if (term == null)
				{
					context.popOnFailure();
					return null;
				}
			}
		}
		context.popOnSuccess();
		return term;
			
	}
	
}
