package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The sub types of a type in the model MM(types): every type whose super type is the given type,
 * and their sub types in turn, in model order per level. Fails when the input has no name or the
 * model is not MM(list).
 */
public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getSubTypes_0_1");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    if(name == null || model.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)model).getConstructor()
        || model.getSubterm(0).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> found = new ArrayList<IStrategoTerm>();
    List<IStrategoTerm> names = new ArrayList<IStrategoTerm>();
    names.add(name);
    for(int i = 0; i < names.size(); i++)
    {
      for(IStrategoList types = (IStrategoList)model.getSubterm(0); !types.isEmpty(); types = types.tail())
      {
        IStrategoTerm type = types.head();
        IStrategoTerm superName = type$Super_0_0.instance.invoke(context, type);
        if(superName == null || !superName.match(names.get(i)) || found.contains(type))
          continue;
        IStrategoTerm subName = type$Name_0_0.instance.invoke(context, type);
        if(subName == null)
          continue;
        found.add(type);
        names.add(subName);
      }
    }
    term = context.getFactory().makeList(found.toArray(new IStrategoTerm[found.size()]));
    context.popOnSuccess();
    return term;
  }
}
