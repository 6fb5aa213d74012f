/*
 * Checks two concurrency helpers. SingletonHolder must give out one instance even when two threads
 * ask at the same moment. ExecutorHandler.createHandler must return a handler whose messages are
 * asynchronous and run on the looper it was given.
 */
package concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorHelpersTest {

    @Test
    public void getInstanceGivesOneInstanceToRacingThreads() throws Exception {
        // Each task waits here until the other arrives, so the two getInstance calls start
        // together rather than one after the other.
        CyclicBarrier start = new CyclicBarrier(2);
        Callable<SingletonHolder> get = () -> {
            start.await();
            return SingletonHolder.getInstance();
        };
        ExecutorService threads = Executors.newFixedThreadPool(2);
        Future<SingletonHolder> first = threads.submit(get);
        Future<SingletonHolder> second = threads.submit(get);
        assertSame(first.get(), second.get());
        assertNotNull(first.get().helper);
        threads.shutdown();
    }

    @Test
    public void createHandlerSendsAsynchronousMessagesOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("given");
        thread.start();
        Looper looper = thread.getLooper();
        // While the looper is paused it holds the message, so the asynchronous flag can be checked
        // before the message runs; idle then runs it.
        shadowOf(looper).pause();
        // A one-slot array lets the lambda record the looper it ran on.
        Looper[] ranOn = new Looper[1];
        Handler handler = ExecutorHandler.createHandler(looper);
        Message message = Message.obtain(handler, () -> ranOn[0] = Looper.myLooper());

        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        shadowOf(looper).idle();
        assertEquals(looper, ranOn[0]);
        // Stops the handler thread so it does not outlive the test.
        thread.quit();
    }
}
