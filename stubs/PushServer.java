/*
 * Stand-in for the push service's API that the jpush client calls (pushBaseUrl in config.properties;
 * the real service can't be reached from here). Run: java stubs/PushServer.java [port] [file]
 * (8092, pushes.log)
 *
 * POST /v3/push   Authorization: Basic appKey:masterSecret, body: a JSON object with platform,
 *   audience and a notification or a message. Appends "msg_id body" as one line to the file and
 *   answers {"sendno":..,"msg_id":..}. Without auth: 401, a bad body: 400, each {"error":{"code","message"}}.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PushServer {

	private static final AtomicLong msgId = new AtomicLong(System.currentTimeMillis());

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
		Path file = Paths.get(args.length > 1 ? args[1] : "pushes.log").toAbsolutePath();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/v3/push", ex -> push(ex, file));
		server.start();
		System.out.println("PushServer on http://localhost:" + port + "/v3/push keeping pushes in " + file);
	}

	private static synchronized void push(HttpExchange ex, Path file) throws IOException {
		if (!"POST".equals(ex.getRequestMethod())) {
			error(ex, 400, "POST a push");
			return;
		}
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		String pair = "";
		if (auth != null && auth.startsWith("Basic ")) {
			try {
				pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
			} catch (IllegalArgumentException e) {
				pair = "";
			}
		}
		// Any appKey:masterSecret pair with both parts non-empty passes here; the real push
		// service checks the pair against a registered app and refuses unknown ones.
		if (pair.indexOf(':') < 1 || pair.endsWith(":")) {
			error(ex, 401, "basic authentication with appKey:masterSecret required");
			return;
		}
		String body;
		try (InputStream in = ex.getRequestBody()) {
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("[\r\n]+", " ").trim();
		}
		Object json;
		try {
			json = new Json(body).read();
		} catch (RuntimeException e) {
			error(ex, 400, "body is not JSON: " + e.getMessage());
			return;
		}
		if (!(json instanceof Map)) {
			error(ex, 400, "body is not a JSON object");
			return;
		}
		Map<?, ?> payload = (Map<?, ?>) json;
		for (String key : new String[] { "platform", "audience" }) {
			if (payload.get(key) == null) {
				error(ex, 400, key + " is missing");
				return;
			}
		}
		if (!(payload.get("notification") instanceof Map) && !(payload.get("message") instanceof Map)) {
			error(ex, 400, "notification or message is missing");
			return;
		}
		long id = msgId.incrementAndGet();
		// The push is only appended to the file and never reaches a device, while the real service
		// delivers it to the audience.
		Files.write(file, (id + " " + body + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		Object options = payload.get("options");
		Object sendno = options instanceof Map ? ((Map<?, ?>) options).get("sendno") : null;
		answer(ex, 200, "{\"sendno\":\"" + (sendno == null ? 0 : sendno) + "\",\"msg_id\":\"" + id + "\"}");
	}

	private static void error(HttpExchange ex, int status, String message) throws IOException {
		answer(ex, status, "{\"error\":{\"code\":" + status + ",\"message\":\""
				+ message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}");
	}

	private static void answer(HttpExchange ex, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** A small JSON reader: objects become maps, arrays lists, numbers their text. */
	private static class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object read() {
			Object value = value();
			if (skip() < s.length()) {
				throw new IllegalArgumentException("text after the value at " + i);
			}
			return value;
		}

		private int skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
			return i;
		}

		private Object value() {
			if (skip() >= s.length()) {
				throw new IllegalArgumentException("value expected at " + i);
			}
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				if (skip() < s.length() && s.charAt(i) == '}') {
					i++;
					return map;
				}
				do {
					skip();
					String key = string();
					expect(':');
					map.put(key, value());
				} while (next(',', '}'));
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				if (skip() < s.length() && s.charAt(i) == ']') {
					i++;
					return list;
				}
				do {
					list.add(value());
				} while (next(',', ']'));
				return list;
			}
			if (c == '"') {
				return string();
			}
			int start = i;
			while (i < s.length() && "{}[],: \t\"".indexOf(s.charAt(i)) < 0) {
				i++;
			}
			String word = s.substring(start, i);
			if (word.equals("null")) {
				return null;
			}
			if (word.equals("true") || word.equals("false")) {
				return Boolean.valueOf(word);
			}
			if (!word.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
				throw new IllegalArgumentException("bad value at " + start);
			}
			return word;
		}

		private String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (i < s.length() && s.charAt(i) != '"') {
				char c = s.charAt(i++);
				if (c == '\\' && i < s.length()) {
					c = s.charAt(i++);
					if (c == 'u' && i + 4 <= s.length()) {
						c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
						i += 4;
					} else {
						c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
					}
				}
				b.append(c);
			}
			expect('"');
			return b.toString();
		}

		private void expect(char c) {
			if (skip() >= s.length() || s.charAt(i) != c) {
				throw new IllegalArgumentException("'" + c + "' expected at " + i);
			}
			i++;
		}

		private boolean next(char more, char end) {
			if (skip() < s.length() && s.charAt(i) == more) {
				i++;
				return true;
			}
			expect(end);
			return false;
		}
	}
}
