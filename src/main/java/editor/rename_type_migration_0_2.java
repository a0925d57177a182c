/*
 * Renames a type's tables and columns in a database term, in two phases. The first phase builds
 * one-type models for the type and for its renamed copy, annotates both, and collects parallel
 * lists. One pair holds old and new table names, with the type's own table at index 0 and the
 * tables of plural attributes after it; the other holds old and new names of singular attributes'
 * columns whose names change. The second phase walks the table list once and looks each table's
 * name up in these lists. It rewrites the type's table fully but only renames the others.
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
 * The migration of the renaming of a type (its Type node) to newName: its table (table$Name_0_1),
 * the columns of its attributes (col$Name_0_1) and the tables of its plural attributes
 * (table$Name_0_2) take the names they have for the renamed type, and the discriminator of its
 * objects the new name, in the data of the database term ModelDatabase(db, updates,
 * GtermDatabase(tables)).
 */
public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm newName)
  {
    ITermFactory factory = context.getFactory();
    context.push("rename_type_migration_0_2");
    if(type.getTermType() == IStrategoTerm.APPL && type.getSubtermCount() == 3
        && term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = type.getSubterm(0);
      // The new name takes the place of the old one, wrapped in Name as that was.
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        name = factory.annotateTerm(factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), name.getAnnotations());
      else
        name = newName;
      // The renamed node keeps the constructor, the other two subterms and the annotations of
      // type, so the two one-type models differ only in the name.
      IStrategoTerm renamed = factory.annotateTerm(factory.makeAppl(((IStrategoAppl)type).getConstructor(), new IStrategoTerm[]{name, type.getSubterm(1), type.getSubterm(2)}), type.getAnnotations());
      // Each name is taken in a model of the type alone, prepared as m32schema_list_0_0 prepares
      // its model.
      IStrategoTerm oldModel = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{factory.makeList(new IStrategoTerm[]{type})});
      IStrategoTerm newModel = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{factory.makeList(new IStrategoTerm[]{renamed})});
      // A model whose annotation fails is used unannotated. Either way, its first type is read
      // back as oldType or newType, so the names below come from those nodes.
      IStrategoTerm annotated = annotate$Att$Source_0_0.instance.invoke(context, oldModel);
      if(annotated != null)
        oldModel = annotated;
      annotated = annotate$Att$Source_0_0.instance.invoke(context, newModel);
      if(annotated != null)
        newModel = annotated;
      IStrategoTerm oldType = oldModel.getSubterm(0).getSubterm(0);
      IStrategoTerm newType = newModel.getSubterm(0).getSubterm(0);
      List<IStrategoTerm> oldColumns = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> newColumns = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> oldNames = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> newNames = new ArrayList<IStrategoTerm>();
      IStrategoTerm oldTable = table$Name_0_1.instance.invoke(context, oldType, oldModel);
      IStrategoTerm newTable = table$Name_0_1.instance.invoke(context, newType, newModel);
      // Fails before touching the data when either table name can't be computed.
      if(oldTable == null || newTable == null)
      {
        context.popOnFailure();
        return null;
      }
      oldNames.add(oldTable);
      newNames.add(newTable);
      if(oldType.getSubterm(2).getTermType() == IStrategoTerm.LIST && newType.getSubterm(2).getTermType() == IStrategoTerm.LIST)
      {
        IStrategoList newAtts = (IStrategoList)newType.getSubterm(2);
        // Old and new attributes are walked in step, stopping at the end of the shorter list. The
        // update clause also runs on continue, so a skipped non-Att entry advances both lists and
        // keeps them paired.
        for(IStrategoList atts = (IStrategoList)oldType.getSubterm(2); !atts.isEmpty() && !newAtts.isEmpty(); atts = atts.tail(), newAtts = newAtts.tail())
        {
          IStrategoTerm att = atts.head();
          if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
            continue;
          if(is$Plural$Att_0_0.instance.invoke(context, att) == null)
          {
            // a column named after the type
            IStrategoTerm oldColumn = col$Name_0_1.instance.invoke(context, att, oldModel);
            IStrategoTerm newColumn = col$Name_0_1.instance.invoke(context, newAtts.head(), newModel);
            // Only columns whose name changes are recorded; a column with the same name for both
            // types is left out of the lists.
            if(oldColumn != null && newColumn != null && !oldColumn.match(newColumn))
            {
              oldColumns.add(oldColumn);
              newColumns.add(newColumn);
            }
            continue;
          }
          IStrategoTerm oldConnection = table$Name_0_2.instance.invoke(context, att, oldModel, oldType);
          IStrategoTerm newConnection = table$Name_0_2.instance.invoke(context, newAtts.head(), newModel, newType);
          // Tables of plural attributes are recorded even when both names match, and such a table
          // is then rebuilt with an equal name.
          if(oldConnection != null && newConnection != null)
          {
            oldNames.add(oldConnection);
            newNames.add(newConnection);
          }
        }
      }
      IStrategoTerm data = term.getSubterm(2);
      if(data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor())
          {
            // indexOf compares with equals and returns the first hit: 0 is the type's own table, a
            // larger index is a plural attribute's table, and -1 is an unrelated table, which is
            // kept as is. A type table whose columns or rows aren't lists falls through both
            // branches and keeps its old name.
            int i = oldNames.indexOf(table.getSubterm(0));
            if(i == 0 && table.getSubterm(1).getTermType() == IStrategoTerm.LIST && table.getSubterm(2).getTermType() == IStrategoTerm.LIST)
            {
              // The type's own table: the columns named after the type are renamed, and the
              // discriminator (col$Name_0_1 of editor_2.constAtt1) of its objects takes the new name.
              IStrategoTerm discriminator = col$Name_0_1.instance.invoke(context, editor_2.constAtt1, oldModel);
              IStrategoTerm oldTypeName = type.getSubterm(0);
              if(oldTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)oldTypeName).getConstructor())
                oldTypeName = oldTypeName.getSubterm(0);
              List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
              for(IStrategoList c = (IStrategoList)table.getSubterm(1); !c.isEmpty(); c = c.tail())
              {
                int j = oldColumns.indexOf(c.head());
                columns.add(j >= 0 ? newColumns.get(j) : c.head());
              }
              List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
              for(IStrategoList r = (IStrategoList)table.getSubterm(2); !r.isEmpty(); r = r.tail())
              {
                IStrategoTerm row = r.head();
                if(row.getTermType() == IStrategoTerm.APPL && editor_2._consGtermRow_1 == ((IStrategoAppl)row).getConstructor()
                    && row.getSubterm(0).getTermType() == IStrategoTerm.LIST)
                {
                  List<IStrategoTerm> pairs = new ArrayList<IStrategoTerm>();
                  for(IStrategoList p = (IStrategoList)row.getSubterm(0); !p.isEmpty(); p = p.tail())
                  {
                    IStrategoTerm pair = p.head();
                    // A pair in a renamed column gets the new column name; otherwise, a
                    // discriminator pair holding the old type name gets newName. Example: old
                    // column a, new column b, type Person renamed to Human, discriminator d: [(a,
                    // 1), (d, Person)] becomes [(b, 1), (d, Human)].
                    int j = oldColumns.indexOf(pair.getSubterm(0));
                    if(j >= 0)
                      pair = factory.makeTuple(new IStrategoTerm[]{newColumns.get(j), pair.getSubterm(1)});
                    else if(discriminator != null && discriminator.match(pair.getSubterm(0)) && oldTypeName.match(pair.getSubterm(1)))
                      pair = factory.makeTuple(new IStrategoTerm[]{pair.getSubterm(0), newName});
                    pairs.add(pair);
                  }
                  row = factory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[]{factory.makeList(pairs.toArray(new IStrategoTerm[pairs.size()]))});
                }
                rows.add(row);
              }
              // The rebuilt table takes the new table name, and column and row order stay
              // unchanged.
              table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{newNames.get(i),
                  factory.makeList(columns.toArray(new IStrategoTerm[columns.size()])),
                  factory.makeList(rows.toArray(new IStrategoTerm[rows.size()]))});
            }
            else if(i > 0)
              table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{newNames.get(i), table.getSubterm(1), table.getSubterm(2)});
          }
          // Each entry, changed or not, keeps its place in the list.
          tables.add(table);
        }
        data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when type is not a three-subterm application, term is not ModelDatabase, or the data
    // is not GtermDatabase over a list.
    context.popOnFailure();
    return null;
  }
}
