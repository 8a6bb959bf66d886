/*
 * Checks that GlobalState fills {{key}} placeholders from values registered at bootstrap, looked
 * up when evaluate is called. It also checks that an expression compiler fills them from values
 * passed with with().
 */
package obg.common.core.state;

import static org.junit.Assert.assertEquals;

import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GlobalStateTest {

    @Test
    @Config(qualifiers = "da")
    public void expressionsEvaluateAgainstTheRegisteredStateAtCallTime() {
        CommonCoreModule module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
        new CommonCoreBootstrap().init();
        GlobalState state = module.provideGlobalState();

        assertEquals("http://localhost:8090/da/nordicbet",
                state.evaluate("http://localhost:8090/{{common_currentLanguage}}/{{common_gtmInitBrand}}"));
        // After the locale update the same key reads en, so values are read per call, not captured
        // earlier.
        module.provideLanguageService().updateLocale("en");
        assertEquals("en", state.evaluate("{{common_currentLanguage}}"));
        // An unregistered key is replaced by nothing, leaving just x.
        assertEquals("x", state.evaluate("x{{unknown_key}}"));
        // with() supplies a local value; the int 7 is written as its decimal text.
        assertEquals("id=7", module.provideExpressionCompilerFactory().create().with("id", 7).evaluate("id={{id}}"));
    }
}
