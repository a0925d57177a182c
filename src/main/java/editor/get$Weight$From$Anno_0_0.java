/*
 * Returns the argument of the first Weight entry in the annotation list that a Transformation term
 * holds as its third subterm. The clauses are tried in order, and the input is restored between
 * them. A Weight at the head of the list answers at once. Otherwise the head is dropped and the
 * strategy calls itself on a rebuilt Transformation with the shorter list. It fails for any other
 * term, or once the list runs out. For Transformation(a, b, [X, Weight(3)]), the first call drops
 * X, and the recursive call finds Weight(3) at the head and returns 3.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy
{
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The factory is needed to rebuild the Transformation with a shorter annotation list.
    ITermFactory factory = context.getFactory();

    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = current;
    // The constructor is read once. It is null for anything that is not an application, so every
    // clause then fails and the method reaches the failure return at 140.
    IStrategoConstructor constructor = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) current).getConstructor() : null;
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm annos = current.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) {
        IStrategoTerm head = ((IStrategoList) annos).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) head).getConstructor()) {
          current = head.getSubterm(0);
          context.popOnSuccess();
          return current;
        }
      }
      // Restores the input so that the next clause starts from the same term.
      current = original;
    }
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm first = current.getSubterm(0);
      IStrategoTerm second = current.getSubterm(1);
      IStrategoTerm annos = current.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) {
        IStrategoTerm head = ((IStrategoList) annos).head();
        IStrategoTerm tail = ((IStrategoList) annos).tail();
        // skip a leading annotation that is not a weight and look further
        if (head.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl) head).getConstructor()) {
          // Only the third subterm changes, and it is one element shorter each time. The recursion
          // therefore ends when a Weight reaches the head or the list is empty.
          current = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, tail});
          // The recursive call pushes and pops its own frame, and a result from it is passed up
          // unchanged.
          current = invoke(context, current);
          if (current != null) {
            context.popOnSuccess();
            return current;
          }
        }
      }
      current = original;
    }
    // Applies the same head-Weight test as the first clause.
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm annos = current.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) {
        IStrategoTerm head = ((IStrategoList) annos).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) head).getConstructor()) {
          current = head.getSubterm(0);
          context.popOnSuccess();
          return current;
        }
      }
      current = original;
    }
    if (constructor != editor_2._consTransformation_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = current.getSubterm(0);
    IStrategoTerm second = current.getSubterm(1);
    IStrategoTerm annos = current.getSubterm(2);
    // An empty or non-list annotation list fails here. For example, Transformation(a, b, [X])
    // recurses with [] and fails, so the outer call fails too.
    if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList) annos).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList) annos).head();
    IStrategoTerm tail = ((IStrategoList) annos).tail();
    // A Weight at the head fails in this clause, because the earlier clauses already handle that
    // case.
    if (head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) head).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    current = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, tail});
    current = invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
