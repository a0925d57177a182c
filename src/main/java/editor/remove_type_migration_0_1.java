/*
 * Drops the whole table of a named type from a database term. The table name is computed from a
 * one-type model built on the spot, so no full model is needed. Every GtermTable carrying that
 * name is then left out of the rebuilt table list.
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
 * The migration of the removal of a type: the objects of the type, the rows of its table
 * (table$Name_0_1 of the type named typeName), leave the data of the database term
 * ModelDatabase(db, updates, GtermDatabase(tables)). A type without a table in the data leaves the
 * term as it is.
 */
public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    ITermFactory factory = context.getFactory();
    context.push("remove_type_migration_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm data = term.getSubterm(2);
      // The type is built with None and an empty attribute list, so table$Name_0_1 gets only the
      // name to work from. MM([type]) is the model it is given.
      IStrategoTerm type = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{
          factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName}), editor_2.constNone0, editor_2.constNil0});
      IStrategoTerm tableName = table$Name_0_1.instance.invoke(context, type, factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{factory.makeList(new IStrategoTerm[]{type})}));
      // Fails when no table name results or the data is not GtermDatabase over a list. Only tables
      // named tableName go; every table with another name stays, whatever it holds.
      if(tableName != null && data.getTermType() == IStrategoTerm.APPL && editor_2._consGtermDatabase_1 == ((IStrategoAppl)data).getConstructor()
          && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        List<IStrategoTerm> tables = new ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)data.getSubterm(0); !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm table = rest.head();
          // Every matching table is skipped, not just the first. Names are compared by identity,
          // then with match.
          if(table.getTermType() == IStrategoTerm.APPL && editor_2._consGtermTable_3 == ((IStrategoAppl)table).getConstructor()
              && (table.getSubterm(0) == tableName || tableName.match(table.getSubterm(0))))
            continue;
          tables.add(table);
        }
        data = factory.makeAppl(editor_2._consGtermDatabase_1, new IStrategoTerm[]{factory.makeList(tables.toArray(new IStrategoTerm[tables.size()]))});
        // The first two subterms of ModelDatabase are kept as they are; only the data is replaced.
        term = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), data});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
