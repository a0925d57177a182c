/*
 * Rewrites the attribute list of a Type(Name(n), _, attrs) or AbstractType(Name(n), _, attrs) term
 * by mapping a closure over each attribute, then rebuilds the term with the same name and second
 * child. The name n is held in a TermReference that the closure receives (lifted86 for Type,
 * lifted87 for AbstractType). Type is tried first. Any mismatch or failure there restores the
 * input and retries the AbstractType pattern with a fresh reference. Anything else fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_0");
    final IStrategoTerm original = term;
    IStrategoTerm nameTerm;
    TermReference name;
    IStrategoTerm child1;
    IStrategoTerm attributes;

    // Starts unbound; the match binds it, and an already bound value would instead have to match
    // the subterm.
    name = new TermReference();
    // Breaking out of this labeled block abandons the Type alternative and falls through to
    // AbstractType.
    typeCase:
    { if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl)term).getConstructor())
      { nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { if (name.value == null)
            name.value = nameTerm.getSubterm(0);
          else if (name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
            break typeCase;
          child1 = term.getSubterm(1);
          attributes = term.getSubterm(2);
          term = attributes;
          lifted86 lifted = new lifted86();
          lifted.y_233 = name;
          // map_1_0 applies the closure to every element of the attribute list and fails if any
          // application fails.
          term = map_1_0.instance.invoke(context, term, lifted);
          if (term != null)
          { attributes = term;
            // name.value is read again after the map because the closure holds the same reference.
            if (name.value != null)
            { term = termFactory.makeAppl(acodaTest._consType_3,
                termFactory.makeAppl(acodaTest._consName_1, name.value), child1, attributes);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    term = original;
    // A fresh reference, so no binding from the Type attempt carries into this pattern.
    name = new TermReference();
    if (term.getTermType() != IStrategoTerm.APPL || acodaTest._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    { context.popOnFailure();
      return null;
    }
    nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    { context.popOnFailure();
      return null;
    }
    if (name.value == null)
      name.value = nameTerm.getSubterm(0);
    else if (name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
    { context.popOnFailure();
      return null;
    }
    child1 = term.getSubterm(1);
    attributes = term.getSubterm(2);
    term = attributes;
    lifted87 lifted = new lifted87();
    lifted.s_233 = name;
    term = map_1_0.instance.invoke(context, term, lifted);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    attributes = term;
    if (name.value == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(acodaTest._consAbstractType_3,
      termFactory.makeAppl(acodaTest._consName_1, name.value), child1, attributes);
    context.popOnSuccess();
    return term;
  }
}
