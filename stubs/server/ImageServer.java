package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the image server: serves the files of a folder over HTTP on 127.0.0.1, a file
 * <folder>/<category>/<name> at /categories/<category>/<name>; anything else is 404.
 */
public final class ImageServer {
    private final HttpServer server;

    public ImageServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/categories/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/categories/".length()));
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The URL that the images are under, to put in the images-URL setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/categories/";
    }

    public void stop() {
        server.stop(0);
    }
}
