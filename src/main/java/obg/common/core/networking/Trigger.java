package obg.common.core.networking;

/**
 * Deferred network call: nothing is sent until run is called with the handlers that receive the
 * response models.
 */
public interface Trigger {

    void run(ModelHandler... handlers);
}
