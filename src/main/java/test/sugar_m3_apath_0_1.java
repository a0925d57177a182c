/*
 * Replaces an APath by a path built from type names in a model, trying two readings in order. The
 * first reading evaluates the whole path with apath_eval_0_1, takes the first result and builds
 * APath(AbbrEntityStep(Name(type name))). If any step of that fails, the input is restored for the
 * second reading. It evaluates the path to an Att target, evaluates the path with its last two
 * steps removed to find the owner, and builds an entity step for the owner's type name followed by
 * an attribute step. Input that is not an APath fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm input = term;
    // The constructor is read once from the input. Both branches below test this same value, and
    // term is reset to the input between them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == acodaTest._consAPath_1)
    {
      IStrategoTerm path = term;
      // Path pointing to an entity: replace it by the entity's type name
      term = apath_eval_0_1.instance.invoke(context, model, path);
      if(term != null)
      {
        // getfirst with the identity strategy returns the first element of the evaluation result,
        // and fails when that result is an empty list.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          term = type$Name_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm[]{term})})});
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restored so that the attribute branch evaluates the original path rather than a partial
      // result from the entity branch.
      term = input;
    }
    if(cons == acodaTest._consAPath_1)
    {
      IStrategoTerm path = term;
      // Path pointing to an attribute: use the owning entity's type name plus the attribute
      term = apath_eval_0_1.instance.invoke(context, model, path);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          IStrategoTerm target = term;
          term = remove$Last$Step_0_0.instance.invoke(context, path);
          if(term != null)
          {
            // Two steps are removed, so the owner is evaluated from the path two levels above the
            // attribute.
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = apath_eval_0_1.instance.invoke(context, model, term);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  IStrategoTerm owner = term;
                  term = target;
                  if(term.getTermType() == IStrategoTerm.APPL)
                  {
                    // Only an Att target with three subterms qualifies; its first subterm is
                    // reused as the argument of the attribute step.
                    if(acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                    {
                      IStrategoTerm attributeName = term.getSubterm(0);
                      term = type$Name_0_0.instance.invoke(context, owner);
                      if(term != null)
                      {
                        // Example: if the owner's type name is T and the target is Att(a, _, _),
                        // the result is APath(Step(AbbrEntityStep(Name(T)), AbbrAttStep(a))).
                        term = termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(acodaTest._consAbbrAttStep_1, new IStrategoTerm[]{attributeName})})});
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
    context.popOnFailure();
    return null;
  }
}
