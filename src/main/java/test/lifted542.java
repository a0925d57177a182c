/*
 * Walks the list and, for each three-argument Type or AbstractType whose name matches p_596,
 * replaces it with the result of add$Att_0_1 applied with q_596. Every matching type is changed,
 * not only the first one. The rebuilt list keeps the input list's annotations.
 */
package test;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public final class lifted542 extends Strategy 
{
  public TermReference p_596; 
  public TermReference q_596; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // The input is the type list of the model. The type named p_596 gets the attribute q_596
    // through add$Att_0_1; the others stay as they are. The call fails when no type has that name.
    if (currentTerm.getTermType() != IStrategoTerm.LIST || p_596.value == null || q_596.value == null)
    {
      return null;
    }
    ArrayList<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
    boolean added = false;
    for (IStrategoList rest = (IStrategoList)currentTerm; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm type = rest.head();
      // Elements of any other shape are copied unchanged.
      if (type.getTermType() == IStrategoTerm.APPL && type.getSubtermCount() == 3
          && (acodaTest._consType_3 == ((IStrategoAppl)type).getConstructor() || acodaTest._consAbstractType_3 == ((IStrategoAppl)type).getConstructor()))
      {
        IStrategoTerm name = type.getSubterm(0);
        // The Name wrapper is optional, so both Name(x) and a bare x give x.
        if (name.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          name = name.getSubterm(0);
        }
        // There is no early exit: two types with the same name both get the attribute.
        if (name == p_596.value || p_596.value.match(name))
        {
          type = add$Att_0_1.instance.invoke(context, type, q_596.value);
          // If add$Att_0_1 fails, the whole call fails and no partial list is returned.
          if (type == null)
          {
            return null;
          }
          added = true;
        }
      }
      types.add(type);
    }
    // A list with no matching type fails, even when it is not empty.
    if (!added)
    {
      return null;
    }
    currentTerm = termFactory.annotateTerm(termFactory.makeList(types.toArray(new IStrategoTerm[types.size()])), currentTerm.getAnnotations());

    return currentTerm;
  }
}
