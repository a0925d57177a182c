/*
 * Runs eight topdown traversals in a fixed order, each over the output of the previous one, using
 * lifted350, lifted376, lifted378, lifted381, lifted384, lifted423, lifted425 and lifted427. Order
 * matters because each pass sees the terms already rewritten by earlier passes.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugarM3_0_0");
    // topdown applies the strategy to a node before its children and fails if it fails at any
    // visited node. This chain only succeeds if each lifted strategy succeeds everywhere it is
    // applied.
    term = topdown_1_0.instance.invoke(context, term, lifted350.instance);
    if (term != null) {
      term = topdown_1_0.instance.invoke(context, term, lifted376.instance);
      if (term != null) {
        term = topdown_1_0.instance.invoke(context, term, lifted378.instance);
        if (term != null) {
          term = topdown_1_0.instance.invoke(context, term, lifted381.instance);
          if (term != null) {
            term = topdown_1_0.instance.invoke(context, term, lifted384.instance);
            if (term != null) {
              term = topdown_1_0.instance.invoke(context, term, lifted423.instance);
              if (term != null) {
                term = topdown_1_0.instance.invoke(context, term, lifted425.instance);
                if (term != null) {
                  term = topdown_1_0.instance.invoke(context, term, lifted427.instance);
                  if (term != null) {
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
    // Reached when any pass returns null; the partially rewritten term is dropped.
    context.popOnFailure();
    return null;
  }
}
