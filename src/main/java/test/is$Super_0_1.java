/*
 * Succeeds when the first element of a pair equals the second, or equals a type reached from the
 * second by following supertype names through typeEnv. It returns a term on success and null on
 * failure. Four alternatives are tried in order. First, names bound through _2_0 with lifted534
 * and lifted535 are looked up and the type pair is checked recursively. Second, an equal pair
 * succeeds at once. Third and fourth, a Type or AbstractType second element with a Some(Name(sup))
 * supertype is replaced by the type of sup before recursing. A failed alternative resets term to
 * the input before the next one is tried.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeEnv)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm var_term_0 = term;
    // References handed to lifted534 and lifted535, read after _2_0 succeeds as the names looked
    // up in typeEnv.
    TermReference var_firstName = new TermReference();
    TermReference var_secondName = new TermReference();
    IStrategoTerm var_firstType = null, var_secondType = null, var_pair = null, var_result = null;

    lifted535 lifted535_0 = new lifted535();
    lifted534 lifted534_0 = new lifted534();
    lifted535_0.n_594 = var_secondName;
    lifted534_0.m_594 = var_firstName;
    term = _2_0.instance.invoke(context, term, lifted534_0, lifted535_0);
    // Leaving this block, by break or by falling out of it, moves on to the (x, x) alternative.
    pairFailed: {
      if(term != null) {
        var_pair = term;
        IStrategoTerm var_term_1 = term;
        term = get$Type_0_1.instance.invoke(context, typeEnv, var_firstName.value);
        typesFound: {
          if(term != null) {
            var_firstType = term;
            term = get$Type_0_1.instance.invoke(context, typeEnv, var_secondName.value);
            if(term != null) {
              var_secondType = term;
              break typesFound;
            }
          }
          // a name without a type is reported
          term = var_term_1;
          TermReference var_failed = new TermReference();
          // The reference is fresh, so it binds to the saved pair.
          if (var_failed.value == null)
            var_failed.value = term;
          else if (var_failed.value != term && !var_failed.value.match(term))
            break pairFailed;
          // Fetches the stack trace frame names, which go to report_failure together with the pair
          // held by lifted536.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break pairFailed;
          lifted536 lifted536_0 = new lifted536();
          lifted536_0.r_594 = var_failed;
          term = report_failure_1_0.instance.invoke(context, term, lifted536_0);
          if(term == null)
            break pairFailed;
        }
        // Even when reporting succeeds, a missing type leaves var_firstType or var_secondType
        // null, so the recursion below is skipped and the next alternative is tried.
        term = var_pair;
        var_result = var_pair;
        if(var_firstType != null && var_secondType != null) {
          // Recurses on the pair of found types; on success the method returns the result of _2_0,
          // not the input.
          term = termFactory.makeTuple(var_firstType, var_secondType);
          term = invoke(context, term, typeEnv);
          if(term != null) {
            term = var_result;
            context.popOnSuccess(); return term;
          }
        }
      }
    }

    // (x, x)
    term = var_term_0;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm var_x = term.getSubterm(0);
      // Reference equality is tested first, then structural match.
      if(term.getSubterm(1) == var_x || var_x.match(term.getSubterm(1))) {
        context.popOnSuccess(); return term;
      }
    }

    // (x, Type(Name(_), Some(Name(sup)), _)): recurse on (x, type of sup)
    term = var_term_0;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm var_sub = term.getSubterm(0);
      IStrategoTerm tmpTerm5 = term.getSubterm(1);
      if(tmpTerm5.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl)tmpTerm5).getConstructor()) {
        IStrategoTerm tmpTerm6 = tmpTerm5.getSubterm(0);
        if(tmpTerm6.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm6).getConstructor()) {
          IStrategoTerm tmpTerm7 = tmpTerm5.getSubterm(1);
          if(tmpTerm7.getTermType() == IStrategoTerm.APPL && acodaTest._consSome_1 == ((IStrategoAppl)tmpTerm7).getConstructor()) {
            IStrategoTerm tmpTerm8 = tmpTerm7.getSubterm(0);
            if(tmpTerm8.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm8).getConstructor()) {
              IStrategoTerm var_super = tmpTerm8.getSubterm(0);
              IStrategoTerm var_term_3 = term;
              // Looks up the supertype name in typeEnv and recurses with it as the new second
              // element. Example: for (A, C) where C is Type(Name(c), Some(Name(b)), _) and b maps
              // to A, the recursive call on (A, A) can succeed through the (x, x) alternative, and
              // the input (A, C) is returned.
              term = get$Type_0_1.instance.invoke(context, typeEnv, var_super);
              if(term != null) {
                term = termFactory.makeTuple(var_sub, term);
                term = invoke(context, term, typeEnv);
                if(term != null) {
                  term = var_term_3;
                  context.popOnSuccess(); return term;
                }
              }
            }
          }
        }
      }
    }

    // (x, AbstractType(Name(_), Some(Name(sup)), _)): recurse on (x, type of sup)
    term = var_term_0;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm var_sub = term.getSubterm(0);
      IStrategoTerm tmpTerm2 = term.getSubterm(1);
      if(tmpTerm2.getTermType() == IStrategoTerm.APPL && acodaTest._consAbstractType_3 == ((IStrategoAppl)tmpTerm2).getConstructor()) {
        IStrategoTerm tmpTerm3 = tmpTerm2.getSubterm(0);
        if(tmpTerm3.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm3).getConstructor()) {
          IStrategoTerm tmpTerm4 = tmpTerm2.getSubterm(1);
          if(tmpTerm4.getTermType() == IStrategoTerm.APPL && acodaTest._consSome_1 == ((IStrategoAppl)tmpTerm4).getConstructor()) {
            IStrategoTerm tmpTerm9 = tmpTerm4.getSubterm(0);
            if(tmpTerm9.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)tmpTerm9).getConstructor()) {
              IStrategoTerm var_super = tmpTerm9.getSubterm(0);
              IStrategoTerm var_term_3 = term;
              // Same as the Type case, but for AbstractType. A supertype that is not
              // Some(Name(_)), or one missing from typeEnv, ends this alternative and the method
              // fails.
              term = get$Type_0_1.instance.invoke(context, typeEnv, var_super);
              if(term != null) {
                term = termFactory.makeTuple(var_sub, term);
                term = invoke(context, term, typeEnv);
                if(term != null) {
                  term = var_term_3;
                  context.popOnSuccess(); return term;
                }
              }
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
