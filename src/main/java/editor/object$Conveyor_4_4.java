package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Conveys the database term through the objects of a type: s2 runs on the database first; then,
 * object by object (as on$Type_1_2 presents them), s1 turns the pair (object, database) into
 * (object', database'), s3 runs on database' and the next object gets the result; s4 runs on the
 * database at the end, which is answered with the objects replaced. The term arguments are the
 * database (the input is the same term), the Type node, the model and the attribute converted.
 * Fails when any step fails.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final Strategy s1, Strategy s2, final Strategy s3, Strategy s4,
      IStrategoTerm database, IStrategoTerm type, IStrategoTerm m, IStrategoTerm attName)
  {
    final ITermFactory factory = context.getFactory();
    context.push("objectConveyor_4_4");
    term = s2.invoke(context, database);
    if(term != null)
    {
      // The database carried from object to object.
      final TermReference carried = new TermReference(term);
      final IStrategoTerm start = term;
      term = on$Type_1_2.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm object)
        {
          IStrategoTerm pair = s1.invoke(context, factory.makeTuple(new IStrategoTerm[]{object, carried.value}));
          if(pair == null || pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
            return null;
          IStrategoTerm next = s3.invoke(context, pair.getSubterm(1));
          if(next == null)
            return null;
          carried.value = next;
          return pair.getSubterm(0);
        }
      }, type, m);
      // The objects come from the term on$Type ran on; the rest of the data from the carried
      // database.
      if(term != null && carried.value.getTermType() == IStrategoTerm.APPL
          && editor_2._consModelDatabase_3 == ((IStrategoAppl)carried.value).getConstructor())
      {
        term = mergeObjects(factory, start, term, carried.value);
        if(term != null)
        {
          term = s4.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The carried database with the table of the type taken from the converted one: the table that
   * on$Type rebuilt, as it hands every other table of start on as the same term.
   */
  private static IStrategoTerm mergeObjects(ITermFactory factory, IStrategoTerm start, IStrategoTerm converted, IStrategoTerm carried)
  {
    IStrategoTerm convertedData = converted.getSubterm(2);
    IStrategoTerm carriedData = carried.getSubterm(2);
    if(convertedData.getSubtermCount() != 1 || carriedData.getSubtermCount() != 1
        || convertedData.getSubterm(0).getTermType() != IStrategoTerm.LIST || carriedData.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return converted;
    IStrategoTerm convertedTable = null;
    IStrategoList before = (IStrategoList)start.getSubterm(2).getSubterm(0);
    for(IStrategoList rest = (IStrategoList)convertedData.getSubterm(0); !rest.isEmpty(); rest = rest.tail(), before = before.tail())
      if(rest.head().getSubtermCount() == 3 && rest.head() != before.head())
        convertedTable = rest.head();
    if(convertedTable == null)
      return carried;
    List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)carriedData.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
      tables.add(rest.head().getSubtermCount() == 3 && convertedTable.getSubterm(0).match(rest.head().getSubterm(0)) ? convertedTable : rest.head());
    IStrategoTerm data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
    return factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{carried.getSubterm(0), carried.getSubterm(1), data});
  }
}
