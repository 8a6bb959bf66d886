package obg.common.ui.dialog;

import android.app.Dialog;

/**
 * Called when a button of a custom dialog is clicked, with the dialog still open.
 */
public interface DialogButtonListener {

    void onButtonClick(Dialog dialog);
}
