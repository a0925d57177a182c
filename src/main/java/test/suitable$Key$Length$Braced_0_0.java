package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The key length that suitable$Key$Length_0_0 gives for a type, between const37 and the elements
 * of constCons16, as the length read from an annotation is; the empty string const6 where
 * suitable$Key$Length_0_0 gives no length.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = factory.makeListCons(acodaTest.const37, factory.makeListCons(term, (IStrategoList)acodaTest.constCons16));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, acodaTest.constNil0));
        context.popOnSuccess();
        return term;
      }
    }
    // no key length applies (a String column is keyed whole)
    term = acodaTest.const6;
    context.popOnSuccess();
    return term;
  }
}
