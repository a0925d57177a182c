/*
 * Looks up one annotation of the input term. get_annos yields the annotation list, getfirst with a
 * helper holding j picks the first entry that helper accepts, and get_first_child returns that
 * entry's first child. If any step fails, the same pipeline runs again from the saved input with
 * the lifted318 helper. The call fails only when both attempts fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm jInit)
  {
    // j is wrapped in a TermReference so both helper objects read the same binding.
    TermReference j_691 = new TermReference(jInit);
    context.push("get_anno_0_1");
    // The original term is kept because each attempt overwrites term and may leave it null.
    IStrategoTerm z_690 = term;

    if(true)
    {
      {
        term = get_annos_0_0.instance.invoke(context, term);
      }
      if(term != null)
      {
        {
          lifted300 lifted300_0 = new lifted300();
lifted300_0.j_691 = j_691;
          term = getfirst_1_0.instance.invoke(context, term, lifted300_0);
        }
        if(term != null)
        {
          {
            term = get_first_child_0_0.instance.invoke(context, term);
          }
          if(term != null)
          {
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      if(true)
      {
        // Restarts from the untouched input term, not from whatever the first attempt left behind.
        term = z_690;
        {
          term = get_annos_0_0.instance.invoke(context, term);
        }
        if(term != null)
        {
          {
            lifted318 lifted318_0 = new lifted318();
lifted318_0.j_691 = j_691;
            term = getfirst_1_0.instance.invoke(context, term, lifted318_0);
          }
          if(term != null)
          {
            {
              // The result is a child of the selected annotation, not the annotation itself.
              term = get_first_child_0_0.instance.invoke(context, term);
            }
            if(term != null)
            {
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Fail
    {
      context.popOnFailure();
      return null;
    }
  }

}
