/*
 * Extends a Type term whose second field is None with the attributes of its subtypes. The subtypes
 * of the term are fetched from the types argument with get$Sub$Types, each is mapped through
 * type$Atts, and the resulting lists are flattened. The constant list constCons57, the type's own
 * attributes and the subtype attributes are then concatenated in that order and passed to make_set
 * with lifted908, which reads types through a shared reference. The result is Type(name, None,
 * merged). Any failure in this chain is reported with the stack frame names and makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initialTypes)
  {
    ITermFactory termFactory = context.getFactory();
    // types is wrapped in a TermReference so that lifted908 reads the same value this method was
    // given.
    TermReference types = new TermReference(initialTypes);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm name = null;
    IStrategoTerm attributes = null;
    IStrategoTerm merged = null;
    IStrategoTerm original = null;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        name = term.getSubterm(0);
        IStrategoTerm superType = term.getSubterm(1);
        // Only a Type whose second field is the None application is handled; any other second
        // field fails.
        if(superType.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
          {
            attributes = term.getSubterm(2);
            original = term;
            IStrategoTerm saved = term;
            IStrategoTerm subTypeAttributes = null;
            // get$Sub$Types receives the whole Type term and not just its name.
            term = get$Sub$Types_0_1.instance.invoke(context, term, types.value);
            l1: {
              if(term != null)
              {
                // type$Atts yields one list per subtype, and concat flattens them, e.g. [[b], [c,
                // d]] becomes [b, c, d].
                term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
                if(term != null)
                {
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    subTypeAttributes = term;
                    // Builds the three-part list [constCons57, attributes, subTypeAttributes];
                    // concat keeps that order, so own attributes [a] and subtype attributes [b, c]
                    // give the elements of constCons57 followed by a, b, c.
                    term = termFactory.makeListCons(editor_2.constCons57, termFactory.makeListCons(attributes, termFactory.makeListCons(subTypeAttributes, (IStrategoList) editor_2.constNil0)));
                    term = concat_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      lifted908 setMaker = new lifted908();
                      setMaker.r_471 = types;
                      term = make_set_1_0.instance.invoke(context, term, setMaker);
                      if(term != null)
                      {
                        merged = term;
                        break l1;
                      }
                    }
                  }
                }
              }
              // report the failure together with the current stack frames
              term = saved;
              IStrategoTerm failed = null;
              IStrategoTerm frames = null;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const364, frames);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            // A failure report that returns normally still leaves merged null, so the method fails
            // below.
            term = original;
            if(merged != null)
            {
              // constNone0 is put back as the second field, which matches the None the input was
              // required to have.
              term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{name, editor_2.constNone0, merged});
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
