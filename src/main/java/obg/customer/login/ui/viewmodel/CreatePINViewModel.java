/*
 * Holds two bindable strings, a PIN and its confirmation. Each setter stores the value and raises
 * a change notification under that property's BR id, so bound views refresh. Each getter maps null
 * to an empty string, so bound views never receive null.
 */
package obg.customer.login.ui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import lombok.Data;

import obg.customer.login.ui.BR;

@Data
public class CreatePINViewModel extends BaseObservable {
    private String pin;
    private String pinConfirmation;

    @Bindable
    public String getPin() {
        return pin == null ? "" : pin;
    }

    public void setPin(final String pin) {
        this.pin = pin;
        notifyPropertyChanged(BR.pin);
    }

    @Bindable
    public String getPinConfirmation() {
        return pinConfirmation == null ? "" : pinConfirmation;
    }

    public void setPinConfirmation(final String pinConfirmation) {
        this.pinConfirmation = pinConfirmation;
        notifyPropertyChanged(BR.pinConfirmation);
    }
}
