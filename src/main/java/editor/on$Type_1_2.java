package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.desugar$M3_0_0;
import test.get$Type_0_1;

/**
 * Applies s to every object of a type in the database term ModelDatabase(db, updates,
 * GtermDatabase(tables)). type is the Type (or AbstractType) node, or its name looked up in the
 * model m. The objects are the rows of the type's table (table$Name_0_1): s sees each as
 * GtermObject([(Att, value), ...], [(column, value), ...]), the values of the type's attributes
 * keyed by their Att (columns by col$Name_0_1) and the other columns as they are, and answers an
 * object of that shape, whose attributes go back to columns by col$Name_0_1. A type without a
 * table in the data leaves the term as it is. Fails when s fails on an object.
 */
public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm m)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_1_2");
    // The model is prepared as m32schema_list_0_0 prepares it (source annotations included), so
    // that the table and column names are those of the schema that created the tables.
    IStrategoTerm prepared = desugar$M3_0_0.instance.invoke(context, m);
    if(prepared != null)
      prepared = annotate$Att$Source_0_0.instance.invoke(context, prepared);
    if(prepared != null)
      m = prepared;
    IStrategoTerm typeNode = type;
    if(typeNode.getTermType() == IStrategoTerm.APPL && typeNode.getSubtermCount() == 3)
    {
      // the node of the same type in the prepared model
      typeNode = typeNode.getSubterm(0);
    }
    if(typeNode.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNode).getConstructor())
    {
      typeNode = typeNode.getSubterm(0);
    }
    if(typeNode.getTermType() == IStrategoTerm.STRING)
    {
      typeNode = get$Type_0_1.instance.invoke(context, m, typeNode);
    }
    if((typeNode == null || typeNode.getTermType() != IStrategoTerm.APPL || typeNode.getSubtermCount() != 3)
        && type.getTermType() == IStrategoTerm.APPL && type.getSubtermCount() == 3)
    {
      typeNode = type;
    }
    if(typeNode != null && typeNode.getTermType() == IStrategoTerm.APPL && typeNode.getSubtermCount() == 3
        && (editor_2._consType_3 == ((IStrategoAppl)typeNode).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)typeNode).getConstructor())
        && term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm data = term.getSubterm(2);
      IStrategoTerm tableName = table$Name_0_1.instance.invoke(context, typeNode, m);
      if(tableName != null && data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        // the attributes of the type with their columns
        ColumnNameCall columnName = new ColumnNameCall();
        columnName.target = new TermReference(m);
        List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
        List<IStrategoTerm> columns = new ArrayList<IStrategoTerm>();
        if(typeNode.getSubterm(2).getTermType() == IStrategoTerm.LIST)
        {
          for(IStrategoList rest = (IStrategoList)typeNode.getSubterm(2); !rest.isEmpty(); rest = rest.tail())
          {
            IStrategoTerm att = rest.head();
            if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
              continue;
            IStrategoTerm column = columnName.invoke(context, att);
            if(column != null)
            {
              atts.add(att);
              columns.add(column);
            }
          }
        }
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor()
              && (table.getSubterm(0) == tableName || tableName.match(table.getSubterm(0))) && table.getSubterm(2).getTermType() == IStrategoTerm.LIST)
          {
            List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
            List<IStrategoTerm> tableColumns = new ArrayList<IStrategoTerm>();
            for(IStrategoList column = (IStrategoList)table.getSubterm(1); !column.isEmpty(); column = column.tail())
              tableColumns.add(column.head());
            for(IStrategoList rowRest = (IStrategoList)table.getSubterm(2); !rowRest.isEmpty(); rowRest = rowRest.tail())
            {
              IStrategoTerm row = rowRest.head();
              if(row.getTermType() != IStrategoTerm.APPL || editor_2._consGtermRow_1 != ((IStrategoAppl)row).getConstructor()
                  || row.getSubterm(0).getTermType() != IStrategoTerm.LIST)
              {
                context.popOnFailure();
                return null;
              }
              // the row as an object: attribute values first, the other columns after
              List<IStrategoTerm> attPairs = new ArrayList<IStrategoTerm>();
              List<IStrategoTerm> restPairs = new ArrayList<IStrategoTerm>();
              for(IStrategoList pairs = (IStrategoList)row.getSubterm(0); !pairs.isEmpty(); pairs = pairs.tail())
              {
                IStrategoTerm pair = pairs.head();
                int i = columns.indexOf(pair.getSubterm(0));
                if(i >= 0)
                  attPairs.add(factory.makeTuple(new IStrategoTerm[]{atts.get(i), pair.getSubterm(1)}));
                else
                  restPairs.add(pair);
              }
              IStrategoTerm object = factory.makeAppl(editor_2._consGtermObject_2, new IStrategoTerm[]{
                  factory.makeList(attPairs.toArray(new IStrategoTerm[attPairs.size()])),
                  factory.makeList(restPairs.toArray(new IStrategoTerm[restPairs.size()]))});
              object = s.invoke(context, object);
              if(object == null || object.getTermType() != IStrategoTerm.APPL || editor_2._consGtermObject_2 != ((IStrategoAppl)object).getConstructor()
                  || object.getSubterm(0).getTermType() != IStrategoTerm.LIST || object.getSubterm(1).getTermType() != IStrategoTerm.LIST)
              {
                context.popOnFailure();
                return null;
              }
              // and back to columns
              List<IStrategoTerm> pairsBack = new ArrayList<IStrategoTerm>();
              for(IStrategoList pairs = (IStrategoList)object.getSubterm(0); !pairs.isEmpty(); pairs = pairs.tail())
              {
                IStrategoTerm pair = pairs.head();
                if(pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
                {
                  context.popOnFailure();
                  return null;
                }
                IStrategoTerm column = columnName.invoke(context, pair.getSubterm(0));
                if(column == null || column.getTermType() != IStrategoTerm.STRING)
                {
                  context.popOnFailure();
                  return null;
                }
                if(!tableColumns.contains(column))
                  tableColumns.add(column);
                pairsBack.add(factory.makeTuple(new IStrategoTerm[]{column, pair.getSubterm(1)}));
              }
              for(IStrategoList pairs = (IStrategoList)object.getSubterm(1); !pairs.isEmpty(); pairs = pairs.tail())
                pairsBack.add(pairs.head());
              rows.add(factory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[]{factory.makeList(pairsBack.toArray(new IStrategoTerm[pairsBack.size()]))}));
            }
            table = factory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[]{table.getSubterm(0),
                factory.makeList(tableColumns.toArray(new IStrategoTerm[tableColumns.size()])),
                factory.makeList(rows.toArray(new IStrategoTerm[rows.size()]))});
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
}
