/*
 * Turns a list of queries into one text, writes it to a cached temporary file, runs lifted933 or
 * lifted935 through fork_and_wait_1_0, and processes a second cached file. The result is the pair
 * (processed output, input database). An empty query list short-circuits to ([], input database)
 * without touching any file. Otherwise the input must be a ModelDatabase wrapping a ClientDatabase
 * with four arguments. Those arguments and the two temp-file values are held in TermReference
 * objects so that the forked strategy object can read them. The empty-list test and the whole
 * client pipeline are written out twice, the second copy using fresh locals and starting again
 * from the saved input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.errf_0_1;
import test.fst_0_0;

public class execute$Sqls_0_1 extends Strategy 
{ 
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    ITermFactory termFactory = context.getFactory();
// Pushes this strategy's frame, whose name appears in the frame list given to the failure reports
// below.
context.push("executeSqls_0_1");
IStrategoTerm original_term_1403 = term;

    IStrategoTerm c_503 = null;
    // c_503 keeps the input database for the empty-list result.
    c_503 = term;

    // eq_0_0 succeeds only when both tuple elements are equal, so this detects queries == []. For
    // [] the result is ([], database), with the database term returned as given.
    term = termFactory.makeTuple(queries, editor_2.constNil0);
    term = eq_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = termFactory.makeTuple(editor_2.constNil0, c_503);
      context.popOnSuccess();
      return term;
    }

    term = original_term_1403;
IStrategoTerm original_term_1404 = term;

{
// Four references receive the ClientDatabase arguments, and e_502 and i_502 receive the two temp
// files. They are objects rather than plain locals so that lifted933 can be given them below.
TermReference c_502 = new TermReference();
TermReference d_502 = new TermReference();
TermReference e_502 = new TermReference();
TermReference f_502 = new TermReference();
TermReference g_502 = new TermReference();
TermReference i_502 = new TermReference();
IStrategoTerm h_502 = null;
IStrategoTerm o_502 = null;
IStrategoTerm u_502 = null;
IStrategoTerm p_502 = null;
IStrategoTerm v_502 = null;
IStrategoTerm z_501 = null;
IStrategoTerm a_502 = null;
IStrategoTerm b_502 = null;
// z_501 keeps the untouched input, which becomes the second element of a successful result.
z_501 = term;

clientDatabase:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
  IStrategoTerm arg1181 = term.getSubterm(0);
  if(arg1181.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consClientDatabase_5 == ((IStrategoAppl)arg1181).getConstructor())
    {
      // Each reference takes its ClientDatabase argument if it is still empty; otherwise the
      // argument must match the stored value, or the client pattern is abandoned.
      if(c_502.value == null)
      {
        c_502.value = arg1181.getSubterm(0);
      }
      else if(c_502.value != arg1181.getSubterm(0) && !c_502.value.match(arg1181.getSubterm(0)))
      {
         break clientDatabase;
      }

      if(d_502.value == null)
      {
        d_502.value = arg1181.getSubterm(1);
      }
      else if(d_502.value != arg1181.getSubterm(1) && !d_502.value.match(arg1181.getSubterm(1)))
      {
         break clientDatabase;
      }

      if(f_502.value == null)
      {
        f_502.value = arg1181.getSubterm(2);
      }
      else if(f_502.value != arg1181.getSubterm(2) && !f_502.value.match(arg1181.getSubterm(2)))
      {
         break clientDatabase;
      }

      if(g_502.value == null)
      {
        g_502.value = arg1181.getSubterm(3);
      }
      else if(g_502.value != arg1181.getSubterm(3) && !g_502.value.match(arg1181.getSubterm(3)))
      {
         break clientDatabase;
      }

      o_502 = term;
IStrategoTerm term_1405 = term;

    // The pipeline runs only when queries is not empty. If eq_0_0 succeeds here, the body is
    // skipped and control reaches the second copy, whose own empty test returns ([], database).
    term = termFactory.makeTuple(queries, editor_2.constNil0);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = term_1405;
      term = o_502;
      p_502 = o_502;
IStrategoTerm term_1406 = term;
IStrategoTerm r_502 = null;

    sqlText:
    {
    // optimize$Query$List_0_0 rewrites the list and query$To$String_0_0 turns each element into a
    // string, kept in h_502. interleave_0_1 is applied with const448, and concat_strings_0_0 joins
    // the result into the single text a_502.
    term = optimize$Query$List_0_0.instance.invoke(context, queries);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
      if(term != null) 
      {
        h_502 = term;
        r_502 = term;

      term = interleave_0_1.instance.invoke(context, r_502, editor_2.const448);
      if(term != null) 
      {
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          a_502 = term;
          break sqlText;
        }
      }
      }
    }

    // Building the text failed. The database term, const449 and the frame names go to
    // report_with_failure_0_2, and a null return abandons the client pattern. Otherwise a_502
    // stays null, so the file write below cannot happen.
    term = term_1406;
    IStrategoTerm k_502 = null;
    IStrategoTerm l_502 = null;
    IStrategoTerm t_502 = null;
    k_502 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break clientDatabase;
    }
    l_502 = term;
    t_502 = k_502;

    term = report_with_failure_0_2.instance.invoke(context, t_502, editor_2.const449, l_502);
    if(term == null) 
    {
      break clientDatabase;
    }
    }
      term = p_502;
      u_502 = p_502;
IStrategoTerm term_1407 = term;

      // If the string list equals the constant list constCons17, the pattern is abandoned before
      // any file is opened. A null h_502 skips this test.
      if(h_502 != null)
      {
        term = termFactory.makeTuple(h_502, editor_2.constCons17);
        term = eq_0_0.instance.invoke(context, term);
        if(term != null)
        {
           break clientDatabase;
        }
      }
      term = term_1407;
      term = u_502;
      v_502 = u_502;
IStrategoTerm term_1408 = term;

      // The file obtained for const450 is bound to e_502 and receives the text. The file obtained
      // for const451 is bound to i_502 and is read after the fork.
      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const450);
      sqlWritten:
      {
      writeFailed:
      {
      if(term != null) 
      {
        if(e_502.value == null)
        {
          e_502.value = term;
        }
        else if(e_502.value != term && !e_502.value.match(term))
        {
          break writeFailed;
        }

        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const451);
        if(term != null) 
        {
          if(i_502.value == null)
          {
            i_502.value = term;
          }
          else if(i_502.value != term && !i_502.value.match(term))
          {
            break writeFailed;
          }

          // fopen_0_0 gets the pair (first file, const26) and returns the stream b_502; a_502 is
          // then written to it with fputs_0_0.
          if(e_502.value != null)
          {
            term = termFactory.makeTuple(e_502.value, editor_2.const26);
            term = fopen_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              b_502 = term;
              if(a_502 != null)
              {
                term = termFactory.makeTuple(a_502, b_502);
                term = fputs_0_0.instance.invoke(context, term);
                // If fputs_0_0 fails, the stream is still closed before control falls to the
                // failure report.
                if(term == null)
                {
                  fclose_0_0.instance.invoke(context, b_502);
                }
                if(term != null) 
                {
                  // Only a successful write followed by a successful close leaves sqlWritten and
                  // skips the report.
                  term = fclose_0_0.instance.invoke(context, b_502);
                  if(term != null) 
                  {
                    break sqlWritten;
                  }
                }
              }
            }
          }
        }
      }
      }

    // A temp-file lookup, fopen, fputs or fclose failed and the report runs. A null return
    // abandons the pattern; otherwise control continues to the fork step, just as after a
    // successful write.
    term = term_1408;
    IStrategoTerm m_502 = null;
    IStrategoTerm n_502 = null;
    IStrategoTerm x_502 = null;
    m_502 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break clientDatabase;
    }
    n_502 = term;
    x_502 = m_502;

    term = report_with_failure_0_2.instance.invoke(context, x_502, editor_2.const449, n_502);
    if(term == null) 
    {
      break clientDatabase;
    }
      }
      term = v_502;
IStrategoTerm term_1409 = term;
// lifted933 is given the four database arguments and both temp-file references, which is the only
// way the forked strategy sees them. fork_and_wait_1_0 runs it with the database term.
lifted933 lifted9330 = new lifted933();
lifted9330.c_502 = c_502;
lifted9330.d_502 = d_502;
lifted9330.e_502 = e_502;
lifted9330.i_502 = i_502;
lifted9330.f_502 = f_502;
lifted9330.g_502 = g_502;
    term = fork_and_wait_1_0.instance.invoke(context, term, lifted9330);
    // When the fork step fails, errf_0_1 is called on the string list h_502 with const452. A null
    // h_502 or a null from errf_0_1 abandons the pattern; otherwise control still goes on to read
    // the output file.
    if(term == null) 
    {
      term = term_1409;
      IStrategoTerm a_503 = null;
      if(h_502 == null)
      {
         break clientDatabase;
      }
      a_503 = h_502;
      term = errf_0_1.instance.invoke(context, a_503, editor_2.const452);
      if(term == null)
      {
         break clientDatabase;
      }
    }
      // The second temp file is read as text and passed to process$Query$Output_0_0, whose result
      // is paired with the original input z_501.
      if(i_502.value != null)
      {
        term = read_text_file_0_0.instance.invoke(context, i_502.value);
        if(term != null) 
        {
        term = process$Query$Output_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          term = termFactory.makeTuple(term, z_501);
          context.popOnSuccess();
          return term;
        }
        }
      }
    }
    }
  }
    }
  }
}

    // The second copy runs the empty-list test and the client pipeline again from the saved input,
    // with fresh references and lifted935 in place of lifted933.
    term = original_term_1404;
IStrategoTerm original_term_1410 = term;

    IStrategoTerm r_501 = null;
    r_501 = term;

    // This empty-list return also covers the case where the first copy skipped its pipeline
    // because queries was [].
    term = termFactory.makeTuple(queries, editor_2.constNil0);
    term = eq_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = termFactory.makeTuple(editor_2.constNil0, r_501);
      context.popOnSuccess();
      return term;
    }

    term = original_term_1410;

{
TermReference r_500 = new TermReference();
TermReference s_500 = new TermReference();
TermReference t_500 = new TermReference();
TermReference u_500 = new TermReference();
TermReference v_500 = new TermReference();
TermReference x_500 = new TermReference();
IStrategoTerm w_500 = null;
IStrategoTerm d_501 = null;
IStrategoTerm j_501 = null;
IStrategoTerm e_501 = null;
IStrategoTerm k_501 = null;
IStrategoTerm n_500 = null;
IStrategoTerm p_500 = null;
IStrategoTerm q_500 = null;
n_500 = term;

clientDatabase:
  if(term.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
  IStrategoTerm arg1185 = term.getSubterm(0);
  if(arg1185.getTermType() == IStrategoTerm.APPL)
  {
    if(editor_2._consClientDatabase_5 == ((IStrategoAppl)arg1185).getConstructor())
    {
      // The same binding rule as in the first copy applies, using the r_500, s_500, u_500 and
      // v_500 references.
      if(r_500.value == null)
      {
        r_500.value = arg1185.getSubterm(0);
      }
      else if(r_500.value != arg1185.getSubterm(0) && !r_500.value.match(arg1185.getSubterm(0)))
      {
         break clientDatabase;
      }

      if(s_500.value == null)
      {
        s_500.value = arg1185.getSubterm(1);
      }
      else if(s_500.value != arg1185.getSubterm(1) && !s_500.value.match(arg1185.getSubterm(1)))
      {
         break clientDatabase;
      }

      if(u_500.value == null)
      {
        u_500.value = arg1185.getSubterm(2);
      }
      else if(u_500.value != arg1185.getSubterm(2) && !u_500.value.match(arg1185.getSubterm(2)))
      {
         break clientDatabase;
      }

      if(v_500.value == null)
      {
        v_500.value = arg1185.getSubterm(3);
      }
      else if(v_500.value != arg1185.getSubterm(3) && !v_500.value.match(arg1185.getSubterm(3)))
      {
         break clientDatabase;
      }

      d_501 = term;
IStrategoTerm term_1411 = term;

    term = termFactory.makeTuple(queries, editor_2.constNil0);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      term = term_1411;
      term = d_501;
      e_501 = d_501;
IStrategoTerm term_1412 = term;
IStrategoTerm g_501 = null;

    sqlText:
    {
    // This builds the string list w_500 and the joined text p_500 in the same way as the first
    // copy.
    term = optimize$Query$List_0_0.instance.invoke(context, queries);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
      if(term != null) 
      {
        w_500 = term;
        g_501 = term;

      term = interleave_0_1.instance.invoke(context, g_501, editor_2.const448);
      if(term != null) 
      {
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          p_500 = term;
          break sqlText;
        }
      }
      }
    }

    term = term_1412;
    IStrategoTerm z_500 = null;
    IStrategoTerm a_501 = null;
    IStrategoTerm i_501 = null;
    z_500 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break clientDatabase;
    }
    a_501 = term;
    i_501 = z_500;

    term = report_with_failure_0_2.instance.invoke(context, i_501, editor_2.const449, a_501);
    if(term == null) 
    {
      break clientDatabase;
    }
    }
      term = e_501;
      j_501 = e_501;
IStrategoTerm term_1413 = term;

      // The same constCons17 check applies; a match abandons the pattern before any file is
      // opened.
      if(w_500 != null)
      {
        term = termFactory.makeTuple(w_500, editor_2.constCons17);
        term = eq_0_0.instance.invoke(context, term);
        if(term != null)
        {
           break clientDatabase;
        }
      }
      term = term_1413;
      term = j_501;
      k_501 = j_501;
IStrategoTerm term_1414 = term;

      // The first temp file is bound to t_500 and receives p_500 through q_500; the second is
      // bound to x_500 and is read later.
      term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const450);
      sqlWritten:
      {
      writeFailed:
      {
      if(term != null) 
      {
        if(t_500.value == null)
        {
          t_500.value = term;
        }
        else if(t_500.value != term && !t_500.value.match(term))
        {
          break writeFailed;
        }

        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const451);
        if(term != null) 
        {
          if(x_500.value == null)
          {
            x_500.value = term;
          }
          else if(x_500.value != term && !x_500.value.match(term))
          {
            break writeFailed;
          }

          if(t_500.value != null)
          {
            term = termFactory.makeTuple(t_500.value, editor_2.const26);
            term = fopen_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              q_500 = term;
              if(p_500 != null)
              {
                term = termFactory.makeTuple(p_500, q_500);
                term = fputs_0_0.instance.invoke(context, term);
                // If the write fails, the stream is closed and control goes to the report.
                if(term == null)
                {
                  fclose_0_0.instance.invoke(context, q_500);
                }
                if(term != null) 
                {
                  term = fclose_0_0.instance.invoke(context, q_500);
                  if(term != null) 
                  {
                    break sqlWritten;
                  }
                }
              }
            }
          }
        }
      }
      }

    term = term_1414;
    IStrategoTerm b_501 = null;
    IStrategoTerm c_501 = null;
    IStrategoTerm m_501 = null;
    b_501 = term;

    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) 
    {
      break clientDatabase;
    }
    c_501 = term;
    m_501 = b_501;

    term = report_with_failure_0_2.instance.invoke(context, m_501, editor_2.const449, c_501);
    if(term == null) 
    {
      break clientDatabase;
    }
      }
      term = k_501;
IStrategoTerm term_1415 = term;
// lifted935 receives the same six references as lifted933 did in the first copy.
lifted935 lifted9350 = new lifted935();
lifted9350.r_500 = r_500;
lifted9350.s_500 = s_500;
lifted9350.t_500 = t_500;
lifted9350.x_500 = x_500;
lifted9350.u_500 = u_500;
lifted9350.v_500 = v_500;
    term = fork_and_wait_1_0.instance.invoke(context, term, lifted9350);
    if(term == null) 
    {
      term = term_1415;
      IStrategoTerm p_501 = null;
      if(w_500 == null)
      {
         break clientDatabase;
      }
      p_501 = w_500;
      term = errf_0_1.instance.invoke(context, p_501, editor_2.const452);
      if(term == null)
      {
         break clientDatabase;
      }
    }
      // The output file x_500 is read and processed, and the result is paired with the input
      // n_500.
      if(x_500.value != null)
      {
        term = read_text_file_0_0.instance.invoke(context, x_500.value);
        if(term != null) 
        {
        term = process$Query$Output_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          term = termFactory.makeTuple(term, n_500);
          context.popOnSuccess();
          return term;
        }
        }
      }
    }
    }
  }
    }
  }
}

    // Both copies failed, or the queries were non-empty and the term matched no client pattern.
    context.popOnFailure();
    return null;
  }
}
