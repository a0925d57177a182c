/*
 * Takes the second argument of a two-argument term and keeps the elements a lifted802 strategy
 * accepts. It then maps each kept element with a lifted803 strategy and returns the mapped list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm a_1, IStrategoTerm a_2) 
{    TermReference d = new TermReference(a_1);
    TermReference e = new TermReference(a_2);
    context.push("attsToString_0_2");
    IStrategoTerm x = null;
    IStrategoTerm y = null;
    IStrategoTerm w1 = null;
    // SSL_get_arguments yields the list of the term's children. The nested checks below accept
    // exactly two, so C(p, [a, b]) continues with x = [a, b], while terms with one or three
    // children fail.
    w1 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if(w1.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)w1).isEmpty())
{ y = ((IStrategoList) w1).tail();
  if(y.getTermType() == IStrategoTerm.LIST &&
       !((IStrategoList)y).isEmpty())
{ x = ((IStrategoList) y).head();
  y = ((IStrategoList) y).tail();
  if(y.getTermType() == IStrategoTerm.LIST &&
       ((IStrategoList)y).isEmpty())
{ current = x;
  lifted802 anonymous802_0 = new lifted802();
    anonymous802_0.c_381 = d;
    current = filter_1_0.instance.invoke(context, current, anonymous802_0);
    if (current != null)
  { lifted803 anonymous803_0 = new lifted803();
    anonymous803_0.d_381 = e;
    // map fails as a whole if lifted803 fails on any element, unlike filter above, which just
    // drops elements.
    current = map_1_0.instance.invoke(context, current, anonymous803_0);
    if (current != null)
{ context.popOnSuccess();
  return current;
}
}
 
}
}
}
context.popOnFailure();
    return null;
  }
}
