/*
 * Holds an error screen's title and message for data binding, and each setter tells the bound
 * views to redraw that text.
 */
package obg.customer.login.ui.viewmodel;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import obg.customer.login.ui.BR;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

/**
 * Title and message of an error screen.
 */
public class ErrorViewModel extends BaseObservable {
    Application application;

    private String errorTitle;
    private String errorMessage;

    /**
     * Throws if the login UI component has not been set yet, so create this model only after the
     * component is registered.
     */
    public ErrorViewModel() {
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    @Bindable
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * Null is stored as given and handed back unchanged by the getter.
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
        notifyPropertyChanged(BR.errorTitle);
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }
}
