package strategy;

/**
 * Common base of the concurrency helpers (ExecutorHandler, SingletonHolder); it asks nothing of
 * them.
 */
public abstract class WindowStyleStrategy {
}
