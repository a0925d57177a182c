/*
 * Translates one property term into an attribute term Att(Name(name), type, annotations), trying
 * the property shapes in a fixed order and failing with null when none applies. A PropertyNoAnno
 * is rebuilt as a Property with an empty annotation list and passed back into this same strategy.
 * A Property of kind Simple with a SimpleSort yields a PrimType. A kind equal to constComp0 or
 * constRef0 with a SimpleSort, a Set of one SimpleSort or a List of one SimpleSort yields a
 * DeclType. In each case attribute$Annotations2m3_0_0 converts the annotations and one or two
 * constants are put in front of the resulting list. A conversion that fails is reported with
 * report_with_failure, and the branch then produces nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{
  
  /**
   * Single shared instance; the PropertyNoAnno case calls back into invoke on this same object.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm result)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
    IStrategoTerm result_1 = result;
    // cons is null for any input that is not a constructor application, so every branch is skipped
    // and the check before the final shape returns null.
    IStrategoConstructor cons = ((result.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)result).getConstructor() : null);
    // A property without annotations is retried with an empty annotation list
    if (cons == editor.editor_2._consPropertyNoAnno_3)
    {
      IStrategoTerm name = (IStrategoTerm) null;
      IStrategoTerm kind = (IStrategoTerm) null;
      IStrategoTerm sort = (IStrategoTerm) null;
      // PropertyNoAnno has three subterms, name, kind and sort, which are copied in order into the
      // four-argument Property with constNil0 as the annotations.
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      sort = result.getSubterm(2);
      result = termFactory.makeAppl(editor.editor_2._consProperty_4, new IStrategoTerm[]{name, kind, sort, editor.editor_2.constNil0});
      // If the recursive call fails, the input is restored, and since cons is still PropertyNoAnno
      // no Property branch applies and the strategy ends with null.
      result = invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
      result = result_1;
    }
    // Simple property of a simple sort: primitive-typed attribute
    if (cons == editor.editor_2._consProperty_4)
    {
      IStrategoTerm name = (IStrategoTerm) null;
      IStrategoTerm ident0 = (IStrategoTerm) null;
      IStrategoTerm anno = (IStrategoTerm) null;
      IStrategoTerm maxcard = (IStrategoTerm) null;
      IStrategoTerm property = (IStrategoTerm) null;
      name = result.getSubterm(0);
      IStrategoTerm arg0 = result.getSubterm(1);
      simpleMatch:
      {
        // Matches only when the kind is Simple and the sort is SimpleSort(ident0); any other shape
        // leaves this branch without effect and moves on to the next check.
        if (arg0.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSimple_0 == ((IStrategoAppl)arg0).getConstructor())
        {
          IStrategoTerm arg1 = result.getSubterm(2);
          if (arg1.getTermType() == IStrategoTerm.APPL
              && editor.editor_2._consSimpleSort_1 == ((IStrategoAppl)arg1).getConstructor())
          {
            ident0 = arg1.getSubterm(0);
            anno = result.getSubterm(3);
            property = result;
            IStrategoTerm result_2 = result;
            IStrategoTerm annos = (IStrategoTerm) null;
            IStrategoTerm converted = (IStrategoTerm) null;
            // The fourth subterm holds the annotations; their converted form must be a list before
            // a constant can be prepended to it.
            result = attribute$Annotations2m3_0_0.instance.invoke(context, anno);
            annotations:
            {
              if (result != null)
              {
                converted = result;
                annos = result;
                result = converted;
                // checkListTail yields null for a term that is not a list, which sends control to
                // the reporting path below, just as a failed conversion does.
                IStrategoList inp = Term.checkListTail(annos);
                if (inp != null)
                {
                  // For converted annotations [a, b], maxcard becomes [constMaxCard0, a, b].
                  result = termFactory.makeListCons(editor.editor_2.constMaxCard0, inp);
                  maxcard = result;
                  break annotations;
                }
              }
              // Failure path: the property term is restored and reported together with const268
              // and the stack trace frame names.
              result = result_2;
              IStrategoTerm failed = (IStrategoTerm) null;
              IStrategoTerm frames = (IStrategoTerm) null;
              IStrategoTerm reported = (IStrategoTerm) null;
              failed = result;
              result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (result == null)
              {
                break simpleMatch;
              }
              frames = result;
              reported = failed;
              // Whether the report fails (break) or succeeds (normal exit), maxcard stays null, so
              // this branch builds nothing and control moves on to the next check.
              result = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const268, frames);
              if (result == null)
              {
                break simpleMatch;
              }
            }
            result = property;
            if (maxcard != null)
            {
              // Builds Att(Name(name), PrimType(Name(ident0)), maxcard).
              result = termFactory.makeAppl(editor.editor_2._consAtt_3,
                  new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{name}),
                  termFactory.makeAppl(editor.editor_2._consPrimType_1,
                  new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{ident0})}), maxcard});
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
      // Each later branch reads its subterms from result, so the original input must be restored
      // after this branch has overwritten it.
      result = result_1;
    }
    // Composite or reference property of a simple sort: declared-type attribute
    if (cons == editor.editor_2._consProperty_4)
    {
      IStrategoTerm name = (IStrategoTerm) null;
      IStrategoTerm ident0 = (IStrategoTerm) null;
      IStrategoTerm kind = (IStrategoTerm) null;
      IStrategoTerm anno = (IStrategoTerm) null;
      IStrategoTerm maxcard = (IStrategoTerm) null;
      IStrategoTerm property = (IStrategoTerm) null;
      IStrategoTerm status = (IStrategoTerm) null;
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      IStrategoTerm arg2 = result.getSubterm(2);
      declMatch:
      {
        // Only the sort shape is checked here; the kind is checked below against two constants.
        if (arg2.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSimpleSort_1 == ((IStrategoAppl)arg2).getConstructor())
        {
          ident0 = arg2.getSubterm(0);
          anno = result.getSubterm(3);
          property = result;
          // eq on a pair succeeds when both elements are equal; kind is compared with constComp0
          // first and with constRef0 only if that fails, and a kind equal to neither abandons the
          // branch.
          result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constComp0});
          result = eq_0_0.instance.invoke(context, result);
          if (result == null)
          {
            result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constRef0});
            result = eq_0_0.instance.invoke(context, result);
            if (result == null)
            {
              break declMatch;
            }
          }
          result = property;
          // status keeps the matched property so that result can be reset to it after the
          // annotation step has overwritten result.
          status = property;
          IStrategoTerm result_3 = result;
          IStrategoTerm annos = (IStrategoTerm) null;
          IStrategoTerm converted = (IStrategoTerm) null;
          result = attribute$Annotations2m3_0_0.instance.invoke(context, anno);
          annotations:
          {
            if (result != null)
            {
              converted = result;
              annos = result;
              result = converted;
              IStrategoList inp = Term.checkListTail(annos);
              if (inp != null)
              {
                // Same single prefix constMaxCard0 as in the primitive case.
                result = termFactory.makeListCons(editor.editor_2.constMaxCard0, inp);
                maxcard = result;
                break annotations;
              }
            }
            result = result_3;
            IStrategoTerm failed = (IStrategoTerm) null;
            IStrategoTerm frames = (IStrategoTerm) null;
            IStrategoTerm reported = (IStrategoTerm) null;
            failed = result;
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (result == null)
            {
              break declMatch;
            }
            frames = result;
            reported = failed;
            result = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const268, frames);
            if (result == null)
            {
              break declMatch;
            }
          }
          result = status;
          if (maxcard != null)
          {
            // Builds Att(Name(name), DeclType(Name(ident0)), maxcard), naming a declared type
            // instead of a primitive one.
            result = termFactory.makeAppl(editor.editor_2._consAtt_3,
                new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{name}),
                termFactory.makeAppl(editor.editor_2._consDeclType_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{ident0})}), maxcard});
            context.popOnSuccess();
            return result;
          }
        }
      }
      result = result_1;
    }
    // Composite or reference property of sort Set(SimpleSort(_))
    if (cons == editor.editor_2._consProperty_4)
    {
      IStrategoTerm name = (IStrategoTerm) null;
      IStrategoTerm ident0 = (IStrategoTerm) null;
      IStrategoTerm kind = (IStrategoTerm) null;
      IStrategoTerm anno = (IStrategoTerm) null;
      IStrategoTerm maxcard = (IStrategoTerm) null;
      IStrategoTerm property = (IStrategoTerm) null;
      IStrategoTerm status = (IStrategoTerm) null;
      name = result.getSubterm(0);
      kind = result.getSubterm(1);
      IStrategoTerm arg3 = result.getSubterm(2);
      setMatch:
      {
        // Requires a GenericSort whose first subterm is the string "Set" and whose second subterm
        // is a list starting with a SimpleSort.
        if (arg3.getTermType() == IStrategoTerm.APPL
            && editor.editor_2._consGenericSort_2 == ((IStrategoAppl)arg3).getConstructor())
        {
          IStrategoTerm arg4 = arg3.getSubterm(0);
          if (arg4.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)arg4).stringValue()))
          {
            IStrategoTerm arg6 = arg3.getSubterm(1);
            if (arg6.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg6).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList)arg6).head();
              if (head.getTermType() == IStrategoTerm.APPL
                  && editor.editor_2._consSimpleSort_1 == ((IStrategoAppl)head).getConstructor())
              {
                ident0 = head.getSubterm(0);
                IStrategoTerm tail = ((IStrategoList)arg6).tail();
                // An empty tail means the parameter list has exactly one element, so a Set with
                // two sort parameters is rejected here.
                if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
                {
                  anno = result.getSubterm(3);
                  property = result;
                  result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constComp0});
                  result = eq_0_0.instance.invoke(context, result);
                  if (result == null)
                  {
                    result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constRef0});
                    result = eq_0_0.instance.invoke(context, result);
                    if (result == null)
                    {
                      break setMatch;
                    }
                  }
                  result = property;
                  status = property;
                  IStrategoTerm result_5 = result;
                  IStrategoTerm annos = (IStrategoTerm) null;
                  IStrategoTerm converted = (IStrategoTerm) null;
                  result = attribute$Annotations2m3_0_0.instance.invoke(context, anno);
                  annotations:
                  {
                    if (result != null)
                    {
                      // try applies lifted864 to the converted annotations and keeps them
                      // unchanged if it fails, so a failure of lifted864 alone never reaches the
                      // report path.
                      result = try_1_0.instance.invoke(context, result, lifted864.instance);
                      if (result != null)
                      {
                        converted = result;
                        annos = result;
                        result = converted;
                        IStrategoList inp = Term.checkListTail(annos);
                        if (inp != null)
                        {
                          // Collections get constMaxCard1 in front instead of constMaxCard0.
                          result = termFactory.makeListCons(editor.editor_2.constMaxCard1, inp);
                          maxcard = result;
                          break annotations;
                        }
                      }
                    }
                    result = result_5;
                    IStrategoTerm failed = (IStrategoTerm) null;
                    IStrategoTerm frames = (IStrategoTerm) null;
                    IStrategoTerm reported = (IStrategoTerm) null;
                    failed = result;
                    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (result == null)
                    {
                      break setMatch;
                    }
                    frames = result;
                    reported = failed;
                    result = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const268, frames);
                    if (result == null)
                    {
                      break setMatch;
                    }
                  }
                  result = status;
                  if (maxcard != null)
                  {
                    // The element sort ident0 becomes the declared type; the Set wrapper does not
                    // appear in the Att term, which differs from the single-valued case only in
                    // the prepended constant and the lifted864 step.
                    result = termFactory.makeAppl(editor.editor_2._consAtt_3,
                        new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{name}),
                        termFactory.makeAppl(editor.editor_2._consDeclType_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{ident0})}), maxcard});
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
      result = result_1;
    }
    // Composite or reference property of sort List(SimpleSort(_)): indexed attribute
    if (cons != editor.editor_2._consProperty_4)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = (IStrategoTerm) null;
    IStrategoTerm ident0 = (IStrategoTerm) null;
    IStrategoTerm kind = (IStrategoTerm) null;
    IStrategoTerm anno = (IStrategoTerm) null;
    IStrategoTerm maxcard = (IStrategoTerm) null;
    IStrategoTerm property = (IStrategoTerm) null;
    IStrategoTerm status = (IStrategoTerm) null;
    name = result.getSubterm(0);
    kind = result.getSubterm(1);
    IStrategoTerm arg17 = result.getSubterm(2);
    if (arg17.getTermType() != IStrategoTerm.APPL || editor.editor_2._consGenericSort_2 != ((IStrategoAppl)arg17).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg18 = arg17.getSubterm(0);
    // Same one-parameter check as for Set, except that the generic sort name must be "List".
    if (arg18.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)arg18).stringValue()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg20 = arg17.getSubterm(1);
    if (arg20.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arg20).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)arg20).head();
    if (head.getTermType() != IStrategoTerm.APPL || editor.editor_2._consSimpleSort_1 != ((IStrategoAppl)head).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    ident0 = head.getSubterm(0);
    IStrategoTerm tail = ((IStrategoList)arg20).tail();
    if (tail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    anno = result.getSubterm(3);
    property = result;
    result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constComp0});
    result = eq_0_0.instance.invoke(context, result);
    if (result == null)
    {
      result = termFactory.makeTuple(new IStrategoTerm[]{kind, editor.editor_2.constRef0});
      result = eq_0_0.instance.invoke(context, result);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = property;
    status = property;
    IStrategoTerm result_9 = result;
    IStrategoTerm annos = (IStrategoTerm) null;
    IStrategoTerm converted = (IStrategoTerm) null;
    result = attribute$Annotations2m3_0_0.instance.invoke(context, anno);
    annotations:
    {
      if (result != null)
      {
        // lifted865 is tried on the converted annotations, which are kept unchanged when it fails.
        result = try_1_0.instance.invoke(context, result, lifted865.instance);
        if (result != null)
        {
          converted = result;
          annos = result;
          result = converted;
          IStrategoList inp = Term.checkListTail(annos);
          if (inp != null)
          {
            // Two constants go in front, so converted annotations [a, b] become [constMaxCard1,
            // constIndexed0, a, b]; constIndexed0 is what sets a List attribute apart from a Set
            // one.
            result = termFactory.makeListCons(editor.editor_2.constMaxCard1,
                termFactory.makeListCons(editor.editor_2.constIndexed0, inp));
            maxcard = result;
            break annotations;
          }
        }
      }
      result = result_9;
      IStrategoTerm failed = (IStrategoTerm) null;
      IStrategoTerm frames = (IStrategoTerm) null;
      IStrategoTerm reported = (IStrategoTerm) null;
      failed = result;
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = result;
      reported = failed;
      // Even a report that succeeds leaves maxcard null, so the check below fails the strategy
      // either way.
      result = report_with_failure_0_2.instance.invoke(context, reported, editor.editor_2.const268, frames);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    result = status;
    if (maxcard == null)
    {
      context.popOnFailure();
      return null;
    }
    // Builds the DeclType attribute for the list element sort ident0.
    result = termFactory.makeAppl(editor.editor_2._consAtt_3,
        new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{name}),
        termFactory.makeAppl(editor.editor_2._consDeclType_1,
        new IStrategoTerm[]{termFactory.makeAppl(editor.editor_2._consName_1, new IStrategoTerm[]{ident0})}), maxcard});
    context.popOnSuccess();
    return result;
  }
  
}
