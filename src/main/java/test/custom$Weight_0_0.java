/*
 * Computes a numeric weight for a Transformation whose second child is Removal(Type(_, _, _)) and
 * returns null for any other term. The weight is default$Weight_0_0 of the whole term times
 * const240, multiplied by power_0_1 applied with const241 to the result of
 * so$How$Small$Is$This$Node$Relatively_0_0 on the Type node. A null from any step makes that
 * attempt fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm original = term;
    // Reads the constructor once; a non-application term gets null, which never equals
    // _consTransformation_3, so it fails without being inspected further.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Match Transformation(_, Removal(Type(_, _, _)), _)
    if(cons == acodaTest._consTransformation_3)
    { IStrategoTerm removal = term.getSubterm(1);
      if(removal.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_1 == ((IStrategoAppl)removal).getConstructor())
      { IStrategoTerm typeNode = removal.getSubterm(0);
        if(typeNode.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl)typeNode).getConstructor())
        { term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          { term = termFactory.makeTuple(new IStrategoTerm[]{term, acodaTest.const240});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            { IStrategoTerm weight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, typeNode);
              if(term != null)
              { term = power_0_1.instance.invoke(context, term, acodaTest.const241);
                if(term != null)
                { term = termFactory.makeTuple(new IStrategoTerm[]{weight, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  { context.popOnSuccess();
                    return term; }
                }
              }
            }
          }
        }
      }
      // Restores the input so that the next attempt starts from the matched term rather than a
      // null intermediate.
      term = original;
    }
    // Runs the same match and computation a second time on the restored input; if this also fails,
    // the frame is popped and null is returned.
    if(cons == acodaTest._consTransformation_3)
    { IStrategoTerm removal = term.getSubterm(1);
      if(removal.getTermType() == IStrategoTerm.APPL && acodaTest._consRemoval_1 == ((IStrategoAppl)removal).getConstructor())
      { IStrategoTerm typeNode = removal.getSubterm(0);
        if(typeNode.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl)typeNode).getConstructor())
        { term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          { term = termFactory.makeTuple(new IStrategoTerm[]{term, acodaTest.const240});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            { IStrategoTerm weight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, typeNode);
              if(term != null)
              { term = power_0_1.instance.invoke(context, term, acodaTest.const241);
                if(term != null)
                { term = termFactory.makeTuple(new IStrategoTerm[]{weight, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  { context.popOnSuccess();
                    return term; }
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
