package obg.common.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import obg.common.ui.ioc.CommonUiDependencyProvider;
import obg.common.ui.theme.ThemeFactory;
import obg.common.ui.theme.model.ColorSchemeType;

/**
 * Base of the app's activities: gets the theme factory and the app's preferences injected when it
 * is constructed, and colours the status bar a shade darker than the theme's toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    protected ThemeFactory themeFactory;

    protected SharedPreferences sharedPreferences;

    public BaseActivity() {
        // Through the BaseActivity overload, so only the fields declared here are filled;
        // subclasses inject their own fields themselves.
        CommonUiDependencyProvider.get().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int toolbarColor = themeFactory.getColor(ColorSchemeType.Toolbar001.name());
        // Without a toolbar colour in the theme the window theme's status bar colour stays.
        if (toolbarColor != 0) {
            getWindow().setStatusBarColor(themeFactory.getDarkerColor(toolbarColor));
        }
    }
}
