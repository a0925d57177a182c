/*
 * Derives a (table name, column name) pair of strings for an attribute term of shape Att(Name(n),
 * DeclType(Name(type)), annotations). An annotation value is looked up first; without it, the
 * attribute is reported through report_with_failure_0_2 and the strategy fails. The names come
 * from that value and the declared type when the annotation list holds const269, or holds const241
 * and has$Inverse_0_1 succeeds for t1. Otherwise they come from type$Name_0_0 applied to t0 and
 * from the attribute name. Each part is turned into a string, passed through string_replace_0_2
 * and concatenated with fixed string lists, and both names end up with no annotations.
 */
package editor;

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
import test.get$Att$Ann_0_1;
import test.get$Att$Ann$Value_0_1;
import test.has$Inverse_0_1;

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  public connection$Table$Col$Names_0_2() {}

  /**
   * t1 is only passed to has$Inverse_0_1, and t0 only to type$Name_0_0. A pair is returned only
   * when both names were built; every other exit pops the frame with popOnFailure and returns
   * null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("connectionTableColNames_0_2");
    IStrategoTerm annotations = null;
    IStrategoTerm attribute = null;
    IStrategoTerm annValue = null;
    IStrategoTerm typeName = null;
    IStrategoTerm tableName = null;
    IStrategoTerm attName = null;
    IStrategoTerm columnName = null;
    IStrategoTerm matched = null;
    attribute = term;
    // Any input that does not match the nested Att, Name, DeclType, Name pattern fails at once,
    // without any report.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) 
    { 
      IStrategoTerm nameArg = term.getSubterm(0);
      if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor())
      { 
        attName = nameArg.getSubterm(0);
        IStrategoTerm typeArg = term.getSubterm(1);
        if(typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) typeArg).getConstructor())
        { 
          IStrategoTerm typeNameArg = typeArg.getSubterm(0);
          if(typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor())
          { 
            typeName = typeNameArg.getSubterm(0);
            annotations = term.getSubterm(2);
            matched = term;
            IStrategoTerm beforeLookup = term;
            IStrategoTerm lookupInput = null;
            lookupInput = attribute;
            // The lookup runs on the whole attribute with key const418. A null result is not a
            // silent failure: it leads to the report at the end of the converted block.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, lookupInput, editor_2.const418);
            // Two labelled blocks steer the exits. break converted is taken only after both names
            // are set. break reportFailure, or falling off the end of a branch, leads to
            // report_with_failure_0_2 and then to failure, because columnName is still null.
            converted: {
              reportFailure: {
                if(term != null) 
                { 
                  annValue = term;
                  IStrategoTerm annValueCopy = null;
                  annValueCopy = term;
                  term = annotations;
                  IStrategoTerm beforeAnn = term;
                  IStrategoTerm annInput = null;
                  annInput = term;
                  // When the annotation list contains const269, the annotation-value branch is
                  // used directly, and the const241 lookup and the inverse check are skipped.
                  term = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const269);
                  if(term == null) 
                  { 
                    term = beforeAnn;
                    IStrategoTerm annInput2 = null;
                    annInput2 = term;
                    term = get$Att$Ann_0_1.instance.invoke(context, annInput2, editor_2.const241);
                    // The type-derived branch runs if const241 is missing or if has$Inverse_0_1
                    // fails on the attribute with t1. Only when both succeed does control fall
                    // through to the annotation-value branch.
                    if(term == null || (term = has$Inverse_0_1.instance.invoke(context, attribute, t1)) == null)
                    { 
                      // names derived from the declared type and the attribute name
                      IStrategoTerm typeSearch = null;
                      IStrategoTerm typeString = null;
                      IStrategoTerm typeReplaceInput = null;
                      IStrategoTerm attSearch = null;
                      IStrategoTerm attString = null;
                      IStrategoTerm attReplaceInput = null;
                      // The type string in this branch comes from t0 through type$Name_0_0, not
                      // from the DeclType name matched above.
                      term = type$Name_0_0.instance.invoke(context, t0);
                      if(term == null) break reportFailure;
                      IStrategoTerm savedType = term;
                      // The string conversion tries, in order, concat_strings_0_0 (a list of
                      // strings joined), is_string_0_0 (a string kept as is), int_to_string_0_0
                      // and real_to_string_0_0, each restarting from the saved value. For example,
                      // the integer 12 fails the first two and becomes "12".
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = savedType;
                        IStrategoTerm savedType2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null) 
                        { 
                          term = savedType2;
                          IStrategoTerm savedType3 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null) 
                          { 
                            term = savedType3;
                            IStrategoTerm savedType4 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null) 
                            { 
                              term = savedType4;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm framesTail = null;
                              IStrategoTerm frames = null;
                              failedTerm = term;
                              // When no conversion works, the term is reported with const419 and
                              // the frame names without their first entry. A missing or empty
                              // frame list skips that report and goes straight to the final one.
                              // Only if report_failure_0_2 returns a term does processing
                              // continue, with that term.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              { 
                                break reportFailure;
                              } 
                              framesTail = ((IStrategoList) term).tail();
                              frames = framesTail;
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const419, failedTerm);
                              if(term == null) break reportFailure;
                            } 
                          } 
                        } 
                      } 
                      typeString = term;
                      typeSearch = editor_2.const6;
                      typeReplaceInput = typeString;
                      // In the converted string, const6 is replaced by const390. The replaced
                      // string is then placed after const127 and before the strings of
                      // constCons38, and the whole list is concatenated. So a type string T yields
                      // const127, then T after replacement, then the constCons38 parts.
                      term = string_replace_0_2.instance.invoke(context, typeReplaceInput, typeSearch, editor_2.const390);
                      if(term == null) break reportFailure;
                      term = termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) break reportFailure;
                      // Annotating with an empty list leaves the concatenated string with no
                      // annotations; every name built here ends with this step.
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      tableName = term;
                      // The column name repeats the same conversion, replacement and concatenation
                      // on the attribute name matched from Name, with the same constants as the
                      // table name.
                      term = attName;
                      IStrategoTerm savedAtt = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = savedAtt;
                        IStrategoTerm savedAtt2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null) 
                        { 
                          term = savedAtt2;
                          IStrategoTerm savedAtt3 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null) 
                          { 
                            term = savedAtt3;
                            IStrategoTerm savedAtt4 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null) 
                            { 
                              term = savedAtt4;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm framesTail = null;
                              IStrategoTerm frames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              { 
                                break reportFailure;
                              } 
                              framesTail = ((IStrategoList) term).tail();
                              frames = framesTail;
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const419, failedTerm);
                              if(term == null) break reportFailure;
                            } 
                          } 
                        } 
                      } 
                      attString = term;
                      attSearch = editor_2.const6;
                      attReplaceInput = attString;
                      term = string_replace_0_2.instance.invoke(context, attReplaceInput, attSearch, editor_2.const390);
                      if(term == null) break reportFailure;
                      term = termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) break reportFailure;
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      columnName = term;
                      // Both names are set at this point, so the pair check after the converted
                      // block succeeds.
                      break converted;
                    } 
                  } 
                  // names derived from the annotation value and the declared type
                  term = annValueCopy;
                  IStrategoTerm annSearch = null;
                  IStrategoTerm annString = null;
                  IStrategoTerm annReplaceInput = null;
                  IStrategoTerm declSearch = null;
                  IStrategoTerm declString = null;
                  IStrategoTerm declReplaceInput = null;
                  term = annValue;
                  IStrategoTerm savedAnn = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null) 
                  { 
                    term = savedAnn;
                    IStrategoTerm savedAnn2 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null) 
                    { 
                      term = savedAnn2;
                      IStrategoTerm savedAnn3 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = savedAnn3;
                        IStrategoTerm savedAnn4 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if(term == null) 
                        { 
                          term = savedAnn4;
                          IStrategoTerm failedTerm = null;
                          IStrategoTerm framesTail = null;
                          IStrategoTerm frames = null;
                          failedTerm = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                          { 
                            break reportFailure;
                          } 
                          framesTail = ((IStrategoList) term).tail();
                          frames = framesTail;
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const419, failedTerm);
                          if(term == null) break reportFailure;
                        } 
                      } 
                    } 
                  } 
                  annString = term;
                  annSearch = editor_2.const6;
                  annReplaceInput = annString;
                  // The converted annotation value goes through string_replace_0_2 and is then
                  // followed by the strings of constCons76, and the list is concatenated to form
                  // the table name.
                  term = string_replace_0_2.instance.invoke(context, annReplaceInput, annSearch, editor_2.const6);
                  // A null from the replacement or the concatenation here leaves the branch and
                  // reaches the final report, possibly with tableName already set. columnName
                  // stays null, so the strategy still fails.
                  if(term != null) 
                  { 
                    term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons76);
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null) 
                    { 
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      tableName = term;
                      // In this branch the column name comes from the type name matched in the
                      // DeclType pattern, and ends with the strings of constCons77 once
                      // concatenated.
                      term = typeName;
                      IStrategoTerm savedDecl = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = savedDecl;
                        IStrategoTerm savedDecl2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null) 
                        { 
                          term = savedDecl2;
                          IStrategoTerm savedDecl3 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null) 
                          { 
                            term = savedDecl3;
                            IStrategoTerm savedDecl4 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null) 
                            { 
                              term = savedDecl4;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm framesTail = null;
                              IStrategoTerm frames = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                              { 
                                break reportFailure;
                              } 
                              framesTail = ((IStrategoList) term).tail();
                              frames = framesTail;
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const419, failedTerm);
                              if(term == null) break reportFailure;
                            } 
                          } 
                        } 
                      } 
                      declString = term;
                      declSearch = editor_2.const6;
                      declReplaceInput = declString;
                      term = string_replace_0_2.instance.invoke(context, declReplaceInput, declSearch, editor_2.const6);
                      if(term != null) 
                      { 
                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons77);
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null) 
                        { 
                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                          columnName = term;
                          break converted;
                        } 
                      } 
                    } 
                  } 
                } 
              } 
              // Final report path: it starts again from the whole attribute and reports it with
              // const422 and all stack frame names. If either the frame lookup or the report
              // returns null, the strategy fails at once.
              term = beforeLookup;
              IStrategoTerm failedAttribute = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportInput = null;
              failedAttribute = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) 
              { 
                context.popOnFailure();
                return null;
              } 
              frames = term;
              reportInput = failedAttribute;
              term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const422, frames);
              if(term == null) 
              { 
                context.popOnFailure();
                return null;
              } 
            } 
            // A non-null return from the report does not produce a result: without both names the
            // check below fails and null is returned.
            term = matched;
            if(tableName != null && columnName != null)
            { 
              // The result is the pair (tableName, columnName), both strings without annotations.
              term = termFactory.makeTuple(new IStrategoTerm[]{tableName, columnName});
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
