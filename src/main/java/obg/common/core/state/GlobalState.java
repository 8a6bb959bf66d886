package obg.common.core.state;

/**
 * Values published by the modules' state models, usable as placeholders in expressions such as
 * "{{common_currentLanguage}}".
 */
public interface GlobalState {

    /**
     * Publishes every {@link GlobalStateKey} getter of the model. A key registered again points to
     * the newer getter.
     */
    void register(StateModel stateModel);

    /**
     * Replaces the placeholders of the expression with the current state values; unknown keys and
     * null values give an empty string.
     */
    String evaluate(String expression);
}
