package obg.common.ui.dialog;

import android.app.Activity;

public interface DialogFactory {

    /**
     * Returns null when the activity is gone or finishing, since no dialog can be shown there.
     */
    CustomDialog createCustomDialog(Activity activity);
}
