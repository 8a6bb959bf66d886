package obg.common.ui.bootstrapping;

import com.joanzapata.iconify.Iconify;

import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.bootstrap.BootstrapperFactory;
import obg.common.ui.iconify.iconfont.IconFontModule;
import obg.common.ui.ioc.CommonUiDependencyProvider;

/**
 * Sets up the common UI: registers the icon font with Iconify and loads the theme through its own
 * bootstrapper, so themed views find their colours and typographies from the first screen on.
 */
public class CommonUiBootstrap implements Bootstrap {

    BootstrapperFactory bootstrapperFactory;

    public CommonUiBootstrap() {
        CommonUiDependencyProvider.get().inject(this);
    }

    /**
     * Nothing of the UI setup may run off the main thread's order: views need the theme before
     * the first screen is inflated.
     */
    @Override
    public void asyncInit() {
    }

    @Override
    public void init() {
        // IconDrawable looks icons up among the registered fonts; registering the same font file
        // twice is ignored by Iconify.
        Iconify.with(new IconFontModule());

        // Runs synchronously on this thread, so the theme is loaded when init returns.
        bootstrapperFactory.createBootstrapper()
                .register(ThemeBootstrap.class)
                .start();
    }
}
