/*
 * Retrofit converter factory that handles String and boolean, int, long, float and double, boxed
 * or primitive, as text instead of JSON. For any other type both methods return null, and Retrofit
 * then asks the next factory, so this one must be added before a JSON factory to take these types.
 * Request values are written with String.valueOf as a UTF-8 text/plain body. Response bodies are
 * read whole and turned into the declared type with that type's valueOf.
 */
package obg.common.core.networking.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes String and primitive bodies as plain text instead of JSON; other types are
 * left to the next converter.
 */
public class PrimitiveConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_PLAIN = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!isPrimitive(type)) {
            // Returning null tells Retrofit that this factory does not handle the type, so the
            // next registered factory is tried.
            return null;
        }
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // String.valueOf turns the value 42 into the body "42", and a null value into the
                // text "null".
                return RequestBody.create(String.valueOf(value), TEXT_PLAIN);
            }
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!isPrimitive(type)) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // body.string() reads the whole body and closes it, decoding it with the charset
                // of its content type, or UTF-8 if none is given.
                final String text = body.string();
                if (type == String.class) {
                    // A String body is returned untrimmed, so its whitespace is kept.
                    return text;
                }
                // Trimming lets a body such as "42\n" parse, because the numeric valueOf methods
                // throw NumberFormatException on surrounding whitespace; Boolean.valueOf gives
                // false for anything other than "true" in any case, so "yes" gives false.
                final String value = text.trim();
                if (type == Boolean.class || type == boolean.class) {
                    return Boolean.valueOf(value);
                }
                if (type == Integer.class || type == int.class) {
                    return Integer.valueOf(value);
                }
                if (type == Long.class || type == long.class) {
                    return Long.valueOf(value);
                }
                if (type == Float.class || type == float.class) {
                    return Float.valueOf(value);
                }
                // Only Double or double reach this line, since isPrimitive lets no other type
                // through.
                return Double.valueOf(value);
            }
        };
    }

    /**
     * Comparing with == works because each Class object is unique; a parameterized or wildcard
     * Type never matches.
     */
    private static boolean isPrimitive(Type type) {
        return type == String.class
                || type == Boolean.class || type == boolean.class
                || type == Integer.class || type == int.class
                || type == Long.class || type == long.class
                || type == Float.class || type == float.class
                || type == Double.class || type == double.class;
    }
}
