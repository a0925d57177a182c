/*
 * Returns a child of the current term. SRTS_one is run with the lifted823 closure, which stores a
 * child into the shared TermReference. If nothing is stored, a second pass with lifted824 and a
 * fresh reference is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy
{
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {

    context.push("get_first_child_0_0");
    IStrategoTerm original = current;
    // The closure writes its match here, so the strategy returns the stored child rather than the
    // term that SRTS_one rebuilds.
    TermReference firstChild = new TermReference();
    lifted823 firstMatch = new lifted823();
    firstMatch.t_407 = firstChild;
    current = SRTS_one.instance.invoke(context, current, firstMatch);
    // The call can succeed without filling the reference, so both conditions must hold before the
    // first result is used.
    if (current == null || firstChild.value == null) {
      current = original;
      TermReference fallbackChild = new TermReference();
      lifted824 fallbackMatch = new lifted824();
      fallbackMatch.s_407 = fallbackChild;
      current = SRTS_one.instance.invoke(context, current, fallbackMatch);
      // If neither pass stores a child, the strategy fails.
      if (current == null || fallbackChild.value == null) {
        context.popOnFailure();
        return null;
      }
      current = fallbackChild.value;
    } else {
      current = firstChild.value;
    }
    context.popOnSuccess();
    return current;
  }
}
