/*
 * Converts a pair of a value and its declared type into a string term by trying one rule after
 * another and returning the result of the first that succeeds. Primitive types named "string" go
 * through string$To$S$Q$L$String_0_0, "int" through make_string_0_0, and "bool" becomes one of two
 * constants. Several other type names are rebuilt with editor_2.constPrimType0 as their type and
 * converted again by recursion. Type names with upper case letters are lowered and retried, and a
 * DeclType type falls back to the string conversion. Every return path matches the context.push
 * with one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy
{ 
  /**
   * Shared instance through which other strategies call this one; the class keeps no per-call
   * state in fields.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  /**
   * Expects a 2-tuple (value, type) and returns the converted term, or null when no rule matches,
   * in which case the frame has already been popped with popOnFailure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The pushed frame name is what the stack-trace primitives report, so it must be popped on
    // every return path.
    context.push("valueToString_0_0");
    // Kept so each rule can restart from the untouched input, because a failed attempt leaves term
    // set to null.
    IStrategoTerm original = term;
    // A successful rule breaks out to the shared popOnSuccess; falling through every rule ends in
    // the DeclType check, so the order of the rules decides which one wins.
    matched:
    {
      // (value, PrimType(Name("string")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        // Constructors are compared by identity, so the type term must be built from the same
        // editor_2 constructor objects for any rule to match.
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) nameString).stringValue()))
            {
              // Only the value is passed on, not the tuple; a null result means this rule failed
              // and the later rules are tried.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
              if (term != null)
                break matched;
            }
          }
        }
      }
      // Restores the input after a failed attempt; without it the next tuple test would run on
      // null.
      term = original;
      // String-like types are converted as "string"
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) nameString).stringValue()))
            {
              // Keeps the value but swaps the type for editor_2.constPrimType0; for (v,
              // PrimType(Name("date"))) the result is whatever the recursive call returns for (v,
              // constPrimType0), and a failed recursion lets the next rule run.
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) nameString).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      // (value, PrimType(Name("int")))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) nameString).stringValue()))
            {
              // The value is handed to make_string_0_0 as it is, with no check of its term type;
              // if that call fails, the bool and later rules are still tried.
              term = make_string_0_0.instance.invoke(context, value);
              if (term != null)
                break matched;
            }
          }
        }
      }
      term = original;
      // (value, PrimType(Name("bool"))): "0" and "false" (any case) map to one constant, everything else to the other
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) nameString).stringValue()))
            {
              IStrategoTerm boolString;
              // A string "0" skips lower-casing and goes straight to const239.
              if (value.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) value).stringValue()))
              {
                // A null from lower_case_0_0, for instance when the value is not a string, does
                // not fail the rule; it selects const240. Traced: "FALSE" lowers to "false" and
                // gives const239, "yes" gives const240.
                term = lower_case_0_0.instance.invoke(context, value);
                if (term == null || term.getTermType() != IStrategoTerm.STRING
                    || !"false".equals(((IStrategoString) term).stringValue()))
                {
                  boolString = editor_2.const240;
                }
                else
                {
                  boolString = editor_2.const239;
                }
              }
              else
              {
                boolString = editor_2.const239;
              }
              term = boolString;
              // Once the type is bool this rule always succeeds, so no later rule ever sees a bool
              // type.
              break matched;
            }
          }
        }
      }
      term = original;
      // Type names with upper case letters are retried in lower case
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor())
          {
            IStrategoTerm nameString = typeName.getSubterm(0);
            // has$Upper_0_0 serves only as a test; its result is discarded and the original name
            // string is lowered next.
            term = has$Upper_0_0.instance.invoke(context, nameString);
            if (term != null)
            {
              term = lower_case_0_0.instance.invoke(context, nameString);
              if (term != null)
              {
                // Rebuilds PrimType(Name(lowered)) around the original value, so (v,
                // PrimType(Name("Int"))) is retried as (v, PrimType(Name("int"))); if the
                // recursive call fails, the DeclType check below still runs.
                term = termFactory.makeTuple(new IStrategoTerm[]{value,
                    termFactory.makeAppl(editor_2._consPrimType_1,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                    new IStrategoTerm[]{term})})});
                term = invoke(context, term);
                if (term != null)
                  break matched;
              }
            }
          }
        }
      }
      // Last rule: it returns directly on a mismatch because no rule follows it.
      term = original;
      // (value, DeclType(_))
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // The assignment inside the condition stores the conversion result, which is returned after
      // the block when it is not null.
      if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) type).getConstructor()
          || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through a break with a non-null term or after the DeclType rule succeeded.
    context.popOnSuccess();
    return term;
  }
}
