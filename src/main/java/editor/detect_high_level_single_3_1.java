/*
 * Rewrites the second element b of a pair (a, b) and returns only the rewritten b, dropping a. The
 * term argument x_8 is paired with a as (a, x_8) and passed through s_531. A lifted1032 instance
 * is then given s_532, s_533, the s_531 result and x_8 through its fields, and one applies it to a
 * single direct subterm of b. The strategy fails with null on a non-pair, a null x_8, a failing
 * s_531, or when no subterm of b accepts the lifted strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class detect_high_level_single_3_1 extends Strategy 
{ 
  public static detect_high_level_single_3_1 instance = new detect_high_level_single_3_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm original, Strategy s_531, Strategy s_532, Strategy s_533, IStrategoTerm x_8)
	{
		ITermFactory factory = context.getFactory();

		// Both references are handed to the lifted1032 instance below, so the values bound here
		// are the ones it holds.
		TermReference k_538 = new TermReference(x_8);
		TermReference n_538 = new TermReference();
		Strategy p_538 = null;
		Strategy q_538 = null;
		lifted1032 s_538 = null;

		context.push("detect_high_level_single_3_1");
		IStrategoTerm term_304 = null;
		IStrategoTerm node_1_304 = null;
		IStrategoTerm node_2_304 = null;

		if(original.getTermType() == IStrategoTerm.TUPLE)
		{
			if(original.getSubtermCount() == 2)
			{
				node_1_304 = original.getSubterm(0);
				node_2_304 = original.getSubterm(1);

				if(k_538.value == null)
				{
					context.popOnFailure();
					return null;
				}
	
				term_304 = node_1_304;
				term_304 = factory.makeTuple(new IStrategoTerm[]{term_304, k_538.value});
				term_304 = s_531.invoke(context, term_304);
				if(term_304 == null)
				{
					context.popOnFailure();
					return null;
				}
	
				// n_538 is fresh at this point, so the s_531 result is bound into it before the
				// lifted strategy is built.
				if(n_538.value == null)
					n_538.value = term_304;
				else if(n_538.value != term_304)
				{
					if(!n_538.value.match(term_304))
					{
						context.popOnFailure();
						return null;
					}
				}
	
				term_304 = node_2_304;
				p_538 = s_532;
				q_538 = s_533;
				s_538 = new lifted1032();
				s_538.p_538 = p_538;
				s_538.q_538 = q_538;
				s_538.n_538 = n_538;
				s_538.k_538 = k_538;
	
				// apply the lifted strategy to exactly one subterm of the second element
				term_304 = SRTS_one.instance.invoke(context, term_304, s_538);
				if(term_304 == null)
				{
					context.popOnFailure();
					return null;
				}
				// Every return path pops the frame pushed at entry, on success or on failure, so
				// the context's frame stack stays balanced.
				context.popOnSuccess();
				return term_304;
			}
		}

		context.popOnFailure();
		return null;
	}
}
