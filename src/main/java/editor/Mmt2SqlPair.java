/*
 * Expects a pair (name, body), binding or checking the name and body references, then desugars the
 * body with desugar$M3_0_0, adds source annotations and hands it to mmt2sql_0_1. Other input is
 * reported through errf_0_1 with editor_2.const362.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.desugar$M3_0_0;
import test.errf_0_1;

final class Mmt2SqlPair extends Strategy 
{ 
  TermReference name;
  TermReference body;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm id15 = null;
    IStrategoTerm s0_0 = null;
    s0_0 = current;
  matched:
    {
    mismatch:
      {
        if(current.getTermType() == IStrategoTerm.TUPLE &&
           current.getSubtermCount() == 2)
        {
          // name is bound before body is checked, so a body mismatch still leaves name bound when
          // the error path runs.
          if(name.value == null)
            name.value = current.getSubterm(0);
          else if(name.value != current.getSubterm(0) &&
                  !name.value.match(current.getSubterm(0)))
            break mismatch;
          if(body.value == null)
          {
            body.value = current.getSubterm(1);
            break matched;
          }
          if(body.value == current.getSubterm(1) ||
             body.value.match(current.getSubterm(1)))
            break matched;
        }
      }
      // not a matching pair: report an error on the original term
      current = s0_0;
      // If errf_0_1 returns a term, execution goes on below with whatever name and body hold; an
      // unbound one gives null.
      current = errf_0_1.instance.invoke(context, current, editor_2.const362);
      if(current == null) return null;
    }
    if(name.value == null) return null;
    id15 = name.value;
    if(body.value == null) return null;
    current = desugar$M3_0_0.instance.invoke(context, body.value);
    if(current == null) return null;
    current = add$Source$Annotations_0_0.instance.invoke(context, current);
    if(current == null) return null;
    // The name is the current term here, and the processed body is the term argument.
    current = mmt2sql_0_1.instance.invoke(context, id15, current);
    if(current == null) return null;
    return current;
  }
}
