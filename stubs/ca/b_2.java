package ca;

import androidx.lifecycle.i0_2;

import java.io.File;

/** Stand-in for the image loader's disk cache: its folders and file-name generator. */
public class b_2 {
    public final File a, b;
    public final i0_2 c;

    public b_2(File cacheDir, File reserveCacheDir, i0_2 fileNameGenerator) {
        a = cacheDir;
        b = reserveCacheDir;
        c = fileNameGenerator;
    }
}
