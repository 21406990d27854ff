// Stand-in for the app's back end (the host that RunTimeConstant.HOST, setting ycty.host, points at), which can't
// be had here: a small HTTP server on loopback that answers every path of the app's Retrofit interfaces
// (net.UserLoginApi, net.GeneralServiceApi) in the envelope bean.BaseResponse reads (code "1000" = success,
// "1004" = no or expired session). It keeps what the app saves under a resource read from the path and answers the
// list, detail and count calls from it (Store), with the dictionaries of the users, departments, companies,
// customers and files a reply names (__sys_dic_user, _dept, _company, _csr, _res), checks logins
// against the users of a seed file and hands out the session tokens later calls need (Accounts), and takes the
// uploads (Upyun and Aliyun VOD stand-ins, e-sign PUT, the app's multipart upload) in memory under /files/, from
// where they can be read back.
// Settings (system properties): ycty.standin.port (default 0 = a free port), ycty.standin.seed (the seed file for
// main(), default stubs/ycty/standin/seed.json), ycty.standin.apis (the Retrofit interfaces read, comma-separated),
// ycty.standin.log (true: one line per request), ycty.sign_key (when 32 characters, the app's Sign header is
// checked). start() sets ycty.host and ycty.upyun.host to the server's address.
package ycty.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInServer {
    private static HttpServer server;
    private static ExecutorService pool;
    private static final AtomicInteger inFlight = new AtomicInteger();

    static final class Reply {
        final String code, description;
        final Object data;
        /** The envelope's dictionaries of the users, departments, companies, customers and files the data names, or null. */
        JSONObject dictionaries;

        private Reply(String code, String description, Object data) {
            this.code = code;
            this.description = description;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply("1000", "SUCCESS", data);
        }

        static Reply fail(String code, String description) {
            return new Reply(code, description, null);
        }
    }

    private final String base;
    private final String firstCompany;
    private final Routes routes;
    private final Accounts accounts;
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
    private final Map<String, String> blobTypes = new ConcurrentHashMap<>();

    private StandInServer(JSONObject seed, String base) {
        this.base = base;
        firstCompany = seed.getJSONObject("company").getString("bus_id");
        routes = new Routes(System.getProperty("ycty.standin.apis",
                "com.lorlaren.common_code.net.UserLoginApi,com.lorlaren.common_code.net.GeneralServiceApi").split(","));
        accounts = new Accounts(seed, ids);
    }

    /** Starts the server on loopback with the given seed file and returns its base URL (http://<loopback>:<port>/). */
    public static synchronized String start(String seedFile) throws IOException {
        stop();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("ycty.standin.port", 0)), 0);
        String host = loopback.getHostAddress();
        String base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
        // the seed names the stand-in's own address (of the files it serves) as $host
        Store.host = base.substring(0, base.length() - 1);
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(java.nio.file.Paths.get(seedFile)), StandardCharsets.UTF_8).replace("$host", Store.host), Feature.OrderedField);
        StandInServer backend = new StandInServer(seed, base);
        http.createContext("/", backend::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        server = http;
        System.setProperty("ycty.host", base);
        System.setProperty("ycty.upyun.host", base + "files");
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        String seed = args.length > 0 ? args[0] : System.getProperty("ycty.standin.seed", "stubs/ycty/standin/seed.json");
        System.out.println("stand-in server at " + start(seed) + " (seed " + seed + ")");
        new CountDownLatch(1).await();
    }

    /** The requests being answered now. */
    public static int inFlight() {
        return inFlight.get();
    }

    private void handle(HttpExchange ex) {
        inFlight.incrementAndGet();
        try {
            Request r = new Request(ex);
            if (!r.files.isEmpty() && r.params.containsKey("policy")) {
                upyunForm(r);
                return;
            }
            if (r.path.startsWith("files/")) {
                file(r);
                return;
            }
            Routes.Route route = routes.find(r.path);
            Reply reply = reply(r, route);
            if (route != null && route.file && "1000".equals(reply.code)) {
                send(ex, 200, "application/octet-stream", new byte[0]);
                return;
            }
            // a call whose reply carries no data tells of its success in words the app shows (a code sent, a follow-up saved)
            JSONObject envelope = Accounts.record("status", "1000".equals(reply.code) ? 1 : 0, "code", reply.code,
                    "description", "1000".equals(reply.code) && route != null && route.payload == null ? "操作成功" : reply.description, "time_stamp", String.valueOf(System.currentTimeMillis()), "data", reply.data);
            if (reply.dictionaries != null) {
                envelope.putAll(reply.dictionaries);
            }
            if (Boolean.getBoolean("ycty.standin.log")) {
                System.out.println("stand-in: " + r.method + " /" + r.path + " -> " + reply.code + (route == null ? " (no route)" : ""));
            }
            send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONBytes(envelope, SerializerFeature.DisableCircularReferenceDetect));
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private Reply reply(Request r, Routes.Route route) {
        if (!signed(r)) {
            return Reply.fail("1003", "签名错误");
        }
        JSONObject user = accounts.session(r);
        Reply account = accounts.handle(r, user);
        if (account != null) {
            return account;
        }
        if (user == null && !Accounts.isPublic(r.path)) {
            return Reply.fail("1004", "登录已过期，请重新登录");
        }
        Paths.Call call = Paths.classify(r.path, route == null ? null : route.name);
        // what two companies share (a supplier's settlement with the company it settles with) is kept once, with the seed's
        // company: each lists what names it, the company as company_id, the supplier, naming the company, as supplier_company_id
        boolean shared = Paths.SHARED.matcher(r.path).matches();
        Store store = accounts.store(user == null || shared ? firstCompany : user.getString("bus_id"));
        if (shared && user != null && call.kind == Paths.Kind.LIST) {
            String other = r.params.get("company_id");
            r.params.put(other == null || other.isEmpty() ? "company_id" : "supplier_company_id", user.getString("bus_id").replace("cmp#", ""));
        }
        if (r.path.matches(".*upload/(token|auth|url)")) {
            return Reply.ok(slot(store, r, user));
        }
        if (!r.files.isEmpty()) {
            Request.Part part = r.files.get(0);
            r.params.putIfAbsent("file_name", part.fileName);
            JSONObject file = slot(store, r, user);
            blobs.put(file.getString("key"), part.data);
            blobTypes.put(file.getString("key"), part.type);
            file.put("name", part.fileName);
            file.put("file_size", part.data.length);
            file.put("mime_type", part.type);
            return Reply.ok(file);
        }
        if (r.path.endsWith("resource/auth/urls")) {
            com.alibaba.fastjson.JSONArray out = new com.alibaba.fastjson.JSONArray();
            Object asked = r.json instanceof JSONObject ? ((JSONObject) r.json).get("ids") : r.params.get("ids");
            for (Object id : asked instanceof Iterable ? (Iterable<?>) asked : java.util.List.of(String.valueOf(asked).split(","))) {
                JSONObject f = store.find("file", Map.of("id", String.valueOf(id)), true);
                if (f != null) out.add(Accounts.record("id", String.valueOf(id), "auth_url", f.get("url"), "url", f.get("url"), "name", f.get("file_name")));
            }
            return Reply.ok(out);
        }
        Object order = Orders.answer(store, r, user);
        Reply ok = Reply.ok(order != null ? store.fit(order, route == null ? null : route.payload) : store.answer(call, route == null ? null : route.payload, r, user));
        ok.dictionaries = accounts.dictionaries(store, ok.data);
        make(ok.data);
        return ok;
    }

    /**
     * A file of the stand-in's that a reply names and nobody uploaded (a seeded customer's contract, a camera's live view) is
     * made from its name, as the file its kind is: a one-page PDF, a picture, a web page.
     */
    private void make(Object v) {
        if (v instanceof Map) {
            ((Map<?, ?>) v).values().forEach(this::make);
        } else if (v instanceof Iterable) {
            ((Iterable<?>) v).forEach(this::make);
        } else if (v instanceof String && ((String) v).startsWith(base + "files/") && !blobs.containsKey(((String) v).substring(base.length() + 6))) {
            String key = ((String) v).substring(base.length() + 6), ext = key.substring(key.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            try {
                if ("pdf".equals(ext)) {
                    blobTypes.put(key, "application/pdf");
                    blobs.put(key, pdf(key));
                } else if (ext.matches("jpe?g|png")) {
                    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics2D paint = picture.createGraphics();
                    paint.setColor(java.awt.Color.LIGHT_GRAY);
                    paint.fillRect(0, 0, 320, 240);
                    paint.dispose();
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    javax.imageio.ImageIO.write(picture, ext.startsWith("j") ? "jpg" : "png", out);
                    blobTypes.put(key, ext.startsWith("j") ? "image/jpeg" : "image/png");
                    blobs.put(key, out.toByteArray());
                } else if (ext.matches("html?")) {
                    blobTypes.put(key, "text/html;charset=UTF-8");
                    blobs.put(key, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + key + "</title></head>"
                            + "<body style=\"margin:0;background:#000\"><video autoplay muted playsinline style=\"width:100%\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** A one-page PDF that shows its name. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 12 Tf 40 780 Td (" + name.replaceAll("[^\\x20-\\x7e]|[()\\\\]", "_") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * A place to upload one file to, kept as a "file" record: one URL both to PUT the file to and to read it from,
     * given under the field names of the upload beans (Upyun token, VOD upload auth, e-sign upload URL).
     */
    private JSONObject slot(Store store, Request r, JSONObject user) {
        String name = String.valueOf(r.params.getOrDefault("name", r.params.getOrDefault("file_name", "")));
        String ext = r.params.getOrDefault("extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin");
        JSONObject file = store.create("file", Accounts.record("file_name", name), user);
        String key = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + file.get("id") + "." + ext;
        String url = base + "files/" + key;
        String token = Base64.getEncoder().encodeToString(("standin:" + key).getBytes(StandardCharsets.UTF_8));
        String policy = Base64.getEncoder().encodeToString(Accounts.record("bucket", "standin", "save-key", "/" + key).toJSONString().getBytes(StandardCharsets.UTF_8));
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        file.putAll(Accounts.record("key", key, "file_id", String.valueOf(file.get("id")), "third_id", String.valueOf(file.get("id")),
                "file_path", "/" + key, "path", "/" + key, "target_path", url, "url", url, "upload_url", url, "address", url,
                "auth", token, "token", token, "date", http.format(new Date()), "policy", policy, "bucket", "standin",
                "expire_time", System.currentTimeMillis() / 1000 + 3600,
                "ex_info", Accounts.record("bucket", "standin", "file_path", "/" + key, "upt_token", token, "policy", policy)));
        return file;
    }

    /** Upyun's form upload (multipart with a policy): the file goes to the policy's save-key; Upyun's reply, no envelope. */
    private void upyunForm(Request r) throws IOException {
        Request.Part part = r.files.get(0);
        String key = JSON.parseObject(new String(Base64.getDecoder().decode(r.params.get("policy")), StandardCharsets.UTF_8))
                .getString("save-key").replaceFirst("^/+", "");
        blobs.put(key, part.data);
        blobTypes.put(key, part.type);
        int w = 0, h = 0;
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(part.data));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (Throwable ignored) {
        }
        send(r.exchange, 200, "application/json;charset=UTF-8", Accounts.record("code", 200, "message", "ok", "url", "/" + key,
                "file_size", part.data.length, "mimetype", part.type, "imagewidth", w, "imageheight", h, "image-width", w,
                "image-height", h, "time", System.currentTimeMillis() / 1000).toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** PUT (or POST) keeps the body under the path after /files/; GET gives it back. */
    private void file(Request r) throws IOException {
        String key = r.path.substring("files/".length());
        if ("GET".equals(r.method) || "HEAD".equals(r.method)) {
            byte[] data = blobs.get(key);
            if (data == null) {
                send(r.exchange, 404, "text/plain", new byte[0]);
            } else {
                send(r.exchange, 200, blobTypes.getOrDefault(key, "application/octet-stream"), data);
            }
            return;
        }
        blobs.put(key, r.body);
        String type = r.header("Content-Type");
        blobTypes.put(key, type == null ? "application/octet-stream" : type);
        send(r.exchange, 200, "application/json;charset=UTF-8",
                Accounts.record("errCode", 0, "msg", "ok", "url", base + "files/" + key).toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** With a 32-character ycty.sign_key, the Sign header must be the app's signature of the URL, body and time. */
    private static boolean signed(Request r) {
        String key = System.getProperty("ycty.sign_key", "");
        if (key.length() < 32 || "PUT".equals(r.method)) {
            return true;
        }
        String query = r.exchange.getRequestURI().getRawQuery();
        String path = r.exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query);
        String url = Boolean.getBoolean("ycty.beta") ? path : "http://" + r.header("Host") + path;
        boolean form = String.valueOf(r.header("Content-Type")).startsWith("application/x-www-form-urlencoded");
        String body = "POST".equals(r.method) && !form ? new String(r.body, StandardCharsets.UTF_8) : "";
        try {
            return sign(key, url, body, r.header("Request-Remote-Time")).equals(r.header("Sign"));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String sign(String key, String path, String body, String time) {
        char[] rs = new char[32];
        char[] v = new char[32];
        key.getChars(0, 32, rs, 0);
        int n = Math.min(32, path.length());
        path.getChars(path.length() - n, path.length(), v, 0);
        for (int i = 0; i < n; i++) {
            rs[i] = (char) (rs[i] ^ v[i]);
        }
        int b = Math.min(32, body.length());
        body.getChars(0, b, v, 0);
        for (int i = 0; i < b; i++) {
            rs[i] = (char) (rs[i] ^ v[i]);
        }
        long rr = Long.parseLong(time);
        for (int x = 0; x < 32; x++) {
            rr = rr ^ ((long) rs[x]) << (rs[x] & 63);
        }
        return String.valueOf(rr);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
