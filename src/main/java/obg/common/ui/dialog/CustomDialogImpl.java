/*
 * Builds a themed dialog by appending rows (title, message, image, text fields, checkbox, buttons)
 * to the main frame of an inflated layout, in the order the add methods are called. Each add
 * method returns this for chaining, and show then displays the dialog. The constructor injects the
 * theme factory and creates the dialog before any add call can use them. Mandatory mode makes the
 * dialog non-cancelable and ignores the back key. Auto-close makes either button cancel the dialog
 * after its listener runs. Bottom margins are converted from dp to pixels per row.
 */
package obg.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.joanzapata.iconify.IconDrawable;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import obg.common.ui.R;
import obg.common.ui.databinding.DialogCustomBinding;
import obg.common.ui.databinding.DialogCustomButtonPrimaryBinding;
import obg.common.ui.databinding.DialogCustomButtonSecondaryBinding;
import obg.common.ui.databinding.DialogCustomCheckboxBinding;
import obg.common.ui.databinding.DialogCustomImageBinding;
import obg.common.ui.databinding.DialogCustomMessageBinding;
import obg.common.ui.databinding.DialogCustomTextFieldBinding;
import obg.common.ui.databinding.DialogCustomTitleBinding;
import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;
import obg.common.ui.theme.model.TypographyScheme;
import obg.common.ui.theme.model.TypographySchemeType;
import obg.global.core.utils.UiHelper;

public class CustomDialogImpl implements CustomDialog {
    Activity context;

    @Inject
    ThemeFactory themeFactory;

    private boolean isAutoCloseAfterSelection;
    private boolean mandatory;

    Dialog dialog;
    private DialogCustomBinding dialogBinding;

    /**
     * The anonymous subclass lets the back key through only when the dialog is not mandatory, and
     * in that case also calls cancel on it.
     */
    private Dialog getDialog() {
        return new Dialog(context, R.style.CustomDialogStyle) {
            @Override
            public void onBackPressed() {
                if (!isMandatory()) {
                    super.onBackPressed();
                    cancel();
                }
            }
        };
    }

    public CustomDialogImpl(Activity context) {
        // Injection runs first, so themeFactory is set before addFieldsWithValues or addImage
        // reads it.
        CommonUiDependencyProvider.get().inject(this);

        this.context = context;

        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent; the root becomes the dialog's content, and rows are later added
        // to its main frame.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom, null, false);
        dialog.setContentView(dialogBinding.getRoot());
    }

    @Override
    public CustomDialog addCheckbox(String checkboxText, boolean isChecked) {
        DialogCustomCheckboxBinding checkboxBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_checkbox, null, false);
        checkboxBinding.dialogCustomCheckbox.setText(checkboxText);
        if (isChecked) {
            checkboxBinding.dialogCustomCheckbox.setChecked(true);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each row type gets its own bottom spacing: 24dp here and for messages, 32dp for images,
        // 16dp for titles and the last field, and 12dp for buttons.
        layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 24.0F));
        dialogBinding.customDialogMainFrame.addView(checkboxBinding.getRoot(), layoutParams);

        return this;
    }

    @Override
    public CustomDialog addFieldsWithValues(Map<String, String> table, boolean isEmphasized) {
        // A null table adds nothing. Row order follows the map's key iteration order.
        if (table != null) {
            Iterator<String> tableIterator = table.keySet().iterator();
            // Typography schemes are looked up once per call; a null scheme leaves the row's
            // default typeface.
            TypographyScheme body2typography = themeFactory.getTypography(TypographySchemeType.Body2.name());
            TypographyScheme body3typography = themeFactory.getTypography(TypographySchemeType.Body3.name());
            while (tableIterator.hasNext()) {
                String key = tableIterator.next();
                String value = table.get(key);

                DialogCustomTextFieldBinding textFieldBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_text_field, null, false);
                textFieldBinding.setTitle(key);
                textFieldBinding.setValue(value);
                // Every row uses Body2 except the last one when isEmphasized is true, which uses
                // Body3. With three entries and isEmphasized true, rows one and two get Body2 and
                // row three gets Body3; with isEmphasized false, all three get Body2.
                if (tableIterator.hasNext() || !isEmphasized) {
                    if (body2typography != null) {
                        // A new Typeface is loaded from the font asset for each row.
                        Typeface body2TF = Typeface.createFromAsset(context.getAssets(), body2typography.getFont());
                        textFieldBinding.dialogCustomTextFieldTitle.setTypeface(body2TF);
                        textFieldBinding.dialogCustomTextFieldValue.setTypeface(body2TF);
                    }
                } else {
                    if (body3typography != null) {
                        Typeface body3TF = Typeface.createFromAsset(context.getAssets(), body3typography.getFont());
                        textFieldBinding.dialogCustomTextFieldTitle.setTypeface(body3TF);
                        textFieldBinding.dialogCustomTextFieldValue.setTypeface(body3TF);
                    }
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the last row gets a 16dp bottom margin; earlier rows have no margin between
                // them.
                if (!tableIterator.hasNext()) {
                    layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 16.0F));
                }
                dialogBinding.customDialogMainFrame.addView(textFieldBinding.getRoot(), layoutParams);
            }
        }

        return this;
    }

    @Override
    public CustomDialog addImage(String iconName) {
        DialogCustomImageBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_image, null, false);
        // A null or empty icon name adds no row, though the binding is still inflated. The icon is
        // tinted with the Dialog002 colour and alpha from the theme.
        if ((iconName != null) && !iconName.isEmpty()) {
            imageBinding.dialogCustomImage.setImageDrawable(new IconDrawable(dialog.getContext(), iconName)
                    .color(themeFactory.getColor(ColorSchemeType.Dialog002.name()))
                    .alpha(themeFactory.getColorAlpha(ColorSchemeType.Dialog002.name()))
                    .sizeRes(R.dimen.dialog_icon_size));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 32.0F));
            dialogBinding.customDialogMainFrame.addView(imageBinding.getRoot(), layoutParams);
        }
        return this;
    }

    @Override
    public CustomDialog addMessage(String message) {
        DialogCustomMessageBinding messageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_message, null, false);
        messageBinding.dialogCustomMessage.setText(message);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 24.0F));
        dialogBinding.customDialogMainFrame.addView(messageBinding.getRoot(), layoutParams);
        return this;
    }

    @Override
    public CustomDialog addPrimaryButton(String buttonTitle, final DialogButtonListener dialogButtonListener) {
        DialogCustomButtonPrimaryBinding buttonPrimaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_button_primary, null, false);
        buttonPrimaryBinding.dialogCustomButtonPrimary.setText(buttonTitle);
        // The listener receives the underlying Android Dialog, not this wrapper; the dialog is
        // then cancelled only if auto-close is on.
        buttonPrimaryBinding.dialogCustomButtonPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogButtonListener != null) {
                    dialogButtonListener.onButtonClick(dialog);
                }
                if (isAutoCloseAfterSelection()) {
                    cancel();
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 12.0F));
        dialogBinding.customDialogMainFrame.addView(buttonPrimaryBinding.getRoot(), layoutParams);
        return this;
    }

    @Override
    public CustomDialog addSecondaryButton(String buttonTitle, final DialogButtonListener dialogButtonListener) {
        DialogCustomButtonSecondaryBinding buttonSecondaryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_button_secondary, null, false);
        buttonSecondaryBinding.dialogCustomButtonSecondary.setText(buttonTitle);
        buttonSecondaryBinding.dialogCustomButtonSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogButtonListener != null) {
                    dialogButtonListener.onButtonClick(dialog);
                }
                if (isAutoCloseAfterSelection()) {
                    cancel();
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 12.0F));
        dialogBinding.customDialogMainFrame.addView(buttonSecondaryBinding.getRoot(), layoutParams);
        return this;
    }

    @Override
    public CustomDialog addTitle(String title) {
        DialogCustomTitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_title, null, false);
        titleBinding.dialogCustomTitle.setText(title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, (int) UiHelper.dp2px(context, 16.0F));
        dialogBinding.customDialogMainFrame.addView(titleBinding.getRoot(), layoutParams);
        return this;
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public CustomDialog setAutoCloseAfterSelection(boolean isAutoCloseAfterSelection) {
        this.isAutoCloseAfterSelection = isAutoCloseAfterSelection;
        return this;
    }

    private boolean isAutoCloseAfterSelection() {
        return isAutoCloseAfterSelection;
    }

    @Override
    public CustomDialog setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        // Making the dialog non-cancelable also blocks outside-touch cancelling, alongside the
        // back key check in getDialog.
        this.dialog.setCancelable(!mandatory);
        return this;
    }

    @Override
    public CustomDialog setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // Values go straight to View.setPadding, so they are pixels, not dp.
        this.dialogBinding.customDialogMainFrame.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return this;
    }

    @Override
    public CustomDialog show() {
        dialog.show();
        return this;
    }

    private boolean isMandatory() {
        return mandatory;
    }
}
