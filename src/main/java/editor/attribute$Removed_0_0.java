/*
 * Resolves a removed attribute. For the pair (Transformation(s, Removal(), _), schema) it
 * evaluates the schema at path s with apath_eval_0_1 and requires the first result to be an Att/3.
 * It then evaluates the schema again at s shortened twice by remove$Last$Step_0_0 and returns
 * (att, first result of that lookup, s). Unlike the addition case there is no fallback to a
 * once-shortened path, so any failed step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Removed_0_0 extends Strategy 
{ 
  public static attribute$Removed_0_0 instance = new attribute$Removed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("attributeRemoved_0_0");
    IStrategoTerm s = null;
    IStrategoTerm att = null;
    IStrategoTerm p = null;
    IStrategoTerm w4 = null;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      { IStrategoTerm w2 = current.getSubterm(0);
        if (w2.getTermType() == IStrategoTerm.APPL &&
       editor_2._consTransformation_3 == ((IStrategoAppl)w2).getConstructor())
          { s = w2.getSubterm(0);
            IStrategoTerm w6 = w2.getSubterm(1);
            if (w6.getTermType() == IStrategoTerm.APPL &&
       editor_2._consRemoval_0 == ((IStrategoAppl)w6).getConstructor())
              { w4 = current.getSubterm(1);
                current = apath_eval_0_1.instance.invoke(context, w4, s);
                if (current != null)
          { current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
            if (current != null)
          { att = current;
            // A first result that is any term other than Att/3 fails here, before the path is
            // shortened.
            if (current.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor())
          { current = remove$Last$Step_0_0.instance.invoke(context, s);
            if (current != null)
          { current = remove$Last$Step_0_0.instance.invoke(context, current);
            if (current != null)
          { p = current;
            current = apath_eval_0_1.instance.invoke(context, w4, p);
            if (current != null)
          { current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
            if (current != null)
          { current = factory.makeTuple(new IStrategoTerm[]{att,current,s});
            context.popOnSuccess();
            return current;
          }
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
