/*
 * Carries out one edit on a model at the place named by a locator and returns the new model, or
 * null. Addition, Removal and Substitution each delegate to a helper that works at the locator.
 * MoveFeature and PushFeature are built from those edits by calling this method again, once with a
 * Removal term and, for a move, once with a generated Addition term. When a lookup in the model
 * fails, the stack trace frame names are fetched and report_with_failure is called with
 * editor_2.const473. A constructor with no matching branch, and any branch that fails, ends in
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.get$Att_0_1;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm locator) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm t = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAddition_1) {
      IStrategoTerm fragment = null;
      fragment = term.getSubterm(0);
      term = add$At$Locator_0_2.instance.invoke(context, model, locator, fragment);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
      else
      {
        // A failed helper restores the edit term; no later branch matches its constructor, so
        // control reaches the final check and fails.
        term = t;
      }
    }
    if(cons == editor_2._consRemoval_0) {
      term = remove$At$Locator_0_1.instance.invoke(context, model, locator);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
      else
      {
        term = t;
      }
    }
    if(cons == editor_2._consSubstitution_1) {
      IStrategoTerm replacement = null;
      replacement = term.getSubterm(0);
      term = substitute$At$Locator_0_2.instance.invoke(context, model, locator, replacement);
      if(term != null){
        context.popOnSuccess();
        return term;
      }
      else
      {
        term = t;
      }
    }
    if(cons == editor_2._consMoveFeature_1) {
      IStrategoTerm path = null;
      IStrategoTerm feature = null;
      IStrategoTerm removed = null;
      path = term.getSubterm(0);
      // The edit term is saved here so that each failure path below can restore it before falling
      // through to failure.
      t = term;
      // The feature to move is whatever the path selects in the unchanged model, looked up before
      // anything is removed.
      term = apath_eval_0_1.instance.invoke(context, model, path);
      if(term != null) {
        IStrategoTerm found = null;
        found = term;
        feature = found;
      }
      else
      {
        term = t;
        IStrategoTerm current = null;
        IStrategoTerm frames = null;
        IStrategoTerm frameNames = null;
        current = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term != null) {
          frames = term;
        }
        else
        {
          context.popOnFailure();
          return null;
        }
        frameNames = frames;
        term = current;
        term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const473, frameNames);
        if(term == null){
          context.popOnFailure();
          return null;
        }
      }
      // remove the feature at its old place, then add it at the locator
      term = this.invoke(context, editor_2.constRemoval0, model, path);
      if(term != null) {
        removed = term;
        if(feature != null) {
          // The moved feature is wrapped as Addition(feature) and applied to the model after
          // removal, so the locator is resolved without the feature at its old place. Identifier
          // annotations under editor_2.const472 are reset afterwards.
          term = factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{feature});
          term = this.invoke(context, term, removed, locator);
        if(term != null) {
          term = reset_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const472);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
        else
        {
          term = t;
        }
        }
        else
        {
          term = t;
        }
        }
        else
        {
          term = t;
        }
      }
      else
      {
        term = t;
      }
    }
    // Everything other than PushFeature fails here, including moves and plain edits whose helper
    // failed.
    if(cons != editor_2._consPushFeature_1) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = null;
    IStrategoTerm feature = null;
    IStrategoTerm attType = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()){
      context.popOnFailure();
      return null;
    }
    attName = nameTerm.getSubterm(0);
    t = term;
    // the feature at the locator and the type of the named attribute two steps up
    term = apath_eval_0_1.instance.invoke(context, model, locator);
    if(term != null) {
      // getfirst with the identity strategy picks the first element of the list that the path
      // evaluates to.
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    }
    if(term != null) {
      feature = term;
      // Dropping the last two steps of the locator gives the path of an ancestor. Its first match
      // must have an attribute named attName, whose type is read and then unwrapped by taking the
      // first child twice.
      term = remove$Last$Step_0_0.instance.invoke(context, locator);
    }
    if(term != null) {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
    }
    if(term != null) {
      term = apath_eval_0_1.instance.invoke(context, model, term);
    }
    if(term != null) {
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    }
    if(term != null) {
      term = get$Att_0_1.instance.invoke(context, term, attName);
    }
    if(term != null) {
      term = att$Type_0_0.instance.invoke(context, term);
    }
    if(term != null) {
      term = get_first_child_0_0.instance.invoke(context, term);
    }
    if(term != null) {
      term = get_first_child_0_0.instance.invoke(context, term);
    }
    if(term != null) {
      attType = term;
    }
    else
    {
      term = t;
      IStrategoTerm current = null;
      IStrategoTerm frames = null;
      IStrategoTerm frameNames = null;
      current = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null) {
        frames = term;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
      frameNames = frames;
      term = current;
      term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const473, frameNames);
      if(term == null){
        context.popOnFailure();
        return null;
      }
    }
    // The attribute addition is applied first, and the Removal at the locator runs on its result,
    // with identifier annotations reset in between. A failure in any of these three steps fails
    // the whole edit.
    term = add$Att_0_2.instance.invoke(context, model, attType, feature);
    if(term != null) {
      term = reset_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const472);
    if(term != null) {
      term = this.invoke(context, editor_2.constRemoval0, term, locator);
    if(term != null){
      context.popOnSuccess();
      return term;
    }
    }
    }
    context.popOnFailure();
    return null;
  }
}
