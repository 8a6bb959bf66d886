/*
 * Implements Parser with one Gson instance that is used for text conversion, stream parsing and
 * the Retrofit converter factory. toObjectStream reads the whole stream into a string and parses
 * it at once, then emits a single ParsedData and completes. toObjectArrayStream reads an array
 * with a lenient JsonReader and emits each element as it is read. Both send any exception to
 * onError and check isUnsubscribed before every signal, and neither closes the input stream.
 */
package obg.common.core.parser.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import obg.common.core.parser.ParsedData;
import obg.common.core.parser.Parser;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

/**
 * JSON parser on Gson: field names or their SerializedName are the keys, transient fields are
 * skipped.
 */
public class JsonParser implements Parser {

    /**
     * createConverterFactory uses this same instance, so Retrofit bodies follow the same mapping
     * rules.
     */
    private final Gson gson = new Gson();

    @Override
    public <T> T toObject(String text, Class<T> clazz) {
        return gson.fromJson(text, clazz);
    }

    @Override
    public <T> T toObject(String text, Type type) {
        return gson.fromJson(text, type);
    }

    @Override
    public String toString(Object object) {
        return gson.toJson(object);
    }

    @Override
    public void toObjectStream(InputStream inputStream, Type type, Subscriber<ParsedData<Object>> subscriber) {
        final ParsedData<Object> parsedData;
        try {
            if (inputStream == null) {
                // A null stream is not an error here: it emits a ParsedData whose model and text
                // are both null.
                parsedData = new ParsedData<>(null, null);
            } else {
                final String raw = read(inputStream);
                parsedData = new ParsedData<>(parse(raw, type), raw);
            }
        } catch (Exception e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
            return;
        }

        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(parsedData);
        }
        // Checked again because the subscriber may unsubscribe during onNext.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    @Override
    public void toObjectArrayStream(InputStream inputStream, Type elementType, Subscriber<Object> subscriber) {
        try {
            if (inputStream == null) {
                // Unlike toObjectStream, a null stream is reported as an error.
                throw new IOException("No input to read");
            }
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(elementType));
            final JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // Lenient mode accepts non-standard JSON such as comments, single-quoted strings and
            // unquoted names.
            reader.setLenient(true);

            final JsonToken first = reader.peek();
            // An empty body or a JSON null is an empty array.
            if (first != JsonToken.END_DOCUMENT && first != JsonToken.NULL) {
                if (first != JsonToken.BEGIN_ARRAY) {
                    // A body that is an object, such as {"a":1}, fails here and is reported
                    // through onError.
                    throw new JsonParseException("Expected a JSON array but was " + first);
                }
                reader.beginArray();
                while (reader.hasNext()) {
                    // Checked before each read so no element is parsed for a subscriber that has
                    // left, and checked again after it because the read can block on the stream.
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    final Object element = adapter.read(reader);
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    subscriber.onNext(element);
                }
                // Returns without endArray or onCompleted, leaving the reader in the middle of the
                // document.
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                reader.endArray();
            }
        } catch (Exception e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(e);
            }
            return;
        }

        // Also reached for a JSON null body, which emits no elements.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    @Override
    public Converter.Factory createConverterFactory() {
        return GsonConverterFactory.create(gson);
    }

    /**
     * String models take a body that is not a JSON string (plain text or HTML) as it is.
     */
    private Object parse(String raw, Type type) {
        // Trimming first keeps leading whitespace from hiding the quote: OK is returned as it is,
        // while "OK" with quotes goes to Gson and gives OK.
        if (type == String.class && !raw.trim().startsWith("\"")) {
            return raw;
        }
        return gson.fromJson(raw, type);
    }

    private static String read(InputStream inputStream) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // The bytes are decoded only after the whole stream is read, so a multi-byte UTF-8
        // character split across two 8192-byte chunks stays intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
