/*
 * Turns a Transformation term into output, using the term argument b_567 as the model that every
 * lookup receives, and returns the result of the first alternative that succeeds. The alternatives
 * run in a fixed order. A Transformation whose location resolves to an AbstractType yields const6.
 * An Addition of a Type with None as its second child is converted by m3$Component2schema. An
 * Addition of a Type with Some(Name(n)) builds a list that is joined into one string. A Removal
 * yields a string built from the located table's name. Each alternative restores the original term
 * before the next one runs, and anything left over goes to mmt2sql_0_1_fragment_5.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy with one term argument, used through the shared instance field.
 */
public class mmt2sql_0_1 extends Strategy 
{ 
  
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_567) { 
    ITermFactory factory = context.getFactory();
    // The model is wrapped in a TermReference so that the lifted28 closure and fragment5 read it
    // through the same reference.
    TermReference z_690 = new TermReference(b_567);
    // Pushes this strategy's name on the context frame stack; every return pops it with
    // popOnSuccess or popOnFailure, and the stack trace primitive used below reads these frames.
    context.push("mmt2sql_0_1");
    // term30 keeps the input so the first two alternatives can restore term after a partial match.
    IStrategoTerm term30 = term;
    // The constructor is read once and reused by the first two alternatives; a non-application
    // input gets null and so skips both.
    IStrategoConstructor cons24 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Transformation whose location is an abstract type
    if (cons24 == acodaTest._consTransformation_3)
    {
      IStrategoTerm f_232 = null;
      f_232 = term.getSubterm(0);
      // The location lookup runs only when a model term was supplied; without one this alternative
      // is skipped.
      if (z_690.value != null)
      {
        // get$Location receives the model as its input term and the first Transformation child as
        // its argument.
        term = get$Location_0_1.instance.invoke(context, z_690.value, f_232);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && acodaTest._consAbstractType_3 == ((IStrategoAppl) term).getConstructor())
        {
          // Because this alternative is tried first, an abstract location wins even when the
          // operation is an Addition that a later alternative would also match.
          term = acodaTest.const6;
          context.popOnSuccess();
          return term;
        }
      }
      term = term30;
    }
    // test for Transformation(Addition(Type(_, None(), _)))
    if (cons24 == acodaTest._consTransformation_3)
    {
      IStrategoTerm t_231 = null;
      IStrategoTerm v_231 = null;
      IStrategoTerm w_231 = null;
      IStrategoTerm a_232 = null;
      // The second Transformation child holds the operation, here expected to be Addition(Type(_,
      // None(), _)).
      IStrategoTerm arg35 = term.getSubterm(1);
      l1:
      {
        if (arg35.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl) arg35).getConstructor())
        {
          IStrategoTerm arg36 = arg35.getSubterm(0);
          if (arg36.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl) arg36).getConstructor())
          {
            t_231 = arg36.getSubterm(0);
            IStrategoTerm arg37 = arg36.getSubterm(1);
            if (arg37.getTermType() == IStrategoTerm.APPL
                && acodaTest._consNone_0 == ((IStrategoAppl) arg37).getConstructor())
            {
              v_231 = arg36.getSubterm(2);
              a_232 = term;
              IStrategoTerm term32 = term;
              // checkListTail gives null when the Type's attribute slot is not a list, which sends
              // control straight to the failure reporting below without building anything.
              IStrategoList list4 = Term.checkListTail(v_231);
              l2:
              {
                if (list4 != null)
                {
                  // Rebuilds the Type with None kept and constAtt2, constAtt1 and constAtt0
                  // prepended to the existing attributes; for attributes [x] the new list is
                  // [constAtt2, constAtt1, constAtt0, x].
                  term = factory.makeAppl(acodaTest._consType_3,
                      new IStrategoTerm[]{t_231, acodaTest.constNone0,
                      factory.makeListCons(acodaTest.constAtt2,
                      factory.makeListCons(acodaTest.constAtt1,
                      factory.makeListCons(acodaTest.constAtt0, list4)))});
                  // Only a successful schema conversion sets w_231, and w_231 is the sole way this
                  // alternative returns a result.
                  term = m3$Component2schema_0_1.instance.invoke(context, term, z_690.value);
                  if (term != null)
                  {
                    w_231 = term;
                    break l2;
                  }
                }
                term = term32;
                IStrategoTerm x_231 = null;
                IStrategoTerm z_231 = null;
                IStrategoTerm d_232 = null;
                x_231 = term;
                // On failure the frame names are fetched and passed, with const12 and the
                // Transformation, to report_with_failure; whatever that call returns, w_231 stays
                // null, so control always moves on to the next alternative.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                {
                  break l1;
                }
                z_231 = term;
                d_232 = x_231;
                term = report_with_failure_0_2.instance.invoke(context, d_232, acodaTest.const12, z_231);
                if (term == null)
                {
                  break l1;
                }
              }
              term = a_232;
              if (w_231 != null)
              {
                term = w_231;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = term30;
    }
    // Strategy to test Transformation(Addition(Type(_, Some(Name(_)), _))) -> table
    IStrategoTerm term33 = term;
    IStrategoTerm z_228 = null;
    // g_229 and h_229 are new references, so their first bind checks below always succeed; g_229
    // is later read by the lifted28 closure and h_229 by lifted32.
    TermReference g_229 = new TermReference();
    TermReference h_229 = new TermReference();
    IStrategoTerm j_229 = null;
    IStrategoTerm k_229 = null;
    IStrategoTerm m_229 = null;
    IStrategoTerm w_230 = null;
    IStrategoTerm m_231 = null;
    l3:
    {
      if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
      {
        IStrategoTerm arg39 = term.getSubterm(1);
        if (arg39.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl) arg39).getConstructor())
        {
          IStrategoTerm arg40 = arg39.getSubterm(0);
          if (g_229.value == null)
          {
            g_229.value = arg40;
          }
          else if (g_229.value != arg40 && !g_229.value.match(arg40))
          {
            break l3;
          }
          if (arg40.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl) arg40).getConstructor())
          {
            IStrategoTerm arg42 = arg40.getSubterm(1);
            if (arg42.getTermType() == IStrategoTerm.APPL
                && acodaTest._consSome_1 == ((IStrategoAppl) arg42).getConstructor())
            {
              IStrategoTerm arg43 = arg42.getSubterm(0);
              if (arg43.getTermType() == IStrategoTerm.APPL
                  && acodaTest._consName_1 == ((IStrategoAppl) arg43).getConstructor())
              {
                // z_228 is the name inside Some(Name(_)); w_230 keeps the Transformation so term
                // can be restored once the list is built.
                z_228 = arg43.getSubterm(0);
                w_230 = term;
                IStrategoTerm term34 = term;
                l4:
                {
                  l5:
                  {
                    // Building the list needs the model; without it control drops straight to the
                    // failure reporting.
                    if (z_690.value != null)
                    {
                      // Looks the name up in the model, climbs to its ultimate super type and
                      // takes that type's table name, which is then bound into h_229 for lifted32.
                      term = get$Type_0_1.instance.invoke(context, z_690.value, z_228);
                      if (term != null)
                      {
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, z_690.value);
                        if (term != null)
                        {
                          term = table$Name_0_1.instance.invoke(context, term, z_690.value);
                          if (term != null)
                          {
                            if (h_229.value == null)
                            {
                              h_229.value = term;
                            }
                            else if (h_229.value != term && !h_229.value.match(term))
                            {
                              break l5;
                            }
                            if (g_229.value != null)
                            {
                              // The attributes of the Type held in g_229 are mapped through
                              // lifted28, which shares the model and g_229 references; the mapped
                              // list is kept in j_229 for the second half of the result.
                              term = type$Atts_0_0.instance.invoke(context, g_229.value);
                              if (term != null)
                              {
                                lifted28 lifted2810 = new lifted28();
                                lifted2810.z_690 = z_690;
                                lifted2810.g_229 = g_229;
                                term = map_1_0.instance.invoke(context, term, lifted2810);
                                if (term != null)
                                {
                                  j_229 = term;
                                  // Elements kept by lifted30 are mapped through lifted32, which
                                  // reads the table name in h_229, giving k_229.
                                  term = filter_1_0.instance.invoke(context, term, lifted30.instance);
                                  if (term != null)
                                  {
                                    lifted32 lifted3210 = new lifted32();
                                    lifted3210.h_229 = h_229;
                                    term = map_1_0.instance.invoke(context, term, lifted3210);
                                    if (term != null)
                                    {
                                      k_229 = term;
                                      // snd_0_0 is applied to every element of j_229, and the
                                      // resulting lists are flattened by concat.
                                      term = map_1_0.instance.invoke(context, j_229, snd_0_0.instance);
                                      if (term != null)
                                      {
                                        term = concat_0_0.instance.invoke(context, term);
                                        if (term != null)
                                        {
                                          // Places k_229 before the flattened list and
                                          // concatenates both: with k_229 = [a, b] and flattened
                                          // [c, d], m_229 becomes [a, b, c, d].
                                          term = factory.makeListCons(k_229,
                                              factory.makeListCons(term, (IStrategoList) acodaTest.constNil0));
                                          term = concat_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            m_229 = term;
                                            break l4;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  term = term34;
                  IStrategoTerm u_230 = null;
                  IStrategoTerm v_230 = null;
                  IStrategoTerm i_231 = null;
                  u_230 = term;
                  // Any failure in the chain above lands here: the frame names and the
                  // Transformation are reported with const12, and because m_229 stays null the
                  // alternative then ends without a result.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null)
                  {
                    break l3;
                  }
                  v_230 = term;
                  i_231 = u_230;
                  term = report_with_failure_0_2.instance.invoke(context, i_231, acodaTest.const12, v_230);
                  if (term == null)
                  {
                    break l3;
                  }
                }
                term = w_230;
                if (m_229 != null)
                {
                  m_231 = m_229;
                  // m_229 goes to interleave_0_1 with const14 as its argument, and concat_strings
                  // joins the resulting list into the single string that is returned.
                  term = interleave_0_1.instance.invoke(context, m_231, acodaTest.const14);
                  if (term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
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
    term = term33;
    // test Transformation(Removal()) -> string
    IStrategoTerm term44 = term;
    IStrategoTerm x_227 = null;
    IStrategoTerm y_227 = null;
    IStrategoTerm i_228 = null;
    IStrategoTerm l_228 = null;
    IStrategoTerm m_228 = null;
    l6:
    {
      if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
      {
        x_227 = term.getSubterm(0);
        // This alternative needs Removal() as the operation and a model term, and the location of
        // the first child must then resolve to a Type application.
        IStrategoTerm arg48 = term.getSubterm(1);
        if (arg48.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_0 == ((IStrategoAppl) arg48).getConstructor()
            && z_690.value != null)
        {
          term = get$Location_0_1.instance.invoke(context, z_690.value, x_227);
          if (term != null)
          {
            y_227 = term;
            if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl) term).getConstructor())
            {
              // table$Name gets the located Type as its input and the model as its argument.
              term = table$Name_0_1.instance.invoke(context, y_227, z_690.value);
              if (term != null)
              {
                IStrategoTerm term45 = term;
                // The table name becomes a string through the first conversion that succeeds.
                // concat_strings handles a list of strings, is_string passes a string through, and
                // int_to_string and real_to_string are tried after them. Each failed attempt
                // restores the saved term before the next one runs.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = term45;
                  IStrategoTerm term46 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = term46;
                    IStrategoTerm term47 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = term47;
                      IStrategoTerm term48 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = term48;
                        IStrategoTerm a_228 = null;
                        IStrategoTerm b_228 = null;
                        IStrategoTerm e_228 = null;
                        a_228 = term;
                        // When every conversion fails, the frame names are fetched. An empty or
                        // non-list result abandons this alternative. Otherwise the list without
                        // its first frame is passed, with const13 and the unconverted term, to
                        // report_failure.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                            || ((IStrategoList) term).isEmpty())
                        {
                          break l6;
                        }
                        b_228 = ((IStrategoList) term).tail();
                        e_228 = b_228;
                        term = report_failure_0_2.instance.invoke(context, e_228, acodaTest.const13, a_228);
                        if (term == null)
                        {
                          break l6;
                        }
                      }
                    }
                  }
                }
                // l_228 holds the converted string, or the report_failure result when conversion
                // failed and reporting still returned a term.
                l_228 = term;
                i_228 = acodaTest.const14;
                m_228 = l_228;
                // Replaces occurrences of const14 in the name with const20.
                term = string_replace_0_2.instance.invoke(context, m_228, i_228, acodaTest.const20);
                if (term != null)
                {
                  // Builds a list of const22, the replaced name and then the elements of
                  // constCons11, and joins it into one string.
                  term = factory.makeListCons(acodaTest.const22,
                      factory.makeListCons(term, (IStrategoList) acodaTest.constCons11));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // The joined string gets its annotations set from constNil0 before it is
                    // returned.
                    term = factory.annotateTerm(term, Term.checkListAnnos(factory, acodaTest.constNil0));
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
    term = term44;
    // Terms that none of the four alternatives handle go to mmt2sql_0_1_fragment_5, which gets the
    // same model reference; a null from it is this strategy's failure.
    mmt2sql_0_1_fragment_5 fragment5 = new mmt2sql_0_1_fragment_5();

    fragment5.z_690 = z_690;

    term = fragment5.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
