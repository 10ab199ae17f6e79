// Stands in for the state and rules of the app's REST backend (users, sessions, barcodes, points, activities, birds, campaigns).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory state of the stand-in backend. Every method answers from what earlier requests stored;
 * a refused request throws {@link ApiError} with the envelope code the app maps.
 */
final class Store {
    static final int DROP_POINTS = 10;
    static final int PICKUP_POINTS = 5;
    static final int ACTIVITIES_PER_BIRD = 3;
    static final int KG_PER_ACTIVITY = 1;
    static final double CO2_PER_KG = 0.5;
    static final double LEADERBOARD_RADIUS_KM = 50;

    static final String[] BANNER_LIST = {"banner_id", "publish_expiry_date", "status", "type", "title",
            "image_url_device", "caption", "updated_at", "priority"};
    static final String[] BANNER_DETAIL = {"banner_id", "publish_expiry_date", "publish_date", "type", "title",
            "description", "created_at", "image_url_device", "caption", "terms", "url", "updated_at", "priority"};
    static final String[] EVENT_LIST = {"event_id", "start_date", "end_date", "is_approved", "type", "title",
            "image_url_device", "caption", "updated_at", "priority"};
    static final String[] EVENT_DETAIL = {"event_id", "start_date", "end_date", "location", "type", "title",
            "description", "created_at", "image_url_device", "caption", "terms", "url", "updated_at", "priority"};
    static final String[] BIRD_FIELDS = {"birdId", "birdName", "birdImage", "animatedImage", "caption", "age", "description"};

    /** A refused request: the envelope code and message sent back to the app. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A successful answer: envelope message and data (a JsonNode, a String or null). */
    record Reply(String message, Object data) {}

    private record Activity(String method, String binName, double[] coords, long date) {}

    private static final class User {
        String uid, email, salt, passwordHash, username, phone, countryCode, avatar, referral, whitelabel;
        int userType;
        JsonNode location;
        ObjectNode address;
        final List<String> barcodes = new ArrayList<>();
        final List<Activity> activities = new ArrayList<>();
        final Map<String, String> devices = new LinkedHashMap<>();
        double rewardPoints;
        long lastUpdate;
    }

    private static final JsonNodeFactory N = JsonNodeFactory.instance;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> barcodeOwners = new HashMap<>();
    private final Map<String, ObjectNode> barcodeAddresses = new HashMap<>();
    private final List<ObjectNode> feedbacks = new ArrayList<>();
    private final List<ObjectNode> redemptions = new ArrayList<>();
    private final JsonNode campaigns;
    private final String latestVersion;

    Store(JsonNode campaigns, String latestVersion) {
        this.campaigns = campaigns;
        this.latestVersion = latestVersion;
    }

    // region users and sessions

    synchronized Reply signup(JsonNode body, String whitelabel) {
        String email = text(body, "email"), password = text(body, "password");
        if (email == null || password == null) {
            throw new ApiError("0001", "Email and password are required");
        }
        if (findByEmail(email) != null) {
            throw new ApiError("0002", "Email is already registered");
        }
        User u = new User();
        u.uid = randomHex(12);
        u.email = email.trim();
        u.salt = randomHex(8);
        u.passwordHash = hash(u.salt, password);
        String name = text(body, "username");
        u.username = name != null ? name : u.email.split("@")[0];
        u.phone = text(body, "phone");
        u.countryCode = text(body, "country_code");
        u.userType = body.path("user_type").asInt(0);
        u.whitelabel = whitelabel;
        u.lastUpdate = System.currentTimeMillis();
        users.put(u.uid, u);
        return new Reply("Signed up as " + u.email, userNode(u, newSession(u)));
    }

    synchronized Reply signin(JsonNode body) {
        String email = text(body, "email"), password = text(body, "password");
        User u = email == null ? null : findByEmail(email);
        if (u == null || password == null || !u.passwordHash.equals(hash(u.salt, password))) {
            throw new ApiError("0003", "Invalid email or password");
        }
        return new Reply("Signed in as " + u.email, userNode(u, newSession(u)));
    }

    /** The uid the x-auth token was issued to; a missing or unknown token is an invalid session. */
    synchronized String session(String token) {
        String uid = token == null ? null : sessions.get(token.trim());
        if (uid == null) {
            throw new ApiError("0021", "Invalid session, please sign in again");
        }
        return uid;
    }

    synchronized Reply profile(String uid) {
        User u = users.get(uid);
        return new Reply("Profile of " + u.email, profileNode(u));
    }

    synchronized Reply updateProfile(String uid, JsonNode body) {
        User u = users.get(uid);
        String email = text(body, "email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (findByEmail(email) != null) {
                throw new ApiError("0002", "Email is already registered");
            }
            u.email = email.trim();
        }
        u.username = or(text(body, "username"), u.username);
        u.phone = or(text(body, "phone"), u.phone);
        u.countryCode = or(text(body, "country_code"), u.countryCode);
        u.referral = or(text(body, "referral"), u.referral);
        u.avatar = or(text(body, "avatar"), u.avatar);
        JsonNode location = body.get("location");
        if (location != null && location.isObject()) {
            u.location = location;
            ObjectNode a = N.objectNode();
            putText(a, "address", text(location, "street"));
            putText(a, "state", text(location, "state"));
            putText(a, "postalCode", text(location, "postal_code"));
            u.address = a;
        }
        u.lastUpdate = System.currentTimeMillis();
        ObjectNode out = N.objectNode();
        putText(out, "email", u.email);
        putText(out, "username", u.username);
        putText(out, "phone", u.phone);
        putText(out, "country_code", u.countryCode);
        putText(out, "referral", u.referral);
        putText(out, "avatar", u.avatar);
        if (u.location != null) {
            out.set("location", u.location);
        }
        return new Reply("Profile updated", out);
    }

    // endregion

    // region barcodes and points

    synchronized Reply addBarcodes(String uid, JsonNode body) {
        User u = users.get(uid);
        int added = 0;
        ArrayNode rejected = N.arrayNode();
        for (JsonNode n : body.path("barcodes")) {
            String code = n.asText("").trim();
            String owner = barcodeOwners.get(code);
            if (code.isEmpty()) {
                continue;
            }
            if (owner != null && !owner.equals(uid)) {
                rejected.add(code);
            } else if (owner == null) {
                barcodeOwners.put(code, uid);
                u.barcodes.add(code);
                added++;
            }
        }
        ObjectNode out = N.objectNode();
        out.put("count", added);
        out.set("rejectedBarcodes", rejected);
        if (!rejected.isEmpty()) {
            out.put("rejectedMessage", rejected.size() + " barcode(s) are already linked to another account");
        }
        out.put("message", added + " barcode(s) added");
        u.lastUpdate = System.currentTimeMillis();
        return new Reply(out.get("message").asText(), out);
    }

    synchronized Reply updateBarcodeAddress(JsonNode body) {
        String barcode = text(body, "barcode"), email = text(body, "email");
        JsonNode a = body.path("address");
        String street = text(a, "address"), country = text(a, "country");
        if (barcode == null || email == null || street == null || country == null) {
            throw new ApiError("0001", "Barcode, email, address and country are required");
        }
        ObjectNode stored = N.objectNode();
        stored.put("email", email);
        stored.put("address", street);
        putText(stored, "city", text(a, "city"));
        stored.put("country", country);
        putText(stored, "postalCode", text(a, "postal_code"));
        barcodeAddresses.put(barcode, stored);
        ObjectNode out = N.objectNode();
        out.put("message", "Address saved for barcode " + barcode);
        return new Reply(out.get("message").asText(), out);
    }

    synchronized Reply redeem(String uid, JsonNode body) {
        User u = users.get(uid);
        double points;
        try {
            points = Double.parseDouble(body.path("rp").asText("").trim());
        } catch (NumberFormatException e) {
            points = -1;
        }
        if (!(points > 0)) {
            throw new ApiError("0001", "Reward points to redeem must be a positive number");
        }
        String barcode = text(body, "barcode");
        if (barcode != null && !u.barcodes.contains(barcode)) {
            throw new ApiError("0006", "Barcode " + barcode + " is not linked to this account");
        }
        if (u.rewardPoints < points) {
            throw new ApiError("0005", "Insufficient reward points: balance " + fmt(u.rewardPoints) + ", requested " + fmt(points));
        }
        u.rewardPoints -= points;
        u.lastUpdate = System.currentTimeMillis();
        String code = "RD" + randomHex(5).toUpperCase(Locale.ROOT);
        ObjectNode record = ((ObjectNode) body.deepCopy()).put("uid", uid).put("code", code).put("date", u.lastUpdate);
        redemptions.add(record);
        return new Reply("Redeemed " + fmt(points) + " points for " + body.path("item").asText("")
                + ", balance " + fmt(u.rewardPoints), code);
    }

    // endregion

    // region activities and birds

    synchronized Reply recordActivity(String uid, JsonNode body, boolean pickup) {
        User u = users.get(uid);
        JsonNode c = body.path("coordinates");
        if (c.size() != 2 || !c.get(0).isNumber() || !c.get(1).isNumber()) {
            throw new ApiError("0001", "Location coordinates [longitude, latitude] are required");
        }
        String barcode = text(body, "barcode"), binId = text(body, "bin_id");
        String owner = barcode == null ? null : barcodeOwners.get(barcode);
        if (barcode != null && owner == null && !barcodeAddresses.containsKey(barcode)) {
            throw new ApiError("9963", "Barcode " + barcode + " is not linked to any account");
        }
        int points = pickup ? PICKUP_POINTS : DROP_POINTS;
        Activity a = new Activity(pickup ? "iPickup" : "iDrop", binId != null ? binId : barcode,
                new double[]{c.get(0).asDouble(), c.get(1).asDouble()}, System.currentTimeMillis());
        u.activities.add(a);
        u.rewardPoints += points;
        u.lastUpdate = a.date();
        int n = u.activities.size();

        ObjectNode out = N.objectNode();
        if (owner != null && !owner.equals(uid) && u.userType == 1) {
            out.put("action", "feedback");
            out.put("message", "Collected barcode " + barcode + ", " + points + " points added");
            out.set("barcodeUser", N.objectNode().put("uid", owner).put("barcode", barcode));
        } else if (n % ACTIVITIES_PER_BIRD == 0 && birdCatalog().size() > 0) {
            int index = (n / ACTIVITIES_PER_BIRD - 1) % birdCatalog().size();
            ObjectNode bird = birds(u).stream().filter(b -> b.path("birdId").asText().equals(
                    birdCatalog().get(index).path("birdId").asText())).findFirst().orElseThrow();
            out.put("action", "bird");
            out.put("message", "You found a " + bird.path("birdName").asText() + "! " + points + " points added");
            out.set("bird", bird);
        } else {
            out.put("action", "message");
            out.put("message", "Thank you! " + points + " points added, balance " + fmt(u.rewardPoints));
        }
        return new Reply(out.get("message").asText(), out);
    }

    synchronized Reply activities(String uid) {
        ArrayNode list = N.arrayNode();
        List<Activity> all = users.get(uid).activities;
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity a = all.get(i);
            ObjectNode r = list.addObject().put("method", a.method());
            putText(r, "bin_name", a.binName());
            r.put("date", a.date()).put("weight", KG_PER_ACTIVITY);
        }
        return new Reply(list.size() + " activities", N.objectNode().set("data", list));
    }

    synchronized Reply birdsOf(String uid) {
        ArrayNode list = N.arrayNode().addAll(birds(users.get(uid)));
        return new Reply(list.size() + " birds", list);
    }

    synchronized Reply leaderboard(String uid, JsonNode body) {
        JsonNode c = body.path("coordinates");
        double[] near = c.size() == 2 ? new double[]{c.get(0).asDouble(), c.get(1).asDouble()} : null;
        List<User> ranked = new ArrayList<>();
        for (User u : users.values()) {
            if (u.activities.stream().anyMatch(a -> near == null || km(near, a.coords()) <= LEADERBOARD_RADIUS_KM)) {
                ranked.add(u);
            }
        }
        ranked.sort(Comparator.comparingInt((User u) -> -birdCount(u)).thenComparing(u -> u.username));
        ObjectNode out = N.objectNode();
        ArrayNode data = out.putArray("data");
        for (int i = 0; i < ranked.size(); i++) {
            User u = ranked.get(i);
            ObjectNode row = data.addObject().put("uid", u.uid).put("birds", birdCount(u)).put("username", u.username);
            putText(row, "avatar", u.avatar);
            if (u.uid.equals(uid)) {
                out.put("position", String.valueOf(i + 1));
            }
        }
        return new Reply(ranked.size() + " users ranked", out);
    }

    synchronized Reply feedback(String uid, JsonNode body) {
        if (text(body, "comment") == null) {
            throw new ApiError("0001", "Comment is required");
        }
        ObjectNode f = ((ObjectNode) body.deepCopy()).put("from", uid).put("date", System.currentTimeMillis());
        feedbacks.add(f);
        ObjectNode out = N.objectNode().put("message", "Thank you, feedback #" + feedbacks.size() + " received");
        return new Reply(out.get("message").asText(), out);
    }

    // endregion

    // region campaigns, version, notifications

    synchronized Reply campaignList(boolean banners, long lastRetrieved) {
        long now = System.currentTimeMillis();
        ArrayNode list = N.arrayNode();
        for (JsonNode c : campaigns.path(banners ? "banners" : "events")) {
            boolean expired = banners && c.has("publish_expiry_date") && c.get("publish_expiry_date").asLong() < now;
            if (!expired && (lastRetrieved <= 0 || c.path("updated_at").asLong(0) > lastRetrieved)) {
                list.add(project(c, banners ? BANNER_LIST : EVENT_LIST, banners ? "banner" : "event"));
            }
        }
        ObjectNode out = N.objectNode().put("last_retrieved", now);
        out.set(banners ? "banners" : "events", list);
        return new Reply(list.size() + (banners ? " banners" : " events"), out);
    }

    synchronized Reply campaignDetail(boolean banners, String id) {
        for (JsonNode c : campaigns.path(banners ? "banners" : "events")) {
            if (c.path(banners ? "banner_id" : "event_id").asText().equals(id)) {
                return new Reply(c.path("title").asText(""),
                        project(c, banners ? BANNER_DETAIL : EVENT_DETAIL, banners ? "banner" : "event"));
            }
        }
        throw new ApiError("0006", (banners ? "Banner " : "Event ") + id + " not found");
    }

    synchronized Reply checkVersion(String appVersion) {
        if (appVersion == null || appVersion.isBlank()) {
            throw new ApiError("0001", "App-Version header is required");
        }
        int[] have = version(appVersion), latest = version(latestVersion);
        ObjectNode out = N.objectNode();
        if (code(have) < code(latest)) {
            out.put("update", have[0] < latest[0] ? "MAJOR" : "MINOR");
            out.put("message", "Version " + latestVersion + " is available");
        } else {
            out.put("message", "Version " + appVersion + " is up to date");
        }
        out.put("app_version", code(latest));
        return new Reply(out.get("message").asText(), out);
    }

    synchronized Reply registerDevice(String uid, JsonNode body, boolean register) {
        User u = users.get(uid);
        String device = text(body, "deviceId"), token = text(body, "token");
        if (device == null && token == null) {
            throw new ApiError("0001", "deviceId or token is required");
        }
        if (register) {
            u.devices.put(device != null ? device : token, token);
        } else if (device != null) {
            u.devices.remove(device);
        } else {
            u.devices.values().removeIf(token::equals);
        }
        return new Reply((register ? "Registered, " : "Unsubscribed, ") + u.devices.size() + " device(s)",
                N.objectNode().put("devices", u.devices.size()));
    }

    // endregion

    // region helpers

    private ObjectNode userNode(User u, String token) {
        ObjectNode o = N.objectNode().put("uid", u.uid).put("token", token).put("email", u.email);
        putText(o, "username", u.username);
        putText(o, "phone", u.phone);
        putText(o, "country_code", u.countryCode);
        putText(o, "avatar", u.avatar);
        o.put("user_type", u.userType);
        putText(o, "whitelabel_id", u.whitelabel);
        return o;
    }

    private ObjectNode profileNode(User u) {
        ObjectNode o = N.objectNode().put("uid", u.uid).put("email", u.email);
        putText(o, "username", u.username);
        putText(o, "phone", u.phone);
        putText(o, "country_code", u.countryCode);
        putText(o, "avatar", u.avatar);
        putText(o, "referral", u.referral);
        o.put("user_type", u.userType);
        o.put("balanced_rp", (float) u.rewardPoints);
        o.set("barcodes", N.arrayNode().addAll(u.barcodes.stream().map(N::textNode).toList()));
        o.put("bird_count", birdCount(u));
        o.put("accumulated_CO2", fmt(u.activities.size() * KG_PER_ACTIVITY * CO2_PER_KG));
        o.put("last_update", u.lastUpdate);
        if (u.address != null) {
            o.set("primary_address", u.address);
        }
        return o;
    }

    private List<JsonNode> birdCatalog() {
        List<JsonNode> list = new ArrayList<>();
        campaigns.path("birds").forEach(list::add);
        return list;
    }

    private static int birdCount(User u) {
        return u.activities.size() / ACTIVITIES_PER_BIRD;
    }

    /** Every ACTIVITIES_PER_BIRD-th activity earns the next bird of the catalogue, cycling. */
    private List<ObjectNode> birds(User u) {
        List<JsonNode> catalog = birdCatalog();
        Map<Integer, ObjectNode> earned = new java.util.TreeMap<>();
        for (int i = 0; i < birdCount(u) && !catalog.isEmpty(); i++) {
            int species = i % catalog.size();
            long when = u.activities.get((i + 1) * ACTIVITIES_PER_BIRD - 1).date();
            ObjectNode b = earned.computeIfAbsent(species,
                    k -> project(catalog.get(k), BIRD_FIELDS, null).put("count", 0));
            b.put("count", b.get("count").asInt() + 1).put("updatedAt", when);
        }
        return new ArrayList<>(earned.values());
    }

    private static ObjectNode project(JsonNode source, String[] fields, String defaultType) {
        ObjectNode o = N.objectNode();
        for (String f : fields) {
            if (source.hasNonNull(f)) {
                o.set(f, source.get(f));
            }
        }
        if (defaultType != null && !o.has("type")) {
            o.put("type", defaultType);
        }
        return o;
    }

    private String newSession(User u) {
        String token = randomHex(24);
        sessions.put(token, u.uid);
        return token;
    }

    private User findByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field's text, or null when it is missing or blank. */
    static String text(JsonNode n, String name) {
        JsonNode v = n == null ? null : n.get(name);
        return v != null && !v.isNull() && !v.asText().isBlank() ? v.asText() : null;
    }

    private static void putText(ObjectNode o, String name, String value) {
        if (value != null) {
            o.put(name, value);
        }
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.1f", d);
    }

    private static int[] version(String v) {
        int[] out = new int[3];
        String[] parts = v.trim().split("\\D+");
        for (int i = 0, j = 0; i < parts.length && j < 3; i++) {
            if (!parts[i].isEmpty()) {
                out[j++] = Integer.parseInt(parts[i]);
            }
        }
        return out;
    }

    private static int code(int[] v) {
        return v[0] * 10000 + v[1] * 100 + v[2];
    }

    /** Great-circle distance between two [longitude, latitude] points. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    // endregion
}
