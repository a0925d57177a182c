/*
 * Matches an application whose constructor is acodaTest._consInverse_2 and unifies its two
 * subterms with u_482 and v_482. An unset reference is bound to its subterm. A set reference must
 * be the same object or match it, or null is returned.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted456 extends Strategy 
{ 
TermReference u_482;
TermReference v_482;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		if(current.getTermType() == IStrategoTerm.APPL && acodaTest._consInverse_2 == ((IStrategoAppl)current).getConstructor())
		 { if(u_482.value == null)
		 { u_482.value = current.getSubterm(0); }
		else if(u_482.value != current.getSubterm(0) && !u_482.value.match(current.getSubterm(0)))
		 { return null; }
		// u_482 stays bound even when this second check fails.
		if(v_482.value == null)
		 { v_482.value = current.getSubterm(1); }
		else if(v_482.value != current.getSubterm(1) && !v_482.value.match(current.getSubterm(1)))
		 { return null; }
		return current;
		}
		return null;
	}

}
