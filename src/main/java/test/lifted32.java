/*
 * Builds one string from the table value in h_229 and the current column term: each is turned into
 * text and has const14 replaced, by const24 in the table and by const67 in the column, and the
 * pieces are concatenated between fixed constants. Any failed conversion or replacement makes the
 * whole invoke fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

@SuppressWarnings("all")final class lifted32 extends Strategy 
  { TermReference h_229;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // One column definition of the added type becomes a statement that adds the column to the
        // table h_229 of its super type, rendered as the addition of a singular attribute is.
        IStrategoTerm column = term;
        if(h_229.value == null)
          return null;
        // The table is converted before the column is examined, so an unconvertible h_229 fails
        // without touching the current term.
        IStrategoTerm table = toText(context, h_229.value);
        if(table == null)
          return null;
        table = string_replace_0_2.instance.invoke(context, table, acodaTest.const14, acodaTest.const24);
        if(table == null)
          return null;
        column = toText(context, column);
        if(column == null)
          return null;
        column = string_replace_0_2.instance.invoke(context, column, acodaTest.const14, acodaTest.const67);
        if(column == null)
          return null;
        // The list reads const42, table, const99, column, then the elements of constCons10, which
        // must be a list term for the cast and the concatenation to work.
        term = factory.makeListCons(acodaTest.const42, factory.makeListCons(table,
            factory.makeListCons(acodaTest.const99, factory.makeListCons(column, (IStrategoList)acodaTest.constCons10))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        // Annotations are set to constNil0, so the built string keeps none of the annotations of
        // its parts.
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, acodaTest.constNil0));
        return term;
      }

    /** concat-strings <+ is-string <+ int-to-string <+ real-to-string */
    private static IStrategoTerm toText(Context context, IStrategoTerm value)
      {
        // Tries the conversions in order and keeps the first that succeeds: a list of strings is
        // concatenated, a string passes as it is, then an integer or a real is formatted. For the
        // integer 3, concat and is-string fail and int-to-string gives "3"; null comes back only
        // when all four fail.
        IStrategoTerm text = concat_strings_0_0.instance.invoke(context, value);
        if(text == null)
          text = is_string_0_0.instance.invoke(context, value);
        if(text == null)
          text = int_to_string_0_0.instance.invoke(context, value);
        if(text == null)
          text = real_to_string_0_0.instance.invoke(context, value);
        return text;
      }
  }
