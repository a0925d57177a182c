/*
 * Resolves an added attribute against a schema. The input pair (Transformation(path,
 * Addition(Att(...)), _), schema) yields (att, type, path), where type is the first element of an
 * apath_eval_0_1 result that is$Type_0_0 accepts. path is shortened twice with
 * remove$Last$Step_0_0. The schema is first evaluated at the twice-shortened path and, if that
 * gives nothing usable, at the once-shortened one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class attribute$Added_0_0 extends Strategy 
{ 
  public static attribute$Added_0_0 instance = new attribute$Added_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("attributeAdded_0_0");
    IStrategoTerm path = null;
    IStrategoTerm parent = null;
    IStrategoTerm grandParent = null;
    IStrategoTerm schema = null;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
      { IStrategoTerm w2 = current.getSubterm(0);
        if (w2.getTermType() == IStrategoTerm.APPL &&
       editor_2._consTransformation_3 == ((IStrategoAppl)w2).getConstructor())
          { path = w2.getSubterm(0);
            IStrategoTerm w6 = w2.getSubterm(1);
            if (w6.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAddition_1 == ((IStrategoAppl)w6).getConstructor())
              { IStrategoTerm att = w6.getSubterm(0);
                if (att.getTermType() == IStrategoTerm.APPL &&
       editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
                  { schema = current.getSubterm(1);
                    // Both shortenings must succeed before any lookup. So if the second
                    // remove$Last$Step_0_0 call fails, the whole strategy fails, even though the
                    // parent lookup would not need that result.
                    current = remove$Last$Step_0_0.instance.invoke(context, path);
                    if (current != null)
          { parent = current;
            current = remove$Last$Step_0_0.instance.invoke(context, current);
            if (current != null)
          { grandParent = current;
            current = schema;
            // Held because the grandparent lookup overwrites current, and the fallback below needs
            // the schema again.
            IStrategoTerm savedSchema = current;
            current = apath_eval_0_1.instance.invoke(context, current, grandParent);
            if (current != null)
          { current = getfirst_1_0.instance.invoke(context, current, is$Type_0_0.instance);
            if (current != null)
          { current = factory.makeTuple(new IStrategoTerm[]{att,current,path});
            context.popOnSuccess();
            return current;
          }
          }
            // otherwise look for the type one step higher up
            current = apath_eval_0_1.instance.invoke(context, savedSchema, parent);
            if (current != null)
          { current = getfirst_1_0.instance.invoke(context, current, is$Type_0_0.instance);
            if (current != null)
          { current = factory.makeTuple(new IStrategoTerm[]{att,current,path});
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
    context.popOnFailure();
    return null;
  }
}
