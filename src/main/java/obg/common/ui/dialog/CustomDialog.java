package obg.common.ui.dialog;

import java.util.Map;

/**
 * Fluent builder of a themed dialog; every add call appends one row, so the call order is the
 * order on screen.
 */
public interface CustomDialog {

    CustomDialog addCheckbox(String checkboxText, boolean isChecked);

    /**
     * One title/value row per entry; with isEmphasized the last row uses the stronger typography.
     */
    CustomDialog addFieldsWithValues(Map<String, String> table, boolean isEmphasized);

    /**
     * Adds the icon of the icon font with this key; a null or empty key adds nothing.
     */
    CustomDialog addImage(String iconName);

    CustomDialog addMessage(String message);

    CustomDialog addPrimaryButton(String buttonTitle, DialogButtonListener dialogButtonListener);

    CustomDialog addSecondaryButton(String buttonTitle, DialogButtonListener dialogButtonListener);

    CustomDialog addTitle(String title);

    void cancel();

    /**
     * When set, a button click cancels the dialog after its listener ran.
     */
    CustomDialog setAutoCloseAfterSelection(boolean isAutoCloseAfterSelection);

    /**
     * A mandatory dialog cannot be cancelled with back or a touch outside.
     */
    CustomDialog setMandatory(boolean mandatory);

    CustomDialog setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    CustomDialog show();
}
