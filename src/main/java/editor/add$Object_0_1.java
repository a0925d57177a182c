/*
 * Adds the object f_674 to the current term, which is a ModelDatabase term, a plain list, or
 * something handled by on$Bundle_1_1 or $Model_1_0. For a ModelDatabase whose third argument is
 * None, update$Object_1_1 is called with _Fail. Otherwise the object must have exactly two
 * arguments: an update list built from its first argument and its constructor goes to
 * execute$Update_0_1, and then update$Object_1_1 runs. Rules are tried in a fixed order and the
 * first success is returned; the last fallback calls this strategy again on what $Model_1_0
 * yields.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  
  public static add$Object_0_1 instance = new add$Object_0_1();


  
  /**
   * Returns the changed container or null; the current term is the container and f_674_0 is the
   * object to add.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm f_674_0)
  {
    ITermFactory factory = context.getFactory();
    // The object is held in a TermReference so that the lifted171 and lifted184 closures can read
    // it.
    TermReference f_674_1 = new TermReference(f_674_0);
    context.push("addObject_0_1");
    IStrategoTerm
    left0 = null;
    // cons0 is null for any non-application term, so every ModelDatabase rule below is skipped for
    // lists and other terms.
    IStrategoConstructor
    cons0 = original.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)original).getConstructor() : null;
    crule0:
    {
      // First rule: a ModelDatabase whose third argument is the None term.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor())
        {
          // update$Object_1_1 gets _Fail as its strategy argument and the object as its term
          // argument; a null result leaves crule0 open so that the next rule is tried.
          left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      // Reached when the first rule fails, either because the third argument is not None or
      // because update$Object_1_1 failed.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        // This rule also needs the object to be bound; SSL_get_constructor and SSL_get_arguments
        // split it into its constructor name and argument list.
        if(!(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor()) && f_674_1.value != null)
        {
          IStrategoTerm
          objectCons = context.invokePrimitive("SSL_get_constructor", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          IStrategoTerm
          objectArgs = context.invokePrimitive("SSL_get_arguments", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
          {
            IStrategoTerm
            objectId = ((IStrategoList)objectArgs).head();
            IStrategoTerm
            rest = ((IStrategoList)objectArgs).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm
              end = ((IStrategoList)rest).tail();
              // Exactly two arguments are required; for an object C(id, x), the update list is
              // [editor_2.const63, id, editor_2.const62, the name of C | editor_2.constCons14].
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
              {
                // execute$Update_0_1 must succeed on the database, but update$Object_1_1 is then
                // applied to original, not to the result of that call.
                left0 = execute$Update_0_1.instance.invoke(context, original, factory.makeListCons(editor_2.const63, factory.makeListCons(objectId, factory.makeListCons(editor_2.const62, factory.makeListCons(objectCons, (IStrategoList)editor_2.constCons14)))));
                if(left0 != null)
                {
                  left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
                  // On success, the database returned by update$Object_1_1 is the result.
                  if(left0 != null)
                  {
                    break crule0;
                  }
                }
              }
            }
          }
        }
      }
      // The pair of ModelDatabase rules repeats here and in two more rounds before the list rule,
      // in the same order, so each is retried with the same inputs after the earlier tries have
      // failed.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor())
        {
          left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      // Second copy of the execute-then-update rule; apart from its position, it matches the
      // first.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(!(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor()) && f_674_1.value != null)
        {
          IStrategoTerm
          objectCons = context.invokePrimitive("SSL_get_constructor", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          IStrategoTerm
          objectArgs = context.invokePrimitive("SSL_get_arguments", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
          {
            IStrategoTerm
            objectId = ((IStrategoList)objectArgs).head();
            IStrategoTerm
            rest = ((IStrategoList)objectArgs).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm
              end = ((IStrategoList)rest).tail();
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
              {
                left0 = execute$Update_0_1.instance.invoke(context, original, factory.makeListCons(editor_2.const63, factory.makeListCons(objectId, factory.makeListCons(editor_2.const62, factory.makeListCons(objectCons, (IStrategoList)editor_2.constCons14)))));
                if(left0 != null)
                {
                  left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
                  if(left0 != null)
                  {
                    break crule0;
                  }
                }
              }
            }
          }
        }
      }
      // Third round of the pair; a ModelDatabase for which update$Object_1_1 keeps failing passes
      // through every round before it reaches the list and bundle rules.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor())
        {
          left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(!(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor()) && f_674_1.value != null)
        {
          IStrategoTerm
          objectCons = context.invokePrimitive("SSL_get_constructor", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          IStrategoTerm
          objectArgs = context.invokePrimitive("SSL_get_arguments", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
          {
            IStrategoTerm
            objectId = ((IStrategoList)objectArgs).head();
            IStrategoTerm
            rest = ((IStrategoList)objectArgs).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm
              end = ((IStrategoList)rest).tail();
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
              {
                left0 = execute$Update_0_1.instance.invoke(context, original, factory.makeListCons(editor_2.const63, factory.makeListCons(objectId, factory.makeListCons(editor_2.const62, factory.makeListCons(objectCons, (IStrategoList)editor_2.constCons14)))));
                if(left0 != null)
                {
                  left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
                  if(left0 != null)
                  {
                    break crule0;
                  }
                }
              }
            }
          }
        }
      }
      // Fourth round before the list rule; a ModelDatabase is an application, so is_list_0_0 does
      // not accept it there.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor())
        {
          left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(!(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor()) && f_674_1.value != null)
        {
          IStrategoTerm
          objectCons = context.invokePrimitive("SSL_get_constructor", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          IStrategoTerm
          objectArgs = context.invokePrimitive("SSL_get_arguments", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
          {
            IStrategoTerm
            objectId = ((IStrategoList)objectArgs).head();
            IStrategoTerm
            rest = ((IStrategoList)objectArgs).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm
              end = ((IStrategoList)rest).tail();
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
              {
                left0 = execute$Update_0_1.instance.invoke(context, original, factory.makeListCons(editor_2.const63, factory.makeListCons(objectId, factory.makeListCons(editor_2.const62, factory.makeListCons(objectCons, (IStrategoList)editor_2.constCons14)))));
                if(left0 != null)
                {
                  left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
                  if(left0 != null)
                  {
                    break crule0;
                  }
                }
              }
            }
          }
        }
      }
      // a plain list gets the object prepended
      if(is_list_0_0.instance.invoke(context, original) != null && f_674_1.value != null)
      {
        // checkListTail returns null for a term that is not a proper list, which skips this rule;
        // for [a, b] and object o the result is [o, a, b].
        IStrategoList
        list = Term.checkListTail(original);
        if(list != null)
        {
          left0 = factory.makeListCons(f_674_1.value, list);
          break crule0;
        }
      }
      // After the list rule, the ModelDatabase pair is tried one last time.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor())
        {
          left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      // Last execute-then-update try for ModelDatabase terms whose third argument is not None.
      if(cons0 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm
        left1 = original.getSubterm(2);
        if(!(left1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)left1).getConstructor()) && f_674_1.value != null)
        {
          IStrategoTerm
          objectCons = context.invokePrimitive("SSL_get_constructor", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          IStrategoTerm
          objectArgs = context.invokePrimitive("SSL_get_arguments", f_674_1.value, Term.NO_STRATEGIES, new IStrategoTerm[]{f_674_1.value});
          if(objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArgs).isEmpty())
          {
            IStrategoTerm
            objectId = ((IStrategoList)objectArgs).head();
            IStrategoTerm
            rest = ((IStrategoList)objectArgs).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
            {
              IStrategoTerm
              end = ((IStrategoList)rest).tail();
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
              {
                left0 = execute$Update_0_1.instance.invoke(context, original, factory.makeListCons(editor_2.const63, factory.makeListCons(objectId, factory.makeListCons(editor_2.const62, factory.makeListCons(objectCons, (IStrategoList)editor_2.constCons14)))));
                if(left0 != null)
                {
                  left0 = update$Object_1_1.instance.invoke(context, original, _Fail.instance, f_674_1.value);
                  if(left0 != null)
                  {
                    break crule0;
                  }
                }
              }
            }
          }
        }
      }
      // Bundle fallback: the object's constructor is passed with closure lifted171 to
      // on$Bundle_1_1, which runs on the current term.
      if(f_674_1.value != null)
      {
        IStrategoTerm
        objectCons = get_constructor_0_0.instance.invoke(context, f_674_1.value);
        // If get_constructor_0_0 or on$Bundle_1_1 fails, the $Model_1_0 fallback below runs.
        if(objectCons != null)
        {
          lifted171 l = new lifted171();
          l.f_674 = f_674_1;
          left0 = on$Bundle_1_1.instance.invoke(context, original, l, objectCons);
          if(left0 != null)
          {
            break crule0;
          }
        }
      }
      // Last fallback: $Model_1_0 with closure lifted184 produces a term, and this strategy is
      // invoked again on it with the same object; if either step fails, the strategy fails.
      lifted184 l2 = new lifted184();
      l2.f_674 = f_674_1;
      left0 = $Model_1_0.instance.invoke(context, original, l2);
      // The recursive call pushes a new frame, and its result becomes this strategy's result
      // unchanged.
      if(left0 == null || (left0 = invoke(context, left0, f_674_1.value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Every successful rule breaks out of crule0 with its result in left0.
    context.popOnSuccess();
    return left0;
  }
}
