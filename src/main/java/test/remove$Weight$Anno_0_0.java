/*
 * Rebuilds a Transformation term with its third subterm, the annotation list, filtered. The first
 * attempt uses lifted458; if that filter fails, a second attempt starts from the original term
 * with lifted459. Name and type are copied unchanged. When a filter fails, the frame names from
 * the SSL_stacktrace_get_all_frame_names primitive are passed to report_with_failure_0_2 with the
 * Transformation and acodaTest.const248. Non-Transformation inputs fail, and so do inputs where
 * both filters fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm original = term;
    { IStrategoConstructor constructor;
      constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor == acodaTest._consTransformation_3)
      { IStrategoTerm name = null;
        IStrategoTerm type = null;
        IStrategoTerm annos = null;
        IStrategoTerm filtered = null;
        IStrategoTerm transformation = null;
        name = term.getSubterm(0);
        type = term.getSubterm(1);
        annos = term.getSubterm(2);
        // The whole Transformation is kept because it is both reported on failure and restored
        // before rebuilding.
        transformation = term;
        term = filter_1_0.instance.invoke(context, annos, lifted458.instance);
        if(term == null)
        { term = transformation;
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          failed = term;
          // The primitive is applied to the Transformation, and its result becomes the third
          // argument of report_with_failure_0_2.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          { frames = term;
            reported = failed;
            // The report's result is not checked here: filtered stays null, so control moves on to
            // the second attempt either way.
            term = report_with_failure_0_2.instance.invoke(context, reported, acodaTest.const248, frames);
          }
        }
        else
        { filtered = term;
        }
        
        term = transformation;
        // A non-null filtered means the filter succeeded. For example, Transformation(n, t, [a,
        // b]) becomes Transformation(n, t, [a]) if lifted458 succeeds only on a and yields a.
        if(filtered != null)
        { term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{name, type, filtered});
          context.popOnSuccess();
          return term;
        }
        // The input is restored so the second attempt sees the unchanged Transformation.
        term = original;
      }
    }
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm name = null;
      IStrategoTerm type = null;
      IStrategoTerm annos = null;
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = null;
      name = term.getSubterm(0);
      type = term.getSubterm(1);
      annos = term.getSubterm(2);
      transformation = term;
      // The second attempt filters the same annotation list with lifted459.
      term = filter_1_0.instance.invoke(context, annos, lifted459.instance);
      if(term == null)
      { term = transformation;
        IStrategoTerm failed = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // In this block, a failure of the primitive or of the report ends the call at once.
        if(term == null)
        { context.popOnFailure();
          return null;
        }
        frames = term;
        reported = failed;
        term = report_with_failure_0_2.instance.invoke(context, reported, acodaTest.const248, frames);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
      else
      { filtered = term;
      }
      
      term = transformation;
      if(filtered != null)
      { term = termFactory.makeAppl(acodaTest._consTransformation_3, new IStrategoTerm[]{name, type, filtered});
        context.popOnSuccess();
        return term;
      }
      else
      { context.popOnFailure();
        return null;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
