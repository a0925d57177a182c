/*
 * Removes the elements of a list from a model term one at a time. The list's head is removed with
 * remove$From$Model_0_1, and the method then recurses on the tail with the updated model. An empty
 * list returns the model unchanged. A non-list input, or any failed removal, makes the whole call
 * fail with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) { 
    context.push("removeAllFromModel_0_1");
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { term = model;
      context.popOnSuccess();
      return term;
    }
    else
    { term = original;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        rest = tail;
        // The model is the term being rewritten and head is passed as the target.
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if(term != null)
        { term = invoke(context, rest, term);
          if(term != null)
          { context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
