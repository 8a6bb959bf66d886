package obg.common.core.networking;

/**
 * Base streamed handler holding the element class; it never cancels unless a subclass overrides
 * isCancelled.
 */
public abstract class AbstractStreamedModelHandler<T> extends AbstractModelHandler<T> implements StreamedModelHandler<T> {

    public AbstractStreamedModelHandler(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
