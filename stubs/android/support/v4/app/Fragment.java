package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which no registry serves here. Glide 3 (the
 * image loader) names it in its with(...) overloads; the app's screens use androidx fragments, so
 * this type is only ever seen by the compiler and by Glide's instanceof checks.
 */
public class Fragment {
}
