package v9;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Stand-in for a download request: d(url) names the URL, b(request) fetches it into its file. */
public class x_2 {
    public final i_2 a;
    private String url;

    public x_2(f settings, i_2 downloader) {
        a = downloader;
    }

    public void d(String url) {
        this.url = url;
    }

    public void b(s_2 request) {
        try (InputStream stream = new URL(url).openStream()) {
            request.b.a(stream);
            request.c.a();
        } catch (IOException e) {
            Log.w("Downloader", "Download of " + url + " failed", e);
        }
    }
}
