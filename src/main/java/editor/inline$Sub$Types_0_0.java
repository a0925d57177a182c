/*
 * Rewrites a one-argument MM term by filtering its definitions list with lifted905 and then
 * mapping lifted906 over what remains. lifted906 gets the whole input term through the shared
 * model reference. On success the MM term is rebuilt around the mapped list. If the filter or the
 * map fails, the input is reported together with the stack frame names, and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    // model starts empty on every call, so the null branch below binds it to the input term; this
    // is how lifted906 sees the whole MM term while it maps single definitions.
    TermReference model = new TermReference();
    IStrategoTerm definitions = null;
    IStrategoTerm inlined = null;
    IStrategoTerm original = null;
    if(model.value == null)
      model.value = term;
    else
      if(!(model.value == term || model.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      // Only an application of _consMM_1 is handled; any other term falls through to the failure
      // at the end.
      if(editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        definitions = term.getSubterm(0);
        original = term;
        // saved keeps the input so that the failure report shows the whole term and not a partial
        // result of the filter.
        IStrategoTerm saved = term;
        term = filter_1_0.instance.invoke(context, definitions, lifted905.instance);
        l1: {
          if(term != null)
          {
            lifted906 inliner = new lifted906();
            inliner.h_471 = model;
            term = map_1_0.instance.invoke(context, term, inliner);
            if(term != null)
            {
              inlined = term;
              break l1;
            }
          }
          // report the failure together with the current stack frames
          term = saved;
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          frames = term;
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const364, frames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // After a successful failure report, inlined is still null, so the method fails below
        // anyway; only a filter and map that both succeed reach the rebuild.
        term = original;
        if(inlined != null)
        {
          // The constructor is kept and the definitions are replaced, e.g. MM([a, b, c]) where
          // lifted905 keeps a and c becomes MM([a', c']), with each element mapped by lifted906.
          term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlined});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
