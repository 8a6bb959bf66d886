package obg.customer.login.ui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import obg.customer.login.ui.BR;

/**
 * Email and password of the password login. set* notifies the bound views; update* only stores text
 * that came from the views, so the views are not written back while typing.
 */
public class PasswordViewModel extends BaseObservable {
    private String email;
    private String password;

    @Bindable
    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void updateEmail(String email) {
        this.email = email;
    }

    @Bindable
    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void updatePassword(String password) {
        this.password = password;
    }
}
