/*
 * Runs with the device locale set to French and checks LocaleService. A device language that is
 * not allowed falls back to "en", which is also saved in shared preferences under
 * custom_localization. With no allowed locales, determineLanguage throws LANGUAGE_UNSUPPORTED.
 */
package obg.common.core.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class LocaleServiceTest {

    private CommonCoreModule module;

    @Before
    public void setUp() {
        module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aDeviceLanguageThatIsNotAllowedFallsBackToTheDefaultAndIsRemembered() {
        LocaleService locale = module.provideLanguageService();

        assertEquals("en", locale.getLanguage());
        // Determining the language also stores it, so later starts find it saved.
        assertEquals("en", module.provideSharedPreferences().getString("custom_localization", null));
    }

    @Test
    public void noAllowedLanguagesIsAnError() {
        // The loaded configuration is changed before the language is determined, leaving no
        // allowed locale.
        module.provideConfigurationService().getConfig().setAllowedLocales(new String[0]);
        try {
            module.provideLanguageService().determineLanguage();
            fail();
        } catch (CommonCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.LANGUAGE_UNSUPPORTED, e.getCode());
        }
    }
}
