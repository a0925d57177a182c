/*
 * Turns an `Att(Name(..), type, _)` attribute term into a column-name string by trying two rewrite
 * rules in order. The first rule handles a `PrimType(Name(..))` type and the second a
 * `DeclType(_)` type. Each rule compares the attribute name with constants through `eq_0_0`,
 * builds the name with `concat_strings_0_0`, and reports through `report_with_failure_0_2` when no
 * alternative applies. If the first rule yields no result, the term is restored and the second
 * rule runs. A null return means neither rule produced a string.
 */
package test;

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

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm termuncoerced, IStrategoTerm termArg) 
  {
    final ITermFactory factory = context.getFactory();
    // Every return below pops this frame: `popOnSuccess` when a string is returned, `popOnFailure`
    // when null is returned.
    context.push("colName_0_1");
    // The first rule overwrites `termuncoerced` many times, so this saved term lets the second
    // rule start again from the untouched `Att` term.
    IStrategoTerm origTerm = termuncoerced;
    // A term that is not an application gets a null constructor, so neither rule matches and the
    // method returns null.
    IStrategoConstructor cons = termuncoerced.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) termuncoerced).getConstructor() : null;
    // Att(Name(col), PrimType(Name(type)), _)
    if (cons == acodaTest._consAtt_3)
    { IStrategoTerm typeName = null;
      IStrategoTerm colName = null;
      IStrategoTerm result = null;
      IStrategoTerm matched = null;
      IStrategoTerm nameTerm = termuncoerced.getSubterm(0);
      // Any `break matchPrim`, or any failed pattern check inside this block, leaves `result`
      // null. Control then reaches the `DeclType` rule.
      matchPrim:
      {
        if (nameTerm.getTermType() == IStrategoTerm.APPL
            && acodaTest._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        { colName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = termuncoerced.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL
              && acodaTest._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor())
          { IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                && acodaTest._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor())
            { typeName = typeNameTerm.getSubterm(0);
              matched = termuncoerced;
              IStrategoTerm beforeChoice = termuncoerced;
              IStrategoTerm beforeCheck = termuncoerced;
              IStrategoTerm beforeEq = termuncoerced;
              // If `col` equals `const10`, or failing that `const7`, the result is `col` itself
              // and no concatenation happens.
              termuncoerced = factory.makeTuple(new IStrategoTerm[]{colName, acodaTest.const10});
              termuncoerced = eq_0_0.instance.invoke(context, termuncoerced);
              computed:
              {
                if (termuncoerced == null)
                { termuncoerced = factory.makeTuple(new IStrategoTerm[]{colName, acodaTest.const7});
                  termuncoerced = eq_0_0.instance.invoke(context, termuncoerced);
                  if (termuncoerced == null)
                  { termuncoerced = beforeCheck;
                    IStrategoTerm beforeTypeEq = termuncoerced;
                    // Picks the shape of the name. If `typeName` equals `const233` or `const234`,
                    // control reaches the second concatenation, which appends the `constCons42`
                    // tail after `const209` and `col`. If neither matches, only `const209`
                    // followed by `col` is concatenated. For example, a `typeName` equal to
                    // `const234` fails the first eq, passes the second, skips the inner branch and
                    // gets the tail.
                    termuncoerced = factory.makeTuple(new IStrategoTerm[]{typeName, acodaTest.const233});
                    termuncoerced = eq_0_0.instance.invoke(context, termuncoerced);
                    withSuffix:
                    {
                      if (termuncoerced == null)
                      { termuncoerced = factory.makeTuple(new IStrategoTerm[]{typeName, acodaTest.const234});
                        termuncoerced = eq_0_0.instance.invoke(context, termuncoerced);
                        if (termuncoerced == null)
                        { termuncoerced = factory.makeListCons(acodaTest.const209,
                              factory.makeListCons(colName, (IStrategoList) acodaTest.constNil0));
                          termuncoerced = concat_strings_0_0.instance.invoke(context, termuncoerced);
                          // A failed plain concatenation jumps straight to failure reporting and
                          // does not try the concatenation with the tail.
                          if (termuncoerced == null)
                          { break withSuffix;
                          }
                          result = termuncoerced;
                          break computed;
                        }
                      }
                      termuncoerced = beforeTypeEq;
                      termuncoerced = factory.makeListCons(acodaTest.const209,
                          factory.makeListCons(colName, (IStrategoList) acodaTest.constCons42));
                      termuncoerced = concat_strings_0_0.instance.invoke(context, termuncoerced);
                      if (termuncoerced != null)
                      { result = termuncoerced;
                        break computed;
                      }
                    }
                    // no alternative applied: report the failure with the current stack trace
                    termuncoerced = beforeChoice;
                    IStrategoTerm current = termuncoerced;
                    termuncoerced = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", termuncoerced,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (termuncoerced == null)
                    { break matchPrim;
                    }
                    IStrategoTerm frames = termuncoerced;
                    termuncoerced = report_with_failure_0_2.instance.invoke(context, current,
                        acodaTest.const235, frames);
                    if (termuncoerced == null)
                    { break matchPrim;
                    }
                  }
                  else
                  { termuncoerced = beforeEq;
                    termuncoerced = colName;
                    result = termuncoerced;
                  }
                }
                else
                { termuncoerced = beforeEq;
                  termuncoerced = colName;
                  result = termuncoerced;
                }
              }
              // Only a non-null `result` ends the call inside the first rule.
              termuncoerced = matched;
              if (result != null)
              { termuncoerced = result;
                context.popOnSuccess();
                return termuncoerced;
              }
            }
          }
        }
      }
      termuncoerced = origTerm;
    }
    // Att(Name(col), DeclType(_), _)
    if (cons != acodaTest._consAtt_3)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm declName = null;
    IStrategoTerm declResult = null;
    IStrategoTerm declMatched = null;
    IStrategoTerm nameArg = termuncoerced.getSubterm(0);
    if (nameArg.getTermType() != IStrategoTerm.APPL
        || acodaTest._consName_1 != ((IStrategoAppl) nameArg).getConstructor())
    { context.popOnFailure();
      return null;
    }
    // The third `Att` child is never inspected, so any value is accepted there.
    declName = nameArg.getSubterm(0);
    IStrategoTerm typeArg = termuncoerced.getSubterm(1);
    if (typeArg.getTermType() != IStrategoTerm.APPL
        || acodaTest._consDeclType_1 != ((IStrategoAppl) typeArg).getConstructor())
    { context.popOnFailure();
      return null;
    }
    declMatched = termuncoerced;
    IStrategoTerm beforeChoice = termuncoerced;
    IStrategoTerm beforeCheck = termuncoerced;
    IStrategoTerm beforeEq = termuncoerced;
    // If `declName` equals `const9`, the result is `const9` itself. Because eq succeeded, this is
    // the same value as `declName`.
    termuncoerced = factory.makeTuple(new IStrategoTerm[]{declName, acodaTest.const9});
    termuncoerced = eq_0_0.instance.invoke(context, termuncoerced);
    declComputed:
    {
      if (termuncoerced == null)
      { termuncoerced = beforeCheck;
        IStrategoTerm attTerm = termuncoerced;
        // Otherwise the result is the annotation value of the `Att` term looked up with key
        // `const204`, followed by `const209` and then `declName`. A missing annotation or a failed
        // concatenation falls through to reporting.
        termuncoerced = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm, acodaTest.const204);
        if (termuncoerced != null)
        { IStrategoTerm annValue = termuncoerced;
          termuncoerced = factory.makeListCons(annValue,
              factory.makeListCons(acodaTest.const209,
              factory.makeListCons(declName, (IStrategoList) acodaTest.constNil0)));
          termuncoerced = concat_strings_0_0.instance.invoke(context, termuncoerced);
          if (termuncoerced != null)
          { declResult = termuncoerced;
            break declComputed;
          }
        }
        // no alternative applied: report the failure with the current stack trace
        termuncoerced = beforeChoice;
        IStrategoTerm current = termuncoerced;
        termuncoerced = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", termuncoerced,
            Term.NO_STRATEGIES, Term.NO_TERMS);
        if (termuncoerced == null)
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = termuncoerced;
        termuncoerced = report_with_failure_0_2.instance.invoke(context, current, acodaTest.const235, frames);
        if (termuncoerced == null)
        { context.popOnFailure();
          return null;
        }
      }
      else
      { termuncoerced = beforeEq;
        termuncoerced = acodaTest.const9;
        declResult = termuncoerced;
      }
    }
    termuncoerced = declMatched;
    if (declResult == null)
    { context.popOnFailure();
      return null;
    }
    termuncoerced = declResult;
    context.popOnSuccess();
    return termuncoerced;
  } 
}
