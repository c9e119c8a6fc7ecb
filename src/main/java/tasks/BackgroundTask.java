/*
 * All tasks share one static cached thread pool, so worker threads are made on demand and reused
 * between tasks. If doInBackground throws, the exception ends on the worker thread and
 * onPostExecute is never posted.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task run in the background: onPreExecute on the caller's thread, doInBackground on a worker
 * thread, then onPostExecute with its result on the main thread.
 */
public abstract class BackgroundTask<Params, Result> {
    private static final Executor WORKER = Executors.newCachedThreadPool();

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        // Created at each execute on the main looper, so the result reaches the main thread
        // whichever thread called execute.
        Handler main = new Handler(Looper.getMainLooper());
        onPreExecute();
        WORKER.execute(() -> {
            Result result = doInBackground(params);
            main.post(() -> onPostExecute(result));
        });
    }
}
