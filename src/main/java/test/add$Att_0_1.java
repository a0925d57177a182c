/*
 * Appends one element to the attribute list, the third child, of a Type or AbstractType
 * application, and rebuilds it with the same first two children. The old attributes and a
 * one-element list are joined by conc_0_0. The Type case is tried first; if its concatenation
 * fails, the input is restored and matched against AbstractType. Any other term fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class add$Att_0_1 extends Strategy 
{ 
  public static add$Att_0_1 instance = new add$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element) 
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("addAtt_0_1");
    final IStrategoTerm original = term;
    // Null for non-application terms, so both constructor checks below reject them.
    final IStrategoConstructor ocons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm child0;
    IStrategoTerm child1;
    IStrategoTerm attributes;

    if (ocons == acodaTest._consType_3)
    { child0 = term.getSubterm(0);
      child1 = term.getSubterm(1);
      attributes = term.getSubterm(2);
      // For example attributes [a, b] and element c give the tuple ([a, b], [c]), which conc turns
      // into [a, b, c].
      term = termFactory.makeTuple(attributes,
        termFactory.makeListCons(element, (IStrategoList)acodaTest.constNil0));
      term = conc_0_0.instance.invoke(context, term);
      if (term != null)
      { term = termFactory.makeAppl(acodaTest._consType_3, child0, child1, term);
        context.popOnSuccess();
        return term;
      }
      // Restores the input so the AbstractType alternative sees the unmodified term.
      term = original;
    }

    if (ocons != acodaTest._consAbstractType_3)
    { context.popOnFailure();
      return null;
    }
    child0 = term.getSubterm(0);
    child1 = term.getSubterm(1);
    attributes = term.getSubterm(2);
    term = termFactory.makeTuple(attributes,
      termFactory.makeListCons(element, (IStrategoList)acodaTest.constNil0));
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(acodaTest._consAbstractType_3, child0, child1, term);
    context.popOnSuccess();
    return term;
  }
}
