/*
 * Passes a ModelDatabase term through flush$Update$Cache_0_0 and then runs one query against the
 * flushed term, returning the pair (query result, flushed database). Each attempt first requires
 * the input to be an application with the ModelDatabase constructor. It then calls
 * flush$Update$Cache_0_0 on the input and passes the flushed term with the query to
 * execute$Query_0_1. When an attempt does not produce both parts, the query argument goes through
 * concat_strings_0_0; if that succeeds, the whole strategy is re-entered with the joined string as
 * the new query. That pair of steps is written out five times, each starting again from the saved
 * input, before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) 
  {
    // The factory is needed only to build the result tuple.
    ITermFactory termFactory = context.getFactory();
// Pushes this strategy's frame; every return pops it exactly once, either as a success or as a
// failure.
context.push("executeQueryFlushed_0_1");
IStrategoTerm original_term_185 = term;

{
IStrategoTerm i_213 = null;
IStrategoTerm c_213 = null;
IStrategoTerm d_213 = null;
IStrategoTerm f_213 = null;
// c_213 keeps the unflushed input, which is what flush$Update$Cache_0_0 receives, even though term
// is reassigned below.
c_213 = term;

// Breaking this label is the exit for every failure inside the attempt, and it leads to the
// concat_strings_0_0 retry below.
flushed:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      i_213 = term;
IStrategoTerm term_186 = term;

    executed:
    {
    // d_213 holds the flushed database and f_213 the query result. Leaving the executed block with
    // both set is the only way to build the tuple without the failure report.
    term = flush$Update$Cache_0_0.instance.invoke(context, c_213);
    if(term != null) 
    {
      d_213 = term;

    term = execute$Query_0_1.instance.invoke(context, term, query);
    if(term != null) 
    {
      f_213 = term;
      break executed;
    }
    }

    // Flush or query failed. The database term, const53 and the frame names go to
    // report_with_failure_0_2, and a null return leaves the attempt.
    term = term_186;
    IStrategoTerm e_213 = null;
    IStrategoTerm h_213 = null;
    IStrategoTerm k_213 = null;
    e_213 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break flushed;
    }
    h_213 = term;
    k_213 = e_213;

    term = report_with_failure_0_2.instance.invoke(context, k_213, editor_2.const53, h_213);
    if(term == null) 
    {
      break flushed;
    }
    }
      term = i_213;
      // Both parts must be present. For example, if the flush succeeded but execute$Query_0_1
      // returned null, d_213 is set and f_213 is null, so no tuple is built even when the report
      // returns a term.
      if(f_213 != null && d_213 != null)
      {
        // The query output comes first and the flushed database second, so a caller can keep the
        // updated database alongside the answer.
        term = termFactory.makeTuple(f_213, d_213);
        context.popOnSuccess();
        return term;
      }
    }
  }
}

    term = original_term_185;
    // This fallback feeds the query argument, not the database, to concat_strings_0_0, then calls
    // the strategy on the untouched input with the joined string. The nested call makes its own
    // five attempts, so it recurses further only if concat_strings_0_0 succeeds again on that
    // string.
    term = concat_strings_0_0.instance.invoke(context, query);
    if(term != null) 
    {
      term = invoke(context, original_term_185, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_185;
    // Second attempt. It repeats the same match, flush, query and report steps with fresh locals,
    // starting from the saved input term.
    IStrategoTerm original_term_187 = term;

{
IStrategoTerm i_212 = null;
IStrategoTerm o_212 = null;
IStrategoTerm j_212 = null;
IStrategoTerm k_212 = null;
i_212 = term;

flushed:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      o_212 = term;
IStrategoTerm term_189 = term;

    executed:
    {
    term = flush$Update$Cache_0_0.instance.invoke(context, i_212);
    if(term != null) 
    {
      j_212 = term;

    term = execute$Query_0_1.instance.invoke(context, term, query);
    if(term != null) 
    {
      k_212 = term;
      break executed;
    }
    }

    term = term_189;
    IStrategoTerm l_212 = null;
    IStrategoTerm n_212 = null;
    IStrategoTerm r_212 = null;
    l_212 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break flushed;
    }
    n_212 = term;
    r_212 = l_212;

    term = report_with_failure_0_2.instance.invoke(context, r_212, editor_2.const53, n_212);
    if(term == null) 
    {
      break flushed;
    }
    }
      term = o_212;
      if(k_212 != null && j_212 != null)
      {
        term = termFactory.makeTuple(k_212, j_212);
        context.popOnSuccess();
        return term;
      }
    }
  }
}

    term = original_term_187;
    // If the second attempt also failed, the query is joined and the strategy is re-entered on the
    // saved input.
    term = concat_strings_0_0.instance.invoke(context, query);
    if(term != null) 
    {
      term = invoke(context, original_term_187, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_187;
    // Third attempt with the same steps, again starting from the saved input.
    IStrategoTerm original_term_188 = term;

{
IStrategoTerm s_211 = null;
IStrategoTerm x_211 = null;
IStrategoTerm t_211 = null;
IStrategoTerm u_211 = null;
s_211 = term;

flushed:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      x_211 = term;
IStrategoTerm term_192 = term;

    executed:
    {
    term = flush$Update$Cache_0_0.instance.invoke(context, s_211);
    if(term != null) 
    {
      t_211 = term;

    term = execute$Query_0_1.instance.invoke(context, term, query);
    if(term != null) 
    {
      u_211 = term;
      break executed;
    }
    }

    term = term_192;
    IStrategoTerm v_211 = null;
    IStrategoTerm w_211 = null;
    IStrategoTerm z_211 = null;
    v_211 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break flushed;
    }
    w_211 = term;
    z_211 = v_211;

    term = report_with_failure_0_2.instance.invoke(context, z_211, editor_2.const53, w_211);
    if(term == null) 
    {
      break flushed;
    }
    }
      term = x_211;
      if(u_211 != null && t_211 != null)
      {
        term = termFactory.makeTuple(u_211, t_211);
        context.popOnSuccess();
        return term;
      }
    }
  }
}

    term = original_term_188;
    term = concat_strings_0_0.instance.invoke(context, query);
    if(term != null) 
    {
      term = invoke(context, original_term_188, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_188;
    // Fourth attempt with the same steps; the flush is applied to d_211, the saved input.
    IStrategoTerm original_term_193 = term;

{
IStrategoTerm d_211 = null;
IStrategoTerm i_211 = null;
IStrategoTerm e_211 = null;
IStrategoTerm f_211 = null;
d_211 = term;

flushed:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      i_211 = term;
IStrategoTerm term_195 = term;

    executed:
    {
    term = flush$Update$Cache_0_0.instance.invoke(context, d_211);
    if(term != null) 
    {
      e_211 = term;

    term = execute$Query_0_1.instance.invoke(context, term, query);
    if(term != null) 
    {
      f_211 = term;
      break executed;
    }
    }

    term = term_195;
    IStrategoTerm g_211 = null;
    IStrategoTerm h_211 = null;
    IStrategoTerm k_211 = null;
    g_211 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break flushed;
    }
    h_211 = term;
    k_211 = g_211;

    term = report_with_failure_0_2.instance.invoke(context, k_211, editor_2.const53, h_211);
    if(term == null) 
    {
      break flushed;
    }
    }
      term = i_211;
      if(f_211 != null && e_211 != null)
      {
        term = termFactory.makeTuple(f_211, e_211);
        context.popOnSuccess();
        return term;
      }
    }
  }
}

    term = original_term_193;
    term = concat_strings_0_0.instance.invoke(context, query);
    if(term != null) 
    {
      term = invoke(context, original_term_193, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_193;
    // Fifth and last attempt. After its own concat_strings_0_0 retry, the strategy fails.
    IStrategoTerm original_term_196 = term;

{
IStrategoTerm o_210 = null;
IStrategoTerm p_210 = null;
IStrategoTerm t_210 = null;
IStrategoTerm q_210 = null;
o_210 = term;

flushed:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      t_210 = term;
IStrategoTerm term_198 = term;

    executed:
    {
    term = flush$Update$Cache_0_0.instance.invoke(context, o_210);
    if(term != null) 
    {
      p_210 = term;

    term = execute$Query_0_1.instance.invoke(context, term, query);
    if(term != null) 
    {
      q_210 = term;
      break executed;
    }
    }

    term = term_198;
    IStrategoTerm r_210 = null;
    IStrategoTerm s_210 = null;
    IStrategoTerm w_210 = null;
    r_210 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break flushed;
    }
    s_210 = term;
    w_210 = r_210;

    term = report_with_failure_0_2.instance.invoke(context, w_210, editor_2.const53, s_210);
    if(term == null) 
    {
      break flushed;
    }
    }
      term = t_210;
      if(q_210 != null && p_210 != null)
      {
        term = termFactory.makeTuple(q_210, p_210);
        context.popOnSuccess();
        return term;
      }
    }
  }
}

    term = original_term_196;
    term = concat_strings_0_0.instance.invoke(context, query);
    if(term != null) 
    {
      term = invoke(context, original_term_196, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    // All five attempts and their recursive retries returned null, so the frame is popped as a
    // failure.
    context.popOnFailure();
    return null;
  }
}
