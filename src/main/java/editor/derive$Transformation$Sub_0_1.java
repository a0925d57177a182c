/*
 * Derives a single substitution that replaces the left term with the right one. It applies only
 * when left is not a list, the sides are unequal and substitution$Denied_0_0 fails on the pair;
 * otherwise it returns null. The path step depends on the kind of left: strings and ints get
 * constAbbrFwdStep1, other terms a forward step naming their constructor. The weighted
 * Transformation is returned as a one-element list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import test.extend$A$Path_0_1;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm right = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    IStrategoTerm stepPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      IStrategoTerm listGuard = term;
      term = is_list_0_0.instance.invoke(context, term);

      // A list on the left fails this strategy.
      if(term == null)
      { 
        term = listGuard;
        term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
        IStrategoTerm eqGuard = term;
        term = eq_0_0.instance.invoke(context, term);

        if(term == null)
        { 
          term = eqGuard;
          term = termFactory.makeTuple(new IStrategoTerm[]{left, right});
          IStrategoTerm deniedGuard = term;
          // A success of substitution$Denied_0_0 on the pair forbids the substitution, so only its
          // failure lets the derivation continue.
          term = substitution$Denied_0_0.instance.invoke(context, term);

          if(term == null)
          { 
            term = deniedGuard;
            term = left;
            // The constructor is read before the kind checks but used only in the branch for terms
            // that are neither strings nor ints.
            constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            IStrategoTerm stringGuard = term;
            term = is_string_0_0.instance.invoke(context, left);

            if(term == null)
            { 
              term = stringGuard;
              IStrategoTerm intGuard = term;
              term = is_int_0_0.instance.invoke(context, left);

              if(term == null)
              { 
                IStrategoTerm basePath = path;
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1,
                        new IStrategoTerm[]{constructor})});
                // Each branch fails the whole strategy at once when the path cannot be extended,
                // so stepPath is set whenever the code below runs.
                term = extend$A$Path_0_1.instance.invoke(context, basePath, term);

                if(term == null)
                { 
                  context.popOnFailure();
                  return null;
                }
                stepPath = term;
              }
              else 
              { 
                term = intGuard;
                IStrategoTerm basePath = path;
                term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep1);

                if(term == null)
                { 
                  context.popOnFailure();
                  return null;
                }
                stepPath = term;
              }
            }
            else 
            { 
              term = stringGuard;
              IStrategoTerm basePath = path;
              term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep1);

              if(term == null)
              { 
                context.popOnFailure();
                return null;
              }
              stepPath = term;
            }

            // Builds Transformation(stepPath, Substitution(right), []) and weights it through
            // set$Weight$To$Anno_0_0.
            term = termFactory.makeAppl(editor_2._consTransformation_3,
                    new IStrategoTerm[]{stepPath,
                    termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{right}),
                    editor_2.constNil0});
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);

            if(term != null)
            { 
              // Wrapped in a one-element list so the result has the same list shape as the list
              // and constructor derivations.
              term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
