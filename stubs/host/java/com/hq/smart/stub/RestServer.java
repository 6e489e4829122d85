/*
 * Stand-in for the app's two REST services, for runs and tests on this machine: the vendor REST
 * API (accounts with e-mail codes, tokens and profile, products and devices with warranty dates,
 * logistics companies, country ids; Constant.BaseUrl) and the RuiYun open API (dynamic entities,
 * attachments and their files, comments, online-service messages and chat page;
 * Constant.BaseUrlRY, Constant.BaseUrlWS). One JDK HTTP server on 127.0.0.1 at a port chosen at
 * start, all state in memory. The app holds no signing secret, so the signature parameters of
 * open-API calls are accepted as they come. E-mail codes are not sent anywhere: mailedCode reads
 * the last one "mailed" to an address.
 */
package com.hq.smart.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hq.smart.app.Constant;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

/**
 * Routes each request by path prefix (/api/v1/, /t/, /oss/, /chat) to a handler that runs under
 * the instance's lock, so requests read and change the in-memory maps and lists one at a time; a
 * RuntimeException from a handler becomes a 400 carrying its message, and the exchange is closed
 * in every case. Vendor accounts and open-API records are tied together: creating an account saves
 * an "account" record whose $id becomes ruiYunUserId, which the chat page and
 * GetChatPageUrlExtension map back to an e-mail. Uploaded attachment files are kept by id and
 * served under /oss/, and a comment saved through SaveComment takes over the attachments it lists.
 * Messages written on the chat page with a from other than user are the ones GetMessagesByEmail
 * counts after timeafter.
 */
public class RestServer {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    /** The open API's integration account: what the API saves is created by it. */
    private static final String API_USER = "第三方接口账号";

    private final HttpServer server;
    private final String base;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    // vendor API: accounts by lower-case e-mail, tokens, e-mail codes {code, timestamp}
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> accessTokens = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    // open API: records by entity name, attachments and their bytes, chat messages
    private final Map<String, List<JsonObject>> entities = new HashMap<>();
    private final List<JsonObject> attachments = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private int tickets;

    private static class Account {
        String email, password, fullName, countryCode, ruiYunUserId;
    }

    private static class Message {
        String email, from, text;
        Instant time;
    }

    private interface Handler {
        void handle(HttpExchange ex, String path) throws IOException;
    }

    /**
     * Starts a server with the seed data and points Constant.BaseUrl, BaseUrlRY and BaseUrlWS
     * at it.
     */
    public static RestServer start() throws IOException {
        RestServer s = new RestServer();
        Constant.BaseUrl = s.base;
        Constant.BaseUrlRY = s.base + "t/tenant/open/";
        Constant.BaseUrlWS = s.base;
        return s;
    }

    private RestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/api/v1/", context(this::vendor));
        server.createContext("/t/", context(this::openApi));
        server.createContext("/oss/", context(this::oss));
        server.createContext("/chat", context(this::chatPage));
        seed();
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last e-mail code mailed to this address, or null.
     */
    public synchronized String mailedCode(String email) {
        String[] code = codes.get(email.toLowerCase());
        return code == null ? null : code[0];
    }

    private void seed() {
        String[][] products = {{"Cyclops325", "CY325A0001", "2024-03-01", "2027-03-01"},
                {"Hunt335", "HT335A0001", "2023-05-10", "2025-05-10"},
                {"Wild650", "WD650A0001", "2025-01-20", "2028-01-20"}};
        for (String[] p : products) {
            JsonObject product = save("product", obj("name", p[0]));
            save("new_srv_userprofile", obj("new_name", p[1],
                    "new_product_id", obj("id", id(product), "logicalname", "product"),
                    "new_productgroup", obj("name", "Thermal scopes"), "new_productmodel", obj("name", p[0]),
                    "new_startdate", p[2] + "T00:00:00Z", "new_enddate", p[3] + "T00:00:00Z"));
        }
        for (String corp : new String[]{"DHL", "UPS", "FedEx"}) {
            save("new_srv_logisticscorp", obj("new_name", corp));
        }
        save("new_srv_station", obj("new_name", "Service Centre Berlin", "new_email", "berlin@service.example",
                "new_country_idname", "Germany", "new_province_idname", "Berlin"));
        save("new_srv_station", obj("new_name", "Service Centre Lyon", "new_email", "lyon@service.example",
                "new_country_idname", "France", "new_province_idname", "Auvergne-Rhone-Alpes"));
    }

    // ---- vendor API: /api/v1/...

    private void vendor(HttpExchange ex, String path) throws IOException {
        String route = path.substring("/api/v1/".length()).toLowerCase();
        if (route.startsWith("auth/")) {
            accounts(ex, route.substring(5), body(ex));
        } else if (route.equals("user/profile")) {
            Account a = bearer(ex);
            if (a == null) {
                a = accessTokens.get(query(ex).get("accessToken"));
            }
            if (a == null) {
                send(ex, 401, obj("detail", "Not signed in."));
                return;
            }
            send(ex, 200, obj("ruiYunUserId", a.ruiYunUserId, "email", a.email,
                    "info", gson.toJson(obj("fullname", a.fullName, "countryCode", a.countryCode))));
        } else {
            catalog(ex, path.substring("/api/v1/".length()).split("/"));
        }
    }

    private void accounts(HttpExchange ex, String action, JsonObject b) throws IOException {
        String email = str(b, "email");
        Account a = accounts.get(email.toLowerCase());
        switch (action) {
            case "sendemailcode":
                if (!EMAIL.matcher(email).matches()) {
                    send(ex, 400, obj("errors", obj("Email", list("The Email field is not a valid e-mail address."))));
                    return;
                }
                String code = String.format("%06d", random.nextInt(1000000));
                String timestamp = String.valueOf(Instant.now().toEpochMilli());
                codes.put(email.toLowerCase(), new String[]{code, timestamp});
                System.out.println("RestServer: mailed code " + code + " to " + email);
                send(ex, 200, obj("timestamp", timestamp));
                return;
            case "register":
                if (!EMAIL.matcher(email).matches()) {
                    send(ex, 400, obj("errors", obj("Email", list("The Email field is not a valid e-mail address."))));
                } else if (weak(ex, "password", str(b, "password"))) {
                    return;
                } else if (a != null) {
                    send(ex, 409, obj("detail", "This e-mail is already registered."));
                } else if (codeRefused(ex, b)) {
                    return;
                } else {
                    account(email, str(b, "password"), str(b, "fullName"), str(b, "countryCode"));
                    send(ex, 200, new JsonObject());
                }
                return;
            case "login":
                if (!EMAIL.matcher(email).matches()) {
                    send(ex, 400, obj("errors", obj("email", list("The email field is not a valid e-mail address."))));
                } else if (a == null || a.password == null || !a.password.equals(str(b, "password"))) {
                    send(ex, 401, obj("detail", "Incorrect e-mail or password."));
                } else {
                    send(ex, 200, tokens(a));
                }
                return;
            case "googlelogin":
                googleLogin(ex, b);
                return;
            case "refreshtoken":
                a = refreshTokens.remove(ex.getRequestHeaders().getFirst("x-refresh-token"));
                if (a == null) {
                    send(ex, 401, obj("errors", obj("x-refresh-token", list("The refresh token is invalid."))));
                } else {
                    send(ex, 200, tokens(a));
                }
                return;
            case "resetpassword":
                if (a == null) {
                    send(ex, 404, obj("detail", "No account uses this e-mail."));
                } else if (!weak(ex, "newPassword", str(b, "newPassword")) && !codeRefused(ex, b)) {
                    a.password = str(b, "newPassword");
                    send(ex, 200, new JsonObject());
                }
                return;
            case "updatepassword":
                a = bearer(ex);
                if (a == null) {
                    send(ex, 401, obj("detail", "Not signed in."));
                } else if (a.password == null || !a.password.equals(str(b, "oldPassword"))) {
                    send(ex, 400, obj("detail", "The current password is wrong."));
                } else if (!str(b, "newPassword").equals(str(b, "confirmPassword"))) {
                    send(ex, 400, obj("errors", obj("newPassword", list("The passwords do not match."))));
                } else if (!weak(ex, "newPassword", str(b, "newPassword"))) {
                    a.password = str(b, "newPassword");
                    send(ex, 200, new JsonObject());
                }
                return;
            default:
                send(ex, 404, obj("detail", "No such action."));
        }
    }

    /**
     * Signs in with a Google ID token: a JWT whose payload names the e-mail (and name). The
     * token's signature is not checked: this machine holds no Google keys.
     */
    private void googleLogin(HttpExchange ex, JsonObject b) throws IOException {
        if (str(b, "countryCode").isEmpty()) {
            send(ex, 400, obj("errors", obj("countryCode", list("The countryCode field is required."))));
            return;
        }
        JsonObject claims;
        try {
            String[] parts = str(b, "idToken").split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            claims = new JsonObject();
        }
        String email = str(claims, "email");
        if (!EMAIL.matcher(email).matches()) {
            send(ex, 401, obj("detail", "The Google ID token is not valid."));
            return;
        }
        Account a = accounts.get(email.toLowerCase());
        if (a == null) {
            a = account(email, null, str(claims, "name"), str(b, "countryCode"));
        }
        send(ex, 200, tokens(a));
    }

    private Account account(String email, String password, String fullName, String countryCode) {
        Account a = new Account();
        a.email = email;
        a.password = password;
        a.fullName = fullName;
        a.countryCode = countryCode;
        a.ruiYunUserId = id(save("account", obj("name", fullName, "emailaddress1", email)));
        accounts.put(email.toLowerCase(), a);
        return a;
    }

    private JsonObject tokens(Account a) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, a);
        refreshTokens.put(refresh, a);
        return obj("accessToken", access, "refreshToken", refresh);
    }

    private Account bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
    }

    /**
     * Answers 400 and returns true unless the body's e-mail code is the one last mailed to its
     * e-mail, under the timestamp sent with it, within its lifetime. A code serves once.
     */
    private boolean codeRefused(HttpExchange ex, JsonObject b) throws IOException {
        String[] code = codes.get(str(b, "email").toLowerCase());
        if (code == null || !code[0].equals(str(b, "emailCode")) || !code[1].equals(str(b, "emailRequestTimestamp"))
                || Instant.now().toEpochMilli() - Long.parseLong(code[1]) > CODE_LIFETIME_MS) {
            send(ex, 400, obj("detail", "The e-mail code is wrong or has expired."));
            return true;
        }
        codes.remove(str(b, "email").toLowerCase());
        return false;
    }

    private boolean weak(HttpExchange ex, String field, String password) throws IOException {
        if (password.length() >= 8) {
            return false;
        }
        send(ex, 400, obj("errors", obj(field, list("The password must be at least 8 characters long."))));
        return true;
    }

    /**
     * Product, Product/{model}/Device/{sn}, RuiYun/GetLogisticsCorps, RuiYun/GetCountryId.
     */
    private void catalog(HttpExchange ex, String[] p) throws IOException {
        if (p.length == 1 && p[0].equalsIgnoreCase("product")) {
            JsonArray names = new JsonArray();
            for (JsonObject product : records("product")) {
                names.add(obj("name", str(product, "name")));
            }
            send(ex, 200, names);
        } else if (p.length == 4 && p[0].equalsIgnoreCase("product") && p[2].equalsIgnoreCase("device")) {
            for (JsonObject d : records("new_srv_userprofile")) {
                JsonObject product = d.getAsJsonObject("new_product_id");
                if (str(d, "new_name").equalsIgnoreCase(p[3]) && str(product, "name").equalsIgnoreCase(p[1])) {
                    send(ex, 200, obj("productName", str(product, "name"), "ruiYunProductId", str(product, "id"),
                            "ruiYunId", id(d), "serialNumber", str(d, "new_name"),
                            "warrantyBeginDate", str(d, "new_startdate"), "warrantyEndDate", str(d, "new_enddate")));
                    return;
                }
            }
            send(ex, 404, obj("detail", "No device " + p[3] + " of product " + p[1] + " was found."));
        } else if (p.length == 2 && p[1].equalsIgnoreCase("getlogisticscorps")) {
            JsonArray corps = new JsonArray();
            for (JsonObject c : records("new_srv_logisticscorp")) {
                corps.add(obj("$id", id(c), "new_name", str(c, "new_name"), "createdon", str(c, "createdon")));
            }
            send(ex, 200, corps);
        } else if (p.length == 2 && p[1].equalsIgnoreCase("getcountryid")) {
            JsonObject countries = JsonParser.parseString(Constant.COUNTRY_CODE_ID_JSON).getAsJsonObject();
            String code = query(ex).getOrDefault("countryCode", "").toUpperCase();
            if (countries.has(code)) {
                sendRaw(ex, 200, "text/plain; charset=utf-8", countries.get(code).getAsString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, obj("detail", "No country " + code + "."));
            }
        } else {
            send(ex, 404, obj("detail", "Not found."));
        }
    }

    // ---- open API: /t/{tenant}/open/api/... and /t/{tenant}/mp/api/... (any tenant)

    private void openApi(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/", 5);
        String route = seg.length == 5 && seg[4].startsWith("api/") ? seg[4].substring(4) : "";
        if (seg[3].equals("open") && route.startsWith("dynamic/")) {
            dynamic(ex, route.substring(8));
        } else if (seg[3].equals("open") && route.startsWith("attachment/")) {
            attachment(ex, route.substring(11));
        } else if (seg[3].equals("open") && route.equalsIgnoreCase("Comments/SaveComment")) {
            comment(ex, body(ex));
        } else if (seg[3].equals("open") && route.endsWith("/OnlineService/GetMessagesByEmail")) {
            JsonObject b = body(ex);
            Instant after = Instant.EPOCH;
            try {
                after = LocalDateTime.parse(str(b, "timeafter"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .atZone(ZoneId.systemDefault()).toInstant();
            } catch (RuntimeException ignored) {
                // no time given: every message counts
            }
            int count = 0;
            for (Message m : messages) {
                if (m.email.equalsIgnoreCase(str(b, "emailaddress")) && !m.from.equals("user") && m.time.isAfter(after)) {
                    count++;
                }
            }
            send(ex, 200, result(obj("TotalRecordCount", count)));
        } else if (seg[3].equals("mp") && route.endsWith("/GetChatPageUrlExtension")) {
            String userId = str(body(ex), "userId");
            if (email(userId) == null) {
                send(ex, 200, obj("ErrorCode", -1, "Message", "Unknown user."));
            } else {
                send(ex, 200, result(base + "chat?userId=" + URLEncoder.encode(userId, "UTF-8")));
            }
        } else {
            send(ex, 404, obj("ErrorCode", -1, "Message", "Not found."));
        }
    }

    /**
     * GET {entity} with an OData $filter of "path eq value" terms joined by "and";
     * POST {entity}/save creates a record, or updates the one that $id names.
     */
    private void dynamic(HttpExchange ex, String route) throws IOException {
        if (route.endsWith("/save") && ex.getRequestMethod().equals("POST")) {
            JsonObject saved = save(route.substring(0, route.length() - 5), body(ex));
            send(ex, 200, saved == null ? obj("ErrorCode", -1, "Message", "No such record.") : result(id(saved)));
            return;
        }
        String filter = query(ex).getOrDefault("$filter", "");
        JsonArray found = new JsonArray();
        for (JsonObject r : records(route)) {
            if (matches(r, filter)) {
                found.add(r);
            }
        }
        send(ex, 200, result(obj("EntityName", route, "TotalRecordCount", found.size(), "MoreRecords", false,
                "PagingCookie", "", "Entities", found)));
    }

    private boolean matches(JsonObject record, String filter) {
        if (filter.isEmpty()) {
            return true;
        }
        // OData's $filter also defines or, not, ne, gt, lt, ge, le, grouping and functions such as
        // contains; this stub reads only eq terms joined by a lowercase " and ". Any other term
        // has no " eq " and throws, which the handler wrapper turns into a 400, where a full OData
        // service would evaluate it. A value is compared as text with the field's string form, so
        // a number or boolean matches only when its literal is written exactly as Gson prints the
        // stored value.
        for (String term : filter.split(" and ")) {
            String[] p = term.trim().split(" eq ", 2);
            if (p.length < 2) {
                throw new IllegalArgumentException("Unsupported filter: " + term);
            }
            String want = p[1].trim();
            if (want.length() > 1 && want.startsWith("'") && want.endsWith("'")) {
                want = want.substring(1, want.length() - 1).replace("''", "'");
            }
            JsonElement v = record;
            for (String key : p[0].trim().split("/")) {
                v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(key) : null;
            }
            if (v == null || !v.isJsonPrimitive() || !v.getAsString().equals(want)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a record (new id, createdon, a ticket number for a case) or updates the one named by
     * $id. A lookup {id, logicalname} gains the name of the record it points at and a
     * "<field>name" copy of it; an "lk_<entity>_<child>_<field>" list creates child records that
     * point back; a line for a device takes the device's product; a case stamps the times it is
     * accepted (status 2) and solved (status 5).
     */
    private JsonObject save(String entity, JsonObject body) {
        JsonObject r;
        if (body.has("$id")) {
            r = find(entity, str(body, "$id"));
            if (r == null) {
                return null;
            }
        } else {
            r = new JsonObject();
            String id = UUID.randomUUID().toString();
            r.addProperty("$id", id);
            r.addProperty("$logicalname", entity);
            r.addProperty(entity + "id", id);
            r.addProperty("createdon", now());
            if (entity.equals("incident")) {
                r.addProperty("ticketnumber", String.format("CAS-%05d", ++tickets));
            }
            records(entity).add(r);
        }
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            String key = f.getKey();
            JsonElement v = f.getValue();
            if (key.startsWith("lk_" + entity + "_") && v.isJsonArray()) {
                String link = key.substring(entity.length() + 4);
                int cut = link.lastIndexOf("_new_");
                for (JsonElement child : v.getAsJsonArray()) {
                    JsonObject c = child.getAsJsonObject().deepCopy();
                    c.add(link.substring(cut + 1), obj("id", id(r), "logicalname", entity));
                    save(link.substring(0, cut), c);
                }
            } else if (!key.equals("$id")) {
                r.add(key, v.deepCopy());
                JsonObject ref = v.isJsonObject() ? r.getAsJsonObject(key) : null;
                if (ref != null && ref.has("id")) {
                    JsonObject target = find(str(ref, "logicalname"), str(ref, "id"));
                    if (!ref.has("name") && target != null) {
                        ref.addProperty("name", name(target));
                    }
                    r.addProperty(key + "name", str(ref, "name"));
                }
            }
        }
        JsonObject device = r.has("new_userprofile_id") ? find("new_srv_userprofile", str(r.getAsJsonObject("new_userprofile_id"), "id")) : null;
        if (device != null && !r.has("new_product_id")) {
            r.add("new_product_id", device.get("new_product_id").deepCopy());
            r.addProperty("new_product_idname", str(device.getAsJsonObject("new_product_id"), "name"));
        }
        if (body.has("new_country_id")) {
            // the country record's ISO code, as a case lists it
            for (Map.Entry<String, JsonElement> c : JsonParser.parseString(Constant.COUNTRY_CODE_ID_JSON).getAsJsonObject().entrySet()) {
                if (c.getValue().getAsString().equals(str(r.getAsJsonObject("new_country_id"), "id"))) {
                    r.addProperty("new_country_code", c.getKey());
                }
            }
        }
        if (entity.equals("incident") && body.has("statuscode")) {
            int status = body.get("statuscode").getAsInt();
            if (status == 2 && !r.has("new_accepttime")) {
                r.addProperty("new_accepttime", now());
            }
            if (status == 5 && !r.has("new_solvetime")) {
                r.addProperty("new_solvetime", now());
            }
        }
        r.addProperty("modifiedon", now());
        return r;
    }

    /**
     * SaveComment: a comment on a case, in the shape the new_comments entity lists, created by the
     * API's account; the uploaded pictures it names are moved onto it.
     */
    private void comment(HttpExchange ex, JsonObject b) throws IOException {
        JsonObject target = find(str(b, "objectTypeName"), str(b, "objectId"));
        if (target == null) {
            send(ex, 200, obj("ErrorCode", -1, "Message", "No such record."));
            return;
        }
        JsonArray ids = b.has("attachmentImageIdList") ? b.getAsJsonArray("attachmentImageIdList") : new JsonArray();
        String content = str(b, "content");
        JsonObject c = save("new_comments", obj("new_name", content.length() > 50 ? content.substring(0, 50) : content,
                "new_content", content, "new_hasattachment", ids.size() > 0,
                "createdbyname", API_USER,
                "new_objectid", obj("id", id(target), "name", str(b, "objectName"), "logicalname", str(b, "objectTypeName"))));
        for (JsonObject a : attachments) {
            if (ids.contains(a.get("Id"))) {
                a.addProperty("ObjectId", id(c));
            }
        }
        send(ex, 200, result(id(c)));
    }

    /**
     * upload (multipart: file and its fields) keeps the file and serves it at OssUrl; query lists
     * an object's attachments a page at a time.
     */
    private void attachment(HttpExchange ex, String action) throws IOException {
        if (action.equals("upload")) {
            String boundary = MediaType.get(ex.getRequestHeaders().getFirst("Content-Type")).parameter("boundary");
            MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary);
            Map<String, String> fields = new HashMap<>();
            byte[] data = null;
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part.headers().get("Content-Disposition"));
                String name = m.find() ? m.group(1) : "";
                if (name.equals("file")) {
                    data = part.body().readByteArray();
                } else {
                    fields.put(name, part.body().readUtf8());
                }
            }
            String fileName = fields.getOrDefault("FileName", "");
            if (data == null || fileName.isEmpty()) {
                send(ex, 200, obj("ErrorCode", -1, "Message", "No file."));
                return;
            }
            String id = UUID.randomUUID().toString();
            String path = id + "/" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
            files.put(id, data);
            String mime = URLConnection.guessContentTypeFromName(fileName);
            attachments.add(obj("Id", id, "ObjectTypeName", fields.get("ObjectTypeName"), "ObjectId", fields.get("ObjectId"),
                    "FileName", fileName, "FilePath", "attachment/" + path, "OssUrl", base + "oss/" + path,
                    "FileSize", data.length, "MimeType", mime == null ? "application/octet-stream" : mime,
                    "ModuleType", fields.get("ModuleType"), "CreatedOn", now()));
            send(ex, 200, result(list(id)));
        } else if (action.equals("query")) {
            Map<String, String> q = query(ex);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : attachments) {
                if (str(a, "ObjectId").equals(q.getOrDefault("objectid", ""))) {
                    found.add(a);
                }
            }
            int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
            int from = Math.min(found.size(), (Integer.parseInt(q.getOrDefault("pageIndex", "1")) - 1) * size);
            send(ex, 200, result(obj("TotalRecordCount", found.size(),
                    "Data", found.subList(from, Math.min(found.size(), from + size)))));
        } else {
            send(ex, 404, obj("ErrorCode", -1, "Message", "Not found."));
        }
    }

    private void oss(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        byte[] data = p.length > 2 ? files.get(p[2]) : null;
        if (data == null) {
            sendRaw(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String mime = URLConnection.guessContentTypeFromName(p[p.length - 1]);
        sendRaw(ex, 200, mime == null ? "application/octet-stream" : mime, data);
    }

    /**
     * The online-service chat page of one user: the conversation and a form to write in it
     * (from=agent writes as the service agent).
     */
    private void chatPage(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        if (ex.getRequestMethod().equals("POST")) {
            q = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        String userId = q.getOrDefault("userId", "");
        String email = email(userId);
        if (email == null) {
            sendRaw(ex, 404, "text/plain", "Unknown user".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (ex.getRequestMethod().equals("POST")) {
            if (!q.getOrDefault("text", "").trim().isEmpty()) {
                Message m = new Message();
                m.email = email;
                m.from = q.getOrDefault("from", "user");
                m.text = q.get("text").trim();
                m.time = Instant.now().truncatedTo(ChronoUnit.SECONDS); // the precision of timeafter
                messages.add(m);
            }
            ex.getResponseHeaders().set("Location", "/chat?userId=" + URLEncoder.encode(userId, "UTF-8"));
            sendRaw(ex, 303, "text/plain", new byte[0]);
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Online service</title></head><body><h3>Online service</h3>");
        for (Message m : messages) {
            if (m.email.equals(email)) {
                html.append("<p><b>").append(m.from.equals("user") ? "You" : "Service").append(":</b> ")
                        .append(m.text.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
            }
        }
        html.append("<form method=\"post\" action=\"/chat\"><input type=\"hidden\" name=\"userId\" value=\"")
                .append(userId.replace("\"", "&quot;")).append("\"><input name=\"text\"><button>Send</button></form></body></html>");
        sendRaw(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String email(String ruiYunUserId) {
        for (Account a : accounts.values()) {
            if (a.ruiYunUserId.equals(ruiYunUserId)) {
                return a.email;
            }
        }
        return null;
    }

    // ---- helpers

    private com.sun.net.httpserver.HttpHandler context(Handler h) {
        return ex -> {
            try {
                synchronized (this) {
                    h.handle(ex, ex.getRequestURI().getPath());
                }
            } catch (RuntimeException e) {
                send(ex, 400, obj("ErrorCode", -1, "Message", String.valueOf(e.getMessage()), "detail", String.valueOf(e.getMessage())));
            } finally {
                ex.close();
            }
        };
    }

    private List<JsonObject> records(String entity) {
        return entities.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    private JsonObject find(String entity, String id) {
        for (JsonObject r : entities.getOrDefault(entity, new ArrayList<>())) {
            if (id(r).equals(id)) {
                return r;
            }
        }
        return null;
    }

    private static String name(JsonObject r) {
        return r.has("new_name") ? str(r, "new_name") : r.has("name") ? str(r, "name") : str(r, "ticketnumber");
    }

    private static String id(JsonObject r) {
        return str(r, "$id");
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static List<String> list(String item) {
        List<String> l = new ArrayList<>();
        l.add(item);
        return l;
    }

    /** The open API's envelope: ErrorCode 0, an empty Message, the data. */
    private JsonObject result(Object data) {
        return obj("ErrorCode", 0, "Message", "", "Data", data);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement b = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> m = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return m;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        sendRaw(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendRaw(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }
}
