/*
 * Names each new thread worker-N, with N counting from 1 in creation order; the atomic counter
 * keeps the names distinct when threads are created concurrently.
 */
package concurrency;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of ExecutorHandler's worker pool, numbered in the order they start.
 */
public final class WorkerThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "worker-" + count.incrementAndGet());
    }
}
