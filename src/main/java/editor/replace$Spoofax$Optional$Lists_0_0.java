/*
 * Rewrites a three-child term with constructor editor_2._consType_3 by turning the list in its
 * second child into an optional value. An empty list becomes constNone0, and a one-element list
 * becomes a _consSome_1 term around that element. The first and third children are kept. Any other
 * term fails with null, including one with a different constructor or a list of two or more
 * elements.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
   public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    // constructor stays null for a term that is not an application, so both checks below fail and
    // the strategy returns null.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty list becomes None
    if(constructor == editor_2._consType_3)
    { 
      IStrategoTerm first = null;
      IStrategoTerm third = null;
      first = term.getSubterm(0);
      IStrategoTerm options = term.getSubterm(1);
      if(options.getTermType() == IStrategoTerm.LIST && ((IStrategoList)options).isEmpty())
      { 
        third = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, editor_2.constNone0, third});
        return term;
      }
      term = original;
    }
    // a singleton list becomes Some of its element
    if(constructor == editor_2._consType_3)
    { 
      IStrategoTerm first = null;
      IStrategoTerm element = null;
      IStrategoTerm third = null;
      first = term.getSubterm(0);
      IStrategoTerm options = term.getSubterm(1);
      if(options.getTermType() == IStrategoTerm.LIST && !((IStrategoList)options).isEmpty())
      { 
        element = ((IStrategoList)options).head();
        IStrategoTerm remaining = ((IStrategoList)options).tail();
        // Only a tail that is itself the empty list counts. For [a, b] the tail [b] is not empty,
        // so the term falls through to failure.
        if(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())
        { 
          third = term.getSubterm(2);
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), third});
          return term;
        }
      }
    }
    // Pushes the name and pops it straight away as a failure, so the trace stack ends as it
    // started.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
