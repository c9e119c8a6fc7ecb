/*
 * Formats the message with its arguments and logs it under the ImageLoader tag.
 */
package b0;

import android.util.Log;

/** Stand-in for the image loader's log. */
public class a_2 {
    public static void e(String message, Object... args) {
        Log.d("ImageLoader", String.format(message, args));
    }

    public static void j(int priority, Throwable error, String message, Object... args) {
        Log.println(priority, "ImageLoader",
                String.format(message, args) + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }
}
