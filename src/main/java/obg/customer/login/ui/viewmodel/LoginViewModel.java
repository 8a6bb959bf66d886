package obg.customer.login.ui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import obg.customer.login.ui.BR;

/**
 * State of the login container: touchDisabled blocks touches while a login call runs.
 */
public class LoginViewModel extends BaseObservable {
    private boolean touchDisabled;

    @Bindable
    public boolean isTouchDisabled() {
        return touchDisabled;
    }

    public void setTouchDisabled(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
        notifyPropertyChanged(BR.touchDisabled);
    }
}
