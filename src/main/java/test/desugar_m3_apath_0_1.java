/*
 * Resolves an APath term against a model term and returns the annotation that get_anno_0_1 selects
 * with const117 from the element it finds. A one-step path APath(AbbrEntityStep(Name(e))) is
 * looked up with get$Type_0_1. A two-step path APath(Step(AbbrEntityStep(Name(e)),
 * AbbrAttStep(Name(a)))) is looked up with get$Att_0_2 using both names. The strategy fails if the
 * shape does not match, the lookup fails or get_anno_0_1 fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { 
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm entityName = null;
    IStrategoTerm nameTerm = null;
    IStrategoTerm found = null;
    IStrategoTerm step = null;
    // Saved so the second alternative can start from the input after the first has overwritten
    // term with lookup results.
    IStrategoTerm original = term;
    IStrategoConstructor cons;
    // The constructor is read once and shared by both alternatives; it is null for non-application
    // terms, which then fail.
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == acodaTest._consAPath_1) {
      step = term.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor()) {
        nameTerm = step.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          entityName = nameTerm.getSubterm(0);
          // model is the strategy's term argument, and the entity name passed is the contents of
          // Name, not the Name term itself.
          term = get$Type_0_1.instance.invoke(context, model, entityName);
          if (term != null) {
            found = term;
            term = get_anno_0_1.instance.invoke(context, found, acodaTest.const117);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = original;
    if (cons == acodaTest._consAPath_1) {
      IStrategoTerm innerStep = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm pathStep = null;
      // Same APath constructor, but its child must be a Step whose first child is an entity step
      // and whose second is an attribute step.
      pathStep = term.getSubterm(0);
      if (pathStep.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)pathStep).getConstructor()) {
        innerStep = pathStep.getSubterm(0);
        if (innerStep.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrEntityStep_1 == ((IStrategoAppl)innerStep).getConstructor()) {
          nameTerm = innerStep.getSubterm(0);
          if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            entityName = nameTerm.getSubterm(0);
            innerStep = pathStep.getSubterm(1);
            if (innerStep.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrAttStep_1 == ((IStrategoAppl)innerStep).getConstructor()) {
              nameTerm = innerStep.getSubterm(0);
              if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                attributeName = nameTerm.getSubterm(0);
                // For APath(Step(AbbrEntityStep(Name(e)), AbbrAttStep(Name(a)))) this looks up a
                // within e in model.
                term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                if (term != null) {
                  found = term;
                  term = get_anno_0_1.instance.invoke(context, found, acodaTest.const117);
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
    context.popOnFailure();
    return null;
  }
}
