/*
 * Puts SourceTypeName(h_470) at the front of the list in the third argument of an Att term and
 * keeps the first two arguments, so Att(a, b, [x]) becomes Att(a, b, [SourceTypeName(h_470), x]).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm h_470)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm
    left0 = null;
    IStrategoTerm
    left1 = null;
    IStrategoTerm
    left2 = null;
    IStrategoList
    list = null;
    // The success path returns without touching the context stack, so no frame is pushed for it.
    if(original.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)original).getConstructor())
    {
      left1 = original.getSubterm(0);
      left2 = original.getSubterm(1);
      list = Term.checkListTail(original.getSubterm(2));
      if(list != null)
      {
        left0 = factory.makeAppl(editor_2._consAtt_3, left1, left2, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, h_470), list));
        return left0;
      }
    }
    // On failure, a frame is pushed and immediately popped as failed, which keeps push and pop
    // paired.
    context.push("addSourceAnnotation_0_1");
    context.popOnFailure();
    return null;
  }
}
