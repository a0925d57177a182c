/*
 * Runs a list of queries against a model database term and returns what the chosen back end
 * yields, trying three routes in order. The first and third routes accept only terms that
 * is$Client$Database_0_0 admits; they send the queries through execute$Sqls_0_1 and pass its pair
 * to fst_0_0. The middle route matches a ModelDatabase wrapping a JDBCDatabase with four
 * arguments. It runs the optimised query list through a map, a filter and a second map, and the
 * second map reads the four bound arguments. Each route restarts from the saved input term, and
 * every return pops the frame pushed on entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.fst_0_0;

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Single shared instance, which execute$Query_0_1 uses to reach this strategy; the class holds
   * no other state.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
// Names this call on the context's frame stack, which SSL_stacktrace_get_all_frame_names reads for
// the failure report; every return below must end with popOnSuccess or popOnFailure.
context.push("executeQueries_0_1");
IStrategoTerm original_term_155 = term;

    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, queries);
      if(term != null) 
      {
        term = fst_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // The client route failed, so restart from the untouched input so that the JDBC pattern sees
    // the database term and not a partial result.
    term = original_term_155;
IStrategoTerm original_term_84 = term;

{
TermReference v_199 = new TermReference();
TermReference w_199 = new TermReference();
TermReference x_199 = new TermReference();
TermReference y_199 = new TermReference();
IStrategoTerm a_200 = null;
IStrategoTerm f_200 = null;

jdbcDatabase:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
  IStrategoTerm arg105 = term.getSubterm(0);
  if(arg105.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consJDBCDatabase_5 == ((IStrategoAppl)arg105).getConstructor())
    {
      // Each of the four references takes the matching JDBCDatabase argument if it is still empty;
      // otherwise the argument must match its current value, or the whole pattern is abandoned.
      if(v_199.value == null)
      {
        v_199.value = arg105.getSubterm(0);
      }
      else if(v_199.value != arg105.getSubterm(0) && !v_199.value.match(arg105.getSubterm(0)))
      {
         break jdbcDatabase;
      }

      if(w_199.value == null)
      {
        w_199.value = arg105.getSubterm(1);
      }
      else if(w_199.value != arg105.getSubterm(1) && !w_199.value.match(arg105.getSubterm(1)))
      {
         break jdbcDatabase;
      }

      if(x_199.value == null)
      {
        x_199.value = arg105.getSubterm(2);
      }
      else if(x_199.value != arg105.getSubterm(2) && !x_199.value.match(arg105.getSubterm(2)))
      {
         break jdbcDatabase;
      }

      if(y_199.value == null)
      {
        y_199.value = arg105.getSubterm(3);
      }
      else if(y_199.value != arg105.getSubterm(3) && !y_199.value.match(arg105.getSubterm(3)))
      {
         break jdbcDatabase;
      }

      f_200 = term;
IStrategoTerm term_139 = term;

    queryResults:
    {
    term = optimize$Query$List_0_0.instance.invoke(context, queries);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, lifted115.instance);
      if(term != null) 
      {
        term = filter_1_0.instance.invoke(context, term, lifted117.instance);
        if(term != null) 
        {
// The last map step gets its own strategy object carrying the four bound references, so that each
// list element can be processed with the JDBCDatabase arguments.
lifted119 lifted11910 = new lifted119();
lifted11910.v_199 = v_199;
lifted11910.w_199 = w_199;
lifted11910.x_199 = x_199;
lifted11910.y_199 = y_199;
          term = map_1_0.instance.invoke(context, term, lifted11910);
          if(term != null) 
          {
            a_200 = term;
            break queryResults;
          }
        }
      }
    }

    // Some step of the chain failed. The database term, const49 and the current frame names go to
    // report_with_failure_0_2, and a null result leaves the pattern. Otherwise a_200 stays null,
    // so this route still yields nothing.
    term = term_139;
    IStrategoTerm b_200 = null;
    IStrategoTerm c_200 = null;
    IStrategoTerm m_200 = null;
    b_200 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break jdbcDatabase;
    }
    c_200 = term;
    m_200 = b_200;

    term = report_with_failure_0_2.instance.invoke(context, m_200, editor_2.const49, c_200);
    if(term == null) 
    {
      break jdbcDatabase;
    }
    }

      term = f_200;
      // a_200 is set only when the whole chain succeeded, so its presence alone decides whether
      // the mapped list is returned.
      if(a_200 != null)
      {
        term = a_200;
        context.popOnSuccess();
        return term;
      }
    }
  }
    }
  }
}

    // The last route repeats the client-database attempt on the saved input; if it also fails, the
    // strategy pops its frame and returns null.
    term = is$Client$Database_0_0.instance.invoke(context, original_term_84);
    if(term != null) 
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, queries);
      if(term != null) 
      {
        term = fst_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
