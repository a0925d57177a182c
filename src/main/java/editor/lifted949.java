/*
 * Turns a list of rows, each a list of values held as lists of character codes, into the same
 * nesting with each value as a string term. Any level that is not a list, or a code that is not an
 * int, fails the whole conversion with null.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted949 extends Strategy 
{
  public static final lifted949 instance = new lifted949();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Each column value of each row becomes a string.
    if(currentTerm.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    for(IStrategoList row = (IStrategoList)currentTerm; !row.isEmpty(); row = row.tail())
    {
      if(row.head().getTermType() != IStrategoTerm.LIST)
        return null;
      List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
      for(IStrategoList value = (IStrategoList)row.head(); !value.isEmpty(); value = value.tail())
      {
        if(value.head().getTermType() != IStrategoTerm.LIST)
          return null;
        StringBuilder text = new StringBuilder();
        for(IStrategoList c = (IStrategoList)value.head(); !c.isEmpty(); c = c.tail())
        {
          if(c.head().getTermType() != IStrategoTerm.INT)
            return null;
          // Each int is taken as a Unicode code point, so codes 104 and 105 give "hi", and a value
          // with no codes gives the empty string.
          text.appendCodePoint(((IStrategoInt)c.head()).intValue());
        }
        values.add(context.getFactory().makeString(text.toString()));
      }
      // Rows and values keep their order and their count.
      rows.add(context.getFactory().makeList(values.toArray(new IStrategoTerm[values.size()])));
    }
    currentTerm = context.getFactory().makeList(rows.toArray(new IStrategoTerm[rows.size()]));
    return currentTerm;
  }
}
