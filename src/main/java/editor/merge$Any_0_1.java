/*
 * Base case of the merge: wraps any term and the tail as Step(term, tail). It pushes no context
 * frame, so there is nothing to pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  
  public static merge$Any_0_1 instance = new merge$Any_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  {
    ITermFactory factory = context.getFactory();
    term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm []{term, tail});
    return term;
  }
}
