/*
 * Writes one R.java per library directory (args[3] onward) so its code compiles against the app's
 * final ids. Entries match on resource type plus name, and each takes its Java type and value from
 * the app's R.txt (args[0]); the library's own values are never used.
 */
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/** Writes each library's R class: the names of the library's own R.txt, the values of the app's R.txt. */
public class GenR {
    public static void main(String[] args) throws Exception {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Fields are Java type, resource type, name and value; the limit of four keeps a value
            // that contains spaces whole.
            String[] p = line.split(" ", 4);
            app.put(p[1] + " " + p[2], line);
        }
        // Seeded with args[2], so that package, and any package met a second time, is never
        // written.
        Set<String> done = new HashSet<>(Collections.singleton(args[2]));
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (int i = 3; i < args.length; i++) {
            Path dir = Paths.get(args[i]);
            Matcher m = pkg.matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml"))));
            if (!m.find() || !done.add(m.group(1))) continue;
            // A TreeMap, so the nested classes come out sorted by resource type.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String own = app.get(p[1] + " " + p[2]);
                if (own == null) continue;
                String[] v = own.split(" ", 4);
                // Arrays are re-wrapped from their inner text: an app value {1,2} becomes { 1,2 }.
                String value = v[0].equals("int[]") ? "{ " + v[3].replaceAll("[{}]", "").trim() + " }" : v[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(v[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            out.append("}\n");
            Path file = Paths.get(args[1], m.group(1).replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, out.toString().getBytes());
        }
    }
}
