/*
 * Builds the same kind of string as lifted741 for attributes passing MandatorySingularUniqueCheck,
 * ending with constNew_editorA_14 instead; any failing step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted742 extends Strategy 
{
  TermReference y_342;
  /**
   * Holds the type whose name leads the string; both references must be bound or the strategy
   * fails at once.
   */
  TermReference a_343;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // A mandatory, singular and unique attribute is a candidate key of the type.
    if(a_343.value == null || y_342.value == null)
      return null;
    IStrategoTerm attribute = currentTerm;
    // The check's result is discarded; att$Name reads the original attribute term.
    if(MandatorySingularUniqueCheck.instance.invoke(context, attribute) == null)
      return null;
    // The type name comes from a_343, not from the attribute, so every attribute of one type gets
    // the same prefix.
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, a_343.value);
    if(typeName == null)
      return null;
    IStrategoTerm attName = att$Name_0_0.instance.invoke(context, attribute);
    if(attName == null)
      return null;
    // type name, const180, attribute name, then constNew_editorA_14
    currentTerm = termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const180,
        termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.constNew_editorA_14, (IStrategoList)editor_2.constNil0))));
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
