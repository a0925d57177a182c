/*
 * Folds over a list of Att terms, threading an accumulator through add$Default$Attributes_0_4 once
 * per attribute. For each Att(Name(name), sort, props), the annotation keyed by const152 is read
 * from props, with errf_0_1 and const467 called when it is missing. That value is converted by
 * make_int_0_0 and added to the accumulator with name and sort, and the tail is then processed
 * recursively with the new accumulator. An empty list returns the accumulator unchanged. The same
 * match is tried three times from the original list, and only the last attempt's failure fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.make_int_0_0;
import test.errf_0_1;

public  class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * term is the remaining attribute list, type is passed unchanged to every step, and acc is the
   * object built so far.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm acc)
  {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm original = term;
    // Base case of the recursion; for a two-element list, the third call sees [] and returns the
    // accumulator built by both additions.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      term = acc;
    }
    else
    {
      // [Att(Name(name), sort, props) | tail]
      firstAttempt:
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) term).head();
          if(head.getTermType () == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor ())
          {
            IStrategoTerm nameTerm = head.getSubterm (0);
            if(nameTerm.getTermType () == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor ())
            {
              IStrategoTerm name = nameTerm.getSubterm (0);
              IStrategoTerm sort = head.getSubterm (1);
              IStrategoTerm props = head.getSubterm (2);
              IStrategoTerm tail = ((IStrategoList) term).tail();
              // The cardinality is read from the props of the head attribute itself.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, props, editor_2.const152);
              if(term == null)
              {
                // A null from errf_0_1 abandons this attempt; a term from it is used as the
                // cardinality.
                term = errf_0_1.instance.invoke(context, props, editor_2.const467);
                if(term == null)
                {
                  break firstAttempt;
                }
              }
              IStrategoTerm cardinality = term;
              term = make_int_0_0.instance.invoke(context, cardinality);
              if(term != null)
              {
                // The result of add$Default$Attributes_0_4 becomes the accumulator for the tail.
                term = add$Default$Attributes_0_4.instance.invoke(context, acc, type, term, name, sort);
                if(term != null)
                {
                  // Recurses on the tail; a failure on any later attribute fails this attempt,
                  // which then retries from the head of this list.
                  term = invoke(context, tail, type, term);
                  if(term != null)
                  {
                    context.popOnSuccess ();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Each attempt restarts from the unchanged list and the unchanged acc, so nothing from a
      // failed attempt carries into the next.
      term = original;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = acc;
      }
      else
      {
        secondAttempt:
        {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList) term).head();
            if(head.getTermType () == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor ())
            {
              IStrategoTerm nameTerm = head.getSubterm (0);
              if(nameTerm.getTermType () == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor ())
              {
                IStrategoTerm name = nameTerm.getSubterm (0);
                IStrategoTerm sort = head.getSubterm (1);
                IStrategoTerm props = head.getSubterm (2);
                IStrategoTerm tail = ((IStrategoList) term).tail();
                term = get$Att$Ann$Value_0_1.instance.invoke(context, props, editor_2.const152);
                if(term == null)
                {
                  term = errf_0_1.instance.invoke(context, props, editor_2.const467);
                  if(term == null)
                  {
                    break secondAttempt;
                  }
                }
                IStrategoTerm cardinality = term;
                term = make_int_0_0.instance.invoke(context, cardinality);
                if(term != null)
                {
                  term = add$Default$Attributes_0_4.instance.invoke(context, acc, type, term, name, sort);
                  if(term != null)
                  {
                    term = invoke(context, tail, type, term);
                    if(term != null)
                    {
                      context.popOnSuccess ();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
        // Final attempt: a term that is not a list, or a head that is not Att(Name(...), ...),
        // returns null here.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
        {
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
          {
            context.popOnFailure ();
            return null;
          }
          IStrategoTerm head = ((IStrategoList) term).head();
          if(head.getTermType () != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) head).getConstructor ())
          {
            context.popOnFailure ();
            return null;
          }
          IStrategoTerm nameTerm = head.getSubterm (0);
          if(nameTerm.getTermType () != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor ())
          {
            context.popOnFailure ();
            return null;
          }
          IStrategoTerm name = nameTerm.getSubterm (0);
          IStrategoTerm sort = head.getSubterm (1);
          IStrategoTerm props = head.getSubterm (2);
          IStrategoTerm tail = ((IStrategoList) term).tail();
          term = get$Att$Ann$Value_0_1.instance.invoke(context, props, editor_2.const152);
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, props, editor_2.const467);
            if(term == null)
            {
              context.popOnFailure ();
              return null;
            }
          }
          IStrategoTerm cardinality = term;
          term = make_int_0_0.instance.invoke(context, cardinality);
          // Short-circuit evaluation runs conversion, addition and recursion in order and stops at
          // the first null.
          if(term == null
              || (term = add$Default$Attributes_0_4.instance.invoke(context, acc, type, term, name, sort)) == null
              || (term = invoke(context, tail, type, term)) == null)
          {
            context.popOnFailure ();
            return null;
          }
        }
        else
        {
          term = acc;
        }
      }
    }
    context.popOnSuccess ();
    return term;
  }

}
