/*
 * Returns the terms gathered from the types of a model that pass a type filter. The model x_595
 * must be an MM node. Its only child is filtered with lifted538, which sees both the model and the
 * current input through shared TermReferences. collect_all_1_0 then gathers what lifted539, which
 * sees w_595, accepts from the filtered list.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_595Init, IStrategoTerm x_595Init) 
  {
    TermReference w_595 = new TermReference(w_595Init);
    TermReference x_595 = new TermReference(x_595Init);
    context.push("getAttOfType_0_2");
    IStrategoTerm y_595 = null;
    TermReference z_595 = new TermReference();

    // z_595 is freshly created, so this binds it to the input term for lifted538 to read.
    if(z_595.value == null)
    {
      z_595.value = term;
    }
    else if((z_595.value != term) && !z_595.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if(x_595.value != null)
    {
      term = x_595.value;

      // A model that is not an MM node fails the call before any filtering.
      if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consMM_1 == ((IStrategoAppl)term).getConstructor()))
      {
        y_595 = term.getSubterm(0);
        term = y_595;

        lifted538 typeFilter = new lifted538();

        typeFilter.z_595 = z_595;
        typeFilter.x_595 = x_595;

        term = filter_1_0.instance.invoke(context, term, typeFilter);
        if(term != null)
        {
          lifted539 attributeCollector = new lifted539();

          attributeCollector.w_595 = w_595;

          term = collect_all_1_0.instance.invoke(context, term, attributeCollector);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Reached when the model is not MM or when the filter or the collection step fails.
    context.popOnFailure();
    return null;
  }
}
