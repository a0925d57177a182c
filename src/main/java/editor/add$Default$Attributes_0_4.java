/*
 * Pads the list in the second argument of a two-argument term with default entries up to the count
 * o_673. The term is split with SSL primitives, and count_1_0 runs on the list with a closure
 * holding p_673. subt_0_0 then gives the number missing as o_673 minus that count. When the
 * missing number passes a geq_0_0 test, a default derived from q_673 is wrapped in the constructor
 * p_673, copied that many times and placed before the old list. The same attempt is written three
 * times with different closures, and the strategy fails only if all three fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;
import test.errf_0_1;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm n_673, IStrategoTerm o_673, IStrategoTerm p_673_0, IStrategoTerm q_673)
  {
    ITermFactory factory = context.getFactory();
    // p_673 is kept in a TermReference so that each closure passed to count_1_0 reads it through
    // the same holder.
    TermReference p_673_1 = new TermReference(p_673_0);
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm
    result = null;
    // First of three attempts; a break out of crule0 moves on to the second attempt at crule3
    // instead of returning.
    crule0:
    {
      // SSL_get_constructor and SSL_get_arguments split any term into its constructor and an
      // argument list, so this rule is not tied to one fixed constructor.
      IStrategoTerm
      cons = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      IStrategoTerm
      args = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      // SSL_get_arguments returns a list, so the list test guards the casts; a term with no
      // arguments fails the non-empty check and skips this attempt.
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        IStrategoTerm
        first = ((IStrategoList)args).head();
        IStrategoTerm
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          IStrategoTerm
          second = ((IStrategoList)rest).head();
          IStrategoTerm
          end = ((IStrategoList)rest).tail();
          // The argument list must have exactly two elements; for a term C(a, l), first is a and
          // second is l, and any other arity skips to the next attempt.
          if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
          {
            lifted85 l = new lifted85();
            l.p_673 = p_673_1;
            // count_1_0 runs on the second argument with the closure lifted85 carrying p_673, and
            // its result is taken as the present count.
            IStrategoTerm
            left0 = count_1_0.instance.invoke(context, second, l);
            crule1:
            {
              crule2:
              {
                if(left0 != null)
                {
                  // subt_0_0 computes o_673 minus the count; with o_673 = 3 and a count of 1, the
                  // missing number is 2.
                  left0 = subt_0_0.instance.invoke(context, factory.makeTuple(o_673, left0));
                  if(left0 != null)
                  {
                    IStrategoTerm
                    missing = left0;
                    // The default is looked up from q_673; if get$Default$Value_0_0 fails,
                    // errf_0_1 with editor_2.const41 supplies it, and if that fails too, control
                    // leaves crule2 and reaches the failure report below.
                    IStrategoTerm
                    defaultValue = get$Default$Value_0_0.instance.invoke(context, q_673);
                    if(defaultValue == null)
                    {
                      defaultValue = errf_0_1.instance.invoke(context, q_673, editor_2.const41);
                      if(defaultValue == null)
                      {
                        break crule2;
                      }
                    }
                    // The geq_0_0 test on (missing, editor_2.const0) chooses the outcome: when it
                    // fails, the term is rebuilt with both arguments as they were; when it
                    // succeeds, default entries are added.
                    left0 = geq_0_0.instance.invoke(context, factory.makeTuple(missing, editor_2.const0));
                    if(left0 == null)
                    {
                      // SSL_mkterm builds the term from the constructor cons and the argument list
                      // [first, second].
                      IStrategoTerm
                      made = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0))});
                      if(made != null)
                      {
                        result = made;
                        break crule1;
                      }
                    }
                    else if(p_673_1.value != null)
                    {
                      // The padding branch needs p_673 to be bound; the default is wrapped as the
                      // one-argument term p_673(defaultValue) before it is copied.
                      IStrategoTerm
                      wrapped = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{p_673_1.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0)});
                      if(wrapped != null)
                      {
                        // copy_0_0 on (missing, wrapped) yields a list of that many copies; with
                        // missing 2 and default d this is [P(d), P(d)], where P is the p_673
                        // constructor.
                        IStrategoTerm
                        copies = copy_0_0.instance.invoke(context, factory.makeTuple(missing, wrapped));
                        if(copies != null)
                        {
                          // conc_0_0 places the copies in front of the existing list, so [P(d),
                          // P(d)] joined with [x] gives [P(d), P(d), x].
                          IStrategoTerm
                          joined = conc_0_0.instance.invoke(context, factory.makeTuple(copies, second));
                          if(joined != null)
                          {
                            // The rebuilt term keeps the original constructor and first argument
                            // and takes the padded list as its second argument.
                            IStrategoTerm
                            made = context.invokePrimitive("SSL_mkterm", copies, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(joined, (IStrategoList)editor_2.constNil0))});
                            if(made != null)
                            {
                              // Breaking out of crule1 skips the failure report and goes straight
                              // to the result check below.
                              result = made;
                              break crule1;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached when any step inside crule2 fails. The frame names of the current stack
              // trace are fetched and passed, with editor_2.const42, to report_with_failure_0_2.
              IStrategoTerm
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames == null)
              {
                break crule0;
              }
              // Whether or not the report call fails, no result has been set on this path, so
              // control goes on to the next attempt.
              if(report_with_failure_0_2.instance.invoke(context, original, editor_2.const42, frames) == null)
              {
                break crule0;
              }
            }
            // result is set only on the two success paths that break out of crule1.
            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // Second attempt, with the same steps as the first but lifted86 as the count closure; it runs
    // only after the first attempt produced no result.
    crule3:
    {
      IStrategoTerm
      cons = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      IStrategoTerm
      args = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        IStrategoTerm
        first = ((IStrategoList)args).head();
        IStrategoTerm
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          IStrategoTerm
          second = ((IStrategoList)rest).head();
          IStrategoTerm
          end = ((IStrategoList)rest).tail();
          if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
          {
            // lifted86 receives the same p_673 holder as lifted85.
            lifted86 l = new lifted86();
            l.p_673 = p_673_1;
            IStrategoTerm
            left0 = count_1_0.instance.invoke(context, second, l);
            crule4:
            {
              crule5:
              {
                if(left0 != null)
                {
                  left0 = subt_0_0.instance.invoke(context, factory.makeTuple(o_673, left0));
                  if(left0 != null)
                  {
                    IStrategoTerm
                    missing = left0;
                    IStrategoTerm
                    defaultValue = get$Default$Value_0_0.instance.invoke(context, q_673);
                    if(defaultValue == null)
                    {
                      defaultValue = errf_0_1.instance.invoke(context, q_673, editor_2.const41);
                      if(defaultValue == null)
                      {
                        break crule5;
                      }
                    }
                    left0 = geq_0_0.instance.invoke(context, factory.makeTuple(missing, editor_2.const0));
                    if(left0 == null)
                    {
                      IStrategoTerm
                      made = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0))});
                      if(made != null)
                      {
                        result = made;
                        break crule4;
                      }
                    }
                    else if(p_673_1.value != null)
                    {
                      IStrategoTerm
                      wrapped = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{p_673_1.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0)});
                      if(wrapped != null)
                      {
                        IStrategoTerm
                        copies = copy_0_0.instance.invoke(context, factory.makeTuple(missing, wrapped));
                        if(copies != null)
                        {
                          IStrategoTerm
                          joined = conc_0_0.instance.invoke(context, factory.makeTuple(copies, second));
                          if(joined != null)
                          {
                            IStrategoTerm
                            made = context.invokePrimitive("SSL_mkterm", copies, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(joined, (IStrategoList)editor_2.constNil0))});
                            if(made != null)
                            {
                              result = made;
                              break crule4;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // A failure in this attempt is reported again with the same message constant, so a
              // term that fails in all three attempts is reported up to three times.
              IStrategoTerm
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames == null)
              {
                break crule3;
              }
              if(report_with_failure_0_2.instance.invoke(context, original, editor_2.const42, frames) == null)
              {
                break crule3;
              }
            }
            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // Third and last attempt, using lifted87; if it also yields nothing, the strategy pops its
    // frame as failed and returns null.
    crule6:
    {
      IStrategoTerm
      cons = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      IStrategoTerm
      args = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        IStrategoTerm
        first = ((IStrategoList)args).head();
        IStrategoTerm
        rest = ((IStrategoList)args).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          IStrategoTerm
          second = ((IStrategoList)rest).head();
          IStrategoTerm
          end = ((IStrategoList)rest).tail();
          if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
          {
            lifted87 l = new lifted87();
            l.p_673 = p_673_1;
            // lifted87 also shares the p_673 holder, so all three count closures see the same
            // bound value.
            IStrategoTerm
            left0 = count_1_0.instance.invoke(context, second, l);
            crule7:
            {
              crule8:
              {
                if(left0 != null)
                {
                  left0 = subt_0_0.instance.invoke(context, factory.makeTuple(o_673, left0));
                  if(left0 != null)
                  {
                    IStrategoTerm
                    missing = left0;
                    IStrategoTerm
                    defaultValue = get$Default$Value_0_0.instance.invoke(context, q_673);
                    if(defaultValue == null)
                    {
                      defaultValue = errf_0_1.instance.invoke(context, q_673, editor_2.const41);
                      if(defaultValue == null)
                      {
                        break crule8;
                      }
                    }
                    left0 = geq_0_0.instance.invoke(context, factory.makeTuple(missing, editor_2.const0));
                    if(left0 == null)
                    {
                      IStrategoTerm
                      made = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0))});
                      if(made != null)
                      {
                        result = made;
                        break crule7;
                      }
                    }
                    else if(p_673_1.value != null)
                    {
                      IStrategoTerm
                      wrapped = context.invokePrimitive("SSL_mkterm", defaultValue, Term.NO_STRATEGIES, new IStrategoTerm[]{p_673_1.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0)});
                      if(wrapped != null)
                      {
                        IStrategoTerm
                        copies = copy_0_0.instance.invoke(context, factory.makeTuple(missing, wrapped));
                        if(copies != null)
                        {
                          IStrategoTerm
                          joined = conc_0_0.instance.invoke(context, factory.makeTuple(copies, second));
                          if(joined != null)
                          {
                            IStrategoTerm
                            made = context.invokePrimitive("SSL_mkterm", copies, Term.NO_STRATEGIES, new IStrategoTerm[]{cons, factory.makeListCons(first, factory.makeListCons(joined, (IStrategoList)editor_2.constNil0))});
                            if(made != null)
                            {
                              result = made;
                              break crule7;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              IStrategoTerm
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames == null)
              {
                break crule6;
              }
              if(report_with_failure_0_2.instance.invoke(context, original, editor_2.const42, frames) == null)
              {
                break crule6;
              }
            }
            if(result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // Reached when none of the three attempts produced a result, including every term whose
    // argument list does not have exactly two elements.
    context.popOnFailure();
    return null;
  }
  
}
