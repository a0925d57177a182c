/*
 * Rebuilds a Type or AbstractType term whose first argument is Name(n). A closure holding n is
 * mapped over the list in the third argument, while the name and the second argument are kept as
 * they were. map_1_0 fails if the closure fails on any element, and then the whole strategy fails.
 * Input of any other shape also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();


  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    context.push("addSourceAnnotation_0_0");
    IStrategoTerm
    left0 = null;
    crule0:
    {
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)original).getConstructor())
      {
        IStrategoTerm
        right1 = original.getSubterm(0);
        if(right1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)right1).getConstructor())
        {
          // The name is bound into a TermReference so that the closure lifted899 can read it while
          // it processes each element.
          TermReference left2 = new TermReference();
          if(left2.value == null)
          {
            left2.value = right1.getSubterm(0);
          }
          else if(left2.value != right1.getSubterm(0) && !left2.value.match(right1.getSubterm(0)))
          {
            break crule0;
          }
          IStrategoTerm
          left1 = original.getSubterm(1);
          lifted899 l = new lifted899();
          l.d_470 = left2;
          // Subterm 2 must be a list for map_1_0 to succeed; for Type(Name(n), x, [a, b]) the
          // result is Type(Name(n), x, [a', b']), where a' and b' are the closure's results.
          IStrategoTerm
          left3 = map_1_0.instance.invoke(context, original.getSubterm(2), l);
          if(left3 != null && left2.value != null)
          {
            left0 = factory.makeAppl(editor_2._consType_3, factory.makeAppl(editor_2._consName_1, left2.value), left1, left3);
            context.popOnSuccess();
            return left0;
          }
        }
      }
    }
    crule1:
    {
      // Reached when the Type rule did not apply; AbstractType is handled the same way, with
      // closure lifted900.
      if(original.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)original).getConstructor())
      {
        IStrategoTerm
        right3 = original.getSubterm(0);
        if(right3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)right3).getConstructor())
        {
          TermReference right4 = new TermReference();
          if(right4.value == null)
          {
            right4.value = right3.getSubterm(0);
          }
          else if(right4.value != right3.getSubterm(0) && !right4.value.match(right3.getSubterm(0)))
          {
            break crule1;
          }
          IStrategoTerm
          left1 = original.getSubterm(1);
          lifted900 l = new lifted900();
          l.y_469 = right4;
          IStrategoTerm
          left2 = map_1_0.instance.invoke(context, original.getSubterm(2), l);
          // The rebuilt term keeps the AbstractType constructor, so the output has the same shape
          // as the input.
          if(left2 != null && right4.value != null)
          {
            left0 = factory.makeAppl(editor_2._consAbstractType_3, factory.makeAppl(editor_2._consName_1, right4.value), left1, left2);
            context.popOnSuccess();
            return left0;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
