/*
 * Adds the object r_680 to the model s_680 unless the model already holds an equal object that
 * matches on the attributes listed in the current term. It returns a pair of the object used and
 * the resulting model. The list is walked head first: each named attribute's value is read from
 * r_680 and looked up in the model by find$Object$With$Attribute_0_4. A clash with a different
 * object makes inc$Att_0_1 change r_680 before the same attribute is tried again. An empty list
 * ends the walk by adding the object through add$Object_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import test.get$Att_0_1;
import test.errf_0_1;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm r_680, IStrategoTerm s_680, IStrategoTerm t_680_0, IStrategoTerm u_680)
  {
    ITermFactory factory = context.getFactory();
    // t_680 sits in a TermReference so that it can be handed to the lifted964, lifted970 and
    // lifted976 closures.
    TermReference t_680_1 = new TermReference(t_680_0);
    context.push("addObjectUniquely_0_4");
    IStrategoTerm
    left0 = null;
    // Every success breaks out of crule0 with the pair in left0; falling through all three
    // attempts ends in failure.
    crule0:
    {
      // no attributes left to check: add the object directly
      if(original.getTermType() == IStrategoTerm.LIST && ((IStrategoList)original).isEmpty())
      {
        // add$Object_0_1 runs with the model as current term and the object as argument; the pair
        // keeps r_680 first, so for object o and new model m the result is (o, m).
        left0 = add$Object_0_1.instance.invoke(context, s_680, r_680);
        if(left0 != null)
        {
          left0 = factory.makeTuple(r_680, left0);
          break crule0;
        }
      }
      crule1:
      {
        // Only a non-empty list whose head is Att(Name(n), _, _) takes this path; any other head
        // leaves crule1 and moves on to the second attempt.
        if(original.getTermType() == IStrategoTerm.LIST && !((IStrategoList)original).isEmpty())
        {
          IStrategoTerm
          att = ((IStrategoList)original).head();
          // The Att constructor has three arguments; only the first, the Name, is inspected, and
          // att is kept whole for inc$Att_0_1.
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm
            attName = att.getSubterm(0);
            if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              TermReference name = new TermReference();
              TermReference value = new TermReference();
              if(name.value == null)
              {
                name.value = attName.getSubterm(0);
              }
              else if(name.value != attName.getSubterm(0) && !name.value.match(attName.getSubterm(0)))
              {
                break crule1;
              }
              IStrategoTerm
              rest = ((IStrategoList)original).tail();
              // get$Att_0_1 reads the attribute n from the object r_680; if the object has no such
              // attribute, this attempt fails.
              IStrategoTerm
              left1 = get$Att_0_1.instance.invoke(context, r_680, name.value);
              if(left1 != null)
              {
                if(value.value == null)
                {
                  value.value = left1;
                }
                else if(value.value != left1 && !value.value.match(left1))
                {
                  break crule1;
                }
                // The lookup must return a pair (matches, model); from here on, the model in this
                // pair replaces s_680 in every later step.
                left1 = find$Object$With$Attribute_0_4.instance.invoke(context, s_680, name.value, value.value, t_680_1.value, u_680);
                if(left1 != null && left1.getTermType() == IStrategoTerm.TUPLE && left1.getSubtermCount() == 2)
                {
                  IStrategoTerm
                  matches = left1.getSubterm(0);
                  IStrategoTerm
                  model = left1.getSubterm(1);
                  // getfirst_1_0 with the identity strategy picks the first element of the matches
                  // and fails when there is none.
                  IStrategoTerm
                  other = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
                  if(other == null)
                  {
                    // No clash on this attribute: the rest of the list is checked recursively with
                    // the same object and the model from the lookup. The resulting pair is then
                    // passed through _2_0 with a closure holding n, the value and t_680.
                    left1 = invoke(context, rest, r_680, model, t_680_1.value, u_680);
                    if(left1 != null)
                    {
                      lifted964 l = new lifted964();
                      l.d_518 = name;
                      l.e_518 = value;
                      l.t_680 = t_680_1;
                      left1 = _2_0.instance.invoke(context, left1, l, _Id.instance);
                      if(left1 != null)
                      {
                        left0 = left1;
                        break crule0;
                      }
                    }
                  }
                  else
                  {
                    // A clash exists; object$Equals_0_1 compares r_680 with the found object under
                    // t_680.
                    left1 = object$Equals_0_1.instance.invoke(context, factory.makeTuple(r_680, other), t_680_1.value);
                    if(left1 == null)
                    {
                      // Different objects: the pair is sent to debug_1_0, and then inc$Att_0_1
                      // derives a changed object from r_680 and the clashing attribute, with
                      // errf_0_1 and editor_2.const465 as fallback.
                      left1 = debug_1_0.instance.invoke(context, factory.makeTuple(r_680, other), lifted962.instance);
                      if(left1 != null)
                      {
                        // For example, if r_680 has k = 5 and the model already holds a different
                        // object with k = 5, the object changed by inc$Att_0_1 is looked up again;
                        // if nothing matches it, the rest of the list is processed with that
                        // object.
                        IStrategoTerm
                        renamed = inc$Att_0_1.instance.invoke(context, r_680, att);
                        if(renamed == null)
                        {
                          renamed = errf_0_1.instance.invoke(context, att, editor_2.const465);
                          if(renamed == null)
                          {
                            break crule1;
                          }
                        }
                        left1 = debug_1_0.instance.invoke(context, renamed, lifted963.instance);
                        if(left1 != null)
                        {
                          // The recursion restarts on the whole list, not its tail, so the changed
                          // object is checked again from this attribute on. The walk stops only
                          // once a lookup finds no clash or finds an equal object.
                          left1 = invoke(context, original, renamed, model, t_680_1.value, u_680);
                          if(left1 != null)
                          {
                            left0 = left1;
                            break crule0;
                          }
                        }
                      }
                    }
                    else if(value.value != null)
                    {
                      // Equal objects: after a debug_1_0 call, the found object is returned paired
                      // with the model from the lookup, so no second copy is added.
                      left1 = debug_1_0.instance.invoke(context, value.value, lifted961.instance);
                      if(left1 != null)
                      {
                        left0 = factory.makeTuple(other, model);
                        break crule0;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Second attempt, reached only when the first produced nothing; its steps match the first
      // but use lifted967 to lifted970.
      if(original.getTermType() == IStrategoTerm.LIST && ((IStrategoList)original).isEmpty())
      {
        // The empty-list case is tried again here, so a failing add$Object_0_1 call is repeated.
        left0 = add$Object_0_1.instance.invoke(context, s_680, r_680);
        if(left0 != null)
        {
          left0 = factory.makeTuple(r_680, left0);
          break crule0;
        }
      }
      crule2:
      {
        if(original.getTermType() == IStrategoTerm.LIST && !((IStrategoList)original).isEmpty())
        {
          IStrategoTerm
          att = ((IStrategoList)original).head();
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm
            attName = att.getSubterm(0);
            if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              TermReference name = new TermReference();
              TermReference value = new TermReference();
              if(name.value == null)
              {
                name.value = attName.getSubterm(0);
              }
              else if(name.value != attName.getSubterm(0) && !name.value.match(attName.getSubterm(0)))
              {
                break crule2;
              }
              IStrategoTerm
              rest = ((IStrategoList)original).tail();
              IStrategoTerm
              left1 = get$Att_0_1.instance.invoke(context, r_680, name.value);
              if(left1 != null)
              {
                if(value.value == null)
                {
                  value.value = left1;
                }
                else if(value.value != left1 && !value.value.match(left1))
                {
                  break crule2;
                }
                left1 = find$Object$With$Attribute_0_4.instance.invoke(context, s_680, name.value, value.value, t_680_1.value, u_680);
                // As before, a lookup result that is not a two-element tuple abandons this
                // attempt.
                if(left1 != null && left1.getTermType() == IStrategoTerm.TUPLE && left1.getSubtermCount() == 2)
                {
                  IStrategoTerm
                  matches = left1.getSubterm(0);
                  IStrategoTerm
                  model = left1.getSubterm(1);
                  IStrategoTerm
                  other = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
                  if(other == null)
                  {
                    // The tail recursion with an unchanged object is the only step that shortens
                    // the list.
                    left1 = invoke(context, rest, r_680, model, t_680_1.value, u_680);
                    if(left1 != null)
                    {
                      lifted970 l = new lifted970();
                      l.f_517 = name;
                      l.g_517 = value;
                      l.t_680 = t_680_1;
                      left1 = _2_0.instance.invoke(context, left1, l, _Id.instance);
                      if(left1 != null)
                      {
                        left0 = left1;
                        break crule0;
                      }
                    }
                  }
                  else
                  {
                    // The equality test receives t_680 as its argument in every attempt, the same
                    // value that is passed on to the lookup.
                    left1 = object$Equals_0_1.instance.invoke(context, factory.makeTuple(r_680, other), t_680_1.value);
                    if(left1 == null)
                    {
                      left1 = debug_1_0.instance.invoke(context, factory.makeTuple(r_680, other), lifted968.instance);
                      if(left1 != null)
                      {
                        IStrategoTerm
                        renamed = inc$Att_0_1.instance.invoke(context, r_680, att);
                        if(renamed == null)
                        {
                          renamed = errf_0_1.instance.invoke(context, att, editor_2.const465);
                          if(renamed == null)
                          {
                            break crule2;
                          }
                        }
                        left1 = debug_1_0.instance.invoke(context, renamed, lifted969.instance);
                        if(left1 != null)
                        {
                          // This recursive call starts again from the first attempt inside the new
                          // invocation.
                          left1 = invoke(context, original, renamed, model, t_680_1.value, u_680);
                          if(left1 != null)
                          {
                            left0 = left1;
                            break crule0;
                          }
                        }
                      }
                    }
                    else if(value.value != null)
                    {
                      left1 = debug_1_0.instance.invoke(context, value.value, lifted967.instance);
                      if(left1 != null)
                      {
                        left0 = factory.makeTuple(other, model);
                        break crule0;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Third attempt, with lifted973 to lifted976 as closures; its empty-list case is the last
      // chance to add the object directly.
      if(original.getTermType() == IStrategoTerm.LIST && ((IStrategoList)original).isEmpty())
      {
        left0 = add$Object_0_1.instance.invoke(context, s_680, r_680);
        if(left0 != null)
        {
          left0 = factory.makeTuple(r_680, left0);
          break crule0;
        }
      }
      crule3:
      {
        if(original.getTermType() == IStrategoTerm.LIST && !((IStrategoList)original).isEmpty())
        {
          IStrategoTerm
          att = ((IStrategoList)original).head();
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm
            attName = att.getSubterm(0);
            if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              TermReference name = new TermReference();
              TermReference value = new TermReference();
              if(name.value == null)
              {
                name.value = attName.getSubterm(0);
              }
              else if(name.value != attName.getSubterm(0) && !name.value.match(attName.getSubterm(0)))
              {
                break crule3;
              }
              IStrategoTerm
              rest = ((IStrategoList)original).tail();
              IStrategoTerm
              left1 = get$Att_0_1.instance.invoke(context, r_680, name.value);
              if(left1 != null)
              {
                if(value.value == null)
                {
                  value.value = left1;
                }
                else if(value.value != left1 && !value.value.match(left1))
                {
                  break crule3;
                }
                left1 = find$Object$With$Attribute_0_4.instance.invoke(context, s_680, name.value, value.value, t_680_1.value, u_680);
                if(left1 != null && left1.getTermType() == IStrategoTerm.TUPLE && left1.getSubtermCount() == 2)
                {
                  IStrategoTerm
                  matches = left1.getSubterm(0);
                  IStrategoTerm
                  model = left1.getSubterm(1);
                  IStrategoTerm
                  other = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
                  // Here too an empty match list means no clash, and the tail is processed; the
                  // closure lifted976 receives the same three holders that lifted964 did.
                  if(other == null)
                  {
                    left1 = invoke(context, rest, r_680, model, t_680_1.value, u_680);
                    if(left1 != null)
                    {
                      lifted976 l = new lifted976();
                      l.h_516 = name;
                      l.i_516 = value;
                      l.t_680 = t_680_1;
                      left1 = _2_0.instance.invoke(context, left1, l, _Id.instance);
                      if(left1 != null)
                      {
                        left0 = left1;
                        break crule0;
                      }
                    }
                  }
                  else
                  {
                    left1 = object$Equals_0_1.instance.invoke(context, factory.makeTuple(r_680, other), t_680_1.value);
                    if(left1 == null)
                    {
                      left1 = debug_1_0.instance.invoke(context, factory.makeTuple(r_680, other), lifted974.instance);
                      if(left1 != null)
                      {
                        IStrategoTerm
                        renamed = inc$Att_0_1.instance.invoke(context, r_680, att);
                        if(renamed == null)
                        {
                          renamed = errf_0_1.instance.invoke(context, att, editor_2.const465);
                          if(renamed == null)
                          {
                            break crule3;
                          }
                        }
                        left1 = debug_1_0.instance.invoke(context, renamed, lifted975.instance);
                        if(left1 != null)
                        {
                          // Each recursive invocation pushes its own frame on the context, so
                          // every step of the recursion adds one entry to the stack trace.
                          left1 = invoke(context, original, renamed, model, t_680_1.value, u_680);
                          if(left1 != null)
                          {
                            left0 = left1;
                            break crule0;
                          }
                        }
                      }
                    }
                    else if(value.value != null)
                    {
                      left1 = debug_1_0.instance.invoke(context, value.value, lifted973.instance);
                      if(left1 != null)
                      {
                        // Returning the found object lets the caller refer to the object already
                        // stored instead of r_680.
                        left0 = factory.makeTuple(other, model);
                        break crule0;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // All three attempts failed, for example because the head is not an Att with a Name, the
      // object lacks the attribute, or the lookup or the add failed.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return left0;
  }
}
