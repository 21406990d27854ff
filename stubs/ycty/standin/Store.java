// Part of the stand-in back end (see StandInServer): one company's records, kept in memory by resource, and the
// generic answer to a call on a resource: a write keeps the posted fields (new id, or merged into the record the
// request's id names; a modify/update/edit/set names it by any *_id), a delete drops the record, and list, detail
// and count calls answer from what is kept, shaped as the payload type T asks (a list wrapper's list, paging and
// total fields; a bean; a List; a String; ...). A detail call shaped as a list answers the resource's records unless
// the request names one of them; a detail of a record (a bean with an id) that is not there is null, as the back
// end says "none".
// It also does what the back end works out: a new record starts in state 1 of its company, a customer is its own
// csr_customer_id, an action moves the record it names on (Paths.STATES), and a record answered as a bean carries
// what that bean reads and the back end derives: the other spelling of a field (camelCase for snake_case), the
// name, phone and building of the customer it names, an event's event_data, its likes and comments, a
// warranty's status_name from its period, and a payment plan item's payments and what the confirmed ones came to.
package ycty.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    private static final Set<String> KEYWORDS = Set.of("keyword", "key_word", "keywords", "search", "search_key", "search_value", "kw");
    /** The names a record's text is sent under. */
    private static final List<String> TEXTS = List.of("content", "describe", "description");
    private static final Set<String> LIST_FIELDS = Set.of("list", "items", "data", "records", "rows", "datas", "result");
    /** The stand-in's own address, without the closing slash (StandInServer sets it as it starts: one runs at a time). */
    static String host = "";
    private final Map<String, List<JSONObject>> records = new LinkedHashMap<>();
    private final AtomicLong ids;
    /** The company's configuration (uuid -> its columns and their items), as get_config_value serves it. */
    private final JSONObject config;

    Store(AtomicLong ids, JSONObject config) {
        this.ids = ids;
        this.config = config == null ? new JSONObject() : config;
    }

    synchronized List<JSONObject> rows(String noun) {
        return records.computeIfAbsent(noun, k -> new ArrayList<>());
    }

    /** Keeps a record as it is (seed data) under its own id. */
    synchronized void put(String noun, JSONObject record) {
        rows(noun).add(record);
    }

    synchronized JSONObject create(String noun, JSONObject fields, JSONObject user) {
        JSONObject r = new JSONObject(true);
        r.putAll(fields);
        long id = ids.incrementAndGet();
        r.put("id", id);
        r.put(noun + "_id", id);
        r.put("add_date", now());
        r.putIfAbsent("status", 1);
        if ("customer".equals(noun)) r.put("csr_customer_id", String.valueOf(id));
        if (user != null) {
            r.put("add_user_id", user.get("bus_user_id"));
            r.put("add_user_name", user.get("nickname"));
            // (and last updated by them as they made it)
            r.putIfAbsent("update_user_id", user.get("bus_user_id"));
            r.putIfAbsent("update_date", r.get("add_date"));
            r.putIfAbsent("bus_id", user.get("bus_id"));
            r.putIfAbsent("company_id", user.getString("bus_id").replace("cmp#", ""));
        }
        for (String kv : Paths.STARTS.getOrDefault(noun, "").split(",")) {
            if (kv.isEmpty()) continue;
            String v = kv.substring(kv.indexOf('=') + 1).replace("$id", String.valueOf(id)).replace("$host", host);
            r.putIfAbsent(kv.substring(0, kv.indexOf('=')), "[]".equals(v) ? new JSONArray() : v);
        }
        for (String[] fill : Paths.FILLS) {
            // a list of ids names its first record
            Object named = r.get(fill[1]) instanceof List && !((List<?>) r.get(fill[1])).isEmpty() ? ((List<?>) r.get(fill[1])).get(0) : r.get(fill[1]);
            String[] by = fill[2].split(" ");
            JSONObject from = !fill[0].equals(noun) || named == null ? null : by.length == 1 ? byId(rows(fill[2]), String.valueOf(named))
                    : rows(by[0]).stream().filter(x -> String.valueOf(named).equals(String.valueOf(x.get(by[1])))
                    && Arrays.stream(by).skip(2).allMatch(g -> String.valueOf(r.get(g)).equals(String.valueOf(x.get(g))))).findFirst().orElse(null);
            for (String kv : fill[0].equals(noun) ? fill[3].split(",") : new String[0]) {
                String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1);
                Object value = from == null ? null : from.get(v);
                if (v.startsWith("$") && !v.contains(".")) {
                    value = r.get(v.substring(1));
                } else if (v.startsWith("$") && r.get(v.substring(1, v.indexOf('.'))) instanceof JSONObject) {
                    value = com.alibaba.fastjson.JSONPath.eval(r.getJSONObject(v.substring(1, v.indexOf('.'))), "$." + v.substring(v.indexOf('.') + 1));
                }
                // "^f": the field f of the record at the top that keeps the named one (a subcategory's root category)
                for (JSONObject top : v.startsWith("^") && named != null ? rows(fill[2]) : List.<JSONObject>of()) {
                    List<String> at = new ArrayList<>();
                    under(top, String.valueOf(named), false, at);
                    if (value == null && !at.isEmpty()) value = top.get(v.substring(1));
                }
                if (value != null && k.contains(".")) ((JSONObject) r.computeIfAbsent(k.substring(0, k.indexOf('.')), x -> new JSONObject())).putIfAbsent(k.substring(k.indexOf('.') + 1), value);
                else if (value != null) r.putIfAbsent(k, value);
            }
        }
        rows(noun).add(r);
        copy(noun, r, new JSONObject(), user);
        return r;
    }

    /** Copies into the record the parts of the template it names (Paths.COPIES), unless it named that one before (had). */
    private void copy(String noun, JSONObject r, JSONObject had, JSONObject user) {
        Object id = r.get("id");
        for (String[] copy : Paths.COPIES) {
            Object temp = copy[0].equals(noun) && !String.valueOf(r.get(copy[1])).equals(String.valueOf(had.get(copy[1]))) ? r.get(copy[1]) : null;
            // (a part naming another part copied names its copy: a goods line its space)
            Map<String, Object> copied = new LinkedHashMap<>();
            // (and the dates of what it copies are laid from the record's own)
            String[] dates = copy.length > 3 ? copy[3].split(" ") : new String[0];
            List<JSONObject> dated = new ArrayList<>();
            // (a record naming itself names no template: a site is its own project_id)
            for (String part : temp == null || "0".equals(String.valueOf(temp)) || String.valueOf(temp).equals(String.valueOf(id)) ? new String[0] : copy[2].split(" ")) {
                for (JSONObject x : new ArrayList<>(rows(part))) {
                    if (!String.valueOf(temp).equals(String.valueOf(x.get(copy[1])))) continue;
                    JSONObject one = JSON.parseObject(JSON.toJSONString(x));
                    one.keySet().removeAll(List.of("id", part + "_id", copy[1]));
                    one.put(noun + "_id", id);
                    // (and is the new record's customer's: a template's parts are no customer's)
                    if (r.containsKey("csr_customer_id")) one.put("csr_customer_id", r.get("csr_customer_id"));
                    one.replaceAll((k, v) -> k.endsWith("_id") && copied.containsKey(String.valueOf(v)) ? copied.get(String.valueOf(v)) : v);
                    // (and so are the records it keeps, each a new record of its own list's resource, not yet begun: a stage's nodes,
                    // nodes of the site in state 0 without the dates their work began and ended, as a template's are)
                    // (the part keeps the very records made, so what is done to them later, its dates laid, is done to both)
                    for (Map.Entry<String, Object> list : one.entrySet()) {
                        JSONArray kept = list.getValue() instanceof JSONArray ? (JSONArray) list.getValue() : new JSONArray();
                        for (int k = 0; k < kept.size(); k++) {
                            if (!(kept.get(k) instanceof JSONObject)) continue;
                            JSONObject each = kept.getJSONObject(k);
                            each.keySet().removeAll(List.of("id", "start_date", "end_date"));
                            each.putAll(Map.of(noun + "_id", id, "status", 0));
                            if (r.containsKey("csr_customer_id")) each.put("csr_customer_id", r.get("csr_customer_id"));
                            kept.set(k, create(list.getKey().replaceFirst("s$", ""), each, user));
                        }
                    }
                    JSONObject made = create(part, one, user);
                    // (in no state of its own where the template's part has none: a plan's stage)
                    if (!x.containsKey("status")) made.remove("status");
                    copied.put(String.valueOf(x.get("id")), made.get("id"));
                    if (dates.length > 0) keeping(made, dates[0], dated);
                }
            }
            // (the earliest falls on the record's date, each moved as far; a record without one leaves them as they are)
            String from = dates.length > 0 ? r.getString(dates[0]) : null;
            LocalDate first = dated.stream().map(d -> LocalDate.parse(d.getString(dates[0]).substring(0, 10))).min(Comparator.naturalOrder()).orElse(null);
            long by = first == null || from == null || from.isEmpty() ? 0 : ChronoUnit.DAYS.between(first, LocalDate.parse(from.substring(0, 10)));
            for (JSONObject d : dated) {
                for (String f : dates) {
                    String v = d.getString(f);
                    if (v != null && !v.isEmpty()) d.put(f, LocalDate.parse(v.substring(0, 10)).plusDays(by) + v.substring(10));
                }
            }
        }
    }

    /** Adds the records at and under v, anywhere in it, that keep a value of the field f. */
    private static void keeping(Object v, String f, List<JSONObject> out) {
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) keeping(x, f, out);
        } else if (v instanceof JSONObject) {
            String has = ((JSONObject) v).getString(f);
            if (has != null && !has.isEmpty()) out.add((JSONObject) v);
            for (Object x : ((JSONObject) v).values()) keeping(x, f, out);
        }
    }

    /**
     * The record the request names: by "id" or "<noun>_id" among the resource's records, then by "id" among all
     * (ids are unique across resources); unless strict, also by any other *_id value (not the session's header
     * fields, such as Login-Bus-User-Id, that the app also puts into every form).
     */
    synchronized JSONObject find(String noun, Map<String, String> p, boolean strict) {
        p = snake(p);
        List<String> keys = new ArrayList<>(List.of("id", noun + "_id"));
        if (!strict) keys.addAll(named(p).keySet());
        for (String k : keys) {
            String v = p.get(k);
            if (v == null || v.isEmpty() || "0".equals(v)) continue;
            JSONObject r = byId(rows(noun), v);
            if (r == null && (!strict || "id".equals(k)) && List.of("id", noun + "_id").contains(k)) {
                for (List<JSONObject> rows : records.values()) {
                    r = r != null ? r : byId(rows, v);
                }
            }
            if (r != null) return r;
        }
        return null;
    }

    /**
     * The record a detail call asks for: as find, else one kept inside a record of the resource whose id field the
     * request names ("biz_item_id" names an "item_id").
     */
    private JSONObject detail(String noun, Map<String, String> p) {
        JSONObject found = find(noun, p, false);
        Map<String, String> ids = named(snake(p));
        // a summary naming nothing: the resource's one record without an id
        if (found == null && ids.isEmpty() && rows(noun).size() == 1 && !rows(noun).get(0).containsKey("id")) found = rows(noun).get(0);
        for (JSONObject r : rows(noun)) {
            for (Object v : r.values()) found = found != null || !(v instanceof JSON) ? found : nested(v, ids);
        }
        return found;
    }

    /** The newest record that has all the ids the request gives (a project's task for a customer), or null. */
    private JSONObject matching(String noun, Map<String, String> p) {
        Map<String, String> ids = named(snake(p));
        List<JSONObject> rows = ids.isEmpty() ? List.of() : filter(noun, rows(noun), p, null);
        return rows.isEmpty() || !rows.get(0).keySet().containsAll(ids.keySet()) ? null : rows.get(0);
    }

    private static JSONObject nested(Object v, Map<String, String> ids) {
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) {
                JSONObject r = nested(x, ids);
                if (r != null) return r;
            }
        } else if (v instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                if (e.getValue() instanceof JSON) {
                    JSONObject r = nested(e.getValue(), ids);
                    if (r != null) return r;
                    continue;
                }
                for (Map.Entry<String, String> id : ids.entrySet()) {
                    // its own id: "item_id" beside "item_name", not the project_id it refers to
                    String f = e.getKey();
                    if (f.endsWith("_id") && ((JSONObject) v).containsKey(f.replaceFirst("_id$", "_name"))
                            && id.getKey().endsWith(f) && id.getValue().equals(String.valueOf(e.getValue()))
                            && (f.length() == id.getKey().length() || id.getKey().charAt(id.getKey().length() - f.length() - 1) == '_')) {
                        return (JSONObject) v;
                    }
                }
            }
        }
        return null;
    }

    /** The ids a request gives (its *_id fields, not the session's header fields), by snake_case name. */
    private static Map<String, String> named(Map<String, String> p) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (k.endsWith("_id") && !k.contains("-") && !k.matches("login_base_user_id|android_id|android_mac_id") && v != null && !v.isEmpty() && !"0".equals(v)) out.put(k, v);
        }
        return out;
    }

    private static Map<String, String> snake(Map<String, String> p) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) out.putIfAbsent(e.getKey().contains("-") ? e.getKey() : Paths.IDS.getOrDefault(e.getKey(), Paths.snake(e.getKey())), e.getValue());
        return out;
    }

    private static boolean within(Object v, JSONObject x) {
        if (v == x) return true;
        if (v instanceof JSONArray) return ((JSONArray) v).stream().anyMatch(y -> within(y, x));
        return v instanceof JSONObject && ((JSONObject) v).values().stream().anyMatch(y -> y instanceof JSON && within(y, x));
    }

    /** The resource's records as its lists show them: with those of the resources it also reads (Paths.READS), in the order kept. */
    private List<JSONObject> listed(String noun) {
        List<JSONObject> all = new ArrayList<>(rows(noun));
        for (String other : Paths.READS.getOrDefault(noun, List.of())) all.addAll(rows(other));
        if (Paths.READS.containsKey(noun)) all.sort(Comparator.comparing(x -> String.valueOf(x.get("add_date"))));
        return all;
    }

    /** The state an action moves the record it names on to (Paths.STATES); a batch names its records in *_ids lists. */
    private void move(Request r, JSONObject saved, JSONObject user) {
        for (String[] st : Paths.state(r.path, r.fields())) move(r, st, saved, user);
    }

    private void move(Request r, String[] st, JSONObject saved, JSONObject user) {
        JSONObject fields = r.fields();
        String[] by = st[0].split("[ =]");
        JSONObject named = by.length > 1 ? null : ".".equals(st[0]) ? saved : st[0].startsWith("$") ? anyById(String.valueOf(fields.get(st[0].substring(1))))
                : find(st[0], r.params, false);
        List<JSONObject> targets = new ArrayList<>();
        if (named != null) targets.add(named);
        else if (by.length > 1) rows(by[0]).stream().filter(x -> Arrays.stream(st[0].split(" ")).skip(1).allMatch(f -> String.valueOf(x.get(f.substring(0, f.indexOf('='))))
                .equals(f.contains("=$") ? fields.getString(f.substring(f.indexOf('=') + 2)) : f.substring(f.indexOf('=') + 1)))).forEach(targets::add);
        else if (!st[0].startsWith("$")) batch(r.json, null, rows(st[0]), targets);
        for (JSONObject target : targets) {
            for (String kv : st[1].split(",")) {
                String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1);
                if (k.endsWith("+") && (".".equals(v) || v.matches("\\$\\w+:.+"))) {
                    // "l+=.": the list l gains a copy of its last record (a first, empty one where it has none), which the fields
                    // after it set; "l+=$x:k@r.f=v": a copy of each record of r with f=v that the request's list x names by k
                    target.putIfAbsent(k.substring(0, k.length() - 1), new JSONArray());
                    Object copied = target.get(k.substring(0, k.length() - 1));
                    if (!(copied instanceof JSONArray)) continue;
                    JSONArray list = (JSONArray) copied;
                    if (".".equals(v)) list.add(list.isEmpty() ? new JSONObject(true) : JSON.parseObject(JSON.toJSONString(list.get(list.size() - 1))));
                    String[] c = v.substring(v.indexOf(':') + 1).split("[@.=]");
                    for (Object x : ".".equals(v) ? new JSONArray() : having(fields.get(v.substring(1, v.indexOf(':'))), v.substring(v.indexOf(':') + 1))) {
                        list.add(JSON.parseObject(JSON.toJSONString(named(c[1], c[0], ((JSONObject) x).get(c[0])))));
                    }
                    continue;
                }
                // "[v]": the value v in a list
                boolean wrap = v.matches("\\[\\$.+]");
                if (wrap) v = v.substring(1, v.length() - 1);
                Object ids = v.matches("\\$me@\\w+\\.\\w+") && user != null ? user.get("bus_user_id") : v.matches("\\$\\w+@\\w+\\.\\w+") ? fields.get(v.substring(1, v.indexOf('@'))) : null;
                JSONArray of = new JSONArray();
                for (Object id : ids instanceof JSONArray ? (JSONArray) ids : ids == null ? List.of() : List.of(ids)) {
                    JSONObject one = byId(rows(v.substring(v.indexOf('@') + 1, v.indexOf('.'))), String.valueOf(id));
                    // (its field as the back end sends it: one it does not keep derived as its lists derive it, read as text: a site
                    // made without a name goes by its customer's)
                    if (one != null) derive(one = one.clone(), List.of(Map.entry(v.substring(v.indexOf('.') + 1), String.class)));
                    if (one != null) of.add(one);
                }
                // "l.f": the field f of the last record of the list l, or of the part l (a record just saved gets the part)
                Object part = k.contains(".") ? target.get(k.substring(0, k.indexOf('.'))) : null;
                if (part == null && k.contains(".") && target == saved) target.put(k.substring(0, k.indexOf('.')), part = new JSONObject());
                JSONObject into = part instanceof JSONArray && !((JSONArray) part).isEmpty() ? ((JSONArray) part).getJSONObject(((JSONArray) part).size() - 1)
                        : part instanceof JSONObject ? (JSONObject) part : target;
                k = k.substring(k.indexOf('.') + 1);
                // "p.q.f": the field f of the part q of the part p
                for (; k.contains(".") && into != target; k = k.substring(k.indexOf('.') + 1)) {
                    if (!(into.get(k.substring(0, k.indexOf('.'))) instanceof JSONObject)) into.put(k.substring(0, k.indexOf('.')), new JSONObject());
                    into = into.getJSONObject(k.substring(0, k.indexOf('.')));
                }
                Object value = "$id".equals(v) ? (saved == null ? null : saved.get("id")) : "$me".equals(v) ? (user == null ? null : user.get("bus_user_id")) : "$bus".equals(v) ? (user == null ? null : user.get("bus_id")) : "$now".equals(v) ? now()
                        : v.startsWith("$.") ? target.get(v.substring(2)) : "[]".equals(v) ? new JSONArray() : v.matches("\\$\\w+\\.\\w+:.+") ? each(having(fields.get(v.substring(1, v.indexOf('.'))), v.substring(v.indexOf(':') + 1)), v.substring(v.indexOf('.') + 1, v.indexOf(':')))
                        : v.contains("@") ? (ids instanceof JSONArray ? each(of, v.substring(v.indexOf('.') + 1)) : of.isEmpty() ? null : of.getJSONObject(0).get(v.substring(v.indexOf('.') + 1)))
                        : v.matches("#\\$\\w+") ? JSON.parseArray(String.valueOf(fields.getOrDefault(v.substring(2), "[]"))).size()
                        : v.matches("\\$now\\+\\$\\w+") ? String.valueOf(System.currentTimeMillis() + 60000 * fields.getLongValue(v.substring(6)))
                        : v.matches("\\$\\w+\\+\\d+") ? fields.getIntValue(v.substring(1, v.indexOf('+'))) + Integer.parseInt(v.substring(v.indexOf('+') + 1))
                        : v.matches("\\$\\w+\\.\\w+") ? each(fields.get(v.substring(1, v.indexOf('.'))), v.substring(v.indexOf('.') + 1))
                        : v.startsWith("$") ? (fields.containsKey(v.substring(1)) || saved == null ? fields.get(v.substring(1)) : saved.get(v.substring(1))) : v.matches("\\d+") ? Integer.valueOf(v) : v;
                if (value instanceof String && ((String) value).trim().startsWith("[")) value = JSON.parseArray((String) value);
                if (wrap && value != null) value = new JSONArray(List.of(value));
                if (k.endsWith("+") && value != null) {
                    // added to the list kept, once
                    JSONArray kept = new JSONArray(into.get(k = k.substring(0, k.length() - 1)) instanceof JSONArray ? into.getJSONArray(k) : new JSONArray());
                    if (!kept.contains(value)) kept.add(value);
                    value = kept;
                }
                if (value instanceof JSONArray && !"[]".equals(v) && into.get(k) instanceof JSONArray && ((JSONArray) value).stream().allMatch(x -> x instanceof JSONObject)) {
                    // a list of records sent for a kept list: its records merge into the kept ones they name by id (or "element_id" for
                    // the list "element": a form's filled values)
                    JSONArray kept = (JSONArray) into.get(k);
                    for (Object sent : (JSONArray) value) {
                        JSONObject one = sent instanceof JSONObject ? (JSONObject) sent : new JSONObject();
                        JSONObject same = byId(kept.toJavaList(JSONObject.class), one.getString(one.containsKey("id") ? "id" : k + "_id"));
                        if (same != null) same.putAll(one);
                    }
                    value = null;
                }
                if (value != null) into.put(k, value);
            }
            // (updated now, by the one who acted: a spending confirmed names its confirmer)
            target.put("update_date", now());
            if (user != null) target.put("update_user_id", user.get("bus_user_id"));
        }
    }

    /** Whether the record's field f names the user ("r.k.f": a record of r whose k is the record's id and whose f names the user;
     *  "p.f": the field f of its part p). */
    private boolean names(JSONObject x, String f, String me) {
        String[] rkf = f.split("\\.");
        if (rkf.length == 3) return rows(rkf[0]).stream().anyMatch(y -> String.valueOf(x.get("id")).equals(String.valueOf(y.get(rkf[1]))) && names(y, rkf[2], me));
        if (rkf.length == 2) return x.get(rkf[0]) instanceof JSONObject && names(x.getJSONObject(rkf[0]), rkf[1], me);
        return me.equals(String.valueOf(x.get(f))) || among(x.get(f), me);
    }

    /** The records of rows whose ids the body lists under "ids" or a key ending in "_ids", anywhere in it. */
    private static void batch(Object v, String key, List<JSONObject> rows, List<JSONObject> out) {
        if (v instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) batch(e.getValue(), e.getKey(), rows, out);
        } else if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) batch(x, key, rows, out);
        } else if (v != null && key != null && key.matches("(.*_)?ids") && byId(rows, String.valueOf(v)) != null) {
            out.add(byId(rows, String.valueOf(v)));
        }
    }

    /** The records of a list whose field k names a record of resource r with field f of value v ("k@r.f=v"; "k@r": any). */
    private JSONArray having(Object list, String cond) {
        String[] c = cond.split("[@.=]");
        JSONArray out = new JSONArray();
        for (Object x : list instanceof JSONArray ? (JSONArray) list : new JSONArray()) {
            JSONObject named = x instanceof JSONObject ? named(c[1], c[0], ((JSONObject) x).get(c[0])) : null;
            if (named != null && (c.length < 4 || c[3].equals(String.valueOf(named.get(c[2]))))) out.add(x);
        }
        return out;
    }

    /** The record of resource r that a field k names: the one of that id, else the one whose own k it is (a user by its user_id). */
    private JSONObject named(String r, String k, Object v) {
        JSONObject one = byId(rows(r), String.valueOf(v));
        return one != null ? one : rows(r).stream().filter(y -> String.valueOf(v).equals(String.valueOf(y.get(k)))).findFirst().orElse(null);
    }

    /** What a field (an amount in cents) of these records comes to. */
    private static String total(Stream<JSONObject> records, String field) {
        return records.mapToLong(x -> Long.parseLong(String.valueOf(x.getOrDefault(field, "0")))).sum() + "";
    }

    /** The field of each record of a list, a list field's values one by one (null when there is no list). */
    private static JSONArray each(Object list, String field) {
        if (!(list instanceof JSONArray)) return null;
        JSONArray out = new JSONArray();
        for (Object x : (JSONArray) list) {
            Object v = x instanceof JSONObject ? ((JSONObject) x).get(field) : null;
            if (v instanceof JSONArray) out.addAll((JSONArray) v);
            else if (x instanceof JSONObject) out.add(v);
        }
        return out;
    }

    /** The record of any resource with this id (ids are unique across resources), or null. */
    private JSONObject anyById(String id) {
        for (List<JSONObject> rows : records.values()) {
            JSONObject one = byId(rows, id);
            if (one != null) return one;
        }
        return null;
    }

    private static JSONObject byId(List<JSONObject> rows, String id) {
        for (JSONObject r : rows) {
            if (id.equals(String.valueOf(r.get("id")))) return r;
        }
        return null;
    }

    synchronized Object answer(Paths.Call c, Type t, Request r, JSONObject user) {
        Map<String, String> p = r.params;
        Class<?> raw = t == null ? null : rawClass(t);
        JSONObject found = null;
        List<JSONObject> saved = new ArrayList<>();
        switch (c.kind) {
            case WRITE:
                for (JSONObject fields : r.records(c.noun)) {
                    JSONObject old = find(c.noun, flat(fields, p), true);
                    // an id of another resource names what the new record is about (a follow-up's customer)
                    if (old != null && !listed(c.noun).contains(old)) old = null;
                    for (String[] part : Paths.PARTS) {
                        // a part is its whole's own: one written for another whole is a new part of that (a template's space taken into a quote)
                        String of = part[1].equals(c.noun) && !part[2].isEmpty() ? part[2].split(",")[0].split("=")[0] : null;
                        if (old != null && of != null && fields.get(of) != null && old.get(of) != null && !String.valueOf(fields.get(of)).equals(String.valueOf(old.get(of)))) old = null;
                    }
                    if (old == null && r.path.matches(".*/(modify|update|edit|set)(/.*)?")) old = find(c.noun, flat(fields, p), false);
                    String per = Paths.ONE_PER.get(c.noun);
                    for (JSONObject x : old != null || per == null || fields.get(per.split(",")[0]) == null ? List.<JSONObject>of() : rows(c.noun)) {
                        if (Arrays.stream(per.split(",")).allMatch(k -> String.valueOf(x.get(k)).equals(String.valueOf(fields.get(k))))) old = x;
                    }
                    // (one the user has given already is taken back: Paths.TOGGLES)
                    String on = Paths.TOGGLES.get(c.noun);
                    JSONObject given = on == null || user == null ? null : rows(c.noun).stream().filter(x -> String.valueOf(fields.get(on)).equals(String.valueOf(x.get(on)))
                            && String.valueOf(user.get("bus_user_id")).equals(String.valueOf(x.get("add_user_id")))).findFirst().orElse(null);
                    if (given != null && rows(c.noun).remove(given)) continue;
                    if (old != null) {
                        JSONObject had = old.clone();
                        merge(old, fields, user);
                        copy(c.noun, old, had, user);
                        saved.add(old);
                    } else {
                        saved.add(create(c.noun, fields, user));
                    }
                }
                found = saved.isEmpty() ? null : saved.get(0);
                break;
            case DELETE:
                for (String id : String.valueOf(p.getOrDefault("ids", "")).split("[^\\w#-]+")) {
                    if (!id.isEmpty()) p.put("id", id);
                    JSONObject gone = find(c.noun, p, true);
                    for (List<JSONObject> rows : records.values()) rows.remove(gone);
                }
                // a batch names them in its *_ids lists
                batch(r.json, null, rows(c.noun), saved);
                rows(c.noun).removeAll(saved);
                return empty(t);
            case DETAIL:
                if (t != null) {
                    found = detail(c.noun, p);
                    break;
                }
                // a "get" the caller reads nothing from is an action on the record it names
            case OTHER:
                found = find(c.noun, p, false);
                if (found != null && (raw == null || raw == String.class || raw == Boolean.class || raw == Object.class)) {
                    merge(found, r.fields(), user);
                }
                break;
            default:
        }
        move(r, found, user);
        List<JSONObject> list = c.kind == Paths.Kind.WRITE ? saved : filter(c.noun, listed(c.noun), asked(r), user);
        // (a resource listed in the order it is kept, Paths.KEPT_ORDER, comes the oldest first: a plan's stages)
        if (c.kind != Paths.Kind.WRITE && Paths.KEPT_ORDER.contains(c.noun)) Collections.reverse(list);
        Paths.ONLY_WITH.forEach((path, part) -> {
            String[] by = part.split(" ");
            if (r.path.endsWith(path)) list.removeIf(x -> by.length > 1 ? rows(by[0]).stream().noneMatch(y -> String.valueOf(x.get("id")).equals(String.valueOf(y.get(by[1]))))
                    : x.get(part) == null || x.get(part) instanceof List && ((List<?>) x.get(part)).isEmpty());
        });
        Paths.MINE.forEach((path, by) -> {
            String me = user == null ? null : user.getString("bus_user_id");
            if (r.path.endsWith(path) && me != null) list.removeIf(x -> Arrays.stream(by.split(" ")).noneMatch(f -> names(x, f, me)));
        });
        Paths.PASSED.forEach((path, by) -> {
            if (!r.path.endsWith(path)) return;
            JSONObject whole = find(by.split(" ")[0], p, true);
            String[] lf = by.split(" ")[1].split("\\.");
            JSONArray passed = whole == null || !(whole.get(lf[0]) instanceof JSONArray) ? new JSONArray() : whole.getJSONArray(lf[0]);
            list.clear();
            for (int i = 0; i < passed.size() - 1; i++) {
                JSONObject one = byId(rows(c.noun), String.valueOf(passed.getJSONObject(i).get(lf[1])));
                if (one != null && !list.contains(one)) list.add(one);
            }
        });
        // a list of the groups a record's parts make (a quote's categories): the groups its totals give
        Paths.GROUPED.forEach((path, of) -> {
            if (!r.path.endsWith(path)) return;
            JSONObject whole = find(of.split(" ")[0], p, true), out = new JSONObject();
            if (whole != null) totals(whole, out);
            list.clear();
            for (Object g : out.get(of.split(" ")[1]) instanceof JSONArray ? out.getJSONArray(of.split(" ")[1]) : new JSONArray()) list.add((JSONObject) g);
        });
        Paths.LATEST.forEach((path, field) -> {
            Set<String> seen = new HashSet<>();
            if (r.path.endsWith(path)) list.removeIf(x -> !seen.add(String.valueOf(x.get(field))));
        });
        String lat = p.getOrDefault("lat", p.get("latitude")), lng = p.getOrDefault("lng", p.get("longitude"));
        if (c.kind == Paths.Kind.LIST && lat != null && lng != null && (lat + lng).matches("[-\\d.]+")) {
            // a list asked around a point (the nearby sites): the nearest first
            list.sort(Comparator.comparingDouble(x -> Math.hypot(degree(x.get("latitude")) - Double.parseDouble(lat), degree(x.get("longitude")) - Double.parseDouble(lng))));
        }
        String[] done = Paths.UNDONE.getOrDefault(c.noun, "").split(" ");
        if (c.kind == Paths.Kind.LIST && done.length > 1) list.removeIf(x -> rows(done[0]).stream().anyMatch(y -> String.valueOf(x.get("id")).equals(String.valueOf(y.get(done[1])))));
        String by = Paths.STATED.get(c.noun), in = by == null ? null : p.get(by);
        if (in != null && !in.isEmpty()) list.removeIf(x -> !in.equals(String.valueOf(x.get(by))));
        // (a field kept empty is not had: a camera unrelated keeps an empty item_id)
        String[] whether = Paths.WHETHER.getOrDefault(c.noun, "").split(" ");
        String has = whether.length > 1 ? p.get(whether[0]) : null;
        if ("1".equals(has) || "2".equals(has)) list.removeIf(x -> "1".equals(has) == (x.get(whether[1]) == null || "".equals(x.get(whether[1]))));
        String[] entry = Paths.NAMED_IN.getOrDefault(c.noun, "").split(" ");
        Object named = r.json instanceof JSONObject ? ((JSONObject) r.json).get(entry[0]) : null;
        if (named instanceof JSONArray) list.removeIf(x -> ((JSONArray) named).stream().noneMatch(n -> n instanceof JSONObject && Arrays.stream(entry).skip(1)
                .allMatch(f -> String.valueOf(((JSONObject) n).get(f.replaceFirst("=.*", ""))).equals(String.valueOf(x.get(f.replaceFirst(".*=", "")))))));
        int total = list.size();
        int page = num(p, 1, "page", "page_no", "pageNum", "pageNo", "current");
        int size = num(p, 0, "page_size", "pageSize", "limit", "size", "rows");
        List<JSONObject> pageRows = size > 0 ? list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)) : list;
        boolean wantsList = c.kind == Paths.Kind.LIST || c.kind == Paths.Kind.COUNT;
        boolean own = found != null && within(new JSONArray(new ArrayList<>(rows(c.noun))), found);
        if (raw == null) {
            // a reply that names no type of data: a write answers the new record's id (the app casts it to Integer)
            if (c.kind == Paths.Kind.WRITE && found != null && found.get("id") instanceof Number) return found.get("id");
            return wantsList ? new JSONArray(new ArrayList<>(pageRows)) : orEmpty(found);
        }
        if (raw == String.class) {
            if (found != null && Paths.RECORD_REPLIES.stream().anyMatch(r.path::endsWith)) return found;
            for (Map.Entry<String, String> sum : Paths.SUMS.entrySet()) {
                String[] f = sum.getValue().split(" ");
                if (r.path.endsWith(sum.getKey())) return total(list.stream().filter(x -> Arrays.stream(f).skip(1).allMatch(k -> k.substring(k.indexOf('=') + 1).equals(String.valueOf(x.get(k.substring(0, k.indexOf('='))))))), f[0]);
            }
            return c.kind == Paths.Kind.WRITE && found != null ? String.valueOf(found.get("id")) : c.kind == Paths.Kind.COUNT ? String.valueOf(total) : "";
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return true;
        }
        if (Number.class.isAssignableFrom(raw) || raw.isPrimitive()) {
            return wantsList ? total : 0;
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            return fit(new JSONArray(new ArrayList<>(c.kind == Paths.Kind.DETAIL && own ? List.of(found) : pageRows)), t);
        }
        if (Map.class.isAssignableFrom(raw) || raw == Object.class) {
            return orEmpty(found);
        }
        if (c.kind == Paths.Kind.DETAIL && found == null && (found = matching(c.noun, p)) != null) {
            own = true;
        }
        if (found == null && c.kind != Paths.Kind.DETAIL && c.kind != Paths.Kind.WRITE || c.kind == Paths.Kind.DETAIL && !own) {
            JSONObject holder = holder(t, pageRows, total, page, size);
            for (Field f : holder == null ? List.<Field>of() : fields(raw)) {
                // the record the list is of, as its "<resource>_info" (the site a site's visits are of)
                String of = f.getName().replaceFirst("_info$", "");
                JSONObject whole = !of.equals(f.getName()) && isBean(f.getType()) && p.get(of + "_id") != null ? byId(rows(of), p.get(of + "_id")) : null;
                if (whole != null) holder.put(f.getName(), fit(whole, f.getGenericType()));
            }
            if (holder != null && (c.kind != Paths.Kind.DETAIL || LIST_FIELDS.contains(holder.keySet().iterator().next()))) return holder;
        }
        if (c.kind == Paths.Kind.DETAIL && found == null && !named(snake(p)).isEmpty() && fields(raw).stream().anyMatch(f -> "id".equals(f.getName()))) {
            // a record (a bean with an id) that is not there: none; a summary without one answers empty
            return null;
        }
        Object out = fit(orEmpty(found), t);
        if (c.kind == Paths.Kind.DETAIL && !own && out instanceof JSONObject) {
            // nothing of this resource is named: its lists are there, empty
            for (Field f : fields(raw)) {
                if (Collection.class.isAssignableFrom(f.getType())) ((JSONObject) out).putIfAbsent(f.getName(), new JSONArray());
            }
        }
        return out;
    }

    /**
     * What the back end sends with a record for the fields the bean reads that the record lacks: the field under its
     * other spelling (billId / bill_id), its own name under its resource's word (space_name), the customer's name,
     * phone and building when the record names a customer by customer_id or csr_customer_id (as name, phone,
     * build_name or customer_name, csr_customer_name, ...), an event's data, a warranty's status_name, in or out
     * of its period, the record's text under the name the bean reads (content, describe or description), the name of the node it is
     * about, the user who added it (user_info, add_name), and the names
     * of what it names by id (a record of that resource, or the configured items: configNames).
     */
    private void derive(JSONObject r, Class<?> c) {
        derive(r, fields(c).stream().map(f -> Map.<String, Class<?>>entry(f.getName(), f.getType())).collect(Collectors.toList()));
    }

    /** (the fields read, by name and type: a bean's, or the one field a state takes from a record it names, "$x@r.f") */
    private void derive(JSONObject r, List<Map.Entry<String, Class<?>>> read) {
        Object named = r.containsKey("csr_customer_id") ? r.get("csr_customer_id") : r.get("customer_id");
        JSONObject customer = named == null ? null : byId(rows("customer"), String.valueOf(named));
        for (String text : TEXTS) {
            // the record's text under each name it is read by: a patrol's "describe" is its content
            if (r.get(text) != null) TEXTS.forEach(other -> r.putIfAbsent(other, r.get(text)));
        }
        for (Map.Entry<String, Class<?>> f : read) {
            String k = f.getKey(), snake = Paths.snake(k), camel = camel(k);
            if (r.containsKey(k)) continue;
            Object v = r.containsKey(snake) ? r.get(snake) : r.get(camel);
            // a line's amount: its price times its number
            if (v == null) v = amount(r, snake);
            String plain = snake.replaceFirst("^(csr_customer_|customer_|csr_)", "");
            if (v == null && "name".equals(snake) && r.get("node_id") != null) {
                // a record about a node (an acceptance report) goes by the node's name
                JSONObject node = byId(rows("node"), String.valueOf(r.get("node_id")));
                v = node == null ? null : node.get("name");
            }
            if (v == null && snake.matches("user_info|user") && isBean(f.getValue()) && r.get("add_user_name") != null) {
                // the user who added the record
                v = Accounts.record("user_id", r.get("add_user_id"), "nickname", r.get("add_user_name"));
            }
            if (v == null && snake.startsWith("init_")) {
                // who started it (an approval's maker) and when: who added it, and when
                v = r.get(snake.replaceFirst("^init_", "add_"));
            }
            if (v == null && snake.matches("(add|update)_name")) {
                // the name of the user who added (updated) it
                v = r.get(snake.replace("_name", "_user_name"));
            }
            if (v == null && snake.endsWith("_user_name") && f.getValue() == String.class && r.get(snake.replaceFirst("_name$", "_id")) != null) {
                // the name of the user the record names by id (who last updated it)
                JSONObject u = byId(rows("user"), String.valueOf(r.get(snake.replaceFirst("_name$", "_id"))));
                v = u == null ? null : u.get("nickname");
            }
            if (v == null && snake.endsWith("_user_info") && isBean(f.getValue())) {
                // the user who added (submitted, ...) the record, by its id
                v = r.get(snake.replaceFirst("_info$", "_id"));
            }
            if (v == null && customer != null && plain.matches("name|phone|build_name|build_num|house_number|address" + (plain.equals(snake) ? "" : "|code"))) {
                v = customer.get(plain);
            }
            if (v == null && snake.endsWith("_name") && r.get("id") != null && String.valueOf(r.get("id")).equals(String.valueOf(r.get(snake.replaceFirst("_name$", "_id"))))) {
                // and the other way: a step's task_name is its name when its task_id is its id
                v = r.get("name");
            }
            for (String own : "name".equals(snake) && v == null ? r.keySet() : Set.<String>of()) {
                // a record's own name under its resource's word: "space_name" of the space whose space_id is its id
                if (v == null && own.endsWith("_name") && String.valueOf(r.get("id")).equals(String.valueOf(r.get(own.replaceFirst("_name$", "_id"))))) v = r.get(own);
            }
            // an event on a timeline goes by its record's id
            if (v == null && "event_id".equals(snake)) v = r.get("id");
            if (v == null && "plan_duration".equals(snake)) {
                // a site's plan lasts the days from its stages' first node's planned start to their last one's planned end, both counted
                List<JSONObject> nodes = new ArrayList<>();
                rows("stage").stream().filter(x -> String.valueOf(r.get("id")).equals(String.valueOf(x.get("project_id")))).forEach(x -> keeping(x, "plan_start_date", nodes));
                List<String> days = nodes.stream().flatMap(n -> Stream.of(n.getString("plan_start_date"), n.getString("plan_end_date")))
                        .filter(d -> d != null && d.length() >= 10).map(d -> d.substring(0, 10)).sorted().collect(Collectors.toList());
                v = days.isEmpty() ? null : ChronoUnit.DAYS.between(LocalDate.parse(days.get(0)), LocalDate.parse(days.get(days.size() - 1))) + 1;
            }
            if (v == null && "event_data".equals(snake) && f.getValue() == String.class) {
                // an event's data is the event as kept, with its customer's dictionaries (the node the customer is at); its likes
                // and comments come with it
                JSONObject data = r.clone();
                if (customer != null && customer.get("crm_dict_info_vo") instanceof JSONObject) customer.getJSONObject("crm_dict_info_vo").forEach(data::putIfAbsent);
                v = data.toJSONString();
                JSONObject ex = JSON.parseObject("{\"like_list\":{\"list\":[],\"total\":0},\"comment_list\":{\"list\":[],\"total\":0},\"is_read\":0}");
                // (its comments and likes: those kept under it, newest first)
                for (String kept : new String[]{"comment", "like"}) {
                    JSONArray list = new JSONArray();
                    rows(kept).stream().filter(x -> String.valueOf(r.get("id")).equals(String.valueOf(x.get("event_id")))).forEach(x -> list.add(0, x));
                    ex.getJSONObject(kept + "_list").fluentPut("list", list).put("total", list.size());
                }
                r.putIfAbsent("ex_options", ex);
            }
            if (v == null && "status_name".equals(snake) && r.containsKey("begin_time")) {
                String end = r.getString("end_time");
                v = end == null || end.isEmpty() || end.compareTo(now().substring(0, Math.min(now().length(), end.length()))) >= 0 ? "在保" : "过保";
            }
            if (v == null && snake.endsWith("_name") && List.class.isAssignableFrom(f.getValue()) && r.get(snake.replaceFirst("_name$", "")) != null) {
                v = configNames(r, snake.replaceFirst("_name$", ""));
            }
            String of = snake.replaceFirst("_(name|mean)$", "");
            if (v == null && !of.equals(snake) && f.getValue() == String.class && (r.get(of + "_id") != null || r.get(of + "_ids") != null || snake.endsWith("_mean") && r.get(of) != null)) {
                // the name of what the record names by id: a record of that resource (its node, city, role), else the configured
                // items it names (a change's cause, a work form's types); a code's name is its "_mean" (a line's delivery_type_mean)
                JSONObject record = r.get(of + "_id") instanceof JSON ? null : byId(rows(of), String.valueOf(r.get(of + "_id")));
                JSONArray names = record == null ? configNames(r, of) : null;
                v = record != null ? record.getOrDefault(snake, record.get("name")) : names == null ? null : String.join(",", names.toJavaList(String.class));
            }
            if (v == null && (r.containsKey("item_id") || r.get("items") instanceof JSONArray) && snake.matches("record_dos|(actual_)?received_amount|wait_amount")) {
                // a payment plan item (or group of items): the payments made against it, what the confirmed ones (status 3)
                // came to and what is left
                JSONArray paid = new JSONArray();
                for (Object item : r.containsKey("item_id") ? List.of(r) : r.getJSONArray("items")) {
                    for (JSONObject x : rows("pay_record")) {
                        if (String.valueOf(((JSONObject) item).get("item_id")).equals(String.valueOf(x.get("biz_item_id")))) paid.add(0, x);
                    }
                }
                java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                for (Object x : paid) {
                    if ("3".equals(String.valueOf(((JSONObject) x).get("status")))) sum = sum.add(new java.math.BigDecimal(String.valueOf(((JSONObject) x).getOrDefault("amount", "0"))));
                }
                v = "record_dos".equals(snake) ? paid : !"wait_amount".equals(snake) ? sum.toPlainString()
                        : new java.math.BigDecimal(String.valueOf(r.getOrDefault("receivable_amount", "0"))).subtract(sum).toPlainString();
            }
            if (v == null && "amount_total_received".equals(snake) && r.get("amount_type_name") != null) {
                // a payment's kind of amount (工程款): what the customer's confirmed receipts of that kind came to
                v = total(rows("pay_record").stream().filter(x -> "3".equals(String.valueOf(x.get("status"))) && "1".equals(String.valueOf(x.get("show_type")))
                        && String.valueOf(r.get("csr_customer_id")).equals(String.valueOf(x.get("csr_customer_id"))) && r.get("amount_type_name").equals(x.get("amount_type_name"))), "cur_amount");
            }
            if (v == null && named != null && isBean(f.getValue()) && fields(f.getValue()).stream().anyMatch(x -> "applied_des_price".equals(x.getName()))) {
                // a discount's figures of its customer: what the customer's discounts passed (待使用, 已使用) came to
                v = Accounts.record("csr_customer_id", String.valueOf(named), "applied_des_price", total(rows("pay_discount").stream()
                        .filter(x -> String.valueOf(named).equals(String.valueOf(x.get("csr_customer_id"))) && String.valueOf(x.get("status")).matches("3|4")), "reckon_amount"));
            }
            for (Map.Entry<String, Object> part : v == null && !isBean(f.getValue()) ? r.entrySet() : Set.<Map.Entry<String, Object>>of()) {
                // a field kept in a part that the reader doesn't read, read at its top (a customer's dispatch, kept in its sys)
                if (v == null && part.getValue() instanceof JSONObject && read.stream().noneMatch(x -> x.getKey().equals(part.getKey()))) v = ((JSONObject) part.getValue()).get(snake);
            }
            if (v != null) r.put(k, v);
        }
    }

    /** The counts and sums of a kept record's parts (Paths.PARTS), put into its answer out: a total is the sum of its lines' amounts. */
    private void totals(JSONObject r, JSONObject out) {
        String noun = null;
        for (Map.Entry<String, List<JSONObject>> e : records.entrySet()) {
            if (e.getValue().stream().anyMatch(x -> x == r)) noun = e.getKey();
        }
        String strike = "item".equals(noun) && !r.containsKey("strike_total") ? amount(r, "strike_total") : null;
        if (strike != null) out.put("strike_total", strike);
        for (String[] part : Paths.PARTS) {
            if (!part[0].equals(noun) || part[2].isEmpty() && !(r.get(part[1]) instanceof JSONArray)) continue;
            // each "total=line amount" it carries
            String[][] carried = Arrays.stream(part.length > 3 ? part[3].split(",") : new String[0]).map(t -> t.split("=")).toArray(String[][]::new);
            java.math.BigInteger[] sums = new java.math.BigInteger[carried.length];
            Arrays.fill(sums, java.math.BigInteger.ZERO);
            int n = 0;
            // (and by the group of each: "list field total=line amount", the record of the field's resource naming the group)
            String[] group = part.length > 4 ? part[4].split(" ") : null;
            String[] groupTotal = group == null ? null : group[2].split("=");
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            // (parts kept in a list of the record itself name nothing: an order's lines)
            for (Object o : part[2].isEmpty() ? r.getJSONArray(part[1]) : rows(part[1])) {
                JSONObject x = o instanceof JSONObject ? (JSONObject) o : new JSONObject();
                boolean names = true;
                for (String kv : part[2].isEmpty() ? new String[0] : part[2].split(",")) {
                    names &= String.valueOf(x.get(kv.split("=")[0])).equals(String.valueOf(r.get(kv.split("=")[1])));
                }
                if (!names) continue;
                n++;
                for (int i = 0; i < sums.length; i++) {
                    String line = amount(x, carried[i][1]);
                    if (line != null && line.matches("-?\\d+")) sums[i] = sums[i].add(new java.math.BigInteger(line));
                }
                if (group == null) continue;
                String g = x.get(group[1]) == null ? "0" : String.valueOf(x.get(group[1]));
                JSONObject named = anyById(g);
                JSONObject one = groups.computeIfAbsent(g, k -> Accounts.record("id", k, group[1], k, "name", named == null ? "" : named.get("name"), "item_num", "0", groupTotal[0], "0"));
                one.put("item_num", String.valueOf(one.getIntValue("item_num") + 1));
                String line = amount(x, groupTotal[1]);
                if (line != null && line.matches("-?\\d+")) one.put(groupTotal[0], new java.math.BigInteger(one.getString(groupTotal[0])).add(new java.math.BigInteger(line)).toString());
            }
            if (group != null) out.put(group[0], new JSONArray(new ArrayList<>(groups.values())));
            if (!part[2].isEmpty()) out.put(part[1] + "_num", n);
            for (int i = 0; i < sums.length; i++) out.put(carried[i][0], sums[i].toString());
            if ("item".equals(part[1])) out.put("result", Accounts.record("strike", sums[0].toString(), "item_num", n));
        }
    }

    /**
     * A line's amount of a price (strike, cost, price, retail_price, ...) as "total_<price>" or "<price>_total": as kept, else
     * its price times its number (num, or item_num), in whole cents; null when it has neither.
     */
    static String amount(JSONObject line, String field) {
        if (line.get(field) != null) return String.valueOf(line.get(field));
        String price = field.replaceFirst("^total_(.+)$|^(.+)_total$", "$1$2");
        Object num = line.containsKey("num") ? line.get("num") : line.get("item_num");
        if (price.equals(field) || !price.matches(".*(price|strike|cost)") || line.get(price) == null || num == null) return null;
        try {
            return new java.math.BigDecimal(String.valueOf(line.get(price)).trim()).multiply(new java.math.BigDecimal(String.valueOf(num).trim())).toBigInteger().toString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The names of the configured items a record's field (or its field_id, field_ids) names by their ids: a stoppage's "type"
     * ["2"] names the items of the column "stoppage_type" (the resource's word, as in its stoppage_id, and the field); a
     * column of another word beginning with the field (a work form's "cate_id" [37001], "tsk_category") is the one whose
     * items hold them all; or null.
     */
    private JSONArray configNames(JSONObject r, String field) {
        Object kept = r.containsKey(field) ? r.get(field) : r.get(field + "_id") != null ? r.get(field + "_id") : r.get(field + "_ids");
        String value = String.valueOf(kept).trim();
        List<String> ids = new ArrayList<>();
        for (Object id : value.startsWith("[") ? JSON.parseArray(value) : List.of((Object[]) value.split(","))) ids.add(String.valueOf(id).trim());
        ids.remove("");
        if (ids.isEmpty()) return new JSONArray();
        JSONArray only = null;
        int holding = 0;
        for (Object columns : config.values()) {
            for (Object o : columns instanceof JSONArray ? (JSONArray) columns : new JSONArray()) {
                JSONObject column = (JSONObject) o;
                String name = column.getString("column");
                String word = name == null ? "" : ("_" + name).endsWith("_" + field) ? field : name.substring(name.lastIndexOf('_') + 1);
                if (name == null || !word.startsWith(field)) continue;
                JSONArray names = new JSONArray();
                for (Object item : column.getJSONArray("items")) {
                    if (ids.contains(((JSONObject) item).getString("id"))) names.add(((JSONObject) item).get("name"));
                }
                if (r.containsKey(name.substring(0, name.length() - word.length()) + "id")) return names;
                if (names.size() == ids.size()) {
                    only = names;
                    holding++;
                }
            }
        }
        return holding == 1 ? only : null;
    }

    private static String camel(String snake) {
        StringBuilder out = new StringBuilder();
        for (String w : snake.split("_")) out.append(out.length() == 0 || w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        return out.toString();
    }

    /**
     * The customers the data names (a customer's own id, or customer_id / csr_customer_id), by id as named: the
     * envelope's __sys_dic_csr.
     */
    synchronized JSONObject customers(Object data, JSONObject out) {
        if (data instanceof JSONArray) {
            for (Object x : (JSONArray) data) customers(x, out);
        } else if (data instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) data).entrySet()) {
                JSONObject c = e.getKey().matches("(csr_)?customer_id|csrCustomerId|customerId") ? byId(rows("customer"), String.valueOf(e.getValue())) : null;
                if (c != null) out.put(String.valueOf(e.getValue()), c);
                customers(e.getValue(), out);
            }
        }
        return out;
    }

    /** The uploaded files the data names by their ids, as the envelope's __sys_dic_res gives them (ResBean). */
    synchronized JSONObject files(Object data, JSONObject out) {
        if (data instanceof JSONArray) {
            for (Object x : (JSONArray) data) files(x, out);
        } else if (data instanceof JSONObject) {
            for (Object v : ((JSONObject) data).values()) files(v, out);
        } else if (data != null) {
            JSONObject f = byId(rows("file"), String.valueOf(data));
            if (f != null) {
                out.put(String.valueOf(data), Accounts.record("id", String.valueOf(f.get("id")), "name", f.get("name") == null ? f.get("file_name") : f.get("name"),
                        "path", f.get("file_path"), "authUrl", f.get("url"), "exData", new JSONObject()));
            }
        }
        return out;
    }

    /**
     * The record takes the fields sent, also where it keeps one inside a part of it (a file's name in its ex_field); its id
     * stays, and so does who added it (an action sends its operator as add_user_id). It was updated now, by the user
     * (update_date, update_user_id, also in a part that keeps them).
     */
    private static void merge(JSONObject record, JSONObject fields, JSONObject user) {
        Object id = record.get("id"), adder = record.get("add_user_id");
        for (Object part : record.values()) {
            if (part instanceof JSONObject) {
                for (Map.Entry<String, Object> f : fields.entrySet()) {
                    if (!record.containsKey(f.getKey()) && ((JSONObject) part).containsKey(f.getKey())) ((JSONObject) part).put(f.getKey(), f.getValue());
                }
            }
        }
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            // an empty text is no value for a number kept (a message read names no group type), nor a type 0 (a quote's remark
            // saved leaves its kind); a part sent goes into the part kept (a task's review beside its paperwork)
            if (f.getValue() instanceof JSONObject && record.get(f.getKey()) instanceof JSONObject) record.getJSONObject(f.getKey()).putAll((JSONObject) f.getValue());
            else if (!(("".equals(f.getValue()) || Integer.valueOf(0).equals(f.getValue()) && f.getKey().endsWith("_type")) && record.get(f.getKey()) instanceof Number)) record.put(f.getKey(), f.getValue());
        }
        record.put("id", id);
        if (adder != null) record.put("add_user_id", adder);
        JSONObject stamp = Accounts.record("update_date", now());
        if (user != null) stamp.put("update_user_id", user.getString("bus_user_id"));
        for (Object part : record.values()) {
            for (String k : part instanceof JSONObject ? stamp.keySet() : Set.<String>of()) {
                if (((JSONObject) part).containsKey(k)) ((JSONObject) part).put(k, stamp.get(k));
            }
        }
        record.putAll(stamp);
    }

    /** "Nothing there yet" in the shape of t. */
    static Object empty(Type t) {
        Class<?> raw = t == null ? Object.class : rawClass(t);
        if (raw == String.class) return "";
        if (raw == Boolean.class || raw == boolean.class) return true;
        if (Number.class.isAssignableFrom(raw) || raw.isPrimitive()) return 0;
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) return new JSONArray();
        return new JSONObject();
    }

    private static JSONObject orEmpty(JSONObject r) {
        return r == null ? new JSONObject() : r;
    }

    /** As filter(rows, p), and only the records of the kinds asked for (Paths.KINDS), and of the page asked for that name the user (Paths.VIEWS). */
    private static List<JSONObject> filter(String noun, List<JSONObject> rows, Map<String, String> p, JSONObject user) {
        List<String> view = Paths.VIEWS.get(noun);
        if (view != null) {
            p = new LinkedHashMap<>(p);
            String page = p.remove(view.get(0)), me = user == null ? null : user.getString("bus_user_id");
            String field = page != null && page.matches("\\d") && Integer.parseInt(page) < view.size() ? view.get(Integer.parseInt(page)) : null;
            if (field != null && me != null) rows = rows.stream().filter(r -> me.equals(String.valueOf(r.get(field))) || among(r.get(field), me)).collect(Collectors.toList());
        }
        List<JSONObject> out = filter(rows, p);
        Map<String, String> asked = snake(p);
        for (String kind : Paths.KINDS.getOrDefault(noun, List.of())) {
            String k = kind.split("[=|]")[0], v = asked.containsKey(k + "s") ? asked.get(k + "s") : asked.get(k);
            if (v == null || v.isEmpty() || kind.equals(k + "|" + v)) continue;
            List<String> wanted = Arrays.asList(v.split(","));
            out.removeIf(r -> (r.containsKey(k) || kind.contains("=")) && !wanted.contains(r.containsKey(k) ? String.valueOf(r.get(k)) : kind.substring(k.length() + 1)));
        }
        return out;
    }

    /**
     * Newest first; a *_id, state or status parameter (either spelling; 0: any) keeps the records whose same field differs
     * out (and lists other ids), as does a *_ids list (0: any) those whose *_id is not among it; a state or status, or a list of
     * ids, picked also keeps out the records that have none (a customer not a clue, goods of no brand), where the records
     * have that field at all (a single id may name what the page is about, which a record keeps by another: a site's
     * clock-in is its customer's); a keyword matches any text field.
     */
    private static List<JSONObject> filter(List<JSONObject> rows, Map<String, String> p) {
        p = snake(p);
        Set<String> carried = new HashSet<>();
        for (JSONObject r : rows) carried.addAll(r.keySet());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            boolean keep = true;
            for (Map.Entry<String, String> e : p.entrySet()) {
                String k = e.getKey(), v = e.getValue();
                // (not the session's fields the app puts into every form)
                if (v == null || v.isEmpty() || k.contains("-") || k.matches("login_base_user_id|android_id|android_mac_id")) continue;
                Object has = r.containsKey(k) ? r.get(k) : r.get(camel(k));
                // (or kept under the name the request gave it: a feedback's progress by its "fid")
                for (Map.Entry<String, String> other : Paths.IDS.entrySet()) if (has == null && other.getValue().equals(k)) has = r.get(other.getKey());
                // a company is named with or without its "cmp#" prefix
                if ((k.endsWith("_id") || k.matches("state|status")) && !"0".equals(v) && (has == null ? k.matches("state|status") && carries(carried, k)
                        : !v.replace("cmp#", "").equals(String.valueOf(has).replace("cmp#", "")) && !among(has, v))) keep = false;
                // a list of ids asked for keeps the records whose field of the one id is among them
                String single = k.replaceFirst("_ids$", "_id");
                Object one = r.get(single);
                for (Map.Entry<String, String> other : Paths.IDS.entrySet()) if (one == null && other.getValue().equals(k)) one = r.get(other.getKey().replaceFirst("_ids$", "_id"));
                if (k.endsWith("_ids") && !"0".equals(v) && (one == null ? carries(carried, single) : !Arrays.asList(v.split(",")).contains(String.valueOf(one)))) keep = false;
                if (KEYWORDS.contains(k) && !r.values().stream().anyMatch(x -> x instanceof String && ((String) x).contains(v))) keep = false;
            }
            if (keep) out.add(r);
        }
        Collections.reverse(out);
        return out;
    }

    /** Whether a record of those whose keys are carried has the field, under either spelling or the name the request gave it. */
    private static boolean carries(Set<String> carried, String k) {
        if (carried.contains(k) || carried.contains(camel(k))) return true;
        for (Map.Entry<String, String> other : Paths.IDS.entrySet()) {
            String asked = other.getKey(), kept = other.getValue();
            if (kept.equals(k) || kept.replaceFirst("_ids$", "_id").equals(k)) {
                if (carried.contains(asked) || carried.contains(asked.replaceFirst("_ids$", "_id"))) return true;
            }
        }
        return false;
    }

    /**
     * The request's fields with the lists of ids it sends ("brand_ids": ["1"]) as "1,...": each id with those of the
     * records kept inside its record (a category's subcategories), at any depth.
     */
    private Map<String, String> asked(Request r) {
        Map<String, String> p = new LinkedHashMap<>(r.params);
        for (Map.Entry<String, Object> e : r.json instanceof JSONObject ? ((JSONObject) r.json).entrySet() : Set.<Map.Entry<String, Object>>of()) {
            String k = Paths.IDS.getOrDefault(e.getKey(), e.getKey());
            if (!k.endsWith("_ids") || !(e.getValue() instanceof JSONArray)) continue;
            List<String> ids = new ArrayList<>();
            for (Object id : (JSONArray) e.getValue()) {
                ids.add(String.valueOf(id));
                under(new JSONArray(new ArrayList<>(rows(k.replaceFirst("_ids$", "")))), String.valueOf(id), false, ids);
            }
            p.put(k, String.join(",", ids));
        }
        return p;
    }

    /** Adds the ids of the records at and under the record of this id, anywhere in v. */
    private static void under(Object v, String id, boolean in, List<String> out) {
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) under(x, id, in, out);
        } else if (v instanceof JSONObject) {
            Object own = ((JSONObject) v).get("id");
            in = in || id.equals(String.valueOf(own));
            if (in && own != null) out.add(String.valueOf(own));
            for (Object x : ((JSONObject) v).values()) under(x, id, in, out);
        }
    }

    /** Whether a record's value that lists ids (a file in several folders, ["1","2"]) names this one. */
    private static boolean among(Object has, String id) {
        String s = has instanceof JSONArray ? ((JSONArray) has).toJSONString() : String.valueOf(has).trim();
        try {
            return s.startsWith("[") && JSON.parseArray(s).stream().anyMatch(x -> id.equals(String.valueOf(x)));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A record's latitude or longitude, kept as a number or as text; none is far away. */
    private static double degree(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 1e9;
        }
    }

    /** A payload bean that carries a list: its list field holds the rows, its paging and total fields the counts. */
    private JSONObject holder(Type t, List<JSONObject> rows, int total, int page, int size) {
        Field list = null;
        for (Field f : fields(rawClass(t))) {
            Class<?> c = f.getType();
            if ((Collection.class.isAssignableFrom(c) || c.isArray()) && (list == null || LIST_FIELDS.contains(f.getName()))) {
                if (list == null || !LIST_FIELDS.contains(list.getName())) list = f;
            }
        }
        if (list == null) return null;
        JSONObject h = new JSONObject(true);
        h.put(list.getName(), fit(new JSONArray(new ArrayList<>(rows)), resolve(list.getGenericType(), t)));
        for (Field f : fields(rawClass(t))) {
            String n = f.getName().toLowerCase();
            // a wrapper read both ways (list/items): every list-named field holds the rows
            if (f != list && LIST_FIELDS.contains(n) && Collection.class.isAssignableFrom(f.getType())) {
                h.put(f.getName(), fit(new JSONArray(new ArrayList<>(rows)), resolve(f.getGenericType(), t)));
            }
            if (!(Number.class.isAssignableFrom(f.getType()) || f.getType().isPrimitive() || f.getType() == String.class)) continue;
            if (n.matches("total|total_?num|total_?count|count|num|total_?size")) h.put(f.getName(), total);
            else if (n.matches("page|page_?no|page_?index|current|current_?page|page_?num")) h.put(f.getName(), page);
            else if (n.matches("page_?size|per_?page|size|limit")) h.put(f.getName(), size > 0 ? size : total);
            else if (n.matches("last_?page|total_?page|page_?count|pages|total_?pages")) h.put(f.getName(), size > 0 ? Math.max(1, (total + size - 1) / size) : 1);
            else if (n.matches("has_?more|has_?next")) h.put(f.getName(), size > 0 && page * size < total);
        }
        return h;
    }

    /**
     * The value as the target type can read it: a field or list element whose kept value the type can't take (text in
     * a number, a non-list in a list) is left out, and JSON kept as text is read as JSON where the type wants a list or an object.
     */
    synchronized Object fit(Object v, Type t) {
        if (v == null || t == null) return v;
        Class<?> c = rawClass(t);
        boolean many = Collection.class.isAssignableFrom(c) || c.isArray();
        if ((v instanceof String || v instanceof Number) && !many && fields(c).stream().anyMatch(f -> f.getName().matches("user_id|nickname|bus_user_uid|user_name"))) {
            // a person kept by id where a record of a person is read (a work form's executors, those an approval waits on): that user, by that id
            JSONObject u = byId(rows("user"), String.valueOf(v).trim());
            if (u != null) return fit(Accounts.record("user_id", String.valueOf(v).trim(), "nickname", u.get("nickname"), "avatar_url", u.get("avatar_url"), "position", u.get("position"),
                    "bus_user_id", u.get("bus_user_id"), "bus_user_uid", u.get("bus_user_id"), "user_name", u.get("nickname"), "bus_id", u.get("bus_id")), t);
        }
        if (v instanceof String && (many || isBean(c))) {
            String s = ((String) v).trim();
            // a line kept as text where a record with a name is read: the record of that name (a material line)
            if (!many && !(s.startsWith("[") || s.startsWith("{")) && fields(c).stream().anyMatch(f -> "name".equals(f.getName()))) return fit(Accounts.record("name", s), t);
            if (!(s.startsWith("[") || s.startsWith("{"))) return null;
            try {
                v = JSON.parse(s);
            } catch (RuntimeException e) {
                return null;
            }
        }
        if (v instanceof JSONArray) {
            if (c == String.class) return ((JSONArray) v).toJSONString();
            if (!many) return c == Object.class ? v : null;
            Type e = element(t);
            JSONArray out = new JSONArray();
            for (Object x : (JSONArray) v) {
                Object y = fit(x, e);
                if (y != null) out.add(y);
            }
            return out;
        }
        if (v instanceof JSONObject) {
            if (c == String.class) return ((JSONObject) v).toJSONString();
            if (many || c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class) return null;
            if (!isBean(c)) return v;
            JSONObject out = new JSONObject(true);
            out.putAll((JSONObject) v);
            totals((JSONObject) v, out);
            derive(out, c);
            for (Field f : fields(c)) {
                if (out.containsKey(f.getName())) {
                    Object x = fit(out.get(f.getName()), resolve(f.getGenericType(), t));
                    if (x == null) out.remove(f.getName());
                    else out.put(f.getName(), x);
                }
                // a summary object the record doesn't carry comes empty, as the back end sends it (a list it doesn't
                // carry stays absent: a patrol template without sample pictures names none, nor does a person it doesn't
                // name: a task not audited has no auditor)
                if (!out.containsKey(f.getName()) && isBean(f.getType()) && !person(f.getType())) out.put(f.getName(), new JSONObject());
            }
            return out;
        }
        if (many || isBean(c)) return null;
        if (c == String.class || c == Object.class) return v instanceof String ? v : String.valueOf(v);
        if (c == boolean.class || c == Boolean.class) {
            return v instanceof Boolean || String.valueOf(v).matches("true|false|0|1") ? v : null;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (v instanceof Number) return v;
            try {
                return new java.math.BigDecimal(String.valueOf(v).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return v;
    }

    /** Whether a bean is a record of a person (it reads the person's name). */
    private static boolean person(Class<?> c) {
        return fields(c).stream().anyMatch(f -> f.getName().matches("nickname|user_name"));
    }

    private static boolean isBean(Class<?> c) {
        return !(c.isPrimitive() || c.isArray() || c.isEnum() || c == Object.class || c == String.class || c.getName().startsWith("java.")
                || Number.class.isAssignableFrom(c) || Boolean.class == c || Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c));
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) out.add(f);
                }
            } catch (Throwable e) {
                break;
            }
        }
        return out;
    }

    static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof GenericArrayType) return Object[].class;
        if (t instanceof WildcardType) return rawClass(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type element(Type t) {
        if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[0];
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        return Object.class;
    }

    /** A field's type with the owner's type arguments put in (List<T> of BaseListResponseData<Customer>). */
    private static Type resolve(Type field, Type owner) {
        if (field instanceof TypeVariable && owner instanceof ParameterizedType) {
            TypeVariable<?>[] vars = rawClass(owner).getTypeParameters();
            for (int i = 0; i < vars.length; i++) {
                if (vars[i].getName().equals(((TypeVariable<?>) field).getName())) {
                    return ((ParameterizedType) owner).getActualTypeArguments()[i];
                }
            }
        }
        if (field instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) field;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) args[i] = resolve(args[i], owner);
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return args;
                }

                public Type getRawType() {
                    return p.getRawType();
                }

                public Type getOwnerType() {
                    return p.getOwnerType();
                }
            };
        }
        return field instanceof TypeVariable ? Object.class : field;
    }

    private static Map<String, String> flat(JSONObject fields, Map<String, String> p) {
        Map<String, String> m = new LinkedHashMap<>(p);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() != null && !(e.getValue() instanceof JSONObject || e.getValue() instanceof JSONArray)) {
                m.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return m;
    }

    private static int num(Map<String, String> p, int def, String... keys) {
        for (String k : keys) {
            try {
                return Math.max(def == 1 ? 1 : 0, Integer.parseInt(p.get(k).trim()));
            } catch (RuntimeException ignored) {
            }
        }
        return def;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
