/*
 * Recognises an attribute moved between two entries of different types, trying a push reading
 * first and a pull reading second. Both readings match a triple whose first two elements are
 * three-element tuples sharing their first component. The push reading binds the second entry's
 * type name and searches the first entry's attributes with lifted216. The pull reading binds the
 * first entry's type name and searches the second entry's attributes with lifted217. The first
 * reading that succeeds returns a Transformation holding the found attribute's name; if both fail,
 * the strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class detect$Push$Feature$C_0_0 extends Strategy 
{ 
  public static detect$Push$Feature$C_0_0 instance = new detect$Push$Feature$C_0_0();

  @Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
		final ITermFactory factory = context.getFactory();
		context.push("detectPushFeatureC_0_0");

		// arg282 keeps the original input so the second alternative can start over after the first
		// one has overwritten term.
		IStrategoTerm arg282 = term;
		IStrategoTerm b_248 = null;
		IStrategoTerm h_248 = null;

		// PushFeature alternative
		do {
			IStrategoTerm y_248_0 = null;
			IStrategoTerm x_248_0 = null;
			IStrategoTerm z_248_0 = null;
			IStrategoTerm n_248_0 = null;
			TermReference u_248_0 = new TermReference();
			if (arg282.getTermType() != IStrategoTerm.TUPLE
					|| arg282.getSubtermCount() != 3)
				break;
			IStrategoTerm arg336 = arg282.getSubterm(0);
			if (arg336.getTermType() != IStrategoTerm.TUPLE
					|| arg336.getSubtermCount() != 3)
				break;
			b_248 = arg336.getSubterm(0);
			x_248_0 = arg336.getSubterm(1);
			IStrategoTerm arg338 = arg282.getSubterm(1);
			if (arg338.getTermType() != IStrategoTerm.TUPLE
					|| arg338.getSubtermCount() != 3
					|| arg338.getSubterm(0) != b_248
					&& !b_248.match(arg338.getSubterm(0)))
				break;
			z_248_0 = arg338.getSubterm(1);
			h_248 = arg336.getSubterm(2);
			term = type$Name_0_0.instance.invoke(context, x_248_0);
			if (term == null)
				break;
			n_248_0 = term;
			term = type$Name_0_0.instance.invoke(context, z_248_0);
			if (term == null)
				break;
			term = factory.makeTuple(n_248_0, term);
			term = eq_0_0.instance.invoke(context, term);
			// Inverted test: this alternative continues only when eq fails, that is, when the two
			// type names differ.
			if (term != null)
				break;
			term = type$Name_0_0.instance.invoke(context, z_248_0);
			if (term == null)
				break;
			// u_248_0 is a reference cell rather than a plain variable so that lifted216 can see
			// the bound name through findAttribute.d_249. If the cell already held a value, the
			// new name would have to match it.
			if (u_248_0.value == null)
				u_248_0.value = term;
			else if (u_248_0.value != term && !u_248_0.value.match(term))
				break;
			term = type$Atts_0_0.instance.invoke(context, x_248_0);
			if (term == null)
				break;
			lifted216 findAttribute = new lifted216();
			findAttribute.d_249 = u_248_0;
			// If getfirst_1_0 fails, for instance because no attribute of x_248_0 is accepted by
			// findAttribute, the push alternative is abandoned.
			term = getfirst_1_0.instance.invoke(context, term, findAttribute);
			if (term == null)
				break;
			y_248_0 = term;
			term = att$Name_0_0.instance.invoke(context, y_248_0);
			if (term == null)
				break;
			term = factory.makeAppl(acodaTest._consName_1, term);
			term = factory.makeAppl(acodaTest._consPushFeature_1, term);
			term = factory.makeAppl(acodaTest._consTransformation_3
					, h_248, term, acodaTest.constNil0);
			context.popOnSuccess();
			return term;
		} while (false);
		// term has to be reset here, because the code below reads term.getSubterm(1) and term
		// still holds whatever the first alternative last produced.
		term = arg282;
		// PullFeature alternative
		do {
			IStrategoTerm m_248_0 = null;
			IStrategoTerm o_248_0 = null;
			IStrategoTerm w_248_0 = null;
			IStrategoTerm x_248_0 = null;
			IStrategoTerm z_248_0 = null;
			TermReference y_248_0 = new TermReference();
			if (arg282.getTermType() != IStrategoTerm.TUPLE
					|| arg282.getSubtermCount() != 3)
				break;
			// From here on arg282 holds the first entry; nothing after this alternative needs the
			// original input.
			arg282 = arg282.getSubterm(0);
			if (arg282.getTermType() != IStrategoTerm.TUPLE
					|| arg282.getSubtermCount() != 3)
				break;
			b_248 = arg282.getSubterm(0);
			x_248_0 = arg282.getSubterm(1);
			term = term.getSubterm(1);
			if (term.getTermType() != IStrategoTerm.TUPLE
					|| term.getSubtermCount() != 3
					|| term.getSubterm(0) != b_248
					&& !b_248.match(term.getSubterm(0)))
				break;
			z_248_0 = term.getSubterm(1);
			m_248_0 = term.getSubterm(2);
			term = type$Name_0_0.instance.invoke(context, x_248_0);
			if (term == null)
				break;
			o_248_0 = term;
			term = type$Name_0_0.instance.invoke(context, z_248_0);
			if (term == null)
				break;
			term = factory.makeTuple(o_248_0, term);
			term = eq_0_0.instance.invoke(context, term);
			if (term != null)
				break;
			// This mirrors the push case: the bound name is the first entry's type, and the
			// attributes searched are the second entry's.
			term = type$Name_0_0.instance.invoke(context, x_248_0);
			if (term == null)
				break;
			if (y_248_0.value == null)
				y_248_0.value = term;
			else if (y_248_0.value != term && !y_248_0.value.match(term))
				break;
			term = type$Atts_0_0.instance.invoke(context, z_248_0);
			if (term == null)
				break;
			lifted217 findAttribute = new lifted217();
			findAttribute.k_248 = y_248_0;
			term = getfirst_1_0.instance.invoke(context, term, findAttribute);
			if (term == null)
				break;
			w_248_0 = term;
			term = att$Name_0_0.instance.invoke(context, w_248_0);
			if (term == null)
				break;
			term = factory.makeAppl(acodaTest._consName_1, term);
			term = factory.makeAppl(acodaTest._consPullFeature_1, term);
			// The pull Transformation uses m_248_0, the second entry's third component, where the
			// push Transformation uses the first entry's.
			term = factory.makeAppl(acodaTest._consTransformation_3
					, m_248_0, term, acodaTest.constNil0);
			context.popOnSuccess();
			return term;
		} while (false);
		context.popOnFailure();
		return null;
	}

}
