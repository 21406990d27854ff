// Part of the stand-in back end (see StandInServer): one request as the app sends it: query and form fields,
// a JSON body, or multipart parts (text fields and files). The common fields the app's interceptor adds to every
// form and query (device, version, token, ...) are not part of what gets kept.
package ycty.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Request {
    private static final Set<String> COMMON = Set.of("imei", "android_id", "wlan_address", "timestamp", "app_identifier",
            "app_server_version", "app_version", "device_uuid", "device_model", "system_name", "system_version", "os_name",
            "os_version", "net_type", "app_name", "android_mac_id", "login_base_user_id", "token", "device_token", "Device-Token",
            "app_uuid", "UC-Key", "Device-UUID", "App-Identifier", "Login-User-Id", "User-Token", "Login-Bus-Id",
            "Login-Bus-User-Id", "App-Version", "App-Show-Version", "App-Name", "Os-Name", "sign", "Auth-Bus-Id",
            "page", "page_size", "pageSize");

    static final class Part {
        final String name, fileName, type;
        final byte[] data;

        Part(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    final String method;
    /** The path without its leading slash, e.g. "api/zf/v1/app/login". */
    final String path;
    final HttpExchange exchange;
    final byte[] body;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    /** The JSON body (a JSONObject or JSONArray), or null. */
    Object json;

    Request(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        path = Routes.normalize(ex.getRequestURI().getPath());
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        form(ex.getRequestURI().getRawQuery());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text);
        } else if (type.startsWith("multipart/")) {
            multipart(contentType.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1"));
        } else if (!"PUT".equals(method) && (text.trim().startsWith("{") || text.trim().startsWith("["))) {
            json = JSON.parse(text, Feature.OrderedField);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    if (e.getValue() != null && !(e.getValue() instanceof JSONObject || e.getValue() instanceof JSONArray)) {
                        params.put(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
            }
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** What a write keeps: the JSON body's object(s), or else the fields sent; JSON sent as text is kept as JSON. */
    List<JSONObject> records() {
        return records(null);
    }

    /** As records(); an object that sends the resource's records as its list in the plural ("spaces" of a space) keeps each
     *  of them, with the object's other fields (the quote they are for). */
    List<JSONObject> records(String noun) {
        JSONObject fields = new JSONObject(true);
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (COMMON.contains(e.getKey()) || (json instanceof JSONObject && ((JSONObject) json).containsKey(e.getKey()))) continue;
            String v = e.getValue().trim();
            Object value = e.getValue();
            if (v.startsWith("[") || v.startsWith("{")) {
                try {
                    value = JSON.parse(v, Feature.OrderedField);
                } catch (RuntimeException ignored) {
                }
            }
            fields.put(e.getKey(), value);
        }
        List<JSONObject> out = new ArrayList<>();
        Object many = noun != null && json instanceof JSONObject ? ((JSONObject) json).get(noun + "s") : null;
        if (many instanceof JSONArray && !((JSONArray) many).isEmpty() && ((JSONArray) many).stream().allMatch(o -> o instanceof JSONObject)) {
            fields.putAll((JSONObject) json);
            fields.remove(noun + "s");
            for (Object o : (JSONArray) many) {
                JSONObject r = new JSONObject(true);
                r.putAll(fields);
                r.putAll((JSONObject) o);
                out.add(r);
            }
        } else if (json instanceof JSONArray) {
            for (Object o : (JSONArray) json) {
                JSONObject r = new JSONObject(true);
                r.putAll(fields);
                if (o instanceof JSONObject) r.putAll((JSONObject) o);
                else r.put("value", o);
                out.add(r);
            }
        } else {
            if (json instanceof JSONObject) fields.putAll((JSONObject) json);
            out.add(fields);
        }
        return out;
    }

    JSONObject fields() {
        List<JSONObject> r = records();
        return r.isEmpty() ? new JSONObject() : r.get(0);
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, head + 4, next - 2);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String type = headers.matches("(?is).*content-type:\\s*([^\\r\\n]+).*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream";
                files.add(new Part(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), type.trim(), data));
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
