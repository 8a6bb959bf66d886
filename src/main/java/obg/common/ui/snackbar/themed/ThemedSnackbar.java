package obg.common.ui.snackbar.themed;

import android.view.View;

import androidx.annotation.ColorInt;

/**
 * A snackbar whose setters chain; show may be called from any thread.
 */
public interface ThemedSnackbar {

    ThemedSnackbar setAction(String text, View.OnClickListener listener);

    ThemedSnackbar setActionColor(@ColorInt int color);

    ThemedSnackbar setBackgroundColor(@ColorInt int color);

    ThemedSnackbar setMessageColor(@ColorInt int color);

    ThemedSnackbar show();
}
