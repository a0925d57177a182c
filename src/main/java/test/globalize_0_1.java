/*
 * Rewrites a transformation term so that its path parts are anchored on the context term e. It
 * first tries $Transformation$List with a helper holding e and returns its result if that
 * succeeds. Otherwise it dispatches on the constructor. Transformation and Concatenation recurse
 * into their path children with the same e, and a child that cannot be rewritten is passed through
 * err with acodaTest.const122. An APath is handed to $A$Path applied to e, and
 * GlobalizableTransformation(k, l) becomes Transformation(e, k, l). Anything else fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm eInit)
  {
    ITermFactory factory = context.getFactory();
    // e is shared by reference with the helper objects built below, and each recursive call passes
    // its current value.
    TermReference e_691 = new TermReference(eInit);
    context.push("globalize_0_1");
    IStrategoTerm l_241 = null, k_241 = null;
    IStrategoTerm u_241 = null, t_241 = null, s_241 = null;
    IStrategoTerm h_242 = null, i_242 = null, f_242 = null;

    if(true)
    {
      if(true)
      {
        IStrategoTerm z_530_1 = term;
        if(true)
        {
          term = z_530_1;
          {
            lifted152 lifted152_0 = new lifted152();
lifted152_0.e_691 = e_691;
            term = $Transformation$List_1_0.instance.invoke(context, term, lifted152_0);
          }
          // A null result means the list strategy did not apply. Success skips everything below
          // and returns from the final block.
          if(term == null)
          {
            term = z_530_1;
            if(true)
            {
              IStrategoTerm z_530_2 = term;
              IStrategoConstructor __cons_530 = null;
              if (term.getTermType() == IStrategoTerm.APPL)
              {
                __cons_530 = ((IStrategoAppl)term).getConstructor();
              }
              {
                // Transformation(f, h, i): only the first child f is rewritten; h and i are copied
                // unchanged into the new term.
                if(__cons_530 == acodaTest._consTransformation_3)
                {
                  f_242 = term.getSubterm(0);
                  h_242 = term.getSubterm(1);
                  i_242 = term.getSubterm(2);
                  if(true)
                  {
                    term = f_242;
                    IStrategoTerm z_530_3 = term;
                    {
                      // Example: for Transformation(APath(x), h, i), the recursion turns APath(x)
                      // via the APath case, giving Transformation(result, h, i).
                      term = invoke(context, term, e_691.value);
                    }
                    if(term != null)
                    {
                      term = factory.makeAppl(acodaTest._consTransformation_3, term, h_242, i_242);
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                    if(true)
                    {
                      term = z_530_3;
                      IStrategoTerm m_242 = null;
                      m_242 = term;
                      {
                        // If recursion fails, f is handed to err with const122. Any term err
                        // returns is used as the new first child, so the Transformation is still
                        // rebuilt.
                        term = err_0_1.instance.invoke(context, m_242, acodaTest.const122);
                      }
                      if(term != null)
                      {
                        term = factory.makeAppl(acodaTest._consTransformation_3, term, h_242, i_242);
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                  // Reached only when err also fails. The input is restored so the generic APath
                  // and GlobalizableTransformation checks below can try it.
                  term = z_530_2;
                }
                // Concatenation(s, t): both children are rewritten in order, left first, and each
                // failure gets the same err fallback as above.
                if(__cons_530 == acodaTest._consConcatenation_2)
                {
                  s_241 = term.getSubterm(0);
                  t_241 = term.getSubterm(1);
                  l1:
                  if(true)
                  {
                    term = s_241;
                    IStrategoTerm z_530_4 = term;
                    {
                      term = invoke(context, term, e_691.value);
                    }
                    if(term == null)
                    {
                      term = z_530_4;
                      {
                        term = err_0_1.instance.invoke(context, term, acodaTest.const122);
                      }
                      if(term == null)
                      {
                        // Leaving l1 abandons the Concatenation rebuild. Control then reaches the
                        // generic checks below with the input restored.
                        break l1;
                      }
                    }
                    u_241 = term;
                    if(true)
                    {
                      term = t_241;
                      IStrategoTerm z_530_5 = term;
                      {
                        term = invoke(context, term, e_691.value);
                      }
                      if(term == null)
                      {
                        term = z_530_5;
                        {
                          term = err_0_1.instance.invoke(context, term, acodaTest.const122);
                        }
                        if(term == null)
                        {
                          break l1;
                        }
                      }
                      // u_241 holds the rewritten left child and term the rewritten right child.
                      // Example: Concatenation(a, b) becomes Concatenation(a', b').
                      term = factory.makeAppl(acodaTest._consConcatenation_2, u_241, term);
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                  term = z_530_2;
                }
                // Runs for every constructor that did not return above, including Transformation
                // and Concatenation whose rewrite failed.
                if(true)
                {
                  term = z_530_2;
                  TermReference p_241 = new TermReference();
                  IStrategoTerm z_530_3 = term;
                  l2:
                  if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)term).getConstructor())
                  {
                    // p_241 is created fresh just above, so this always binds the APath's child.
                    // The match branch rejects a differing value only when p is already bound.
                    if(p_241.value == null)
                      p_241.value = term.getSubterm(0);
                    else if(p_241.value != term.getSubterm(0) && !p_241.value.match(term.getSubterm(0)))
                      break l2;
                    // The APath case needs e bound. $A$Path is applied to e itself, not to the
                    // APath term, and the helper carries the bound child p.
                    if(e_691.value != null)
                    {
                      term = e_691.value;
                      {
                        lifted154 lifted154_0 = new lifted154();
lifted154_0.p_241 = p_241;
                        term = $A$Path_1_0.instance.invoke(context, term, lifted154_0);
                      }
                      if(term != null)
                      {
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                  term = z_530_3;
                  // Restores and retests the input, because the APath branch may have left term as
                  // e or null.
                  if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consGlobalizableTransformation_2 == ((IStrategoAppl)term).getConstructor())
                  {
                    k_241 = term.getSubterm(0);
                    l_241 = term.getSubterm(1);
                    if(e_691.value != null)
                    {
                      // The GlobalizableTransformation's two children become the last two children
                      // of a Transformation whose first child is e.
                      term = factory.makeAppl(acodaTest._consTransformation_3, e_691.value, k_241, l_241);
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                  // Fail
                  {
                    // Any constructor not handled above, or an unbound e, ends the strategy here
                    // with failure.
                    context.popOnFailure();
                    return null;
                  }
                }
              }
            }
            // Fail
            {
              // Fail
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    {
      // Reached only when $Transformation$List succeeded, so its result is returned unchanged.
      context.popOnSuccess();
      return term;
    }
  }

}
