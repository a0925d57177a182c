/*
 * Selects the attribute that declares a given attribute as its inverse. The wanted type name and
 * attribute name are read from the two TermReference fields, and the match fails while either is
 * unbound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted26 extends Strategy 
  { TermReference v_128;
    TermReference w_128;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // An Att whose const4 annotation is Inverse(Name(v_128), Name(w_128)): the attribute that
        // names the given one as its inverse.
        if(v_128.value == null || w_128.value == null)
          return null;
        if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          return null;
        IStrategoTerm att = term;
        // The annotation is read through get$Att$Ann_0_1 with the key const4. An Att without it
        // fails here.
        IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, att, acodaTest.const4);
        if(inverse == null || inverse.getTermType() != IStrategoTerm.APPL || acodaTest._consInverse_2 != ((IStrategoAppl)inverse).getConstructor())
          return null;
        IStrategoTerm typeName = inverse.getSubterm(0);
        IStrategoTerm attName = inverse.getSubterm(1);
        // Both parts of the inverse must be Name terms, and any other shape rejects the attribute.
        if(typeName.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)typeName).getConstructor()
            || attName.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)attName).getConstructor())
          return null;
        // Reference equality is tried first, then match compares structurally, so the name only
        // has to be equal to the bound one, not the same object.
        if(v_128.value != typeName.getSubterm(0) && !v_128.value.match(typeName.getSubterm(0)))
          return null;
        if(w_128.value != attName.getSubterm(0) && !w_128.value.match(attName.getSubterm(0)))
          return null;
        // The result is the unchanged attribute, not its inverse annotation.
        return att;
      }
  }
