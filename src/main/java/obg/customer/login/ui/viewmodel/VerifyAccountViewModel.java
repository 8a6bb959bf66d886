package obg.customer.login.ui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.Session;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;
import obg.customer.login.ui.BR;

/**
 * Email and password typed to verify the account before a PIN is stored. set* notifies the bound
 * views; update* only stores text that came from the views.
 */
public class VerifyAccountViewModel extends BaseObservable {
    AuthenticationService authenticationService;
    Session session;

    private String email;
    private String password;

    public VerifyAccountViewModel() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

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
