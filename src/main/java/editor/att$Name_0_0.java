/*
 * Extracts the child of the Name wrapped in an attribute: Att(Name(n), _, _) gives n. Any other
 * shape fails, including an Att whose first child is not a Name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
{    IStrategoTerm name = null;
    if (current.getTermType() == IStrategoTerm.APPL&&
       editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor()&&
       (name = current).getSubterm(0).getTermType() == IStrategoTerm.APPL &&
       editor_2._consName_1 == ((IStrategoAppl)name.getSubterm(0)).getConstructor())
{ current = current.getSubterm(0);
  current = current.getSubterm(0);
  return current;
}
    // The frame is pushed only on the failure path, so a successful match never touches the
    // context stack.
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
}
