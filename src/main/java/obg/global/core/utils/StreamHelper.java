package obg.global.core.utils;

import java.io.Closeable;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StreamHelper {

    private static final Logger log = LoggerFactory.getLogger(StreamHelper.class);

    private StreamHelper() {
    }

    /**
     * Closes the stream, if any; a failure to close is logged, not thrown.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            log.warn("Error when closing stream", e);
        }
    }
}
