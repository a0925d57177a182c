/*
 * Adds a weight entry to a Transformation term with three subterms. compute$Weight_0_0 runs on the
 * whole term, its result w is wrapped as Weight(w), and that is prepended to the third subterm,
 * which must be a list. Any other constructor, a failed weight computation, or a third subterm
 * that is not a list yields null. The match is attempted in two passes with the same steps, and
 * only the second pass reports failure to the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  	final ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm original = term;
    // cons is null for anything but a constructor application, so strings, lists and tuples fail
    // both constructor checks.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm saved = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    IStrategoTerm weight = null;
    if(cons == editor_2._consTransformation_3) {
    first = term.getSubterm(0);

    second = term.getSubterm(1);

    third = term.getSubterm(2);

    // The whole term is saved because compute$Weight_0_0 replaces the current term with the
    // weight, and the three subterms still have to be rebuilt afterwards.
    saved = term;

    term = compute$Weight_0_0.instance.invoke(context, term);

    if(term != null) {

      weight = term;

      term = saved;

      // checkListTail returns null when third is not a list, which skips the rewrite. For example,
      // Transformation(a, b, [x]) with computed weight 5 becomes Transformation(a, b, [Weight(5),
      // x]).
      IStrategoList rest = Term.checkListTail(third);
	  if (rest != null) {
      // prepend Weight(w) to the third argument
      term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), rest)});

      context.popOnSuccess();
      return term;

      }

    }

    // Restores the input so the second pass starts from the untouched term.
    term = original;

    }

    if(cons != editor_2._consTransformation_3) { context.popOnFailure(); return null; }

    first = term.getSubterm(0);

    second = term.getSubterm(1);

    third = term.getSubterm(2);

    saved = term;

    term = compute$Weight_0_0.instance.invoke(context, term);

    if(term == null) { context.popOnFailure(); return null; }

    weight = term;

    term = saved;

    IStrategoList rest = Term.checkListTail(third);
	if (rest != null) {
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), rest)});

    } else {

      context.popOnFailure();
      return null;

    }

    context.popOnSuccess();
    return term; 
  }
}
