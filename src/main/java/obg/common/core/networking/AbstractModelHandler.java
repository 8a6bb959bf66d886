package obg.common.core.networking;

/**
 * Base handler holding the model class; subclasses implement onResponse.
 */
public abstract class AbstractModelHandler<T> implements ModelHandler<T> {

    private final Class<T> modelClass;

    public AbstractModelHandler(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    public Class<T> getModelClass() {
        return modelClass;
    }
}
