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


/**
 * Keeps one {@link GlobalStateEntry} per key. Entries are rendered through their toString, so a
 * getter runs only when an expression uses its key, and always gives its current value.
 */
public class GlobalStateImpl implements GlobalState {

    ExpressionFactory expressionFactory;

    private final Map<String, GlobalStateEntry> entries = new ConcurrentHashMap<>();

    public GlobalStateImpl() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    @Override
    public void register(StateModel stateModel) {
        for (Method method : stateModel.getClass().getMethods()) {
            GlobalStateKey key = method.getAnnotation(GlobalStateKey.class);
            if (key == null) {
                continue;
            }
            // the model class itself may not be public
            method.setAccessible(true);
            entries.put(key.value(), new GlobalStateEntry(stateModel, method));
        }
    }

    @Override
    public String evaluate(String expression) {
        return expressionFactory.create()
                .with(new HashMap<String, Object>(entries))
                .evaluate(expression);
    }
}
