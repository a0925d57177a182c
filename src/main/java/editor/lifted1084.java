package editor;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1084 extends Strategy 
{
  TermReference r_565; 
  TermReference s_565; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // The input is the type list of the model. The type named r_565 gets the attribute s_565
    // through add$Att_0_1; the others stay as they are. The call fails when no type has that name.
    if (currentTerm.getTermType() != IStrategoTerm.LIST || r_565.value == null || s_565.value == null)
    {
      return null;
    }
    ArrayList<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
    boolean added = false;
    for (IStrategoList rest = (IStrategoList)currentTerm; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm type = rest.head();
      if (type.getTermType() == IStrategoTerm.APPL && type.getSubtermCount() == 3
          && (editor_2._consType_3 == ((IStrategoAppl)type).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor()))
      {
        IStrategoTerm name = type.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          name = name.getSubterm(0);
        }
        if (name == r_565.value || r_565.value.match(name))
        {
          type = add$Att_0_1.instance.invoke(context, type, s_565.value);
          if (type == null)
          {
            return null;
          }
          added = true;
        }
      }
      types.add(type);
    }
    if (!added)
    {
      return null;
    }
    currentTerm = termFactory.annotateTerm(termFactory.makeList(types.toArray(new IStrategoTerm[types.size()])), currentTerm.getAnnotations());

    return currentTerm;
  }
}
