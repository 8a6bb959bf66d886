package obg.content.ioc;

import obg.content.service.impl.ContentServiceImpl;

/**
 * Injects dependencies into the content service.
 */
public interface ContentComponent {
    void inject(ContentServiceImpl contentServiceImpl);
}
