/*
 * Matches a pair of a Transformation and a model, where the Transformation's change is an Addition
 * of an Att, and builds a triple of the attribute, a type found in the model and the original
 * path. The path is shortened twice by remove$Last$Step to get a parent and a grandparent path.
 * Those paths are evaluated against the model with apath_eval, and getfirst with is$Type picks the
 * first element that is a type. Any failed match or call breaks out of the do-while, pops the
 * trace on failure and returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Added_0_0 extends Strategy 
{ 
  public static attribute$Added_0_0 instance = new attribute$Added_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
   ITermFactory factory = context.getFactory();
    context.push("attributeAdded_0_0");
   IStrategoTerm s, transformation, addition, att, path, model, parentPath, grandParentPath;
    s = transformation = addition = att = path = model = parentPath = grandParentPath = null;

   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
transformation = term.getSubterm(0);
     if (!(transformation.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)transformation).getConstructor())) break;
path = transformation.getSubterm(0);
     addition = transformation.getSubterm(1);
     if (!(addition.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl)addition).getConstructor())) break;
att = addition.getSubterm(0);
     if (!(att.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)att).getConstructor())) break;
model = term.getSubterm(1);
     // Both shortenings must succeed even though only one of the two lookups may be used, so a
     // path too short to lose two steps makes the whole strategy fail.
     s = remove$Last$Step_0_0.instance.invoke(context, path); 
     if (s == null) break;
parentPath = s; 
     s = remove$Last$Step_0_0.instance.invoke(context, parentPath); 
     if (s == null) break;
grandParentPath = s; 
     
  // look for the type at the shorter path first, then at the longer one
  s = apath_eval_0_1.instance.invoke(context, model, grandParentPath); 
  if (s != null)
    s = getfirst_1_0.instance.invoke(context, s, is$Type_0_0.instance);
  // The fallback runs both when the grandparent evaluation fails and when it succeeds but holds no
  // type element, and a failure inside it is final.
  if (s == null) {
  s = apath_eval_0_1.instance.invoke(context, model, parentPath); 
  if (s == null) break;
  s = getfirst_1_0.instance.invoke(context, s, is$Type_0_0.instance);
     if (s == null) break;
  }
 // The triple carries the full original path, not either of the shortened ones.
 s = factory.makeTuple(new IStrategoTerm[] {att, s, path} );

  context.popOnSuccess();
     return s;
     
   } while(false);
     
  context.popOnFailure();
  return null;
  }
}
