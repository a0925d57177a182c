/*
 * Builds one tuple-style string from a list of strings: the elements are joined with const62
 * between them, and the joined text is wrapped by const85 in front and constCons23's elements
 * after. For "a" and "b" the middle part is "a", const62, "b".
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    IStrategoTerm elements = null;
    elements = term;
    term = separate_by_0_1.instance.invoke(context, elements, editor_2.const62);
    if (term != null)
    {
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // Puts const85 first, the joined elements second and the elements of constCons23 after
        // them, then concatenates the list into the final string.
        term = factory.makeListCons(editor_2.const85, factory.makeListCons(term, (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term; 
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
