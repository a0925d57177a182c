/*
 * Top-level derivation of the transformation list between a source term and a target term. It
 * counts the target's nodes and records the count as a dynamic rule, then derives a weight bound
 * from the pair. It runs derive$Transformation_0_2 from the starting path constAPath0 under that
 * bound. The result passes through chop$All$A$Paths_0_0, advance$Transformations_0_1 with the
 * source, a topdown traversal with lifted549 and remove$Weight$Annos_0_0, and is wrapped as
 * TransformationList(result). If any step fails, the chain is repeated from the input with
 * lifted551 before the strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy
{
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm source = term.getSubterm(0);
      IStrategoTerm target = term.getSubterm(1);
      IStrategoTerm pair = term;
      // The node count comes from the target alone, the second element of the pair.
      term = nr$Nodes_0_0.instance.invoke(context, target);
      if (term != null)
      {
        IStrategoTerm nodeCount = term;
        term = factory.makeTuple(new IStrategoTerm[] { acodaTest.const309, nodeCount });
        // dr_set_rule_0_3 receives const308 and constCons44 as the rule's name and key, and the
        // tuple (const309, nodeCount) as its value. This is done before the weight bound is
        // computed, and a failure here fails the attempt.
        term = dr_set_rule_0_3.instance.invoke(context, nodeCount, acodaTest.const308, acodaTest.constCons44, term);
        if (term != null)
        {
          term = pair;
          // The bound is computed from the whole (source, target) pair, not from the target alone.
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // The pair itself, not the bound left in term, is what gets derived; the bound goes in
            // as the second argument.
            term = derive$Transformation_0_2.instance.invoke(context, pair, acodaTest.constAPath0, term);
            if (term != null)
            {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = advance$Transformations_0_1.instance.invoke(context, term, source);
                if (term != null)
                {
                  // topdown_1_0 applies lifted549 at every node, starting from the root, and fails
                  // if the strategy fails anywhere.
                  term = topdown_1_0.instance.invoke(context, term, lifted549.instance);
                  if (term != null)
                  {
                    // Weight annotations are removed as the last step before wrapping, after the
                    // traversal.
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = factory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[] { term });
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
    term = input;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm source = term.getSubterm(0);
    IStrategoTerm target = term.getSubterm(1);
    IStrategoTerm pair = term;
    term = nr$Nodes_0_0.instance.invoke(context, target);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nodeCount = term;
    term = factory.makeTuple(new IStrategoTerm[] { acodaTest.const309, nodeCount });
    term = dr_set_rule_0_3.instance.invoke(context, nodeCount, acodaTest.const308, acodaTest.constCons44, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = pair;
    term = get$Weight$Bound_0_0.instance.invoke(context, term);
    // The second attempt writes the chain as one condition. Evaluation stops at the first null, so
    // no later step ever receives a failed result.
    if (term == null || (term = derive$Transformation_0_2.instance.invoke(context, pair, acodaTest.constAPath0, term)) == null
        || (term = chop$All$A$Paths_0_0.instance.invoke(context, term)) == null
        || (term = advance$Transformations_0_1.instance.invoke(context, term, source)) == null
        || (term = topdown_1_0.instance.invoke(context, term, lifted551.instance)) == null
        || (term = remove$Weight$Annos_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[] { term });
    context.popOnSuccess();
    return term;
  }
}
