/*
 * Builds one annotated string from a set of Stratego variable bindings held in public
 * TermReference fields, and returns it after binding it to e_463, or returns null when any step
 * fails. invoke first tries a branch guarded by b_463 and a const5 attribute lookup, which derives
 * t_462, z_462, a_463 and c_463 by turning other bindings into strings and rewriting them with
 * string_replace. Without that attribute, z_462, a_463 and c_463 fall back to const6. Three
 * further rewritten strings are joined into d_463, and seven more, one of them chosen by a
 * const181 attribute on b_463, are joined into the result. Throughout, a field whose value is null
 * gets bound to the new term, while a bound one must match it or the whole call fails, so the
 * fields carry state in and out of the call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public final class m3$Component2schema_0_2_fragment_0 extends Strategy
{ 
  /**
   * Each field below stands for one Stratego variable: a null value means unbound, and a non-null
   * value is its binding. invoke only reads and writes .value and never replaces a reference, so
   * every reference must be assigned before invoke runs, or dereferencing it throws
   * NullPointerException. Bindings made during a call stay in the shared references after invoke
   * returns, including on a path that later returns null.
   */
  public TermReference s_462;
  /**
   * Derived in the attribute branch from s_462 and u_462, then read twice more as input for a_463
   * and c_463.
   */
  public TermReference t_462;
  public TermReference u_462;
  public TermReference v_466;
  public TermReference w_466;
  public TermReference t_466;
  public TermReference u_466;
  public TermReference n_471;
  public TermReference d_467;
  public TermReference e_467;
  public TermReference b_467;
  public TermReference c_467;
  public TermReference o_471;
  public TermReference v_462;
  public TermReference l_467;
  public TermReference m_467;
  public TermReference j_467;
  public TermReference k_467;
  public TermReference p_471;
  public TermReference k_471;
  public TermReference l_471;
  public TermReference m_471;
  public TermReference j_471;
  public TermReference i_471;
  public TermReference w_462;
  public TermReference t_467;
  public TermReference u_467;
  public TermReference r_467;
  public TermReference s_467;
  public TermReference z_471;
  public TermReference b_468;
  public TermReference c_468;
  public TermReference z_467;
  public TermReference a_468;
  public TermReference a_472;
  public TermReference x_462;
  public TermReference j_468;
  public TermReference k_468;
  public TermReference h_468;
  public TermReference i_468;
  public TermReference b_472;
  public TermReference y_462;
  public TermReference t_468;
  public TermReference u_468;
  public TermReference r_468;
  public TermReference s_468;
  public TermReference c_472;
  /**
   * Set to const6 on the default path or to a string built from t_462 in the attribute branch;
   * later stringified as the source of w_471.
   */
  public TermReference z_462;
  public TermReference b_469;
  public TermReference c_469;
  public TermReference z_468;
  public TermReference a_469;
  public TermReference d_472;
  /**
   * Like z_462, either const6 or a string built from y_462 and t_462; later the source of x_471.
   */
  public TermReference a_463;
  public TermReference j_469;
  public TermReference k_469;
  public TermReference h_469;
  public TermReference i_469;
  public TermReference e_472;
  public TermReference b_463;
  /**
   * Bound to the last string the attribute branch builds, or to const6; read again only when b_463
   * carries the const181 attribute.
   */
  public TermReference c_463;
  /**
   * Holds the annotated join of k_471, l_471 and m_471, and is reused as the third piece when the
   * const181 attribute is present.
   */
  public TermReference d_463;
  public TermReference u_469;
  public TermReference v_469;
  public TermReference s_469;
  public TermReference t_469;
  public TermReference f_472;
  public TermReference s_471;
  public TermReference t_471;
  public TermReference u_471;
  public TermReference v_471;
  public TermReference w_471;
  public TermReference x_471;
  public TermReference y_471;
  public TermReference r_471;
  public TermReference q_471;
  /**
   * Receives the final annotated string, the same term that invoke returns.
   */
  public TermReference e_463;

  /**
   * Returns the final annotated string, or null as Stratego failure. The incoming term is not used
   * to build the result: all input comes from the fields, and each null return can leave behind
   * bindings already made earlier in the call.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The factory builds every cons list that concat_strings joins and attaches the annotations to
    // each bound string.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = currentTerm;
    // Holds the term being converted, so that each fallback in the to-string chain retries on that
    // term and not on the null left by a failed attempt.
    IStrategoTerm toStringInput = null;
    IStrategoTerm frames = null;
    // The labelled block lets the attribute branch leave with break once c_463 is bound, which
    // skips the const6 defaults at the block's end.
    withAttribute:
    {
      // With b_463 unbound no lookup happens and control falls through to the defaults; the later
      // b_463 check near the end still fails the call in that case.
      if(b_463.value != null)
      { IStrategoTerm attributeTerm = b_463.value;
        // Only the success of the const5 lookup matters here; its result is discarded right after,
        // when currentTerm is reset.
        currentTerm = get$Att$Ann_0_1.instance.invoke(context, attributeTerm, acodaTest.const5);
        if(currentTerm != null)
        { currentTerm = originalTerm;
          // A missing s_462 fails the whole call even inside this branch; it does not fall back to
          // the defaults.
          if(s_462.value == null)
          { return null;
          }
          currentTerm = s_462.value;
          // convert to a string, or report a failure with the current stack trace
          toStringInput = currentTerm;
          // The chain tries each conversion on toStringInput in turn: concat_strings for a list of
          // strings, is_string for a string kept as is, then int_to_string and real_to_string. For
          // example, an int term 7 fails the first two and comes out of int_to_string as the
          // string "7".
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  // report_failure gets const164 and the term that could not be converted; if it
                  // yields a term, that term stands in as the converted value and the steps
                  // continue with it, otherwise the call fails.
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          // string_replace rewrites occurrences of its first string argument with the second in
          // the converted s_462; here both arguments are const14. The result is kept as replacedS
          // because currentTerm is reused for u_462.
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const14);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedS = currentTerm;
          if(u_462.value == null)
          { return null;
          }
          // u_462 goes through the same conversion, and its const14 occurrences become const185.
          currentTerm = u_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const185);
          if(currentTerm == null)
          { return null;
          }
          // Two pieces, replacedS and the rewritten u_462, are prepended to constCons36, and
          // concat_strings joins the whole list into one string; a null join fails the call.
          currentTerm = termFactory.makeListCons(replacedS, termFactory.makeListCons(currentTerm, (IStrategoList) acodaTest.constCons36));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          // The joined string's annotations are set from constNil0 before it is bound.
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, acodaTest.constNil0));
          // t_462 is bound on first use; if it is already bound, the new string must be the same
          // object or match it, otherwise the call fails. Either way, the bound value, not the
          // newly built one, is what is read back below.
          if(t_462.value == null)
          { t_462.value = currentTerm;
          }
          else if(t_462.value != currentTerm && !t_462.value.match(currentTerm))
          { return null;
          }
          if(t_462.value == null)
          { return null;
          }
          currentTerm = t_462.value;
          // t_462 is turned into a string again, since its binding may come from outside this call
          // and need not be a string.
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          // Here const14 is rewritten to const187, and the result sits between const189 and
          // constCons37 in the list that becomes z_462.
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const187);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.makeListCons(acodaTest.const189, termFactory.makeListCons(currentTerm, (IStrategoList) acodaTest.constCons37));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, acodaTest.constNil0));
          // z_462 follows the same bind-or-match rule; a prior binding that does not match fails
          // the call before the default path can run.
          if(z_462.value == null)
          { z_462.value = currentTerm;
          }
          else if(z_462.value != currentTerm && !z_462.value.match(currentTerm))
          { return null;
          }
          if(y_462.value == null)
          { return null;
          }
          // y_462 is converted and const14 becomes const93; the result waits in replacedY while
          // t_462 is converted once more.
          currentTerm = y_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const93);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedY = currentTerm;
          if(t_462.value == null)
          { return null;
          }
          currentTerm = t_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          // In this copy of t_462, const14 becomes const190, a different replacement from the one
          // used for z_462.
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const190);
          if(currentTerm == null)
          { return null;
          }
          // Joins const193, replacedY, const192 and the rewritten t_462, followed by constCons38,
          // into the string bound to a_463.
          currentTerm = termFactory.makeListCons(acodaTest.const193, termFactory.makeListCons(replacedY, termFactory.makeListCons(acodaTest.const192, termFactory.makeListCons(currentTerm, (IStrategoList) acodaTest.constCons38))));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, acodaTest.constNil0));
          if(a_463.value == null)
          { a_463.value = currentTerm;
          }
          else if(a_463.value != currentTerm && !a_463.value.match(currentTerm))
          { return null;
          }
          if(u_462.value == null)
          { return null;
          }
          // Four inputs are converted and rewritten in order before the longest list of the
          // branch: u_462 with const53, y_462 with const190, v_462 with const39, and t_462 with
          // const194.
          currentTerm = u_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const53);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedU = currentTerm;
          if(y_462.value == null)
          { return null;
          }
          currentTerm = y_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const190);
          if(currentTerm == null)
          { return null;
          }
          // A separate name is needed because y_462 was already rewritten above with const93, and
          // this copy uses const190.
          IStrategoTerm replacedYAgain = currentTerm;
          if(v_462.value == null)
          { return null;
          }
          currentTerm = v_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const39);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedV = currentTerm;
          if(t_462.value == null)
          { return null;
          }
          currentTerm = t_462.value;
          toStringInput = currentTerm;
          currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
            if(currentTerm == null)
            { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
              if(currentTerm == null)
              { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
                if(currentTerm == null)
                { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                  { return null;
                  }
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, acodaTest.const14, acodaTest.const194);
          if(currentTerm == null)
          { return null;
          }
          // Interleaves the four rewritten inputs with const197, const196, const174 and const189
          // in front of constCons39, so eight pieces are prepended before the join that yields
          // c_463.
          currentTerm = termFactory.makeListCons(acodaTest.const197, termFactory.makeListCons(replacedU, termFactory.makeListCons(acodaTest.const196, termFactory.makeListCons(replacedYAgain, termFactory.makeListCons(acodaTest.const174, termFactory.makeListCons(replacedV, termFactory.makeListCons(acodaTest.const189, termFactory.makeListCons(currentTerm, (IStrategoList) acodaTest.constCons39))))))));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, acodaTest.constNil0));
          // Binding or matching c_463 ends the attribute branch; break skips the const6 defaults,
          // so z_462 and a_463 keep the values just derived.
          if(c_463.value == null)
          { c_463.value = currentTerm;
            break withAttribute;
          }
          if(c_463.value != currentTerm && !c_463.value.match(currentTerm))
          { return null;
          }
          break withAttribute;
        }
      }
      // Reached when b_463 is unbound or lacks the const5 attribute. z_462, a_463 and c_463 each
      // take const6, and any of them already bound to a term that does not match fails the call.
      // currentTerm is left as const6 for the bindings after the block.
      currentTerm = acodaTest.const6;
      if(z_462.value == null)
      { z_462.value = currentTerm;
      }
      else if(z_462.value != currentTerm && !z_462.value.match(currentTerm))
      { return null;
      }
      currentTerm = acodaTest.const6;
      if(a_463.value == null)
      { a_463.value = currentTerm;
      }
      else if(a_463.value != currentTerm && !a_463.value.match(currentTerm))
      { return null;
      }
      currentTerm = acodaTest.const6;
      if(c_463.value == null)
      { c_463.value = currentTerm;
      }
      else if(c_463.value != currentTerm && !c_463.value.match(currentTerm))
      { return null;
      }
    }
    // j_471 and n_471 both take whatever currentTerm holds after the block: the annotated string
    // just built for c_463 on the attribute path, or const6 on the default path.
    if(j_471.value == null)
    { j_471.value = currentTerm;
    }
    else if(j_471.value != currentTerm && !j_471.value.match(currentTerm))
    { return null;
    }
    // n_471 is copied on to o_471 and then p_471; p_471 is only checked for being bound just
    // before the d_463 list is built.
    if(n_471.value == null)
    { n_471.value = currentTerm;
    }
    else if(n_471.value != currentTerm && !n_471.value.match(currentTerm))
    { return null;
    }
    // The next three sections share one shape: convert an input to a string, bind it to one
    // variable and copy it to another, bind const14 and a replacement constant to two more, then
    // call string_replace. For u_462 the replacement is const53, and the result becomes k_471.
    if(u_462.value == null)
    { return null;
    }
    currentTerm = u_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // v_466 holds the converted u_462, and w_466 copies it as the text that string_replace works
    // on.
    if(v_466.value == null)
    { v_466.value = currentTerm;
    }
    else if(v_466.value != currentTerm && !v_466.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    // t_466 and u_466 are bound to the constants, so a prior binding to a different string fails
    // the call here instead of inside string_replace.
    if(t_466.value == null)
    { t_466.value = currentTerm;
    }
    else if(t_466.value != currentTerm && !t_466.value.match(currentTerm))
    { return null;
    }
    if(v_466.value == null)
    { return null;
    }
    currentTerm = v_466.value;
    if(w_466.value == null)
    { w_466.value = currentTerm;
    }
    else if(w_466.value != currentTerm && !w_466.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const53;
    if(u_466.value == null)
    { u_466.value = currentTerm;
    }
    else if(u_466.value != currentTerm && !u_466.value.match(currentTerm))
    { return null;
    }
    if(w_466.value == null)
    { return null;
    }
    // string_replace gets the text from w_466, the pattern from t_466 and the replacement from
    // u_466. The last two need no null check because each was either bound or matched just above.
    currentTerm = string_replace_0_2.instance.invoke(context, w_466.value, t_466.value, u_466.value);
    if(currentTerm == null)
    { return null;
    }
    // k_471 is the first of the three pieces joined into d_463.
    if(k_471.value == null)
    { k_471.value = currentTerm;
    }
    else if(k_471.value != currentTerm && !k_471.value.match(currentTerm))
    { return null;
    }
    if(n_471.value == null)
    { return null;
    }
    currentTerm = n_471.value;
    if(o_471.value == null)
    { o_471.value = currentTerm;
    }
    else if(o_471.value != currentTerm && !o_471.value.match(currentTerm))
    { return null;
    }
    // Second section: y_462 with const14 rewritten to const190 becomes l_471, using d_467, b_467,
    // e_467 and c_467 in the roles the *_466 variables had.
    if(y_462.value == null)
    { return null;
    }
    currentTerm = y_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(d_467.value == null)
    { d_467.value = currentTerm;
    }
    else if(d_467.value != currentTerm && !d_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(b_467.value == null)
    { b_467.value = currentTerm;
    }
    else if(b_467.value != currentTerm && !b_467.value.match(currentTerm))
    { return null;
    }
    if(d_467.value == null)
    { return null;
    }
    currentTerm = d_467.value;
    if(e_467.value == null)
    { e_467.value = currentTerm;
    }
    else if(e_467.value != currentTerm && !e_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const190;
    if(c_467.value == null)
    { c_467.value = currentTerm;
    }
    else if(c_467.value != currentTerm && !c_467.value.match(currentTerm))
    { return null;
    }
    if(e_467.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, e_467.value, b_467.value, c_467.value);
    if(currentTerm == null)
    { return null;
    }
    if(l_471.value == null)
    { l_471.value = currentTerm;
    }
    else if(l_471.value != currentTerm && !l_471.value.match(currentTerm))
    { return null;
    }
    if(o_471.value == null)
    { return null;
    }
    // p_471 receives the copy of o_471 that the section after m_471 requires.
    currentTerm = o_471.value;
    if(p_471.value == null)
    { p_471.value = currentTerm;
    }
    else if(p_471.value != currentTerm && !p_471.value.match(currentTerm))
    { return null;
    }
    if(v_462.value == null)
    { return null;
    }
    // Third section: v_462 with const14 rewritten to const39 becomes m_471 through the *_467
    // variables l, j, m and k.
    currentTerm = v_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(l_467.value == null)
    { l_467.value = currentTerm;
    }
    else if(l_467.value != currentTerm && !l_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(j_467.value == null)
    { j_467.value = currentTerm;
    }
    else if(j_467.value != currentTerm && !j_467.value.match(currentTerm))
    { return null;
    }
    if(l_467.value == null)
    { return null;
    }
    currentTerm = l_467.value;
    if(m_467.value == null)
    { m_467.value = currentTerm;
    }
    else if(m_467.value != currentTerm && !m_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const39;
    if(k_467.value == null)
    { k_467.value = currentTerm;
    }
    else if(k_467.value != currentTerm && !k_467.value.match(currentTerm))
    { return null;
    }
    if(m_467.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, m_467.value, j_467.value, k_467.value);
    if(currentTerm == null)
    { return null;
    }
    if(m_471.value == null)
    { m_471.value = currentTerm;
    }
    else if(m_471.value != currentTerm && !m_471.value.match(currentTerm))
    { return null;
    }
    if(p_471.value == null)
    { return null;
    }
    // All three rewritten pieces must be bound before the list is built; any missing one fails the
    // call.
    if(k_471.value == null || l_471.value == null || m_471.value == null)
    { return null;
    }
    // Prepends const198, k_471, const196, l_471, const174 and m_471 to constCons16, and
    // concat_strings joins them into the string bound to i_471.
    currentTerm = termFactory.makeListCons(acodaTest.const198, termFactory.makeListCons(k_471.value, termFactory.makeListCons(acodaTest.const196, termFactory.makeListCons(l_471.value, termFactory.makeListCons(acodaTest.const174, termFactory.makeListCons(m_471.value, (IStrategoList) acodaTest.constCons16))))));
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
    { return null;
    }
    if(i_471.value == null)
    { i_471.value = currentTerm;
    }
    else if(i_471.value != currentTerm && !i_471.value.match(currentTerm))
    { return null;
    }
    // j_471 is only checked for being bound; its value takes no part in the strings built here.
    if(j_471.value == null)
    { return null;
    }
    if(i_471.value == null)
    { return null;
    }
    // d_463 receives i_471 with annotations set from constNil0, and the same term is bound to
    // r_471 and z_471. z_471 is then copied step by step through a_472 to f_472, one hop per
    // section below.
    currentTerm = termFactory.annotateTerm(i_471.value, Term.checkListAnnos(termFactory, acodaTest.constNil0));
    if(d_463.value == null)
    { d_463.value = currentTerm;
    }
    else if(d_463.value != currentTerm && !d_463.value.match(currentTerm))
    { return null;
    }
    if(r_471.value == null)
    { r_471.value = currentTerm;
    }
    else if(r_471.value != currentTerm && !r_471.value.match(currentTerm))
    { return null;
    }
    if(z_471.value == null)
    { z_471.value = currentTerm;
    }
    else if(z_471.value != currentTerm && !z_471.value.match(currentTerm))
    { return null;
    }
    // Seven more rewritten strings follow, each made by the same convert, bind and string_replace
    // shape. The first takes w_462 with const14 rewritten to const69 and yields s_471.
    if(w_462.value == null)
    { return null;
    }
    currentTerm = w_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(t_467.value == null)
    { t_467.value = currentTerm;
    }
    else if(t_467.value != currentTerm && !t_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(r_467.value == null)
    { r_467.value = currentTerm;
    }
    else if(r_467.value != currentTerm && !r_467.value.match(currentTerm))
    { return null;
    }
    if(t_467.value == null)
    { return null;
    }
    currentTerm = t_467.value;
    if(u_467.value == null)
    { u_467.value = currentTerm;
    }
    else if(u_467.value != currentTerm && !u_467.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const69;
    if(s_467.value == null)
    { s_467.value = currentTerm;
    }
    else if(s_467.value != currentTerm && !s_467.value.match(currentTerm))
    { return null;
    }
    if(u_467.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, u_467.value, r_467.value, s_467.value);
    if(currentTerm == null)
    { return null;
    }
    if(s_471.value == null)
    { s_471.value = currentTerm;
    }
    else if(s_471.value != currentTerm && !s_471.value.match(currentTerm))
    { return null;
    }
    if(z_471.value == null)
    { return null;
    }
    currentTerm = z_471.value;
    if(a_472.value == null)
    { a_472.value = currentTerm;
    }
    else if(a_472.value != currentTerm && !a_472.value.match(currentTerm))
    { return null;
    }
    // y_462 is rewritten once more, this time const14 to const173, giving t_471; each section
    // binds its own variables, so the earlier rewrites of y_462 are not reused.
    if(y_462.value == null)
    { return null;
    }
    currentTerm = y_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(b_468.value == null)
    { b_468.value = currentTerm;
    }
    else if(b_468.value != currentTerm && !b_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(z_467.value == null)
    { z_467.value = currentTerm;
    }
    else if(z_467.value != currentTerm && !z_467.value.match(currentTerm))
    { return null;
    }
    if(b_468.value == null)
    { return null;
    }
    currentTerm = b_468.value;
    if(c_468.value == null)
    { c_468.value = currentTerm;
    }
    else if(c_468.value != currentTerm && !c_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const173;
    if(a_468.value == null)
    { a_468.value = currentTerm;
    }
    else if(a_468.value != currentTerm && !a_468.value.match(currentTerm))
    { return null;
    }
    if(c_468.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, c_468.value, z_467.value, a_468.value);
    if(currentTerm == null)
    { return null;
    }
    if(t_471.value == null)
    { t_471.value = currentTerm;
    }
    else if(t_471.value != currentTerm && !t_471.value.match(currentTerm))
    { return null;
    }
    if(a_472.value == null)
    { return null;
    }
    currentTerm = a_472.value;
    if(b_472.value == null)
    { b_472.value = currentTerm;
    }
    else if(b_472.value != currentTerm && !b_472.value.match(currentTerm))
    { return null;
    }
    // x_462 with const14 rewritten to const173 gives u_471.
    if(x_462.value == null)
    { return null;
    }
    currentTerm = x_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(j_468.value == null)
    { j_468.value = currentTerm;
    }
    else if(j_468.value != currentTerm && !j_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(h_468.value == null)
    { h_468.value = currentTerm;
    }
    else if(h_468.value != currentTerm && !h_468.value.match(currentTerm))
    { return null;
    }
    if(j_468.value == null)
    { return null;
    }
    currentTerm = j_468.value;
    if(k_468.value == null)
    { k_468.value = currentTerm;
    }
    else if(k_468.value != currentTerm && !k_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const173;
    if(i_468.value == null)
    { i_468.value = currentTerm;
    }
    else if(i_468.value != currentTerm && !i_468.value.match(currentTerm))
    { return null;
    }
    if(k_468.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, k_468.value, h_468.value, i_468.value);
    if(currentTerm == null)
    { return null;
    }
    if(u_471.value == null)
    { u_471.value = currentTerm;
    }
    else if(u_471.value != currentTerm && !u_471.value.match(currentTerm))
    { return null;
    }
    if(b_472.value == null)
    { return null;
    }
    currentTerm = b_472.value;
    if(c_472.value == null)
    { c_472.value = currentTerm;
    }
    else if(c_472.value != currentTerm && !c_472.value.match(currentTerm))
    { return null;
    }
    // y_462 again, now with const14 rewritten to const69, gives v_471.
    if(y_462.value == null)
    { return null;
    }
    currentTerm = y_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(t_468.value == null)
    { t_468.value = currentTerm;
    }
    else if(t_468.value != currentTerm && !t_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(r_468.value == null)
    { r_468.value = currentTerm;
    }
    else if(r_468.value != currentTerm && !r_468.value.match(currentTerm))
    { return null;
    }
    if(t_468.value == null)
    { return null;
    }
    currentTerm = t_468.value;
    if(u_468.value == null)
    { u_468.value = currentTerm;
    }
    else if(u_468.value != currentTerm && !u_468.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const69;
    if(s_468.value == null)
    { s_468.value = currentTerm;
    }
    else if(s_468.value != currentTerm && !s_468.value.match(currentTerm))
    { return null;
    }
    if(u_468.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, u_468.value, r_468.value, s_468.value);
    if(currentTerm == null)
    { return null;
    }
    if(v_471.value == null)
    { v_471.value = currentTerm;
    }
    else if(v_471.value != currentTerm && !v_471.value.match(currentTerm))
    { return null;
    }
    if(c_472.value == null)
    { return null;
    }
    currentTerm = c_472.value;
    if(d_472.value == null)
    { d_472.value = currentTerm;
    }
    else if(d_472.value != currentTerm && !d_472.value.match(currentTerm))
    { return null;
    }
    // z_462, which holds either const6 or the string from the attribute branch, is converted;
    // string_replace gets const14 as both pattern and replacement, and the result is w_471.
    if(z_462.value == null)
    { return null;
    }
    currentTerm = z_462.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(b_469.value == null)
    { b_469.value = currentTerm;
    }
    else if(b_469.value != currentTerm && !b_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(z_468.value == null)
    { z_468.value = currentTerm;
    }
    else if(z_468.value != currentTerm && !z_468.value.match(currentTerm))
    { return null;
    }
    if(b_469.value == null)
    { return null;
    }
    currentTerm = b_469.value;
    if(c_469.value == null)
    { c_469.value = currentTerm;
    }
    else if(c_469.value != currentTerm && !c_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(a_469.value == null)
    { a_469.value = currentTerm;
    }
    else if(a_469.value != currentTerm && !a_469.value.match(currentTerm))
    { return null;
    }
    if(c_469.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, c_469.value, z_468.value, a_469.value);
    if(currentTerm == null)
    { return null;
    }
    if(w_471.value == null)
    { w_471.value = currentTerm;
    }
    else if(w_471.value != currentTerm && !w_471.value.match(currentTerm))
    { return null;
    }
    if(d_472.value == null)
    { return null;
    }
    currentTerm = d_472.value;
    if(e_472.value == null)
    { e_472.value = currentTerm;
    }
    else if(e_472.value != currentTerm && !e_472.value.match(currentTerm))
    { return null;
    }
    // a_463, likewise const6 or the attribute-branch string, is converted with const14 rewritten
    // to const16, giving x_471.
    if(a_463.value == null)
    { return null;
    }
    currentTerm = a_463.value;
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(j_469.value == null)
    { j_469.value = currentTerm;
    }
    else if(j_469.value != currentTerm && !j_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(h_469.value == null)
    { h_469.value = currentTerm;
    }
    else if(h_469.value != currentTerm && !h_469.value.match(currentTerm))
    { return null;
    }
    if(j_469.value == null)
    { return null;
    }
    currentTerm = j_469.value;
    if(k_469.value == null)
    { k_469.value = currentTerm;
    }
    else if(k_469.value != currentTerm && !k_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const16;
    if(i_469.value == null)
    { i_469.value = currentTerm;
    }
    else if(i_469.value != currentTerm && !i_469.value.match(currentTerm))
    { return null;
    }
    if(k_469.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, k_469.value, h_469.value, i_469.value);
    if(currentTerm == null)
    { return null;
    }
    if(x_471.value == null)
    { x_471.value = currentTerm;
    }
    else if(x_471.value != currentTerm && !x_471.value.match(currentTerm))
    { return null;
    }
    if(e_472.value == null)
    { return null;
    }
    currentTerm = e_472.value;
    if(f_472.value == null)
    { f_472.value = currentTerm;
    }
    else if(f_472.value != currentTerm && !f_472.value.match(currentTerm))
    { return null;
    }
    // b_463 must be bound here, and the call fails when it is not, even though the block near the
    // top tolerated an unbound b_463.
    if(b_463.value == null)
    { return null;
    }
    IStrategoTerm annotatedTerm = b_463.value;
    // The const181 attribute chooses the piece: when absent the piece is const6; when present,
    // c_463, const14 and d_463 are joined in that order, with constNil0 as the list's tail.
    currentTerm = get$Att$Ann_0_1.instance.invoke(context, annotatedTerm, acodaTest.const181);
    if(currentTerm == null)
    { currentTerm = acodaTest.const6;
    }
    else
    { if(c_463.value == null || d_463.value == null)
      { return null;
      }
      currentTerm = termFactory.makeListCons(c_463.value, termFactory.makeListCons(acodaTest.const14, termFactory.makeListCons(d_463.value, (IStrategoList) acodaTest.constNil0)));
      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
      if(currentTerm == null)
      { return null;
      }
    }
    // The chosen term, const6 or the joined string, goes through the same conversion chain as the
    // named inputs.
    toStringInput = currentTerm;
    currentTerm = concat_strings_0_0.instance.invoke(context, toStringInput);
    if(currentTerm == null)
    { currentTerm = is_string_0_0.instance.invoke(context, toStringInput);
      if(currentTerm == null)
      { currentTerm = int_to_string_0_0.instance.invoke(context, toStringInput);
        if(currentTerm == null)
        { currentTerm = real_to_string_0_0.instance.invoke(context, toStringInput);
          if(currentTerm == null)
          { frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", toStringInput, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
            { return null;
            }
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), acodaTest.const164, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // u_469, v_469, s_469 and t_469 play the usual roles; with const14 as both pattern and
    // replacement, the rewritten result becomes y_471.
    if(u_469.value == null)
    { u_469.value = currentTerm;
    }
    else if(u_469.value != currentTerm && !u_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(s_469.value == null)
    { s_469.value = currentTerm;
    }
    else if(s_469.value != currentTerm && !s_469.value.match(currentTerm))
    { return null;
    }
    if(u_469.value == null)
    { return null;
    }
    currentTerm = u_469.value;
    if(v_469.value == null)
    { v_469.value = currentTerm;
    }
    else if(v_469.value != currentTerm && !v_469.value.match(currentTerm))
    { return null;
    }
    currentTerm = acodaTest.const14;
    if(t_469.value == null)
    { t_469.value = currentTerm;
    }
    else if(t_469.value != currentTerm && !t_469.value.match(currentTerm))
    { return null;
    }
    if(v_469.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, v_469.value, s_469.value, t_469.value);
    if(currentTerm == null)
    { return null;
    }
    if(y_471.value == null)
    { y_471.value = currentTerm;
    }
    else if(y_471.value != currentTerm && !y_471.value.match(currentTerm))
    { return null;
    }
    // f_472, the last copy of z_471, has to be bound before the final list is built.
    if(f_472.value == null)
    { return null;
    }
    // Every one of the seven rewritten pieces must be bound; any missing one fails the call.
    if(s_471.value == null || t_471.value == null || u_471.value == null || v_471.value == null || w_471.value == null || x_471.value == null || y_471.value == null)
    { return null;
    }
    // Interleaves the seven pieces with constants: const203, s_471, const202, t_471, const201,
    // u_471, const200, v_471, const199, w_471, const55, x_471, const14, y_471, then constCons34.
    // concat_strings joins the list into q_471.
    currentTerm = termFactory.makeListCons(acodaTest.const203, termFactory.makeListCons(s_471.value, termFactory.makeListCons(acodaTest.const202, termFactory.makeListCons(t_471.value, termFactory.makeListCons(acodaTest.const201, termFactory.makeListCons(u_471.value, termFactory.makeListCons(acodaTest.const200, termFactory.makeListCons(v_471.value, termFactory.makeListCons(acodaTest.const199, termFactory.makeListCons(w_471.value, termFactory.makeListCons(acodaTest.const55, termFactory.makeListCons(x_471.value, termFactory.makeListCons(acodaTest.const14, termFactory.makeListCons(y_471.value, (IStrategoList) acodaTest.constCons34))))))))))))));
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
    { return null;
    }
    if(q_471.value == null)
    { q_471.value = currentTerm;
    }
    else if(q_471.value != currentTerm && !q_471.value.match(currentTerm))
    { return null;
    }
    // r_471 holds the d_463 string; it is checked for being bound here, but its value is not part
    // of the result.
    if(r_471.value == null)
    { return null;
    }
    if(q_471.value == null)
    { return null;
    }
    // The final string gets its annotations set from constNil0 and is bound to e_463, or must
    // match an existing binding.
    currentTerm = termFactory.annotateTerm(q_471.value, Term.checkListAnnos(termFactory, acodaTest.constNil0));
    if(e_463.value == null)
    { e_463.value = currentTerm;
    }
    else if(e_463.value != currentTerm && !e_463.value.match(currentTerm))
    { return null;
    }
    // On success the caller receives this annotated string; every failure above returns null
    // instead.
    return currentTerm;
  }
}
