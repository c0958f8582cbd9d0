/*
 * Supplies fixed, hard-wired replacements for service-provider lookups: each method builds the
 * single provider instance for one kotlinx.coroutines lookup and hands it back as a one-element
 * iterator.
 */
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class $$ServiceLoaderMethods {
    public static Iterator $load$kotlinx$coroutines$CoroutineExceptionHandlerImplKt$$clinit$_163931$$0() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while constructing the provider is rethrown as
            // ServiceConfigurationError, the error type that callers of a service lookup already
            // expect.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static Iterator $load$kotlinx$coroutines$internal$MainDispatcherLoader$loadMainDispatcher$_159772$$0() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
