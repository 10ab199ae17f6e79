// Stands in for the app's REST backend and the two outside services it calls (ip-api.com lookup, Cloudinary upload).
package backend;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Stand-in backend: an in-memory HTTP server (JDK com.sun.net.httpserver) answering every call of
 * com.solsalia.phinonic.network.api.ApiService and app.data.ApiService from the requests it has had.
 *
 * <p>Start: {@code java -cp <classpath> backend.StandInBackend [port [extraPort...]]} (port defaults to
 * 8080; every extra port serves the same state, e.g. 80 for {@code http://ip-api.com/json} once the
 * client's hosts file maps ip-api.com to this machine). Paths are served from the root, so the app's
 * base URL is {@code http://<host>:<port>/}.
 *
 * <p>System properties: {@code backend.campaigns} = path of the banners/events/birds data file
 * (default {@code stubs/backend/campaigns.json}, relative to the working directory);
 * {@code backend.latestVersion} = latest app version for versions/check (default 2.0.9);
 * {@code backend.defaultCountry} = ISO country answered by /json to loopback and private-network
 * callers (default MY).
 *
 * <p>Envelope (ApiResponseModel and AmResponse alike), always HTTP 200 so the app maps the code:
 * success {@code {"status":"success","code":"0000","message":..,"data":..}}, failure
 * {@code {"status":"fail","code":..,"message":..}}. Codes: 0001 bad request, 0002 email taken,
 * 0003 wrong email or password, 0004 uid is not the session's, 0005 too few reward points,
 * 0006 not found / not linked, 0021 missing or invalid x-auth session, 9963 barcode linked nowhere.
 * Unknown paths get HTTP 404 with code 0404.
 *
 * <p>Outside services: GET /json (ip-api: country of the caller's address), POST
 * /v1_1/{cloud}/{resource_type}/upload (Cloudinary multipart upload, field "file"; bytes kept in
 * memory and served back at GET /media/{public_id}.{format}).
 */
public final class StandInBackend {
    static final ObjectMapper JSON = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private record Media(String contentType, byte[] bytes) {}

    private record Part(String filename, byte[] data) {}

    private final Store store;
    private final String defaultCountry;
    private final Map<String, Media> media = new ConcurrentHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();

    private StandInBackend() throws IOException {
        Path data = Path.of(System.getProperty("backend.campaigns", "stubs/backend/campaigns.json"));
        store = new Store(JSON.readTree(data.toFile()), System.getProperty("backend.latestVersion", "2.0.9"));
        defaultCountry = System.getProperty("backend.defaultCountry", "MY").toUpperCase(Locale.ROOT);
    }

    public static StandInBackend start(int port) {
        return start(port, new int[0]);
    }

    /** Starts on port (0 = any free port) and also listens on every extra port, sharing one state. */
    public static StandInBackend start(int port, int... extraPorts) {
        try {
            StandInBackend backend = new StandInBackend();
            backend.listen(port);
            for (int extra : extraPorts) {
                backend.listen(extra);
            }
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return servers.get(0).getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        servers.forEach(s -> s.stop(0));
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int[] extra = Arrays.stream(args).skip(1).mapToInt(Integer::parseInt).toArray();
        StandInBackend backend = start(port, extra);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
    }

    private void listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        servers.add(server);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/", -1);
            if (is(method, p, "GET", "json")) {
                send(ex, 200, ipLookup(ex.getRemoteAddress().getAddress()));
            } else if (is(method, p, "POST", "v1_1", "*", "*", "upload")) {
                upload(ex);
            } else if (is(method, p, "GET", "media", "*") && media.containsKey(p[1])) {
                Media m = media.get(p[1]);
                ex.getResponseHeaders().set("Content-Type", m.contentType());
                ex.sendResponseHeaders(200, m.bytes().length);
                ex.getResponseBody().write(m.bytes());
            } else {
                Store.Reply reply = api(ex, method, p);
                if (reply == null) {
                    send(ex, 404, envelope("fail", "0404", "No endpoint " + method + " /" + String.join("/", p), null));
                } else {
                    send(ex, 200, envelope("success", "0000", reply.message(), reply.data()));
                }
            }
        } catch (Store.ApiError e) {
            send(ex, 200, envelope("fail", e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            send(ex, 500, envelope("fail", "0500", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** The app's own API; null when no endpoint matches. */
    private Store.Reply api(HttpExchange ex, String m, String[] p) throws IOException {
        if (is(m, p, "POST", "user", "signup")) {
            return store.signup(body(ex), ex.getRequestHeaders().getFirst("whitelabel"));
        }
        if (is(m, p, "POST", "user", "signin")) {
            return store.signin(body(ex));
        }
        if (!known(m, p)) {
            return null;
        }
        String uid = store.session(ex.getRequestHeaders().getFirst("x-auth"));
        if (is(m, p, "GET", "user", "profile")) return store.profile(uid);
        if (is(m, p, "PATCH", "users", "*")) return store.updateProfile(own(uid, p[1]), body(ex));
        if (is(m, p, "PUT", "barcodes", "update", "address")) return store.updateBarcodeAddress(body(ex));
        if (is(m, p, "POST", "barcodes", "*")) return store.addBarcodes(own(uid, p[1]), body(ex));
        if (is(m, p, "POST", "RP", "redemptions", "*")) return store.redeem(own(uid, p[2]), body(ex));
        if (is(m, p, "POST", "activities", "idrop", "*")) return store.recordActivity(own(uid, p[2]), body(ex), false);
        if (is(m, p, "POST", "activities", "ipickup", "*")) return store.recordActivity(own(uid, p[2]), body(ex), true);
        if (is(m, p, "GET", "activities", "*")) return store.activities(own(uid, p[1]));
        if (is(m, p, "GET", "users", "birds", "*")) return store.birdsOf(own(uid, p[2]));
        if (is(m, p, "POST", "birds", "leaderboard")) return store.leaderboard(uid, body(ex));
        if (is(m, p, "POST", "feedbacks")) return store.feedback(uid, body(ex));
        if (is(m, p, "GET", "banners")) return store.campaignList(true, lastRetrieved(ex));
        if (is(m, p, "GET", "banners", "*")) return store.campaignDetail(true, p[1]);
        if (is(m, p, "GET", "events")) return store.campaignList(false, lastRetrieved(ex));
        if (is(m, p, "GET", "events", "*")) return store.campaignDetail(false, p[1]);
        if (is(m, p, "POST", "versions", "check")) return store.checkVersion(ex.getRequestHeaders().getFirst("App-Version"));
        if (is(m, p, "POST", "notifications", "register", "*")) return store.registerDevice(own(uid, p[2]), body(ex), true);
        return store.registerDevice(own(uid, p[2]), body(ex), false);
    }

    /** Whether an endpoint that needs a session matches, so unknown paths get 404 before the session check. */
    private static boolean known(String m, String[] p) {
        String[][] routes = {{"GET", "user", "profile"}, {"PATCH", "users", "*"}, {"PUT", "barcodes", "update", "address"},
                {"POST", "barcodes", "*"}, {"POST", "RP", "redemptions", "*"}, {"POST", "activities", "idrop", "*"},
                {"POST", "activities", "ipickup", "*"}, {"GET", "activities", "*"}, {"GET", "users", "birds", "*"},
                {"POST", "birds", "leaderboard"}, {"POST", "feedbacks"}, {"GET", "banners"}, {"GET", "banners", "*"},
                {"GET", "events"}, {"GET", "events", "*"}, {"POST", "versions", "check"},
                {"POST", "notifications", "register", "*"}, {"POST", "notifications", "unsubscribe", "*"}};
        for (String[] r : routes) {
            if (is(m, p, r[0], Arrays.copyOfRange(r, 1, r.length))) {
                return true;
            }
        }
        return false;
    }

    private static boolean is(String method, String[] p, String wantMethod, String... pattern) {
        if (!method.equals(wantMethod) || p.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (pattern[i].equals("*") ? p[i].isEmpty() : !pattern[i].equals(p[i])) {
                return false;
            }
        }
        return true;
    }

    private static String own(String sessionUid, String pathUid) {
        if (!sessionUid.equals(pathUid)) {
            throw new Store.ApiError("0004", "User id " + pathUid + " does not match the session");
        }
        return sessionUid;
    }

    private static JsonNode body(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return JSON.createObjectNode();
        }
        try {
            JsonNode node = JSON.readTree(bytes);
            return node != null && node.isObject() ? node : JSON.createObjectNode();
        } catch (IOException e) {
            throw new Store.ApiError("0001", "Malformed JSON body");
        }
    }

    private static long lastRetrieved(HttpExchange ex) {
        String q = ex.getRequestURI().getQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            if (pair.startsWith("last_retrieved=")) {
                try {
                    return Long.parseLong(pair.substring("last_retrieved=".length()));
                } catch (NumberFormatException e) {
                    throw new Store.ApiError("0001", "last_retrieved must be a number");
                }
            }
        }
        return 0;
    }

    private static ObjectNode envelope(String status, String code, String message, Object data) {
        ObjectNode o = JSON.createObjectNode().put("status", status).put("code", code).put("message", message);
        if (data instanceof JsonNode node) {
            o.set("data", node);
        } else if (data != null) {
            o.put("data", data.toString());
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // region outside services

    /** ip-api.com/json: loopback and private-network callers are in the configured default country. */
    private ObjectNode ipLookup(InetAddress caller) {
        ObjectNode o = JSON.createObjectNode();
        // Unlike ip-api.com, this stub does no lookup. A public caller always gets status fail.
        // Loopback, site-local and link-local callers get success with the fixed
        // backend.defaultCountry, where ip-api.com answers private and reserved addresses with
        // status fail.
        if (caller.isLoopbackAddress() || caller.isSiteLocalAddress() || caller.isLinkLocalAddress()) {
            o.put("status", "success")
                    .put("country", new Locale("", defaultCountry).getDisplayCountry(Locale.ENGLISH))
                    .put("countryCode", defaultCountry);
        } else {
            o.put("status", "fail").put("message", "no data for this address");
        }
        return o.put("query", caller.getHostAddress());
    }

    /** Cloudinary upload: keeps the "file" part and answers the result fields the app reads. */
    private void upload(HttpExchange ex) throws IOException {
        // The upload is taken only as a multipart part named "file" that carries a filename.
        // Cloudinary also accepts a remote URL or a data URI in that field. No api_key, signature
        // or upload_preset is checked here, while Cloudinary refuses an upload that lacks them.
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Part file = type != null && type.contains("boundary=")
                ? multipart(ex.getRequestBody().readAllBytes(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).get("file")
                : null;
        if (file == null || file.filename() == null || file.data().length == 0) {
            send(ex, 400, JSON.createObjectNode().set("error", JSON.createObjectNode().put("message",
                    file == null || file.filename() == null ? "Missing required parameter - file" : "Empty file")));
            return;
        }
        String format = null;
        int width = 0, height = 0;
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file.data()))) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers != null && readers.hasNext()) {
                ImageReader reader = readers.next();
                reader.setInput(in);
                format = reader.getFormatName().toLowerCase(Locale.ROOT).replace("jpeg", "jpg");
                width = reader.getWidth(0);
                height = reader.getHeight(0);
                reader.dispose();
            }
        } catch (IOException e) {
            width = height = 0;
        }
        if (format == null) {
            int dot = file.filename().lastIndexOf('.');
            format = dot >= 0 ? file.filename().substring(dot + 1).toLowerCase(Locale.ROOT) : "bin";
        }
        byte[] id = new byte[10];
        random.nextBytes(id);
        String publicId = HexFormat.of().formatHex(id);
        media.put(publicId + "." + format, new Media(width > 0 ? "image/" + format.replace("jpg", "jpeg")
                : "application/octet-stream", file.data()));
        String host = ex.getRequestHeaders().getFirst("Host");
        String url = "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + ex.getLocalAddress().getPort()) + "/media/" + publicId + "." + format;
        // The reply carries only public_id, width, height, format, url and secure_url, far fewer
        // fields than Cloudinary returns. secure_url repeats the plain http url here, where
        // Cloudinary gives an https address.
        send(ex, 200, JSON.createObjectNode().put("public_id", publicId).put("width", width).put("height", height)
                .put("format", format).put("url", url).put("secure_url", url));
    }

    private static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers), filename = FILENAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(filename.find() ? filename.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, next)));
            }
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // endregion
}
