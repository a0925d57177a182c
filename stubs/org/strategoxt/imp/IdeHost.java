package org.strategoxt.imp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.ExitException;

/**
 * Stands in for the IDE that hosts the editor plug-in: it does the IDE's part for one builder and
 * no more. It initialises editor_2, takes the edited file's AST (given here as ATerm text, since
 * parsing the editor's language is the IDE's work; a file that is not ATerm text, such as a WebDSL
 * application, is given as the string of its text), calls the builder with
 * (ast, [], ast, path, project-path), where path is the file's path relative to the project
 * directory, prints its answer and, when the answer is (filename, text), writes the text to that
 * file, relative to the project directory.
 *
 * Usage: IdeHost BUILDER FILE [PROJECT-DIR]   e.g. IdeHost editor_wdl2schema_0_0 app.app .
 * PROJECT-DIR defaults to the current directory. Exit status 1 when the builder fails; when the
 * builder exits (the library's exit), its status.
 */
public class IdeHost {

  public static void main(String[] args) throws Exception {
    if(args.length < 2 || args.length > 3) {
      System.err.println("usage: IdeHost BUILDER FILE [PROJECT-DIR]");
      System.exit(2);
    }
    IStrategoTerm result;
    try {
      result = run(args[0], args[1], args.length > 2 ? args[2] : ".");
    } catch(ExitException exit) {
      System.exit(exit.getStatus());
      return;
    }
    if(result == null) {
      System.err.println("builder " + args[0] + " failed");
      System.exit(1);
    }
  }

  /** Runs the builder as the IDE would; answers its result, or null when it fails. */
  public static IStrategoTerm run(String builder, String file, String projectDir) throws Exception {
    Context context = new Context();
    ITermFactory factory = context.getFactory();
    editor.editor_2.init(context);

    Path project = Paths.get(projectDir).toAbsolutePath().normalize();
    Path source = Paths.get(file).toAbsolutePath().normalize();
    String text = new String(Files.readAllBytes(source), StandardCharsets.UTF_8);
    IStrategoTerm ast;
    try {
      ast = factory.parseFromString(text);
    } catch(RuntimeException notATerm) {
      ast = factory.makeString(text);
    }
    String path = project.relativize(source).toString().replace('\\', '/');
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(path),
        factory.makeString(project.toString()));

    Strategy strategy = (Strategy) Class.forName("editor." + builder).getField("instance").get(null);
    IStrategoTerm result = strategy.invoke(context, input);
    if(result == null)
      return null;
    System.out.println(result);
    if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
        && result.getSubterm(0).getTermType() == IStrategoTerm.STRING) {
      IStrategoTerm contents = result.getSubterm(1);
      String output = contents.getTermType() == IStrategoTerm.STRING
          ? ((IStrategoString) contents).stringValue() : contents.toString();
      write(project.resolve(((IStrategoString) result.getSubterm(0)).stringValue()), output);
    }
    return result;
  }

  private static void write(Path target, String text) throws IOException {
    if(target.getParent() != null)
      Files.createDirectories(target.getParent());
    Files.write(target, text.getBytes(StandardCharsets.UTF_8));
  }
}
