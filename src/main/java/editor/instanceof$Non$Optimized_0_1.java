/*
 * Tests a (typeName, expected) pair: the type of typeName is looked up in typeInfo with get$Type,
 * and is$Super is asked about (expected, found type) under typeInfo. If the test passes, the input
 * pair is returned unchanged; otherwise the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Type_0_1;
import test.errf_0_1;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeInfo)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm typeName = null;
    IStrategoTerm expected = null;
    IStrategoTerm original = null;
    original = term;
    // Any term other than a two-element tuple fails.
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        typeName = term.getSubterm(0);
        expected = term.getSubterm(1);
        term = typeInfo;
        term = get$Type_0_1.instance.invoke(context, term, typeName);
        // When get$Type finds nothing, errf is called on the type name with const523, and if errf
        // succeeds its result is used as the type in the check below.
        if(term == null)
        {
          IStrategoTerm unknown = null;
          unknown = typeName;
          term = errf_0_1.instance.invoke(context, unknown, editor_2.const523);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // The expected type goes first in the pair handed to is$Super.
        term = termFactory.makeTuple(new IStrategoTerm[]{expected, term});
        term = is$Super_0_1.instance.invoke(context, term, typeInfo);
        if(term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
