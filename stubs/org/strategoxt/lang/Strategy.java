// Stand-in for the Stratego runtime (org.strategoxt.lang): only the members that the project
// calls, written from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy: invoke applies it to the current term with its strategy and term arguments and
 * answers the result, or null when it fails. Each strategy overrides the form of its own arity.
 */
public abstract class Strategy {
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 0 strategy and 5 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 1 strategy and 5 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 2 strategy and 5 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 3 strategy and 5 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 4 strategy and 5 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 0 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 1 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 2 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 3 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 4 term arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) {
    throw new java.lang.UnsupportedOperationException(getName() + " takes no 5 strategy and 5 term arguments");
  }

  public String getName() {
    return getClass().getSimpleName();
  }
}
