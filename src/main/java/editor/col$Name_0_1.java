/*
 * Builds a column name string from an Att term, choosing the rule by the shape of its type. For
 * Att(Name(name), PrimType(Name(typeName)), ...), a name equal to const124 or const125 is returned
 * unchanged. Otherwise const127 is prepended to name, and constCons38 is also appended when
 * typeName equals const445 or const135. For Att(Name(name), DeclType(...), ...), a name equal to
 * const83 yields const83; otherwise an annotation value read by get$Att$Ann$Value_0_1 is joined
 * before const127 and name. Any other input fails with null, and the third Att element is never
 * read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.get$Att$Ann$Value_0_1;

public  class col$Name_0_1 extends Strategy 
{ 
  /**
   * Shared instance; the class has no fields of its own, so callers reuse this one object.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
  {
    ITermFactory factory = context.getFactory();
    // Pushes a frame name on the context's trace stack; each return below pops it with
    // popOnSuccess or popOnFailure, so the stack stays balanced.
    context.push("colName_0_1");
    // Kept so the DeclType case can match the unchanged input after the PrimType case has
    // overwritten term.
    IStrategoTerm original = term;
    // Null for terms that are not applications, so a string or list input fails both constructor
    // tests and returns null.
    IStrategoConstructor cons = (term.getTermType () == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor () : (IStrategoConstructor) null);
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm result = null;
      IStrategoTerm nameTerm = term.getSubterm (0);
      // Att(Name(name), PrimType(Name(typeName)), ...)
      primMatch:
      {
        if(nameTerm.getTermType () == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor ())
        {
          IStrategoTerm name = nameTerm.getSubterm (0);
          IStrategoTerm typeTerm = term.getSubterm (1);
          if(typeTerm.getTermType () == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor ())
          {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm (0);
            if(typeNameTerm.getTermType () == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor ())
            {
              IStrategoTerm typeName = typeNameTerm.getSubterm (0);
              IStrategoTerm att = term;
              computed:
              {
                // eq_0_0 on a pair succeeds only when both elements are equal; a null result moves
                // on to the comparison with the second constant.
                term = factory.makeTuple (new IStrategoTerm [] {name, editor_2.const124});
                term = eq_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = factory.makeTuple (new IStrategoTerm [] {name, editor_2.const125});
                  term = eq_0_0.instance.invoke(context, term);
                }
                if(term != null)
                {
                  // The attribute name itself becomes the column name, with no prefix.
                  result = name;
                  break computed;
                }
                suffixed:
                {
                  // A type name equal to either constant goes to the build with the constCons38
                  // suffix; any other type name builds only the prefixed name.
                  term = factory.makeTuple (new IStrategoTerm [] {typeName, editor_2.const445});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = factory.makeTuple (new IStrategoTerm [] {typeName, editor_2.const135});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      // The list [const127, name] is joined in order by concat_strings_0_0.
                      term = factory.makeListCons (editor_2.const127, factory.makeListCons (name, (IStrategoList) editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        // Leaving this block skips the suffixed build and goes straight to the
                        // trace report.
                        break suffixed;
                      }
                      result = term;
                      break computed;
                    }
                  }
                  // Joins [const127, name | constCons38], giving the prefixed name followed by the
                  // strings in constCons38.
                  term = factory.makeListCons (editor_2.const127, factory.makeListCons (name, (IStrategoList) editor_2.constCons38));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    result = term;
                    break computed;
                  }
                }
                // Reached only when no column name was built; the frame names are handed to
                // report_with_failure_0_2 with message const446.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break primMatch;
                }
                IStrategoTerm frames = term;
                // Whether the report returns a term or null, result stays null, so control reaches
                // the DeclType case with the original term, where a PrimType input then fails.
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const446, frames);
                if(term == null)
                {
                  break primMatch;
                }
              }
              if(result != null)
              {
                context.popOnSuccess ();
                return result;
              }
            }
          }
        }
      }
      // Restores the input so the DeclType match reads the Att, not a leftover intermediate term.
      term = original;
    }
    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure ();
      return null;
    }
    // Att(Name(name), DeclType(...), ...)
    IStrategoTerm nameTerm = term.getSubterm (0);
    if(nameTerm.getTermType () != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor ())
    {
      context.popOnFailure ();
      return null;
    }
    IStrategoTerm name = nameTerm.getSubterm (0);
    IStrategoTerm typeTerm = term.getSubterm (1);
    if(typeTerm.getTermType () != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) typeTerm).getConstructor ())
    {
      context.popOnFailure ();
      return null;
    }
    IStrategoTerm att = term;
    IStrategoTerm result = null;
    // A name equal to const83 short-circuits, and const83 itself becomes the result in the else
    // branch.
    term = factory.makeTuple (new IStrategoTerm [] {name, editor_2.const83});
    term = eq_0_0.instance.invoke(context, term);
    computed:
    {
      if(term == null)
      {
        // Reads the annotation keyed by const418 from the whole Att; for example, a value "p" with
        // name "x" joins to "p", then const127, then "x".
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const418);
        if(term != null)
        {
          IStrategoTerm path = term;
          term = factory.makeListCons (path, factory.makeListCons (editor_2.const127, factory.makeListCons (name, (IStrategoList) editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            result = term;
            break computed;
          }
        }
        // With no annotation, or a failed join, a trace is reported and the strategy fails; a
        // successful report still leaves result null, which the check below turns into a failure.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure ();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const446, frames);
        if(term == null)
        {
          context.popOnFailure ();
          return null;
        }
      }
      else
      {
        result = editor_2.const83;
      }
    }
    // Catches the path where the report succeeded but no name was computed.
    if(result == null)
    {
      context.popOnFailure ();
      return null;
    }
    context.popOnSuccess ();
    return result;
  }

}
