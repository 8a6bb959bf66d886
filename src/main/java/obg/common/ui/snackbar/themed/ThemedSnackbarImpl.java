/*
 * Wraps a Material Snackbar that is built in the constructor, with chainable setters that recolor
 * its action, background and message text, and shows it on the owning activity's UI thread. The
 * constructor injects dependencies before it creates the snackbar. Each setter changes the live
 * snackbar view and returns this, so calls such as setAction(...).setMessageColor(...).show() can
 * be chained.
 */
package obg.common.ui.snackbar.themed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import obg.common.ui.R;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;

public class ThemedSnackbarImpl implements ThemedSnackbar {
    @Inject
    ThemeFactory themeFactory;
    private Snackbar snackbar;
    private Activity activity;

    public ThemedSnackbarImpl(Activity activity, View parentViewId, String message, int duration) {
        // Injection runs first so the themeFactory field is filled before anything else in the
        // constructor runs.
        CommonUiDependencyProvider.get().inject(this);

        this.activity = activity;
        // Despite its name, parentViewId is a View; Snackbar.make walks up from it to find a
        // parent to attach to.
        snackbar = Snackbar.make(parentViewId, message, duration);
        setDefaultTheming();
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    @Override
    public ThemedSnackbar setAction(String text, View.OnClickListener listener) { // TODO: theme
        snackbar.setAction(text, listener);
        return this;
    }

    @Override
    public ThemedSnackbar setActionColor(@ColorInt int color) { // TODO: theme
        snackbar.setActionTextColor(color);
        return this;
    }

    @Override
    public ThemedSnackbar setBackgroundColor(@ColorInt int color) { // TODO: theme
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        return this;
    }

    @Override
    public ThemedSnackbar setMessageColor(@ColorInt int color) { // TODO: theme
        View snackbarView = snackbar.getView();
        // The message text is reached by looking up the snackbar_text id inside the snackbar's own
        // view; only that text is recolored.
        AppCompatTextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(color);
        return this;
    }

    @Override
    public ThemedSnackbar show() {
        // Posting to the UI thread lets callers invoke show() from any thread; the method returns
        // before the snackbar is actually shown.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peekSnackbar(ThemedSnackbarImpl.this).show();
            }
        });

        return this;
    }

    private void setDefaultTheming() { // TODO: theme
    }

    /**
     * Static accessor the anonymous Runnable in show() uses to read the enclosing instance's
     * snackbar field.
     */
    static Snackbar peekSnackbar(ThemedSnackbarImpl obj) {
        return obj.snackbar;
    }
}
