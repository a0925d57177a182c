/*
 * Decides whether an attribute's inverse relation may be removed. env is the owning type and env_2
 * is the structure searched for attributes. Two alternatives are tried in order. The first
 * resolves an explicit inverse annotation through get$Att_0_2 and compares max cardinalities. If
 * any step of it fails, the second restarts from the original term. It requires the attribute to
 * have neither the inverse nor the editor_2.const241 annotation, and it finds a counterpart in
 * env_2 with collect_all_1_0. Success returns the last max-cardinality value tested, not the
 * attribute; failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import test.get$Att$Ann_0_1;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * term is the attribute under test. env feeds type$Name_0_0 in the second alternative. env_2 is
   * used by both alternatives to find the other attribute.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm env_2)
  {
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm original = term;
    IStrategoTerm inverseTypeName = null;
    IStrategoTerm inverseAttName = null;
    IStrategoTerm att = null;
    IStrategoTerm inverseAtt = null;
    IStrategoTerm maxCard = null;
    IStrategoTerm inverseMaxCard = null;
    IStrategoTerm annInput = null;
    IStrategoTerm attInput = null;
    IStrategoTerm inverseInput = null;
    // att and annInput keep the input so that later steps can read it again after term is
    // overwritten.
    att = term;
    annInput = term;
    // first alternative: the attribute declares its inverse explicitly
    term = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const269);
    if(term != null)
    {
      // The annotation must have the shape Inverse(Name(type), Name(att)), and the sole child of
      // each Name is captured as the raw name. Any other shape drops to the second alternative.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm typeNameTerm = term.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
        {
          inverseTypeName = typeNameTerm.getSubterm(0);
          IStrategoTerm attNameTerm = term.getSubterm(1);
          if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
          {
            inverseAttName = attNameTerm.getSubterm(0);
            // Looks up the attribute named inverseAttName under inverseTypeName in env_2. A null
            // result abandons this alternative.
            term = get$Att_0_2.instance.invoke(context, env_2, inverseTypeName, inverseAttName);
            if(term != null)
            {
              inverseAtt = term;
              attInput = att;
              // Both sides' max cardinalities are read with editor_2.const153, the same key that
              // is$Plural$Att_0_0 and is$Singular_0_0 pass to get$Att$Ann_0_1.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attInput, editor_2.const153);
              if(term != null)
              {
                maxCard = term;
                inverseInput = inverseAtt;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseInput, editor_2.const153);
                if(term != null)
                {
                  inverseMaxCard = term;
                  term = maxCard;
                  // This alternative accepts only this side at -1 paired with the inverse at
                  // exactly 1. For example, maxCard -1 and inverseMaxCard 1 returns the integer 1,
                  // while -1 with -1 falls through to the second alternative.
                  if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                  {
                    term = inverseMaxCard;
                    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                    {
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
    // second alternative: look up the matching attribute in the model
    term = original;
    // Each reference starts empty and is bound on its first match. typeName is bound from
    // type$Name_0_0 and attName from the attribute's Name, and both are handed to lifted873 below.
    TermReference typeName = new TermReference();
    TermReference attName = new TermReference();
    IStrategoTerm declaredAtt = null;
    IStrategoTerm foundMaxCard = null;
    IStrategoTerm declaredMaxCard = null;
    IStrategoTerm matchedAtt = null;
    IStrategoTerm found = null;
    IStrategoTerm declaredInput = null;
    declaredAtt = term;
    // The second alternative needs the attribute itself to be an Att node whose first child is a
    // Name. Otherwise the strategy fails outright.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        if(attName.value == null)
        {
          attName.value = nameTerm.getSubterm(0);
        }
        else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
        {
          context.popOnFailure();
          return null;
        }
        matchedAtt = term;
        IStrategoTerm beforeInverseCheck = term;
        IStrategoTerm inverseCheckInput = null;
        inverseCheckInput = term;
        // The attribute must lack the inverse annotation. If it has one, the whole strategy fails
        // here, even though the first alternative already failed.
        term = get$Att$Ann_0_1.instance.invoke(context, inverseCheckInput, editor_2.const269);
        if(term == null)
        {
          term = beforeInverseCheck;
          term = matchedAtt;
          IStrategoTerm beforeIndexCheck = term;
          IStrategoTerm indexCheckInput = null;
          indexCheckInput = term;
          // It must also lack the editor_2.const241 annotation, the same one is$Indexed_0_0 checks
          // for.
          term = get$Att$Ann_0_1.instance.invoke(context, indexCheckInput, editor_2.const241);
          if(term == null)
          {
            term = beforeIndexCheck;
            // The owner's type name comes from env, not from the attribute term.
            term = type$Name_0_0.instance.invoke(context, env);
            if(term != null)
            {
              if(typeName.value == null)
              {
                typeName.value = term;
              }
              else if(typeName.value != term && !typeName.value.match(term))
              {
                context.popOnFailure();
                return null;
              }
              term = env_2;
              lifted873 s = new lifted873();
              s.z_423 = typeName;
              s.a_424 = attName;
              // collect_all_1_0 walks env_2 with lifted873, which shares the bound typeName and
              // attName. getfirst_1_0 with _Id then takes the first element of the collection, so
              // an empty collection makes this step fail.
              term = collect_all_1_0.instance.invoke(context, term, s);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  found = term;
                  // The found attribute and the declared input attribute must both have a
                  // max-cardinality value, or the strategy fails.
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, found, editor_2.const153);
                  if(term != null)
                  {
                    foundMaxCard = term;
                    declaredInput = declaredAtt;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, declaredInput, editor_2.const153);
                    if(term != null)
                    {
                      declaredMaxCard = term;
                      IStrategoTerm beforeCardChecks = term;
                      term = foundMaxCard;
                      // The accepted (found, declared) pairs are (1,1), (-1,-1) and (1,-1). For
                      // example, found 1 with declared -1 fails the first two tests, passes the
                      // third and returns -1. Any other pair, such as (-1,1), fails.
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                      {
                        term = declaredMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = beforeCardChecks;
                      term = foundMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                      {
                        term = declaredMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                        {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = foundMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                      {
                        term = declaredMaxCard;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                        {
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
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    // Reached when the input is not an Att application at all.
    context.popOnFailure();
    return null;
  }
}
