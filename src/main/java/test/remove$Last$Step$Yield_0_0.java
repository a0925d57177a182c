/*
 * Splits a right-nested chain of Step terms, optionally wrapped in APath, into a pair of the init
 * and the last element. The method recurses down the second subterm until it reaches a Step whose
 * second subterm is not a Step; that Step yields (head, tail). Each outer level then rebuilds its
 * Step around the shorter init. Terms of any other shape fail with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm original = term;
    { IStrategoConstructor constructor;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // APath case: the inner steps are split and only the init is rewrapped, so APath(Step(a, b))
      // gives (APath(a), b).
      if(constructor == acodaTest._consAPath_1)
      { IStrategoTerm steps = null;
        IStrategoTerm init = null;
        IStrategoTerm last = null;
        steps = term.getSubterm(0);
        term = invoke(context, steps);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { init = term.getSubterm(0);
          last = term.getSubterm(1);
          term = termFactory.makeTuple(termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{init}), last);
          context.popOnSuccess();
          return term;
        }
        // If the inner split fails, the term is restored; the later cases test only for Step, so
        // an APath input then fails.
        term = original;
      }
    }
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm innerHead = null;
      IStrategoTerm init = null;
      IStrategoTerm last = null;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      // This case handles only a Step whose tail is itself a Step; the single-step case is left to
      // the next block.
      if(term.getSubterm(1).getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)term.getSubterm(1)).getConstructor())
      { innerHead = term.getSubterm(1).getSubterm(0);
        tail = term.getSubterm(1).getSubterm(1);
        term = termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{innerHead, tail});
        term = invoke(context, term);
        if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { init = term.getSubterm(0);
          last = term.getSubterm(1);
          // Example: Step(a, Step(b, c)) recurses on Step(b, c), which gives (b, c), so this
          // returns (Step(a, b), c).
          term = termFactory.makeTuple(termFactory.makeAppl(acodaTest._consStep_2, new IStrategoTerm[]{head, init}), last);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm savedHead = null;
      IStrategoTerm savedTail = null;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      savedHead = head;
      savedTail = tail;
      // A Step tail reaches this point only when the recursive split above failed; this case then
      // fails rather than treating that tail as the last element.
      if(tail.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)tail).getConstructor())
      { context.popOnFailure();
        return null;
      }
      else
      { head = savedHead;
        tail = savedTail;
        // Base case: the pair of the two subterms, so Step(b, c) gives (b, c).
        term = termFactory.makeTuple(head, tail);
        context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
