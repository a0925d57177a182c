/*
 * Matches a pair of a Transformation and a model, where the Transformation's change is a Removal,
 * and returns a triple of the removed Att, a term found two steps up the path, and the path. The
 * model is evaluated first at the full path and then at the path shortened twice by
 * remove$Last$Step. getfirst with _Id takes the first element of each result. Any failure breaks
 * out to popOnFailure and returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Removed_0_0 extends Strategy 
{ 
  public static attribute$Removed_0_0 instance = new attribute$Removed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
   ITermFactory factory = context.getFactory();
    context.push("attributeRemoved_0_0");
   IStrategoTerm s, path, transformation, removal, model, att;
    s = path = transformation = removal = model = att = null;

   do { 
     if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
transformation = term.getSubterm(0);
     if (!(transformation.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)transformation).getConstructor())) break;
path = transformation.getSubterm(0);
     removal = transformation.getSubterm(1);
     if (!(removal.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_0 == ((IStrategoAppl)removal).getConstructor())) break;
model = term.getSubterm(1);
     s = apath_eval_0_1.instance.invoke(context, model, path); 
     if (s == null) break;
  // getfirst with the identity strategy takes the first element and fails when the evaluation
  // yields no elements. That element must then be an Att, or the removal is not recognised.
  s = getfirst_1_0.instance.invoke(context, s, _Id.instance);
     if (s == null) break;
att = s; 
     if (!(att.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)att).getConstructor())) break;
s = remove$Last$Step_0_0.instance.invoke(context, path); 
     if (s == null) break;
     s = remove$Last$Step_0_0.instance.invoke(context, s); 
     if (s == null) break;
  // Unlike attribute$Added, no type filter is applied here, and there is no fallback to the parent
  // path.
  s = apath_eval_0_1.instance.invoke(context, model, s); 
  if (s == null) break;
  s = getfirst_1_0.instance.invoke(context, s, _Id.instance);
     if (s == null) break;

  s = factory.makeTuple(new IStrategoTerm[] {att, s, path} );
  context.popOnSuccess();   
  return s;
     
   } while(false);
     
  context.popOnFailure();
  return null;
  }
}
