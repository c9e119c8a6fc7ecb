package v9;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for the downloader's file writer. */
public class v_2 {
    private final File file;

    public v_2(File file) {
        this.file = file;
    }

    public void a(InputStream stream) throws IOException {
        Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
