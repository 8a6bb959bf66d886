package obg.common.core.state;

/**
 * Marks a class whose {@link GlobalStateKey} getters are published in the {@link GlobalState}.
 */
public interface StateModel {
}
