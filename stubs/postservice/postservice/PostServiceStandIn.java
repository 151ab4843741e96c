/*
 * Stand-in for the post and user services, which can't be reached here: a small HTTP server on
 * 127.0.0.1 (JDK and Gson only) that answers the two ApiEndPoint calls from the made-up posts and
 * users in posts.json beside it. A known post URL or user id gives 200, anything else 404. Not the
 * real services; see README.md.
 */
package postservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PostServiceStandIn implements AutoCloseable {
    private static final Pattern USER_PATH = Pattern.compile(".*/users/(\\d+)/info/");

    private final JsonObject mPosts;
    private final JsonObject mUsers;
    private final HttpServer mServer;

    /** Starts the server on a free port of 127.0.0.1. */
    public PostServiceStandIn() throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                PostServiceStandIn.class.getResourceAsStream("posts.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        mPosts = data.getAsJsonObject("posts");
        mUsers = data.getAsJsonObject("users");
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Points the app's two service settings (see ApplicationModule) at this server. */
    public PostServiceStandIn useForApp() {
        String url = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        System.setProperty("post.service.url", url);
        System.setProperty("user.service.url", url);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        Matcher user = USER_PATH.matcher(path);
        JsonElement answer = null;
        if (path.endsWith("/oembed/") && query != null && query.startsWith("url=")) {
            answer = mPosts.get(URLDecoder.decode(query.substring(4), "UTF-8"));
        } else if (user.matches() && mUsers.has(user.group(1))) {
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", mUsers.get(user.group(1)));
            answer = wrapper;
        }
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
