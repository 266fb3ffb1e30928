/*
 * Serves a JSON data file over HTTP on localhost: the constructor reads and parses the whole file
 * once, keeps it in memory and registers three handlers, so later edits to the file are not seen,
 * and nothing is served until start is called. The goods handler decodes the query string, keeping
 * the last value of a repeated key and dropping pairs with no name, then filters and stably sorts
 * the goods. Every handler replies through one helper that sends status 200 with the JSON body.
 */
package goodsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's goods server, which can't be had here: a small HTTP server on this
 * machine that answers from a data file (stubs/goods-data.json unless another is given).
 * <ul>
 * <li>GET /goods?list=L&amp;q=WORDS&amp;sort=S: the goods whose "lists" hold L (new, category:CID,
 * nine:TAB, ddq:TYPE) and whose title holds every word, ordered by S: default (file order),
 * latest (start_time newest first), sell (sell_num most first), price (price lowest first).</li>
 * <li>GET /hot: {"hot_search": ...}; GET /version: {"version_name": ..., "download_url": ...}.</li>
 * </ul>
 */
public class GoodsServer {
    public static final String DEFAULT_DATA = "stubs/goods-data.json";
    private final HttpServer server;
    private final JsonObject data;

    public GoodsServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/goods", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, goods(query(exchange)));
            }
        });
        server.createContext("/hot", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject hot = new JsonObject();
                hot.add("hot_search", data.get("hot_search"));
                reply(exchange, hot);
            }
        });
        server.createContext("/version", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, data.get("version"));
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    JsonArray goods(Map<String, String> query) {
        String list = query.get("list");
        String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject good = element.getAsJsonObject();
            boolean match = list == null || good.getAsJsonArray("lists").contains(new JsonPrimitive(list));
            String title = good.get("title").getAsString().toLowerCase(Locale.ROOT);
            for (String word : words) {
                match &= title.contains(word);
            }
            if (match) {
                found.add(good);
            }
        }
        String sort = query.getOrDefault("sort", "default");
        if (sort.equals("latest")) {
            found.sort(Comparator.comparingLong((JsonObject g) -> g.get("start_time").getAsLong()).reversed());
        } else if (sort.equals("sell")) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> number(g, "sell_num")).reversed());
        } else if (sort.equals("price")) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> number(g, "price")));
        }
        JsonArray answer = new JsonArray();
        for (JsonObject good : found) {
            answer.add(good);
        }
        return answer;
    }

    private static double number(JsonObject good, String field) {
        return Double.parseDouble(good.get(field).getAsString());
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
