/*
 * Accepts only a Type term whose second subterm is None, and feeds its third subterm through three
 * stages: filter_1_0 with lifted923, map_1_0 with a lifted924 closure that holds the entity
 * argument, then map_1_0 with lifted925. The output of the last stage is returned. If any stage
 * fails, the Type term is reported through report_with_failure_0_2 with the stack frame names, and
 * the strategy then fails.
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

public class get$Unique$Key$Definitions_0_1 extends Strategy
{
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm entitiesRef)
  {
    // The entity term is boxed in a TermReference so the lifted924 closure can read it through its
    // t_476 field.
    TermReference entities = new TermReference(entitiesRef);

    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm properties = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    // Any other term, or a Type whose second subterm is not None, goes straight to the failure
    // return at the end.
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) current).getConstructor()) {
      IStrategoTerm extendsPart = current.getSubterm(1);
      if (extendsPart.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) extendsPart).getConstructor()) {
        properties = current.getSubterm(2);
        original = current;
        // Kept so that the failure report gets the whole Type term rather than the property list.
        IStrategoTerm beforeFilter = current;
        current = filter_1_0.instance.invoke(context, properties, lifted923.instance);
        attempt: {
          if (current != null) {
            lifted924 closure = new lifted924();
            closure.t_476 = entities;
            current = map_1_0.instance.invoke(context, current, closure);
            if (current != null) {
              current = map_1_0.instance.invoke(context, current, lifted925.instance);
              if (current != null) {
                result = current;
                break attempt;
              }
            }
          }
          // report the failure together with the current stack frames
          current = beforeFilter;
          IStrategoTerm failed = current;
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
                  Term.NO_TERMS);
          if (current == null) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm frames = current;
          current = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const396, frames);
          // Even if reporting returns a term, result is still null, so control reaches the failure
          // return.
          if (current == null) {
            context.popOnFailure();
            return null;
          }
        }
        current = original;
        if (result != null) {
          current = result;
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
