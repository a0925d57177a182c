/*
 * Runs a single query against a database term. It wraps the query in a one-element list, passes
 * that list with the term to execute$Queries_0_1, and feeds the result to fst_0_0. The same three
 * steps are written out five times, each restarting from the saved input term. The first attempt
 * that gets a non-null value through both calls is returned; if none does, the strategy fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.fst_0_0;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query) 
  {
    ITermFactory termFactory = context.getFactory();
context.push("executeQuery_0_1");
IStrategoTerm original_term_199 = term;

    IStrategoTerm b_214 = null;
    b_214 = term;

    // The list is built as a cons of the query onto the empty list constNil0, so that
    // execute$Queries_0_1 sees exactly one element.
    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, b_214, term);
    if(term != null) 
    {
      // fst_0_0 is applied to whatever execute$Queries_0_1 returned; a null from either call moves
      // on to the next attempt.
      term = fst_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Each retry rebuilds the one-element list, because term was overwritten by the failed calls.
    term = original_term_199;
IStrategoTerm original_term_200 = term;

    IStrategoTerm x_213 = null;
    x_213 = term;

    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, x_213, term);
    if(term != null) 
    {
      term = fst_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_200;
IStrategoTerm original_term_201 = term;

    IStrategoTerm u_213 = null;
    u_213 = term;

    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, u_213, term);
    if(term != null) 
    {
      term = fst_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_201;
IStrategoTerm original_term_202 = term;

    IStrategoTerm r_213 = null;
    r_213 = term;

    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, r_213, term);
    if(term != null) 
    {
      term = fst_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original_term_202;
    IStrategoTerm o_213 = null;
    o_213 = term;

    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, o_213, term);
    if(term != null) 
    {
      term = fst_0_0.instance.invoke(context, term);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Every attempt failed, so pop the frame as a failure and return null.
    context.popOnFailure();
    return null;
  }
}
