/*
 * Recognises a pull-down of a feature from a removed and an added (key, type, path) triple with
 * equal keys, plus a third element used as the type hierarchy. It succeeds only when is$Super
 * accepts the pair (removed type, added type) under that hierarchy and the two type names differ.
 * It then returns Transformation(added path, constPullDownFeature0, constNil0). The removed path
 * is not read, and any failed check makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class detect$Pull$Down$Feature$C_0_0 extends Strategy 
{ 
 
  public static detect$Pull$Down$Feature$C_0_0 instance = new detect$Pull$Down$Feature$C_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("detectPullDownFeatureC_0_0");
    IStrategoTerm key = null;
    IStrategoTerm addedPath = null;
    IStrategoTerm hierarchy = null;
    IStrategoTerm addedType = null;
    IStrategoTerm removedType = null;
    IStrategoTerm addedTypeName = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3) {
      IStrategoTerm removed = term.getSubterm(0);
      if (removed.getTermType() == IStrategoTerm.TUPLE && removed.getSubtermCount() == 3) {
        key = removed.getSubterm(0);
        removedType = removed.getSubterm(1);
        IStrategoTerm added = term.getSubterm(1);
        if (added.getTermType() == IStrategoTerm.TUPLE && added.getSubtermCount() == 3
            && (added.getSubterm(0) == key || key.match(added.getSubterm(0)))) {
          addedType = added.getSubterm(1);
          addedPath = added.getSubterm(2);
          hierarchy = term.getSubterm(2);
          // The order matters: removed type first, added type second; detect$Push$Up$Feature$C_0_0
          // passes the same two types reversed.
          term = termFactory.makeTuple(new IStrategoTerm[] {removedType, addedType});
          term = is$Super_0_1.instance.invoke(context, term, hierarchy);
          if (term != null) {
            term = type$Name_0_0.instance.invoke(context, addedType);
            if (term != null) {
              addedTypeName = term;
              term = type$Name_0_0.instance.invoke(context, removedType);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {addedTypeName, term});
                IStrategoTerm typeNames = term;
                // eq succeeds on equal names, e.g. (A, A), which here ends in failure; only a
                // failed eq, such as on (B, A), leads to a result.
                term = eq_0_0.instance.invoke(context, term);
                // Only a change of type counts
                if (term == null) {
                  term = typeNames;
                  // The result carries the added path, and the feature constant takes no
                  // arguments, unlike the move and push results.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {addedPath, editor_2.constPullDownFeature0, editor_2.constNil0});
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
