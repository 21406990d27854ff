// Part of the stand-in back end (see StandInServer): the company, roles and users of the seed file, the logins
// (password, SMS code, register) checked against them, the sessions (tokens) handed out, the logged-in user's own
// calls (user info, company list, device, password), the page buttons of the user's roles, the checks of what the
// user may do (an administrator role, a department's manager_id, a customer's owner or service team), the
// configuration values, the envelope's dictionaries of the users, departments and companies a reply names, and the
// seed's records ("records": resource -> its records; another company's under its own entry) kept as they are.
// The stand-in sends no SMS: the code is the seed's fixed "sms_code".
package ycty.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Accounts {
    private final JSONObject seed;
    private final AtomicLong ids;
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<String, JSONObject> companies = new ConcurrentHashMap<>();
    private final Map<String, Store> stores = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    private final List<String> buttonIds;

    Accounts(JSONObject seed, AtomicLong ids) {
        this.seed = seed;
        this.ids = ids;
        JSONObject company = seed.getJSONObject("company");
        // the companies it works with (its suppliers), known to the dictionaries by name
        for (Object o : seed.containsKey("partners") ? seed.getJSONArray("partners") : new JSONArray()) companies.put(((JSONObject) o).getString("bus_id"), (JSONObject) o);
        buttonIds = new ArrayList<>(seed.getJSONObject("button_names").keySet());
        Store store = store(company.getString("bus_id"));
        List<Object> all = new ArrayList<>(List.of(company));
        all.addAll(seed.getJSONArray("other_companies") == null ? List.of() : seed.getJSONArray("other_companies"));
        for (Object c : all) {
            companies.put(((JSONObject) c).getString("bus_id"), (JSONObject) c);
            JSONArray departments = ((JSONObject) c).getJSONArray("departments");
            for (int i = 0; i < departments.size(); i++) {
                JSONObject d = departments.getJSONObject(i);
                store(((JSONObject) c).getString("bus_id")).put("department", record("id", d.get("id"), "department_id", d.get("id"), "name", d.get("name"), "department_name", d.get("name")));
            }
            // what another company keeps of its own (the orders placed with it as a supplier, the goods it supplies)
            JSONObject own = ((JSONObject) c).getJSONObject("records");
            for (String noun : own == null ? Set.<String>of() : own.keySet()) {
                for (Object o : own.getJSONArray(noun)) store(((JSONObject) c).getString("bus_id")).put(noun, (JSONObject) o);
            }
        }
        for (Object o : seed.getJSONArray("roles")) {
            JSONObject r = (JSONObject) o;
            store.put("role", record("id", r.get("id"), "role_id", r.get("id"), "name", r.get("name"), "role_name", r.get("name")));
        }
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = ((JSONObject) o).clone();
            // a user is a member of the seed's company unless named as a member of another (one entry a company)
            u.putIfAbsent("bus_id", company.getString("bus_id"));
            users.add(u);
            JSONObject d = department(u);
            store(u.getString("bus_id")).put("user", record("id", u.get("bus_user_id"), "user_id", u.get("user_id"), "bus_user_id", u.get("bus_user_id"),
                    "nickname", u.get("nickname"), "name", u.get("nickname"), "phone", u.get("phone"), "position", u.get("position"),
                    "bus_id", u.get("bus_id"), "avatar_url", "", "department_id", d.get("id"), "department_name", d.get("name"), "role_ids", u.get("roles"),
                    "departments", new JSONArray(d.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(record("id", d.get("id"), "name", d.get("name")))))));
        }
        JSONObject seeded = seed.getJSONObject("records");
        for (String noun : seeded == null ? Set.<String>of() : seeded.keySet()) {
            for (Object o : seeded.getJSONArray(noun)) {
                store.put(noun, (JSONObject) o);
                // a partner company (a supplier) is named in the dictionaries as the seed's own company is
                if ("company".equals(noun)) companies.putIfAbsent(((JSONObject) o).getString("bus_id"), (JSONObject) o);
            }
        }
    }

    Store store(String busId) {
        return stores.computeIfAbsent(busId, k -> new Store(ids, seed.getJSONObject("config")));
    }

    /** The user the request's token belongs to, as a member of the company the request names (Login-Bus-Id), or null. */
    JSONObject session(Request r) {
        for (String token : new String[]{r.header("token"), r.header("User-Token"), r.params.get("token")}) {
            JSONObject u = token == null ? null : sessions.get(token);
            if (u != null) {
                for (JSONObject m : memberships(u)) {
                    if (m.getString("bus_id").equals(r.header("Login-Bus-Id"))) return m;
                }
                return u;
            }
        }
        return null;
    }

    /** The entries of the same person (user_id) in each company. */
    private List<JSONObject> memberships(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : users) {
            if (m.getString("user_id").equals(u.getString("user_id"))) out.add(m);
        }
        return out;
    }

    /** The companies the person belongs to, as the company list and the login's bus_user_list give them. */
    private JSONArray companies(JSONObject u) {
        JSONArray list = new JSONArray();
        for (JSONObject m : memberships(u)) list.add(company(m));
        return list;
    }

    /** Paths answered without a session: logging in, registering, codes, password reset, app info, configuration. */
    static boolean isPublic(String path) {
        return path.matches(".*/(login|fast_login|register|telcode|login-with-[a-z]+|verify-code/sms|reset/pwd|appinfo|get_config_value|get_config_key_log_out)");
    }

    /** The account calls; null when the path is none of them. */
    StandInServer.Reply handle(Request r, JSONObject user) {
        String path = r.path;
        Map<String, String> p = r.params;
        if (path.endsWith("user-account/login-with-pwd") || path.endsWith("app/login")) {
            JSONObject u = find(first(p, "user_name", "account", "phone"));
            if (u == null || !u.getString("password").equals(first(p, "password", "pwd"))) {
                return StandInServer.Reply.fail("1001", "账号或密码错误");
            }
            return StandInServer.Reply.ok(login(u));
        }
        if (path.endsWith("user-account/login-with-code") || path.endsWith("app/fast_login")) {
            JSONObject u = find(first(p, "phone", "user_name"));
            if (u == null) return StandInServer.Reply.fail("1008", "用户信息不存在");
            if (!seed.getString("sms_code").equals(first(p, "code", "telcode"))) return StandInServer.Reply.fail("1001", "验证码错误");
            return StandInServer.Reply.ok(login(u));
        }
        if (path.endsWith("user-account/login-with-quick")) {
            return StandInServer.Reply.fail("1001", "本机号码一键登录不可用，请用验证码或密码登录");
        }
        if (path.endsWith("app/register")) {
            return register(first(p, "phone"), first(p, "code", "telcode"), first(p, "company_name"));
        }
        if (path.endsWith("telcode") || path.endsWith("verify-code/sms")) {
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("reset/pwd")) {
            JSONObject u = find(first(p, "phone"));
            if (u == null) return StandInServer.Reply.fail("1008", "用户信息不存在");
            if (!seed.getString("sms_code").equals(first(p, "telcode", "code"))) return StandInServer.Reply.fail("1001", "验证码错误");
            u.put("password", first(p, "password"));
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("get_config_value")) {
            JSONArray out = new JSONArray();
            JSONArray keys = p.containsKey("key") ? JSON.parseArray(p.get("key")) : new JSONArray();
            for (int i = 0; i < keys.size(); i++) {
                String uuid = keys.getJSONObject(i).getString("uuid");
                Object content = seed.getJSONObject("config").get(uuid);
                out.add(record("uuid", uuid, "content", content == null ? "[]" : JSON.toJSONString(content), "version", 1));
            }
            return StandInServer.Reply.ok(out);
        }
        if (user == null) {
            return null;
        }
        if (path.endsWith("app/login_out")) {
            sessions.values().removeIf(u -> u.getString("user_id").equals(user.getString("user_id")));
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("app/user/info")) {
            return StandInServer.Reply.ok(userInfo(user));
        }
        if (path.endsWith("user/info/update") || path.endsWith("user/ui/update") || path.endsWith("user/bind/phone")) {
            for (String k : new String[]{"nickname", "avatar_url", "position", "phone", "simple_ui"}) {
                if (p.containsKey(k)) user.put(k, p.get(k));
            }
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("update/pwd") || path.endsWith("user/update/password") || path.endsWith("set/phone/pwd")) {
            String pwd = first(p, "new_password", "new_pwd", "password", "pwd");
            if (pwd != null) user.put("password", pwd);
            if (p.containsKey("phone")) user.put("phone", p.get("phone"));
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("bus-user/setappuuid")) {
            user.put("app_uuid", first(p, "app_uuid"));
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("bus-user/bus/list")) {
            return StandInServer.Reply.ok(companies(user));
        }
        if (path.endsWith("page/button/list/by/identifier")) {
            return StandInServer.Reply.ok(record("button_list", buttons(user, String.valueOf(first(p, "identifier")).trim())));
        }
        if (path.endsWith("bus-user/search") || path.endsWith("bus-user/list/all")) {
            // the address book (and everyone to hand work to): the company's departments under the root (id 1), its
            // roles and its people with their department and roles
            JSONArray depts = new JSONArray();
            JSONArray ds = companies.get(user.getString("bus_id")).getJSONArray("departments");
            for (int i = 0; ds != null && i < ds.size(); i++) {
                depts.add(record("id", ds.getJSONObject(i).getIntValue("id"), "name", ds.getJSONObject(i).get("name"), "pid", "1", "user_num", ""));
            }
            JSONArray people = new JSONArray();
            for (JSONObject u : users) {
                if (u.getString("bus_id").equals(user.getString("bus_id"))) {
                    people.add(record("bus_user_id", u.get("bus_user_id"), "bus_user_uid", u.get("bus_user_id"), "nickname", u.get("nickname"),
                            "position", u.get("position"), "avatar_url", "", "dept_ids", List.of(u.getIntValue("department_id")), "role_ids", u.get("roles")));
                }
            }
            // the company's roles (posts), which its people name by id
            JSONArray roles = new JSONArray();
            for (Object o : seed.getJSONArray("roles")) roles.add(record("role_id", ((JSONObject) o).get("id"), "role_name", ((JSONObject) o).get("name")));
            return StandInServer.Reply.ok(record("depts", depts, "roles", roles, "users", people));
        }
        if (path.endsWith("bus-department/list/manager")) {
            // the heads of the company's departments (whom a customer is transferred to), by their id in the company
            JSONArray heads = new JSONArray();
            for (Object d : companies.get(user.getString("bus_id")).getJSONArray("departments")) {
                for (JSONObject u : users) {
                    if (u.getString("bus_user_id").equals(((JSONObject) d).getString("manager_id"))) {
                        heads.add(record("id", u.get("bus_user_id"), "user_id", u.get("bus_user_id"), "bus_user_id", u.get("bus_user_id"), "nickname", u.get("nickname"),
                                "position", u.get("position"), "avatar_url", "", "department_id", ((JSONObject) d).get("id"), "department_name", ((JSONObject) d).get("name")));
                    }
                }
            }
            return StandInServer.Reply.ok(heads);
        }
        if (path.endsWith("im/login/out")) {
            return StandInServer.Reply.ok(null);
        }
        if (path.endsWith("csr-user/checkinteam")) {
            // 1: the user may work on the customer (an administrator, its owner, or one of its service team)
            return StandInServer.Reply.ok(admin(user) || inTeam(user, first(p, "csr_customer_id", "customer_id")) ? 1 : 0);
        }
        if (path.endsWith("bus-department/check/manager")) {
            // "1": the user heads a department (or administers the company), so is someone's superior
            boolean heads = admin(user);
            for (Object d : companies.get(user.getString("bus_id")).getJSONArray("departments")) {
                heads |= user.getString("bus_user_id").equals(((JSONObject) d).getString("manager_id"));
            }
            return StandInServer.Reply.ok(heads ? "1" : "0");
        }
        return null;
    }

    /** Whether one of the user's roles is the seed's administrator role ("admin": true). */
    private boolean admin(JSONObject u) {
        for (Object o : seed.getJSONArray("roles")) {
            if (((JSONObject) o).getBooleanValue("admin") && u.getJSONArray("roles").contains(((JSONObject) o).getString("id"))) return true;
        }
        return false;
    }

    /** Whether the user added or owns the customer, or is on its service team (the csr_user records). */
    private boolean inTeam(JSONObject u, String customerId) {
        String me = u.getString("bus_user_id");
        Store store = store(u.getString("bus_id"));
        for (JSONObject c : store.rows("customer")) {
            if (String.valueOf(c.get("id")).equals(customerId) && (me.equals(c.getString("add_user_id")) || me.equals(c.getString("owner_user_id")))) return true;
        }
        for (JSONObject m : store.rows("csr_user")) {
            if (String.valueOf(m.get("csr_customer_id")).equals(customerId) && (me.equals(m.getString("user_id")) || me.equals(m.getString("bus_user_id")))) return true;
        }
        return false;
    }

    /**
     * The envelope's dictionaries of what the data names, each as JSON text in the form the app reads it: the users
     * (__sys_dic_user, {bus_id: {user id: user}}), departments (__sys_dic_dept, {bus_id: {department id: department}}),
     * companies (__sys_dic_company, {company id without its "cmp#": company}), customers (__sys_dic_csr, {id: customer}, the
     * company's own, else another's: a client's customer its supplier's task names) and
     * uploaded files (__sys_dic_res, {id: file}). A dictionary naming nothing is "{}".
     */
    JSONObject dictionaries(Store store, Object data) {
        JSONObject people = new JSONObject(true), depts = new JSONObject(true), firms = new JSONObject(true), csr = new JSONObject(true);
        names(data, null, people, depts, firms);
        for (Store other : stores.values()) if (other != store) other.customers(data, csr);
        return record("__sys_dic_user", people.toJSONString(), "__sys_dic_dept", depts.toJSONString(), "__sys_dic_company", firms.toJSONString(),
                "__sys_dic_csr", store.customers(data, csr).toJSONString(), "__sys_dic_res", store.files(data, new JSONObject(true)).toJSONString());
    }

    private void names(Object v, String key, JSONObject people, JSONObject depts, JSONObject firms) {
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) names(x, key, people, depts, firms);
        } else if (v instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) names(e.getValue(), e.getKey(), people, depts, firms);
        } else if (v != null && key != null && !"id".equals(key)) {
            String id = String.valueOf(v), k = Paths.snake(key);
            for (JSONObject u : k.matches(".*(user|_ids?$|uid).*") ? users : List.<JSONObject>of()) {
                if (id.equals(u.getString("bus_user_id")) || id.equals(u.getString("user_id"))) {
                    ((JSONObject) people.computeIfAbsent(u.getString("bus_id"), b -> new JSONObject(true))).put(id, record("nickname", u.get("nickname"),
                            "avatar_url", u.getOrDefault("avatar_url", ""), "position", u.get("position"), "is_lock", "0"));
                }
            }
            for (JSONObject c : companies.values()) {
                JSONArray ds = k.matches(".*dep(t|artment).*") ? c.getJSONArray("departments") : new JSONArray();
                for (int i = 0; ds != null && i < ds.size(); i++) {
                    if (id.equals(ds.getJSONObject(i).getString("id"))) {
                        ((JSONObject) depts.computeIfAbsent(c.getString("bus_id"), b -> new JSONObject(true))).put(id, record("id", ds.getJSONObject(i).getIntValue("id"),
                                "name", ds.getJSONObject(i).get("name"), "pid", "1", "user_num", ""));
                    }
                }
                if (k.matches(".*(company|bus).*") && (id.equals(c.getString("bus_id")) || id.equals(c.getString("bus_id").replace("cmp#", "")))) {
                    firms.put(id.replace("cmp#", ""), record("id", c.getString("bus_id").replace("cmp#", ""), "bus_id", c.get("bus_id"), "name", c.get("short_name"),
                            "short_name", c.get("short_name"), "long_name", c.get("name"), "logo", c.get("logo")));
                }
            }
        }
    }

    private StandInServer.Reply register(String phone, String code, String companyName) {
        if (!seed.getString("sms_code").equals(code)) return StandInServer.Reply.fail("1001", "验证码错误");
        if (find(phone) != null) return StandInServer.Reply.fail("1001", "该手机号已注册");
        JSONObject company = seed.getJSONObject("company").clone();
        company.put("bus_id", "cmp#" + ids.incrementAndGet());
        company.put("short_name", companyName);
        company.put("name", companyName);
        company.put("departments", new JSONArray());
        companies.put(company.getString("bus_id"), company);
        JSONObject u = record("user_id", String.valueOf(ids.incrementAndGet()), "bus_user_id", String.valueOf(ids.incrementAndGet()),
                "account", phone, "password", "", "phone", phone, "nickname", phone, "position", "", "bus_id", company.getString("bus_id"),
                "roles", new JSONArray(List.of(seed.getJSONArray("roles").getJSONObject(0).getString("id"))));
        users.add(u);
        return StandInServer.Reply.ok(login(u));
    }

    private JSONObject find(String accountOrPhone) {
        for (JSONObject u : users) {
            if (accountOrPhone != null && (accountOrPhone.equals(u.getString("account")) || accountOrPhone.equals(u.getString("phone")))) return u;
        }
        return null;
    }

    /** The login answer; it carries the fields of both login beans (LoginResultBean and LoginResult). */
    private JSONObject login(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        String userId = u.getString("user_id");
        JSONObject attri = record("nickname", u.get("nickname"), "phone", u.get("phone"), "avatar_url", "");
        if (userId.matches("\\d{1,9}")) {
            attri.put("id", Integer.parseInt(userId));
            attri.put("imuuid", Integer.parseInt(userId));
        }
        JSONArray companies = companies(u);
        return record("user_id", userId, "user_token", token, "token", token, "login_base_user_id", userId,
                "login_user_id", u.get("bus_user_id"), "imuuid", userId, "im_host", "",
                "user_info", record("id", userId, "user_id", userId, "imuuid", userId, "login_code", 3, "user_type", 1,
                        "state_code", 0, "lock", false, "is_lock", false, "attri", attri),
                "bus_user_list", companies);
    }

    private JSONObject company(JSONObject u) {
        JSONObject c = companies.get(u.getString("bus_id"));
        return record("bus_id", c.get("bus_id"), "short_name", c.get("short_name"), "logo", c.get("logo"),
                "company_banner", c.get("company_banner"), "bus_type", c.get("bus_type"),
                "simple_ui", u.containsKey("simple_ui") ? u.get("simple_ui") : c.get("simple_ui"),
                "device_check", c.get("device_check"), "bus_user_id", u.get("bus_user_id"), "app_uuid", u.get("app_uuid"));
    }

    private JSONObject userInfo(JSONObject u) {
        JSONObject d = department(u);
        JSONArray departments = new JSONArray();
        if (!d.isEmpty()) departments.add(d);
        return record("bus_user_id", u.get("bus_user_id"), "nickname", u.get("nickname"), "avatar_url", u.getOrDefault("avatar_url", ""),
                "phone", u.get("phone"), "position", u.get("position"), "company_id", u.getString("bus_id").replace("cmp#", ""),
                "simple_ui", u.containsKey("simple_ui") ? u.get("simple_ui") : companies.get(u.getString("bus_id")).get("simple_ui"),
                "pwd_status", u.getString("password").isEmpty() ? 0 : 1, "exit_roles", u.get("roles"),
                "login_departments", departments, "im_host", "");
    }

    private JSONObject department(JSONObject u) {
        JSONArray all = companies.get(u.getString("bus_id")).getJSONArray("departments");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getString("id").equals(u.getString("department_id"))) return all.getJSONObject(i);
        }
        return new JSONObject();
    }

    /** The buttons the user's roles give on one page, in the order the roles list them. */
    private JSONArray buttons(JSONObject u, String page) {
        Set<String> codes = new LinkedHashSet<>();
        for (Object o : seed.getJSONArray("roles")) {
            JSONObject role = (JSONObject) o;
            JSONArray list = role.getJSONObject("pages").getJSONArray(page);
            if (u.getJSONArray("roles").contains(role.getString("id")) && list != null) {
                codes.addAll(list.toJavaList(String.class));
            }
        }
        JSONArray out = new JSONArray();
        for (String code : codes) {
            out.add(record("id", buttonIds.indexOf(code) + 1, "identifier", code, "name", seed.getJSONObject("button_names").getOrDefault(code, code)));
        }
        return out;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null) return p.get(k);
        }
        return null;
    }

    static JSONObject record(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
