/*
 * Rewrites Transformation(path, Rename(Name(n)), body) into Transformation(path', Substitution(n),
 * body). Here path' is path extended first by constAbbrFwdStep0 and then by constAbbrFwdStep1
 * through extend$A$Path_0_1. If either extension fails, the input term is reported with message
 * const120 and the current stack frame names, and the strategy then fails. Inputs of any other
 * shape fail without a report.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar$Rename_0_0 extends Strategy 
{ 
  public static desugar$Rename_0_0 instance = new desugar$Rename_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("desugarRename_0_0");
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm path = null;
    IStrategoTerm extendedPath = null;
    IStrategoTerm original = null;
    if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && acodaTest._consRename_1 == ((IStrategoAppl)operation).getConstructor()) {
        IStrategoTerm nameTerm = operation.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          name = nameTerm.getSubterm(0);
          body = term.getSubterm(2);
          original = term;
          IStrategoTerm beforeExtend = term;
          IStrategoTerm partialPath = null;
          term = extend$A$Path_0_1.instance.invoke(context, path, acodaTest.constAbbrFwdStep0);
          if (term != null) {
            partialPath = term;
            // The second extension runs on the output of the first; if either returns null,
            // extendedPath stays null and the reporting branch runs.
            term = extend$A$Path_0_1.instance.invoke(context, partialPath, acodaTest.constAbbrFwdStep1);
            if (term != null) {
              extendedPath = term;
            }
          }
          // The path could not be extended: report it together with the current stack trace
          if (extendedPath == null) {
            term = beforeExtend;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null) {
              IStrategoTerm frameNames = term;
              // report_with_failure_0_2 receives the input term, message const120 and the frame
              // names; a null result ends the strategy here.
              term = report_with_failure_0_2.instance.invoke(context, failed, acodaTest.const120, frameNames);
              if (term == null) {
                context.popOnFailure();
                return null;
              }
            } else {
              context.popOnFailure();
              return null;
            }
          }
          term = original;
          // Even when reporting succeeds, extendedPath is still null here, so control reaches the
          // failure exit below.
          if (extendedPath != null) {
            // Unlike the AddSuper rewrite, Substitution here wraps the bare name content, not
            // Some(Name(n)).
            term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{extendedPath, termFactory.makeAppl(acodaTest._consSubstitution_1, new IStrategoTerm[]{name}), body});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
