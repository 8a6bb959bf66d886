package obg.common.core.parser;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Gson factory for one class that lets a subclass change the JSON tree of a value in afterRead
 * before it is turned into the object; writing is left unchanged.
 *
 * @param <C> the class handled
 */
public abstract class JsonTypeAdapterFactory<C> implements TypeAdapterFactory {

    private final Class<C> customizedClass;

    public JsonTypeAdapterFactory(Class<C> customizedClass) {
        this.customizedClass = customizedClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != customizedClass) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(gson, (TypeToken<C>) type);
    }

    private TypeAdapter<C> createAdapter(Gson gson, TypeToken<C> type) {
        final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<C>() {
            @Override
            public void write(JsonWriter out, C value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public C read(JsonReader in) throws IOException {
                final JsonElement tree = elementAdapter.read(in);
                if (tree == null || tree.isJsonNull()) {
                    return null;
                }
                afterRead(tree);
                return delegate.fromJsonTree(tree);
            }
        };
    }

    /**
     * Called with the JSON tree of each value read, before it is deserialised; changes made to
     * the tree are what the object is built from.
     */
    protected void afterRead(JsonElement deserialized) {
    }
}
