/*
 * Splits each line of a list of lines, each line a list of character codes, into fields at each
 * tab code 9, giving a list of lines that are lists of fields.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted946 extends Strategy 
{
  public static final lifted946 instance = new lifted946();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Each row's characters split into its column values at each tab.
    return split(context.getFactory(), currentTerm, 1);
  }

  /**
   * At depth 1 each element of the outer list is split on its own; any element that is not a list
   * fails the whole result with null.
   */
  private static IStrategoTerm split(ITermFactory termFactory, IStrategoTerm chars, int depth)
  {
    if(chars.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> parts = new ArrayList<IStrategoTerm>();
    if(depth > 0)
    {
      for(IStrategoList rest = (IStrategoList)chars; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm part = split(termFactory, rest.head(), depth - 1);
        if(part == null)
          return null;
        parts.add(part);
      }
      return termFactory.makeList(parts.toArray(new IStrategoTerm[parts.size()]));
    }
    List<IStrategoTerm> part = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)chars; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm c = rest.head();
      // Tabs themselves are dropped, so "a\tb" gives [[a],[b]].
      if(c.getTermType() == IStrategoTerm.INT && ((IStrategoInt)c).intValue() == 9)
      {
        parts.add(termFactory.makeList(part.toArray(new IStrategoTerm[part.size()])));
        part.clear();
      }
      else
        part.add(c);
    }
    // After a tab the last field is kept even when it is empty, so "a\t" gives [[a],[]], while an
    // empty line gives [] with no fields.
    if(!part.isEmpty() || !parts.isEmpty())
      parts.add(termFactory.makeList(part.toArray(new IStrategoTerm[part.size()])));
    return termFactory.makeList(parts.toArray(new IStrategoTerm[parts.size()]));
  }
}
