/*
 * Runs after an image has been saved: it closes the save task's progress dialog and then acts on
 * the activity's applyWallpaper flag. When the flag is set it is cleared first; a path whose
 * extension contains gif goes to the system live wallpaper picker with AleaService as the
 * component, and any other path is decoded into an ARGB_8888 bitmap and set through
 * WallpaperManager. When the flag is clear it only reports whether the file now exists. Every
 * outcome except the picker is shown as a short toast.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.eldador.oclanda.uiScreens.ImageViewActivity;
import com.eldador.oclanda.wallpaperService.AleaService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public final class WallpaperApplyTask implements Runnable {
    public final ImageViewActivity.SaveImageTask saveTask;
    public final ImageViewActivity activity;
    public final String path;

    public WallpaperApplyTask(ImageViewActivity.SaveImageTask saveTask, ImageViewActivity activity, String path) {
        this.saveTask = saveTask;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        saveTask.progressDialog.dismiss();
        if (activity.applyWallpaper) {
            // Cleared before either branch, so a later run only reports the save unless the flag
            // is set again.
            activity.applyWallpaper = false;
            // Takes text from the last dot, e.g. /x/a.GIF gives .GIF, then .gif; a path with no
            // dot makes lastIndexOf return -1 and substring throws.
            String extension = path.substring(path.lastIndexOf("."));
            String lowerExtension = extension.toLowerCase(Locale.ROOT);
            Bitmap bitmap = null;
            // contains, not equals, so any extension with gif anywhere in it takes the live
            // wallpaper path.
            if (lowerExtension.contains("gif")) {
                // Animated images are set through the live wallpaper service.
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        new ComponentName(activity, AleaService.class));
                activity.startActivity(intent);
            } else {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                try {
                    File file = new File(path);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // A file that cannot be opened or decoded is logged and leaves bitmap null.
                    try (FileInputStream stream = new FileInputStream(file)) {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both an open failure and a decode that returns null reach here, and the
                // wallpaper is left unchanged.
                if (bitmap == null) {
                    Toast.makeText(activity, "Failed to apply", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    wallpaperManager.setBitmap(bitmap);
                } catch (IOException e) {
                    // A failure from setBitmap leaves run as an unchecked throw, so the success
                    // toast is skipped.
                    throw sneakyThrow(e);
                }
                Toast.makeText(activity, "Applied successfully", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The file is checked on disk to decide which message to show.
            Toast.makeText(activity, new File(path).exists() ? "Image saved successfully" : "Failed to save",
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception passes through
        // unwrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
