/*
 * Checks how the rules tracker runs rules for events. A subscriber configuration is parsed from
 * JSON into the tracker's config field, and events are tracked. The static CountingRule.calls log
 * then shows each init, event and destroy in order. A second test checks that setup fails with
 * RULES_INITIALISATION when its configuration is missing.
 */
package obg.common.core.rules.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;
import obg.common.core.parser.ParserType;
import obg.common.core.rules.CountingRule;
import obg.common.core.rules.model.RulesConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTrackerTest {

    @Test
    public void anEventRunsItsSubscribedRulesAndANamedRuleIsKept() {
        CommonCoreModule module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
        RulesTrackerImpl tracker = (RulesTrackerImpl) module.provideRulesTracker();
        // Setting config directly skips setup(). The login subscriber lists an unnamed
        // CountingRule, one with instanceName kept, and a rule name with no class behind it, which
        // is expected to add nothing and not stop the others.
        tracker.config = module.provideParserProvider().provide(ParserType.Json).toObject(
                "{\"globals\":{\"brand\":\"nb\"},\"subscribers\":[{\"events\":[\"login\"],\"rules\":["
                        + "{\"ruleName\":\"CountingRule\",\"parameters\":{\"p\":\"1\"}},"
                        + "{\"ruleName\":\"CountingRule\",\"instanceName\":\"kept\",\"parameters\":{\"p\":\"2\"}},"
                        + "{\"ruleName\":\"NoSuchRule\"}]}]}", RulesConfig.class);
        // calls is static and shared by every CountingRule instance, so it is cleared before
        // tracking.
        CountingRule.calls.clear();

        tracker.track("login");
        tracker.track("logout");
        tracker.track("login");

        // Trace: the first login inits the unnamed rule, sends it p=1 and destroys it, then inits
        // kept and sends it p=2. logout has no subscriber and adds nothing. The second login
        // builds a fresh unnamed rule (init, p=1, destroy) but reuses kept, which gets p=2 with no
        // second init.
        assertEquals(List.of("init {brand=nb}", "login {p=1}", "destroy", "init {brand=nb}", "login {p=2}",
                "init {brand=nb}", "login {p=1}", "destroy", "login {p=2}"), CountingRule.calls);
    }

    @Test
    public void aMissingRulesConfigurationFailsTheSetup() {
        try {
            // setup is expected to throw for a name with no rules configuration; fail() catches a
            // run where it returns.
            TestCommonCoreComponent.install(RuntimeEnvironment.getApplication()).provideRulesTracker().setup("none");
            fail();
        } catch (CommonCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.RULES_INITIALISATION, e.getCode());
        }
    }
}
