// Stands in for the remote image host (AppConstants.HOST, by default https://i.postimg.cc):
// serves the placeholder PNGs of stubs/imagehost/files/ over HTTP on 127.0.0.1.
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /name.png answers the file stubs/imagehost/files/name.png (relative to the working
 * directory, the project root under Maven), 404 otherwise.
 */
public final class ImageHostServer {
    private final HttpServer server;
    private final File root;

    private ImageHostServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static ImageHostServer start() throws IOException {
        File root = new File("stubs/imagehost/files").getCanonicalFile();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ImageHostServer host = new ImageHostServer(http, root);
        http.createContext("/", host::serve);
        http.start();
        return host;
    }

    /** The base URL, e.g. http://127.0.0.1:PORT (set AppConstants.HOST to it). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
            if (!found) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
