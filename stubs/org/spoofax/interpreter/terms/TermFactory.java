// Stand-in for the Stratego term library (org.spoofax.interpreter.terms): the term factory and
// its terms, written from what the project's code calls. Terms are immutable; constructors are
// interned by name and arity so that the code's == comparisons of constructors hold. Terms are
// written as ATerm text by toString() and read back by parseFromString().
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {
  private static final Map<String, IStrategoConstructor> constructors = new ConcurrentHashMap<>();

  private static final IStrategoList nil = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return constructors.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) {
    if(kids.length != constructor.getArity())
      throw new java.lang.IllegalArgumentException("arity of " + constructor + " is not " + kids.length);
    return new Appl(constructor, kids.clone(), nil);
  }

  public IStrategoTuple makeTuple(IStrategoTerm... kids) {
    return new Tuple(kids.clone(), nil);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    IStrategoList list = nil;
    for(int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, nil);
  }

  public IStrategoString makeString(String value) {
    return new Str(value, nil);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, nil);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, nil);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    if(annotations == null)
      throw new java.lang.IllegalArgumentException("annotations of " + term + " are not a list");
    if(term.getAnnotations() == annotations)
      return term;
    Base t = (Base)term;
    return t.withAnnotations(annotations);
  }

  public IStrategoTerm parseFromString(String text) {
    Parser p = new Parser(text);
    IStrategoTerm t = p.term();
    p.skipSpace();
    if(p.pos != text.length())
      throw new java.lang.IllegalArgumentException("unexpected text at " + p.pos + ": " + text.substring(p.pos));
    return t;
  }

  static final class Constructor implements IStrategoConstructor {
    private final String name;
    private final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    @Override
    public String toString() {
      return name + "/" + arity;
    }
  }

  abstract static class Base implements IStrategoTerm {
    final IStrategoList annotations;
    private int hash;

    Base(IStrategoList annotations) {
      this.annotations = annotations;
    }

    public IStrategoList getAnnotations() {
      return annotations == null ? nil : annotations;
    }

    public int getSubtermCount() {
      return 0;
    }

    public IStrategoTerm getSubterm(int index) {
      throw new java.lang.IndexOutOfBoundsException(index);
    }

    abstract Base withAnnotations(IStrategoList annotations);

    /** Equality of this node apart from its subterms and annotations. */
    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if(this == other)
        return true;
      if(other == null || other.getTermType() != getTermType() || !sameNode(other)
          || other.getSubtermCount() != getSubtermCount() || hashCode() != other.hashCode())
        return false;
      for(int i = 0; i < getSubtermCount(); i++)
        if(!getSubterm(i).match(other.getSubterm(i)))
          return false;
      IStrategoList a = getAnnotations();
      IStrategoList b = other.getAnnotations();
      return a == b || a.isEmpty() && b.isEmpty() || a.match(b);
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof IStrategoTerm && match((IStrategoTerm)o);
    }

    abstract int nodeHash();

    @Override
    public int hashCode() {
      if(hash == 0) {
        int h = nodeHash() * 31 + getTermType();
        for(int i = 0; i < getSubtermCount(); i++)
          h = h * 31 + getSubterm(i).hashCode();
        if(!getAnnotations().isEmpty())
          h = h * 17 + getAnnotations().hashCode();
        hash = h == 0 ? 1 : h;
      }
      return hash;
    }

    abstract void write(StringBuilder out);

    @Override
    public String toString() {
      StringBuilder out = new StringBuilder();
      writeWithAnnotations(this, out);
      return out.toString();
    }
  }

  static void writeWithAnnotations(IStrategoTerm t, StringBuilder out) {
    ((Base)t).write(out);
    IStrategoList annos = t.getAnnotations();
    if(!annos.isEmpty()) {
      out.append('{');
      writeElements(annos, out);
      out.append('}');
    }
  }

  static void writeElements(IStrategoList list, StringBuilder out) {
    for(IStrategoList l = list; !l.isEmpty(); l = l.tail()) {
      if(l != list)
        out.append(',');
      writeWithAnnotations(l.head(), out);
    }
  }

  static void writeKids(IStrategoTerm[] kids, StringBuilder out) {
    for(int i = 0; i < kids.length; i++) {
      if(i > 0)
        out.append(',');
      writeWithAnnotations(kids[i], out);
    }
  }

  static final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] kids;

    Appl(IStrategoConstructor applied, IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      constructor = applied;
      this.kids = kids;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    public int getTermType() {
      return APPL;
    }

    public int getSubtermCount() {
      return kids.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    Base withAnnotations(IStrategoList annotations) {
      return new Appl(constructor, kids, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return ((IStrategoAppl)other).getConstructor() == constructor;
    }

    int nodeHash() {
      return constructor.getName().hashCode();
    }

    void write(StringBuilder out) {
      out.append(constructor.getName());
      if(kids.length > 0 || constructor.getName().isEmpty()) {
        out.append('(');
        writeKids(kids, out);
        out.append(')');
      }
    }
  }

  static final class Tuple extends Base implements IStrategoTuple {
    final IStrategoTerm[] kids;

    Tuple(IStrategoTerm[] kids, IStrategoList annotations) {
      super(annotations);
      this.kids = kids;
    }

    public int getTermType() {
      return TUPLE;
    }

    public int getSubtermCount() {
      return kids.length;
    }

    public IStrategoTerm getSubterm(int index) {
      return kids[index];
    }

    Base withAnnotations(IStrategoList annotations) {
      return new Tuple(kids, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    int nodeHash() {
      return 7;
    }

    void write(StringBuilder out) {
      out.append('(');
      writeKids(kids, out);
      out.append(')');
    }
  }

  static final class ListTerm extends Base implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
      super(annotations);
      this.head = head;
      this.tail = tail;
      this.size = head == null ? 0 : 1 + tail.getSubtermCount();
    }

    public IStrategoTerm head() {
      if(head == null)
        throw new java.lang.IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail() {
      if(head == null)
        throw new java.lang.IllegalStateException("tail of an empty list");
      return tail;
    }

    public boolean isEmpty() {
      return head == null;
    }

    public int getTermType() {
      return LIST;
    }

    public int getSubtermCount() {
      return size;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList l = this;
      for(int i = 0; i < index; i++)
        l = l.tail();
      return l.head();
    }

    Base withAnnotations(IStrategoList annotations) {
      return new ListTerm(head, tail, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    int nodeHash() {
      return 2;
    }

    void write(StringBuilder out) {
      out.append('[');
      writeElements(this, out);
      out.append(']');
    }
  }

  static final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public String stringValue() {
      return value;
    }

    public int getTermType() {
      return STRING;
    }

    Base withAnnotations(IStrategoList annotations) {
      return new Str(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value.equals(((IStrategoString)other).stringValue());
    }

    int nodeHash() {
      return value.hashCode();
    }

    void write(StringBuilder out) {
      out.append('"');
      for(char c : value.toCharArray()) {
        switch(c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          case '\t': out.append("\\t"); break;
          default: out.append(c);
        }
      }
      out.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int intValue() {
      return value;
    }

    public int getTermType() {
      return INT;
    }

    Base withAnnotations(IStrategoList annotations) {
      return new Int(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoInt)other).intValue();
    }

    int nodeHash() {
      return value;
    }

    void write(StringBuilder out) {
      out.append(value);
    }
  }

  static final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public double realValue() {
      return value;
    }

    public int getTermType() {
      return REAL;
    }

    Base withAnnotations(IStrategoList annotations) {
      return new Real(value, annotations);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoReal)other).realValue();
    }

    int nodeHash() {
      return Double.hashCode(value);
    }

    void write(StringBuilder out) {
      out.append(value);
    }
  }

  /** Reads ATerm text: Cons(a,b), "string", 12, 1.5, [a,b], (a,b), each with optional {annos}. */
  final class Parser {
    final String text;
    int pos;

    Parser(String text) {
      this.text = text;
    }

    void skipSpace() {
      while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    char peek() {
      skipSpace();
      if(pos >= text.length())
        throw new java.lang.IllegalArgumentException("unexpected end of term text");
      return text.charAt(pos);
    }

    void expect(char c) {
      if(peek() != c)
        throw new java.lang.IllegalArgumentException("expected '" + c + "' at " + pos + " in term text");
      pos++;
    }

    IStrategoTerm term() {
      IStrategoTerm t;
      char c = peek();
      if(c == '"') {
        t = makeString(string());
      } else if(c == '[') {
        pos++;
        t = makeList(elements(']'));
      } else if(c == '(') {
        pos++;
        t = makeTuple(elements(')'));
      } else if(c == '-' || Character.isDigit(c)) {
        int start = pos++;
        while(pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE+-".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String number = text.substring(start, pos);
        t = number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
      } else if(Character.isLetter(c) || c == '_') {
        int start = pos;
        while(pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'$".indexOf(text.charAt(pos)) >= 0))
          pos++;
        String name = text.substring(start, pos);
        IStrategoTerm[] kids = new IStrategoTerm[0];
        skipSpace();
        if(pos < text.length() && text.charAt(pos) == '(') {
          pos++;
          kids = elements(')');
        }
        t = makeAppl(makeConstructor(name, kids.length), kids);
      } else {
        // Text that starts with '<' ends here with an exception in this stub, while the library's
        // ATerm reader reads such text as a placeholder term, a kind of term this stub does not
        // have.
        throw new java.lang.IllegalArgumentException("unexpected '" + c + "' at " + pos + " in term text");
      }
      skipSpace();
      if(pos < text.length() && text.charAt(pos) == '{') {
        pos++;
        t = annotateTerm(t, makeList(elements('}')));
      }
      return t;
    }

    IStrategoTerm[] elements(char close) {
      List<IStrategoTerm> kids = new ArrayList<>();
      if(peek() != close) {
        kids.add(term());
        while(peek() == ',') {
          pos++;
          kids.add(term());
        }
      }
      expect(close);
      return kids.toArray(new IStrategoTerm[0]);
    }

    String string() {
      expect('"');
      StringBuilder b = new StringBuilder();
      while(true) {
        if(pos >= text.length())
          throw new java.lang.IllegalArgumentException("unterminated string in term text");
        char c = text.charAt(pos++);
        if(c == '"')
          return b.toString();
        if(c == '\\' && pos < text.length()) {
          char e = text.charAt(pos++);
          b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
        } else {
          b.append(c);
        }
      }
    }
  }
}
