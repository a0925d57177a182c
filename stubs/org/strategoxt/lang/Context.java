// Stand-in for the Stratego runtime (org.strategoxt.lang): only the members that the project
// calls, written from its callers.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * The state of one run: the term factory, the stack of the names of the strategies being run,
 * and the primitives that the compiled code calls by name.
 */
public class Context {
  private final ITermFactory factory;

  private final List<String> frames = new ArrayList<>();

  public Context() {
    this(new TermFactory());
  }

  public Context(ITermFactory factory) {
    this.factory = factory;
  }

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String name) {
    frames.add(name);
  }

  public void popOnSuccess() {
    frames.remove(frames.size() - 1);
  }

  public void popOnFailure() {
    frames.remove(frames.size() - 1);
  }

  /** Runs the primitive of that name; answers null when it fails. */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm term, Strategy[] strategies,
      IStrategoTerm[] terms) {
    switch(name) {
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList names = factory.makeList();
        for(String frame : frames)
          names = factory.makeListCons(factory.makeString(frame), names);
        return names;
      }
      case "SSL_get_constructor":
        return constructorOf(terms[0]);
      case "SSL_get_arguments":
        return argumentsOf(terms[0]);
      case "SSL_mkterm":
        return makeTerm(terms[0], terms[1]);
      default:
        throw new java.lang.UnsupportedOperationException("primitive " + name);
    }
  }

  /** The constructor name of an application, "" of a tuple, [] of a list, a string quoted, a number itself. */
  private IStrategoTerm constructorOf(IStrategoTerm t) {
    switch(t.getTermType()) {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl)t).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        return factory.makeString("\"" + ((IStrategoString)t).stringValue() + "\"");
      default:
        return t;
    }
  }

  /** The subterms of an application or tuple, a list itself, [] of a value. */
  private IStrategoTerm argumentsOf(IStrategoTerm t) {
    switch(t.getTermType()) {
      case IStrategoTerm.APPL:
      case IStrategoTerm.TUPLE: {
        IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
        for(int i = 0; i < kids.length; i++)
          kids[i] = t.getSubterm(i);
        return factory.makeList(kids);
      }
      case IStrategoTerm.LIST:
        return t;
      default:
        return factory.makeList();
    }
  }

  /** The inverse of the two above: a constructor and a list of arguments make a term (a quoted name and no arguments make the string). */
  private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments) {
    if(arguments.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = new IStrategoTerm[arguments.getSubtermCount()];
    int i = 0;
    for(IStrategoList l = (IStrategoList)arguments; !l.isEmpty(); l = l.tail())
      kids[i++] = l.head();
    switch(constructor.getTermType()) {
      case IStrategoTerm.STRING: {
        String name = ((IStrategoString)constructor).stringValue();
        if(name.isEmpty())
          return factory.makeTuple(kids);
        if(name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
          return kids.length == 0 ? factory.makeString(name.substring(1, name.length() - 1)) : null;
        return factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
      }
      case IStrategoTerm.LIST:
        return arguments;
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL:
        return kids.length == 0 ? constructor : null;
      default:
        return null;
    }
  }
}
