/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to the constants
 * `const226`, `const227` and `const228`, and fails with null on any other term, including
 * non-strings.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termuncoerced) 
  {
    if (termuncoerced.getTermType() == IStrategoTerm.STRING
        && "binary".equals(((IStrategoString) termuncoerced).stringValue()))
    { termuncoerced = acodaTest.const226;
    }
    else if (termuncoerced.getTermType() == IStrategoTerm.STRING
        && "unicode".equals(((IStrategoString) termuncoerced).stringValue()))
    { termuncoerced = acodaTest.const227;
    }
    else
    { if (termuncoerced.getTermType() != IStrategoTerm.STRING
          || !"unicode_limited".equals(((IStrategoString) termuncoerced).stringValue()))
      {
        // Only the failure path pushes a frame, and it pops it straight away, so the context stack
        // is left balanced on every path.
        context.push("collation2schema_0_0");
        context.popOnFailure();
        return null;
      }
      termuncoerced = acodaTest.const228;
    }
    return termuncoerced;
  } 
}
