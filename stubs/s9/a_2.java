package s9;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Stand-in for the downloader's finished callback: has the saved file scanned into the media store. */
public class a_2 {
    private final Context context;
    private final File file;

    public a_2(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public void a() {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
