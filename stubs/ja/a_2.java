package ja;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** Stand-in for the image loader's downloader: opens a stream on the URI. */
public class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }

    public InputStream a(String uri) throws IOException {
        URLConnection connection = new URL(uri).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        // Content, asset and drawable URIs fail here, unlike in the library's downloader.
        return connection.getInputStream();
    }
}
