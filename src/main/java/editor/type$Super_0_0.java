/*
 * Reads the supertype name from the second subterm of a Type or AbstractType term and returns n.
 * It accepts either Name(n) directly or Name(n) wrapped in Some; every other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm t = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // The bare Name form is tried first for both constructors; only if it does not match are the
    // Some-wrapped forms below tried.
    if(cons == editor_2._consType_3) {
      IStrategoTerm superName = null;
      IStrategoTerm superTerm = term.getSubterm(1);
      if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superTerm).getConstructor()){
        term = t;
      }
      else
      {
        superName = superTerm.getSubterm(0);
        term = superName;
        return term;
      }
    }
    if(cons == editor_2._consAbstractType_3) {
      IStrategoTerm superName = null;
      IStrategoTerm superTerm = term.getSubterm(1);
      if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superTerm).getConstructor()){
        term = t;
      }
      else
      {
        superName = superTerm.getSubterm(0);
        term = superName;
        return term;
      }
    }
    if(cons == editor_2._consType_3) {
      IStrategoTerm superName = null;
      IStrategoTerm superTerm = term.getSubterm(1);
      // For Type(Name(a), Some(Name(b)), atts) the bare check above fails on Some, this check
      // matches, and the result is b.
      if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superTerm).getConstructor()){
        term = t;
      }
      else
      {
        superTerm = superTerm.getSubterm(0);
        if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superTerm).getConstructor()){
          term = t;
        }
        else
        {
          superName = superTerm.getSubterm(0);
          term = superName;
          return term;
        }
      }
    }
    if(cons == editor_2._consAbstractType_3) {
      IStrategoTerm superName = null;
      IStrategoTerm superTerm = term.getSubterm(1);
      // An AbstractType whose second subterm is neither Name(n) nor Some(Name(n)) fails here, with
      // the trace frame pushed only to be popped at once.
      if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superTerm).getConstructor()){
        context.push("typeSuper_0_0");
        context.popOnFailure();
        return null;
      }
      else
      {
        superTerm = superTerm.getSubterm(0);
        if(superTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superTerm).getConstructor()){
          context.push("typeSuper_0_0");
          context.popOnFailure();
          return null;
        }
        else
        {
          superName = superTerm.getSubterm(0);
          term = superName;
          return term;
        }
      }
    }
    // Reached by Type terms with no usable supertype and by terms of any other kind.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
}
