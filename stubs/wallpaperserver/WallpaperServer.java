/*
 * The constructor writes every sample file into dataDir before it binds the loopback socket and
 * starts serving, so no request can arrive before the files exist. Each sample's solid colour
 * comes from a shared counter that moves on once per full-size image, so a thumbnail matches its
 * image. Requests run on a cached thread pool, which is why the /api hit count is kept in an
 * AtomicInteger. /api reads its fields through one parser that takes either a flat JSON object or
 * form pairs. /files/ resolves the canonical path and answers 404 for anything outside dataDir or
 * not a regular file.
 */
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Replacement for the wallpaper content server, which cannot be had: a small HTTP server on
 * 127.0.0.1. A POST to /api carrying "password" and "cache" (form fields or a JSON body) answers
 * {"success":1,"cache":VERSION,"url":...,"list":{category:[files]},"imgUrl":...,"imgCnt":N} when the
 * password matches and the client's cache version differs from VERSION, else {"success":0}.
 * Everything under /files/ is served, on GET and POST with Content-Length, from a folder of sample
 * files it makes itself: per category four JPEG images and a video (the app's bundled clip), each
 * with a thumbnail at category/thumb/name.jpg, and the numbered images N.jpg with thumbnails
 * thum/N.jpg. main() starts it on a free port and writes the remote config file
 * (FirebaseRemoteConfig's default) that points My_URL at it.
 */
public class WallpaperServer {
    public static final int VERSION = 1;
    public static final String[] CATEGORIES = {"Abstract", "Nature"};
    public static final int FILES_PER_CATEGORY = 5;
    public static final int IMAGE_COUNT = 4;
    public static final String VIDEO_SOURCE = "src/main/res/raw/default_video.mkv";

    private final HttpServer server;
    private final File dataDir;
    private final String password;
    private final AtomicInteger apiRequests = new AtomicInteger();

    private WallpaperServer(File dataDir, String password) throws IOException {
        this.dataDir = dataDir;
        this.password = password;
        makeSamples();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api", this::answerApi);
        server.createContext("/files/", this::serveFile);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static WallpaperServer start(File dataDir, String password) throws IOException {
        return new WallpaperServer(dataDir, password);
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = start(new File(args.length > 0 ? args[0] : "target/wallpaper-server"),
                args.length > 1 ? args[1] : "wallpapers");
        File config = new File(args.length > 2 ? args[2] : "target/remote-config.properties");
        server.writeRemoteConfig(config);
        System.out.println("Wallpaper server: " + server.baseUrl() + "api (remote config in " + config + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Writes My_URL and My_Password for the Firebase Remote Config stand-in. */
    public void writeRemoteConfig(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            writer.write("My_URL=" + baseUrl() + "api\nMy_Password=" + password + "\n");
        }
    }

    public int apiRequestCount() {
        return apiRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void makeSamples() throws IOException {
        int colour = 0;
        for (String category : CATEGORIES) {
            for (int i = 1; i <= FILES_PER_CATEGORY; i++) {
                writeImage(new File(dataDir, "wallpapers/" + category + "/thumb/" + i + ".jpg"), colour, 90, 160);
                if (i < FILES_PER_CATEGORY) {
                    writeImage(new File(dataDir, "wallpapers/" + category + "/" + i + ".jpg"), colour++, 180, 320);
                } else {
                    Files.copy(new File(VIDEO_SOURCE).toPath(), new File(dataDir, "wallpapers/" + category + "/" + i + ".mkv").toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        for (int i = 1; i <= IMAGE_COUNT; i++) {
            writeImage(new File(dataDir, "images/thum/" + i + ".jpg"), colour, 90, 160);
            writeImage(new File(dataDir, "images/" + i + ".jpg"), colour++, 180, 320);
        }
    }

    private static void writeImage(File file, int index, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(index * 0.13f, 0.7f, 0.8f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "jpg", file);
    }

    private void answerApi(HttpExchange exchange) throws IOException {
        apiRequests.incrementAndGet();
        Map<String, String> params = readParams(exchange);
        String body = "{\"success\":0}";
        if ("POST".equals(exchange.getRequestMethod()) && password.equals(params.get("password"))
                && !String.valueOf(VERSION).equals(params.get("cache"))) {
            StringBuilder list = new StringBuilder();
            for (String category : CATEGORIES) {
                list.append(list.length() == 0 ? "" : ",").append('"').append(category).append("\":[");
                for (int i = 1; i <= FILES_PER_CATEGORY; i++) {
                    list.append(i == 1 ? "" : ",").append('"').append(i).append(i < FILES_PER_CATEGORY ? ".jpg" : ".mkv").append('"');
                }
                list.append(']');
            }
            body = "{\"success\":1,\"cache\":" + VERSION + ",\"url\":\"" + baseUrl() + "files/wallpapers/\",\"list\":{"
                    + list + "},\"imgUrl\":\"" + baseUrl() + "files/images/\",\"imgCnt\":" + IMAGE_COUNT + "}";
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Form fields, or the string and number members of a flat JSON object. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        Map<String, String> params = new HashMap<>();
        if (body.startsWith("{")) {
            Matcher matcher = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))").matcher(body);
            while (matcher.find()) {
                params.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        readAll(exchange.getRequestBody());
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/files/".length()), "UTF-8");
        File file = new File(dataDir, path).getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, path.endsWith(".jpg") ? "image/jpeg" : "video/x-matroska", Files.readAllBytes(file.toPath()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
