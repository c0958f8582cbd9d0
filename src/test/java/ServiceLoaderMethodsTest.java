/*
 * Checks what the two $$ServiceLoaderMethods loaders yield under Robolectric. The
 * exception-handler loader must yield exactly one AndroidExceptionPreHandler. The main-dispatcher
 * loader must yield exactly one AndroidDispatcherFactory, whose dispatcher queues work on the main
 * looper instead of running it at once.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceLoaderMethodsTest {
    @Test
    public void exceptionHandlerIsTheAndroidPreHandler() {
        Iterator handlers = $$ServiceLoaderMethods.$load$kotlinx$coroutines$CoroutineExceptionHandlerImplKt$$clinit$_163931$$0();
        assertTrue(handlers.next() instanceof AndroidExceptionPreHandler);
        // hasNext being false pins the handler list to a single entry.
        assertFalse(handlers.hasNext());
    }

    @Test
    public void mainDispatcherRunsOnTheMainLooper() {
        Iterator factories = $$ServiceLoaderMethods.$load$kotlinx$coroutines$internal$MainDispatcherLoader$loadMainDispatcher$_159772$$0();
        MainDispatcherFactory factory = (MainDispatcherFactory) factories.next();
        assertFalse(factories.hasNext());
        assertTrue(factory instanceof AndroidDispatcherFactory);

        MainCoroutineDispatcher dispatcher = factory.createDispatcher(Collections.emptyList());
        // A one-element array lets the lambda change the flag, since captured locals must be
        // effectively final.
        boolean[] ran = {false};
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = true);
        // dispatch only posts the block, so ran stays false until the paused main looper is idled
        // and runs the queued task.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
