// Part of the stand-in back end (see StandInServer): the company, roles and users of the seed file, the logins
// (password, SMS code, register) checked against them, the sessions (tokens) handed out, the logged-in user's own
// calls (user info, company list, device, password), the page buttons of the user's roles, the configuration
// values, and the seed's records ("records": resource -> its records) kept as they are. The stand-in sends no SMS:
// the code is the seed's fixed "sms_code".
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
        companies.put(company.getString("bus_id"), company);
        buttonIds = new ArrayList<>(seed.getJSONObject("button_names").keySet());
        Store store = store(company.getString("bus_id"));
        JSONArray departments = company.getJSONArray("departments");
        for (int i = 0; i < departments.size(); i++) {
            JSONObject d = departments.getJSONObject(i);
            store.put("department", record("id", d.get("id"), "department_id", d.get("id"), "name", d.get("name"), "department_name", d.get("name")));
        }
        for (Object o : seed.getJSONArray("roles")) {
            JSONObject r = (JSONObject) o;
            store.put("role", record("id", r.get("id"), "role_id", r.get("id"), "name", r.get("name"), "role_name", r.get("name")));
        }
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = ((JSONObject) o).clone();
            u.put("bus_id", company.getString("bus_id"));
            users.add(u);
            JSONObject d = department(u);
            store.put("user", record("id", u.get("bus_user_id"), "user_id", u.get("user_id"), "bus_user_id", u.get("bus_user_id"),
                    "nickname", u.get("nickname"), "name", u.get("nickname"), "phone", u.get("phone"), "position", u.get("position"),
                    "avatar_url", "", "department_id", d.get("id"), "department_name", d.get("name"), "role_ids", u.get("roles")));
        }
        JSONObject seeded = seed.getJSONObject("records");
        for (String noun : seeded == null ? Set.<String>of() : seeded.keySet()) {
            for (Object o : seeded.getJSONArray(noun)) {
                store.put(noun, (JSONObject) o);
            }
        }
    }

    Store store(String busId) {
        return stores.computeIfAbsent(busId, k -> new Store(ids));
    }

    /** The user the request's token belongs to, or null. */
    JSONObject session(Request r) {
        for (String token : new String[]{r.header("token"), r.header("User-Token"), r.params.get("token")}) {
            JSONObject u = token == null ? null : sessions.get(token);
            if (u != null) return u;
        }
        return null;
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
            sessions.values().removeIf(u -> u == user);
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
            JSONArray list = new JSONArray();
            list.add(company(user));
            return StandInServer.Reply.ok(list);
        }
        if (path.endsWith("page/button/list/by/identifier")) {
            return StandInServer.Reply.ok(record("button_list", buttons(user, String.valueOf(first(p, "identifier")).trim())));
        }
        if (path.endsWith("bus-user/search")) {
            // the address book: the company's departments under the root (id 1) and its people with their department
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
            return StandInServer.Reply.ok(record("depts", depts, "roles", new JSONArray(), "users", people));
        }
        if (path.endsWith("im/login/out")) {
            return StandInServer.Reply.ok(null);
        }
        return null;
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
        JSONArray companies = new JSONArray();
        companies.add(company(u));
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
                "phone", u.get("phone"), "position", u.get("position"), "company_id", u.get("bus_id"),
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
