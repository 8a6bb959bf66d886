package obg.common.ui.snackbar;

import android.app.Activity;
import android.view.View;

import obg.common.ui.snackbar.themed.ThemedSnackbar;

public interface SnackbarFactory {

    /**
     * A snackbar with the message, anchored to the view; duration as Snackbar's LENGTH_*
     * constants or milliseconds.
     */
    ThemedSnackbar createSnackbar(Activity activity, View parentView, String message, int duration);
}
