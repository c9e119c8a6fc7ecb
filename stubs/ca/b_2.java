package ca;

import androidx.lifecycle.i0_2;

import java.io.File;

/** Stand-in for the image loader's disk cache; the loader stand-in keeps images in memory only. */
public class b_2 {
    public b_2(File cacheDir, File reserveCacheDir, i0_2 fileNameGenerator) {
    }
}
