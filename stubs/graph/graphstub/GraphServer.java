package graphstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for Facebook's Graph API server, which can't be had here: a small HTTPS server on
 * 127.0.0.1 that answers from a JSON data file (one user, their posts, each post's reactions and
 * comments) and computes each answer from it: /me and /{user}, /me/posts, /{post} with its fields,
 * /{post}/reactions, /{post}/comments, with data, paging and summary.total_count, where a post's
 * likes are its reactions of type LIKE. It serves the images that the data names, beside the data
 * file, and /{id}/picture. A request without access_token gets an OAuthException, an unknown id a
 * GraphMethodException. Its key is the PKCS12 file named by the system property graph.keystore.
 */
public class GraphServer {
    private final File folder;
    private final JSONObject user;
    private final Map<String, JSONObject> posts = new HashMap<>();
    private final JSONArray postList;
    private final HttpsServer server;
    /** The path and query of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public GraphServer(File data) throws Exception {
        folder = data.getParentFile();
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        user = json.getJSONObject("user");
        postList = json.getJSONArray("posts");
        for (int i = 0; i < postList.length(); i++) {
            posts.put(postList.getJSONObject(i).getString("id"), postList.getJSONObject(i));
        }
        char[] password = "stand-in".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("graph.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestURI().getPath() + (query == null ? "" : "?" + URLDecoder.decode(query, "UTF-8")));
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        // The SDK writes the version and the path with a double slash between them.
        List<String> path = new ArrayList<>();
        for (String part : exchange.getRequestURI().getPath().split("/")) {
            if (!part.isEmpty() && !part.matches("v\\d+\\.\\d+")) {
                path.add(part);
            }
        }
        try {
            if (path.size() == 2 && path.get(0).equals("images")) {
                sendFile(exchange, new File(folder, path.get(1)));
            } else if (path.size() == 2 && path.get(1).equals("picture")) {
                // Every /{id}/picture gives the same avatar.png whatever the id, unlike the Graph
                // API, which answers with that object's own picture.
                sendFile(exchange, new File(folder, "avatar.png"));
            } else if (!params.containsKey("access_token")) {
                sendError(exchange, "An active access token must be used to query information about the current user.", "OAuthException", 2500);
            } else {
                JSONObject answer = answer(path, params, "https://" + exchange.getRequestHeaders().getFirst("Host"));
                if (answer == null) {
                    sendError(exchange, "Unsupported get request. Object with ID '" + String.join("/", path) + "' does not exist.", "GraphMethodException", 100);
                } else {
                    send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject answer(List<String> path, Map<String, String> params, String base) throws JSONException {
        String id = path.isEmpty() ? "" : path.get(0).equals("me") ? user.getString("id") : path.get(0);
        if (path.size() == 1 && id.equals(user.getString("id"))) {
            return fields(params, "id,name", user, base);
        }
        if (path.size() == 2 && id.equals(user.getString("id")) && path.get(1).equals("posts")) {
            JSONArray data = new JSONArray();
            for (int i = 0; i < postList.length(); i++) {
                data.put(fields(params, "id,message,created_time", postList.getJSONObject(i), base));
            }
            return page(data, params, null);
        }
        JSONObject post = posts.get(id);
        if (post == null || path.size() > 2) {
            return null;
        }
        if (path.size() == 1) {
            return fields(params, "id,message,created_time", post, base);
        }
        return edge(post, path.get(1), params);
    }

    /** The fields asked for, of a user or a post; a field like likes.summary(true) gives that edge with its summary. */
    private JSONObject fields(Map<String, String> params, String defaults, JSONObject item, String base) throws JSONException {
        JSONObject result = new JSONObject().put("id", item.getString("id"));
        String asked = params.containsKey("fields") ? params.get("fields") : defaults;
        for (String field : asked.split(",")) {
            String name = field.split("\\.")[0];
            if (name.equals("likes") || name.equals("comments")) {
                Map<String, String> edgeParams = new HashMap<>();
                if (field.contains("summary(true)")) {
                    edgeParams.put("summary", "true");
                }
                result.put(name, edge(item, name, edgeParams));
            } else if (name.equals("cover") && item.has("cover")) {
                result.put("cover", new JSONObject().put("id", item.getString("id") + "_cover").put("source", base + "/images/" + item.getString("cover")));
            } else if (name.equals("full_picture") && item.has("picture")) {
                result.put("full_picture", base + "/images/" + item.getString("picture"));
            } else if (item.has(name) && !name.equals("picture")) {
                result.put(name, item.get(name));
            }
        }
        return result;
    }

    private JSONObject edge(JSONObject post, String name, Map<String, String> params) throws JSONException {
        JSONArray data = new JSONArray();
        if (name.equals("comments")) {
            JSONArray comments = post.getJSONArray("comments");
            for (int i = 0; i < comments.length(); i++) {
                // Each comment gets its post's created_time, where the Graph API gives every
                // comment its own time.
                data.put(new JSONObject(comments.getJSONObject(i).toString()).put("id", post.getString("id") + "_" + (i + 1)).put("created_time", post.getString("created_time")));
            }
            return page(data, params, new JSONObject().put("order", "chronological").put("can_comment", true));
        }
        if (!name.equals("reactions") && !name.equals("likes")) {
            return null;
        }
        JSONArray reactions = post.getJSONArray("reactions");
        for (int i = 0; i < reactions.length(); i++) {
            JSONObject reaction = reactions.getJSONObject(i);
            if (name.equals("reactions")) {
                data.put(reaction);
            } else if (reaction.getString("type").equals("LIKE")) {
                data.put(new JSONObject().put("id", reaction.getString("id")).put("name", reaction.getString("name")));
            }
        }
        return page(data, params, new JSONObject());
    }

    /** At most limit (25 by default) entries, with cursors, and with the total count when a summary is asked for. */
    private JSONObject page(JSONArray all, Map<String, String> params, JSONObject summary) throws JSONException {
        // The after and before cursors are never read, so each request gets the first page and no
        // next link is given, unlike the Graph API, which pages on from the cursor it is sent.
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 25;
        JSONArray data = new JSONArray();
        for (int i = 0; i < Math.min(limit, all.length()); i++) {
            data.put(all.get(i));
        }
        JSONObject result = new JSONObject().put("data", data);
        if (data.length() > 0) {
            result.put("paging", new JSONObject().put("cursors", new JSONObject()
                    .put("before", data.getJSONObject(0).getString("id"))
                    .put("after", data.getJSONObject(data.length() - 1).getString("id"))));
        }
        if (summary != null && params.containsKey("summary")) {
            result.put("summary", summary.put("total_count", all.length()));
        }
        return result;
    }

    private void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendError(HttpExchange exchange, String message, String type, int code) throws IOException, JSONException {
        JSONObject error = new JSONObject().put("message", message).put("type", type).put("code", code);
        send(exchange, 400, "application/json", new JSONObject().put("error", error).toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
