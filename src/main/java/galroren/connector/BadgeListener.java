package galroren.connector;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Interface to send id value and actual Context data
 */
public interface BadgeListener {
    void deliverIdWithContext(int id, WeakReference<Context> context);
}
