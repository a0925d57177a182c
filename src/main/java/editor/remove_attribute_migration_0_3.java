/*
 * Removes one attribute's data from a database term in a single pass over its tables. find$Att
 * first resolves the type node and the attribute within the prepared model. invoke then works out
 * at most one thing to drop, either a column of the type's table or the attribute's own table, and
 * rebuilds the database term around the filtered table list. find$Att is shared with
 * rename_attribute_migration_0_4, which resolves its attribute the same way.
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
import test.desugar$M3_0_0;
import test.get$Type_0_1;

/**
 * The migration of the removal of attribute attName of type (a Type node of model m): its column
 * (col$Name_0_1) leaves every row of the type's table (table$Name_0_1), and the table of a plural
 * attribute (table$Name_0_2) leaves the data of the database term ModelDatabase(db, updates,
 * GtermDatabase(tables)). Fails when the type has no such attribute.
 */
public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm m)
  {
    ITermFactory factory = context.getFactory();
    context.push("remove_attribute_migration_0_3");
    // The prepared model replaces m, so the name lookups below read the same model the attribute
    // was found in.
    IStrategoTerm[] found = find$Att(context, attName, type, m);
    m = found[0];
    IStrategoTerm typeNode = found[1];
    IStrategoTerm att = found[2];
    if(att != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm data = term.getSubterm(2);
      IStrategoTerm tableName = table$Name_0_1.instance.invoke(context, typeNode, m);
      // A singular attribute gets a column name. Whenever no column name results, table$Name_0_2
      // is asked for the attribute's own table instead, so at most one of column and connection is
      // non-null.
      IStrategoTerm column = is$Plural$Att_0_0.instance.invoke(context, att) == null ? col$Name_0_1.instance.invoke(context, att, m) : null;
      IStrategoTerm connection = column == null ? table$Name_0_2.instance.invoke(context, att, m, typeNode) : null;
      // Any other data shape fails, even though the attribute was found.
      if(data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        // Entries are copied in order, and non-GtermTable entries and tables matching neither name
        // pass through unchanged. Names are compared by identity first, then with match.
        for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor())
          {
            // the table of a plural attribute goes
            if(connection != null && (table.getSubterm(0) == connection || connection.match(table.getSubterm(0))))
              continue;
            // the column of a singular one
            if(column != null && tableName != null && (table.getSubterm(0) == tableName || tableName.match(table.getSubterm(0)))
                && table.getSubterm(1).getTermType() == IStrategoTerm.LIST && table.getSubterm(2).getTermType() == IStrategoTerm.LIST)
            {
              // Example: with column c, GtermTable(t, [id, c], [GtermRow([(id, 1), (c, 5)])])
              // becomes GtermTable(t, [id], [GtermRow([(id, 1)])]). Every matching column and pair
              // is removed, not just the first.
              List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
              for(IStrategoList c = (IStrategoList)table.getSubterm(1); !c.isEmpty(); c = c.tail())
                if(!column.match(c.head()))
                  columns.add(c.head());
              List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
              for(IStrategoList r = (IStrategoList)table.getSubterm(2); !r.isEmpty(); r = r.tail())
              {
                IStrategoTerm row = r.head();
                // A row that is not a GtermRow over a list is kept as it is. Inside a GtermRow,
                // each entry's first subterm is taken as its column name.
                if(row.getTermType() == IStrategoTerm.APPL && editor_2._consGtermRow_1 == ((IStrategoAppl)row).getConstructor()
                    && row.getSubterm(0).getTermType() == IStrategoTerm.LIST)
                {
                  List<IStrategoTerm> pairs = new ArrayList<IStrategoTerm>();
                  for(IStrategoList p = (IStrategoList)row.getSubterm(0); !p.isEmpty(); p = p.tail())
                    if(!column.match(p.head().getSubterm(0)))
                      pairs.add(p.head());
                  row = factory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[]{factory.makeList(pairs.toArray(new IStrategoTerm[pairs.size()]))});
                }
                rows.add(row);
              }
              // The table keeps its name and is rebuilt from the filtered lists. A table whose
              // columns or rows are not lists is not filtered at all.
              table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{table.getSubterm(0),
                  factory.makeList(columns.toArray(new IStrategoTerm[columns.size()])),
                  factory.makeList(rows.toArray(new IStrategoTerm[rows.size()]))});
            }
          }
          tables.add(table);
        }
        data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The model m prepared as for the schema, the Type node of type in it, and that type's attribute
   * attName (null when it has none), as {m, typeNode, att}; rename_attribute_migration_0_4 looks
   * its attribute up the same way.
   */
  static IStrategoTerm[] find$Att(Context context, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm m)
  {
    // The names are those of the schema, which m32schema_list_0_0 made from the prepared model.
    IStrategoTerm prepared = desugar$M3_0_0.instance.invoke(context, m);
    // If either preparation step fails, m stays as it was passed in: a successful desugar whose
    // annotation then fails is discarded.
    if(prepared != null)
      prepared = annotate$Att$Source_0_0.instance.invoke(context, prepared);
    if(prepared != null)
      m = prepared;
    IStrategoTerm typeNode = type;
    // A three-subterm node is looked up again in the prepared model by its bare name, with the
    // Name wrapper stripped if present. If the lookup fails, or the node has another shape, the
    // given node is used unchanged.
    if(type.getTermType() == IStrategoTerm.APPL && type.getSubtermCount() == 3)
    {
      IStrategoTerm name = type.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        name = name.getSubterm(0);
      IStrategoTerm found = get$Type_0_1.instance.invoke(context, m, name);
      if(found != null)
        typeNode = found;
    }
    IStrategoTerm att = null;
    // Only Att entries in the node's third subterm whose Name matches attName count, and the first
    // match wins. att stays null when the node has another shape or no such entry.
    if(typeNode.getTermType() == IStrategoTerm.APPL && typeNode.getSubtermCount() == 3 && typeNode.getSubterm(2).getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList rest = (IStrategoList)typeNode.getSubterm(2); !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm candidate = rest.head();
        if(candidate.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)candidate).getConstructor()
            && candidate.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)candidate.getSubterm(0)).getConstructor()
            && (candidate.getSubterm(0).getSubterm(0) == attName || attName.match(candidate.getSubterm(0).getSubterm(0))))
        {
          att = candidate;
          break;
        }
      }
    }
    return new IStrategoTerm[]{m, typeNode, att};
  }
}
