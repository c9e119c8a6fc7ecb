package ea;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the image loader's engine: d dispatches the load tasks, e holds the cache key each
 * view waits for, f one lock per URI.
 */
public class g_2 {
    public final e_2 a;
    public final Executor d = Executors.newCachedThreadPool();
    public final Map<Integer, String> e = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, ReentrantLock> f = Collections.synchronizedMap(new WeakHashMap<>());

    public g_2(e_2 configuration) {
        a = configuration;
    }
}
