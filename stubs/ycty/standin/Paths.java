// Part of the stand-in back end (see StandInServer): reads what a back-end path asks for, from the path alone.
// "api/zf/v1/app/crm/customer/save" is a WRITE of resource "customer", ".../customer/list" a LIST of it,
// ".../crm/info/clue/info" a DETAIL of the same customers (a clue is a customer not yet signed),
// ".../customer/event/check-in" some OTHER action on "event". Words after "by" name a filter, not the resource
// (".../cate/tree/by/user/role" lists categories); "status" or "state" before a write names the field it sets
// (".../project/status/modify" writes the project). The material-order and payment modules keep resources of their
// own ("order/.../bill" is an order bill, "pay/.../item" a payment item), and a few paths name their resource
// another way (RESOURCES).
package ycty.standin;

import java.util.Arrays;
import java.util.List;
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
    /** Nouns, or "segment/noun" pairs, that name another resource: "project/map/list" lists the projects. */
    private static final Map<String, String> ALIAS = Map.of("bus_user", "user", "auth_role", "role", "project/map", "project", "project/group", "project",
            "config/item", "config_item", "clue", "customer");
    /** Modules whose resources are their own: their nouns are read as "module_noun" ("pay_item", "order_return"). */
    private static final Pattern MODULES = Pattern.compile("(order|pay)/.*");
    /** Paths (after the prefix) that name their resource in another way than their words, first match wins. */
    private static final String[][] RESOURCES = {
            // the follow events of one customer, not the customers
            {"event/customer/.*", "event"},
            // a customer's work orders: a transfer (redeploy) of the customer, its list, detail and actions
            {"crm/customer/(work-order|event/(final/)?redeploy)(/.*)?", "work_order"},
            // the items of an order bill that can go back; the order bills, their lists, tasks and actions
            {"order/.*/wood/item(/.*)?", "order_item"},
            {"order/(order|serach)/bill(/.*)?|order/order/billTask/(?!.*/get|list/).*", "order_bill"},
            // payment records: received, refunded, awaiting audit, audited (expenses are kept apart)
            {"pay/(new/)?record/(?!expend|status|available|complete|all/).*", "pay_record"},
            // a customer's payment plan, its statistics and the items it is due in
            {"pay/customer/plan/.*", "pay_plan"},
            // the ways of paying (those of a profit centre too)
            {"pay/payment/type/list(/.*)?", "pay_type"},
            // the customers payments and discounts are for
            {"(pay/)?customer/option/list|pay/discount/customer/.*", "customer"}};
    /** Resources whose lists also show what is kept under other names: a site's timeline shows its diaries and clock-ins. */
    static final Map<String, List<String>> READS = Map.of("record", List.of("diary", "signin"));
    /**
     * Actions that move a record on to another state: the path (after the prefix), the resource of the record the
     * request names ("." the record it saved), and the fields the action sets ("$x" is the request's field x, "$id"
     * the id of what it saved, "$me" the user's bus_user_id, "$x+1" the request's number x plus one, "$x.y" the y of each of the request's list x).
     */
    private static final String[][] STATES = {
            // a follow-up is an event of the customer's feed, its text and way of contact in the event's data
            {"crm/customer/event/save", ".", "module=crm,event_action=tsk_next,event_obj_id=$csr_customer_id,srv_mode_content=$des,"
                    + "srv_mode_type=$service_mode_id,next_srv_date=$next_time,current_task_id=$aid"},
            // a clue handed to someone, or claimed from the pool, is theirs (state 2: claimed)
            {"crm/info/clue/dispatch", "customer", "state=2,owner_user_id=$dispatch_user_id"},
            {"crm/info/clue/claim", "customer", "state=2,owner_user_id=$me"},
            // an abandon request waits on the one who made it (the department head) until agreed (review 1: state 2),
            // rejected (review 2: state 3) or withdrawn (4)
            {"crm/abandon/add", ".", "state=1,wait_opr_user_id=$me"},
            // a transfer is a work order for the customer, waiting (1) on those it is sent to; closing it ends it (4)
            {"crm/customer/event/final/redeploy", ".", "state=1,csr_customer_id=$customer_id,agent_user_ids=$aim_users.aim_user_id"},
            {"crm/customer/event/redeploy/close", "work_order", "state=4"},
            {"crm/abandon/review", "abandon", "state=$state+1"},
            {"crm/abandon/cancel", "abandon", "state=4"},
            {"project/finish", "project", "status=30"},
            {"project/recover", "project", "status=20"},
            {"project/stoppage/save", "project", "status=40,stop_id=$id,stop_begin_date=$begin_date,stop_end_date=$end_date"},
            {"project/stoppage/restore", "project", "status=20"},
            // a receipt recorded without its audit is confirmed as it is made
            {"pay/new/record/receive/without/audit", ".", "status=3"},
            {"pay/new/record/audit", "pay_record", "status=3"},
            {"pay/new/record/reject", "pay_record", "status=2"},
            {"pay/discount/pass", "pay_discount", "status=3"},
            {"pay/discount/reject", "pay_discount", "status=2"}};

    static {
        String[][] words = {
                {"LIST", "listbyids listall search lists list tree page"},
                {"DETAIL", "details detail info view brief show get"},
                {"COUNT", "count total num"},
                {"WRITE", "savebatch addbatch placeorder publish submit create update modify upload insert store apply save edit add set redeploy"},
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

    /** The state change an action path makes: {resource, "field=value,..."}, or null. */
    static String[] state(String path) {
        for (String[] s : STATES) {
            if (path.endsWith("/" + s[0])) return new String[]{s[1], s[2]};
        }
        return null;
    }

    static Call classify(String path) {
        String[] segs = path.split("/");
        int start = 0;
        while (start < segs.length - 1 && PREFIX.matcher(segs[start]).matches()) {
            start++;
        }
        int end = segs.length;
        for (int b = start + 1; b < segs.length; b++) {
            if ("by".equals(segs[b])) {
                end = b;
                break;
            }
        }
        Kind kind = null;
        String noun = null;
        int i = end - 1;
        for (; i >= start && noun == null; i--) {
            String s = segs[i];
            if (s.isEmpty() || SKIP.matcher(s).matches() || kind == Kind.WRITE && s.matches("status|state")) {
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
            noun = segs[end - 1];
        }
        noun = snake(noun);
        String pair = i >= 0 ? snake(segs[i]) + "/" + noun : noun;
        noun = ALIAS.getOrDefault(pair, ALIAS.getOrDefault(noun, noun));
        String rest = String.join("/", Arrays.copyOfRange(segs, start, segs.length));
        for (String[] r : RESOURCES) {
            if (rest.matches(r[0])) return new Call(kind == null ? Kind.OTHER : kind, r[1]);
        }
        String module = segs[start];
        if (MODULES.matcher(rest).matches() && !noun.equals(module) && !noun.equals("customer")) noun = module + "_" + noun;
        return new Call(kind == null ? Kind.OTHER : kind, noun);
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
