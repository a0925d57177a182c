/*
 * Looks up an annotation on the current term and returns the first child of the matching
 * annotation. It fetches the term's annotations, uses getfirst_1_0 with a closure that carries the
 * requested annotation to pick the first match, and then applies get_first_child_0_0. If that
 * chain fails, it repeats the chain from the untouched input with lifted826 in place of lifted825,
 * and fails if that attempt fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy
{
   public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm annoRef)
  {
    // The requested annotation is boxed so that each closure can read it through its v_678 field.
    final TermReference anno = new TermReference(annoRef);

    context.push("get_anno_0_1");
    // Saved so that the second attempt starts from the input term and not from an intermediate
    // result.
    IStrategoTerm original = current;
    current = get_annos_0_0.instance.invoke(context, current);
    if (current != null) {
      lifted825 closure = new lifted825();
      closure.v_678 = anno;
      current = getfirst_1_0.instance.invoke(context, current, closure);
      if (current != null) {
        current = get_first_child_0_0.instance.invoke(context, current);
        if (current != null) {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // The second attempt uses the same steps, with only the closure class changed.
    current = get_annos_0_0.instance.invoke(context, original);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    lifted826 closure = new lifted826();
    closure.v_678 = anno;
    current = getfirst_1_0.instance.invoke(context, current, closure);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    current = get_first_child_0_0.instance.invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
