/*
 * Each engine keeps the surface, the decoded drawable and a visibility flag, all of which draw
 * checks before every frame. onSurfaceCreated fills the first two, onVisibilityChanged the third,
 * and onSurfaceDestroyed clears the surface and the pending frame. draw reposts itself on the main
 * looper, so one frame chain runs while all three allow it and resumes whenever visibility
 * returns.
 */
package com.eldador.oclanda.wallpaperService;

import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/**
 * The live wallpaper: plays the GIF whose name the viewer stored under "current" in the "main"
 * preferences, from Download/Live_Wallpaper, drawing its frames on the wallpaper's surface.
 */
public class AleaService extends WallpaperService {
    /** Time between two frames, in milliseconds. */
    private static final long FRAME_DELAY = 40;

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    public class GifEngine extends Engine {
        /**
         * Posting to the main looper means every rescheduled frame runs on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance lets removeCallbacks find and cancel the one pending frame.
         */
        private final Runnable drawFrame = this::draw;
        private SurfaceHolder surface;
        private Drawable gif;
        private boolean visible = true;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surface = holder;
            String name = getSharedPreferences("main", MODE_PRIVATE).getString("current", null);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Live_Wallpaper/" + name);
            try {
                // If decoding throws, gif stays null and draw returns before painting, so the
                // wallpaper shows nothing instead of failing.
                gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file));
                if (gif instanceof Animatable) {
                    ((Animatable) gif).start();
                }
            } catch (IOException e) {
                Log.w("AleaService", "Cannot play " + file, e);
            }
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surface = null;
            handler.removeCallbacks(drawFrame);
        }

        private void draw() {
            // Cancelling first keeps exactly one frame queued even when a visibility change calls
            // draw while another is pending; at 40 ms per repost the loop redraws about 25 times a
            // second.
            handler.removeCallbacks(drawFrame);
            if (surface == null || gif == null || !visible) {
                return;
            }
            Canvas canvas = surface.lockCanvas();
            // lockCanvas can return null; that frame is skipped but the next one is still
            // scheduled.
            if (canvas != null) {
                // Bounds are reset to the canvas size every frame, stretching the GIF over the
                // whole surface.
                gif.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                gif.draw(canvas);
                surface.unlockCanvasAndPost(canvas);
            }
            handler.postDelayed(drawFrame, FRAME_DELAY);
        }
    }
}
