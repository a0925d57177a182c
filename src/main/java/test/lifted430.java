/*
 * Matches a term with exactly one argument against two shared bindings: l_405 for its constructor
 * and m_405 for that argument. An unset reference takes the term's value. A set reference must be
 * the same object or match it, or the strategy returns null. On success the input is returned
 * unchanged.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted430 extends Strategy 
{ 
TermReference l_405;
TermReference m_405;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
		// The constructor is bound before the argument count is checked, so l_405 can stay bound
		// even when the term then fails, for example a term with no arguments.
		if(l_405.value == null)
		 { l_405.value = constructor; }
		else if(l_405.value != constructor && !l_405.value.match(constructor))
		 { return null; }
		IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});

		if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
		 { 
		 if(m_405.value == null)
		 { m_405.value = ((IStrategoList)arguments).head(); }
		else if(m_405.value != ((IStrategoList)arguments).head() && !m_405.value.match(((IStrategoList)arguments).head()))
		 { return null; }
		 IStrategoTerm rest = ((IStrategoList)arguments).tail();

		 // the term must have exactly one argument
		 if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
		 { return current; }
		}
		return null;
	}

}
