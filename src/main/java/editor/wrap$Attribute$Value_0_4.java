/*
 * Wraps a value in a new object and stores that object's id as an attribute of a target. The input
 * must be a tuple (value, (target, source)). A term built from constructor applied to [value]
 * goes, in a one-element list, to new$Object_0_3 together with source, objectArg and
 * objectOptions. The created object's id is then set as attribute on target through set$Att_0_3,
 * and the result is (set$Att result, rest). The sequence runs once inside the labelled block and,
 * if it fails there, once more from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import test.errf_0_1;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm objectArg, IStrategoTerm constructor, IStrategoTerm objectOptions)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm value = null;
    IStrategoTerm target = null;
    IStrategoTerm source = null;
    IStrategoTerm created = null;
    IStrategoTerm rest = null;

    context.push("wrapAttributeValue_0_4");

    input = term;
    // A failure anywhere inside this block breaks out to the second run instead of returning, so
    // the block never pops the frame on failure.
    firstAttempt:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        value = term.getSubterm(0);
        IStrategoTerm pair = term.getSubterm(1);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          target = pair.getSubterm(0);
          source = pair.getSubterm(1);
          term = source;
          // SSL_mkterm builds constructor(value) with the current term source as its subject; for
          // example, a constructor Foo and value 3 give Foo(3).
          IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{constructor, factory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
          if(made != null)
          {
            term = factory.makeListCons(made, (IStrategoList)editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, source, objectArg, term, objectOptions);
            // new$Object_0_3 must return a pair (created object, rest); any other shape counts as
            // failure of this run.
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              created = term.getSubterm(0);
              rest = term.getSubterm(1);
              term = get$Object$Id_0_0.instance.invoke(context, created);
              // When no id is found, the result of errf_0_1 with message const227 is used as the
              // id; only a failure of errf_0_1 abandons the attempt.
              if(term == null)
              {
                term = errf_0_1.instance.invoke(context, created, editor_2.const227);
                if(term == null) { break firstAttempt; }
              }
              term = set$Att_0_3.instance.invoke(context, target, attribute, value, term);
              if(term != null)
              {
                term = factory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    // retry once on the original term
    term = input;
    // Unlike in the first run, each failed check here pops the frame and returns null, so this run
    // ends the strategy either way.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    value = term.getSubterm(0);
    IStrategoTerm pair = term.getSubterm(1);
    if(pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    target = pair.getSubterm(0);
    source = pair.getSubterm(1);
    term = source;
    IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{constructor, factory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
    if(made == null) { context.popOnFailure(); return null; }

    term = factory.makeListCons(made, (IStrategoList)editor_2.constNil0);
    term = new$Object_0_3.instance.invoke(context, source, objectArg, term, objectOptions);
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    created = term.getSubterm(0);
    rest = term.getSubterm(1);

    term = get$Object$Id_0_0.instance.invoke(context, created);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, created, editor_2.const227);
      if(term == null) { context.popOnFailure(); return null; }
    }

    term = set$Att_0_3.instance.invoke(context, target, attribute, value, term);
    if(term == null) { context.popOnFailure(); return null; }

    term = factory.makeTuple(new IStrategoTerm[]{term, rest});
    context.popOnSuccess();
    return term;
  }
}
