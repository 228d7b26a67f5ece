/*
 * Runs four build steps in a fixed order, each passing its output to the next through folders
 * under target. Unpacked main AARs supply the class logs handed to the binder, plus the res
 * folders and package names passed to aapt. The stripped res tree written by the layout processor
 * becomes aapt's first -S input. The same JavaFileWriter is handed to both the layout processor
 * and the binder. Any I/O error ends the run with an exception, and so does a nonzero aapt exit.
 */
import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.DataBindingBuilder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.writer.JavaFileWriter;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time driver, run as `java -cp <databinding-compiler-common + deps> DataBindingGen.java <basedir> <modulePackage> <framework jar/apk>`.
 * 1. unpacks the AAR files in target/aar/main and target/aar/test: classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
 *    the rest (res/, AndroidManifest.xml, data-binding dirs) into target/aar/x/<name>/
 * 2. LayoutXmlProcessor: src/main/res -> res without binding expressions + layout-info XML
 * 3. BaseDataBinder: layout-info -> abstract XxxBinding sources + class log (binding_classes.json)
 * 4. aapt v1: stripped res + AAR res + assets -> R.java for the app, the module and every AAR package, and resources.ap_
 */
public class DataBindingGen {
    public static void main(String[] a) throws Exception {
        // a[0] is the project folder, and t, db and x are target, target/databinding and
        // target/aar/x. With only two arguments every step up to aapt still runs, and the run then
        // fails at a[2] with ArrayIndexOutOfBoundsException.
        Path base = Paths.get(a[0]), t = base.resolve("target"), db = t.resolve("databinding"), x = t.resolve("aar/x");
        String pkg = a[1];
        File outRes = db.resolve("res").toFile(), info = db.resolve("layout-info").toFile();
        Path deps = db.resolve("dep-artifacts"), depLogs = db.resolve("dep-class-logs");

        // 1. AARs
        List<Path> aars = new ArrayList<>();
        // Only main AARs are kept in aars, so only they feed data binding and aapt; test AARs just
        // add classes. Sorted order means a later AAR overwrites a class file at the same path
        // from an earlier one.
        for (Path aar : list(t.resolve("aar/main"))) aars.add(unpackAar(aar, x, t.resolve("classes")));
        for (Path aar : list(t.resolve("aar/test"))) unpackAar(aar, x, t.resolve("test-classes"));
        // copyAll always creates its target folder, even when no AAR has these folders, so depLogs
        // exists when it is handed to the binder. It copies only direct children, and a later AAR
        // replaces a file of the same name.
        for (Path d : aars) {
            copyAll(d.resolve("data-binding"), deps);
            copyAll(d.resolve("data-binding-base-class-log"), depLogs);
        }

        // 2. strip binding expressions, write layout-info files
        JavaFileWriter w = new DataBindingBuilder().createJavaFileWriter(t.resolve("generated-sources/databinding-base").toFile());
        LayoutXmlProcessor p = new LayoutXmlProcessor(pkg, w, f -> f, true);
        // Reads src/main/res and writes into outRes the copy that aapt later packages.
        // writeLayoutInfoFiles comes after this call because it writes what this pass collected.
        p.processResources(new LayoutXmlProcessor.ResourceInput(false, base.resolve("src/main/res").toFile(), outRes), false, true);
        p.writeLayoutInfoFiles(info);

        // 3. base binding classes + class log (read by the annotation processor via android.databinding.classLogDir)
        Files.createDirectories(db.resolve("base-log"));
        // A missing layout-info folder gives an empty list rather than an error.
        List<File> infos = list(info.toPath()).stream().map(Path::toFile).collect(Collectors.toList());
        LayoutInfoInput.Args args = new LayoutInfoInput.Args(infos, List.of(), info, List.of(depLogs.toFile()),
                db.resolve("class-log").toFile(), db.resolve("base-log").toFile(), pkg,
                false /*incremental*/, null /*v1 artifacts*/, true /*androidX*/, false /*viewBinding*/, true /*dataBinding*/);
        // The lambda returns the module package unchanged and ignores its second argument.
        new BaseDataBinder(new LayoutInfoInput(args), (modulePkg, unused) -> modulePkg).generateAll(w);

        // 4. aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", outRes.toString(),
                "-A", base.resolve("src/main/assets").toString()));
        // Keeps insertion order and drops duplicates: the module package comes first, then each
        // AAR's package in sorted order. For example, module com.a plus AARs declaring com.b and
        // com.a joins as com.a:com.b.
        Set<String> extra = new LinkedHashSet<>(List.of(pkg));
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        for (Path d : aars) {
            if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
            // Takes the first package="..." in the manifest text, and a manifest without one adds
            // nothing. A main AAR with no AndroidManifest.xml makes readString throw.
            Matcher m = pkgAttr.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
            if (m.find()) extra.add(m.group(1));
        }
        Path rDir = Files.createDirectories(t.resolve("generated-sources/r"));
        cmd.addAll(List.of("-I", a[2], "-J", rDir.toString(),
                "-F", t.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", extra)));
        // inheritIO shows aapt's output in this console. waitFor blocks until aapt exits, and the
        // whole command goes into the exception message.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
    }

    /**
     * Splits one AAR: classes.jar and jars directly under libs/ are expanded into classesDir, and
     * every other file is copied under x. Returns the AAR's folder, which exists only if the AAR
     * had such files.
     */
    static Path unpackAar(Path aar, Path x, Path classesDir) throws IOException {
        // For example, core-1.0.aar gives x/core-1.0, and a name without the .aar suffix is used
        // whole.
        Path dir = x.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // The inner ZipInputStream reads the current entry's bytes as a jar of its own.
                // libs/a/b.jar does not match, so it is copied as a plain file.
                if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) unzip(new ZipInputStream(z), classesDir);
                else {
                    Path o = dir.resolve(n);
                    Files.createDirectories(o.getParent());
                    // Copies just the current entry, because reads from z stop at the end of that
                    // entry.
                    Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
                    // Only a self-closing tag whose sole attribute is name is rewritten; for
                    // example, <id name="foo" /> becomes <item type="id" name="foo"/>.
                    if (n.matches("res/values[^/]*/[^/]+\\.xml"))   // aapt2-only <id name=".."/> -> aapt v1 form
                        Files.writeString(o, Files.readString(o).replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"));
                }
            }
        }
        return dir;
    }

    static void unzip(ZipInputStream z, Path to) throws IOException {   // does not close z (nested stream)
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // META-INF entries are skipped, so jar manifests and signature files are not merged
            // into the classes folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path o = to.resolve(e.getName());
            Files.createDirectories(o.getParent());
            Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Sorted paths give a stable order, and a missing folder or a plain file yields an empty list.
     */
    static List<Path> list(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void copyAll(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        for (Path f : list(from)) Files.copy(f, to.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
    }
}
