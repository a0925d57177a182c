// Shared helpers of the Stratego library stand-ins (org.strategoxt.stratego_lib): the arithmetic
// and comparisons on pairs of ints or reals.
package org.strategoxt.stratego_lib;

import java.util.function.BinaryOperator;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

final class Numbers {
  private Numbers() {
  }

  static boolean isNumber(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
  }

  static double real(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : ((IStrategoReal)t).realValue();
  }

  static int integer(IStrategoTerm t) {
    return ((IStrategoInt)t).intValue();
  }

  /**
   * Applies an operator to a pair of numbers: on two ints the int operator, on a real and an int
   * or two reals the real operator; null (failure) on other terms, when an operator is missing
   * (null) or answers null.
   */
  static IStrategoTerm apply(ITermFactory factory, IStrategoTerm pair, BinaryOperator<Integer> ints,
      BinaryOperator<Double> reals) {
    if(!LibraryTerms.isTuple(pair, 2) || !isNumber(pair.getSubterm(0)) || !isNumber(pair.getSubterm(1)))
      return null;
    IStrategoTerm a = pair.getSubterm(0), b = pair.getSubterm(1);
    if(a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT) {
      Integer result = ints == null ? null : ints.apply(integer(a), integer(b));
      return result == null ? null : factory.makeInt(result);
    }
    Double result = reals == null ? null : reals.apply(real(a), real(b));
    return result == null ? null : factory.makeReal(result);
  }

  /** The sign of a - b for a pair of numbers (a, b), or null when the term is no such pair. */
  static Integer compare(IStrategoTerm pair) {
    if(!LibraryTerms.isTuple(pair, 2) || !isNumber(pair.getSubterm(0)) || !isNumber(pair.getSubterm(1)))
      return null;
    IStrategoTerm a = pair.getSubterm(0), b = pair.getSubterm(1);
    if(a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
      return Integer.compare(integer(a), integer(b));
    return Double.compare(real(a), real(b));
  }
}
