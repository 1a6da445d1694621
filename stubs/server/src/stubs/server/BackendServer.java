package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend, which can't be had: a small HTTP server on loopback.
 * <ul>
 * <li>POST /api takes the app's JSON envelope {Method, TimeStamp, Data, ...} and answers
 * {Code, Message, Desc} from in-memory state and the seed catalogue (see Api). It also stands in
 * for the SMS gateway: each code it "sends" is printed as "SMS to &lt;phone&gt;: &lt;code&gt;".</li>
 * <li>GET /sns/oauth2/access_token and /sns/userinfo answer as the WeChat OAuth service would; a
 * code is accepted once, under the app id it was requested with, and names the WeChat user of
 * System property "yssa.wechat.user".</li>
 * <li>GET /hole/&lt;channel id&gt; is the channel page, /plan/&lt;id&gt;.html the plan page.</li>
 * <li>Any other GET, including absolute-URI proxy requests (http://file.example/...), is answered by
 * path from state: uploaded head images, catalogue pictures and videos, seed web pages; else 404.</li>
 * </ul>
 */
public final class BackendServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final State st = new State();
    private final Seed seed = Seed.load();
    private final Api api = new Api(st, seed);
    private final Set<String> pictures = ConcurrentHashMap.newKeySet();
    private final Set<String> videos = new HashSet<>();
    private final Set<String> usedCodes = new HashSet<>();
    /** WeChat access token -> {user name, app id}. */
    private final Map<String, String[]> tokens = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        for (Seed.Attribute t : seed.attributes) pictures.add(Seed.attributePic(t.id));
        for (Seed.Plan p : seed.plans) pictures.add(Seed.planPic(p.id));
        for (Seed.Article t : seed.articles) pictures.add(Seed.articlePic(t.id));
        for (Seed.Acupoint p : seed.acupoints) {
            for (String kind : new String[]{"", "_main", "_deputy"}) pictures.add(Seed.acupointPic(p.id, kind));
            videos.add(p.Video);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-replacement");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to the phone, or null. */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A proxy request carries an absolute URI; only its path counts here.
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && "/api".equals(path)) {
                send(ex, 200, "application/json; charset=utf-8", api.handle(body(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sns/")) {
                String answer = weChat(path, query(ex.getRequestURI().getRawQuery()));
                send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8", (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8));
            } else {
                file(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized String weChat(String path, Map<String, String> q) {
        if (path.equals("/sns/oauth2/access_token")) {
            String code = q.get("code"), appId = String.valueOf(q.get("appid"));
            // a code holds only for the app id it was requested with (see the WeChat stand-in, WXAPIFactory)
            boolean forApp = code != null && code.length() == 40 && Api.md5(appId + code.substring(0, 32)).startsWith(code.substring(32));
            if (!forApp || !usedCodes.add(code)) return gson.toJson(Api.m("errcode", 40029, "errmsg", "invalid code"));
            String user = System.getProperty("yssa.wechat.user", "wx-user-1");
            String token = "token-" + Api.md5(code + System.nanoTime());
            tokens.put(token, new String[]{user, appId});
            return gson.toJson(Api.m("access_token", token, "expires_in", 7200, "refresh_token", "refresh-" + token,
                    "openid", openid(appId, user), "scope", "snsapi_userinfo", "unionid", unionid(user)));
        }
        if (path.equals("/sns/userinfo")) {
            String[] owner = tokens.get(q.get("access_token"));
            if (owner == null) return gson.toJson(Api.m("errcode", 40001, "errmsg", "invalid access_token"));
            String head = "/wx/" + unionid(owner[0]) + ".png";
            pictures.add(head);
            return gson.toJson(Api.m("openid", openid(owner[1], owner[0]), "nickname", owner[0], "sex", 1, "province", "Guangdong",
                    "city", "Shenzhen", "country", "CN", "headimgurl", "http://file.example" + head,
                    "privilege", Collections.emptyList(), "unionid", unionid(owner[0])));
        }
        return null;
    }

    private static String openid(String appId, String user) {
        return "o" + Api.md5(appId + "/" + user).substring(0, 27);
    }

    private static String unionid(String user) {
        return "u" + Api.md5(user).substring(0, 27);
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (api) {
            bytes = st.files.get(path);
            type = bytes != null && bytes.length > 1 && bytes[1] == 'P' ? "image/png" : "image/jpeg";
            if (bytes == null) {
                type = "text/html; charset=utf-8";
                String html = page(path);
                if (html != null) {
                    bytes = html.getBytes(StandardCharsets.UTF_8);
                } else if (pictures.contains(path)) {
                    type = "image/png";
                    bytes = picture(path);
                } else if (videos.contains(path)) {
                    type = "video/mp4";
                    bytes = video(path);
                }
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    /** Web pages built from the catalogue: channel pages, plan pages and the seed's pages. */
    private String page(String path) {
        if (path.matches("/hole/\\d+")) {
            Seed.Channel c = seed.channel(Integer.parseInt(path.substring(6)));
            if (c == null) return null;
            StringBuilder list = new StringBuilder();
            for (Seed.Acupoint p : seed.acupoints) {
                if (p.Channel == c.id) list.append("<li><b>").append(p.Name).append("</b>：").append(p.Position).append("</li>");
            }
            return html(c.Name, "<p>" + c.Intro + "</p><ul>" + list + "</ul>");
        }
        if (path.matches("/plan/\\d+\\.html")) {
            Seed.Plan p = seed.plan(Integer.parseInt(path.replaceAll("\\D", "")));
            if (p == null) return null;
            StringBuilder list = new StringBuilder();
            for (Seed.PlanAcupoint pa : p.Acupoints) {
                list.append("<li>").append(pa.Type).append(" ").append(seed.acupoint(pa.AcupointId).Name)
                        .append(" ").append(pa.TreatmentTime).append("分钟</li>");
            }
            return html(p.Name, "<p>" + p.Introduce + "</p><p>" + p.Description + "</p><p>疗程" + p.TreatmentTime + "天，每天"
                    + p.MinuteOfDay + "分钟</p><ul>" + list + "</ul>");
        }
        String text = seed.pages.get(path);
        return text == null ? null : html(path.substring(path.lastIndexOf('/') + 1), "<p>" + text + "</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    /** A catalogue picture: one filled circle whose colour follows the path. */
    private static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.55f, 0.8f));
        g.fillOval(12, 12, 72, 72);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A catalogue video: an MP4 file-type box followed by a filler box naming the video. */
    private static byte[] video(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DataOutputStream d = new DataOutputStream(out)) {
            d.writeInt(24);
            d.writeBytes("ftypisom");
            d.writeInt(512);
            d.writeBytes("isommp41");
            byte[] note = ("acupoint video " + path + "\n").getBytes(StandardCharsets.UTF_8);
            d.writeInt(8 + 4096);
            d.writeBytes("free");
            for (int k = 0; k < 4096; k++) d.write(note[k % note.length]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
