// Single-file Java program (run as `java tools/AndroidPrep.java key=value...`, JDK 11+, no deps).
// Called by exec-maven-plugin in generate-sources. It:
//  1. unpacks classes.jar (+ libs/*.jar) of every AAR listed in target/aars.txt into target/classes;
//  2. copies each AAR's res/ to target/android/aar/*, expanding <macro>s (Debian's aapt2 2.19 predates them);
//  3. builds target/android/fw-extra.apk (with aapt1 -x, package id 0x01): the android: resources (API 30+)
//     the res refers to but the API 29 framework-res.apk lacks, ids read from android-all's android.R classes;
//  4. aapt2 compile for each res dir; aapt2 link pass 1 (--emit-ids) learns the real, dotted names;
//     stable-ids.txt is written from the committed R.java; pass 2 links target/android/app.ap_ with it;
//  5. checks that every id in the committed R.java equals the id aapt2 assigned (fails the build if not);
//  6. writes and compiles an R class for every AAR package (ids from the app table) into target/classes;
//  7. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
//  8. fills target/app-src (the build's source folder) with the `srcs=` trees, less the files the `skip=` list names.
// `rjava=` takes a comma list: every committed R.java of the one resource table; `extraPackages=` gets the same R.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Prepares a plain JVM build of an Android app by driving aapt and aapt2 as external processes and
 * writing their results under target/. main sets the shared static fields (opt, base, target,
 * work, classes and the tool paths) before calling any helper, because copySources, unjarClasses
 * and buildFrameworkExtra read them. Data flows in one direction: AAR entries become extracted res
 * dirs, the dirs become compiled zips, and the zips go through two link passes. The pass-1 id list
 * maps committed R.java fields to aapt2's real names so they can be turned into stable ids. The
 * pass-2 R.txt table is then used both to check the committed ids and to fill the library R
 * classes.
 */
public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();
  /**
   * Set once at the start of main; the helpers resolve every output path against these.
   */
  static Path base, target, work, classes;
  static String aapt, aapt2;

  public static void main(String[] args) throws Exception {
    // Each argument must contain '=': without one, indexOf returns -1 and substring(0, -1) throws.
    // A repeated key keeps its last value.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    // Normalized and absolute, so that base.relativize in copySources gives paths like
    // src/main/java/a/B.java that can be compared with skip-list lines.
    base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
    target = base.resolve("target");
    work = target.resolve("android");
    classes = target.resolve("classes");
    aapt = opt.getOrDefault("aapt", "aapt");
    aapt2 = opt.getOrDefault("aapt2", "aapt2");
    Path manifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    List<Path> rJavas = new ArrayList<>();
    // rjava and androidAll have no default; if either is missing, a null reaches split or
    // Paths.get and main throws before anything is written.
    for (String r : opt.get("rjava").split(",")) rJavas.add(base.resolve(r.trim()));
    Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path androidAll = Paths.get(opt.get("androidAll"));
    // The app package is the first package="..." in the manifest. It filters the pass-1 ids and
    // keeps the app's own R.txt from getting a library R class.
    String appPkg = attr(read(manifest), "package");
    Path srcRoot = base.resolve(opt.getOrDefault("src", "src/main/java"));
    // Checked before copySources and deleteTree, so a missing framework apk stops the run before
    // any output is replaced.
    if (!Files.exists(framework))
      throw new IllegalStateException(framework + " is missing: apt-get install -y aapt android-framework-res");

    // Writes target/app-src, which lies outside work, so the deleteTree(work) that follows leaves
    // it alone.
    copySources();
    // Rebuilding work from scratch drops res, assets and compiled zips left by AARs that are no
    // longer listed.
    deleteTree(work);
    Files.createDirectories(work);
    Files.createDirectories(classes);

    // 1+2: AARs (order = Maven's class path order; earlier wins when two define the same resource)
    List<Path> aars = new ArrayList<>();
    // aars.txt holds one list joined by the platform path separator. A repeated path keeps only
    // its first position, which preserves class-path order.
    for (String s : read(target.resolve("aars.txt")).trim().split(Pattern.quote(File.pathSeparator)))
      if (!s.isBlank() && !aars.contains(Paths.get(s))) aars.add(Paths.get(s));
    List<Path> resDirs = new ArrayList<>();
    Map<String, List<Path>> rTxtByPkg = new TreeMap<>();
    Path assets = work.resolve("assets");
    Set<String> kotlinModules = new HashSet<>();
    int n = 0;
    for (Path aar : aars) {
      // The three-digit counter keeps the directories in class-path order and apart even when two
      // AARs share a file name; for example, the fourth AAR foo-1.0.aar unpacks to 003-foo-1.0.
      String name = String.format("%03d-", n++) + aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        // The AAR's own package groups its R.txt, so AARs declaring the same package are merged
        // into one R class in step 6.
        String pkg = attr(new String(z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8), "package");
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (e.isDirectory()) continue;
          if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
            // Classes from every AAR land in the one target/classes tree. A class file seen again
            // is replaced by the later AAR's copy.
            unjarClasses(z.getInputStream(e), kotlinModules);
          } else if (en.startsWith("res/")) {
            copy(z.getInputStream(e), dir.resolve(en));
          } else if (en.startsWith("assets/")) {
            Path p = assets.resolve(en.substring(7));
            // The first AAR to supply an asset path keeps it. The app's assets are copied later
            // with REPLACE_EXISTING, which is how they override the AARs.
            if (!Files.exists(p)) copy(z.getInputStream(e), p);
          } else if (en.equals("R.txt")) {
            copy(z.getInputStream(e), dir.resolve("R.txt"));
            rTxtByPkg.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
          }
        }
      }
      // Only AARs that carry res/ get a res dir, but an AAR without one can still contribute an
      // R.txt.
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
    }
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve("src/main/assets");
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets); // the app's assets win
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    // allRes order is app first, then AARs in class-path order; each entry's index becomes its
    // compiled zip number.
    allRes.addAll(resDirs);
    // Expansion rewrites files in place, so it touches only the copies under work and never the
    // app's source res.
    expandMacros(resDirs); // the AARs' copies only

    // 3: framework resources newer than API 29
    Path fwExtra = buildFrameworkExtra(allRes, framework, androidAll);

    // 4: aapt2 compile (one zip per res dir, in parallel), then link twice:
    //    pass 1 only learns the real (dotted) names of the resources, pass 2 links with the committed ids
    Path compiled = work.resolve("compiled");
    Files.createDirectories(compiled);
    List<Path> zips = new ArrayList<>();
    List<java.util.concurrent.Callable<Void>> jobs = new ArrayList<>();
    for (int i = 0; i < allRes.size(); i++) {
      Path r = allRes.get(i), zip = compiled.resolve(String.format("%03d.zip", i));
      zips.add(zip);
      // --legacy lets aapt2 downgrade some errors that older aapt accepted, and --no-crunch skips
      // PNG processing.
      jobs.add(() -> { run(List.of(aapt2, "compile", "--legacy", "--no-crunch", "--dir", r.toString(), "-o", zip.toString())); return null; });
    }
    // One aapt2 compile process runs per processor at a time.
    java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    try {
      // invokeAll waits for every job; f.get() then rethrows the first failure, wrapped in an
      // ExecutionException.
      for (java.util.concurrent.Future<Void> f : pool.invokeAll(jobs)) f.get();
    } finally {
      pool.shutdown();
    }

    // --auto-add-overlay lets each later -R add resources that no earlier one declared, instead of
    // only overriding them.
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay", "--manifest", manifest.toString()));
    if (fwExtra != null) link.addAll(List.of("-I", fwExtra.toString()));
    link.addAll(List.of("-I", framework.toString()));
    if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
    // With allRes [app, a, b] the zips are 000 (app), 001 (a) and 002 (b), passed as -R 002 -R 001
    // -R 000. The app overrides every AAR, and an earlier AAR overrides a later one.
    for (int i = zips.size() - 1; i >= 0; i--) link.addAll(List.of("-R", zips.get(i).toString())); // last -R wins: the app

    Path pass1 = work.resolve("pass1.ap_"), pass1Ids = work.resolve("pass1-ids.txt");
    List<String> c1 = new ArrayList<>(link);
    c1.addAll(List.of("-o", pass1.toString(), "--emit-ids", pass1Ids.toString()));
    run(c1);
    Map<String, String> realName = new HashMap<>(); // "type/Field_name" -> "pkg:type/Real.name"
    for (String line : Files.readAllLines(pass1Ids)) {
      // Only the app package's entries are kept, and the key takes the field form. For example,
      // "com.x:style/Theme.App = 0x7f100001" gives key "style/Theme_App" with value
      // "com.x:style/Theme.App".
      Matcher m = Pattern.compile("^([^:]+):(\\w+)/(\\S+) = ").matcher(line);
      if (m.find() && m.group(1).equals(appPkg)) realName.put(m.group(2) + "/" + m.group(3).replace('.', '_'), m.group(1) + ":" + m.group(2) + "/" + m.group(3));
    }
    // Pass 1's apk is only needed for the id list it emits.
    Files.delete(pass1);

    // stable ids (aapt2's public.xml equivalent) from the committed R.java
    RJava committed = new RJava();
    // Every listed R.java is merged into one map; a key repeated in a later file overwrites the
    // earlier value.
    for (Path rJava : rJavas) { RJava r = RJava.parse(read(rJava)); committed.ints.putAll(r.ints); committed.arrays.putAll(r.arrays); }
    StringBuilder ids = new StringBuilder();
    List<String> unknown = new ArrayList<>();
    for (Map.Entry<String, Integer> e : committed.ints.entrySet()) {
      String k = e.getKey();
      // Styleable ints are attribute indexes rather than resource ids, so they get no stable-id
      // line.
      if (k.startsWith("styleable/")) continue;
      String rn = realName.get(k);
      // A field with no matching resource gets no stable id and is only counted. Step 5 checks it
      // only if aapt's table happens to contain it.
      if (rn == null) { unknown.add(k); continue; }
      ids.append(String.format("%s = 0x%08x%n", rn, e.getValue()));
    }
    Path stableIds = work.resolve("stable-ids.txt");
    write(stableIds, ids.toString());
    if (!unknown.isEmpty())
      System.out.println("[android-prep] WARNING: " + unknown.size() + " R.java fields name no resource in res/ or the AARs: "
          + unknown.subList(0, Math.min(10, unknown.size())));

    Path apk = work.resolve("app.ap_");
    Path gen = work.resolve("gen");
    Files.createDirectories(gen);
    List<String> c2 = new ArrayList<>(link);
    c2.addAll(List.of("--stable-ids", stableIds.toString(), "-o", apk.toString(),
        "--java", gen.toString(), "--output-text-symbols", gen.resolve("R.txt").toString()));
    // The same value is split at ':' further down to locate each generated R.java, so packages are
    // colon-separated.
    if (opt.containsKey("extraPackages")) c2.addAll(List.of("--extra-packages", opt.get("extraPackages")));
    run(c2);

    // 5: committed R.java must equal the compiled table
    Map<String, String> table = readRTxt(gen.resolve("R.txt"));
    List<String> diffs = new ArrayList<>();
    for (Map.Entry<String, Integer> e : committed.ints.entrySet()) {
      String have = table.get(e.getKey());
      // A field that aapt did not emit is skipped here rather than reported.
      if (have != null && Integer.decode(have).intValue() != e.getValue())
        diffs.add(e.getKey() + " R.java=0x" + Integer.toHexString(e.getValue()) + " aapt=" + have);
    }
    for (Map.Entry<String, int[]> e : committed.arrays.entrySet()) {
      String have = table.get(e.getKey());
      // Styleable arrays must match element by element and in order.
      if (have != null && !Arrays.equals(parseArray(have), e.getValue()))
        diffs.add(e.getKey() + "[] R.java=" + Arrays.toString(hex(e.getValue())) + " aapt=" + have);
    }
    if (!diffs.isEmpty()) {
      System.out.println("[android-prep] ERROR: " + diffs.size() + " ids in R.java differ from the packaged table:");
      diffs.stream().limit(30).forEach(d -> System.out.println("  " + d));
      // Any value other than exactly "false", including an absent option, makes a mismatch end the
      // build with status 1 after the first 30 diffs are printed.
      if (!"false".equals(opt.get("failOnIdMismatch"))) System.exit(1);
    }

    // 6: R classes of the library packages, from each AAR's R.txt with the app's final ids
    Path rgen = work.resolve("rgen");
    List<File> rFiles = new ArrayList<>();
    for (Map.Entry<String, List<Path>> e : rTxtByPkg.entrySet()) {
      if (e.getKey().equals(appPkg)) continue;
      // Skipping packages whose R.java is already in the sources avoids compiling a second R class
      // of the same name.
      if (Files.exists(srcRoot.resolve(e.getKey().replace('.', '/')).resolve("R.java"))) continue; // the sources carry it
      Map<String, TreeMap<String, String>> byType = new TreeMap<>();
      for (Path rt : e.getValue())
        for (String line : Files.readAllLines(rt)) {
          // R.txt lines read "int type name value" or "int[] styleable name { ... }"; the limit of
          // 4 keeps a braced value whole.
          String[] f = line.trim().split("\\s+", 4);
          if (f.length < 3) continue;
          // The value comes from the app's final table, not the AAR's own R.txt, because linking
          // assigns new ids.
          String v = table.get(f[1] + "/" + f[2]);
          if (v == null) continue; // not in the packaged table
          // The TreeMap keyed by field collapses names repeated across several R.txt files of one
          // package and sorts the output.
          byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0].equals("int[]") ? "int[] " + f[2] + " = " + v : "int " + f[2] + " = " + v);
        }
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String decl : t.getValue().values()) sb.append("    public static final ").append(decl).append(";\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = rgen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      write(f, sb.toString());
      rFiles.add(f.toFile());
    }
    if (opt.containsKey("extraPackages"))
      for (String x : opt.get("extraPackages").split(":")) rFiles.add(gen.resolve(x.replace('.', '/')).resolve("R.java").toFile());
    if (!rFiles.isEmpty()) {
      JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
      try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
        // The classes are compiled straight into target/classes with --release 8, so the main
        // build finds R as compiled classes rather than sources.
        boolean ok = jc.getTask(null, fm, null, List.of("--release", "8", "-nowarn", "-Xlint:-options", "-d", classes.toString()), null,
            fm.getJavaFileObjectsFromFiles(rFiles)).call();
        // call() returns false on compile errors; the diagnostics have already gone to the default
        // output.
        if (!ok) throw new RuntimeException("compiling library R classes failed");
      }
    }

    // 7: Robolectric's build-system properties
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toString());
    // Robolectric reads resources from the pass-2 apk and the manifest given here.
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_custom_package", appPkg);
    if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toString());
    Path tc = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by tools/AndroidPrep.java"); }

    System.out.printf("[android-prep] %d AARs, %d res dirs, %d public ids, %d library R classes, %s (%d ms)%n",
        aars.size(), allRes.size(), committed.ints.size() - unknown.size(), rFiles.size(), apk, System.currentTimeMillis() - t0);
  }

  // ---------- 8: the source folder the build compiles ----------
  static void copySources() throws IOException {
    // target/app-src is rebuilt from scratch. Skip-list lines are paths relative to basedir; blank
    // lines and lines starting with # are ignored.
    Path out = target.resolve("app-src");
    deleteTree(out);
    Set<String> skip = new HashSet<>();
    Path list = base.resolve(opt.getOrDefault("skip", "build/not-yet-compiled.txt"));
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) skip.add(l.trim());
    int n = 0;
    for (String root : opt.getOrDefault("srcs", "src/main/java").split(",")) {
      Path r = base.resolve(root.trim());
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // The comparison uses base.relativize, so an entry must include its source root and use
          // the platform separator, for example src/main/java/com/x/Foo.java.
          if (skip.contains(base.relativize(f).toString())) continue;
          // All roots merge into one tree. A file with the same relative path under a second root
          // makes Files.copy throw FileAlreadyExistsException, since no replace option is given.
          Path to = out.resolve(r.relativize(f));
          Files.createDirectories(to.getParent());
          Files.copy(f, to);
          n++;
        }
      }
    }
    System.out.println("[android-prep] " + n + " sources in " + out + ", " + skip.size() + " left out by " + list.getFileName());
  }

  // ---------- <macro> (aapt2 7.0+; Debian's aapt2 2.19 rejects it): expand textually ----------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  static void expandMacros(List<Path> resDirs) throws IOException {
    List<Path> xmls = new ArrayList<>();
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
    Map<String, String> macros = new HashMap<>();
    for (Path x : xmls)
      if (isValues(x)) { Matcher m = MACRO.matcher(read(x)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
    // With no definitions nothing is rewritten, even if some file contains @macro/ references.
    if (macros.isEmpty()) return;
    for (Path x : xmls) {
      String s = read(x), o = s;
      if (isValues(x)) s = MACRO.matcher(s).replaceAll("");
      // References are expanded in every XML, including layouts and drawables, not only in values
      // files.
      if (s.contains("@macro/")) s = expandMacros(s, macros, 0);
      if (!s.equals(o)) write(x, s);
    }
  }

  /**
   * Only the parent directory's name is checked, so values-v21 and values-night also count.
   */
  static boolean isValues(Path x) { return x.getParent().getFileName().toString().startsWith("values"); }

  static String expandMacros(String s, Map<String, String> macros, int depth) {
    // Nested references expand recursively; a cycle such as a → @macro/b → @macro/a stops with
    // this error once the depth passes 10.
    if (depth > 10) throw new IllegalStateException("macro recursion");
    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
      // quoteReplacement keeps any $ or \ in the macro text literal.
      m.appendReplacement(sb, Matcher.quoteReplacement(expandMacros(v, macros, depth + 1)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // ---------- android: resources missing from the API 29 framework-res.apk ----------
  static Path buildFrameworkExtra(List<Path> resDirs, Path framework, Path androidAll) throws Exception {
    Set<String> fw = new HashSet<>(); // "type/name" of public framework resources known to aapt
    Matcher fm = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+): flags=0x(\\w+)").matcher(
        runOut(List.of(aapt, "dump", "resources", framework.toString())));
    while (fm.find()) if ((Long.parseLong(fm.group(3), 16) & 0x40000000L) != 0) fw.add(fm.group(1) + "/" + fm.group(2));
    Set<String> refs = new TreeSet<>();
    Pattern[] ps = {
        Pattern.compile("@\\+?android:(\\w+)/([\\w.]+)"),                // @android:color/x
        Pattern.compile("\\?android:(?:attr/)?([\\w.]+)"),                // ?android:attr/x
        Pattern.compile("[\\s<]android:(\\w+)\\s*="),                     // android:x="..."
        Pattern.compile("name=\"android:(\\w+)\"")};                      // <item name="android:x">, <attr name="android:x"/>
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) {
        for (Path x : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String t = read(x);
          // Only pattern 0 keeps the type; the others yield attrs. For example,
          // "?android:attr/colorAccent" and "?android:colorAccent" both give attr/colorAccent.
          for (int i = 0; i < ps.length; i++) {
            Matcher m = ps[i].matcher(t);
            while (m.find()) refs.add(i == 0 ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(1));
          }
        }
      }
    refs.removeAll(fw);
    if (refs.isEmpty()) return null;
    StringBuilder v = new StringBuilder("<resources>\n");
    List<String> added = new ArrayList<>();
    // A null parent loader means android.R is resolved only from the android-all jar, not from
    // this program's class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (String ref : refs) {
        String[] tn = ref.split("/", 2);
        Integer id = null;
        try {
          // Dots become underscores in the field name; for example, style/Theme.Material.X reads
          // android.R$style.Theme_Material_X.
          id = cl.loadClass("android.R$" + tn[0]).getField(tn[1].replace('.', '_')).getInt(null);
        } catch (ReflectiveOperationException e) { /* unknown even in android-all: leave it to aapt's error */ }
        if (id == null) continue;
        String decl;
        switch (tn[0]) {
          // Values are placeholders: linking needs only each name and its id. The broad attr
          // format lets aapt accept whatever value the res assigns.
          case "attr": decl = "<attr name=\"%s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"; break;
          case "color": decl = "<color name=\"%s\">#00000000</color>"; break;
          case "dimen": decl = "<dimen name=\"%s\">0dp</dimen>"; break;
          case "style": decl = "<style name=\"%s\" parent=\"\"/>"; break;
          case "string": decl = "<string name=\"%s\"></string>"; break;
          case "integer": decl = "<integer name=\"%s\">0</integer>"; break;
          case "bool": decl = "<bool name=\"%s\">false</bool>"; break;
          case "drawable": decl = "<drawable name=\"%s\">#00000000</drawable>"; break;
          case "id": decl = "<item type=\"id\" name=\"%s\"/>"; break;
          default: System.out.println("[android-prep] cannot stand in for android " + ref); continue;
        }
        v.append("  ").append(String.format(decl, tn[1])).append('\n');
        // The <public> entry pins each name to the id android-all gives it, so compiled references
        // carry that same id.
        v.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], id));
        added.add(ref);
      }
    }
    v.append("</resources>\n");
    // If android-all knows none of the references, no apk is built and main adds no extra -I.
    if (added.isEmpty()) return null;
    System.out.println("[android-prep] android resources newer than framework-res.apk, ids from android-all: " + added);
    Path d = work.resolve("fw-extra");
    write(d.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    write(d.resolve("res/values/values.xml"), v.toString());
    Path apk = work.resolve("fw-extra.apk");
    // -f overwrites an existing fw-extra.apk.
    run(List.of(aapt, "package", "-f", "-x", "-M", d.resolve("AndroidManifest.xml").toString(),
        "-S", d.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  // ---------- R.java / R.txt ----------
  static class RJava {
    Map<String, Integer> ints = new LinkedHashMap<>();   // "type/field" -> id (styleable indexes too)
    Map<String, int[]> arrays = new LinkedHashMap<>();   // "styleable/Name" -> attr ids

    /**
     * Keys are "type/field". Each nested class other than R is scanned for int and int[] fields; R
     * itself is skipped by name.
     */
    static RJava parse(String src) {
      RJava r = new RJava();
      // Comments are removed first, so commented-out fields and braces inside comments are neither
      // parsed nor counted.
      src = src.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\n]*", " ");
      Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
      while (cls.find()) {
        if (cls.group(1).equals("R")) continue;
        // Depth counting starts at the class's own opening brace, so i stops at its matching close
        // brace.
        int depth = 0, i = cls.end() - 1;
        for (; i < src.length(); i++) {
          if (src.charAt(i) == '{') depth++;
          else if (src.charAt(i) == '}' && --depth == 0) break;
        }
        String body = src.substring(cls.end(), i), type = cls.group(1);
        Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;").matcher(body);
        while (f.find()) r.ints.put(type + "/" + f.group(1), (int) Long.decode(f.group(2)).longValue());
        // Matches both "int[] X = { ... }" and "int[] X = new int[] { ... }".
        Matcher a = Pattern.compile("int\\s*\\[\\]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\]\\s*)?\\{([^}]*)\\}").matcher(body);
        while (a.find()) r.arrays.put(type + "/" + a.group(1), parseArray("{" + a.group(2) + "}"));
      }
      return r;
    }
  }

  static int[] parseArray(String s) {
    // Only the text between the first { and the last } is used; empty parts are dropped. For
    // example, "{ 0x0101, 0x7f01, }" gives [257, 32513].
    String in = s.substring(s.indexOf('{') + 1, s.lastIndexOf('}')).trim();
    if (in.isEmpty()) return new int[0];
    return Arrays.stream(in.split(",")).map(String::trim).filter(x -> !x.isEmpty())
        .mapToInt(x -> (int) Long.decode(x).longValue()).toArray();
  }

  /**
   * Used only to print array mismatches in hex.
   */
  static String[] hex(int[] a) { return Arrays.stream(a).mapToObj(i -> "0x" + Integer.toHexString(i)).toArray(String[]::new); }

  static Map<String, String> readRTxt(Path p) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(p)) {
      String[] f = line.trim().split("\\s+", 4);
      // Lines with fewer than four fields are skipped; the split limit keeps a braced styleable
      // value whole.
      if (f.length == 4) m.put(f[1] + "/" + f[2], f[3]);
    }
    return m;
  }

  // ---------- helpers ----------
  static void unjarClasses(InputStream in, Set<String> kotlinModules) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Module descriptors, multi-release variants, jar manifests and signature files are left out
      // of the merged target/classes.
      if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
          || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      if (n.endsWith(".kotlin_module")) { // every module needs its own file, or kotlinc misses top-level functions
        // A repeated name gets a numbered suffix: the second META-INF/foo.kotlin_module becomes
        // foo_2.kotlin_module, the third foo_3, each built from the original name.
        String b = n; for (int i = 2; !kotlinModules.add(n); i++) n = b.replace(".kotlin_module", "_" + i + ".kotlin_module");
      }
      Path out = classes.resolve(n);
      Files.createDirectories(out.getParent());
      if (n.startsWith("META-INF/services/") && Files.exists(out)) {
        // Service files from several jars are concatenated: the first is copied and each later one
        // is appended.
        Files.write(out, z.readAllBytes(), StandardOpenOption.APPEND);
      } else {
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout so that one full read drains the process and cannot block on a
    // filled error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt1 may log harmless "ResourceType W" lines (two packages named android)
    String shown = Arrays.stream(out.split("\n")).filter(l -> !l.isBlank() && !l.contains("ResourceType W"))
        .collect(Collectors.joining("\n"));
    // On failure the command and its filtered output are printed before throwing; on success the
    // output is printed only if anything remains after filtering.
    if (rc != 0) {
      System.out.println(String.join(" ", cmd));
      System.out.println(shown);
      throw new RuntimeException(cmd.get(0) + " " + cmd.get(1) + " failed: " + rc);
    }
    if (!shown.isBlank()) System.out.println(shown);
  }

  static String runOut(List<String> cmd) throws Exception {
    // stderr is discarded so that only the dump text is returned and parsed.
    Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new RuntimeException(String.join(" ", cmd) + " failed");
    return out;
  }

  static String attr(String xml, String name) {
    // Returns the first match in the whole text; \b keeps a name like xpackage= from matching.
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
    if (!m.find()) throw new IllegalArgumentException("no " + name + "=");
    return m.group(1);
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static void write(Path p, String s) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, s.getBytes(StandardCharsets.UTF_8));
  }

  static void copy(InputStream in, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk visits a directory before its children, so each target directory exists
        // before files are copied into it.
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is already empty when
      // it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
