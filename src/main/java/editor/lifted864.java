/*
 * Filters a list term: each application whose constructor is editor_2._consMaxCard_1 is dropped,
 * and every other element is kept in its original order. A non-list input fails, and an empty list
 * yields an empty list.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted864 extends Strategy 
{
  public static final lifted864 instance = new lifted864();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Cardinality annotations of the property are dropped: the caller puts the plural MaxCard in front of the list.
    if(currentTerm.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)currentTerm; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm anno = rest.head();
      // Constructors are compared by reference with the shared editor_2 constructor; elements that
      // are not applications are always kept.
      if(anno.getTermType() == IStrategoTerm.APPL && (editor_2._consMaxCard_1 == ((IStrategoAppl)anno).getConstructor()))
        continue;
      kept.add(anno);
    }
    // The result is a freshly made list built from the kept elements.
    currentTerm = context.getFactory().makeList(kept.toArray(new IStrategoTerm[kept.size()]));
    return currentTerm;
  }
}
