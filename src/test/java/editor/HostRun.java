package editor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * A copy of the sample project in a folder under target/, with its own database, in which
 * builders run through the IDE host stand-in in a fresh JVM whose working directory is the
 * project, as under the IDE.
 */
final class HostRun {
  final Path project;
  final String database;
  String output;

  HostRun(String database) throws IOException {
    this.database = database;
    project = Files.createTempDirectory(Files.createDirectories(Paths.get("target", "projects")), database);
    try(Stream<Path> files = Files.list(Paths.get("sample"))) {
      for(Path file : (Iterable<Path>)files::iterator)
        Files.copy(file, project.resolve(file.getFileName()));
    }
    write("application.ini", read("application.ini").replace("dbname=acodasample", "dbname=" + database));
  }

  /** Runs the builder on the file; answers the host's exit status and keeps what it printed. */
  int run(String builder, String file) throws Exception {
    String classPath = Paths.get("target", "classes").toAbsolutePath() + File.pathSeparator
        + Paths.get(com.mysql.cj.jdbc.Driver.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", classPath, "org.strategoxt.imp.IdeHost", builder, file)
        .directory(project.toFile()).redirectErrorStream(true).start();
    output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return process.waitFor();
  }

  String read(String name) throws IOException {
    return new String(Files.readAllBytes(project.resolve(name)), StandardCharsets.UTF_8);
  }

  void write(String name, String text) throws IOException {
    Files.write(project.resolve(name), text.getBytes(StandardCharsets.UTF_8));
  }
}
