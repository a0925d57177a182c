/*
 * Returns the second argument of a term. SSL_get_arguments gives the argument list, the tail drops
 * the first entry, and the tail's head is returned. Example: f(a, b, c) yields b. Terms with fewer
 * than two arguments fail with null. The lookup runs a second time from the saved input before the
 * failure is reported.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(true)
    {
      IStrategoTerm z_572 = term;
      IStrategoTerm r_572 = null;
      {
        term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      }
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // After the tail, the list must still be non-empty. Example: g(a) leaves an empty tail and
        // fails here.
        term = ((IStrategoList)term).tail();
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          r_572 = ((IStrategoList)term).head();
          if(true)
          {
            term = r_572;
            {
              return term;
            }
          }
        }
      }
      if(true)
      {
        // Restarts from the original term, because term now holds the argument list or its tail.
        term = z_572;
        IStrategoTerm q_572 = null;
        {
          term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        }
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          term = ((IStrategoList)term).tail();
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            q_572 = ((IStrategoList)term).head();
            term = q_572;
            {
              return term;
            }
          }
        }
      }
    }
    // Fail
    {
      // The frame is pushed only on the failure path, so popOnFailure has a matching entry. The
      // success returns never touch the context stack.
      context.push("get_second_child_0_0");
      context.popOnFailure();
      return null;
    }
  }

}
