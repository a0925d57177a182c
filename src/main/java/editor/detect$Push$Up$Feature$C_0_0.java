/*
 * Recognises a push-up of a feature from a removed and an added (key, type, path) triple with
 * equal keys, plus a third element used as the type hierarchy. It succeeds only when is$Super
 * accepts the pair (added type, removed type) under that hierarchy and the type names differ. It
 * then returns Transformation(removed path, constPushUpFeature0, constNil0). The added path is not
 * read, and any failed check makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class detect$Push$Up$Feature$C_0_0 extends Strategy 
{ 
 
  public static detect$Push$Up$Feature$C_0_0 instance = new detect$Push$Up$Feature$C_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("detectPushUpFeatureC_0_0");
    IStrategoTerm key = null;
    IStrategoTerm removedPath = null;
    IStrategoTerm hierarchy = null;
    IStrategoTerm removedType = null;
    IStrategoTerm addedType = null;
    IStrategoTerm removedTypeName = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3) {
      IStrategoTerm removed = term.getSubterm(0);
      if (removed.getTermType() == IStrategoTerm.TUPLE && removed.getSubtermCount() == 3) {
        key = removed.getSubterm(0);
        removedType = removed.getSubterm(1);
        removedPath = removed.getSubterm(2);
        IStrategoTerm added = term.getSubterm(1);
        if (added.getTermType() == IStrategoTerm.TUPLE && added.getSubtermCount() == 3
            && (added.getSubterm(0) == key || key.match(added.getSubterm(0)))) {
          addedType = added.getSubterm(1);
          hierarchy = term.getSubterm(2);
          // Added type first, removed type second: the reverse of the order
          // detect$Pull$Down$Feature$C_0_0 passes to is$Super.
          term = termFactory.makeTuple(new IStrategoTerm[] {addedType, removedType});
          term = is$Super_0_1.instance.invoke(context, term, hierarchy);
          if (term != null) {
            term = type$Name_0_0.instance.invoke(context, removedType);
            if (term != null) {
              removedTypeName = term;
              term = type$Name_0_0.instance.invoke(context, addedType);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {removedTypeName, term});
                IStrategoTerm typeNames = term;
                // Equal names such as (A, A) make eq succeed and so lead to failure; differing
                // names make eq fail and allow the result.
                term = eq_0_0.instance.invoke(context, term);
                // Only a change of type counts
                if (term == null) {
                  term = typeNames;
                  // The result carries the removed path, and the feature constant takes no
                  // arguments.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {removedPath, editor_2.constPushUpFeature0, editor_2.constNil0});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
 } 
  
}
