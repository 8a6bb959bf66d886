/*
 * Routes tracked events to rule objects described by a JSON asset. setup parses
 * "tracking/<name>.json" into a RulesConfig and then registers with the TrackingBroker, after
 * which track looks up the rule configs listed for an event and applies each in array order. A
 * rule whose config has both a rule name and an instance name is built once, initialised with the
 * config's globals and cached for reuse on later events. Any other rule is built and initialised
 * for a single event and destroyed after handling it. track does nothing while config is still
 * null, so setup must run first.
 */
package obg.common.core.rules.impl;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.common.core.rules.Rule;
import obg.common.core.rules.RulesTracker;
import obg.common.core.rules.model.RulesConfig;
import obg.common.core.tracking.Tracker;
import obg.common.core.tracking.TrackingBroker;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;
import obg.global.core.utils.ReflectionHelper;
import obg.global.core.utils.StringHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RulesTrackerImpl implements RulesTracker, Tracker {

    private static final Logger log = LoggerFactory.getLogger(RulesTrackerImpl.class);

    /**
     * Builds a rule by loading the class "obg.common.core.rules." + ruleName, so ruleName "Foo"
     * loads obg.common.core.rules.Foo. A missing class, a failed instantiation or a failed cast to
     * Rule is logged and yields null. The instance name is not used here.
     */
    @NonNull
    RulesFactory rulesFactory = new RulesFactory() {

        @Override
        @Nullable
        public Rule createRule(@NonNull String ruleName, @Nullable String instanceName) {
            try {
                Class<?> cls = ReflectionHelper.getClass("obg.common.core.rules." + ruleName);

                Rule rule = (Rule) ReflectionHelper.instance(cls);

                return rule;
            } catch (Exception e) {
                getLog().error("Error loading rule[" + ruleName + "]", e);

                return null;
            }
        }
    };

    TrackingBroker trackingBroker;

    ParserProvider parserProvider;

    Application application;

    /**
     * Named rule instances keyed by "ruleName_instanceName"; stays null until the first named rule
     * is registered.
     */
    @Nullable
    Map<String, Rule> namedRules;

    /**
     * Parsed rules config; null before setup, and while null, track and applyRule return without
     * doing anything.
     */
    @Nullable
    RulesConfig config;

    public RulesTrackerImpl() {
        // Fills trackingBroker, parserProvider and application, which loadConfig and setup read.
        CommonCoreDependencyProvider.get().inject(this);
    }

    static Logger getLog() {
        return log;
    }

    private void applyRule(@NonNull String event, @NonNull RulesConfig.RuleConfig ruleConfig) {
        if (config == null) {
            return;
        }

        boolean shouldDestroy = false;

        // A cached named instance is reused as is, keeps its state across events and is not
        // destroyed here.
        Rule rule = getNamedRule(ruleConfig);
        if (rule == null) {
            // Either createRule or initializeRule may return null, and registerRule returns false
            // for null, so a failed build falls through to the null check below.
            rule = initializeRule(createRule(ruleConfig));

            // Rules that cannot be kept under a name are used once and destroyed
            shouldDestroy = !registerRule(rule, ruleConfig);
        }

        if (rule == null) {
            return;
        }

        // Per-rule parameters are passed on every event, while the shared globals were given only
        // once, in init.
        rule.onEvent(event, ruleConfig.getParameters());

        if (shouldDestroy) {
            rule.destroy();
        }
    }

    /**
     * For rule "Counter" with instance "main" the key is "Counter_main"; if either name is blank
     * the result is null.
     */
    private static String compileNamedRuleKey(@Nullable RulesConfig.RuleConfig ruleConfig) {
        if (isValidNamedRuleConfig(ruleConfig)) {
            return ruleConfig.getRuleName() + "_" + ruleConfig.getInstanceName();
        }

        return null;
    }

    @Nullable
    private Rule createRule(@NonNull RulesConfig.RuleConfig ruleConfig) {
        String ruleName = ruleConfig.getRuleName();
        if (StringHelper.isBlank(ruleName)) {
            return null;
        }

        return rulesFactory.createRule(ruleName, ruleConfig.getInstanceName());
    }

    @Nullable
    private Rule getNamedRule(@Nullable RulesConfig.RuleConfig ruleConfig) {
        if (namedRules == null) {
            return null;
        }

        String key = compileNamedRuleKey(ruleConfig);

        return !StringHelper.isBlank(key) ? this.namedRules.get(key) : null;
    }

    @Nullable
    private Rule initializeRule(@Nullable Rule rule) {
        if ((rule == null) || (config == null)) {
            return null;
        }

        // Each new rule receives the globals before its first onEvent call.
        rule.init(config.getGlobals());

        return rule;
    }

    private static boolean isValidNamedRuleConfig(@Nullable RulesConfig.RuleConfig ruleConfig) {
        return (ruleConfig != null) && !StringHelper.isBlank(ruleConfig.getInstanceName()) && !StringHelper.isBlank(ruleConfig.getRuleName());
    }

    /**
     * Configuration name "default" reads "tracking/default.json". An OBGRequiredException is
     * wrapped in a CommonCoreException with code RULES_INITIALISATION, so setup fails instead of
     * leaving config unset.
     */
    private void loadConfig(String configName) {
        String filePath = "tracking/" + configName + ".json";
        try {

            String json = AssetHelper.readAssetFile(filePath, application);

            config = parserProvider.provide(ParserType.Json).toObject(json, RulesConfig.class);
        } catch (OBGRequiredException exception) {
            String errorText = String.format("OBG Error [%s] initialising . Error: %s ", exception.getCode(), exception.getMessage());
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.RULES_INITIALISATION, errorText, exception);
        }

    }

    /**
     * Returns true only when the rule was stored under a non-blank key, which tells applyRule not
     * to destroy it.
     */
    private boolean registerRule(@Nullable Rule rule, @NonNull RulesConfig.RuleConfig ruleConfig) {

        if (rule == null) {
            return false;
        }

        String key = compileNamedRuleKey(ruleConfig);

        if (StringHelper.isBlank(key)) {
            return false;
        }

        if (namedRules == null) {
            namedRules = new HashMap<>();
        }

        namedRules.put(key, rule);

        return true;
    }

    @Override
    public void setup(String defaultConfig) {
        String configName = defaultConfig;
        loadConfig(configName);

        // Registration comes after loading, so a config that fails to load leaves the tracker
        // unregistered.
        trackingBroker.register(this);
    }

    @Override
    public void track(String event) {

        if (StringHelper.isBlank(event) || config == null) {
            return;
        }

        RulesConfig.RuleConfig[] subscribers = config.findByEvent(event);
        if (subscribers == null) {
            return;
        }

        for (RulesConfig.RuleConfig ruleConfig : subscribers) {
            if (ruleConfig != null) {
                applyRule(event, ruleConfig);
            }
        }
    }

    /**
     * Creation seam held in the package-private rulesFactory field, which can be swapped for a
     * different implementation.
     */
    interface RulesFactory {
        @Nullable
        Rule createRule(@NonNull String ruleName, @Nullable String instanceName);
    }
}
