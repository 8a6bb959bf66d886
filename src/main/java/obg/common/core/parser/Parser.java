package obg.common.core.parser;

import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit2.Converter;

import rx.Subscriber;

/**
 * Reads and writes models in one format. Parse failures are thrown as unchecked exceptions, or
 * reported to the subscriber for the stream methods.
 */
public interface Parser {

    <T> T toObject(String text, Class<T> clazz);

    <T> T toObject(String text, Type type);

    String toString(Object object);

    /**
     * Reads the whole stream and parses it into one model of the given type, delivered with its
     * text. A null stream, as for a failed call, delivers a null model and text.
     */
    void toObjectStream(InputStream inputStream, Type type, Subscriber<ParsedData<Object>> subscriber);

    /**
     * Parses an array element by element, delivering each as soon as it is read; reading stops
     * once the subscriber unsubscribes.
     */
    void toObjectArrayStream(InputStream inputStream, Type elementType, Subscriber<Object> subscriber);

    /**
     * Retrofit converter for request and response bodies in this format.
     */
    Converter.Factory createConverterFactory();
}
