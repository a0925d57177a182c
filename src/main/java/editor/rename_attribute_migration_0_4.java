/*
 * Renames one attribute's column or table in a database term. The attribute is found through
 * remove_attribute_migration_0_3.find$Att, and a copy differing only in its name is built. Each
 * name is then computed twice, once for the original and once for the copy, against the same
 * prepared model. One pass over the table list renames either the attribute's own table or its
 * column in the type's table, depending on whether the attribute is plural.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of the renaming of attribute oldName of type (a Type node of model m) to newName:
 * in every row of the type's table (table$Name_0_1) the column of the attribute (col$Name_0_1)
 * takes the name of the renamed attribute's column, and the table of a plural attribute
 * (table$Name_0_2) takes the name of the renamed attribute's table, in the data of the database
 * term ModelDatabase(db, updates, GtermDatabase(tables)). Fails when the type has no such
 * attribute.
 */
public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldName, IStrategoTerm newName, IStrategoTerm type, IStrategoTerm m)
  {
    ITermFactory factory = context.getFactory();
    context.push("rename_attribute_migration_0_4");
    IStrategoTerm[] found = remove_attribute_migration_0_3.find$Att(context, oldName, type, m);
    m = found[0];
    IStrategoTerm typeNode = found[1];
    IStrategoTerm att = found[2];
    if(att != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The copy keeps the annotations of the Att and of its Name, along with the other two
      // subterms. So the names computed from att and from renamed can differ only through the name
      // itself.
      IStrategoTerm renamed = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
          factory.annotateTerm(factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), att.getSubterm(0).getAnnotations()),
          att.getSubterm(1), att.getSubterm(2)});
      renamed = factory.annotateTerm(renamed, att.getAnnotations());
      IStrategoTerm data = term.getSubterm(2);
      IStrategoTerm tableName = table$Name_0_1.instance.invoke(context, typeNode, m);
      // Only one pair of names is computed: columns for a singular attribute, tables for a plural
      // one. The other pair stays null, and its branch below never runs.
      boolean plural = is$Plural$Att_0_0.instance.invoke(context, att) != null;
      IStrategoTerm oldColumn = plural ? null : col$Name_0_1.instance.invoke(context, att, m);
      IStrategoTerm newColumn = plural ? null : col$Name_0_1.instance.invoke(context, renamed, m);
      IStrategoTerm oldTable = plural ? table$Name_0_2.instance.invoke(context, att, m, typeNode) : null;
      IStrategoTerm newTable = plural ? table$Name_0_2.instance.invoke(context, renamed, m, typeNode) : null;
      // Fails when the data is not GtermDatabase over a list. When a needed name is null, the pass
      // still runs and the tables come back unchanged.
      if(data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor())
          {
            // the table of a plural attribute is renamed
            if(oldTable != null && newTable != null && (table.getSubterm(0) == oldTable || oldTable.match(table.getSubterm(0))))
            {
              // Columns and rows are carried over as they are; only the table's name changes.
              table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{newTable, table.getSubterm(1), table.getSubterm(2)});
            }
            // the column of a singular one
            else if(oldColumn != null && newColumn != null && tableName != null
                && (table.getSubterm(0) == tableName || tableName.match(table.getSubterm(0)))
                && table.getSubterm(1).getTermType() == IStrategoTerm.LIST && table.getSubterm(2).getTermType() == IStrategoTerm.LIST)
            {
              // Example: with old column a and new column b, columns [id, a] become [id, b], and
              // GtermRow([(id, 1), (a, 5)]) becomes GtermRow([(id, 1), (b, 5)]). Values and
              // positions are kept.
              List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
              for(IStrategoList c = (IStrategoList)table.getSubterm(1); !c.isEmpty(); c = c.tail())
                columns.add(oldColumn.match(c.head()) ? newColumn : c.head());
              List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
              for(IStrategoList r = (IStrategoList)table.getSubterm(2); !r.isEmpty(); r = r.tail())
              {
                IStrategoTerm row = r.head();
                // Rows that are not a GtermRow over a list pass through. Renamed pairs are rebuilt
                // as two-element tuples; other pairs are kept as they were.
                if(row.getTermType() == IStrategoTerm.APPL && editor_2._consGtermRow_1 == ((IStrategoAppl)row).getConstructor()
                    && row.getSubterm(0).getTermType() == IStrategoTerm.LIST)
                {
                  List<IStrategoTerm> pairs = new ArrayList<IStrategoTerm>();
                  for(IStrategoList p = (IStrategoList)row.getSubterm(0); !p.isEmpty(); p = p.tail())
                  {
                    IStrategoTerm pair = p.head();
                    if(oldColumn.match(pair.getSubterm(0)))
                      pair = factory.makeTuple(new IStrategoTerm[]{newColumn, pair.getSubterm(1)});
                    pairs.add(pair);
                  }
                  row = factory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[]{factory.makeList(pairs.toArray(new IStrategoTerm[pairs.size()]))});
                }
                rows.add(row);
              }
              table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{table.getSubterm(0),
                  factory.makeList(columns.toArray(new IStrategoTerm[columns.size()])),
                  factory.makeList(rows.toArray(new IStrategoTerm[rows.size()]))});
            }
          }
          tables.add(table);
        }
        data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
        // Only the data subterm of ModelDatabase is replaced; the first two are carried over.
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when the attribute was not found or term is not a ModelDatabase.
    context.popOnFailure();
    return null;
  }
}
