package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the operator's traffic info API server, which can't be had here. It answers
 * GET /<api code>/trafficInfo/trafficInfo with {"data": <data file>}, the file read at each request,
 * and other paths with 404. Run: java stubs/TrafficInfoServer.java DATAFILE [PORT] (default 8090).
 */
public class TrafficInfoServer {

	public static HttpServer start(final Path dataFile, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				boolean found = exchange.getRequestMethod().equals("GET")
						&& exchange.getRequestURI().getPath().matches("/[^/]+/trafficInfo/trafficInfo");
				byte[] body = (found ? "{\"data\": " + new String(Files.readAllBytes(dataFile), "UTF-8") + "}" : "{}").getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(found ? 200 : 404, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8090);
	}
}
