/*
 * Applies on$Type_1_2 to the current term with one of three closures, each carrying the four
 * parameters i_673 to l_673, and passes i_673 and m_673 as term arguments. The closures lifted81,
 * lifted82 and lifted83 are tried in that order, and the first success is returned. When j_673 is
 * not 0, the strategy fails only if all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm i_673_0, IStrategoTerm j_673_0, IStrategoTerm k_673_0, IStrategoTerm l_673_0, IStrategoTerm m_673)
  {
    // Each parameter is wrapped in a TermReference so that every closure reads it through a holder
    // of the same kind.
    TermReference i_673_1 = new TermReference(i_673_0);
    TermReference j_673_1 = new TermReference(j_673_0);
    TermReference k_673_1 = new TermReference(k_673_0);
    TermReference l_673_1 = new TermReference(l_673_0);
    context.push("addDefaultAttributesToType_0_5");
    IStrategoTerm
    left0 = original;
    // an integer 0 leaves the term unchanged
    if(!(j_673_1.value != null && j_673_1.value.getTermType() == IStrategoTerm.INT && ((IStrategoInt)j_673_1.value).intValue() == 0))
    {
      lifted81 l = new lifted81();
      l.i_673 = i_673_1;
      l.j_673 = j_673_1;
      l.k_673 = k_673_1;
      l.l_673 = l_673_1;
      left0 = on$Type_1_2.instance.invoke(context, original, l, i_673_1.value, m_673);
      if(left0 == null)
      {
        // On failure the term is reset to original so that the next closure starts from the
        // unchanged input; this repeated j_673 test is reached only after the outer one has
        // already found j_673 not to be 0.
        left0 = original;
        if(!(j_673_1.value != null && j_673_1.value.getTermType() == IStrategoTerm.INT && ((IStrategoInt)j_673_1.value).intValue() == 0))
        {
          lifted82 l2 = new lifted82();
          l2.i_673 = i_673_1;
          l2.j_673 = j_673_1;
          l2.k_673 = k_673_1;
          l2.l_673 = l_673_1;
          left0 = on$Type_1_2.instance.invoke(context, original, l2, i_673_1.value, m_673);
          if(left0 == null)
          {
            left0 = original;
            if(!(j_673_1.value != null && j_673_1.value.getTermType() == IStrategoTerm.INT && ((IStrategoInt)j_673_1.value).intValue() == 0))
            {
              lifted83 l3 = new lifted83();
              l3.i_673 = i_673_1;
              l3.j_673 = j_673_1;
              l3.k_673 = k_673_1;
              l3.l_673 = l_673_1;
              left0 = on$Type_1_2.instance.invoke(context, original, l3, i_673_1.value, m_673);
              if(left0 == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return left0;
  }
}
