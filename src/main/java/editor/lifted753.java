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
import test.desugar$M3_0_0;
import test.get$Type_0_1;

final class lifted753 extends Strategy 
{
  TermReference g_367; 
  TermReference h_367; 
  TermReference j_367; 
  TermReference i_677; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // The input is the pair (object, database). The value of the object's attribute j_367 becomes
    // an object of the new type g_367, its attribute h_367 holding the value, unless the data
    // holds such an object already; the pair (object, database) with the new object in the table
    // of the new type is the result. An object without a value for the attribute is passed on.
    if (currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 2
        || g_367.value == null || h_367.value == null || j_367.value == null || i_677.value == null)
    {
      return null;
    }
    IStrategoTerm object = currentTerm.getSubterm(0);
    IStrategoTerm database = currentTerm.getSubterm(1);
    if (object.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)object).getConstructor() != editor_2._consGtermObject_2
        || database.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)database).getConstructor() != editor_2._consModelDatabase_3
        || database.getSubterm(2).getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)database.getSubterm(2)).getConstructor() != editor_2._consGtermDatabase_1)
    {
      return null;
    }
    IStrategoTerm value = null;
    for (IStrategoList rest = (IStrategoList)object.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm name = rest.head().getSubterm(0).getSubterm(0).getSubterm(0);
      if (name == j_367.value || j_367.value.match(name))
        value = rest.head().getSubterm(1);
    }
    if (value == null || value.match(editor_2.constNone0))
    {
      return currentTerm;
    }
    // the table and the column of the new type's attribute, named as in the schema
    IStrategoTerm model = desugar$M3_0_0.instance.invoke(context, i_677.value);
    if (model != null)
      model = annotate$Att$Source_0_0.instance.invoke(context, model);
    if (model == null)
      model = i_677.value;
    IStrategoTerm typeName = g_367.value.getSubterm(0);
    if (typeName.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)typeName).getConstructor() == editor_2._consName_1)
      typeName = typeName.getSubterm(0);
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, model, typeName);
    if (type == null)
      type = g_367.value;
    IStrategoTerm target = null;
    if (type.getSubterm(2).getTermType() == IStrategoTerm.LIST)
      for (IStrategoList rest = (IStrategoList)type.getSubterm(2); !rest.isEmpty(); rest = rest.tail())
        if (rest.head().getSubtermCount() == 3 && rest.head().getSubterm(0).getSubtermCount() == 1
            && h_367.value.match(rest.head().getSubterm(0).getSubterm(0)))
          target = rest.head();
    if (target == null)
    {
      return null;
    }
    IStrategoTerm table = table$Name_0_1.instance.invoke(context, type, model);
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, target, model);
    if (table == null || column == null)
    {
      return null;
    }
    IStrategoTerm pair = termFactory.makeTuple(new IStrategoTerm[] { column, value });
    List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
    boolean found = false;
    for (IStrategoList rest = (IStrategoList)database.getSubterm(2).getSubterm(0); !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm current = rest.head();
      if (current.getSubtermCount() == 3 && table.match(current.getSubterm(0)) && current.getSubterm(2).getTermType() == IStrategoTerm.LIST)
      {
        found = true;
        boolean present = false;
        for (IStrategoList rows = (IStrategoList)current.getSubterm(2); !rows.isEmpty() && !present; rows = rows.tail())
          if (rows.head().getSubtermCount() == 1 && rows.head().getSubterm(0).getTermType() == IStrategoTerm.LIST)
            for (IStrategoList pairs = (IStrategoList)rows.head().getSubterm(0); !pairs.isEmpty(); pairs = pairs.tail())
              if (pairs.head().match(pair))
                present = true;
        if (!present)
        {
          IStrategoTerm row = termFactory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[] { termFactory.makeList(new IStrategoTerm[] { pair }) });
          List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
          for (IStrategoList r = (IStrategoList)current.getSubterm(2); !r.isEmpty(); r = r.tail())
            rows.add(r.head());
          rows.add(row);
          current = termFactory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[] { current.getSubterm(0), current.getSubterm(1),
              termFactory.makeList(rows.toArray(new IStrategoTerm[rows.size()])) });
        }
      }
      tables.add(current);
    }
    if (!found)
    {
      tables.add(termFactory.makeAppl(editor_2._consGtermTable_3, new IStrategoTerm[] { table, termFactory.makeList(new IStrategoTerm[] { column }),
          termFactory.makeList(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consGtermRow_1, new IStrategoTerm[] { termFactory.makeList(new IStrategoTerm[] { pair }) }) }) }));
    }
    IStrategoTerm data = termFactory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[] { termFactory.makeList(tables.toArray(new IStrategoTerm[tables.size()])) });
    database = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[] { database.getSubterm(0), database.getSubterm(1), data });
    currentTerm = termFactory.makeTuple(new IStrategoTerm[] { object, database });

    return currentTerm;
  }
}
