package obg.common.ui.view.otpview;

/**
 * Follows the input of an OTPTextView.
 */
public interface OTPListener {

    /**
     * Called on every change of the entered code.
     */
    void onInteractionListener();

    /**
     * Called once all digits are entered, with the code.
     */
    void onOTPComplete(String otp);
}
