/*
 * Stand-in for the HTML upload service that the code names UploadHTMLServer (another program,
 * not to be had here). Run: java stubs/UploadServer.java [port] [folder]   (8091, uploads)
 *
 * POST /AppWS/services/test/uploadingHTMLByName?Session=..&webname=..&name=..&suffix=..
 *   body: the file. Keeps it as folder/webname/name+suffix and answers, as text, the http link
 *   at which it then serves it (GET /webname/name+suffix). Without webname or name: 400 and an error.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class UploadServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
		Path folder = Paths.get(args.length > 1 ? args[1] : "uploads").toAbsolutePath();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/AppWS/services/test/uploadingHTMLByName", ex -> upload(ex, folder, port));
		server.createContext("/", ex -> serve(ex, folder));
		server.start();
		System.out.println("UploadServer on http://localhost:" + port + "/ keeping files in " + folder);
	}

	private static void upload(HttpExchange ex, Path folder, int port) throws IOException {
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String webname = q.get("webname"), name = q.get("name"), suffix = q.getOrDefault("suffix", "");
		if (isEmpty(webname) || isEmpty(name) || !"POST".equals(ex.getRequestMethod())) {
			answer(ex, 400, "error: POST with webname and name required");
			return;
		}
		Path file = folder.resolve(webname).resolve(name + suffix).normalize();
		if (!file.startsWith(folder)) {
			answer(ex, 400, "error: bad webname or name");
			return;
		}
		Files.createDirectories(file.getParent());
		try (InputStream in = ex.getRequestBody()) {
			Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
		}
		answer(ex, 200, "http://localhost:" + port + "/" + webname + "/" + name + suffix);
	}

	private static void serve(HttpExchange ex, Path folder) throws IOException {
		Path file = folder.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
		if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
			answer(ex, 404, "not found");
			return;
		}
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(200, Files.size(file));
		try (OutputStream out = ex.getResponseBody()) {
			Files.copy(file, out);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	private static void answer(HttpExchange ex, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
