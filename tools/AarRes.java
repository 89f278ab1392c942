// Build helper: prepares the AARs for a plain Maven build.
//   mode=classes aars=DIR out=DIR   unzips each AAR's classes.jar and libs/*.jar into out
//   mode=res aars=DIR work=DIR gen=DIR manifest=F res=DIR assets=DIR apk=F
//     unpacks each AAR's res/, rewrites what aapt v1 refuses (keeping every resource name),
//     builds a framework supplement for API 31+ names and runs aapt to make R and the .ap_.
// Run with android-all on the class path (the supplement reads android.R by reflection).
import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarRes {
    /**
     * Settings given as key=value, filled once by main and read by every step; a key given twice
     * keeps its last value.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] a) throws Exception {
        for (String s : a) {
            // Splits at the first '=', so "x=a=b" gives key x and value a=b; an argument with no
            // '=' makes substring throw.
            int i = s.indexOf('=');
            args.put(s.substring(0, i), s.substring(i + 1));
        }
        // Any other mode, or none, runs the resource build.
        if ("classes".equals(args.get("mode"))) classes();
        else res();
    }

    static List<Path> aars() throws IOException {
        try (Stream<Path> s = Files.list(Paths.get(args.get("aars")))) {
            // Sorting by path fixes the order AARs are handled in, which decides which copy wins
            // when two AARs carry the same class or resource path.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void classes() throws IOException {
        Path out = Paths.get(args.get("out"));
        Files.createDirectories(out);
        for (Path aar : aars()) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // classes.jar and every jar under libs/ are read as nested zips straight from
                    // the AAR entry, with no extraction first.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                            ZipEntry je;
                            while ((je = in.getNextEntry()) != null) {
                                String jn = je.getName();
                                // Each jar's manifest and module-info would overwrite the others'
                                // at the same path, and signature files would not match the merged
                                // tree, so all are skipped.
                                if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF")
                                        || jn.matches("META-INF/.*\\.(SF|RSA|DSA)") || jn.endsWith("module-info.class")) continue;
                                Path t = out.resolve(jn);
                                Files.createDirectories(t.getParent());
                                // Files.copy reads only up to the end of the current entry;
                                // REPLACE_EXISTING lets a class from a later AAR in name order
                                // replace an earlier one.
                                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each file before its parent directory, so every directory is
            // empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Non-greedy and DOTALL, so a body spanning lines stops at its own closing tag; group 1 is the
     * name, group 2 the body.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void res() throws Exception {
        Path work = Paths.get(args.get("work"));
        Path gen = Paths.get(args.get("gen"));
        // Both trees are wiped each run, so nothing from a former run stays and the plain
        // Files.copy below never meets an existing file.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars()) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = work.resolve("aars").resolve(name);
            boolean hasRes = false;
            String rtxt = "";
            String manifest = "";
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("R.txt")) rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    if (n.equals("AndroidManifest.xml")) manifest = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    if (n.startsWith("res/")) {
                        hasRes = true;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) {
                            Files.copy(in, t);
                        }
                    }
                }
            }
            // Only AARs with a non-blank R.txt get their package into --extra-packages; the
            // TreeSet drops duplicates and keeps the list sorted.
            if (!rtxt.isBlank()) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
            if (hasRes) {
                rewrite(dir.resolve("res"));
                resDirs.add(dir.resolve("res").toString());
            }
        }
        Path sup = supplement(work);
        // -m puts R.java under package folders in -J, -f overwrites outputs and --auto-add-overlay
        // lets later -S folders add resources the app lacks; aapt takes the first match left to
        // right, so the app's res overrides every AAR.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args.get("manifest"), "-S", args.get("res")));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        // -A is passed only when the assets folder exists.
        if (Files.isDirectory(Paths.get(args.get("assets")))) {
            cmd.add("-A");
            cmd.add(args.get("assets"));
        }
        // Both the framework and the supplement are given with -I so names from either resolve;
        // --extra-packages makes aapt also write an R class for each library package.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", sup.toString(), "--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", args.get("apk")));
        run(cmd);
    }

    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The whole output, with stderr merged in, is read before waitFor, so aapt cannot stall on
        // a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Known aapt warnings about entry counts and missing packages, and blank lines, are
        // dropped; the rest is printed before any failure is thrown.
        for (String l : out.split("\n"))
            if (!l.contains("entry count inconsistent") && !l.contains("is beyond type entryCount")
                    && !l.contains("Package not found for resource") && !l.contains("is larger than entry count") && !l.isBlank()) System.out.println(l);
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /**
     * Rewrites one AAR's unpacked res tree in place in two passes: first every macro is collected,
     * so a macro defined in one file can be used in another, then each XML file is rewritten.
     */
    static void rewrite(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = read(f), o = s;
            // values and qualified folders such as values-v21 hold resource tables; every other
            // XML file only gets its references changed.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // <id name="a"/> becomes <item type="id" name="a"/>.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // An android: attribute loses its format in either attribute order, e.g. <attr
                // name="android:x" format="color"/> becomes <attr name="android:x"/>.
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen ending in %, e.g. <dimen name="a">50%</dimen>, becomes <item name="a"
                // type="dimen" format="fraction">50%</item>, keeping its name.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Definitions are dropped only after the first pass has collected their bodies.
                s = MACRO.matcher(s).replaceAll("");
            } else {
                // "@id/x becomes "@+id/x, so an id referenced but declared nowhere is created
                // instead of failing; only references right after a quote change.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // A reference is replaced by the trimmed body only where it ends an attribute value
            // (quote) or element text (<), so a macro name that prefixes another is never replaced
            // by mistake.
            for (Map.Entry<String, String> e : macros.entrySet())
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Files are written back only when something changed.
            if (!s.equals(o)) write(f, s);
        }
    }

    // Names android.R has (API 35) and framework-res.apk (API 29) lacks, pinned at their real ids.
    static Path supplement(Path work) throws Exception {
        // Lists every resource framework-res.apk has, to learn which names exist there and the
        // type byte each type uses.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> have = new HashSet<>();
        Map<String, Integer> typeByte = new HashMap<>();
        Matcher m = Pattern.compile("resource 0x([0-9a-f]{8}) android:(\\w+)/(\\S+?):").matcher(dump);
        while (m.find()) {
            have.add(m.group(2) + "/" + m.group(3));
            // The type byte is the id's second byte: 0x01050003 gives "05" from characters 2 and
            // 3, that is 5; the last id seen for a type sets it.
            typeByte.put(m.group(2), Integer.parseInt(m.group(1).substring(2, 4), 16));
        }
        // values.xml declares each missing name with a placeholder; public.xml pins it to the id
        // android.R gives it.
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (String type : List.of("attr", "color", "dimen", "string", "bool", "integer", "drawable", "id")) {
            Class<?> c = Class.forName("android.R$" + type);
            for (Field f : c.getFields()) {
                // Only int fields are resource ids, and names holding $ are skipped.
                if (f.getType() != int.class) continue;
                String name = f.getName();
                int id = f.getInt(null);
                if (have.contains(type + "/" + name) || name.contains("$")) continue;
                Integer tb = typeByte.get(type);
                // A name is kept only if framework-res.apk has its type and the id carries that
                // type's byte, so each pinned id falls in the block aapt already uses for that
                // type.
                if (tb == null || ((id >> 16) & 0xff) != tb) continue;
                // Placeholders only need to exist: transparent, 0dp, empty, false or 0.
                switch (type) {
                    case "attr": values.append("<attr name=\"").append(name).append("\"/>\n"); break;
                    case "color": case "drawable": values.append("<").append(type).append(" name=\"").append(name).append("\">#00000000</").append(type).append(">\n"); break;
                    case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "string": values.append("<string name=\"").append(name).append("\"></string>\n"); break;
                    case "bool": values.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "integer": values.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                    default: values.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
                }
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        Path dir = work.resolve("supplement");
        write(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        write(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // Package android puts these names in the framework's package, the one whose ids android.R
        // holds.
        write(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = work.resolve("framework-supplement.apk");
        // -x asks aapt for framework resource ids; the result is used only as an -I include in
        // res().
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }
}
