/*
 * Takes a 2-tuple of a base and a path and returns the directory part of the string that joins
 * them. Each element is turned into a string by the first conversion that succeeds:
 * concat_strings_0_0, then is_string_0_0, then int_to_string_0_0, then real_to_string_0_0. When
 * none applies, report_failure_0_2 is called with the stack frames. Const6 is replaced within both
 * strings (by const38 in the path), and the parts are joined with const9 between them. The
 * annotations are then set to constNil0, and dirname_0_0 is applied. A failed first attempt is
 * followed by a second pass over the same steps that fails at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy
{
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The factory builds the three-element list that is joined and sets the annotations on the
    // joined string.
    ITermFactory factory = context.getFactory();

    context.push("get_source_dir_0_0");
    IStrategoTerm original = current;
    // Any failure inside this block breaks out to the second pass at 432, which starts again from
    // the original tuple.
    attempt: {
      // Only a tuple with exactly two elements is accepted, and any other term fails in both
      // passes.
      if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
        IStrategoTerm base = current.getSubterm(0);
        IStrategoTerm path = current.getSubterm(1);
        // convert the base to a string
        current = concat_strings_0_0.instance.invoke(context, base);
        if (current == null) {
          // is_string_0_0 returns the base unchanged when it is already a string.
          current = is_string_0_0.instance.invoke(context, base);
          if (current == null) {
            // A base such as 42, which is neither a list nor a string, is converted here to "42".
            current = int_to_string_0_0.instance.invoke(context, base);
            if (current == null) {
              current = real_to_string_0_0.instance.invoke(context, base);
              if (current == null) {
                // Frame names are fetched only when no conversion fits, and an empty or missing
                // frame list abandons the attempt.
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", base,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) {
                  break attempt;
                }
                // The tail drops the first frame name before the rest is passed with const37 and
                // the base.
                IStrategoTerm frames = ((IStrategoList) current).tail();
                current = report_failure_0_2.instance.invoke(context, frames, editor_2.const37, base);
                // If reporting returns a term, that term is used as the base string.
                if (current == null) {
                  break attempt;
                }
              }
            }
          }
        }
        IStrategoTerm baseString = current;
        current = string_replace_0_2.instance.invoke(context, baseString, editor_2.const6, editor_2.const6);
        if (current != null) {
          IStrategoTerm replacedBase = current;
          // convert the path to a string
          current = concat_strings_0_0.instance.invoke(context, path);
          if (current == null) {
            current = is_string_0_0.instance.invoke(context, path);
            if (current == null) {
              current = int_to_string_0_0.instance.invoke(context, path);
              if (current == null) {
                current = real_to_string_0_0.instance.invoke(context, path);
                if (current == null) {
                  current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", path,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) {
                    break attempt;
                  }
                  IStrategoTerm frames = ((IStrategoList) current).tail();
                  current = report_failure_0_2.instance.invoke(context, frames, editor_2.const37, path);
                  if (current == null) {
                    break attempt;
                  }
                }
              }
            }
          }
          IStrategoTerm pathString = current;
          // In the path, const6 is replaced by const38. This happens before the join, so only the
          // path part is affected.
          current = string_replace_0_2.instance.invoke(context, pathString, editor_2.const6, editor_2.const38);
          if (current != null) {
            // The list is ordered as base, const9, path. concat_strings_0_0 then joins it into a
            // single string.
            current = factory.makeListCons(replacedBase,
                    factory.makeListCons(editor_2.const9,
                    factory.makeListCons(current, (IStrategoList) editor_2.constNil0)));
            current = concat_strings_0_0.instance.invoke(context, current);
            if (current != null) {
              // The joined string gets the constNil0 annotation list before dirname_0_0 is
              // applied.
              current = factory.annotateTerm(current, Term.checkListAnnos(factory, editor_2.constNil0));
              // dirname_0_0 removes the last component of the joined path, and the remaining
              // string is the result.
              current = dirname_0_0.instance.invoke(context, current);
              if (current != null) {
                context.popOnSuccess();
                return current;
              }
            }
          }
        }
      }
    }
    // The second pass repeats every step of the first, but each failure here ends the strategy
    // directly instead of breaking out.
    current = original;
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm base = current.getSubterm(0);
    IStrategoTerm path = current.getSubterm(1);
    current = concat_strings_0_0.instance.invoke(context, base);
    if (current == null) {
      current = is_string_0_0.instance.invoke(context, base);
      if (current == null) {
        current = int_to_string_0_0.instance.invoke(context, base);
        if (current == null) {
          current = real_to_string_0_0.instance.invoke(context, base);
          if (current == null) {
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", base, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
            // An empty or missing frame list causes the strategy to fail.
            if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm frames = ((IStrategoList) current).tail();
            current = report_failure_0_2.instance.invoke(context, frames, editor_2.const37, base);
            if (current == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm baseString = current;
    current = string_replace_0_2.instance.invoke(context, baseString, editor_2.const6, editor_2.const6);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm replacedBase = current;
    current = concat_strings_0_0.instance.invoke(context, path);
    if (current == null) {
      current = is_string_0_0.instance.invoke(context, path);
      if (current == null) {
        current = int_to_string_0_0.instance.invoke(context, path);
        if (current == null) {
          current = real_to_string_0_0.instance.invoke(context, path);
          if (current == null) {
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", path, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
            if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm frames = ((IStrategoList) current).tail();
            // If this report returns a term, that term is used as the path string, just as it is
            // for the base.
            current = report_failure_0_2.instance.invoke(context, frames, editor_2.const37, path);
            if (current == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    IStrategoTerm pathString = current;
    current = string_replace_0_2.instance.invoke(context, pathString, editor_2.const6, editor_2.const38);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    current = factory.makeListCons(replacedBase,
            factory.makeListCons(editor_2.const9,
            factory.makeListCons(current, (IStrategoList) editor_2.constNil0)));
    current = concat_strings_0_0.instance.invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    current = factory.annotateTerm(current, Term.checkListAnnos(factory, editor_2.constNil0));
    // The last step, and its result is what a successful call returns.
    current = dirname_0_0.instance.invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
