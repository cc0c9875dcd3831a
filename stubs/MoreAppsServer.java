/*
 * Stand-in for the maker's More Apps server, which can't be had here. It answers
 * GET /fetchOurApplication.php with {"result": [{"appname", "appimg", "appurl"}, ...]} built from
 * apps.txt beside this file (one app a line: name, icon file, link, separated by tabs), and serves
 * those icons, plain placeholder images in icons/, under /icons/.
 *
 * Run from the project folder: java stubs/MoreAppsServer.java [port]   (port 8080 by default)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.StringJoiner;

public class MoreAppsServer {

    private static final File DIR = new File("stubs");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fetchOurApplication.php", MoreAppsServer::apps);
        server.createContext("/icons/", MoreAppsServer::icon);
        server.start();
        System.out.println("More Apps stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    private static void apps(HttpExchange exchange) throws IOException {
        String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringJoiner result = new StringJoiner(",", "{\"result\":[", "]}");
        for (String line : Files.readAllLines(new File(DIR, "apps.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] app = line.split("\t");
            result.add("{\"appname\":" + json(app[0]) + ",\"appimg\":" + json(icons + app[1])
                    + ",\"appurl\":" + json(app[2]) + "}");
        }
        send(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void icon(HttpExchange exchange) throws IOException {
        File file = new File(new File(DIR, "icons"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
