/*
 * Translates entity declaration terms into Type terms, choosing the rule by the input's
 * constructor. Entity_4 and EntityNoSuper_3 are first cut down to their three- and two-argument
 * forms and converted by recursion. SessionEntity_3 has its name passed through
 * capitalize$First_0_0 and is recast as EntityNoSuper_3. Entity_3 yields Type(Name(name),
 * Some(Name(super)), props), and EntityNoSuper_2 yields Type(Name(name), editor_2.constNone0,
 * props). In both, props holds the results for the properties on which prop2m3_0_0 succeeds, as
 * kept by filter_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import test.capitalize$First_0_0;

public class wdl2m3_0_0 extends Strategy
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm original = term;
    // Null for non-application terms, so no constructor test matches and the final check returns
    // null.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // A failed rule restores term and falls through, but the constructor variable keeps its first
    // value, so at most one rule can apply to a given input.
    if (constructor == editor_2._consEntity_4)
    {
      // The fourth argument is dropped
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm superName = term.getSubterm(1);
      IStrategoTerm properties = term.getSubterm(2);
      term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{name, superName, properties});
      term = invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor == editor_2._consEntity_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm superName = term.getSubterm(1);
      IStrategoTerm properties = term.getSubterm(2);
      // A property on which prop2m3_0_0 fails is dropped, not treated as a failure; the rule fails
      // only if filter_1_0 itself returns null.
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consType_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
            termFactory.makeAppl(editor_2._consSome_1,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName})}),
            term});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor == editor_2._consEntityNoSuper_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm properties = term.getSubterm(1);
      // The third argument is dropped here, in the same way as the fourth argument of Entity_4.
      term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{name, properties});
      term = invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor == editor_2._consEntityNoSuper_2)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm properties = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consType_3,
            new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
            editor_2.constNone0, term});
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (constructor != editor_2._consSessionEntity_3)
    {
      context.popOnFailure();
      return null;
    }
    // Traced: SessionEntity(n, a, b) becomes EntityNoSuper_3(N, a, b) with N from
    // capitalize$First_0_0, then EntityNoSuper_2(N, a), then Type(Name(N), constNone0, filtered
    // a), so b never reaches the output.
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm third = term.getSubterm(2);
    term = capitalize$First_0_0.instance.invoke(context, name);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, second, third});
    term = invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
