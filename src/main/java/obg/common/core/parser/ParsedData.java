package obg.common.core.parser;

/**
 * A parsed model together with the text it was parsed from.
 */
public class ParsedData<T> {

    private final T data;
    private final String raw;

    public ParsedData(T data, String raw) {
        this.data = data;
        this.raw = raw;
    }

    public T get() {
        return data;
    }

    public String getRaw() {
        return raw;
    }
}
