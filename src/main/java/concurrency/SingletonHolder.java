/*
 * Lazily creates one shared SingletonHolder, together with its ExecutorHandler, using
 * double-checked locking.
 */
package concurrency;

import strategy.WindowStyleStrategy;

public final class SingletonHolder extends WindowStyleStrategy {

    public static volatile SingletonHolder instance;

    public final ExecutorHandler helper;

    public SingletonHolder() {
        super();
        helper = new ExecutorHandler();
    }

    public static SingletonHolder getInstance() {
        if (instance != null) {
            return instance;
        }

        // The recheck under the class lock stops two racing threads from each constructing an
        // instance.
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
            return instance;
        }
    }
}
