/*
 * Stand-in for the banner server, which can't be had here: it serves a folder over HTTP on this
 * machine, answering GET <base>notifications.json and the image paths that file names, and
 * answering If-Modified-Since with 304 when the file is not newer.
 */
package bannerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class BannerServer {

	private final HttpServer server;

	/**
	 * @param folder The folder to serve.
	 * @param port The port on 127.0.0.1, the one that the app's banners_url names.
	 */
	public BannerServer(final File folder, final int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> serve(folder, exchange));
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private static void serve(final File folder, final HttpExchange exchange) throws IOException {
		final File file = new File(folder, exchange.getRequestURI().getPath());
		int status = 200;
		byte[] body = new byte[0];
		if (!"GET".equals(exchange.getRequestMethod())) {
			status = 405;
		} else if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
			status = 404;
		} else if (notModified(file, exchange.getRequestHeaders().getFirst("If-Modified-Since"))) {
			status = 304;
		} else {
			body = Files.readAllBytes(file.toPath());
		}
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static boolean notModified(final File file, final String since) {
		if (since == null) {
			return false;
		}
		final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		try {
			return file.lastModified() / 1000 <= format.parse(since).getTime() / 1000;
		} catch (ParseException e) {
			return false;
		}
	}
}
