/*
 * Turns each positional row of each table in the third field of a ModelDatabase term into a
 * GtermRow of (column, value) pairs. It then rebuilds the GtermDatabase and the ModelDatabase
 * around the new tables and keeps the first two fields. Table order, row order, table names and
 * column lists are left unchanged. A table entry that is not a GtermTable with list columns and
 * rows fails the whole strategy, and no partial result is answered.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Flattens the tables that init$Gterm$Database_0_0 read: each row, a list of values in column
 * order, becomes GtermRow([(column, value), ...]), so that the migrations find a value by its
 * column name. ModelDatabase(db, updates, GtermDatabase(tables)) keeps its shape; any other term
 * fails.
 */
public class flatten_hibernate_database_0_0 extends Strategy 
{ 
  public static flatten_hibernate_database_0_0 instance = new flatten_hibernate_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("flatten_hibernate_database_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm data = term.getSubterm(2);
      if(data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        IStrategoList tables = (IStrategoList)data.getSubterm(0);
        // The array is sized by the list length. Every table is either stored at t or ends the
        // strategy early, so a returned list has no empty slots.
        IStrategoTerm[] flatTables = new IStrategoTerm[tables.getSubtermCount()];
        int t = 0;
        for(IStrategoList rest = tables; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          if(table.getTermType() != IStrategoTerm.APPL || editor_2._consGtermTable_3 != ((IStrategoAppl)table).getConstructor()
              || table.getSubterm(1).getTermType() != IStrategoTerm.LIST || table.getSubterm(2).getTermType() != IStrategoTerm.LIST)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoList columns = (IStrategoList)table.getSubterm(1);
          IStrategoList rows = (IStrategoList)table.getSubterm(2);
          // Every row is stored at r, either unchanged or flattened, so r ends at exactly the
          // array length.
          IStrategoTerm[] flatRows = new IStrategoTerm[rows.getSubtermCount()];
          int r = 0;
          for(IStrategoList rowRest = rows; !rowRest.isEmpty(); rowRest = rowRest.tail())
          {
            IStrategoTerm row = rowRest.head();
            // A row of another shape (already flat) is kept as it is.
            if(row.getTermType() != IStrategoTerm.LIST || row.getSubtermCount() != columns.getSubtermCount())
            {
              flatRows[r++] = row;
              continue;
            }
            IStrategoTerm[] pairs = new IStrategoTerm[columns.getSubtermCount()];
            IStrategoList column = columns;
            IStrategoList value = (IStrategoList)row;
            // Columns and values are walked in step, and the length check above ensures neither
            // list runs out. Columns ["id", "name"] with row [7, "x"] give GtermRow([("id", 7),
            // ("name", "x")]).
            for(int i = 0; i < pairs.length; i++)
            {
              pairs[i] = factory.makeTuple(new IStrategoTerm[]{column.head(), value.head()});
              column = column.tail();
              value = value.tail();
            }
            flatRows[r++] = factory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[]{factory.makeList(pairs)});
          }
          // Only the rows are replaced. The table name and the column list are carried over, so
          // positional readers of the table still find the columns.
          flatTables[t++] = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{table.getSubterm(0), columns, factory.makeList(flatRows)});
        }
        data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(flatTables)});
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
