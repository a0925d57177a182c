package editor;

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
import test.get$Att$Ann_0_1;

/**
 * One step of a string-building rule. It reads terms from its TermReference fields, turns them
 * into strings, substitutes within them, and joins them with constant separators. The results go
 * back into further fields and into the returned term.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy
{ 
  /**
   * Each TermReference is a slot shared with the surrounding strategy. Fields this method reads
   * without binding (f_479, h_479, i_479, j_479, k_479, l_479, o_479) must be set before invoke;
   * the rest are bound here under the bind-or-match rule.
   */
  TermReference f_479;
  TermReference g_479;
  TermReference h_479;
  TermReference k_483;
  TermReference l_483;
  TermReference i_483;
  TermReference j_483;
  TermReference p_488;
  TermReference x_483;
  TermReference y_483;
  TermReference r_483;
  TermReference s_483;
  TermReference q_488;
  TermReference i_479;
  TermReference i_484;
  TermReference j_484;
  TermReference d_484;
  TermReference e_484;
  TermReference r_488;
  TermReference m_488;
  TermReference n_488;
  TermReference o_488;
  TermReference l_488;
  TermReference k_488;
  TermReference j_479;
  TermReference q_484;
  TermReference r_484;
  TermReference o_484;
  TermReference p_484;
  TermReference b_489;
  TermReference y_484;
  TermReference z_484;
  TermReference w_484;
  TermReference x_484;
  TermReference c_489;
  TermReference k_479;
  TermReference g_485;
  TermReference j_485;
  TermReference e_485;
  TermReference f_485;
  TermReference d_489;
  TermReference l_479;
  TermReference s_485;
  TermReference t_485;
  TermReference o_485;
  TermReference p_485;
  TermReference e_489;
  TermReference m_479;
  TermReference c_486;
  TermReference d_486;
  TermReference y_485;
  TermReference b_486;
  TermReference f_489;
  TermReference n_479;
  TermReference k_486;
  TermReference l_486;
  TermReference i_486;
  TermReference j_486;
  TermReference g_489;
  TermReference o_479;
  TermReference p_479;
  TermReference q_479;
  TermReference v_486;
  TermReference w_486;
  TermReference t_486;
  TermReference u_486;
  TermReference h_489;
  TermReference u_488;
  TermReference v_488;
  TermReference w_488;
  TermReference x_488;
  TermReference y_488;
  TermReference z_488;
  TermReference a_489;
  TermReference t_488;
  TermReference s_488;
  TermReference r_479;

  /**
   * Entry point; returns the built string term, or null for strategy failure. Most null returns
   * come from an unset input field, a value that cannot be turned into a string, or a
   * TermReference already holding a different term. Outputs go into fields rather than the return
   * value, so every field this method binds must be unset, or already hold the term computed here,
   * before the call.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = currentTerm;
    IStrategoTerm toStringInput = null;
    IStrategoTerm frames = null;
    // Labelled block so the attribute branch can skip the const2 defaults with a single break
    // after its last binding.
    withAttribute:
    {
      // o_479 is only read here; it is never bound in this method, so an unset o_479 sends control
      // straight to the const2 fallback.
      if(o_479.value != null)
      { IStrategoTerm attributeTerm = o_479.value;
        // Only success matters here: the attribute value is discarded, and currentTerm is restored
        // to the original input on the next line.
        currentTerm = get$Att$Ann_0_1.instance.invoke(context, attributeTerm, editor_2.const241);
        if(currentTerm != null)
        { currentTerm = originalTerm;
          if(f_479.value == null)
          { return null;
          }
          currentTerm = f_479.value;
          // convert to a string, or report a failure with the current stack trace
          toStringInput = currentTerm;
          // Each source term becomes a string through the first step that succeeds: concat_strings
          // for a list of strings (["a","b"] gives "ab"), is_string for a term that already is
          // one, then int_to_string (3 gives "3"), then real_to_string. Only when all four fail is
          // a failure reported. The same cascade repeats for every source field below.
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
                  // tail() drops the first frame name before reporting. If report_failure_0_2
                  // returns null, the strategy fails.
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          // Every replace in this method uses const6 as the pattern; only the replacement term
          // differs from field to field.
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.const6);
          if(currentTerm == null)
          { return null;
          }
          // Kept aside because currentTerm is reused for the h_479 conversion before both pieces
          // are joined.
          IStrategoTerm replacedS = currentTerm;
          if(h_479.value == null)
          { return null;
          }
          currentTerm = h_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.const274);
          if(currentTerm == null)
          { return null;
          }
          // The list is replacedS, the converted h_479 and the tail constNew_editorA_41;
          // concat_strings joins it into one string. It fails if any element is not a string.
          currentTerm = termFactory.makeListCons(replacedS, termFactory.makeListCons(currentTerm, (IStrategoList) editor_2.constNew_editorA_41));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          // Annotations are replaced with constNil0, so the bound term carries only those
          // annotations and not the ones produced by concatenation.
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Bind-or-match: an unset reference takes the new term; a set one must be the same
          // object or equal to it by match(), otherwise the whole strategy fails. The same rule
          // applies to every field assignment below, so reusing this instance without clearing its
          // fields makes a second call fail unless it produces identical terms.
          if(g_479.value == null)
          { g_479.value = currentTerm;
          }
          else if(g_479.value != currentTerm && !g_479.value.match(currentTerm))
          { return null;
          }
          // g_479 is read back rather than using the concatenated term, because a caller may
          // already have bound g_479; in that case the bound value (equal by match) is what flows
          // on.
          if(g_479.value == null)
          { return null;
          }
          currentTerm = g_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.constNew_editorA_T187);
          if(currentTerm == null)
          { return null;
          }
          // m_479 becomes constNew_editorA_30 followed by the g_479 string with const6 replaced by
          // constNew_editorA_T187, then constNew_editorA_42.
          currentTerm = termFactory.makeListCons(editor_2.constNew_editorA_30, termFactory.makeListCons(currentTerm, (IStrategoList) editor_2.constNew_editorA_42));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(m_479.value == null)
          { m_479.value = currentTerm;
          }
          else if(m_479.value != currentTerm && !m_479.value.match(currentTerm))
          { return null;
          }
          // l_479 must be bound here even though m_479 was just built from g_479; a missing l_479
          // fails the strategy and does not fall back.
          if(l_479.value == null)
          { return null;
          }
          currentTerm = l_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          // l_479 is converted and replaced twice in this branch, with const341 here and with
          // constNew_editorA_T190 later. The two results are kept as separate locals.
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.const341);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedY = currentTerm;
          if(g_479.value == null)
          { return null;
          }
          currentTerm = g_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.constNew_editorA_T190);
          if(currentTerm == null)
          { return null;
          }
          // n_479 is the concatenation of constNew_editorA_32, replacedY, constNew_editorA_31, the
          // g_479 string with constNew_editorA_T190 replacing, and constNew_editorA_43.
          currentTerm = termFactory.makeListCons(editor_2.constNew_editorA_32, termFactory.makeListCons(replacedY, termFactory.makeListCons(editor_2.constNew_editorA_31, termFactory.makeListCons(currentTerm, (IStrategoList) editor_2.constNew_editorA_43))));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, editor_2.constNil0));
          if(n_479.value == null)
          { n_479.value = currentTerm;
          }
          else if(n_479.value != currentTerm && !n_479.value.match(currentTerm))
          { return null;
          }
          // h_479 is converted a second time, now with const304 as the replacement. The first
          // conversion, using const274, went into g_479.
          if(h_479.value == null)
          { return null;
          }
          currentTerm = h_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.const304);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedU = currentTerm;
          if(l_479.value == null)
          { return null;
          }
          currentTerm = l_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.constNew_editorA_T190);
          if(currentTerm == null)
          { return null;
          }
          // Second conversion of l_479, using constNew_editorA_T190 as the replacement; it feeds
          // the p_479 list, not n_479.
          IStrategoTerm replacedYAgain = currentTerm;
          if(i_479.value == null)
          { return null;
          }
          currentTerm = i_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.constNew_P1_2);
          if(currentTerm == null)
          { return null;
          }
          IStrategoTerm replacedV = currentTerm;
          if(g_479.value == null)
          { return null;
          }
          currentTerm = g_479.value;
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
                  currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
                  if(currentTerm == null)
                  { return null;
                  }
                }
              }
            }
          }
          currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.constNew_editorA_T194);
          if(currentTerm == null)
          { return null;
          }
          // p_479 list order: constNew_P1_3, u (const304), constNew_editorA_33, y
          // (constNew_editorA_T190), const391, v (constNew_P1_2), constNew_editorA_30, t
          // (constNew_editorA_T194), constNew_P1_5. The separators must stay interleaved with the
          // values in this order.
          currentTerm = termFactory.makeListCons(editor_2.constNew_P1_3, termFactory.makeListCons(replacedU, termFactory.makeListCons(editor_2.constNew_editorA_33, termFactory.makeListCons(replacedYAgain, termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(replacedV, termFactory.makeListCons(editor_2.constNew_editorA_30, termFactory.makeListCons(currentTerm, (IStrategoList) editor_2.constNew_P1_5))))))));
          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
          if(currentTerm == null)
          { return null;
          }
          currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // The break sits only after the last binding (p_479), so the branch skips the const2
          // fallback only when all three of m_479, n_479 and p_479 were bound from strings.
          if(p_479.value == null)
          { p_479.value = currentTerm;
            break withAttribute;
          }
          if(p_479.value != currentTerm && !p_479.value.match(currentTerm))
          { return null;
          }
          break withAttribute;
        }
      }
      // Fallback, reached when o_479 is unset or the const241 attribute lookup fails: m_479, n_479
      // and p_479 are bound to const2 instead of built strings. A failure inside the attribute
      // branch returns null for the whole strategy and never reaches this fallback.
      currentTerm = editor_2.const2;
      if(m_479.value == null)
      { m_479.value = currentTerm;
      }
      else if(m_479.value != currentTerm && !m_479.value.match(currentTerm))
      { return null;
      }
      currentTerm = editor_2.const2;
      if(n_479.value == null)
      { n_479.value = currentTerm;
      }
      else if(n_479.value != currentTerm && !n_479.value.match(currentTerm))
      { return null;
      }
      currentTerm = editor_2.const2;
      if(p_479.value == null)
      { p_479.value = currentTerm;
      }
      else if(p_479.value != currentTerm && !p_479.value.match(currentTerm))
      { return null;
      }
    }
    // currentTerm here is either the p_479 string from the attribute branch or const2 from the
    // fallback. l_488 and p_488 both receive it, and the q_488/r_488 chain below copies p_488
    // forward.
    if(l_488.value == null)
    { l_488.value = currentTerm;
    }
    else if(l_488.value != currentTerm && !l_488.value.match(currentTerm))
    { return null;
    }
    if(p_488.value == null)
    { p_488.value = currentTerm;
    }
    else if(p_488.value != currentTerm && !p_488.value.match(currentTerm))
    { return null;
    }
    // From here on the method runs whether or not the attribute branch was taken, so h_479, l_479,
    // i_479, j_479 and k_479 must always be bound by the caller.
    if(h_479.value == null)
    { return null;
    }
    currentTerm = h_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // The k_483/i_483/l_483/j_483 group passes the converted h_479, the pattern const6 and the
    // replacement const304 to string_replace. These are the same inputs as replacedU above, so
    // m_488 matches that piece.
    if(k_483.value == null)
    { k_483.value = currentTerm;
    }
    else if(k_483.value != currentTerm && !k_483.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(i_483.value == null)
    { i_483.value = currentTerm;
    }
    else if(i_483.value != currentTerm && !i_483.value.match(currentTerm))
    { return null;
    }
    if(k_483.value == null)
    { return null;
    }
    currentTerm = k_483.value;
    if(l_483.value == null)
    { l_483.value = currentTerm;
    }
    else if(l_483.value != currentTerm && !l_483.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const304;
    if(j_483.value == null)
    { j_483.value = currentTerm;
    }
    else if(j_483.value != currentTerm && !j_483.value.match(currentTerm))
    { return null;
    }
    if(l_483.value == null)
    { return null;
    }
    // Arguments are source, pattern and replacement. i_483 and j_483 are set just above, so only
    // l_483 needs a null check.
    currentTerm = string_replace_0_2.instance.invoke(context, l_483.value, i_483.value, j_483.value);
    if(currentTerm == null)
    { return null;
    }
    if(m_488.value == null)
    { m_488.value = currentTerm;
    }
    else if(m_488.value != currentTerm && !m_488.value.match(currentTerm))
    { return null;
    }
    // p_488 was bound from the same term as l_488; it is copied into q_488, then r_488, which
    // serve only as non-null gates before the k_488 string is built.
    if(p_488.value == null)
    { return null;
    }
    currentTerm = p_488.value;
    if(q_488.value == null)
    { q_488.value = currentTerm;
    }
    else if(q_488.value != currentTerm && !q_488.value.match(currentTerm))
    { return null;
    }
    if(l_479.value == null)
    { return null;
    }
    currentTerm = l_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // Same pattern for l_479 with constNew_editorA_T190 as the replacement; the result n_488
    // matches replacedYAgain above.
    if(x_483.value == null)
    { x_483.value = currentTerm;
    }
    else if(x_483.value != currentTerm && !x_483.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(r_483.value == null)
    { r_483.value = currentTerm;
    }
    else if(r_483.value != currentTerm && !r_483.value.match(currentTerm))
    { return null;
    }
    if(x_483.value == null)
    { return null;
    }
    currentTerm = x_483.value;
    if(y_483.value == null)
    { y_483.value = currentTerm;
    }
    else if(y_483.value != currentTerm && !y_483.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.constNew_editorA_T190;
    if(s_483.value == null)
    { s_483.value = currentTerm;
    }
    else if(s_483.value != currentTerm && !s_483.value.match(currentTerm))
    { return null;
    }
    if(y_483.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, y_483.value, r_483.value, s_483.value);
    if(currentTerm == null)
    { return null;
    }
    if(n_488.value == null)
    { n_488.value = currentTerm;
    }
    else if(n_488.value != currentTerm && !n_488.value.match(currentTerm))
    { return null;
    }
    if(q_488.value == null)
    { return null;
    }
    currentTerm = q_488.value;
    if(r_488.value == null)
    { r_488.value = currentTerm;
    }
    else if(r_488.value != currentTerm && !r_488.value.match(currentTerm))
    { return null;
    }
    if(i_479.value == null)
    { return null;
    }
    currentTerm = i_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // Same pattern for i_479 with constNew_P1_2 as the replacement; the result o_488 matches
    // replacedV above.
    if(i_484.value == null)
    { i_484.value = currentTerm;
    }
    else if(i_484.value != currentTerm && !i_484.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(d_484.value == null)
    { d_484.value = currentTerm;
    }
    else if(d_484.value != currentTerm && !d_484.value.match(currentTerm))
    { return null;
    }
    if(i_484.value == null)
    { return null;
    }
    currentTerm = i_484.value;
    if(j_484.value == null)
    { j_484.value = currentTerm;
    }
    else if(j_484.value != currentTerm && !j_484.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.constNew_P1_2;
    if(e_484.value == null)
    { e_484.value = currentTerm;
    }
    else if(e_484.value != currentTerm && !e_484.value.match(currentTerm))
    { return null;
    }
    if(j_484.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, j_484.value, d_484.value, e_484.value);
    if(currentTerm == null)
    { return null;
    }
    if(o_488.value == null)
    { o_488.value = currentTerm;
    }
    else if(o_488.value != currentTerm && !o_488.value.match(currentTerm))
    { return null;
    }
    if(r_488.value == null)
    { return null;
    }
    // The three pieces are rechecked because the list below dereferences them directly. Each was
    // bound just above, so this only fails if a bound field was cleared in between.
    if(m_488.value == null || n_488.value == null || o_488.value == null)
    { return null;
    }
    // k_488 is constNew_P1_4, m_488, constNew_editorA_33, n_488, const391, o_488 and then
    // constCons23. The separators match those in p_479 except the leading constant.
    currentTerm = termFactory.makeListCons(editor_2.constNew_P1_4, termFactory.makeListCons(m_488.value, termFactory.makeListCons(editor_2.constNew_editorA_33, termFactory.makeListCons(n_488.value, termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(o_488.value, (IStrategoList) editor_2.constCons23))))));
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
    { return null;
    }
    if(k_488.value == null)
    { k_488.value = currentTerm;
    }
    else if(k_488.value != currentTerm && !k_488.value.match(currentTerm))
    { return null;
    }
    if(l_488.value == null)
    { return null;
    }
    if(k_488.value == null)
    { return null;
    }
    // q_479 holds k_488 with annotations replaced by constNil0. The same term also goes to t_488
    // and b_489, and the c_489 to h_489 chain below carries b_489 forward one step per section.
    currentTerm = termFactory.annotateTerm(k_488.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(q_479.value == null)
    { q_479.value = currentTerm;
    }
    else if(q_479.value != currentTerm && !q_479.value.match(currentTerm))
    { return null;
    }
    if(t_488.value == null)
    { t_488.value = currentTerm;
    }
    else if(t_488.value != currentTerm && !t_488.value.match(currentTerm))
    { return null;
    }
    if(b_489.value == null)
    { b_489.value = currentTerm;
    }
    else if(b_489.value != currentTerm && !b_489.value.match(currentTerm))
    { return null;
    }
    // Each following section converts one source field, replaces const6 and binds one of u_488 to
    // a_489. u_488 is j_479 with const536.
    if(j_479.value == null)
    { return null;
    }
    currentTerm = j_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(q_484.value == null)
    { q_484.value = currentTerm;
    }
    else if(q_484.value != currentTerm && !q_484.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(o_484.value == null)
    { o_484.value = currentTerm;
    }
    else if(o_484.value != currentTerm && !o_484.value.match(currentTerm))
    { return null;
    }
    if(q_484.value == null)
    { return null;
    }
    currentTerm = q_484.value;
    if(r_484.value == null)
    { r_484.value = currentTerm;
    }
    else if(r_484.value != currentTerm && !r_484.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const536;
    if(p_484.value == null)
    { p_484.value = currentTerm;
    }
    else if(p_484.value != currentTerm && !p_484.value.match(currentTerm))
    { return null;
    }
    if(r_484.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, r_484.value, o_484.value, p_484.value);
    if(currentTerm == null)
    { return null;
    }
    if(u_488.value == null)
    { u_488.value = currentTerm;
    }
    else if(u_488.value != currentTerm && !u_488.value.match(currentTerm))
    { return null;
    }
    if(b_489.value == null)
    { return null;
    }
    currentTerm = b_489.value;
    if(c_489.value == null)
    { c_489.value = currentTerm;
    }
    else if(c_489.value != currentTerm && !c_489.value.match(currentTerm))
    { return null;
    }
    if(l_479.value == null)
    { return null;
    }
    currentTerm = l_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(y_484.value == null)
    { y_484.value = currentTerm;
    }
    else if(y_484.value != currentTerm && !y_484.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(w_484.value == null)
    { w_484.value = currentTerm;
    }
    else if(w_484.value != currentTerm && !w_484.value.match(currentTerm))
    { return null;
    }
    if(y_484.value == null)
    { return null;
    }
    currentTerm = y_484.value;
    if(z_484.value == null)
    { z_484.value = currentTerm;
    }
    else if(z_484.value != currentTerm && !z_484.value.match(currentTerm))
    { return null;
    }
    // v_488 is l_479 with const390 as the replacement; w_488 below applies the same replacement to
    // k_479.
    currentTerm = editor_2.const390;
    if(x_484.value == null)
    { x_484.value = currentTerm;
    }
    else if(x_484.value != currentTerm && !x_484.value.match(currentTerm))
    { return null;
    }
    if(z_484.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, z_484.value, w_484.value, x_484.value);
    if(currentTerm == null)
    { return null;
    }
    if(v_488.value == null)
    { v_488.value = currentTerm;
    }
    else if(v_488.value != currentTerm && !v_488.value.match(currentTerm))
    { return null;
    }
    if(c_489.value == null)
    { return null;
    }
    currentTerm = c_489.value;
    if(d_489.value == null)
    { d_489.value = currentTerm;
    }
    else if(d_489.value != currentTerm && !d_489.value.match(currentTerm))
    { return null;
    }
    if(k_479.value == null)
    { return null;
    }
    currentTerm = k_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(g_485.value == null)
    { g_485.value = currentTerm;
    }
    else if(g_485.value != currentTerm && !g_485.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(e_485.value == null)
    { e_485.value = currentTerm;
    }
    else if(e_485.value != currentTerm && !e_485.value.match(currentTerm))
    { return null;
    }
    if(g_485.value == null)
    { return null;
    }
    currentTerm = g_485.value;
    if(j_485.value == null)
    { j_485.value = currentTerm;
    }
    else if(j_485.value != currentTerm && !j_485.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const390;
    if(f_485.value == null)
    { f_485.value = currentTerm;
    }
    else if(f_485.value != currentTerm && !f_485.value.match(currentTerm))
    { return null;
    }
    if(j_485.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, j_485.value, e_485.value, f_485.value);
    if(currentTerm == null)
    { return null;
    }
    if(w_488.value == null)
    { w_488.value = currentTerm;
    }
    else if(w_488.value != currentTerm && !w_488.value.match(currentTerm))
    { return null;
    }
    if(d_489.value == null)
    { return null;
    }
    currentTerm = d_489.value;
    if(e_489.value == null)
    { e_489.value = currentTerm;
    }
    else if(e_489.value != currentTerm && !e_489.value.match(currentTerm))
    { return null;
    }
    if(l_479.value == null)
    { return null;
    }
    currentTerm = l_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(s_485.value == null)
    { s_485.value = currentTerm;
    }
    else if(s_485.value != currentTerm && !s_485.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(o_485.value == null)
    { o_485.value = currentTerm;
    }
    else if(o_485.value != currentTerm && !o_485.value.match(currentTerm))
    { return null;
    }
    if(s_485.value == null)
    { return null;
    }
    currentTerm = s_485.value;
    if(t_485.value == null)
    { t_485.value = currentTerm;
    }
    else if(t_485.value != currentTerm && !t_485.value.match(currentTerm))
    { return null;
    }
    // x_488 is l_479 again, this time with const536, so l_479 feeds three different replacements in
    // this half of the method.
    currentTerm = editor_2.const536;
    if(p_485.value == null)
    { p_485.value = currentTerm;
    }
    else if(p_485.value != currentTerm && !p_485.value.match(currentTerm))
    { return null;
    }
    if(t_485.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, t_485.value, o_485.value, p_485.value);
    if(currentTerm == null)
    { return null;
    }
    if(x_488.value == null)
    { x_488.value = currentTerm;
    }
    else if(x_488.value != currentTerm && !x_488.value.match(currentTerm))
    { return null;
    }
    if(e_489.value == null)
    { return null;
    }
    currentTerm = e_489.value;
    if(f_489.value == null)
    { f_489.value = currentTerm;
    }
    else if(f_489.value != currentTerm && !f_489.value.match(currentTerm))
    { return null;
    }
    // m_479 is whatever the attribute branch or the const2 fallback bound, so y_488 depends on
    // which path ran earlier.
    if(m_479.value == null)
    { return null;
    }
    currentTerm = m_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(c_486.value == null)
    { c_486.value = currentTerm;
    }
    else if(c_486.value != currentTerm && !c_486.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(y_485.value == null)
    { y_485.value = currentTerm;
    }
    else if(y_485.value != currentTerm && !y_485.value.match(currentTerm))
    { return null;
    }
    if(c_486.value == null)
    { return null;
    }
    currentTerm = c_486.value;
    if(d_486.value == null)
    { d_486.value = currentTerm;
    }
    else if(d_486.value != currentTerm && !d_486.value.match(currentTerm))
    { return null;
    }
    // The pattern and the replacement here are both const6, as they also are for a_489 below.
    currentTerm = editor_2.const6;
    if(b_486.value == null)
    { b_486.value = currentTerm;
    }
    else if(b_486.value != currentTerm && !b_486.value.match(currentTerm))
    { return null;
    }
    if(d_486.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, d_486.value, y_485.value, b_486.value);
    if(currentTerm == null)
    { return null;
    }
    if(y_488.value == null)
    { y_488.value = currentTerm;
    }
    else if(y_488.value != currentTerm && !y_488.value.match(currentTerm))
    { return null;
    }
    if(f_489.value == null)
    { return null;
    }
    currentTerm = f_489.value;
    if(g_489.value == null)
    { g_489.value = currentTerm;
    }
    else if(g_489.value != currentTerm && !g_489.value.match(currentTerm))
    { return null;
    }
    // z_488 is n_479 (built string or const2) with constNew_P1_1 as the replacement.
    if(n_479.value == null)
    { return null;
    }
    currentTerm = n_479.value;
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    if(k_486.value == null)
    { k_486.value = currentTerm;
    }
    else if(k_486.value != currentTerm && !k_486.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(i_486.value == null)
    { i_486.value = currentTerm;
    }
    else if(i_486.value != currentTerm && !i_486.value.match(currentTerm))
    { return null;
    }
    if(k_486.value == null)
    { return null;
    }
    currentTerm = k_486.value;
    if(l_486.value == null)
    { l_486.value = currentTerm;
    }
    else if(l_486.value != currentTerm && !l_486.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.constNew_P1_1;
    if(j_486.value == null)
    { j_486.value = currentTerm;
    }
    else if(j_486.value != currentTerm && !j_486.value.match(currentTerm))
    { return null;
    }
    if(l_486.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, l_486.value, i_486.value, j_486.value);
    if(currentTerm == null)
    { return null;
    }
    if(z_488.value == null)
    { z_488.value = currentTerm;
    }
    else if(z_488.value != currentTerm && !z_488.value.match(currentTerm))
    { return null;
    }
    if(g_489.value == null)
    { return null;
    }
    currentTerm = g_489.value;
    if(h_489.value == null)
    { h_489.value = currentTerm;
    }
    else if(h_489.value != currentTerm && !h_489.value.match(currentTerm))
    { return null;
    }
    // o_479 is required here even though the first half tolerates it being unset, so the strategy
    // always fails when o_479 is unset.
    if(o_479.value == null)
    { return null;
    }
    IStrategoTerm annotatedTerm = o_479.value;
    // The const397 attribute only chooses the text. When it is absent, a_489 starts from const2.
    // When it is present, a_489 starts from p_479, const6 and q_479 joined together.
    currentTerm = get$Att$Ann_0_1.instance.invoke(context, annotatedTerm, editor_2.const397);
    if(currentTerm == null)
    { currentTerm = editor_2.const2;
    }
    else
    { if(p_479.value == null || q_479.value == null)
      { return null;
      }
      currentTerm = termFactory.makeListCons(p_479.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(q_479.value, (IStrategoList) editor_2.constNil0)));
      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
      if(currentTerm == null)
      { return null;
      }
    }
    // The chosen term goes through the same string conversion as the other sources, so const2 must
    // itself be convertible or a failure is reported.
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
            currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const381, toStringInput);
            if(currentTerm == null)
            { return null;
            }
          }
        }
      }
    }
    // v_486, t_486, w_486 and u_486 follow the same pattern as the earlier groups, with const6
    // both as pattern and as replacement.
    if(v_486.value == null)
    { v_486.value = currentTerm;
    }
    else if(v_486.value != currentTerm && !v_486.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(t_486.value == null)
    { t_486.value = currentTerm;
    }
    else if(t_486.value != currentTerm && !t_486.value.match(currentTerm))
    { return null;
    }
    if(v_486.value == null)
    { return null;
    }
    currentTerm = v_486.value;
    if(w_486.value == null)
    { w_486.value = currentTerm;
    }
    else if(w_486.value != currentTerm && !w_486.value.match(currentTerm))
    { return null;
    }
    currentTerm = editor_2.const6;
    if(u_486.value == null)
    { u_486.value = currentTerm;
    }
    else if(u_486.value != currentTerm && !u_486.value.match(currentTerm))
    { return null;
    }
    if(w_486.value == null)
    { return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, w_486.value, t_486.value, u_486.value);
    if(currentTerm == null)
    { return null;
    }
    if(a_489.value == null)
    { a_489.value = currentTerm;
    }
    else if(a_489.value != currentTerm && !a_489.value.match(currentTerm))
    { return null;
    }
    // h_489 is the last link of the b_489 copy chain and acts only as a gate. Its value is not
    // used in the final string.
    if(h_489.value == null)
    { return null;
    }
    // All seven pieces are dereferenced in the list below; each must be bound or the strategy
    // fails.
    if(u_488.value == null || v_488.value == null || w_488.value == null || x_488.value == null || y_488.value == null || z_488.value == null || a_489.value == null)
    { return null;
    }
    // s_488 alternates separators and pieces: constNew_editorA_40, s, constNew_editorA_39, t,
    // constNew_editorA_38, u, constNew_editorA_37, v, constNew_editorA_36, w, const91, x, const6,
    // y, then constCons70. Reordering any pair changes the output string.
    currentTerm = termFactory.makeListCons(editor_2.constNew_editorA_40, termFactory.makeListCons(u_488.value, termFactory.makeListCons(editor_2.constNew_editorA_39, termFactory.makeListCons(v_488.value, termFactory.makeListCons(editor_2.constNew_editorA_38, termFactory.makeListCons(w_488.value, termFactory.makeListCons(editor_2.constNew_editorA_37, termFactory.makeListCons(x_488.value, termFactory.makeListCons(editor_2.constNew_editorA_36, termFactory.makeListCons(y_488.value, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(z_488.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(a_489.value, (IStrategoList) editor_2.constCons70))))))))))))));
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
    { return null;
    }
    if(s_488.value == null)
    { s_488.value = currentTerm;
    }
    else if(s_488.value != currentTerm && !s_488.value.match(currentTerm))
    { return null;
    }
    // t_488 was bound to the q_479 term; it is only checked here, not used in the result.
    if(t_488.value == null)
    { return null;
    }
    if(s_488.value == null)
    { return null;
    }
    // r_479 receives s_488 with annotations replaced by constNil0; this same term is the return
    // value.
    currentTerm = termFactory.annotateTerm(s_488.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
    if(r_479.value == null)
    { r_479.value = currentTerm;
    }
    else if(r_479.value != currentTerm && !r_479.value.match(currentTerm))
    { return null;
    }
    // The returned term equals r_479 by match, so a caller can read the result from either the
    // return value or the field.
    return currentTerm;
  }
}
