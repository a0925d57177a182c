/*
 * Decides whether the first element of a pair equals the second element or one of its ancestors
 * along declared extends clauses. It recurses with env as the type environment passed to
 * get$Type_0_1. Four alternatives are tried in order: a first pass that resolves both elements
 * with get$Type_0_1 and recurses on the results, direct equality, climbing from a Type's
 * Some(Name(n)) extends clause, and the same climb for AbstractType. Each later alternative starts
 * again from the original pair, and the last three return it unchanged on success. If all four
 * fail, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.get$Type_0_1;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * Only a 2-tuple input can satisfy the last three alternatives. env is passed unchanged to every
   * recursive call and to every lookup.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env)
  { 
    ITermFactory factory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm original = term;
    TermReference first = new TermReference();
    TermReference second = new TermReference();
    IStrategoTerm firstType = null;
    IStrategoTerm secondType = null;
    IStrategoTerm pair = null;
    IStrategoTerm result = null;
    // matchFirst and matchSecond are given the references first and second before _2_0 runs, and
    // the lookups below read first.value and second.value.
    lifted1076 matchSecond = new lifted1076();
    lifted1075 matchFirst = new lifted1075();
    matchSecond.p_563 = second;
    matchFirst.o_563 = first;
    term = _2_0.instance.invoke(context, term, matchFirst, matchSecond);
    byName:
    {
      if(term != null)
      {
        pair = term;
        IStrategoTerm beforeLookup = term;
        // Both lookups must succeed before the recursive call. For example, if first.value and
        // second.value resolve to type terms A and B, the call recurses on the pair (A, B).
        term = get$Type_0_1.instance.invoke(context, env, first.value);
        lookedUp:
        {
          if(term != null)
          {
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, env, second.value);
            if(term != null)
            {
              secondType = term;
              break lookedUp;
            }
          }
          // a type lookup failed: report it with the current stack trace
          term = beforeLookup;
          // failed is a fresh reference, so it is bound to the pair here. The stack-trace
          // primitive's result then goes to report_failure_1_0 together with lifted1077, which
          // holds this reference.
          TermReference failed = new TermReference();
          if(failed.value == null)
          {
            failed.value = term;
          }
          else if(failed.value != term && !failed.value.match(term))
          {
            break byName;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break byName;
          }
          lifted1077 failure = new lifted1077();
          failure.t_563 = failed;
          // If report_failure_1_0 returns rather than failing, control still reaches the check
          // below, and with a type missing that check skips the recursion.
          term = report_failure_1_0.instance.invoke(context, term, failure);
          if(term == null)
          {
            break byName;
          }
        }
        term = pair;
        result = pair;
        // Both types are present only when both lookups succeeded. The recursive result is
        // discarded and the tuple kept in result is returned.
        if(firstType != null && secondType != null)
        {
          term = factory.makeTuple(firstType,secondType);
          term = invoke(context, term, env);
          if(term != null)
          {
            term = result;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // term may hold a failed intermediate here, so it is reset to the original pair.
    term = original;
    IStrategoTerm beforeSame = term;
    IStrategoTerm left = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      left = term.getSubterm(0);
      // Reflexive case: equal elements, by identity or structural match, succeed, so a type counts
      // as its own super. This also ends every climb below.
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = beforeSame;
    IStrategoTerm beforeType = term;
    IStrategoTerm sub = null;
    IStrategoTerm superName = null;
    IStrategoTerm tuple = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      sub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // Matches (sub, Type(Name(_), Some(Name(superName)), _)). A Type without a Some extends
      // clause fails this alternative.
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extendsTerm = type.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor())
          {
            IStrategoTerm extendsName = extendsTerm.getSubterm(0);
            if(extendsName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsName).getConstructor())
            {
              superName = extendsName.getSubterm(0);
              tuple = term;
              term = get$Type_0_1.instance.invoke(context, env, superName);
              if(term != null)
              {
                // Climbs one level. For example, (A, C) where C extends B becomes (A, type of B).
                // The climb ends at equality or at a type with no extends clause.
                term = factory.makeTuple(sub,term);
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = tuple;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = beforeType;
    IStrategoTerm abstractSub = null;
    IStrategoTerm abstractSuperName = null;
    IStrategoTerm abstractTuple = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      abstractSub = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // The same climb applied to AbstractType, so abstract types in the chain are followed too.
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extendsTerm = type.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor())
          {
            IStrategoTerm extendsName = extendsTerm.getSubterm(0);
            if(extendsName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsName).getConstructor())
            {
              abstractSuperName = extendsName.getSubterm(0);
              abstractTuple = term;
              term = get$Type_0_1.instance.invoke(context, env, abstractSuperName);
              if(term != null)
              {
                term = factory.makeTuple(abstractSub,term);
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = abstractTuple;
                  context.popOnSuccess();
                  return term;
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
