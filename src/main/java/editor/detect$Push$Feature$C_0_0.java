/*
 * Recognises either a push or a pull of a single feature between two types. The input is a triple
 * of a removed (key, type, path), an added (key, type, path) with the same key, and a third
 * element that is not read. Both alternatives require the two type names to differ. The push
 * alternative runs first: it searches the removed type's attributes with lifted1017, bound to the
 * added type's name, and reports the removed path with PushFeature. If any push step fails, the
 * pull alternative restarts from the original input, searches the added type's attributes with
 * lifted1018, bound to the removed type's name, and reports the added path with PullFeature.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class detect$Push$Feature$C_0_0 extends Strategy 
{ 
 
  public static detect$Push$Feature$C_0_0 instance = new detect$Push$Feature$C_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("detectPushFeatureC_0_0");
    IStrategoTerm input = term;
    IStrategoTerm pushKey = null;
    IStrategoTerm pushPath = null;
    IStrategoTerm pushAddedType = null;
    // A fresh TermReference per call, so a bound name never carries over between calls; it is
    // handed to lifted1017 by reference rather than as a plain value.
    TermReference pushTypeName = new TermReference();
    IStrategoTerm pushRemovedType = null;
    IStrategoTerm pushAttribute = null;
    IStrategoTerm pushRemovedTypeName = null;
    // First alternative: a push of a feature
    push: {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3) {
        IStrategoTerm removed = term.getSubterm(0);
        if (removed.getTermType() == IStrategoTerm.TUPLE && removed.getSubtermCount() == 3) {
          pushKey = removed.getSubterm(0);
          pushRemovedType = removed.getSubterm(1);
          pushPath = removed.getSubterm(2);
          IStrategoTerm added = term.getSubterm(1);
          if (added.getTermType() == IStrategoTerm.TUPLE && added.getSubtermCount() == 3
              && (added.getSubterm(0) == pushKey || pushKey.match(added.getSubterm(0)))) {
            pushAddedType = added.getSubterm(1);
            term = type$Name_0_0.instance.invoke(context, pushRemovedType);
            if (term != null) {
              pushRemovedTypeName = term;
              term = type$Name_0_0.instance.invoke(context, pushAddedType);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {pushRemovedTypeName, term});
                IStrategoTerm typeNames = term;
                // Equal names, e.g. (A, A), make eq succeed, which rules out a push; names A and B
                // make eq fail and the search goes on.
                term = eq_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = typeNames;
                  term = type$Name_0_0.instance.invoke(context, pushAddedType);
                  if (term != null) {
                    // The added type's name is computed a second time and bound here so lifted1017
                    // can read it during the attribute search.
                    if (pushTypeName.value == null) {
                      pushTypeName.value = term;
                    } else if (pushTypeName.value != term && !pushTypeName.value.match(term)) {
                      break push;
                    }
                    term = type$Atts_0_0.instance.invoke(context, pushRemovedType);
                    if (term != null) {
                      lifted1017 lift = new lifted1017();
                      lift.p_535 = pushTypeName;
                      // getfirst returns the first attribute of the removed type for which
                      // lifted1017 succeeds; if none does, the push alternative is abandoned.
                      term = getfirst_1_0.instance.invoke(context, term, lift);
                      if (term != null) {
                        pushAttribute = term;
                        term = att$Name_0_0.instance.invoke(context, pushAttribute);
                        if (term != null) {
                          // Push result: Transformation(removed path, PushFeature(Name(attribute
                          // name)), constNil0).
                          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {pushPath, termFactory.makeAppl(editor_2._consPushFeature_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})}), editor_2.constNil0});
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
        }
      }
    }
    // Second alternative: a pull of a feature
    term = input;
    // Pull uses its own variables and a fresh reference, so nothing bound during the push attempt
    // reaches this alternative.
    IStrategoTerm pullKey = null;
    IStrategoTerm pullPath = null;
    IStrategoTerm pullRemovedType = null;
    TermReference pullTypeName = new TermReference();
    IStrategoTerm pullAddedType = null;
    IStrategoTerm pullAttribute = null;
    IStrategoTerm pullRemovedTypeName = null;
    // Restoring input above is needed because the push steps overwrote term; from here on every
    // failed check ends the whole strategy, as no further alternative exists.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm removed = term.getSubterm(0);
    if (removed.getTermType() != IStrategoTerm.TUPLE || removed.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    pullKey = removed.getSubterm(0);
    pullRemovedType = removed.getSubterm(1);
    IStrategoTerm added = term.getSubterm(1);
    if (added.getTermType() != IStrategoTerm.TUPLE || added.getSubtermCount() != 3
        || added.getSubterm(0) != pullKey && !pullKey.match(added.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    pullAddedType = added.getSubterm(1);
    // Unlike push, the path reported is the added one.
    pullPath = added.getSubterm(2);
    term = type$Name_0_0.instance.invoke(context, pullRemovedType);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    pullRemovedTypeName = term;
    term = type$Name_0_0.instance.invoke(context, pullAddedType);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[] {pullRemovedTypeName, term});
    IStrategoTerm typeNames = term;
    term = eq_0_0.instance.invoke(context, term);
    // With equal names the pull fails too, so two types with the same name never yield either
    // transformation.
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = typeNames;
    // Here the removed type's name is bound, the mirror image of the push alternative.
    term = type$Name_0_0.instance.invoke(context, pullRemovedType);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    if (pullTypeName.value == null) {
      pullTypeName.value = term;
    } else if (pullTypeName.value != term && !pullTypeName.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    term = type$Atts_0_0.instance.invoke(context, pullAddedType);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    lifted1018 lift = new lifted1018();
    lift.b_535 = pullTypeName;
    // The search runs over the added type's attributes, with lifted1018 reading the bound removed
    // type name.
    term = getfirst_1_0.instance.invoke(context, term, lift);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    pullAttribute = term;
    term = att$Name_0_0.instance.invoke(context, pullAttribute);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // Pull result: Transformation(added path, PullFeature(Name(attribute name)), constNil0).
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {pullPath, termFactory.makeAppl(editor_2._consPullFeature_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {term})}), editor_2.constNil0});
    context.popOnSuccess(); 
    return term; 
 } 
  
}
