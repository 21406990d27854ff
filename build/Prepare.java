// Build step run by Maven (exec, generate-sources) with the JDK's own launcher: java build/Prepare.java target
// 1. copies the parts listed in build/parts.txt into target/parts (the only source root of kotlinc and javac);
// 2. unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
//    test AARs into target/test-classes);
// 3. mends the AARs' res folders for Debian's aapt 1 on a copy, declares framework symbols newer than
//    framework-res.apk in a stub framework package, and runs aapt: R.java for the app packages, R.txt,
//    resources.ap_; writes an R class for each AAR package with the app's ids;
// 4. points Robolectric at the manifest and resources (com/android/tools/test_config.properties).
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs its steps in order from main, and later steps read what earlier ones wrote: runAapt needs
 * the resource folders that unpackAars returns, and writeLibraryRs reads the R.txt that runAapt
 * produced.
 */
public class Prepare {
    /**
     * The framework package aapt compiles against; its resource table also decides which framework
     * symbols go into the stub.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * A colon-separated list: aapt's --extra-packages writes an R class for each with the app's
     * ids, and writeLibraryRs skips them.
     */
    static final String APP_PACKAGES = "com.lorlaren.common_code:com.raltetor.base.common:com.cjt2325.cameralibrary";
    /**
     * Artifacts whose classes go to test-classes and whose resources are not compiled.
     */
    static final Set<String> TEST_AARS = Set.of("monitor", "espresso-idling-resource");
    /**
     * Both absolute; root is the working directory.
     */
    static Path root, target;

    public static void main(String[] args) throws Exception {
        root = Paths.get("").toAbsolutePath();
        target = Paths.get(args[0]).toAbsolutePath();
        Path parts = target.resolve("parts");
        // parts is cleared first, so files dropped from parts.txt and R classes from earlier runs
        // do not linger.
        deleteTree(parts);
        copyParts(parts);
        List<Path> resDirs = unpackAars();
        // Independent of the other steps; it only touches target/processor.
        jetifyProcessor();
        Path rtxt = runAapt(parts, resDirs);
        writeLibraryRs(parts, rtxt);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads this file from the test classpath: the manifest, the resources.ap_
        // that aapt wrote, and the package used for R.
        Files.writeString(cfg, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pelmenia.ycty\n");
    }

    // ---- 1. parts
    static void copyParts(Path parts) throws IOException {
        // One path per line, relative to the project root; blank lines and lines starting with #
        // are skipped.
        for (String line : Files.readAllLines(root.resolve("build/parts.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            Path src = root.resolve(line);
            // Paths under stubs/ keep their place relative to stubs, the rest relative to
            // src/main/java, so both land in parts by package: src/main/java/a/b gives parts/a/b.
            String base = line.startsWith("stubs/") ? "stubs" : "src/main/java";
            Path from = root.resolve(base);
            // A missing path stops the build instead of quietly compiling less.
            if (!Files.exists(src)) throw new IOException("build/parts.txt names a missing path: " + line);
            try (Stream<Path> s = Files.walk(src)) {
                // Files.walk accepts a single file as well as a folder.
                for (Path p : (Iterable<Path>) s::iterator) {
                    String n = p.getFileName().toString();
                    if (!Files.isRegularFile(p) || !(n.endsWith(".java") || n.endsWith(".kt"))) continue;
                    if (n.matches(".*\\.\\d+\\.(java|kt)")) continue; // pieces of a split class are never compiled
                    Path to = parts.resolve(from.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---- 2. AARs
    static List<Path> unpackAars() throws IOException {
        List<Path> res = new ArrayList<>();
        Path aars = target.resolve("aars"), out = target.resolve("aar");
        List<Path> files;
        // Sorted, so class files from later AARs overwrite earlier ones in the same shared output
        // folder in a fixed order.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The trailing version is cut, so monitor-1.4.0 gives monitor and the artifact sets
            // match any version.
            String artifact = name.replaceAll("-[0-9][0-9.]*$", "");
            Path dir = out.resolve(name);
            // An AAR already unpacked is reused, but its classes are still extracted into
            // classesOut on every run.
            if (!Files.exists(dir)) unzip(aar, dir, null);
            Path classesOut = target.resolve(TEST_AARS.contains(artifact) ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // META-INF/MANIFEST.MF is left out, since every jar would write it to the same place.
            for (Path j : jars) unzip(j, classesOut, e -> !e.equals("META-INF/MANIFEST.MF"));
            // Runs after the plain unzip, so the renamed classes overwrite the ones just written;
            // jars under libs are not renamed.
            if (JETIFY.contains(artifact)) jetify(dir.resolve("classes.jar"), classesOut);
            // the pre-AndroidX support libraries are only there for their classes
            if (Files.isDirectory(dir.resolve("res")) && !name.startsWith("support-") && !TEST_AARS.contains(artifact))
                res.add(dir);
        }
        return res;
    }

    // ---- the pre-AndroidX libraries' classes, moved to the AndroidX names as Android's jetifier does
    static final Set<String> JETIFY = Set.of("arouter-api", "swipy", "roundedimageview");
    /**
     * Pairs of old and new names. A pair ending in / renames a whole package prefix, any other
     * pair renames only that exact class name, and the dotted pair covers names written with dots.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"},
            {"android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"}};

    /**
     * Each class file is written at its entry path in classesOut; the folders already exist
     * because unzip of the same jar made them.
     */
    static void jetify(Path jar, Path classesOut) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().endsWith(".class"))
                    Files.write(classesOut.resolve(e.getName()), renameInConstantPool(in.readAllBytes()));
        }
    }

    /** arouter-compiler looks for the support library's Fragment by name: give it the AndroidX one. */
    static void jetifyProcessor() throws IOException {
        Path jar = target.resolve("processor/arouter-compiler-1.5.2.jar");
        // After the first run the original jar is deleted, so a later run finds nothing here and
        // returns.
        if (!Files.exists(jar)) return;
        Path out = target.resolve("processor/arouter-compiler-1.5.2-androidx.jar");
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                // Every entry is copied, and only class files are changed.
                if (e.getName().endsWith(".class")) b = renameInConstantPool(b);
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(b);
            }
        }
        Files.delete(jar);
    }

    /** Rewrites the class names in a class file's UTF-8 constants; the rest of the file is kept as it is. */
    static byte[] renameInConstantPool(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number, then the minor and major version, copied as read.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of entries, and entries are numbered from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                // Only UTF-8 constants are changed. readUTF and writeUTF use the same
                // length-prefixed modified UTF-8 as the class file, so a changed length is written
                // correctly.
                case 1:
                    String text = in.readUTF();
                    for (String[] m : SUPPORT_TO_ANDROIDX)
                        text = text.replaceAll(Pattern.quote(m[0]) + (m[0].endsWith("/") ? "" : "(?![A-Za-z0-9_])"), m[1]);
                    out.writeUTF(text);
                    continue;
                // Long and double take 8 bytes and two pool slots, hence the extra i++.
                case 5: case 6: size = 8; i++; break;
                // Integer, float, field and method refs, name-and-type, dynamic and invokedynamic
                // take 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                // A method handle is a kind byte plus a 2-byte index.
                case 15: size = 3; break;
                // Class, string, method type, module and package entries are a 2-byte index.
                default: size = 2;
            }
            out.write(in.readNBytes(size));
        }
        // Everything after the pool refers to it by index, not by byte offset, so it is copied
        // unchanged even when strings changed length.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // keep, when given, filters entry names; folder entries are skipped, since folders
                // are made as needed.
                if (e.isDirectory() || (keep != null && !keep.test(e.getName()))) continue;
                Path to = dir.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves dir, for example ../x, is skipped.
                if (!to.startsWith(dir)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 3. resources
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * An android: attribute declared inside a styleable, with or without a format before the name.
     */
    static final Pattern ANDROID_ATTR_IN_STYLEABLE = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"[^>]*?/>");
    static final Pattern IDS = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    static final Pattern FRAMEWORK_REFS = Pattern.compile(
            "(?:@|\\?)android:(attr|color|dimen|drawable|style|string|id|integer|bool|layout|anim|interpolator)/([A-Za-z0-9_.]+)"
            + "|\\?android:([A-Za-z0-9_.]+)|android:([A-Za-z][A-Za-z0-9_]*)\\s*=|name=\"android:([A-Za-z0-9_]+)\"");

    static Path runAapt(Path parts, List<Path> aarDirs) throws Exception {
        Path work = target.resolve("aapt");
        // Cleared on each run, so copies and stubs from earlier runs are gone.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(root.resolve("src/main/res"));
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any copy is made, since a file may use a macro defined in
        // another AAR.
        for (Path aar : aarDirs) collectMacros(aar.resolve("res"), macros);
        Set<String> ids = new TreeSet<>();
        Map<String, Set<String>> framework = new TreeMap<>();
        for (Path aar : aarDirs) {
            Path copy = work.resolve("res").resolve(aar.getFileName().toString());
            mendCopy(aar.resolve("res"), copy, macros, ids, framework);
            resDirs.add(copy);
        }
        // The app's own resources add their ids and framework symbols but are passed to aapt
        // unchanged.
        scan(root.resolve("src/main/res"), ids, framework);
        Path idsDir = work.resolve("ids/values");
        Files.createDirectories(idsDir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Every @+id or @id met anywhere is declared once, in sorted order, in one generated
        // values file.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("ids.xml"), sb.append("</resources>\n").toString());
        resDirs.add(work.resolve("ids"));
        Path stub = stubFramework(work, framework);

        // -m with -J writes R.java by package into parts; -I adds the framework and the stub as
        // included packages; -F writes the resource package; --output-text-symbols writes R.txt
        // into work.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", parts.toString(), "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", stub.toString(), "--extra-packages", APP_PACKAGES,
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", work.toString()));
        // The app's res comes first, then the mended AAR copies, then the ids folder; folders that
        // do not exist are left out.
        for (Path d : resDirs) if (Files.isDirectory(d)) { cmd.add("-S"); cmd.add(d.toString()); }
        for (String pkg : ("com.pelmenia.ycty:" + APP_PACKAGES).split(":"))
            Files.createDirectories(parts.resolve(pkg.replace('.', '/')));
        run(cmd);
        return work.resolve("R.txt");
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
    }

    static void mendCopy(Path res, Path copy, Map<String, String> macros, Set<String> ids,
                         Map<String, Set<String>> framework) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                if (!Files.isRegularFile(p)) continue;
                Path to = copy.resolve(res.relativize(p).toString());
                Files.createDirectories(to.getParent());
                // Non-XML files, such as images, are copied unchanged.
                if (!p.toString().endsWith(".xml")) { Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(p);
                // Definitions are removed from the copy, since their bodies are already in macros.
                x = MACRO.matcher(x).replaceAll("");
                // Up to 5 rounds, so a macro whose body uses another macro is expanded too. An
                // unknown name stays as written, and whatever is left after 5 rounds stays.
                for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                    StringBuilder out = new StringBuilder();
                    while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(out);
                    x = out.toString();
                }
                // Only files in values folders, qualified ones such as values-v21 included, are
                // rewritten further.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    // Both forms of an id element become the equivalent item of type id.
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // A percent dimen, for example 50%, becomes a fraction item.
                    x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    Matcher sm = STYLEABLE.matcher(x);
                    StringBuilder out = new StringBuilder();
                    while (sm.find()) {
                        Set<String> seen = new HashSet<>();
                        Matcher am = ANDROID_ATTR_IN_STYLEABLE.matcher(sm.group());
                        StringBuilder st = new StringBuilder();
                        while (am.find()) am.appendReplacement(st, seen.add(am.group(1)) ? "<attr name=\"" + am.group(1) + "\"/>" : "");
                        am.appendTail(st);
                        sm.appendReplacement(out, Matcher.quoteReplacement(st.toString()));
                    }
                    sm.appendTail(out);
                    x = out.toString();
                }
                Files.writeString(to, x);
                // The mended text, not the original, is what gets scanned.
                scanText(x, ids, framework);
            }
        }
    }

    static void scan(Path res, Set<String> ids, Map<String, Set<String>> framework) throws IOException {
        for (Path f : xmlFiles(res)) scanText(Files.readString(f), ids, framework);
    }

    static void scanText(String x, Set<String> ids, Map<String, Set<String>> framework) {
        Matcher m = IDS.matcher(x);
        while (m.find()) if (!m.group().contains("android:")) ids.add(m.group(1));
        m = FRAMEWORK_REFS.matcher(x);
        while (m.find()) {
            // Typed references are filed under their type; the other forms are filed as
            // attributes.
            if (m.group(1) != null) framework.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
            else {
                String a = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
                framework.computeIfAbsent("attr", k -> new TreeSet<>()).add(a);
            }
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        // A missing folder gives no files.
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    // Symbols of the API 35 framework that API 29's framework-res.apk lacks, with their real ids from android-all.
    static Path stubFramework(Path work, Map<String, Set<String>> used) throws Exception {
        Set<String> known = new HashSet<>();
        // Collects the framework symbols the framework apk already has, as type/name, from aapt's
        // dump of its resource table.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        // android-all is taken from the running classpath when it is there, else from the local
        // Maven repository.
        String androidAll = Arrays.stream(System.getProperty("java.class.path", "").split(File.pathSeparator))
                .filter(s -> s.contains("android-all")).findFirst().orElse(null);
        if (androidAll == null) androidAll = findAndroidAll();
        ClassLoader cl = new URLClassLoader(new URL[]{new File(androidAll).toURI().toURL()}, null);
        StringBuilder pub = new StringBuilder(), vals = new StringBuilder();
        for (Map.Entry<String, Set<String>> e : used.entrySet()) {
            String type = e.getKey();
            Class<?> rc;
            // For each used symbol the framework apk lacks, android-all's android.R field gives
            // its id; a type with no class there, or a name with no field, is skipped.
            try { rc = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException ex) { continue; }
            for (String name : e.getValue()) {
                if (known.contains(type + "/" + name)) continue;
                Field f;
                // Resource names with dots are R fields with underscores: Theme.Material becomes
                // Theme_Material.
                try { f = rc.getField(name.replace('.', '_')); } catch (NoSuchFieldException ex) { continue; }
                // public.xml pins each symbol to that id, so the stub's ids equal android-all's.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                switch (type) {
                    // Each symbol gets a placeholder value of its type, so the declaration is
                    // complete.
                    case "attr": vals.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                    case "color": vals.append("  <color name=\"").append(name).append("\">#ff808080</color>\n"); break;
                    case "dimen": vals.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "style": vals.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    default: vals.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">@null</item>\n");
                }
            }
        }
        Path dir = work.resolve("framework-stub");
        Files.createDirectories(dir.resolve("res/values"));
        // The stub's manifest names its package android, the same package as the framework.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + vals + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Path apk = work.resolve("framework-stub.apk");
        // -x asks aapt for extending, non-application resource ids.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-I", FRAMEWORK, "-F", apk.toString()));
        return apk;
    }

    static String findAndroidAll() throws IOException {
        // Looks under ~/.m2 for the first jar whose path contains 15-robolectric; finding none
        // throws.
        Path repo = Paths.get(System.getProperty("user.home"), ".m2/repository/org/robolectric/android-all");
        try (Stream<Path> s = Files.walk(repo)) {
            return s.filter(p -> p.toString().endsWith(".jar") && p.toString().contains("15-robolectric"))
                    .findFirst().orElseThrow().toString();
        }
    }

    // ---- R classes of the AAR packages, with the app's ids
    static void writeLibraryRs(Path parts, Path appRtxt) throws IOException {
        Map<String, String> values = new HashMap<>();
        // R.txt lines read as type, kind, name and value, for example int id title 0x7f0a0012;
        // values are keyed by kind and name.
        for (String l : Files.readAllLines(appRtxt)) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        // The app and the extra packages already got R classes from aapt.
        Set<String> done = new HashSet<>(List.of("com.pelmenia.ycty"));
        done.addAll(Arrays.asList(APP_PACKAGES.split(":")));
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            for (Path dir : (Iterable<Path>) s.sorted()::iterator) {
                Path rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
                // AARs with no or empty R.txt, or with no manifest, get no R class.
                if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // Only the first AAR of each package writes that package's R.
                if (!m.find() || !done.add(m.group(1))) continue;
                String pkg = m.group(1);
                Map<String, StringBuilder> types = new TreeMap<>();
                for (String l : Files.readAllLines(rtxt)) {
                    String[] f = l.split(" ", 4);
                    if (f.length < 4) continue;
                    // A symbol in the app's R.txt takes the app's value, so the ids match
                    // resources.ap_; the rest keep the AAR's own value.
                    String v = values.getOrDefault(f[1] + " " + f[2], f[3]);
                    // int[] values are written in braces, so prefixing new int[] makes them valid
                    // Java.
                    if (f[0].equals("int[]")) v = "new int[]" + v;
                    types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(f[0])
                            .append(' ').append(f[2]).append(" = ").append(v).append(";\n");
                }
                StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
                types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
                // Written into parts, the compilers' source root, at the package's folder.
                Path out = parts.resolve(pkg.replace('.', '/')).resolve("R.java");
                Files.createDirectories(out.getParent());
                Files.writeString(out, src.append("}\n").toString());
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        // Standard error is merged into standard output, and each line is echoed except the
        // filtered warnings.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // aapt 1 warns for every framework symbol newer than its own table (declared by the stub package)
            for (String l; (l = r.readLine()) != null; )
                if (!l.contains("Package not found for resource") && !l.startsWith("ResourceType W")) System.out.println(l);
        }
        // A non-zero exit throws, naming the first two command words, such as aapt package.
        if (p.waitFor() != 0) throw new IOException("failed (" + p.exitValue() + "): " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts files before their folders, so each folder is empty when it is
            // deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
