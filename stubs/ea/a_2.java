package ea;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the image loader's defaults: makes its task executors. */
public class a_2 {
    public static Executor a(int threadPoolSize, int threadPriority, int tasksProcessingType) {
        return Executors.newFixedThreadPool(threadPoolSize, task -> {
            Thread thread = new Thread(task, "image-loader");
            thread.setPriority(threadPriority);
            thread.setDaemon(true);
            return thread;
        });
    }
}
