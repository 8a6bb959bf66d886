package obg.common.core.ioc;

import android.app.Application;
import android.content.Context;

import obg.authentication.ioc.TestAuthenticationComponent;
import obg.common.ui.ioc.TestCommonUiComponent;

/**
 * The tests' application: Robolectric creates the manifest's receivers right after attaching the
 * application, so the components (common core, authentication, common UI) are in place from then on.
 */
public class TestCoreApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // each installs TestCommonCoreComponent first
        TestAuthenticationComponent.install(this);
        TestCommonUiComponent.install(this);
    }
}
