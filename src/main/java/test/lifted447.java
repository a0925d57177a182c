/*
 * Turns a term into a string and then post-processes it. Four conversions are tried in order, each
 * on the original term, and the first success wins. If all of them fail, report_failure_0_2 is
 * called with the stack trace. In the text, acodaTest.const14 is then replaced by
 * acodaTest.const173, and the result is framed, concatenated and re-annotated.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted447 extends Strategy 
{ 
 public static final lifted447 instance = new lifted447();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm original = current;
		// convert the term to a string, trying each conversion in turn
		current = concat_strings_0_0.instance.invoke(context, current);
		// Each fallback restores original, because the failed attempt left current null.
		if(current == null)
		 { current = original;
		 current = is_string_0_0.instance.invoke(context, current);
		if(current == null)
		 { current = original;
		 current = int_to_string_0_0.instance.invoke(context, current);
		if(current == null)
		 { current = original;
		 current = real_to_string_0_0.instance.invoke(context, current);
		if(current == null)
		 { current = original;
		 // Kept aside so that the report receives the term no conversion accepted.
		 IStrategoTerm failed = current;
		 IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);

		 // Without a non-empty frame list the strategy fails and makes no report.
		 if(frames == null || !(frames.getTermType() == IStrategoTerm.LIST) || ((IStrategoList)frames).isEmpty())
		 { return null; }
		 // Every frame name except the first is passed on as the trace.
		 IStrategoTerm callerFrames = ((IStrategoList)frames).tail();
		 current = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const172, failed);
		if(current == null)
		 { return null; }
		} } } }
		 IStrategoTerm text = current;
		 current = string_replace_0_2.instance.invoke(context, text, acodaTest.const14, acodaTest.const173);
		if(current == null)
		 { return null; }
		 // The list is acodaTest.const174, then the text, then the elements of constCons35, which
		 // concat_strings_0_0 joins in that order.
		 current = termFactory.makeListCons(acodaTest.const174, termFactory.makeListCons(current, (IStrategoList)acodaTest.constCons35));
		 current = concat_strings_0_0.instance.invoke(context, current);
		if(current == null)
		 { return null; }
		 // annotateTerm replaces the string's annotations with those checked from
		 // acodaTest.constNil0.
		 current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, acodaTest.constNil0));

    return current;
	}

}
