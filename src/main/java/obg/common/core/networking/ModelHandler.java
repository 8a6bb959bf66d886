package obg.common.core.networking;

/**
 * Receives the response model of one type; the type is what the status mapping's model class is
 * matched against.
 */
public interface ModelHandler<T> {

    Class<T> getModelClass();

    void onResponse(T model);
}
