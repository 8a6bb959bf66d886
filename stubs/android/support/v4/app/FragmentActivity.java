package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the old support library's FragmentActivity (see {@link Fragment}): Glide 3 names it
 * in its with(...) overloads and instanceof checks; no activity of the app extends it.
 */
public class FragmentActivity extends Activity {
}
