// Stand-in for the WebDSL compiler's generator (org.webdsl.webdsl_generator), written from its
// callers: reads the modules that the application imports with the plain data-model reader
// (xtc_parse_webdsl_0_0), the module files being `path.app` relative to the application's
// directory.
package org.webdsl.webdsl_generator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

/**
 * Application(name, sections) becomes Application(name, sections'), where sections' holds the
 * application's sections without their Imports(path) definitions, followed by the sections of
 * every module imported, directly or through other modules, each module once. A module without
 * sections gives Section(its name, its definitions). Fails when the input is no Application or
 * when an imported module cannot be read.
 */
public class import_modules_0_0 extends Strategy
{
  public static import_modules_0_0 instance = new import_modules_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("import_modules_0_0");
    IStrategoConstructor application = factory.makeConstructor("Application", 2);
    if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != application)
    {
      context.popOnFailure();
      return null;
    }
    File directory = xtc_parse_webdsl_0_0.appDirectory;
    List<IStrategoTerm> sections = new ArrayList<>();
    List<String> imports = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    addSections(factory, term.getSubterm(1), sections, imports);
    for(int i = 0; i < imports.size(); i++)
    {
      String path = imports.get(i);
      if(!seen.add(path))
        continue;
      IStrategoTerm module = xtc_parse_webdsl_0_0.instance.invoke(context,
          factory.makeString(new File(directory, path + ".app").getPath()));
      IStrategoConstructor cons = module != null && module.getTermType() == IStrategoTerm.APPL
          ? ((IStrategoAppl)module).getConstructor() : null;
      if(cons == factory.makeConstructor("Module", 2))
        addSections(factory, module.getSubterm(1), sections, imports);
      else if(cons == factory.makeConstructor("ModuleDefs", 2))
        addSections(factory, factory.makeList(factory.makeAppl(factory.makeConstructor("Section", 2),
            module.getSubterm(0), module.getSubterm(1))), sections, imports);
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    term = factory.makeAppl(application, term.getSubterm(0),
        factory.makeList(sections.toArray(new IStrategoTerm[0])));
    context.popOnSuccess();
    return term;
  }

  /** Adds the sections to sections without their Imports(path), whose paths go to imports. */
  private static void addSections(ITermFactory factory, IStrategoTerm list, List<IStrategoTerm> sections,
      List<String> imports)
  {
    IStrategoConstructor section = factory.makeConstructor("Section", 2);
    IStrategoConstructor importsCons = factory.makeConstructor("Imports", 1);
    for(IStrategoList l = (IStrategoList)list; !l.isEmpty(); l = l.tail())
    {
      IStrategoTerm s = l.head();
      if(s.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)s).getConstructor() != section)
      {
        sections.add(s);
        continue;
      }
      List<IStrategoTerm> defs = new ArrayList<>();
      for(IStrategoList d = (IStrategoList)s.getSubterm(1); !d.isEmpty(); d = d.tail())
      {
        IStrategoTerm def = d.head();
        if(def.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)def).getConstructor() == importsCons)
          imports.add(((IStrategoString)def.getSubterm(0)).stringValue());
        else
          defs.add(def);
      }
      sections.add(factory.makeAppl(section, s.getSubterm(0), factory.makeList(defs.toArray(new IStrategoTerm[0]))));
    }
  }
}
