/*
 * Applies a transformation term to a model term and returns the changed model, or null when any
 * step fails. An empty TransformationList and Identity both return the model as it is. A non-empty
 * list is unrolled into nested Concatenations, and a Concatenation threads the model through its
 * left part and then its right part. A single Transformation marks identifiers in the model, hands
 * its edit and locator to transform_0_2, and strips the marks again. Each return pops the frame
 * pushed at entry, on success or on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.remove_identifier_annotation_0_1;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  /**
   * term is the transformation and model the term it edits. For TransformationList([a, b]) the
   * calls go Concatenation(a, TransformationList([b])), then a on the model, then Concatenation(b,
   * TransformationList([])) on that result, and the empty list hands it back.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm t = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformationList_1) {
      IStrategoTerm result = null;
      IStrategoTerm transformations = term.getSubterm(0);
      // A subterm that is not a list passes both list checks without a match and ends in failure,
      // since no later branch accepts this constructor.
      if(transformations.getTermType() != IStrategoTerm.LIST || !((IStrategoList)transformations).isEmpty()){
        term = t;
      }
      else
      {
        result = model;
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    if(cons == editor_2._consTransformationList_1) {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm transformations = term.getSubterm(0);
      if(transformations.getTermType() != IStrategoTerm.LIST || ((IStrategoList)transformations).isEmpty()){
        term = t;
      }
      else
      {
        head = ((IStrategoList)transformations).head();
        tail = ((IStrategoList)transformations).tail();
        // a non-empty list is rewritten to Concatenation(head, TransformationList(tail))
        term = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail})});
        term = this.invoke(context, term, model);
        if(term != null){
          context.popOnSuccess();
          return term;
        }
        else
        {
          term = t;
        }
      }
    }
    if(cons != editor_2._consIdentity_0){
      if(cons == editor_2._consConcatenation_2) {
        IStrategoTerm first = null;
        IStrategoTerm second = null;
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = this.invoke(context, first, model);
        if(term != null) {
          // The second part runs on the first part's output rather than on the original model, so
          // the order of the parts is the order in which the edits apply.
          term = this.invoke(context, second, term);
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
      if(cons == editor_2._consTransformation_3) {
        IStrategoTerm locator = null;
        IStrategoTerm transformation = null;
        IStrategoTerm input = null;
        IStrategoTerm transformed = null;
        locator = term.getSubterm(0);
        transformation = term.getSubterm(1);
        input = model;
        // The model gets identifier annotations under editor_2.const472 before the edit, and the
        // same key is passed to the removal afterwards. A failure in the annotation, the edit or
        // the removal aborts the whole call.
        term = annotate_identifier_0_1.instance.invoke(context, input, editor_2.const472);
        if(term != null) {
          term = transform_0_2.instance.invoke(context, transformation, term, locator);
        if(term != null) {
          transformed = term;
        }
        else
        {
          context.popOnFailure();
          return null;
        }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
        term = transformed;
        term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const472);
        if(term == null){
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = model;
    }
    context.popOnSuccess();
    return term;
  }
}
