/*
 * Decides whether a value may pass from one type to another and returns the value unchanged when
 * it may. The input must be a tuple ((fromType, toType), value). The checks run in order, and the
 * first one that succeeds returns the value; if none succeeds, the strategy fails with null. A
 * check succeeds when the two types are equal, or when the pair is one of eight ordered pairs that
 * link string with date, int, url or text in either direction. These names are compared by exact,
 * case-sensitive string equality. If no check matches but has$Upper_0_0 succeeds on either name,
 * both names are lower-cased and invoke calls itself on the rebuilt tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * All work happens in invoke, which callers reach through the static instance field.
 */
public class prim$Value$Migration_0_0 extends Strategy
{ 

  /**
   * Shared instance through which callers reach this strategy; invoke's recursive retry calls the
   * current object directly, not through this field.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  
/**
 * Returns the value part of the input, the same term object, or null on failure. It never builds a
 * converted value. A term that is not a two-element tuple whose first element is also a
 * two-element tuple fails every check. Example: (("int","string"), v) passes the int-to-string
 * check and returns v.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
    // The factory is used only to rebuild the tuple for the lower-case retry. The pushed name
    // labels this call on the context's trace stack, so every return path must pair it with
    // exactly one popOnSuccess or popOnFailure.
    ITermFactory termFactory = context.getFactory();context.push("primValueMigration_0_0");
    // lowerFirst and lowerSecond hold the lower-cased type names between the two steps of the
    // retry. They are assigned inside the conditional expression, read when the new tuple is
    // built, and overwritten in the second pass.
    IStrategoTerm lowerFirst = null;
    IStrategoTerm lowerSecond = null;
    // same source and target type: the value is kept as it is
IStrategoTerm
      result =
        (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(1) != term.getSubterm(0).getSubterm(0) && !term.getSubterm(0).getSubterm(0).match(term.getSubterm(0).getSubterm(1)))) ? null : term.getSubterm(1));
    // A non-null result means a check matched; returning at once keeps later checks from running.
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // compatible type pairs: the value is kept as it is
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"date".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // Same two names as the previous check with from and to swapped, since each pair is listed
    // once per direction.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"date".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // The getTermType test runs before the cast to IStrategoString. A type term that is not a
    // string term, such as a constructor application, therefore fails these checks quietly instead
    // of throwing ClassCastException.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"int".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"int".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // The url and text pairs have the same shape and, like the others, only ever pair a name with
    // string, never with each other.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"url".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"url".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"text".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // Last fixed pair; when none of the nine checks so far has matched, control moves to the
    // lower-case retry.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"text".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // a type name contains upper case: retry with both type names lower-cased
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : ((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2)
           ? null
           : (has$Upper_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(0)) == null && has$Upper_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(1)) == null)
           ? null
           : (lowerFirst = lower_case_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(0))) == null
           ? null
           : (lowerSecond = lower_case_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(1))) == null
           ? null
           : invoke(context, termFactory.makeTuple(termFactory.makeTuple(lowerFirst, lowerSecond), term.getSubterm(1))));
    // Worked example: (("String","Date"), v) fails the equality check and every fixed pair,
    // because "String" differs from "string". has$Upper_0_0 succeeds, lower_case_0_0 gives
    // "string" and "date", and the recursive call matches the string-to-date check and returns v,
    // which is then returned here.
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // the same rules are tried a second time
    result =
        (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(1) != term.getSubterm(0).getSubterm(0) && !term.getSubterm(0).getSubterm(0).match(term.getSubterm(0).getSubterm(1)))) ? null : term.getSubterm(1));
    // Like the first equality check, this tests reference identity first and falls back to match.
    // Two distinct but structurally equal type terms, for example two separate "int" string terms,
    // therefore still count as equal.
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"date".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"date".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"int".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"int".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"url".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // Names are compared as whole exact strings, so a name with extra characters, e.g. " string",
    // fails every pair and is not trimmed by any step here.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"url".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"text".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : (((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2) || (term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.STRING || !"text".equals(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue()) || term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)term.getSubterm(0).getSubterm(1)).stringValue()))) ? null : term.getSubterm(1));
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // As in the first pass, the retry runs only when the input has the nested tuple shape and
    // has$Upper_0_0 succeeds on at least one type name. If lower_case_0_0 or the recursive call
    // fails, result stays null.
    result =
      (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
           ? null
           : ((term.getSubterm(0).getTermType() != IStrategoTerm.TUPLE || term.getSubterm(0).getSubtermCount() != 2)
           ? null
           : (has$Upper_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(0)) == null && has$Upper_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(1)) == null)
           ? null
           : (lowerFirst = lower_case_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(0))) == null
           ? null
           : (lowerSecond = lower_case_0_0.instance.invoke(context, term.getSubterm(0).getSubterm(1))) == null
           ? null
           : invoke(context, termFactory.makeTuple(termFactory.makeTuple(lowerFirst, lowerSecond), term.getSubterm(1))));
    // The recursive call pushes and pops its own frame, so only this call's frame is popped here.
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    // Reached when no check matched, e.g. (("int","date"), v): the types differ, no fixed pair
    // lists them, and, if has$Upper_0_0 fails on both names, the retry is skipped.
    context.popOnFailure();
    return null;
  }
}
