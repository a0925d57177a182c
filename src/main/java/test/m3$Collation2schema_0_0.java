/*
 * Resolves a collation for the input term by reading the annotation value selected by const225 and
 * converting it with collation2schema, falling back to default$Collation on the original term when
 * either step fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

  public class m3$Collation2schema_0_0 extends Strategy 
  { 
    public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      context.push("m3Collation2schema_0_0");
      IStrategoTerm original = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, term, acodaTest.const225);
      // A null from either step, the lookup or the conversion, selects the fallback below.
      if(term == null || (term = collation2schema_0_0.instance.invoke(context, term)) == null)
      {
        // no usable collation annotation: fall back to the default collation
        term = default$Collation_0_0.instance.invoke(context, original);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      context.popOnSuccess();
      return term;
    }

  }
