/*
 * Computes a weight term for either a list or a Transformation term by trying alternatives in
 * order and returning the first that succeeds. An empty list yields const242, and a non-empty list
 * multiplies the weight_0_0 weight of its head by compute$Weight_0_0 of its tail through mul_0_0
 * on a pair. A Transformation whose second child is Removal, Addition or Substitution yields a
 * constant factor times the relative size of the wrapped node, raised to a constant exponent by
 * power_0_1. That size comes from so$How$Small$Is$This$Node$Relatively_0_0. The input is restored
 * before each alternative, and the whole chain is tried a second time before the strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here must be popped on every exit, and each return below calls popOnSuccess
    // or popOnFailure exactly once.
    context.push("defaultWeight_0_0");
    IStrategoTerm input = term;
    // The empty list is the base case of the list recursion and returns the constant directly,
    // without calling any helper.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
      term = acodaTest.const242;
      context.popOnSuccess();
      return term;
    } else {
      {
        term = input;
        // Saved so the Transformation alternatives below start from the original input if the list
        // branch fails after term has been overwritten.
        IStrategoTerm beforeList = term;
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        IStrategoTerm headWeight = null;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          // A null from weight_0_0, compute$Weight_0_0 or mul_0_0 abandons the list alternative
          // and falls through to the Transformation checks.
          term = weight_0_0.instance.invoke(context, head);
          if (term != null) {
            headWeight = term;
            // The tail goes to compute$Weight_0_0, not back into this strategy, so recursion over
            // the rest of the list runs through that strategy.
            term = compute$Weight_0_0.instance.invoke(context, tail);
            if (term != null) {
              // mul_0_0 takes its two operands as a pair; for [a, b] the result is weight(a)
              // multiplied by compute$Weight_0_0 of [b].
              term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
              term = mul_0_0.instance.invoke(context, term);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = beforeList;
        IStrategoTerm beforeTransformation = term;
        IStrategoConstructor cons;
        // cons is null for lists and other non-application terms, so no Transformation alternative
        // can match them; it is computed once and reused by the next two alternatives.
        cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (cons == acodaTest._consTransformation_3) {
          IStrategoTerm relativeSize = null;
          IStrategoTerm removed = null;
          // The second of the three children of Transformation holds the operation; only its
          // constructor and its single argument are inspected.
          term = term.getSubterm(1);
          if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_1 == ((IStrategoAppl)term).getConstructor()) {
            removed = term.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
            if (term != null) {
              relativeSize = term;
              // Removal uses exponent const243 and factor const244, so the result is const244
              // times relativeSize raised to const243.
              term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const243);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const244, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        // Reset because the previous alternative replaced term with its second child; without
        // this, getSubterm(1) would read from the operation instead of the Transformation.
        term = beforeTransformation;
        if (cons == acodaTest._consTransformation_3) {
          IStrategoTerm relativeSize = null;
          IStrategoTerm added = null;
          term = term.getSubterm(1);
          // Same shape as the Removal alternative, matching Addition instead; it shares exponent
          // const243 but uses factor const245.
          if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl)term).getConstructor()) {
            added = term.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);
            if (term != null) {
              relativeSize = term;
              term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const243);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const245, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        term = beforeTransformation;
        if (cons == acodaTest._consTransformation_3) {
          IStrategoTerm relativeSize = null;
          IStrategoTerm substituted = null;
          term = term.getSubterm(1);
          if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consSubstitution_1 == ((IStrategoAppl)term).getConstructor()) {
            substituted = term.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);
            if (term != null) {
              relativeSize = term;
              // Substitution differs from the other two operations in both exponent (const246) and
              // factor (const247).
              term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const246);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const247, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
        // The second pass repeats the empty-list, list and three Transformation alternatives in
        // the same order, starting from the same restored input.
        term = beforeTransformation;
        IStrategoTerm retryInput = term;
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
          term = acodaTest.const242;
          context.popOnSuccess();
          return term;
        } else {
          {
            term = retryInput;
            IStrategoTerm retryBeforeList = term;
            IStrategoTerm retryHead = null;
            IStrategoTerm retryTail = null;
            IStrategoTerm retryHeadWeight = null;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
              retryHead = ((IStrategoList)term).head();
              retryTail = ((IStrategoList)term).tail();
              term = weight_0_0.instance.invoke(context, retryHead);
              if (term != null) {
                retryHeadWeight = term;
                term = compute$Weight_0_0.instance.invoke(context, retryTail);
                if (term != null) {
                  term = termFactory.makeTuple(new IStrategoTerm[]{retryHeadWeight, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null) {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = retryBeforeList;
            IStrategoTerm retryBeforeTransformation = term;
            IStrategoConstructor retryCons;
            retryCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            if (retryCons == acodaTest._consTransformation_3) {
              IStrategoTerm relativeSize = null;
              IStrategoTerm removed = null;
              term = term.getSubterm(1);
              if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_1 == ((IStrategoAppl)term).getConstructor()) {
                removed = term.getSubterm(0);
                term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
                if (term != null) {
                  relativeSize = term;
                  term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const243);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const244, term});
                    term = mul_0_0.instance.invoke(context, term);
                    if (term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
            term = retryBeforeTransformation;
            if (retryCons == acodaTest._consTransformation_3) {
              IStrategoTerm relativeSize = null;
              IStrategoTerm added = null;
              term = term.getSubterm(1);
              if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consAddition_1 == ((IStrategoAppl)term).getConstructor()) {
                added = term.getSubterm(0);
                term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);
                if (term != null) {
                  relativeSize = term;
                  term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const243);
                  if (term != null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const245, term});
                    term = mul_0_0.instance.invoke(context, term);
                    if (term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
            term = retryBeforeTransformation;
            // In this pass the last alternative fails the strategy directly instead of falling
            // through, so any term that is not a Transformation ends here.
            if (retryCons != acodaTest._consTransformation_3) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm relativeSize = null;
            IStrategoTerm substituted = null;
            term = term.getSubterm(1);
            // A Transformation whose operation is not Substitution fails here, including Removal
            // or Addition whose computation failed above.
            if (term.getTermType() != IStrategoTerm.APPL || acodaTest._consSubstitution_1 != ((IStrategoAppl)term).getConstructor()) {
              context.popOnFailure();
              return null;
            }
            substituted = term.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);
            // Each remaining step fails the whole strategy on null, popping the frame first so the
            // context stack stays balanced.
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            relativeSize = term;
            term = power_0_1.instance.invoke(context, relativeSize, acodaTest.const246);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            term = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const247, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
  }
}
