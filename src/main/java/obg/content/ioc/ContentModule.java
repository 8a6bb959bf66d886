package obg.content.ioc;

import android.app.Application;

import obg.content.service.ContentService;
import obg.content.service.impl.ContentServiceImpl;
import obg.global.core.utils.ReflectionHelper;

/**
 * Supplies the content service; the Application argument is not kept.
 */
public class ContentModule {

    public ContentModule(Application app) {
    }

    public ContentService provideContentService() {
        return createContentService();
    }

    /**
     * Overridable so a subclass can supply another implementation; by default the service is
     * created once through ReflectionHelper.
     */
    protected ContentService createContentService() {
        return ReflectionHelper.singleton(ContentServiceImpl.class);
    }
}
