package obg.tracking.adjust.ioc;

import android.app.Application;

import obg.global.core.utils.ReflectionHelper;
import obg.tracking.adjust.AdjustService;
import obg.tracking.adjust.impl.AdjustServiceImpl;

public class TrackingAdjustModule {
    public TrackingAdjustModule(Application app) {}

    /**
     * Protected so a subclass can supply a different service; the default returns the shared
     * singleton of AdjustServiceImpl, so its lifecycle monitor is registered only once.
     */
    protected AdjustService createAdjustService() {
        return ReflectionHelper.singleton(AdjustServiceImpl.class);
    }

    public AdjustService provideAdjustService() {
        return createAdjustService();
    }
}
