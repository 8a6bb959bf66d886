package obg.common.ui.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;

/**
 * Base of the app's activities: gets the theme factory and the app's preferences injected when it
 * is constructed.
 */
public class BaseActivity extends AppCompatActivity {

    protected ThemeFactory themeFactory;

    protected SharedPreferences sharedPreferences;

    public BaseActivity() {
        // Through the BaseActivity overload, so only the fields declared here are filled;
        // subclasses inject their own fields themselves.
        CommonUiDependencyProvider.get().inject(this);
    }
}
