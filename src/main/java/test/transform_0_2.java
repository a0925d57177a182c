/*
 * Carries out one edit operation on a target term (subterm1) at a locator (subterm2);
 * transform_0_1 passes the annotated target and a Transformation's first child here. Addition,
 * Removal and Substitution each hand the target, the locator and any operation child to one
 * locator helper. MoveFeature evaluates its child against the target, removes at that child, and
 * adds the evaluated value at subterm2 by calling this method again. PushFeature looks up a value
 * at subterm2 and a type through an attribute near it, adds an attribute, and then removes at
 * subterm2. When a lookup step inside MoveFeature or PushFeature fails, report_with_failure_0_2 is
 * called with the operation term, acodaTest.const292 and the current stack frame names.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  /**
   * The MoveFeature and PushFeature cases call this method with acodaTest.constRemoval0 or with an
   * Addition term they build, so that the first two cases do their removing and adding.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subterm1, IStrategoTerm subterm2) 
  { 
    ITermFactory factory = context.getFactory();
    IStrategoConstructor t;
    context.push("transform_0_2");
    IStrategoTerm itransform_0_term0 = term;
    // t is null for non-application terms; they match no case and reach the final failure branch.
    t = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(t == acodaTest._consAddition_1)
    {
      IStrategoTerm cong_g0term1 = null;
      cong_g0term1 = term.getSubterm(0);
      // Addition's only child is passed as the third argument, after the target and the locator.
      term = add$At$Locator_0_2.instance.invoke(context, subterm1, subterm2, cong_g0term1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
      { 
        // term is restored, but t matches none of the later constructors, so this path reaches the
        // final failure branch.
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consRemoval_0)
    {
      // Removal has no children, so only the target and the locator are passed.
      term = remove$At$Locator_0_1.instance.invoke(context, subterm1, subterm2);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
      { 
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consSubstitution_1)
    {
      IStrategoTerm cong_g2term1 = null;
      cong_g2term1 = term.getSubterm(0);
      // Substitution passes its child the same way Addition does, as the argument after the target
      // and the locator.
      term = substitute$At$Locator_0_2.instance.invoke(context, subterm1, subterm2, cong_g2term1);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
      { 
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consMoveFeature_1)
    {
      IStrategoTerm if_then_else3_term0 = term;
      IStrategoTerm if_then_else3_term1 = null;
      IStrategoTerm if_then_else3_term2 = null;
      IStrategoTerm cong_g3term1 = null;
      IStrategoTerm if_then_else3_subf = null;
      // The MoveFeature child is used twice: it is evaluated against subterm1 to get the value to
      // move, and it is the locator of the removal below.
      cong_g3term1 = if_then_else3_term0.getSubterm(0);
      term = apath_eval_0_1.instance.invoke(context, subterm1, cong_g3term1);
      if(term != null)
      {
        // subf holds the evaluated value because term is about to be overwritten by the result of
        // the removal.
        if_then_else3_subf = term;
      }
      else
      { 
        // The lookup failed, so the MoveFeature term is reported; if report_with_failure_0_2
        // returns null the method fails here, otherwise subf stays null and the null check further
        // down sends the case to failure.
        term = if_then_else3_term0;
        IStrategoTerm if_then_else2_term0 = term;
        IStrategoTerm if_then_then_body2_cong_g0subterm1 = null;
        IStrategoTerm if_then_then_body2_cong_g0subterm2 = null;
        IStrategoTerm if_then_then_body2_cong_g1subterm1 = null;
        if_then_then_body2_cong_g0subterm1 = if_then_else2_term0;
        // The primitive supplies the current stack frame names for the report; a null result fails
        // the method before anything is reported.
        if_then_then_body2_cong_g1subterm1 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(if_then_then_body2_cong_g1subterm1 == null)
        {
          context.popOnFailure();
          return null;
        }
        if_then_then_body2_cong_g0subterm2 = if_then_then_body2_cong_g1subterm1;
        term = report_with_failure_0_2.instance.invoke(context, if_then_then_body2_cong_g0subterm1, acodaTest.const292, if_then_then_body2_cong_g0subterm2);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // This reuses the Removal case on subterm1 with the MoveFeature child as the locator; the
      // Addition below is applied to the term this removal returns, not to subterm1.
      term = invoke(context, acodaTest.constRemoval0, subterm1, cong_g3term1);
      if(term != null)
      {
        if_then_else3_term1 = term;
        if(if_then_else3_subf != null)
        {
          // Example: if the child evaluates to v, Addition(v) is dispatched with the removal
          // result as target and subterm2 as locator, which calls add$At$Locator_0_2 on those with
          // v.
          if_then_else3_term2 = factory.makeAppl(acodaTest._consAddition_1, if_then_else3_subf);
          term = invoke(context, if_then_else3_term2, if_then_else3_term1, subterm2);
          if(term != null)
          {
            // The identifier annotation under acodaTest.const291 is reset only after both the
            // removal and the addition have succeeded.
            term = reset_identifier_annotation_0_1.instance.invoke(context, term, acodaTest.const291);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
            else
            { 
              term = itransform_0_term0;
            }
          }
          else
          { 
            term = itransform_0_term0;
          }
        }
        else
        { 
          // subf is null only when the first lookup failed and the report call returned a term;
          // the move then fails through the final branch.
          term = itransform_0_term0;
        }
      }
      else
      { 
        term = itransform_0_term0;
      }
    }
    if(t == acodaTest._consPushFeature_1)
    {
      IStrategoTerm if_then_else5_term0 = term;
      IStrategoTerm if_then_else5_term2 = null;
      IStrategoTerm if_then_else5_term3 = null;
      IStrategoTerm cong_g7term1 = null;
      IStrategoTerm if_then_else5_name = null;
      // The PushFeature child must be Name(x); x becomes the attribute name, and any other shape
      // fails at once with no report.
      cong_g7term1 = if_then_else5_term0.getSubterm(0);
      if(cong_g7term1.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)cong_g7term1).getConstructor())
      {
        if_then_else5_name = cong_g7term1.getSubterm(0);
      }
      else
      { 
        context.popOnFailure();
        return null;
      }
      // The locator is evaluated against subterm1, and getfirst_1_0 with _Id selects the first
      // element of that result; it becomes the last argument of add$Att_0_2.
      term = apath_eval_0_1.instance.invoke(context, subterm1, subterm2);
      if(term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          if_then_else5_term2 = term;
          // The second lookup applies remove$Last$Step_0_0 twice to subterm2 and evaluates the
          // result against subterm1. It then takes the first element, reads attribute x with
          // get$Att_0_1, and applies att$Type_0_0 and get_first_child_0_0 twice; each step needs
          // the previous step to succeed.
          term = remove$Last$Step_0_0.instance.invoke(context, subterm2);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = apath_eval_0_1.instance.invoke(context, subterm1, term);
              if(term != null)
              {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null)
                {
                  term = get$Att_0_1.instance.invoke(context, term, if_then_else5_name);
                  if(term != null)
                  {
                    term = att$Type_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = get_first_child_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = get_first_child_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // The end of the second lookup chain; it is passed to add$Att_0_2
                          // between the target and the first looked-up value.
                          if_then_else5_term3 = term;
                        }
                        else
                        { 
                          // The second get_first_child_0_0 failed: the PushFeature term is
                          // reported, and if the report returns a term the case goes on with
                          // if_then_else5_term3 still null.
                          term = if_then_else5_term0;
                          IStrategoTerm if_then_else4_term0 = term;
                          IStrategoTerm if_then_then_body5_cong_g0subterm1 = null;
                          IStrategoTerm if_then_then_body5_cong_g0subterm2 = null;
                          IStrategoTerm if_then_then_body5_cong_g1subterm1 = null;
                          if_then_then_body5_cong_g0subterm1 = if_then_else4_term0;
                          if_then_then_body5_cong_g1subterm1 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(if_then_then_body5_cong_g1subterm1 == null)
                          {
                            context.popOnFailure();
                            return null;
                          }
                          if_then_then_body5_cong_g0subterm2 = if_then_then_body5_cong_g1subterm1;
                          term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm1, acodaTest.const292, if_then_then_body5_cong_g0subterm2);
                          if(term == null)
                          {
                            context.popOnFailure();
                            return null;
                          }
                        }
                      }
                      else
                      { 
                        // The first get_first_child_0_0 failed; this is handled like every other
                        // failed lookup in this chain: report, then fail or go on with the type
                        // value null.
                        term = if_then_else5_term0;
                        IStrategoTerm if_then_else4_term2 = term;
                        IStrategoTerm if_then_then_body5_cong_g0subterm3 = null;
                        IStrategoTerm if_then_then_body5_cong_g0subterm4 = null;
                        IStrategoTerm if_then_then_body5_cong_g1subterm2 = null;
                        if_then_then_body5_cong_g0subterm3 = if_then_else4_term2;
                        if_then_then_body5_cong_g1subterm2 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(if_then_then_body5_cong_g1subterm2 == null)
                        {
                          context.popOnFailure();
                          return null;
                        }
                        if_then_then_body5_cong_g0subterm4 = if_then_then_body5_cong_g1subterm2;
                        term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm3, acodaTest.const292, if_then_then_body5_cong_g0subterm4);
                        if(term == null)
                        {
                          context.popOnFailure();
                          return null;
                        }
                      }
                    }
                    else
                    { 
                      // att$Type_0_0 failed on the attribute read by get$Att_0_1; this is reported
                      // the same way.
                      term = if_then_else5_term0;
                      IStrategoTerm if_then_else4_term4 = term;
                      IStrategoTerm if_then_then_body5_cong_g0subterm5 = null;
                      IStrategoTerm if_then_then_body5_cong_g0subterm6 = null;
                      IStrategoTerm if_then_then_body5_cong_g1subterm3 = null;
                      if_then_then_body5_cong_g0subterm5 = if_then_else4_term4;
                      if_then_then_body5_cong_g1subterm3 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(if_then_then_body5_cong_g1subterm3 == null)
                      {
                        context.popOnFailure();
                        return null;
                      }
                      if_then_then_body5_cong_g0subterm6 = if_then_then_body5_cong_g1subterm3;
                      term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm5, acodaTest.const292, if_then_then_body5_cong_g0subterm6);
                      if(term == null)
                      {
                        context.popOnFailure();
                        return null;
                      }
                    }
                  }
                  else
                  { 
                    // Attribute x could not be read from the first element of the trimmed path's
                    // result; this is reported the same way.
                    term = if_then_else5_term0;
                    IStrategoTerm if_then_else4_term6 = term;
                    IStrategoTerm if_then_then_body5_cong_g0subterm7 = null;
                    IStrategoTerm if_then_then_body5_cong_g0subterm8 = null;
                    IStrategoTerm if_then_then_body5_cong_g1subterm4 = null;
                    if_then_then_body5_cong_g0subterm7 = if_then_else4_term6;
                    if_then_then_body5_cong_g1subterm4 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(if_then_then_body5_cong_g1subterm4 == null)
                    {
                      context.popOnFailure();
                      return null;
                    }
                    if_then_then_body5_cong_g0subterm8 = if_then_then_body5_cong_g1subterm4;
                    term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm7, acodaTest.const292, if_then_then_body5_cong_g0subterm8);
                    if(term == null)
                    {
                      context.popOnFailure();
                      return null;
                    }
                  }
                }
                else
                { 
                  // No first element was found in the result of evaluating the trimmed locator;
                  // this is reported the same way.
                  term = if_then_else5_term0;
                  IStrategoTerm if_then_else4_term8 = term;
                  IStrategoTerm if_then_then_body5_cong_g0subterm9 = null;
                  IStrategoTerm if_then_then_body5_cong_g0subterm10 = null;
                  IStrategoTerm if_then_then_body5_cong_g1subterm5 = null;
                  if_then_then_body5_cong_g0subterm9 = if_then_else4_term8;
                  if_then_then_body5_cong_g1subterm5 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(if_then_then_body5_cong_g1subterm5 == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                  if_then_then_body5_cong_g0subterm10 = if_then_then_body5_cong_g1subterm5;
                  term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm9, acodaTest.const292, if_then_then_body5_cong_g0subterm10);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
              }
              else
              { 
                // Evaluating the twice-trimmed locator against subterm1 failed; this is reported
                // the same way.
                term = if_then_else5_term0;
                IStrategoTerm if_then_else4_term10 = term;
                IStrategoTerm if_then_then_body5_cong_g0subterm11 = null;
                IStrategoTerm if_then_then_body5_cong_g0subterm12 = null;
                IStrategoTerm if_then_then_body5_cong_g1subterm6 = null;
                if_then_then_body5_cong_g0subterm11 = if_then_else4_term10;
                if_then_then_body5_cong_g1subterm6 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(if_then_then_body5_cong_g1subterm6 == null)
                {
                  context.popOnFailure();
                  return null;
                }
                if_then_then_body5_cong_g0subterm12 = if_then_then_body5_cong_g1subterm6;
                term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm11, acodaTest.const292, if_then_then_body5_cong_g0subterm12);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
            else
            { 
              // The second remove$Last$Step_0_0 failed; this is reported the same way.
              term = if_then_else5_term0;
              IStrategoTerm if_then_else4_term12 = term;
              IStrategoTerm if_then_then_body5_cong_g0subterm13 = null;
              IStrategoTerm if_then_then_body5_cong_g0subterm14 = null;
              IStrategoTerm if_then_then_body5_cong_g1subterm7 = null;
              if_then_then_body5_cong_g0subterm13 = if_then_else4_term12;
              if_then_then_body5_cong_g1subterm7 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(if_then_then_body5_cong_g1subterm7 == null)
              {
                context.popOnFailure();
                return null;
              }
              if_then_then_body5_cong_g0subterm14 = if_then_then_body5_cong_g1subterm7;
              term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm13, acodaTest.const292, if_then_then_body5_cong_g0subterm14);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          { 
            // The first remove$Last$Step_0_0 on subterm2 failed; this is reported the same way,
            // and since the first value was already found, only the type value may be missing.
            term = if_then_else5_term0;
            IStrategoTerm if_then_else4_term14 = term;
            IStrategoTerm if_then_then_body5_cong_g0subterm15 = null;
            IStrategoTerm if_then_then_body5_cong_g0subterm16 = null;
            IStrategoTerm if_then_then_body5_cong_g1subterm8 = null;
            if_then_then_body5_cong_g0subterm15 = if_then_else4_term14;
            if_then_then_body5_cong_g1subterm8 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(if_then_then_body5_cong_g1subterm8 == null)
            {
              context.popOnFailure();
              return null;
            }
            if_then_then_body5_cong_g0subterm16 = if_then_then_body5_cong_g1subterm8;
            term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm15, acodaTest.const292, if_then_then_body5_cong_g0subterm16);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
        else
        { 
          // No first element was found in the first lookup; if the report returns a term, both
          // if_then_else5_term2 and if_then_else5_term3 are still null when add$Att_0_2 is called.
          term = if_then_else5_term0;
          IStrategoTerm if_then_else4_term16 = term;
          IStrategoTerm if_then_then_body5_cong_g0subterm17 = null;
          IStrategoTerm if_then_then_body5_cong_g0subterm18 = null;
          IStrategoTerm if_then_then_body5_cong_g1subterm9 = null;
          if_then_then_body5_cong_g0subterm17 = if_then_else4_term16;
          if_then_then_body5_cong_g1subterm9 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(if_then_then_body5_cong_g1subterm9 == null)
          {
            context.popOnFailure();
            return null;
          }
          if_then_then_body5_cong_g0subterm18 = if_then_then_body5_cong_g1subterm9;
          term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm17, acodaTest.const292, if_then_then_body5_cong_g0subterm18);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      { 
        // Evaluating subterm2 against subterm1 failed; here too both looked-up values stay null if
        // the report returns a term.
        term = if_then_else5_term0;
        IStrategoTerm if_then_else4_term18 = term;
        IStrategoTerm if_then_then_body5_cong_g0subterm19 = null;
        IStrategoTerm if_then_then_body5_cong_g0subterm20 = null;
        IStrategoTerm if_then_then_body5_cong_g1subterm10 = null;
        if_then_then_body5_cong_g0subterm19 = if_then_else4_term18;
        if_then_then_body5_cong_g1subterm10 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(if_then_then_body5_cong_g1subterm10 == null)
        {
          context.popOnFailure();
          return null;
        }
        if_then_then_body5_cong_g0subterm20 = if_then_then_body5_cong_g1subterm10;
        term = report_with_failure_0_2.instance.invoke(context, if_then_then_body5_cong_g0subterm19, acodaTest.const292, if_then_then_body5_cong_g0subterm20);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // The arguments are the target, the type value and the first looked-up value, in that order;
      // either value may be null when a report call returned a term.
      term = add$Att_0_2.instance.invoke(context, subterm1, if_then_else5_term3, if_then_else5_term2);
      if(term != null)
      {
        // The annotation reset comes before the removal, so the removal works on the reset term.
        term = reset_identifier_annotation_0_1.instance.invoke(context, term, acodaTest.const291);
        if(term != null)
        {
          // Removes at the original locator subterm2 through the Removal case, applied to the term
          // returned by the reset, not to subterm1; if it fails, the whole PushFeature case fails.
          term = invoke(context, acodaTest.constRemoval0, term, subterm2);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        { 
          context.popOnFailure();
          return null;
        }
      }
      else
      { 
        context.popOnFailure();
        return null;
      }
    }
    else
    { 
      // Reached by every non-PushFeature term that has not already returned, including the
      // Addition, Removal, Substitution and MoveFeature cases whose helpers failed.
      context.popOnFailure();
      return null;
    }
    // Only a completed PushFeature case reaches here, because every other successful case returns
    // earlier.
    context.popOnSuccess();
    return term;
  }
}
