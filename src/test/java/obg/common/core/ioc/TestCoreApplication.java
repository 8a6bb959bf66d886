package obg.common.core.ioc;

import android.app.Application;
import android.content.Context;

/**
 * The tests' application: Robolectric creates the manifest's receivers right after attaching the
 * application, so the component is in place from then on.
 */
public class TestCoreApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TestCommonCoreComponent.install(this);
    }
}
