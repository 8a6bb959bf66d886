package obg.common.core.ioc;

import android.app.Application;
import android.content.Context;

import obg.common.ui.ioc.TestCommonUiComponent;

/**
 * The tests' application: Robolectric creates the manifest's receivers right after attaching the
 * application, so the components are in place from then on. The common UI's component installs
 * the common core's under it.
 */
public class TestCoreApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TestCommonUiComponent.install(this);
    }
}
