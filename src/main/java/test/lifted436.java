/*
 * Tries m3$Component2schema_0_1 with the term bound in m_696. If that fails, it calls errf_0_1
 * with acodaTest.const148 on the original input and fails only if that call fails too.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted436 extends Strategy 
{ 
TermReference m_696;

	/**
	 * Null here means failure.
	 */
	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm original = current;
		current = m3$Component2schema_0_1.instance.invoke(context, current, m_696.value);
		if(current == null)
		 { current = original;
		 current = errf_0_1.instance.invoke(context, current, acodaTest.const148);
		if(current == null)
		 { return null; }
		}

    return current;
	}

}
