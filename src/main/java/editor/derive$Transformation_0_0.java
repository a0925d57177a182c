/*
 * Top-level entry: takes a (left, right) pair and returns TransformationList(...) of the
 * transformations between them, or null. It counts the nodes of right and records the count in a
 * dynamic rule. It then computes a weight bound from the pair and derives transformations from the
 * root path constAPath0. The result passes in order through path chopping, advancing against left,
 * a topdown rewrite with lifted1157 and removal of weight annotations before it is wrapped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;
import test.get$Weight$Bound_0_0;
import test.chop$All$A$Paths_0_0;
import test.nr$Nodes_0_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm right = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm left = null;
    IStrategoTerm input = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm startPath = null;

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      input = term;
      term = nr$Nodes_0_0.instance.invoke(context, right);

      if(term != null)
      { 
        nodeCount = term;
        ruleName = editor_2.const525;
        ruleKey = editor_2.constCons37;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const526, nodeCount});
        // dr_set_rule_0_3 stores the tuple (const526, nodeCount) as a dynamic rule under ruleName
        // and ruleKey; nodeCount is only the current term of that call.
        term = dr_set_rule_0_3.instance.invoke(context, nodeCount, ruleName, ruleKey, term);

        if(term != null)
        { 
          startPath = editor_2.constAPath0;
          term = input;
          term = get$Weight$Bound_0_0.instance.invoke(context, term);

          if(term != null)
          { 
            // term holds the bound here, so the original pair is passed explicitly as the term to
            // derive from.
            term = derive$Transformation_0_2.instance.invoke(context, input, startPath, term);

            if(term != null)
            { 
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);

              if(term != null)
              { 
                term = advance$Transformations_0_1.instance.invoke(context, term, left);

                if(term != null)
                { 
                  term = topdown_1_0.instance.invoke(context, term, lifted1157.instance);

                  if(term != null)
                  { 
                    // Weight annotations are removed only after every other step has run.
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);

                    if(term != null)
                    { 
                      term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{term});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
