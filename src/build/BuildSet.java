/*
 * Rebuilds TARGET/build-set from scratch. It reads the exclusion list, deletes any earlier
 * build-set, then walks BASEDIR/src/main/java. Each regular file that no exclusion covers is
 * copied, keeping its folders.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step: copies src/main/java, less the paths listed in build-exclude.txt
 * (one path a line, relative to src/main/java; a folder stands for its files),
 * into TARGET/build-set, the source root that kotlinc and javac compile.
 * usage: java BuildSet.java BASEDIR TARGET
 */
public class BuildSet {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]), src = base.resolve("src/main/java");
        Path out = Paths.get(args[1]).resolve("build-set");
        List<String> excluded = new ArrayList<>();
        Path list = base.resolve("build-exclude.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped. Trailing slashes are cut, so
                // foo/ and foo exclude the same files.
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line.replaceAll("/+$", ""));
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                // Reverse path order puts each file before its parent folder, so every folder is
                // already empty when Files.delete reaches it.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Windows separators become /, so the relative path compares with the list's
                // forward-slash entries.
                String rel = src.relativize(p).toString().replace('\\', '/');
                boolean skip = false;
                for (String e : excluded) {
                    // The added / keeps exclusion a/b from also skipping a/bc.java, while
                    // a/b/C.java is still covered.
                    if (rel.equals(e) || rel.startsWith(e + "/")) { skip = true; break; }
                }
                if (skip) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                copied++;
            }
        }
        // build-set exists afterwards even when every file was excluded.
        Files.createDirectories(out);
        System.out.println("build set: " + copied + " files, " + excluded.size() + " exclusions");
    }
}
