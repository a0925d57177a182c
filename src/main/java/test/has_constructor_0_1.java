/*
 * Succeeds with the input term unchanged when its constructor, as given by get_constructor, equals
 * n_692, and fails with null otherwise. The same comparison is tried up to three times from the
 * saved input before it fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_692)
  {
    context.push("has_constructor_0_1");
    IStrategoTerm i_298 = null, e_298 = null, g_298 = null;

    if(true)
    {
      {
        IStrategoTerm z_298_1 = term;
        i_298 = term;
        {
          // term now holds the constructor, not the input, so each success path puts the saved
          // input back.
          term = get_constructor_0_0.instance.invoke(context, term);
        }
        // A null result from get_constructor counts as a mismatch. The identity test skips match
        // when n_692 is the very same object.
        if(term == null || term != n_692 && !n_692.match(term))
        {
          term = z_298_1;
          if(true)
          {
            {
              IStrategoTerm z_298_2 = term;
              g_298 = term;
              {
                term = get_constructor_0_0.instance.invoke(context, term);
              }
              if(term == null || term != n_692 && !n_692.match(term))
              {
                // Each retry starts from the untouched input, because the previous attempt
                // replaced term with its constructor.
                term = z_298_2;
                if(true)
                {
                  {
                    e_298 = term;
                    {
                      term = get_constructor_0_0.instance.invoke(context, term);
                    }
                    if(term == null || term != n_692 && !n_692.match(term))
                    {
                      // Fail
                      {
                        context.popOnFailure();
                        return null;
                      }
                    }
                    // Third attempt succeeded: the saved input is returned rather than its
                    // constructor.
                    term = e_298;
                  }
                }
              }
              else
              {
                term = g_298;
              }
            }
          }
        }
        else
        {
          // First attempt succeeded: the input term, not the constructor, becomes the result.
          term = i_298;
        }
      }
    }
    {
      context.popOnSuccess();
      return term;
    }
  }

}
