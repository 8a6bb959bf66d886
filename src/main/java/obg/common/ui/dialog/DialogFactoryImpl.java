/*
 * Returns a new CustomDialogImpl for the activity, or null when UICheckUtil says the activity is
 * not alive.
 */
package obg.common.ui.dialog;

import android.app.Activity;

import obg.common.ui.util.UICheckUtil;

public class DialogFactoryImpl implements DialogFactory {

    @Override
    public CustomDialog createCustomDialog(Activity activity) {
        if (!UICheckUtil.isActivityAlive(activity)) {
            return null;
        }
        return new CustomDialogImpl(activity);
    }
}
