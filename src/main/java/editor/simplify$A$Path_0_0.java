/*
 * Rewrites the path inside an APath(p) term by running lifted1050 bottom-up over p through
 * bottomup_1_0, then rewrapping the result as APath. Any other term, or a failed traversal, ends
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  	final ITermFactory termFactory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm path = null;
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor()) {

    path = term.getSubterm(0);

    // bottomup_1_0 rewrites every subterm before its parent, and it fails as a whole if lifted1050
    // fails on any node.
    term = bottomup_1_0.instance.invoke(context, path, lifted1050.instance);

    if(term != null) {

    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});

    context.popOnSuccess();
    return term; 
    }

    }

    context.popOnFailure();
    return null; 
  }
}
