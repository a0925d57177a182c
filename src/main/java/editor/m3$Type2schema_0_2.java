/*
 * Turns a type term into a schema result: either a string built by concatenation or a fixed
 * constant term, with the rule chosen by the primitive type's name. invoke tries its PrimType
 * rules one after another. When a rule fails it puts back the original term so the next rule can
 * test it, and the first rule that yields a result leaves through break success. Email, Secret,
 * URL, WikiText and Num swap in a fixed PrimType constant and call invoke again, so they produce
 * whatever that constant's rule produces. String and Text also read the attributes term, and a
 * DeclType term maps to one constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;
import test.get$Att$Ann$Value_0_1;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  
  /**
   * Shared instance that other strategies use to call this one; the recursive rules below call
   * invoke on it directly.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();
  

  /**
   * The rules read attributes for the length and collation lookups; param is only passed along on
   * the recursive calls. Returns null when no rule applies, and every exit pops the frame pushed
   * at the start exactly once.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param, IStrategoTerm attributes)
  {
    ITermFactory factory = context.getFactory();
    context.push("m3Type2schema_0_2");
    // Kept so each failed rule can put term back before the next rule inspects it.
    IStrategoTerm original = term;
    // cons is null for strings, lists and other non-application terms, so every PrimType test and
    // the DeclType test fail for them and invoke returns null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Any rule that produces a result breaks out of this block to the single popOnSuccess; if
    // every rule falls through, control reaches the DeclType check.
    success:
    {
      // String rule: matches PrimType(Name("String")) and builds its result from a length
      // attribute and a collation.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm primType = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm name = term.getSubterm(0);
        // Breaking out of stringCase gives up on this rule only; term is reset to original below
        // and the next rule is tried.
        stringCase:
        {
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)nameString).stringValue()))
            {
              primType = term;
              // Looks up the attribute stored under key const423; when the lookup fails, const424
              // is used as the default length.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attributes, editor_2.const423);
              if (term == null)
              {
                term = editor_2.const424;
              }
              length = term;
              // When no collation is found, the failure is reported, but collation stays null, so
              // the check further down ends the rule without a result even if the report returns
              // normally.
              term = m3$Collation2schema_0_0.instance.invoke(context, attributes);
              if (term == null)
              {
                // no collation: report the failure together with the current stack trace
                term = primType;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                {
                  break stringCase;
                }
                term = report_with_failure_0_2.instance.invoke(context, primType, editor_2.const425, term);
                if (term == null)
                {
                  break stringCase;
                }
              }
              else
              {
                collation = term;
              }
              term = primType;
              if (length != null)
              {
                // try keeps the length unchanged when int_to_string fails, so a length that is
                // already a string passes through and only an integer is converted, e.g. 255
                // becomes "255".
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if (term != null)
                {
                  lengthString = term;
                  term = primType;
                  if (collation != null)
                  {
                    // Builds the list const428, length string, const427, collation, followed by
                    // the elements of constCons78, then joins it into one string; if the
                    // concatenation fails, the rule falls through.
                    term = factory.makeListCons(editor_2.const428, factory.makeListCons(lengthString, factory.makeListCons(editor_2.const427, factory.makeListCons(collation, (IStrategoList)editor_2.constCons78))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        // Puts back the original PrimType so the next rule starts from the input term.
        term = original;
      }
      // Email rule: invoke runs again on constPrimType2, so Email's result is whatever that
      // constant's rule returns; if that fails, the next rule is tried.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)nameString).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null)
            {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          // Secret follows the same path as Email and rewrites to the same constPrimType2.
          if (nameString.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)nameString).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null)
            {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          // URL also rewrites to constPrimType2, like Email and Secret.
          if (nameString.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)nameString).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null)
            {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          // Bool yields the fixed const429 without reading the attributes.
          if (nameString.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)nameString).stringValue()))
          {
            term = editor_2.const429;
            break success;
          }
        }
        term = original;
      }
      // Text rule: like String but with no length, so it reads only the collation.
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm collation = null;
        IStrategoTerm primType = null;
        IStrategoTerm name = term.getSubterm(0);
        textCase:
        {
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm nameString = name.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue()))
            {
              primType = term;
              // As in the String rule, a missing collation is reported and then leaves collation
              // null, so the rule ends without a result.
              term = m3$Collation2schema_0_0.instance.invoke(context, attributes);
              if (term == null)
              {
                // no collation: report the failure together with the current stack trace
                term = primType;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                {
                  break textCase;
                }
                term = report_with_failure_0_2.instance.invoke(context, primType, editor_2.const425, term);
                if (term == null)
                {
                  break textCase;
                }
              }
              else
              {
                collation = term;
              }
              term = primType;
              if (collation != null)
              {
                // Joins const430, the collation and whatever constNil0 holds into one string.
                term = factory.makeListCons(editor_2.const430, factory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break success;
                }
              }
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          // WikiText rewrites to constPrimType3 and is handled by that constant's rule.
          if (nameString.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)nameString).stringValue()))
          {
            term = invoke(context, editor_2.constPrimType3, param, attributes);
            if (term != null)
            {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)nameString).stringValue()))
          {
            // DateTime and Date each map straight to their own constants, const432 and const433.
            term = editor_2.const432;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)nameString).stringValue()))
          {
            term = editor_2.const433;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)nameString).stringValue()))
          {
            // Int maps directly to const434.
            term = editor_2.const434;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Num".equals(((IStrategoString)nameString).stringValue()))
          {
            // Num rewrites to constPrimType1 and uses that constant's rule.
            term = invoke(context, editor_2.constPrimType1, param, attributes);
            if (term != null)
            {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)nameString).stringValue()))
          {
            // Image and File both map to the same constant, const435.
            term = editor_2.const435;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1)
      {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          IStrategoTerm nameString = name.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)nameString).stringValue()))
          {
            term = editor_2.const435;
            break success;
          }
        }
        term = original;
      }
      // Reached only when no PrimType rule succeeded. A PrimType with an unlisted name fails here
      // because its constructor is not DeclType, while any DeclType term, whatever its subterm,
      // yields const436.
      if (cons != editor_2._consDeclType_1)
      {
        context.popOnFailure();
        return null; 
      }
      term = editor_2.const436;
    }
    context.popOnSuccess();
    return term; 
  }
}
