/*
 * Matches an attribute term of the form Att(Name(a), DeclType(Name(t)), annos) and builds a
 * two-element tuple of strings from it, or returns null. A value is first fetched with
 * get$Att$Ann$Value_0_1 under const204. The annotations then choose between two naming schemes.
 * When a const4 annotation is present, or a const5 annotation is present and has$Inverse_0_1
 * succeeds with inverseArg, the pair comes from that value and t. Otherwise it comes from
 * type$Name_0_0 applied to typeArg and from a. Each component goes through the same ladder of
 * string conversions, a string_replace_0_2 call and concatenation with constant pieces. The
 * labelled blocks success and failure steer control between these steps.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Keeps no state between calls; all working values are locals of invoke, so the one shared
 * instance can be reused.
 */
public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  /**
   * The single shared instance through which callers invoke the strategy.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * term is the attribute to match, inverseArg is passed only to has$Inverse_0_1 and typeArg only
   * to type$Name_0_0; the result is the (first, second) tuple or null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inverseArg, IStrategoTerm typeArg)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame name onto the context's trace stack; every return below pairs it with exactly
    // one popOnSuccess or popOnFailure, keeping the stack balanced.
    context.push("connectionTableColNames_0_2");
    IStrategoTerm annos = null;
    IStrategoTerm annValue = null;
    IStrategoTerm typeName = null;
    IStrategoTerm first = null;
    IStrategoTerm attName = null;
    IStrategoTerm second = null;
    // Keeps the whole attribute, because term is overwritten by every call below and the attribute
    // is needed again for the value lookup, has$Inverse_0_1 and the failure report.
    IStrategoTerm att = term;
    // Match Att(Name(attName), DeclType(Name(typeName)), annos)
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    { IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { attName = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if(declType.getTermType() == IStrategoTerm.APPL && acodaTest._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        { IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if(typeNameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
          { typeName = typeNameTerm.getSubterm(0);
            annos = term.getSubterm(2);
            // Any break failure jumps to the reporting code after the inner block; break success
            // skips both blocks and goes straight to the tuple check.
            success:
            { failure:
              { term = get$Att$Ann$Value_0_1.instance.invoke(context, att, acodaTest.const204);
                if(term == null) { break failure; }
                annValue = term;
                // A const4 annotation selects the annValue scheme at once, without checking const5
                // or has$Inverse_0_1.
                term = get$Att$Ann_0_1.instance.invoke(context, annos, acodaTest.const4);
                if(term == null)
                { term = get$Att$Ann_0_1.instance.invoke(context, annos, acodaTest.const5);
                  // Short-circuiting means has$Inverse_0_1 runs only when the const5 annotation
                  // exists; a missing annotation or a failed inverse check both lead to the
                  // type/attribute scheme, while success falls through to the annValue scheme
                  // below.
                  if(term == null || (term = has$Inverse_0_1.instance.invoke(context, att, inverseArg)) == null)
                  { // Names built from the type name and the attribute name
                    term = type$Name_0_0.instance.invoke(context, typeArg);
                    if(term == null) { break failure; }
                    IStrategoTerm typeValue = term;
                    // Convert to a string, reporting a failure if that is impossible
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = typeValue;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = typeValue;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { term = typeValue;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { term = typeValue;
                            // When no conversion applies, the current trace frame names are
                            // fetched and the head frame is dropped with tail() before they go to
                            // report_failure_0_2 with const205 and the value; a null or empty
                            // frame list ends the scheme as a failure.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break failure; }
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), acodaTest.const205, typeValue);
                            if(term == null) { break failure; }
                          }
                        }
                      }
                    }
                    // Replaces const14 with const173 in the converted string; the annValue scheme
                    // passes const14 as both arguments instead.
                    term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const173);
                    if(term == null) { break failure; }
                    // Builds the list [const209, s | constCons42] so that concat_strings_0_0 joins
                    // s between the leading constant and the strings held in constCons42.
                    term = termFactory.makeListCons(acodaTest.const209, termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons42));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null) { break failure; }
                    // Sets the result's annotations to the list built from constNil0, so the name
                    // does not carry over the annotations of the source value.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                    first = term;
                    // The same ladder, replacement and wrapping are applied to the attribute name
                    // to produce the second component.
                    term = attName;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = attName;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = attName;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { term = attName;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { term = attName;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break failure; }
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), acodaTest.const205, attName);
                            if(term == null) { break failure; }
                          }
                        }
                      }
                    }
                    term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const173);
                    if(term == null) { break failure; }
                    term = termFactory.makeListCons(acodaTest.const209, termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons42));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null) { break failure; }
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                    second = term;
                    // Both components are now set, so control skips the failure report.
                    break success;
                  }
                }
                // Names built from the annotation value and the type name
                term = annValue;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { term = annValue;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { term = annValue;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = annValue;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = annValue;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break failure; }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), acodaTest.const205, annValue);
                        if(term == null) { break failure; }
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const14);
                if(term == null) { break failure; }
                // Unlike the other scheme, no leading constant is added here: the list is [s |
                // constCons40] for the first component and [t | constCons41] for the second.
                term = termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons40);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) { break failure; }
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                first = term;
                term = typeName;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { term = typeName;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { term = typeName;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { term = typeName;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { term = typeName;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break failure; }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), acodaTest.const205, typeName);
                        if(term == null) { break failure; }
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const14);
                if(term == null) { break failure; }
                term = termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons41);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) { break failure; }
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                second = term;
                break success;
              }
              // No alternative applied: report the failure for the attribute
              term = att;
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(frames == null) { context.popOnFailure(); return null; }
              term = report_with_failure_0_2.instance.invoke(context, att, acodaTest.const210, frames);
              if(term == null) { context.popOnFailure(); return null; }
            }
            // Both first and second must be non-null to build the tuple; if either is missing,
            // control falls to the failure exit below.
            if(first != null && second != null)
            { term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached when the Att pattern does not match or no tuple could be built.
    context.popOnFailure();
    return null;
  }
}
