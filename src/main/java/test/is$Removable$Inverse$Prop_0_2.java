/*
 * Checks an attribute term against the type and model parameters, returning an integer annotation
 * value on success and null on failure. The first alternative reads the const4 annotation as
 * Inverse(Name(n), Name(m)) and fetches that attribute from the model with get$Att. It then
 * compares the const2 values of the input and of that attribute. If any step fails, the second
 * alternative takes a plain Att term with neither const4 nor const5 annotations. It finds a
 * counterpart in the model through collect_all with lifted26 and compares the const2 values of
 * both.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("isRemovableInverseProp_0_2");
    // Original input: each lookup overwrites term, and both alternatives start from this value.
    IStrategoTerm var_term_0 = term;
    IStrategoTerm var_inverseName = null, var_propName = null, var_inverseAtt = null, var_ownValue = null, var_inverseValue = null;

    // Inverse(Name(n), Name(m)) annotation: own value -1, inverse value 1
    term = get$Att$Ann_0_1.instance.invoke(context, var_term_0, acodaTest.const4);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && acodaTest._consInverse_2 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm tmpTerm3 = term.getSubterm(0);
      if(tmpTerm3.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm3).getConstructor()) {
        var_inverseName = tmpTerm3.getSubterm(0);
        IStrategoTerm tmpTerm4 = term.getSubterm(1);
        if(tmpTerm4.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm4).getConstructor()) {
          var_propName = tmpTerm4.getSubterm(0);
          // Passes n and m from the Inverse annotation, with the model as the searched term; if
          // nothing is found, this alternative ends.
          term = get$Att_0_2.instance.invoke(context, model, var_inverseName, var_propName);
          if(term != null) {
            var_inverseAtt = term;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, var_term_0, acodaTest.const2);
            if(term != null) {
              var_ownValue = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, var_inverseAtt, acodaTest.const2);
              if(term != null) {
                var_inverseValue = term;
                // Success needs own value -1 and inverse value 1. The method then returns the
                // inverse value, the integer 1, not the input. Any other pair, or a value that is
                // not an integer, falls through to the second alternative.
                term = var_ownValue;
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                  term = var_inverseValue;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                    context.popOnSuccess(); return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    term = var_term_0;
    // Fresh references, so the first binding always stores the subterm; they are handed by
    // reference to lifted26 before collect_all runs.
    TermReference var_typeName = new TermReference();
    TermReference var_attName = new TermReference();
    IStrategoTerm var_otherValue = null, var_value = null, var_otherAtt = null;

    // Att(Name(n), _, _) without const4 or const5 annotation
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm tmpTerm5 = term.getSubterm(0);
      if(tmpTerm5.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm5).getConstructor()) {
        if (var_attName.value == null)
          var_attName.value = tmpTerm5.getSubterm(0);
        else if (var_attName.value != tmpTerm5.getSubterm(0) && !var_attName.value.match(tmpTerm5.getSubterm(0))) {
          context.popOnFailure();
          return null;
        }
        // The check goes on only when both the const4 and the const5 annotation lookups fail.
        term = get$Att$Ann_0_1.instance.invoke(context, var_term_0, acodaTest.const4);
        if(term == null) {
          term = get$Att$Ann_0_1.instance.invoke(context, var_term_0, acodaTest.const5);
          if(term == null) {
            // The type name comes from the type parameter, not from the input; if type$Name fails
            // on it, the whole method fails.
            term = type$Name_0_0.instance.invoke(context, type);
            if(term != null) {
              if (var_typeName.value == null)
                var_typeName.value = term;
              else if (var_typeName.value != term && !var_typeName.value.match(term)) {
                context.popOnFailure();
                return null;
              }
              term = model;
              lifted26 lifted26_0 = new lifted26();
              lifted26_0.v_128 = var_typeName;
              lifted26_0.w_128 = var_attName;
              // collect_all gathers the subterms of the model on which lifted26, holding the type
              // and attribute name references, succeeds. getfirst with _Id then takes the first
              // one, and an empty list makes getfirst fail.
              term = collect_all_1_0.instance.invoke(context, term, lifted26_0);
              if(term != null) {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null) {
                  var_otherAtt = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, var_otherAtt, acodaTest.const2);
                  if(term != null) {
                    var_otherValue = term;
                    // Read from the saved original, because term now holds the counterpart's
                    // value.
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, var_term_0, acodaTest.const2);
                    if(term != null) {
                      var_value = term;
                      // (1, 1), (-1, -1) or (1, -1)
                      term = var_otherValue;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                        term = var_value;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess(); return term;
                        }
                      }
                      term = var_otherValue;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                        term = var_value;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess(); return term;
                        }
                      }
                      term = var_otherValue;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                        term = var_value;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess(); return term;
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

    // Reached when neither alternative matched, for instance counterpart -1 with own value 1.
    context.popOnFailure();
    return null;
  }
}
