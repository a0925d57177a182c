/*
 * Applies a list of updates to a database term, trying three routes in order. The first and third
 * routes send terms admitted by is$Client$Database_0_0 through execute$Sqls_0_1 and return
 * whatever snd_0_0 makes of its pair. The middle route matches a ModelDatabase over a JDBCDatabase
 * with four arguments. It turns the optimised updates into strings, filters them with lifted125,
 * and maps lifted127, which carries the four arguments, over the rest. On that route the input
 * term itself is returned rather than the mapped list.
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

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) 
  {
context.push("executeUpdatesNow_0_1");
IStrategoTerm original_term_155 = term;

    // Client route: execute$Sqls_0_1 yields (output, database), and only the result of snd_0_0 is
    // returned.
    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, updates);
      if(term != null) 
      {
        term = snd_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = original_term_155;
IStrategoTerm original_term_84 = term;

{
TermReference z_200 = new TermReference();
TermReference a_201 = new TermReference();
TermReference c_201 = new TermReference();
TermReference b_201 = new TermReference();
IStrategoTerm x_200 = null;
// x_200 keeps the input database term. The JDBC route returns it both when the chain succeeds and
// when the failure report returns a term.
x_200 = term;

jdbcDatabase:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
  IStrategoTerm arg109 = term.getSubterm(0);
  if(arg109.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consJDBCDatabase_5 == ((IStrategoAppl)arg109).getConstructor())
    {
      // Each reference binds its JDBCDatabase argument or must match it, and any mismatch abandons
      // the route.
      if(z_200.value == null)
      {
        z_200.value = arg109.getSubterm(0);
      }
      else if(z_200.value != arg109.getSubterm(0) && !z_200.value.match(arg109.getSubterm(0)))
      {
         break jdbcDatabase;
      }

      if(a_201.value == null)
      {
        a_201.value = arg109.getSubterm(1);
      }
      else if(a_201.value != arg109.getSubterm(1) && !a_201.value.match(arg109.getSubterm(1)))
      {
         break jdbcDatabase;
      }

      if(b_201.value == null)
      {
        b_201.value = arg109.getSubterm(2);
      }
      else if(b_201.value != arg109.getSubterm(2) && !b_201.value.match(arg109.getSubterm(2)))
      {
         break jdbcDatabase;
      }

      if(c_201.value == null)
      {
        c_201.value = arg109.getSubterm(3);
      }
      else if(c_201.value != arg109.getSubterm(3) && !c_201.value.match(arg109.getSubterm(3)))
      {
         break jdbcDatabase;
      }

      IStrategoTerm term_145 = term;

    term = optimize$Query$List_0_0.instance.invoke(context, updates);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
      if(term != null) 
      {
      term = filter_1_0.instance.invoke(context, term, lifted125.instance);
      if(term != null) 
      {
// lifted127 gets the four bound references so that mapping over each update string can use the
// JDBCDatabase arguments.
lifted127 lifted1270 = new lifted127();
lifted1270.z_200 = z_200;
lifted1270.a_201 = a_201;
lifted1270.b_201 = b_201;
lifted1270.c_201 = c_201;
      term = map_1_0.instance.invoke(context, term, lifted1270);
      if(term != null) 
      {
        term = x_200;
        context.popOnSuccess();
        return term;
      }
      }
      }
    }

    // The chain failed, so report with const50 and the frame names. Unlike execute$Queries_0_1, a
    // non-null report result makes this route succeed and return the input database.
    term = term_145;
    IStrategoTerm d_201;
    IStrategoTerm e_201;
    IStrategoTerm h_201;
    d_201 = null;
    e_201 = null;
    h_201 = null;
    d_201 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null) 
    {
      e_201 = term;
      h_201 = d_201;

      term = report_with_failure_0_2.instance.invoke(context, h_201, editor_2.const50, e_201);
      if(term != null) 
      {
        term = x_200;
        context.popOnSuccess();
        return term;
      }
    }
    }
  }
    }
  }
}

    // The last route repeats the client attempt on the saved input; if it fails, the frame is
    // popped as a failure and null is returned.
    term = is$Client$Database_0_0.instance.invoke(context, original_term_84);
    if(term != null) 
    {
      term = execute$Sqls_0_1.instance.invoke(context, term, updates);
      if(term != null) 
      {
        term = snd_0_0.instance.invoke(context, term);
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
