/*
 * Prepends SourceTypeName(tname) to the list in the third child of an Att term, keeping the first
 * two children. For example Att(a, b, [x]) becomes Att(a, b, [SourceTypeName(tname), x]). Any
 * other term, or an Att whose third child is not a list, fails.
 */
package test;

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

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tname) 
  { 
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm child0;
    IStrategoTerm child1;
    IStrategoTerm attributes;
    IStrategoList annos;

    if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { child0 = term.getSubterm(0);
      child1 = term.getSubterm(1);
      attributes = term.getSubterm(2);
      annos = Term.checkListTail(attributes);
      if (annos != null)
      { term = termFactory.makeAppl(acodaTest._consAtt_3,
          child0,
          child1,
          termFactory.makeListCons(
          termFactory.makeAppl(acodaTest._consSourceTypeName_1, tname),
          annos));
        // The success path returns without touching the context trace stack.
        return term;
      }
    }
    // On failure a frame is pushed and then popped at once through popOnFailure.
    context.push("addSourceAnnotation_0_1");
    context.popOnFailure();
    return null;
  }
}
