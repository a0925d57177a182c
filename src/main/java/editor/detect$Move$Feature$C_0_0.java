/*
 * Checks one pair of a removed and an added feature for a move and, on success, returns a
 * Transformation whose target path depends on type names and positions. The input must be a triple
 * whose first two elements are (key, type, path) triples with matching keys, and its third element
 * is not read here. When both type names are equal and the removed path's last index is greater
 * than the added path's, the target is last$Index$Dec of the removed path; otherwise it falls back
 * to the removed path itself. The MoveFeature argument is the added path in both cases, and
 * intermediate steps are logged through debug_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;

public class detect$Move$Feature$C_0_0 extends Strategy 
{ 
 
  /**
   * Shared instance; the strategy keeps all its data in locals, so one instance serves every call.
   */
  public static detect$Move$Feature$C_0_0 instance = new detect$Move$Feature$C_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("detectMoveFeatureC_0_0");
    IStrategoTerm key = null;
    IStrategoTerm removedType = null;
    IStrategoTerm addedType = null;
    IStrategoTerm removedPath = null;
    IStrategoTerm targetPath = null;
    IStrategoTerm addedPath = null;
    IStrategoTerm featurePath = null;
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
          addedPath = added.getSubterm(2);
          // input keeps the whole triple so the fallback can still log it after term has been
          // overwritten by the failed chain below.
          IStrategoTerm input = term;
          IStrategoTerm removedTypeName = null;
          IStrategoTerm removedIndex = null;
          term = type$Name_0_0.instance.invoke(context, removedType);
          // Same type and a higher last index: target is the decremented removed path
          moved: {
            if (term != null) {
              removedTypeName = term;
              term = type$Name_0_0.instance.invoke(context, addedType);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {removedTypeName, term});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = debug_1_0.instance.invoke(context, term, lifted1022.instance);
                  if (term != null) {
                    term = last$Index_0_0.instance.invoke(context, removedPath);
                    if (term != null) {
                      removedIndex = term;
                      term = last$Index_0_0.instance.invoke(context, addedPath);
                      if (term != null) {
                        term = termFactory.makeTuple(new IStrategoTerm[] {removedIndex, term});
                        term = debug_1_0.instance.invoke(context, term, lifted1023.instance);
                        if (term != null) {
                          // Indices are compared only after the type names matched; e.g. removed
                          // index 3 and added index 1 make gt((3, 1)) succeed and give the
                          // decremented path, while 1 and 3 make gt fail and drop to the fallback.
                          term = gt_0_0.instance.invoke(context, term);
                          if (term != null) {
                            term = debug_1_0.instance.invoke(context, term, lifted1024.instance);
                            if (term != null) {
                              term = last$Index$Dec_0_0.instance.invoke(context, removedPath);
                              if (term != null) {
                                targetPath = term;
                                term = addedPath;
                                featurePath = addedPath;
                                // Leaving the block here skips the fallback, so targetPath and
                                // featurePath keep the values set just above.
                                break moved;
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
            // Otherwise the removed path is used unchanged
            term = debug_1_0.instance.invoke(context, input, lifted1025.instance);
            // A failing debug call in the fallback makes the whole strategy fail rather than
            // produce a transformation.
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            term = removedPath;
            targetPath = removedPath;
            term = debug_1_0.instance.invoke(context, term, lifted1026.instance);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            term = addedPath;
            featurePath = addedPath;
          }
          // Both branches reach here with targetPath and featurePath set; the result is
          // Transformation(targetPath, MoveFeature(featurePath), constNil0).
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {targetPath,
              termFactory.makeAppl(editor_2._consMoveFeature_1, new IStrategoTerm[] {featurePath}),
              editor_2.constNil0});
          // The built term is logged and returned; if this debug call fails, the strategy fails
          // instead.
          term = debug_1_0.instance.invoke(context, term, lifted1027.instance);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
 } 
  
}
