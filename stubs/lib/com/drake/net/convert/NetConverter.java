// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.convert;

import java.lang.reflect.Type;
import okhttp3.Response;

/**
 * Turns a response into the result type {@code succeed} of the request.
 *
 * <p>Java, so that the result is a platform type: the app overrides it as {@code R?} and also
 * calls it as {@code onConvert(type, response) as X}, which a Kotlin {@code R?} return rejects.
 */
public interface NetConverter {
    /** Handles Response, and for a 2xx response String, ByteArray and File (a download). */
    NetConverter DEFAULT = DefaultConverter.INSTANCE;

    <R> R onConvert(Type succeed, Response response);
}
