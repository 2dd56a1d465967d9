// Stand-in for the vendor's promo-app server, which cannot be had here (see README.md).
// Answers Photo_HomeActivity.fetchAppList's POST to /apps/list.php with the apps listed in
// apps.json beside this file, and serves their icons from icons/. Start it from the project root:
//     java stubs/server/AppListServer.java [port]      (port 80 by default)
// The app reaches it through the host name in stubs/hosts (the JVM setting jdk.net.hosts.file).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AppListServer {
	static final Path DIR = Paths.get("stubs", "server");

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/apps/list.php", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			boolean post = "POST".equals(exchange.getRequestMethod()) && form.contains("packagename=");
			send(exchange, post ? 200 : 400, post ? Files.readAllBytes(DIR.resolve("apps.json")) : new byte[0], "application/json");
		});
		server.createContext("/icons/", exchange -> {
			Path icon = DIR.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
			boolean found = Files.isRegularFile(icon);
			send(exchange, found ? 200 : 404, found ? Files.readAllBytes(icon) : new byte[0], "image/png");
		});
		server.start();
		System.out.println("App list server on 127.0.0.1:" + port);
	}

	static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
