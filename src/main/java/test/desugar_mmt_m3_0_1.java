/*
 * Desugars a TransformationList or a single Transformation, threading the term argument s_691
 * through the work. An empty list maps to a fixed constant. A non-empty list is processed head
 * first, and the transformed head becomes the term argument for desugaring the tail. A
 * Transformation has its first subterm rewritten using addresses annotated from s_691. Any other
 * term fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_691) {
    ITermFactory termFactory = context.getFactory();
    context.push("desugar_mmt_m3_0_1");
    IStrategoTerm x_691 = term;
    IStrategoTerm y_691;
    // Matches a TransformationList whose subterm is an empty list. y_691 is bound inside the
    // condition, so the list test runs only after the constructor matched.
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1==((IStrategoAppl)term).getConstructor() && (y_691 = term.getSubterm(0)).getTermType() == IStrategoTerm.LIST && ((IStrategoList)y_691).isEmpty())
    {
      term = acodaTest.constTransformationList0;      
    }
    else
    {
      term = x_691;
      IStrategoTerm g_691 = term;
      IStrategoTerm a_692 = null;
      IStrategoTerm b_692 = null;
      IStrategoTerm c_692 = null;
      IStrategoTerm d_692 = null;
      TermReference e_692 = new TermReference();
      IStrategoTerm h_692 = null;
      // Non-empty list: desugar the head, transform, then desugar the rest of the list
      l1:
      {
        if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformationList_1==((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm z_692 = term.getSubterm(0);
          if(z_692.getTermType() == IStrategoTerm.LIST && !((IStrategoList)z_692).isEmpty())
          {
            a_692 = ((IStrategoList)z_692).head();
            d_692 = ((IStrategoList)z_692).tail();
            h_692 = term;
            IStrategoTerm x_692 = term;
            // The head is desugared recursively with the same argument, and its result b_692 is
            // kept for the rebuilt list.
            term = invoke(context, a_692, s_691);
            l2:
            {
              if(term != null)
              {
                b_692 = term;
                term = transform_0_1.instance.invoke(context, term, s_691);
                if(term != null)
                {
                  c_692 = term;
                  term = termFactory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[] { d_692});
                  // The tail is rewrapped as a TransformationList and desugared with c_692 as its
                  // argument, so each element sees the result of the one before it. For [a, b], b
                  // is desugared with transform(desugar(a)).
                  term = invoke(context, term, c_692);
                  if(term != null)
                  {
                    lifted108 lifted1080 = new lifted108();
                    lifted1080.d_237 = e_692;
                    // lifted108 shares e_692 through its d_237 field, and e_692.value supplies the
                    // rebuilt tail afterwards.
                    term = $Transformation$List_1_0.instance.invoke(context, term, lifted1080);
                    if(term != null)
                    {
                      break l2;
                    }
                  }
                }
              }
              // Any failure above lands here with the original list restored. Frame names are
              // reported with const116, and if either call fails, control skips to the
              // Transformation case.
              term = x_692;
              IStrategoTerm i_692 = null;
              IStrategoTerm k_692 = null;
              IStrategoTerm f_692_ = null;
              i_692 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l1;
              }
              f_692_ = term;
              k_692 = i_692;
              term = report_with_failure_0_2.instance.invoke(context,  k_692, acodaTest.const116,  f_692_);
              if(term == null)
              {
                break l1;
              }
            }
            term = h_692;
            // This succeeds only if the head was desugared and e_692 holds a proper list.
            // Otherwise control falls through to the Transformation case on g_691.
            if(b_692 != null && e_692.value != null)
            {
              IStrategoList list18 = Term.checkListTail(e_692.value);
              if(list18 != null)
              {
                term = termFactory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[] { termFactory.makeListCons(b_692, list18) });
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = g_691;
      IStrategoTerm l_691 = null;
      IStrategoTerm m_691 = null;
      IStrategoTerm n_691 = null;
      IStrategoTerm p_691 = null;
      TermReference q_691 = new TermReference();
      IStrategoTerm s_691_ = null;
      IStrategoTerm u_691 = null;
      if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3==((IStrategoAppl)term).getConstructor())
      {
        p_691 = term.getSubterm(0);
        l_691 = term.getSubterm(1);
        m_691 = term.getSubterm(2);
        u_691 = term;
        IStrategoTerm r_691 = term;
        s_691_ = null;
        s_691_ = s_691;
        // Addresses are annotated on the argument s_691, not on the matched term. That is why p, l
        // and m are saved beforehand.
        term = annotate$Addresses_0_1.instance.invoke(context, s_691_, acodaTest.const117);
        l3:
        {
          l4:
          {
            if(term != null)
            {
              // bind the annotated addresses, or require a match with an earlier binding
              if(q_691.value == null)
              {
                q_691.value = term;
              }
              else if(q_691.value != term && !q_691.value.match(term))
              {
                break l4;
              }
              term = p_691;
              lifted109 lifted1090 = new lifted109();
              lifted1090.j_236 = q_691;
              // try applies lifted109 to p_691 with the addresses in q_691. If lifted109 fails,
              // try keeps p_691 unchanged, so this step does not fail.
              term = try_1_0.instance.invoke(context, term, lifted1090);
              if(term != null)
              {
                n_691 = term;
                break l3;
              }
            }
          }
          // This is reached when annotation fails or does not match q_691. If the primitive or the
          // report fails, the whole strategy fails.
          term = r_691;
          IStrategoTerm t_691 = null;
          IStrategoTerm v_691 = null;
          IStrategoTerm w_691 = null;
          t_691 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          v_691 = term;
          w_691 = t_691;
          term = report_with_failure_0_2.instance.invoke(context,  w_691, acodaTest.const116,  v_691);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        term = u_691;
        // n_691 is set only on the try path, so a completed report still ends in failure.
        if(n_691 == null)
        {
          context.popOnFailure();
          return null;
        }
        // Only the first subterm is replaced; l_691 and m_691 pass through unchanged.
        term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[] { n_691, l_691, m_691});
      }
      else
      {
        // Neither constructor matched, so the strategy fails after popping its frame.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
