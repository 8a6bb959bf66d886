package galroren.connector;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Interface to send String and actual Context data
 */
public interface ContextStringCallback{

    void deliver(String message, WeakReference<Context> context);
}
