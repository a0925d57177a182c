package editor;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted836 extends Strategy 
{
  static int lastIdentifier;
  TermReference d_679; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // Every constructor, tuple and list node gets the annotation d_679(n), with n a number no
    // other node carries, so that a located node is told apart from equal nodes elsewhere in the
    // model. Strings and numbers are left as they are; an earlier d_679(...) annotation is
    // replaced.
    if (d_679.value == null || d_679.value.getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    int type = currentTerm.getTermType();
    if (type == IStrategoTerm.STRING || type == IStrategoTerm.INT || type == IStrategoTerm.REAL)
    {
      return currentTerm;
    }
    String key = ((IStrategoString)d_679.value).stringValue();
    IStrategoTerm identifier = termFactory.makeAppl(termFactory.makeConstructor(key, 1), new IStrategoTerm[] { termFactory.makeInt(++lastIdentifier) });
    ArrayList<IStrategoTerm> annos = new ArrayList<IStrategoTerm>();
    annos.add(identifier);
    for (IStrategoList rest = currentTerm.getAnnotations(); !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm anno = rest.head();
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[] { anno });
      if (cons == null || !d_679.value.match(cons))
        annos.add(anno);
    }
    currentTerm = termFactory.annotateTerm(currentTerm, termFactory.makeList(annos.toArray(new IStrategoTerm[annos.size()])));

    return currentTerm;
  }
}
