/*
 * Stand-in for the hotel system's REST server, used for runs and tests here; not the real server.
 * This file: HTTPS plumbing, token check, multipart parsing, one log line per request.
 * The endpoint logic and the in-memory state are in HotelApi.
 */
package hotelserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HotelServer {
    /** A reply: status, content type and bytes. */
    record Reply(int status, String type, byte[] body) {}

    /** One part of a multipart body. */
    record Part(String fileName, byte[] bytes) {
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> PUBLIC = Set.of("testconnection", "login", "users");
    private static final char[] PASS = "changeit".toCharArray();

    private final HttpsServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HotelApi api;

    private HotelServer(HttpsServer server, HotelApi api) {
        this.server = server;
        this.api = api;
    }

    /** Starts on localhost; port 0 takes any free port. The keystore localhost.p12 is looked up next to the data file. */
    public static HotelServer start(int port, Path dataFile) throws IOException {
        return start(port, dataFile, dataFile.toAbsolutePath().resolveSibling("localhost.p12"));
    }

    public static HotelServer start(int port, Path dataFile, Path keyStore) throws IOException {
        HotelApi api = new HotelApi(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASS);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (GeneralSecurityException e) {
            throw new IOException("keystore " + keyStore + ": " + e, e);
        }
        HotelServer s = new HotelServer(https, api);
        https.createContext("/api/", s::handle);
        https.setExecutor(s.pool);
        https.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The live in-memory state; handlers read and change it while holding its monitor (synchronized (data())). */
    public JsonObject data() { return api.data; }

    /** Args: [port] [dataFile] [keyStore]; defaults 8443, stubs/hotel-data.json, localhost.p12 next to the data file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/hotel-data.json");
        HotelServer s = args.length > 2 ? start(port, data, Path.of(args[2])) : start(port, data);
        System.out.println("Hotel stand-in server: https://localhost:" + s.port() + "/api/");
        synchronized (s.data()) {
            s.data().getAsJsonArray("users").forEach(u -> {
                JsonObject o = u.getAsJsonObject();
                System.out.println("  login " + o.get("USERNAME").getAsString() + " (UIC " + o.get("UIC") + ", ODDELENI "
                        + o.get("ODDELENI").getAsString() + (o.get("mainMaid").getAsBoolean() ? ", main maid" : "") + ")");
            });
        }
        System.out.println("  passwords: see README.md");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath();
        Reply r;
        try {
            List<String> seg = new ArrayList<>();
            for (String s : raw.substring("/api/".length()).split("/", -1))
                seg.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            byte[] in = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Part> parts = new HashMap<>();
            JsonObject body = new JsonObject();
            if (ct.startsWith("multipart/")) parts = multipart(in, ct);
            else if (in.length > 0) body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (api.data) {
                Integer uic = api.tokenUser(token);
                if (!PUBLIC.contains(seg.get(0)) && (token == null || token.isBlank()))
                    r = json(401, HotelApi.msg("Přístupový token nebyl poskytnut."));
                else if (!PUBLIC.contains(seg.get(0)) && uic == null)
                    r = json(403, HotelApi.msg("Nesprávný přístupový token."));
                else {
                    Object o = api.handle(method, seg, body, parts, uic == null ? 0 : uic);
                    r = o instanceof Reply rr ? rr : json(200, (JsonElement) o);
                }
            }
        } catch (RuntimeException e) {
            boolean bad = e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException
                    || e instanceof IllegalArgumentException;
            r = json(bad ? 400 : 500, HotelApi.msg((bad ? "Chybný požadavek: " : "Chyba serveru: ") + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        ex.getResponseBody().write(r.body());
        ex.close();
        System.out.println(method + " " + raw + " -> " + r.status());
    }

    static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into its parts by name (bytes kept 1:1 through ISO-8859-1). */
    static Map<String, Part> multipart(byte[] in, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String p : all.split("--" + Pattern.quote(boundary))) {
            int h = p.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = p.substring(0, h);
            Matcher n = NAME.matcher(head);
            if (!n.find()) continue;
            String content = p.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher f = FILE.matcher(head);
            String fileName = f.find() ? new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
            parts.put(n.group(1), new Part(fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }
}
