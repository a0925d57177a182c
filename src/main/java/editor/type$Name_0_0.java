/*
 * Extracts the name from a Type or AbstractType term whose first subterm is Name(n), returning n
 * itself. It fails for other constructors or when the first subterm is not built with Name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm t = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // For Type(Name(x), s, a) the result is x. A first subterm built some other way fails the
    // match, and once no later check accepts it the call fails.
    if(cons == editor_2._consType_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()){
        term = t;
      }
      else
      {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
    }
    if(cons == editor_2._consAbstractType_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()){
        term = t;
      }
      else
      {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
    }
    if(cons == editor_2._consType_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()){
        term = t;
      }
      else
      {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
    }
    if(cons == editor_2._consAbstractType_3) {
      IStrategoTerm name = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()){
        // The trace frame is pushed only when failing and is popped at once, so successful lookups
        // never touch the context stack.
        context.push("typeName_0_0");
        context.popOnFailure();
        return null;
      }
      else
      {
        name = nameTerm.getSubterm(0);
        term = name;
        return term;
      }
    }
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
