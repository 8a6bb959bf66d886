package obg.common.core.networking;

/**
 * Handler for array responses: each element arrives through onResponse, followed by
 * onStreamFinished, or onStreamError when reading fails.
 */
public interface StreamedModelHandler<T> extends ModelHandler<T> {

    void onStreamFinished();

    void onStreamError(Throwable throwable);

    /**
     * Checked before each element; once true, reading stops and no further elements arrive.
     */
    boolean isCancelled();
}
