package obg.common.core.networking;

/**
 * Ties a Trigger to the handlers that translate its response models into calls on a listener.
 * The service side adds the handlers; the caller sets the listener and runs it.
 *
 * @param <L> the listener type
 */
public interface ResponseObserver<L> {

    ResponseObserver<L> listener(L listener);

    /**
     * Runs the trigger with the handlers added so far.
     */
    void run();

    /**
     * The listener set through listener(..), or a no-op listener when none was set.
     */
    L getListener();

    ResponseObserver<L> networkingResponseListeners(ModelHandler... handlers);

    ResponseObserver<L> attachTrigger(Trigger trigger);
}
