/*
 * Downloads one image URL on a background thread into the Download folder of external storage,
 * then offers the file through a share chooser. onPreExecute shows a progress dialog;
 * doInBackground names the target file after the last path segment of the URL and hands a download
 * job built from v9 objects to downloadTask.b; onPostExecute wraps the file in a FileProvider URI
 * for the share intent and dismisses the dialog. savedFile carries the file from the background
 * step to the post step.
 */
package app.wallpaper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import tasks.BackgroundTask;

import com.eldador.oclanda.uiScreens.ImageViewActivity;

import java.io.File;

import v9.x_2;

public final class ShareImageTask extends BackgroundTask {
    public final ImageViewActivity activity;
    public File savedFile;
    public ProgressDialog progressDialog;
    public String imageUrl;

    public ShareImageTask(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Download ...");
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot close it while the task runs; only onPostExecute
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // params must be a String array whose first element is the image URL; an empty array
        // throws.
        String[] args = (String[]) params;

        imageUrl = args[0];
        // Keeps everything after the last slash, e.g. a URL ending in /img/cat.jpg gives cat.jpg;
        // with no slash lastIndexOf is -1, so the whole string is kept.
        String imageFileName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path.getAbsolutePath() + "/Download/");
        // mkdirs returns false when the folder already exists, and the result is not checked.
        dir.mkdirs();

        File file = new File(dir, imageFileName);
        // Kept in a field because onPostExecute needs the same file to build the share URI.
        savedFile = file;

        Context appContext = activity.getApplicationContext();
        v9.i_2 downloader = v9.i_2.a(appContext);
        x_2 downloadTask = new x_2(v9.f.b(appContext), downloader);
        downloadTask.d(imageUrl);

        s9.a_2 finishedCallback = new s9.a_2(
                downloadTask.a.a.d,
                file
        );

        v9.v_2 fileWriter = new v9.v_2(file);
        v9.s_2 download = new v9.s_2(
                downloadTask,
                fileWriter,
                finishedCallback,
                file
        );

        downloadTask.b(download);

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri uri = FileProvider.a(
                activity,
                "eldador.oclanda.fileprovider"
        ).b(savedFile);
        shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                uri
        );
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        activity.startActivity(Intent.createChooser(shareIntent, "Share the photo"));
        // The dialog is dismissed only after the chooser has been started.
        progressDialog.dismiss();
    }
}
