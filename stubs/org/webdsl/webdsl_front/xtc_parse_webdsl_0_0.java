// Stand-in for the WebDSL compiler's front end (org.webdsl.webdsl_front): not the WebDSL parser but
// a plain reader of the data-model part of a WebDSL file, written from what the project's code
// matches. It reads the header (`application name` or `module name`), `section` headers,
// `imports path`, entities (`entity A : B { ... }`, `entity A { ... }`), session entities
// (`session s { ... }`) and their properties (`name :: Sort (annos)`, `name -> Sort`,
// `name <> Sort`). Everything else (pages, functions, access control, derived properties, ...) is
// skipped. The terms it builds:
//   Application(name, [Section(name, defs)...])   when the file has `section` headers
//   ApplicationDefs(name, defs)                   when it has none
//   Module(name, [Section(name, defs)...]) / ModuleDefs(name, defs) for a module
//   defs: Imports(path), Entity(name, super, props), EntityNoSuper(name, props),
//         SessionEntity(name, props, [])
//   props: Property(name, kind, sort, [anno...]) or PropertyNoAnno(name, kind, sort) with
//         kind Simple() (::), Ref() (->), Comp() (<>); sort SimpleSort(name) or
//         GenericSort(name, [sort...]); anno SimpleAnno(words) such as SimpleAnno("id") or
//         SimpleAnno("not null"), InverseAnno(entity, property), CollationAnno(value),
//         SingleParamAnno(name, value) for `name = value`.
// Names and values are strings.
package org.webdsl.webdsl_front;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Takes a file name, as a string or as FILE(name), and answers the file's AST; fails when the
 * file cannot be read or does not start with `application` or `module`. Reading an application
 * file records its directory, against which import_modules resolves the imported modules.
 */
public class xtc_parse_webdsl_0_0 extends Strategy
{
  public static xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  /** The directory of the application file read last. */
  public static File appDirectory = new File(".");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("xtc_parse_webdsl_0_0");
    IStrategoTerm path = term;
    if(path.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)path).getConstructor() == context.getFactory().makeConstructor("FILE", 1))
      path = path.getSubterm(0);
    if(path.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    File file = new File(((IStrategoString)path).stringValue());
    String text;
    try
    {
      text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
    catch(IOException e)
    {
      context.popOnFailure();
      return null;
    }
    Reader reader = new Reader(context.getFactory(), text);
    term = reader.file();
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    if(reader.application)
      appDirectory = file.getAbsoluteFile().getParentFile();
    context.popOnSuccess();
    return term;
  }

  private static final int EOF = 0, IDENT = 1, NUMBER = 2, STRING = 3, SYMBOL = 4;

  static final class Token
  {
    final int kind;
    final String text;
    final int start;
    final int end;

    Token(int kind, String text, int start, int end)
    {
      this.kind = kind;
      this.text = text;
      this.start = start;
      this.end = end;
    }
  }

  static final class Reader
  {
    private final ITermFactory factory;
    private final String text;
    private final List<Token> tokens = new ArrayList<>();
    private int i = 0;
    boolean application;

    Reader(ITermFactory factory, String text)
    {
      this.factory = factory;
      this.text = text;
      tokenize();
    }

    private IStrategoTerm appl(String name, IStrategoTerm... kids)
    {
      return factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
    }

    private IStrategoTerm str(String value)
    {
      return factory.makeString(value);
    }

    private IStrategoTerm list(List<IStrategoTerm> elements)
    {
      return factory.makeList(elements.toArray(new IStrategoTerm[0]));
    }

    private void tokenize()
    {
      int n = text.length();
      int p = 0;
      while(true)
      {
        while(p < n)
        {
          char c = text.charAt(p);
          if(Character.isWhitespace(c))
            p++;
          else if(text.startsWith("//", p))
          {
            int e = text.indexOf('\n', p);
            p = e < 0 ? n : e;
          }
          else if(text.startsWith("/*", p))
          {
            int e = text.indexOf("*/", p + 2);
            p = e < 0 ? n : e + 2;
          }
          else
            break;
        }
        if(p >= n)
        {
          tokens.add(new Token(EOF, "", n, n));
          return;
        }
        int s = p;
        char c = text.charAt(p);
        if(Character.isLetter(c) || c == '_')
        {
          while(p < n && (Character.isLetterOrDigit(text.charAt(p)) || text.charAt(p) == '_'))
            p++;
          tokens.add(new Token(IDENT, text.substring(s, p), s, p));
        }
        else if(Character.isDigit(c))
        {
          while(p < n && (Character.isDigit(text.charAt(p))
              || text.charAt(p) == '.' && p + 1 < n && Character.isDigit(text.charAt(p + 1))))
            p++;
          tokens.add(new Token(NUMBER, text.substring(s, p), s, p));
        }
        else if(c == '"')
        {
          StringBuilder b = new StringBuilder();
          p++;
          while(p < n && text.charAt(p) != '"')
          {
            if(text.charAt(p) == '\\' && p + 1 < n)
              p++;
            b.append(text.charAt(p));
            p++;
          }
          p = Math.min(p + 1, n);
          tokens.add(new Token(STRING, b.toString(), s, p));
        }
        else if(text.startsWith("::", p) || text.startsWith("->", p) || text.startsWith("<>", p)
            || text.startsWith(":=", p))
        {
          p += 2;
          tokens.add(new Token(SYMBOL, text.substring(s, p), s, p));
        }
        else
        {
          p++;
          tokens.add(new Token(SYMBOL, text.substring(s, p), s, p));
        }
      }
    }

    private Token peek(int k)
    {
      return tokens.get(Math.min(i + k, tokens.size() - 1));
    }

    private boolean is(int k, int kind, String value)
    {
      Token t = peek(k);
      return t.kind == kind && (value == null || t.text.equals(value));
    }

    private boolean isSymbol(int k, String value)
    {
      return is(k, SYMBOL, value);
    }

    /** The rest of the line after the current token, which is consumed with it. */
    private String restOfLine()
    {
      int from = peek(0).end;
      int to = text.indexOf('\n', from);
      if(to < 0)
        to = text.length();
      String line = text.substring(from, to);
      int comment = line.indexOf("//");
      if(comment >= 0)
        line = line.substring(0, comment);
      while(peek(0).kind != EOF && peek(0).start < to)
        i++;
      return line.trim();
    }

    /** Skips a balanced (...) or {...} block, the current token being its opening bracket. */
    private void skipBlock()
    {
      int depth = 0;
      do
      {
        Token t = peek(0);
        if(t.kind == EOF)
          return;
        if(t.kind == SYMBOL && (t.text.equals("(") || t.text.equals("{")))
          depth++;
        else if(t.kind == SYMBOL && (t.text.equals(")") || t.text.equals("}")))
          depth--;
        i++;
      }
      while(depth > 0);
    }

    IStrategoTerm file()
    {
      String kind;
      if(is(0, IDENT, "application"))
        kind = "Application";
      else if(is(0, IDENT, "module"))
        kind = "Module";
      else
        return null;
      application = kind.equals("Application");
      String name = restOfLine();
      List<IStrategoTerm> sections = new ArrayList<>();
      List<IStrategoTerm> defs = new ArrayList<>();
      String section = null;
      boolean sectioned = false;
      while(peek(0).kind != EOF)
      {
        if(is(0, IDENT, "section"))
        {
          if(sectioned || !defs.isEmpty())
            sections.add(appl("Section", str(sectioned ? section : "definitions"), list(defs)));
          section = restOfLine();
          sectioned = true;
          defs = new ArrayList<>();
        }
        else if(is(0, IDENT, "imports"))
          defs.add(appl("Imports", str(restOfLine())));
        else if(is(0, IDENT, "entity") && is(1, IDENT, null)
            && (isSymbol(2, "{") || isSymbol(2, ":") && is(3, IDENT, null) && isSymbol(4, "{")))
          defs.add(entity());
        else if(is(0, IDENT, "session") && is(1, IDENT, null) && isSymbol(2, "{"))
        {
          String sessionName = peek(1).text;
          i += 2;
          defs.add(appl("SessionEntity", str(sessionName), body(), factory.makeList()));
        }
        else if(is(0, IDENT, "extend"))
        {
          while(peek(0).kind != EOF && !isSymbol(0, "{"))
            i++;
          skipBlock();
        }
        else if(isSymbol(0, "{") || isSymbol(0, "("))
          skipBlock();
        else
          i++;
      }
      if(sectioned)
      {
        sections.add(appl("Section", str(section), list(defs)));
        return appl(kind, str(name), list(sections));
      }
      return appl(kind + "Defs", str(name), list(defs));
    }

    private IStrategoTerm entity()
    {
      String name = peek(1).text;
      if(isSymbol(2, ":"))
      {
        String superName = peek(3).text;
        i += 4;
        return appl("Entity", str(name), str(superName), body());
      }
      i += 2;
      return appl("EntityNoSuper", str(name), body());
    }

    /** The properties of an entity body, the current token being its opening brace. */
    private IStrategoTerm body()
    {
      List<IStrategoTerm> props = new ArrayList<>();
      i++;
      while(peek(0).kind != EOF)
      {
        if(isSymbol(0, "}"))
        {
          i++;
          break;
        }
        if(is(0, IDENT, null) && (isSymbol(1, "::") || isSymbol(1, "->") || isSymbol(1, "<>")))
        {
          IStrategoTerm prop = property();
          if(prop != null)
            props.add(prop);
        }
        else if(isSymbol(0, "{") || isSymbol(0, "("))
          skipBlock();
        else
          i++;
      }
      return list(props);
    }

    private IStrategoTerm property()
    {
      String name = peek(0).text;
      String op = peek(1).text;
      IStrategoTerm kind = appl(op.equals("::") ? "Simple" : op.equals("->") ? "Ref" : "Comp");
      i += 2;
      IStrategoTerm sort = sort();
      if(sort == null)
        return null;
      IStrategoTerm annos = null;
      if(isSymbol(0, "("))
        annos = annotations();
      // a derived property (`:= expression`) is skipped
      if(isSymbol(0, ":="))
        return null;
      if(annos == null)
        return appl("PropertyNoAnno", str(name), kind, sort);
      return appl("Property", str(name), kind, sort, annos);
    }

    private IStrategoTerm sort()
    {
      if(!is(0, IDENT, null))
        return null;
      String name = peek(0).text;
      i++;
      if(!isSymbol(0, "<"))
        return appl("SimpleSort", str(name));
      i++;
      List<IStrategoTerm> params = new ArrayList<>();
      while(true)
      {
        IStrategoTerm param = sort();
        if(param == null)
          return null;
        params.add(param);
        if(!isSymbol(0, ","))
          break;
        i++;
      }
      if(!isSymbol(0, ">"))
        return null;
      i++;
      return appl("GenericSort", str(name), list(params));
    }

    /** The annotations in parentheses, the current token being the opening one. */
    private IStrategoTerm annotations()
    {
      List<IStrategoTerm> annos = new ArrayList<>();
      i++;
      while(peek(0).kind != EOF)
      {
        if(isSymbol(0, ")"))
        {
          i++;
          break;
        }
        if(isSymbol(0, ","))
        {
          i++;
          continue;
        }
        StringBuilder words = new StringBuilder();
        while(peek(0).kind != EOF && !isSymbol(0, ",") && !isSymbol(0, ")") && !isSymbol(0, "="))
        {
          if(isSymbol(0, "("))
          {
            skipBlock();
            continue;
          }
          if(words.length() > 0)
            words.append(' ');
          words.append(peek(0).text);
          i++;
        }
        if(!isSymbol(0, "="))
        {
          if(words.length() > 0)
            annos.add(appl("SimpleAnno", str(words.toString())));
          continue;
        }
        i++;
        StringBuilder value = new StringBuilder();
        List<String> parts = new ArrayList<>();
        while(peek(0).kind != EOF && !isSymbol(0, ",") && !isSymbol(0, ")"))
        {
          if(isSymbol(0, "("))
          {
            int from = peek(0).start;
            skipBlock();
            value.append(text, from, peek(-1).end);
            continue;
          }
          if(!isSymbol(0, "."))
            parts.add(peek(0).text);
          value.append(peek(0).text);
          i++;
        }
        String key = words.toString();
        if(key.equals("inverse") && parts.size() == 2)
          annos.add(appl("InverseAnno", str(parts.get(0)), str(parts.get(1))));
        else if(key.equals("collation"))
          annos.add(appl("CollationAnno", str(value.toString())));
        else
          annos.add(appl("SingleParamAnno", str(key), str(value.toString())));
      }
      return list(annos);
    }
  }
}
