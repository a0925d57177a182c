/*
 * Turns the second subterm of a Type term from a list of at most one element into an option: []
 * becomes acodaTest.constNone0 and [e] becomes Some(e). The first and third subterms are copied
 * unchanged. Inputs that are not Type, or whose second subterm is not a list or has two or more
 * elements, fail with null. The success paths return without touching the context stack; only the
 * failure path pushes the name and pops it again.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    { IStrategoConstructor constructor;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor == acodaTest._consType_3)
      { IStrategoTerm name = null;
        IStrategoTerm body = null;
        name = term.getSubterm(0);
        // Example: Type(n, [], b) becomes Type(n, constNone0, b).
        if(term.getSubterm(1).getTermType() == IStrategoTerm.LIST && ((IStrategoList)term.getSubterm(1)).isEmpty())
        { body = term.getSubterm(2);
          term = termFactory.makeAppl(acodaTest._consType_3, new IStrategoTerm[]{name, acodaTest.constNone0, body});
          return term;
        }
        // The input is restored so the one-element case matches against the original term.
        term = original;
      }
    }
    { IStrategoConstructor constructor;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor == acodaTest._consType_3)
      { IStrategoTerm name = null;
        IStrategoTerm element = null;
        IStrategoTerm body = null;
        name = term.getSubterm(0);
        if(term.getSubterm(1).getTermType() == IStrategoTerm.LIST && !((IStrategoList)term.getSubterm(1)).isEmpty())
        { element = ((IStrategoList)term.getSubterm(1)).head();
          // The tail must be empty, so the list holds exactly one element: Type(n, [e], b) gives
          // Type(n, Some(e), b), while [e, f] falls through to failure.
          if(((IStrategoList)term.getSubterm(1)).tail().getTermType() == IStrategoTerm.LIST && ((IStrategoList)((IStrategoList)term.getSubterm(1)).tail()).isEmpty())
          { body = term.getSubterm(2);
            term = termFactory.makeAppl(acodaTest._consType_3, new IStrategoTerm[]{name, termFactory.makeAppl(acodaTest._consSome_1, new IStrategoTerm[]{element}), body});
            return term;
          }
        }
      }
    }
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
