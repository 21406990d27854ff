// Lists what in src/main/res/layout breaks the layout rules, as far as a script can tell:
//   java build/LayoutCheck.java [layout names]      (no names: every layout; needs a built target/)
// - type:   a view the code looks up (cast, findViewById<T>, getView<T>, declared field, binding field)
//           is of that type;
// - params: a view whose LayoutParams the code casts to X.LayoutParams sits in an X;
// - stack:  no plain View (or a view measured as one) with wrap_content along a LinearLayout's stacking
//           (it takes all that is left);
// - words:  a button, tab, radio button or view the code taps shows a word or a picture (a full-screen
//           backdrop aside), and a custom row with string attributes is given one unless the code sets it;
// - holds:  a scroll view holds the content it scrolls;
// - rest:   the page's list (RecyclerView, list, pager, fragment container) takes the rest of the
//           screen: weight (shared with no other shown view) or match_parent up through its vertical
//           LinearLayouts, a page root that fills.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Reads every layout, ties each one to the source files that use it, and judges the layouts by
 * what those sources do. main must fill roots, strings, styleables and the tap, text, container
 * and strip sets from all sources before any tree is checked, because checkTree and word read
 * them.
 */
public class LayoutCheck {
    /**
     * Every path here and below is relative to the working directory, so the script is run from
     * the project root.
     */
    static final Path RES = Paths.get("src/main/res");
    /**
     * Set once in main; every class lookup goes through it.
     */
    static ClassLoader loader;
    /**
     * The root element of each layout file, keyed by its name without .xml; build looks included
     * layouts up here.
     */
    static Map<String, Element> roots = new TreeMap<>();
    static Map<String, String> strings = new HashMap<>(), layoutByCamel = new HashMap<>();
    /**
     * Each set holds keys "layoutname/id", where layoutname is the file the view is written in:
     * views the code taps, views it gives a word, fragment targets, and horizontal lists. useCode
     * fills them and checkTree reads them, so a mark from any source holds in every tree
     * containing that view.
     */
    static Set<String> tapped = new HashSet<>(), texted = new HashSet<>(), containers = new HashSet<>(), strips = new HashSet<>();
    static Map<String, List<String>> styleables = new HashMap<>(); // custom view -> its string attributes
    /**
     * Keeps the order of first report and drops duplicates, so a fault met again through another
     * tree's include is printed once.
     */
    static Set<String> findings = new LinkedHashSet<>();

    /** A view of a layout with its includes put in place; owner is the layout file it is written in. */
    static class Node {
        /**
         * id is the include element's id when it has one, else the element's own; an empty string
         * means no id.
         */
        String owner, tag, id;
        /**
         * attr reads this element, the one written in the owner file, so layout attributes set on
         * an include tag are not seen.
         */
        Element el;
        Node parent;
        List<Node> kids = new ArrayList<>();
        String attr(String n) { return el.getAttribute(n); }
        /**
         * Null when no class of that tag loads; isA then answers false, and checkTree reports the
         * tag.
         */
        Class<?> type() { return viewClass(tag); }
    }

    public static void main(String[] args) throws Exception {
        // The compiled app classes first, then every jar named in target/classpath.txt; entries
        // that are not jars are left out.
        List<URL> urls = new ArrayList<>(List.of(new File("target/classes").toURI().toURL()));
        for (String s : Files.readString(Paths.get("target/classpath.txt")).trim().split(File.pathSeparator))
            if (s.endsWith(".jar")) urls.add(new File(s).toURI().toURL());
        // A null parent leaves only the JDK's own classes above this loader, so view classes come
        // solely from these URLs.
        loader = new URLClassLoader(urls.toArray(new URL[0]), null);
        var dbf = DocumentBuilderFactory.newInstance();
        try (Stream<Path> s = Files.list(RES.resolve("layout"))) {
            for (Path p : s.sorted().collect(Collectors.toList())) {
                String name = p.getFileName().toString().replace(".xml", "");
                roots.put(name, dbf.newDocumentBuilder().parse(p.toFile()).getDocumentElement());
                // For example, activity_main is also recorded under ActivityMain, the stem of its
                // binding class.
                layoutByCamel.put(camel(name, true), name);
            }
        }
        // Every file in values is parsed as XML and its string elements read. A name met twice
        // keeps the text of the file read last, and other values folders are not read.
        try (Stream<Path> s = Files.list(RES.resolve("values"))) {
            for (Path p : s.collect(Collectors.toList())) {
                NodeList l = dbf.newDocumentBuilder().parse(p.toFile()).getElementsByTagName("string");
                for (int i = 0; i < l.getLength(); i++)
                    strings.put(((Element) l.item(i)).getAttribute("name"), l.item(i).getTextContent());
            }
        }
        // A missing attrs.xml gives an empty text, and so no styleables.
        Matcher st = Pattern.compile("<declare-styleable name=\"(\\w+)\">(.*?)</declare-styleable>", Pattern.DOTALL).matcher(Files.exists(RES.resolve("values/attrs.xml")) ? Files.readString(RES.resolve("values/attrs.xml")) : "");
        while (st.find()) {
            List<String> names = new ArrayList<>();
            // Only attributes whose format text contains string count, so
            // format="string|reference" counts too; a styleable with none is not recorded.
            find(st.group(2), "<attr name=\"(\\w+)\" format=\"[^\"]*string", m -> names.add(m.group(1)));
            if (!names.isEmpty()) styleables.put(st.group(1), names);
        }
        Map<String, Node> trees = new TreeMap<>();
        // Built only after every root is in roots, since build looks included layouts up there.
        // Each layout, included ones too, gets its own tree.
        for (String name : roots.keySet()) trees.put(name, build(name, roots.get(name), null, null, 0));
        // Which source files use which layouts (R.layout.x, or its binding class).
        Map<String, List<String>> sources = new TreeMap<>();
        // Both Java and Kotlin files under src/main/java are read.
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList())) {
                String text = Files.readString(p);
                Set<String> used = new TreeSet<>();
                find(text, "R\\.layout\\.(\\w+)", m -> used.add(m.group(1)));
                // A word ending in Binding or BindingImpl whose stem is a layout's camel name ties
                // the file to that layout; for example, ActivityMainBinding ties it to
                // activity_main.
                find(text, "\\b(\\w+)Binding(?:Impl)?\\b", m -> { if (layoutByCamel.containsKey(m.group(1))) used.add(layoutByCamel.get(m.group(1))); });
                // A generated binding class is tied to its layout by its file name as well.
                find(p.getFileName().toString(), "^(\\w+)Binding(?:Impl)?\\.java", m -> { if (layoutByCamel.containsKey(m.group(1))) used.add(layoutByCamel.get(m.group(1))); });
                // The path and the text travel in one string; useCode splits them again at the
                // first newline.
                for (String u : used) if (trees.containsKey(u)) sources.computeIfAbsent(u, k -> new ArrayList<>()).add(p + "\n" + text);
            }
        }
        // All sources run before any check, because checkTree and word read the sets that useCode
        // fills.
        for (var e : sources.entrySet()) for (String src : e.getValue()) useCode(trees.get(e.getKey()), src);
        // Each tree is its own root, so checkTree judges a view's layout rules only in the tree of
        // the layout it is written in.
        for (Node t : trees.values()) checkTree(t, t);
        Set<String> only = new HashSet<>(Arrays.asList(args));
        int n = 0;
        // Each finding starts with its layout name and a colon, so the arguments filter by layout;
        // with no arguments, all findings print. The count covers printed lines only.
        for (String f : findings) if (only.isEmpty() || only.contains(f.substring(0, f.indexOf(':')))) { System.out.println(f); n++; }
        System.out.println(n + " finding(s)");
    }

    /**
     * Builds the node for el and, recursively, its children, putting the included layout's tree in
     * place of each include element. include is the include tag that brought el in, if any, and
     * depth counts nesting.
     */
    static Node build(String owner, Element el, Node parent, Element include, int depth) {
        Node n = new Node();
        n.owner = owner; n.el = el; n.parent = parent;
        // An element written as <view class="..."> is named by its class attribute.
        n.tag = el.getTagName().equals("view") ? el.getAttribute("class") : el.getTagName();
        // An id on the include tag replaces the included root's id, so lookups by that id find the
        // root.
        n.id = idOf(include != null && !include.getAttribute("android:id").isEmpty() ? include : el);
        if (n.id.isEmpty() && el.getAttribute("android:tag").startsWith("binding_")) n.id = el.getAttribute("android:tag"); // a binding's mboundViewN
        for (org.w3c.dom.Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            Element ce = (Element) c;
            if (ce.getTagName().equals("include")) {
                String inc = ce.getAttribute("layout").replace("@layout/", "");
                Element r = roots.get(inc);
                // A name that is not among the layouts, or nesting deeper than 8 levels (for
                // example, a layout that includes itself), is reported under type and not
                // followed.
                if (r == null || depth > 8) { finding(owner, "type", idOf(ce), "includes missing layout " + inc); continue; }
                // A merge root brings no view of its own: its children become children of n, with
                // their parent reset to n, while their owner stays the merged file.
                if (r.getTagName().equals("merge")) n.kids.addAll(build(inc, r, n, ce, depth + 1).kids.stream().peek(k -> k.parent = n).collect(Collectors.toList()));
                else n.kids.add(build(inc, r, n, ce, depth + 1));
            } else n.kids.add(build(owner, ce, n, null, depth + 1));
        }
        return n;
    }

    static String idOf(Element e) { return e.getAttribute("android:id").replaceAll("@\\+?id/", ""); }

    /** Reads one source file that uses layout tree t: the lookups, taps, texts and LayoutParams casts. */
    static void useCode(Node t, String src) {
        // file is the path line that main put first; all is the whole source text.
        String file = src.substring(0, src.indexOf('\n')), all = src.substring(src.indexOf('\n') + 1);
        // Only lines that hold one of these markers are kept for the lookup, tap and text
        // patterns, so a statement split over lines is seen only as far as its lines carry a
        // marker. Imports, declarations and layout managers are searched in all.
        String text = all.lines().filter(l -> l.matches(".*(R\\.id\\.|\\.set|\\.text|ayoutParams|bindings\\[|public final ).*")).collect(Collectors.joining("\n"));
        Map<String, List<Node>> byId = new HashMap<>();
        // An id can belong to several nodes, through includes or repeated rows, so every node with
        // that id is judged.
        walk(t, n -> { if (!n.id.isEmpty()) byId.computeIfAbsent(n.id, k -> new ArrayList<>()).add(n); });
        Map<String, String> names = new HashMap<>(); // field or variable name -> id
        // Guesses each id's field or variable name: btn_ok gives btnOk, and the binding tag
        // binding_3 gives mboundView3. The assignment pattern below adds names the code really
        // assigns.
        for (String id : byId.keySet()) names.put(id.startsWith("binding_") ? "mboundView" + id.substring(8) : camel(id, false), id);
        // look(id, type) resolves type in this file; every node with that id whose class is
        // neither type nor a subclass of it becomes a type finding.
        BiConsumer3 look = (id, type) -> {
            Class<?> want = resolve(type, all, file);
            // Types that are not views, types that do not resolve, and a classpath without View
            // all end the check with no finding.
            if (want == null || !loadable("android.view.View") || !viewClass("View").isAssignableFrom(want)) return;
            for (Node n : byId.getOrDefault(id, List.of())) {
                Class<?> have = n.type();
                // A tag with no loadable class is skipped here, because checkTree reports it.
                if (have != null && !want.isAssignableFrom(have))
                    finding(n.owner, "type", id, n.tag + ", but " + file.replaceAll(".*/", "") + " takes it as " + type);
            }
        };
        // The lookup call with any receiver chain, for example root.findViewById,
        // itemView!!.findViewById, getView or helper.findView.
        String call = "(?:[\\w.()\\[\\]!?]*?\\.)?(?:findViewById|getView|findView)";
        // A Java cast: (TextView) root.findViewById(R.id.title) gives the id title and the type
        // TextView.
        find(text, "\\(\\s*([A-Z][\\w.]*)\\s*\\)\\s*\\(?\\s*" + call + "\\s*\\(\\s*R\\.id\\.(\\w+)\\s*\\)", m -> look.accept(m.group(2), m.group(1)));
        // The generic form, for example findViewById<TextView>(R.id.title).
        find(text, "(?:findViewById|getView)<([A-Z][\\w.]*)>\\s*\\(\\s*R\\.id\\.(\\w+)\\s*\\)", m -> look.accept(m.group(2), m.group(1)));
        // A Kotlin cast, for example findViewById(R.id.title) as TextView, or as? TextView.
        find(text, "findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)\\s+as\\??\\s+([A-Z][\\w.]*)", m -> look.accept(m.group(1), m.group(2)));
        // An assignment ties the variable name to the id. The type comes from a Kotlin annotation
        // such as val title: TextView = ..., or else from the name's declaration in this file.
        find(text, "(\\w+)\\s*(?::\\s*([A-Z][\\w.]*)\\??\\s*)?=\\s*(?:\\(\\s*[A-Z][\\w.]*\\s*\\)\\s*)?" + call + "\\s*\\(\\s*R\\.id\\.(\\w+)\\s*\\)", m -> {
            names.put(m.group(1), m.group(3));
            String type = m.group(2) != null ? m.group(2) : declared(all, m.group(1));
            if (type != null) look.accept(m.group(3), type);
        });
        // Calls that take an id first, such as setText(R.id.title, ...), need a TextView;
        // setImageResource needs an ImageView.
        find(text, "\\.(?:setText|setTextColor|setTypeface|setImageResource)\\(\\s*R\\.id\\.(\\w+)", m -> look.accept(m.group(1), m.group().contains("Image") ? "ImageView" : "TextView"));
        // Binding classes: the view in slot i (its id from sViewsWithIds, or slot 0 the root) is cast.
        Map<String, String> slots = new HashMap<>();
        // In a generated binding class, sViewsWithIds maps each id to its slot number.
        find(text, "sViewsWithIds\\.put\\(R\\.id\\.(\\w+),\\s*(\\d+)\\)", m -> slots.put(m.group(2), m.group(1)));
        // A slot with no id is judged only when it is slot 0, the root, and the file is this very
        // layout's binding; otherwise bindings[0] of another layout's binding would be checked
        // against the wrong root.
        find(text, "\\(([\\w.]+)\\)\\s*bindings\\[(\\d+)\\]", m -> {
            if (slots.containsKey(m.group(2))) look.accept(slots.get(m.group(2)), m.group(1));
            else if (m.group(2).equals("0") && t.type() != null && resolve(m.group(1), all, file) != null
                    && !resolve(m.group(1), all, file).isAssignableFrom(t.type()) && t.owner.equals(layoutOf(file)))
                finding(t.owner, "type", "(root)", t.tag + ", but " + file.replaceAll(".*/", "") + " takes it as " + m.group(1));
        });
        // Public final fields of files under a databinding folder are typed by their declaration;
        // a field name that matches no id is left alone.
        find(text, "public final ([A-Z][\\w.]*) (\\w+);", m -> { if (file.contains("/databinding/") && names.containsKey(m.group(2))) look.accept(names.get(m.group(2)), m.group(1)); });
        // Taps and texts.
        Consumer<String> tap = id -> { for (Node n : byId.getOrDefault(id, List.of())) tapped.add(n.owner + "/" + id); };
        Consumer<String> said = id -> { for (Node n : byId.getOrDefault(id, List.of())) texted.add(n.owner + "/" + id); };
        // A click listener on a known field or variable marks its view as tapped.
        find(text, "\\b(\\w+)\\??\\.setOnClickListener\\b", m -> { if (names.containsKey(m.group(1))) tap.accept(names.get(m.group(1))); });
        // Ids tapped with no name: a direct lookup's listener, helper calls that take the id,
        // switch cases, == comparisons and Kotlin when branches.
        find(text, "(?:findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)\\.setOnClickListener|(?:addOnClickListener|setOnClickListener)\\(\\s*R\\.id\\.(\\w+)|case\\s+R\\.id\\.(\\w+)\\s*:|==\\s*R\\.id\\.(\\w+)|R\\.id\\.(\\w+)\\s*->)",
                m -> { for (int g = 1; g <= 5; g++) if (m.group(g) != null) tap.accept(m.group(g)); });
        // Setters naming a word or picture (setText, setTitle, setImageBitmap, or Kotlin text =
        // but not text ==) on a known name mark the view as given a word by code.
        find(text, "\\b(\\w+)\\??\\.(?:set\\w*(?:Text|Title|Name|Hint|Content|Des|Info|Image|Data)\\w*\\b|text\\s*=(?!=))", m -> { if (names.containsKey(m.group(1))) said.accept(names.get(m.group(1))); });
        find(text, "\\.(?:setText|setHint|setImage\\w*)\\(\\s*R\\.id\\.(\\w+)", m -> said.accept(m.group(1)));
        // A fragment transaction's replace or add into an id marks that view as a container, which
        // brings it under the rest rule.
        find(text, "\\.(?:replace|add)\\(\\s*R\\.id\\.(\\w+)", m -> { for (Node n : byId.getOrDefault(m.group(1), List.of())) containers.add(n.owner + "/" + n.id); });
        // Lists the code lays out in a row (a horizontal LayoutManager) are strips, not the page's list.
        Set<String> rows = new HashSet<>();
        // Collects variables the code turns horizontal, such as a LinearLayoutManager given
        // HORIZONTAL.
        find(all, "(\\w+)\\??\\.(?:setOrientation\\(|orientation\\s*=)\\s*[\\w.]*HORIZONTAL", m -> rows.add(m.group(1)));
        // A list becomes a strip, kept out of the rest rule, when its layout manager is one of
        // those variables or is built with HORIZONTAL within 100 characters of the call.
        find(all, "(\\w+)\\??\\.(?:setLayoutManager\\(|layoutManager\\s*=)\\s*(?:new\\s+)?(\\w+)(?:\\([^;}]{0,100}?HORIZONTAL)?", m -> {
            if ((m.group().endsWith("HORIZONTAL") || rows.contains(m.group(2))) && names.containsKey(m.group(1)))
                for (Node n : byId.getOrDefault(names.get(m.group(1)), List.of())) strips.add(n.owner + "/" + n.id);
        });
        // LayoutParams casts: the view's parent is of the container type (any of the types one file
        // casts it to: a multi-type adapter casts per row layout).
        Map<String, List<Class<?>>> boxes = new HashMap<>();
        // First pass: for each id, gathers every container type this file casts the view's
        // LayoutParams to, whether by a Java cast of getLayoutParams() or by Kotlin layoutParams
        // as X.LayoutParams.
        find(text, "\\(\\s*([A-Z][\\w.]*)\\.LayoutParams\\s*\\)\\s*\\(?\\s*([\\w.()!?]+?)\\??\\.getLayoutParams\\(\\)|(\\w+)\\??\\.layoutParams\\s+as\\??\\s+([A-Z][\\w.]*)\\.LayoutParams", m -> {
            String box = m.group(1) != null ? m.group(1) : m.group(4), expr = m.group(1) != null ? m.group(2) : m.group(3);
            Matcher byFind = Pattern.compile("R\\.id\\.(\\w+)\\)$").matcher(expr);
            // An expression ending in findViewById(R.id.x) gives x; otherwise its last dotted part
            // is looked up as a name.
            String id = byFind.find() ? byFind.group(1) : names.get(expr.replaceAll(".*\\.", ""));
            if (id != null && resolve(box, all, file) != null) boxes.computeIfAbsent(id, k -> new ArrayList<>()).add(resolve(box, all, file));
        });
        // Second pass: with every cast type of the file known, a view whose parent fits none of
        // them is a params finding. This pass needs the first one complete, and boxes.get(id) is
        // set for each id that gets this far.
        find(text, "\\(\\s*([A-Z][\\w.]*)\\.LayoutParams\\s*\\)\\s*\\(?\\s*([\\w.()!?]+?)\\??\\.getLayoutParams\\(\\)|(\\w+)\\??\\.layoutParams\\s+as\\??\\s+([A-Z][\\w.]*)\\.LayoutParams", m -> {
            String box = m.group(1) != null ? m.group(1) : m.group(4), expr = m.group(1) != null ? m.group(2) : m.group(3);
            Matcher byFind = Pattern.compile("R\\.id\\.(\\w+)\\)$").matcher(expr);
            String id = byFind.find() ? byFind.group(1) : names.get(expr.replaceAll(".*\\.", ""));
            Class<?> want = resolve(box, all, file);
            // ViewGroup.LayoutParams fits any parent, so casts to it are not judged.
            if (id == null || want == null || box.endsWith("ViewGroup")) return;
            for (Node n : byId.getOrDefault(id, List.of()))
                if (n.parent != null && n.parent.type() != null && boxes.get(id).stream().noneMatch(b -> b.isAssignableFrom(n.parent.type())))
                    finding(n.parent.owner, "params", id, "sits in " + n.parent.tag + ", but " + file.replaceAll(".*/", "") + " casts its LayoutParams to " + box + ".LayoutParams");
        });
    }

    /**
     * A callback taking the id first, then the type name.
     */
    interface BiConsumer3 { void accept(String id, String type); }
    interface Consumer<T> { void accept(T t); }

    /**
     * Visits n and everything below it, with root as the tree's top. Every view is checked for a
     * loadable class; views written in the root's own file are also checked for stack, holds,
     * words and rest.
     */
    static void checkTree(Node root, Node n) {
        String page = root.owner;
        Class<?> c = n.type();
        // The fragment, merge and requestFocus tags have no view class and are left out.
        if (c == null && !n.tag.equals("fragment") && !n.tag.equals("merge") && !n.tag.equals("requestFocus"))
            finding(n.owner, "type", n.id, "no class " + n.tag);
        // Views brought in by includes are judged in the tree of their own layout, where they are
        // written.
        if (n.owner.equals(page) && c != null) {
            Node p = n.parent;
            // Along a vertical stack the height is what counts; along a horizontal one, the width.
            if (measuresAsView(c) && p != null && isA(p, "LinearLayout")
                    && n.attr(vertical(p) ? "android:layout_height" : "android:layout_width").equals("wrap_content"))
                finding(page, "stack", n.id, (c == viewClass("View") ? "plain View" : n.tag.replaceAll(".*\\.", "") + " (measured as a plain View)") + " with wrap_content in a " + (vertical(p) ? "vertical" : "horizontal") + " " + p.tag + " takes all that is left");
            // The check fires only when the scroll view has no child element at all in the tree.
            if ((isA(n, "ScrollView") || isA(n, "NestedScrollView")) && n.kids.isEmpty())
                finding(page, "holds", n.id, n.tag + " holds nothing: the content it scrolls stands beside it");
            String key = n.owner + "/" + n.id;
            // Custom views, named with a dot, whose simple name has string styleable attributes.
            List<String> styled = n.tag.contains(".") ? styleables.get(n.tag.replaceAll(".*\\.", "")) : null;
            // Views whose class is in this project's own sources are left out of the tapped check.
            boolean own = Files.exists(Paths.get("src/main/java/" + n.tag.replace('.', '/') + ".java")) || Files.exists(Paths.get("src/main/java/" + n.tag.replace('.', '/') + ".kt"));
            // A Button or a RadioButton counts; CheckBox, Switch and other CompoundButtons do not.
            boolean button = isA(n, "Button") && !(isA(n, "CompoundButton") && !isA(n, "RadioButton"));
            String word = word(n);
            // A full-width view that fills the height, or shares it by weight, and has a
            // background is taken as a backdrop.
            boolean backdrop = n.attr("android:layout_width").equals("match_parent") && (n.attr("android:layout_height").equals("match_parent") || weight(n)) && !n.attr("android:background").isEmpty();
            // The branches exclude each other: a styled custom view with no word is reported only
            // for its missing attributes.
            if (styled != null && word == null && !texted.contains(key))
                finding(page, "words", n.id, n.tag.replaceAll(".*\\.", "") + " has none of app:" + String.join(", app:", styled));
            else if (!own && !backdrop && (button || n.tag.endsWith("TabItem") || tapped.contains(key) || n.attr("android:clickable").equals("true")) && word == null && !texted.contains(key))
                finding(page, "words", n.id, n.tag.replaceAll(".*\\.", "") + " is tapped but shows no " + (isA(n, "ImageView") ? "picture" : "word"));
            else if ((button || tapped.contains(key)) && word != null && word.matches("(按钮|Button|TextView)\\d*"))
                finding(page, "words", n.id, "reads the placeholder " + word);
            // Covers vertical lists, pagers and fragment containers that have an id, in pages
            // named activity_… or fragment_…, when the code does not lay them out in a row.
            if ((isA(n, "RecyclerView") || isA(n, "AbsListView") || isA(n, "ViewPager") || isA(n, "ViewPager2")
                    || isA(n, "FragmentContainerView") || containers.contains(n.owner + "/" + n.id)) && !n.id.isEmpty() && page.matches("(activity|fragment)_.*")
                    && !strips.contains(n.owner + "/" + n.id) && !n.attr("android:orientation").equals("horizontal"))
                checkRest(n, page);
        }
        for (Node k : n.kids) checkTree(root, k);
    }

    /** The list and every vertical LinearLayout level above it take the rest; a page's root fills the screen. */
    static void checkRest(Node list, String page) {
        // Inside any scrolling ancestor, no rest check is made.
        for (Node a = list.parent; a != null; a = a.parent)
            if (isA(a, "ScrollView") || isA(a, "NestedScrollView") || isA(a, "AbsListView") || isA(a, "RecyclerView")) return; // a list in a scrolling page wraps
        // Climbs from the list to the root. Each level is judged only when its parent is a
        // vertical LinearLayout; other parents, such as a FrameLayout, are passed over.
        for (Node n = list; ; n = n.parent) {
            Node p = n.parent;
            if (p == null) {
                // At the root, only a page root with wrap_content height is reported; any other
                // height ends the climb with no finding.
                if ((page.startsWith("activity") || page.startsWith("fragment")) && n.attr("android:layout_height").equals("wrap_content"))
                    finding(page, "rest", list.id, "the page root " + n.tag + " is wrap_content");
                return;
            }
            if (!isA(p, "LinearLayout") || !vertical(p)) continue;
            String h = n.attr("android:layout_height");
            boolean weight = weight(n);
            Node other = null; // another shown view of this stack that takes the rest
            // other ends up as the last weighted sibling that is not gone; gone siblings share
            // nothing.
            for (Node k : p.kids) if (k != n && weight(k) && !k.attr("android:visibility").equals("gone")) other = k;
            // Empty for the list itself; for an ancestor level, its tag and id name that level in
            // the message.
            String which = n == list ? "" : "its " + n.tag + " " + n.id.replaceAll("^$", "(no id)") + " ";
            // A list with weight 1 beside a shown sibling with weight 1 is reported as sharing. A
            // list with 0dp height and weight 1 beside a wrap_content toolbar passes, and the
            // climb goes on.
            if (weight && other != null && !n.attr("android:visibility").equals("gone")) // a hidden alternative shares with the shown one
                finding(page, "rest", list.id, which + "shares the rest with " + other.tag + " " + other.id);
            else if (!weight && !h.equals("match_parent") && !h.equals("fill_parent") && other == null)
                finding(page, "rest", list.id, which + "has height " + h + " and no weight");
            else if (!weight && other == null && p.kids.indexOf(n) < p.kids.size() - 1 && !h.startsWith("wrap"))
                finding(page, "rest", list.id, which + "is match_parent and leaves nothing to the views after it");
        }
    }

    static boolean weight(Node n) {
        // A missing weight, 0 and negative weights all count as no weight.
        return !n.attr("android:layout_weight").isEmpty() && Double.parseDouble(n.attr("android:layout_weight")) > 0;
    }

    /** The word or picture a view shows, from its attributes or its children's; null when none. */
    static String word(Node n) {
        // The attributes are tried in this order, and the first fitting one wins.
        for (String a : List.of("android:text", "app:text", "android:hint", "android:src", "app:srcCompat", "android:background", "android:drawableLeft", "android:drawableTop", "android:button")) {
            String v = n.attr(a);
            // A background counts as a picture only on an ImageView, a button drawable only on a
            // CompoundButton, and text or hint attributes only on a TextView.
            if (a.equals("android:background") && !isA(n, "ImageView")) continue;
            if (a.equals("android:button") && !isA(n, "CompoundButton")) continue;
            // A @string reference becomes its text, or stays the reference when that name is not
            // in strings.
            if (!v.isEmpty() && (!a.contains("text") || isA(n, "TextView")))
                return v.startsWith("@string/") ? strings.getOrDefault(v.substring(8), v) : v;
        }
        List<String> styled = n.tag.contains(".") ? styleables.get(n.tag.replaceAll(".*\\.", "")) : null;
        // A custom view's own string attributes count too; an unknown @string here gives an empty
        // string, which is still not null.
        for (String a : styled == null ? List.<String>of() : styled)
            if (!n.attr("app:" + a).isEmpty()) return n.attr("app:" + a).startsWith("@string/") ? strings.getOrDefault(n.attr("app:" + a).substring(8), "") : n.attr("app:" + a);
        // A view the code gives a word counts as worded, with the empty string as its word.
        if (texted.contains(n.owner + "/" + n.id) && !n.id.isEmpty()) return "";
        // Otherwise the first descendant, depth first, that shows something lends its word, so a
        // clickable layout around a TextView passes.
        for (Node k : n.kids) { String w = word(k); if (w != null) return w; }
        return null;
    }

    /** A view class that keeps View's own onMeasure takes all the room a wrap_content gives it. */
    static boolean measuresAsView(Class<?> c) {
        // Walks up to the nearest class that declares onMeasure(int, int) and answers true only
        // when that class is View itself. A class that extends View with no onMeasure gives true;
        // TextView declares its own and gives false.
        for (; c != null; c = c.getSuperclass()) {
            try { c.getDeclaredMethod("onMeasure", int.class, int.class); return c == viewClass("View"); } catch (NoSuchMethodException e) { }
        }
        return false;
    }

    static boolean vertical(Node p) {
        String o = p.attr("android:orientation");
        // With no orientation set, a RadioGroup stacks vertically and any other LinearLayout
        // stacks horizontally.
        return o.equals("vertical") || (o.isEmpty() && isA(p, "RadioGroup"));
    }

    static boolean isA(Node n, String simple) {
        // Matches by simple name along the superclass chain, so a class with that simple name in
        // any package counts.
        for (Class<?> c = n.type(); c != null; c = c.getSuperclass()) if (c.getSimpleName().equals(simple)) return true;
        return false;
    }

    static Class<?> viewClass(String tag) {
        // A dotted tag is a full class name; a plain tag is tried in android.widget, android.view
        // and android.webkit, in that order.
        if (tag.contains(".")) return load(tag);
        for (String pkg : List.of("android.widget.", "android.view.", "android.webkit.")) { Class<?> c = load(pkg + tag); if (c != null) return c; }
        return null;
    }

    /** The class a simple or dotted name in a source file stands for (imports, own package, android.widget). */
    static Class<?> resolve(String name, String text, String file) {
        // first is the top name and rest its nested part in binary form: RecyclerView.LayoutParams
        // gives first RecyclerView and rest $LayoutParams.
        String first = name.contains(".") ? name.substring(0, name.indexOf('.')) : name, rest = name.substring(first.length()).replace('.', '$');
        // Tried in this order: an import ending in first (Java or Kotlin, with or without a
        // semicolon), then this file's package, then the name as written, then the framework
        // packages.
        Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + first + ")\\s*;?\\s*$", Pattern.MULTILINE).matcher(text);
        if (imp.find()) return load(imp.group(1) + rest);
        Matcher pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE).matcher(text);
        if (pkg.find() && load(pkg.group(1) + "." + first + rest) != null) return load(pkg.group(1) + "." + first + rest);
        if (load(name) != null) return load(name);
        Class<?> c = viewClass(first);
        return c == null ? null : rest.isEmpty() ? c : load(c.getName() + rest);
    }

    static Map<String, Class<?>> classes = new HashMap<>();
    static Class<?> load(String name) {
        return classes.computeIfAbsent(name, k -> {
            // Loads without initialising. Any failure, including a missing dependency, gives null;
            // computeIfAbsent stores no mapping for null, so only found classes are cached.
            try { return Class.forName(k, false, loader); } catch (Throwable e) { return null; }
        });
    }
    static boolean loadable(String name) { return load(name) != null; }

    /** The type a field or variable is declared with in this file (Java or Kotlin). */
    static String declared(String text, String name) {
        // Java: a capitalised type, maybe generic, before the name, also inside a list such as
        // TextView a, title. Kotlin: name: Type. The first match in the file wins.
        Matcher m = Pattern.compile("(?:^|[\\s(,;{])([A-Z][\\w.]*)(?:<[^<>;=]*>)?\\s+(?:\\w+\\s*,\\s*)*" + name + "\\s*[;=,)]|\\b" + name + "\\s*:\\s*([A-Z][\\w.]*)").matcher(text);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    static String layoutOf(String file) {
        // A path ending in ActivityMainBinding.java gives activity_main; a file that is no binding
        // gives null.
        Matcher m = Pattern.compile("(\\w+)Binding(?:Impl)?\\.java$").matcher(file);
        return m.find() ? layoutByCamel.get(m.group(1)) : null;
    }

    static String camel(String s, boolean upper) {
        StringBuilder b = new StringBuilder();
        // activity_main with upper gives ActivityMain; btn_ok without upper gives btnOk. Empty
        // parts from repeated underscores are dropped.
        for (String part : s.split("_")) if (!part.isEmpty()) b.append(b.length() == 0 && !upper ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return b.toString();
    }

    /**
     * A pre-order walk over a node and all nodes below it.
     */
    static void walk(Node n, Consumer<Node> f) { f.accept(n); for (Node k : n.kids) walk(k, f); }

    static void find(String text, String regex, Consumer<Matcher> f) {
        // Calls f for each match, left to right.
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) f.accept(m);
    }

    static void finding(String layout, String rule, String id, String what) {
        // Prints lines such as activity_main: rest: list: ..., with an empty id shown as (no id).
        findings.add(layout + ": " + rule + ": " + (id.isEmpty() ? "(no id)" : id) + ": " + what);
    }
}
