// Part of the stand-in back end (see StandInServer): reads what a back-end path asks for, from the path alone.
// "api/zf/v1/app/crm/customer/save" is a WRITE of resource "customer", ".../customer/list" a LIST of it,
// ".../crm/info/clue/info" a DETAIL of "clue", ".../customer/event/check-in" some OTHER action on "event".
package ycty.standin;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class Paths {
    enum Kind { LIST, DETAIL, COUNT, WRITE, DELETE, OTHER }

    static final class Call {
        final Kind kind;
        final String noun;

        Call(Kind kind, String noun) {
            this.kind = kind;
            this.noun = noun;
        }
    }

    private static final Pattern PREFIX = Pattern.compile("api|zf|uc|res|msg|v\\d+|app|pc");
    private static final Pattern SKIP = Pattern.compile("\\d+|\\{.*}|v\\d+|batch|new|all|mine|app|es|base|by[a-z]*|for|with|without|final");
    /** Verb words, longest first; those in FREE also count as the start of a longer word ("listbyfolder", "updatefilename"). */
    private static final Map<String, Kind> VERBS = new TreeMap<>((a, b) -> a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));
    private static final String FREE = " list info detail save update create submit remove delete modify search count edit ";
    /** Nouns, or "segment/noun" pairs or triples, that name another resource: "project/map/list" lists the projects,
     *  "pay/new/record/audit/list" the pay records (not the drawing and quote audits). */
    private static final Map<String, String> ALIAS = Map.of("bus_user", "user", "auth_role", "role", "project/map", "project", "project/group", "project",
            "config/item", "config_item", "new/record/audit", "pay_record");

    static {
        String[][] words = {
                {"LIST", "listbyids listall search lists list tree page"},
                {"DETAIL", "details detail info view brief show get"},
                {"COUNT", "count total num"},
                {"WRITE", "savebatch addbatch placeorder publish submit create update modify upload insert store apply save edit add set"},
                {"DELETE", "delbatch delete remove del"}};
        for (String[] w : words) {
            for (String v : w[1].split(" ")) {
                VERBS.put(v, Kind.valueOf(w[0]));
            }
        }
    }

    /** As classify(path); an action the path doesn't name is read from the Retrofit method's name (getX, submitX, ...). */
    static Call classify(String path, String method) {
        Call c = classify(path);
        if (c.kind != Kind.OTHER || method == null) return c;
        if (method.matches("(get|fetch|query|select|load|search)[A-Z].*")) {
            return new Call(method.matches(".*(List|Page).*") ? Kind.LIST : Kind.DETAIL, c.noun);
        }
        if (method.matches("(add|save|submit|create|put|place|apply)[A-Z].*")) return new Call(Kind.WRITE, c.noun);
        if (method.matches("(del|delete|remove)[A-Z].*")) return new Call(Kind.DELETE, c.noun);
        return c;
    }

    static Call classify(String path) {
        String[] segs = path.split("/");
        int start = 0;
        while (start < segs.length - 1 && PREFIX.matcher(segs[start]).matches()) {
            start++;
        }
        Kind kind = null;
        String noun = null;
        int i = segs.length - 1;
        for (; i >= start && noun == null; i--) {
            String s = segs[i];
            if (s.isEmpty() || SKIP.matcher(s).matches()) {
                continue;
            }
            Object[] verb = verb(s);
            if (verb == null) {
                if (kind == null) {
                    kind = Kind.OTHER;
                } else {
                    noun = s;
                }
            } else {
                if (kind == null || kind == Kind.OTHER) {
                    kind = (Kind) verb[0];
                }
                noun = (String) verb[1];
            }
        }
        if (noun == null) {
            noun = segs[segs.length - 1];
        }
        noun = snake(noun);
        String pair = i >= 0 ? snake(segs[i]) + "/" + noun : noun, triple = i >= 1 ? snake(segs[i - 1]) + "/" + pair : pair;
        return new Call(kind == null ? Kind.OTHER : kind, ALIAS.getOrDefault(triple, ALIAS.getOrDefault(pair, ALIAS.getOrDefault(noun, noun))));
    }

    /** The verb a path segment names, and the noun it carries with it ("customerList"), or null. */
    private static Object[] verb(String s) {
        String low = s.toLowerCase(Locale.ROOT);
        Kind exact = VERBS.get(low);
        if (exact != null) {
            return new Object[]{exact, null};
        }
        for (Map.Entry<String, Kind> e : VERBS.entrySet()) {
            String v = e.getKey();
            int n = v.length();
            if (low.length() <= n) {
                continue;
            }
            if (low.startsWith(v)) {
                char c = s.charAt(n);
                String rest = low.substring(n);
                if (FREE.contains(" " + v + " ") || Character.isUpperCase(c) || c == '_' || c == '-'
                        || rest.startsWith("by") || rest.startsWith("for") || rest.startsWith("with")) {
                    return new Object[]{e.getValue(), null};
                }
            }
            if (low.endsWith(v)) {
                char c = s.charAt(low.length() - n);
                char before = s.charAt(low.length() - n - 1);
                if (Character.isUpperCase(c) || before == '_' || before == '-') {
                    return new Object[]{e.getValue(), s.substring(0, low.length() - n).replaceAll("[_-]+$", "")};
                }
            }
        }
        return null;
    }

    /** "bus-user" and "busUser" both read as "bus_user". */
    static String snake(String s) {
        return s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replace('-', '_').toLowerCase(Locale.ROOT);
    }
}
