/*
 * Turns an attribute term built with acodaTest._consAtt_3 into a schema fragment, handling two
 * cases in order. For a singular attribute it renders the column name and type as strings, escapes
 * each and joins them with fixed pieces into one string, returning it paired with constNil0.
 * Otherwise it handles a plural attribute: it matches the attribute's parts, looks up table,
 * annotation and connection-table data plus a key length, then hands these shared references to a
 * fragment strategy that binds the result. The output is then the tuple (const6, [result]). Each
 * step that fails triggers a stack-trace based failure report before giving up.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_2 extends Strategy 
{ 

  /**
   * Shared singleton, so callers invoke the strategy through this field instead of creating new
   * instances.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm scope, IStrategoTerm col)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t = null;
    // Pushes a frame name for stack traces; every return below is preceded by popOnSuccess or
    // popOnFailure so the context stack stays balanced.
    context.push("m3Component2schema_0_2");
    t = original;
    IStrategoTerm colName = null;
    IStrategoTerm compRole = null;
    IStrategoTerm compAnns = null;
    IStrategoTerm colType = null;
    IStrategoTerm component = null;
    IStrategoTerm escapedName = null;
    // Singular component: a single column with its type
    l1:
    {
      // Any non-matching term skips the singular case and reaches the plural case, which repeats
      // this check and fails there.
      if (t.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl) t).getConstructor())
      {
        compRole = t.getSubterm(1);
        compAnns = t.getSubterm(2);
        component = t;
        // is$Singular only acts as a guard; its result is discarded and t is reset to the
        // attribute term.
        t = is$Singular_0_0.instance.invoke(context, t);
        if (t == null) break l1;
        t = component;
        // Unlike the plural case, the column name is looked up from original and scope only,
        // without col.
        t = col$Name_0_1.instance.invoke(context, original, scope);
        l2:
        {
          if (t != null)
          {
            colName = t;
            t = m3$Type2schema_0_2.instance.invoke(context, compRole, scope, compAnns);
            if (t != null)
            {
              colType = t;
              break l2;
            }
          }
          // Reached when the name or the type lookup fails; a failure report is made, but if it
          // returns a term, the null checks on colName and colType below still send control to the
          // plural case. Example: name found but type missing gives colName set, colType null, so
          // the check before the type conversion breaks out.
          t = component;
          IStrategoTerm failure = t;
          t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (t == null) break l1;
          IStrategoTerm frames = t;
          t = report_with_failure_0_2.instance.invoke(context, failure, acodaTest.const161, frames);
          if (t == null) break l1;
        }
        t = component;
        if (colName == null) break l1;
        t = colName;
        // Convert the column name to a string
        IStrategoTerm nameValue = t;
        // Converts the name to a string by trying, in order, concatenating a list of strings,
        // keeping it if already a string, int_to_string and real_to_string; only when all fail is
        // a failure reported.
        t = concat_strings_0_0.instance.invoke(context, t);
        if (t == null)
        {
          t = nameValue;
          t = is_string_0_0.instance.invoke(context, t);
          if (t == null)
          {
            t = nameValue;
            t = int_to_string_0_0.instance.invoke(context, t);
            if (t == null)
            {
              t = nameValue;
              t = real_to_string_0_0.instance.invoke(context, t);
              if (t == null)
              {
                t = nameValue;
                t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
                // A missing, non-list or empty frame list abandons the singular case rather than
                // reporting.
                if (t == null || t.getTermType() != IStrategoTerm.LIST || ((IStrategoList) t).isEmpty()) break l1;
                // tail drops the first frame name before the list is passed to the report.
                IStrategoTerm callers = ((IStrategoList) t).tail();
                // If the report yields a term, that term, not a string built from the name, is
                // what continues into the escaping step.
                t = report_failure_0_2.instance.invoke(context, callers, acodaTest.const164, nameValue);
                if (t == null) break l1;
              }
            }
          }
        }
        // Replaces occurrences of const14 in the name string with const173 via string_replace.
        t = string_replace_0_2.instance.invoke(context, t, acodaTest.const14, acodaTest.const173);
        if (t == null) break l1;
        escapedName = t;
        t = component;
        if (colType == null) break l1;
        t = colType;
        // Convert the column type to a string
        IStrategoTerm typeValue = t;
        // Same string-conversion chain as for the name, applied to the column type.
        t = concat_strings_0_0.instance.invoke(context, t);
        if (t == null)
        {
          t = typeValue;
          t = is_string_0_0.instance.invoke(context, t);
          if (t == null)
          {
            t = typeValue;
            t = int_to_string_0_0.instance.invoke(context, t);
            if (t == null)
            {
              t = typeValue;
              t = real_to_string_0_0.instance.invoke(context, t);
              if (t == null)
              {
                t = typeValue;
                t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (t == null || t.getTermType() != IStrategoTerm.LIST || ((IStrategoList) t).isEmpty()) break l1;
                IStrategoTerm callers = ((IStrategoList) t).tail();
                t = report_failure_0_2.instance.invoke(context, callers, acodaTest.const164, typeValue);
                if (t == null) break l1;
              }
            }
          }
        }
        // The type is escaped with const24 as replacement, unlike the name, which uses const173.
        t = string_replace_0_2.instance.invoke(context, t, acodaTest.const14, acodaTest.const24);
        if (t == null) break l1;
        // Builds the four-element list [const174, escapedName, const184, escaped type] and
        // concatenates it into one string.
        t = termFactory.makeListCons(acodaTest.const174,
            termFactory.makeListCons(escapedName,
            termFactory.makeListCons(acodaTest.const184,
            termFactory.makeListCons(t, (IStrategoList) acodaTest.constNil0))));
        t = concat_strings_0_0.instance.invoke(context, t);
        if (t == null) break l1;
        // The string gets an empty annotation list and is paired with constNil0 in a 2-tuple.
        t = termFactory.makeTuple(new IStrategoTerm[]{termFactory.annotateTerm(t,
            Term.checkListAnnos(termFactory, acodaTest.constNil0)), acodaTest.constNil0});
        context.popOnSuccess();
        return t;
      }
    }
    // Plural component: built through a connection table
    t = original;
    // Each reference starts unbound (null); binding sets it the first time, and a later binding
    // succeeds only if the new term is identical or matches the bound one.
    TermReference annotationValue = new TermReference();
    TermReference attName = new TermReference();
    TermReference keyLength = new TermReference();
    TermReference tableName = new TermReference();
    TermReference connectionColNames = new TermReference();
    TermReference connectionTableName = new TermReference();
    TermReference attAnns = new TermReference();
    TermReference result = new TermReference();
    // t was reset to original, so the constructor must be checked again here.
    if (t.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl) t).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The first subterm must be a Name/1 term; its single argument is bound to attName.
    IStrategoTerm nameTerm = t.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if (attName.value == null)
    {
      attName.value = nameTerm.getSubterm(0);
    }
    else if (attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declType = t.getSubterm(1);
    // The second subterm must be a DeclType/1 whose argument is itself a Name/1 term; that inner
    // name is checked but not bound.
    if (declType.getTermType() != IStrategoTerm.APPL || acodaTest._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeName = declType.getSubterm(0);
    if (declTypeName.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl) declTypeName).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if (attAnns.value == null)
    {
      attAnns.value = t.getSubterm(2);
    }
    else if (attAnns.value != t.getSubterm(2) && !attAnns.value.match(t.getSubterm(2)))
    {
      context.popOnFailure();
      return null;
    }
    // is$Plural is a further guard; any failure up to here fails the whole strategy without a
    // report.
    t = is$Plural_0_0.instance.invoke(context, t);
    if (t == null)
    {
      context.popOnFailure();
      return null;
    }
    t = original;
    t = table$Name_0_2.instance.invoke(context, original, scope, col);
    // Any failure inside the inner block jumps to the failure report below; a successful fragment
    // call breaks out of the outer block and skips it.
    l3:
    {
      l4:
      {
        if (t == null) break l4;
        if (tableName.value == null)
        {
          tableName.value = t;
        }
        else if (tableName.value != t && !tableName.value.match(t))
        {
          break l4;
        }
        // The type name from col is only tested for success; its value is not kept.
        t = type$Name_0_0.instance.invoke(context, col);
        if (t == null) break l4;
        // The annotation value for const204 must exist and is bound to annotationValue for the
        // fragment.
        t = get$Att$Ann$Value_0_1.instance.invoke(context, original, acodaTest.const204);
        if (t == null) break l4;
        if (annotationValue.value == null)
        {
          annotationValue.value = t;
        }
        else if (annotationValue.value != t && !annotationValue.value.match(t))
        {
          break l4;
        }
        t = connection$Table$Col$Names_0_2.instance.invoke(context, original, scope, col);
        // The connection-table lookup must yield exactly a 2-tuple: connection table name first,
        // connection column names second.
        if (t == null || t.getTermType() != IStrategoTerm.TUPLE || t.getSubtermCount() != 2) break l4;
        if (connectionTableName.value == null)
        {
          connectionTableName.value = t.getSubterm(0);
        }
        else if (connectionTableName.value != t.getSubterm(0) && !connectionTableName.value.match(t.getSubterm(0)))
        {
          break l4;
        }
        if (connectionColNames.value == null)
        {
          connectionColNames.value = t.getSubterm(1);
        }
        else if (connectionColNames.value != t.getSubterm(1) && !connectionColNames.value.match(t.getSubterm(1)))
        {
          break l4;
        }
        t = original;
        // Key length: from the annotation if present, otherwise derived from the attribute type
        t = get$Att$Ann$Value_0_1.instance.invoke(context, original, acodaTest.const181);
        l5:
        {
          l6:
          {
            if (t == null) break l6;
            IStrategoTerm lengthValue = t;
            t = concat_strings_0_0.instance.invoke(context, t);
            if (t == null)
            {
              t = lengthValue;
              t = is_string_0_0.instance.invoke(context, t);
              if (t == null)
              {
                t = lengthValue;
                t = int_to_string_0_0.instance.invoke(context, t);
                if (t == null)
                {
                  t = lengthValue;
                  t = real_to_string_0_0.instance.invoke(context, t);
                  if (t == null)
                  {
                    t = lengthValue;
                    t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (t == null || t.getTermType() != IStrategoTerm.LIST || ((IStrategoList) t).isEmpty()) break l6;
                    IStrategoTerm callers = ((IStrategoList) t).tail();
                    t = report_failure_0_2.instance.invoke(context, callers, acodaTest.const164, lengthValue);
                    if (t == null) break l6;
                  }
                }
              }
            }
            // The annotation value is escaped like the column name, with const14 replaced by
            // const173.
            t = string_replace_0_2.instance.invoke(context, t, acodaTest.const14, acodaTest.const173);
            if (t == null) break l6;
            // Concatenates const37, the escaped value and the elements of constCons16 into a
            // single string.
            t = termFactory.makeListCons(acodaTest.const37,
                termFactory.makeListCons(t, (IStrategoList) acodaTest.constCons16));
            t = concat_strings_0_0.instance.invoke(context, t);
            if (t == null) break l6;
            t = termFactory.annotateTerm(t, Term.checkListAnnos(termFactory, acodaTest.constNil0));
            break l5;
          }
          // Fallback path: att$Type gives the attribute's type, and suitable$Key$Length$Braced
          // turns it into the key length; failure here goes to the report.
          t = att$Type_0_0.instance.invoke(context, original);
          if (t == null) break l4;
          t = suitable$Key$Length$Braced_0_0.instance.invoke(context, t);
          if (t == null) break l4;
        }
        if (keyLength.value == null)
        {
          keyLength.value = t;
        }
        else if (keyLength.value != t && !keyLength.value.match(t))
        {
          break l4;
        }
        // The fragment receives the references bound above and result, plus fresh unbound
        // references for its own work; it is invoked on t, which at that point holds the key
        // length.
        m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
        fragment.s_462 = annotationValue;
        fragment.t_462 = new TermReference();
        fragment.u_462 = attName;
        fragment.v_466 = new TermReference();
        fragment.w_466 = new TermReference();
        fragment.t_466 = new TermReference();
        fragment.u_466 = new TermReference();
        fragment.n_471 = new TermReference();
        fragment.d_467 = new TermReference();
        fragment.e_467 = new TermReference();
        fragment.b_467 = new TermReference();
        fragment.c_467 = new TermReference();
        fragment.o_471 = new TermReference();
        fragment.v_462 = keyLength;
        fragment.l_467 = new TermReference();
        fragment.m_467 = new TermReference();
        fragment.j_467 = new TermReference();
        fragment.k_467 = new TermReference();
        fragment.p_471 = new TermReference();
        fragment.k_471 = new TermReference();
        fragment.l_471 = new TermReference();
        fragment.m_471 = new TermReference();
        fragment.j_471 = new TermReference();
        fragment.i_471 = new TermReference();
        fragment.w_462 = tableName;
        fragment.t_467 = new TermReference();
        fragment.u_467 = new TermReference();
        fragment.r_467 = new TermReference();
        fragment.s_467 = new TermReference();
        fragment.z_471 = new TermReference();
        fragment.b_468 = new TermReference();
        fragment.c_468 = new TermReference();
        fragment.z_467 = new TermReference();
        fragment.a_468 = new TermReference();
        fragment.a_472 = new TermReference();
        fragment.x_462 = connectionColNames;
        fragment.j_468 = new TermReference();
        fragment.k_468 = new TermReference();
        fragment.h_468 = new TermReference();
        fragment.i_468 = new TermReference();
        fragment.b_472 = new TermReference();
        fragment.y_462 = connectionTableName;
        fragment.t_468 = new TermReference();
        fragment.u_468 = new TermReference();
        fragment.r_468 = new TermReference();
        fragment.s_468 = new TermReference();
        fragment.c_472 = new TermReference();
        fragment.z_462 = new TermReference();
        fragment.b_469 = new TermReference();
        fragment.c_469 = new TermReference();
        fragment.z_468 = new TermReference();
        fragment.a_469 = new TermReference();
        fragment.d_472 = new TermReference();
        fragment.a_463 = new TermReference();
        fragment.j_469 = new TermReference();
        fragment.k_469 = new TermReference();
        fragment.h_469 = new TermReference();
        fragment.i_469 = new TermReference();
        fragment.e_472 = new TermReference();
        fragment.b_463 = attAnns;
        fragment.c_463 = new TermReference();
        fragment.d_463 = new TermReference();
        fragment.u_469 = new TermReference();
        fragment.v_469 = new TermReference();
        fragment.s_469 = new TermReference();
        fragment.t_469 = new TermReference();
        fragment.f_472 = new TermReference();
        fragment.s_471 = new TermReference();
        fragment.t_471 = new TermReference();
        fragment.u_471 = new TermReference();
        fragment.v_471 = new TermReference();
        fragment.w_471 = new TermReference();
        fragment.x_471 = new TermReference();
        fragment.y_471 = new TermReference();
        fragment.r_471 = new TermReference();
        fragment.q_471 = new TermReference();
        fragment.e_463 = result;
        t = fragment.invoke(context, t);
        // Success leaves result bound by the fragment, the only code here that receives that
        // reference.
        if (t != null) break l3;
      }
      // Reports the failure on the original term; if the report returns a term, control continues
      // to the result check, which fails unless result was bound.
      t = original;
      IStrategoTerm failure = t;
      t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (t == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = t;
      t = report_with_failure_0_2.instance.invoke(context, failure, acodaTest.const161, frames);
      if (t == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    t = original;
    // Without a bound result there is nothing to return, so the strategy fails.
    if (result.value == null)
    {
      context.popOnFailure();
      return null;
    }
    // The plural output is the tuple (const6, [result]), a one-element list holding the fragment's
    // result.
    t = termFactory.makeTuple(new IStrategoTerm[]{acodaTest.const6,
        termFactory.makeListCons(result.value, (IStrategoList) acodaTest.constNil0)});
    context.popOnSuccess();
    return t;
  }
}
