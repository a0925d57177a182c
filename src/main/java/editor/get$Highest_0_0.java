/*
 * Computes a count-like value for a list by recursing on its tail. A one-element list yields
 * editor_2.const0, and so does a list whose remaining elements all pass a check built from its
 * head. Otherwise the value for the tail is increased by const0 through addi_0_0. An empty list or
 * a non-list term makes the strategy fail. The body runs the same steps twice, first inside the
 * labelled block and then again on the original term if the first pass falls out.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all")
public class get$Highest_0_0 extends Strategy
{ public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context env, IStrategoTerm term)
  { ITermFactory factory = env.getFactory();
    env.push("getHighest_0_0");
    IStrategoTerm w_term_1 = term;
    IStrategoTerm tmp_x_1;
    // a single-element list yields the base value directly
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
       || (tmp_x_1 = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)tmp_x_1).isEmpty())
    { term = w_term_1;
      TermReference tmp_a_2 = new TermReference();
      IStrategoTerm tail_3 = null;
      // The labelled block lets any mismatch fall through to the second pass, where term is reset
      // to w_term_1.
      first:
      { if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { if(tmp_a_2.value == null)
          tmp_a_2.value = ((IStrategoList)term).head();
          else if(tmp_a_2.value != ((IStrategoList)term).head() && !tmp_a_2.value.match(((IStrategoList)term).head()))
          break first;
          // tail_3 is kept separately because term is overwritten by map's result, and the
          // recursion needs the untouched tail.
          tail_3 = ((IStrategoList)term).tail();
          term = tail_3;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { lifted1040 headFilter = new lifted1040();
            headFilter.q_545 = tmp_a_2;
            term = map_1_0.instance.invoke(env, term, headFilter);
            if(term != null)
            { term = editor_2.const0;
              env.popOnSuccess();
              return term;
            }
            // Example: for [a, b, c] where [b, c] fails the check against a and [c] fails it
            // against b, the recursion reaches [c] and returns const0, and each level adds const0,
            // giving const0 summed three times.
            term = invoke(env, tail_3);
            if(term != null)
            { term = factory.makeTuple(term, editor_2.const0);
              term = addi_0_0.instance.invoke(env, term);
              if(term != null)
              { env.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = w_term_1;
      IStrategoTerm tmp_x_4;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
         && (tmp_x_4 = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_x_4).isEmpty())
      term = editor_2.const0;
      else
      { TermReference tmp_a_4 = new TermReference();
        IStrategoTerm tail_5 = null;
        // An empty list cannot be split into head and tail, so it fails here.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { env.popOnFailure();
          return null;
        }
        if(tmp_a_4.value == null)
        tmp_a_4.value = ((IStrategoList)term).head();
        else if(tmp_a_4.value != ((IStrategoList)term).head() && !tmp_a_4.value.match(((IStrategoList)term).head()))
        { env.popOnFailure();
          return null;
        }
        tail_5 = ((IStrategoList)term).tail();
        term = tail_5;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { env.popOnFailure();
          return null;
        }
        lifted1041 headFilter = new lifted1041();
        headFilter.k_545 = tmp_a_4;
        term = map_1_0.instance.invoke(env, term, headFilter);
        if(term != null)
        term = editor_2.const0;
        else
        { term = invoke(env, tail_5);
          if(term == null)
          { env.popOnFailure();
            return null;
          }
          term = factory.makeTuple(term, editor_2.const0);
          term = addi_0_0.instance.invoke(env, term);
          if(term == null)
          { env.popOnFailure();
            return null;
          }
        }
      }
    }
    else
    term = editor_2.const0;
    env.popOnSuccess();
    return term;
  }
}
