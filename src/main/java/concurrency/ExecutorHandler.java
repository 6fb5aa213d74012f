/*
 * Supplies a Handler whose messages are marked asynchronous, so the looper's synchronization
 * barriers do not hold them back. The public factory or a reflective constructor call is chosen by
 * API level. Instances also carry a volatile handler slot and a lock object for callers to use.
 */
package concurrency;

import strategy.WindowStyleStrategy;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class ExecutorHandler extends WindowStyleStrategy {

    public volatile Handler handler;
    public final Object lock = new Object();

    public ExecutorHandler() {
        // Threads for this fixed pool of four come from WorkerThreadFactory.
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        } else {
            // Older releases: look the three-argument constructor up by reflection
            try {
                final Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, 
                    Handler.Callback.class, 
                    boolean.class
                );
                // The trailing true asks for async delivery, and the null callback leaves dispatch
                // to handleMessage.
                return constructor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // Falling back keeps callers working on the same looper, though its messages are
                // not marked async.
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
    }
}
