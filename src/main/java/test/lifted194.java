/*
 * Tries detect$Push$Up$Feature_0_1, detect$Pull$Down$Feature_0_1, detect$Push$Feature_0_1 and
 * detect$Move$Feature_0_1 in that order. Each gets the original input and the value of r_246, and
 * the first success is returned. The order decides which detector wins when several apply, and the
 * strategy fails only when all four fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted194 extends Strategy 
  { TermReference r_246;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term; 
term = detect$Push$Up$Feature_0_1.instance.invoke(context, term, r_246.value);
if(term == null)
  {
    term = tmpt_0;
    term = detect$Pull$Down$Feature_0_1.instance.invoke(context, term, r_246.value);
if(term == null)
  {
    term = tmpt_0;
    term = detect$Push$Feature_0_1.instance.invoke(context, term, r_246.value);
if(term == null)
  {
    // This call passes the saved original term directly, so the input is the same as for the three
    // earlier detectors.
    term = detect$Move$Feature_0_1.instance.invoke(context, tmpt_0, r_246.value);
if(term == null)
  {
      return null;
  }
    else return term;
  }
    else return term;
  }
    else return term;
  }
    else return term;
      }
  }
