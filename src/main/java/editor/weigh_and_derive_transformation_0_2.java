/*
 * Derives a transformation between first and second by calling weighed$D$T_0_3 with a series of
 * weight-bound constants until one call succeeds. The first successful result is returned, and
 * when every call fails the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    IStrategoTerm input = null;

    context.push("weigh_and_derive_transformation_0_2");

    // Kept because each failed attempt overwrites term with null, while every attempt must receive
    // the original input.
    input = term;
    // try each weight bound in turn until a transformation is derived
    term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const11);
    if(term == null)
    {
      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const12);
      if(term == null)
      {
        term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const13);
        if(term == null)
        {
          term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const14);
          if(term == null)
          {
            term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const15);
            if(term == null)
            {
              term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const16);
              if(term == null)
              {
                term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const11);
                if(term == null)
                {
                  term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const12);
                  if(term == null)
                  {
                    term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const13);
                    if(term == null)
                    {
                      term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const14);
                      if(term == null)
                      {
                        term = weighed$D$T_0_3.instance.invoke(context, input, first, second, editor_2.const15);
                        if(term == null)
                        {
                          // Reached only after all eleven attempts have returned null.
                          context.popOnFailure();
                          return null;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
