// Stand-in for the Stratego runtime (org.strategoxt.lang): only the members that the project
// calls, written from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** The traversal all(s): applies s to every direct subterm; fails when s fails on one. */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    boolean changed = false;
    for(int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = term.getSubterm(i);
      kids[i] = s.invoke(context, kid);
      if(kids[i] == null)
        return null;
      changed |= kids[i] != kid;
    }
    return changed ? rebuild(context.getFactory(), term, kids) : term;
  }

  /** The term with other subterms, its annotations kept. */
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch(term.getTermType()) {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(kids);
        break;
      case IStrategoTerm.LIST:
        result = factory.makeList(kids);
        break;
      default:
        return term;
    }
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
