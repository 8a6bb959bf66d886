package obg.common.core.state.impl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.state.GlobalState;
import obg.common.core.state.GlobalStateKey;
import obg.common.core.state.StateModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps one {@link GlobalStateEntry} per key. Entries are rendered through their toString, so a
 * getter runs only when an expression uses its key, and always gives its current value.
 */
public class GlobalStateImpl implements GlobalState {

    private static final Logger log = LoggerFactory.getLogger(GlobalStateImpl.class);

    ExpressionFactory expressionFactory;

    private final Map<String, GlobalStateEntry> entries = new ConcurrentHashMap<>();

    public GlobalStateImpl() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    @Override
    public void register(StateModel stateModel) {
        if (stateModel == null) {
            return;
        }

        for (Method method : stateModel.getClass().getMethods()) {
            GlobalStateKey key = method.getAnnotation(GlobalStateKey.class);
            if (key == null) {
                continue;
            }
            if (method.getParameterTypes().length != 0 || method.getReturnType() == void.class) {
                log.warn(String.format("Global state key [%s] on [%s.%s] is not a getter; ignored",
                        key.value(), stateModel.getClass().getName(), method.getName()));
                continue;
            }
            try {
                // the model class itself may not be public
                method.setAccessible(true);
            } catch (RuntimeException ignore) {
            }
            entries.put(key.value(), new GlobalStateEntry(stateModel, method));
        }
    }

    @Override
    public String evaluate(String expression) {
        if (expression == null) {
            return null;
        }
        return expressionFactory.create()
                .with(new HashMap<String, Object>(entries))
                .evaluate(expression);
    }
}
