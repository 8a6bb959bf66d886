/*
 * Creates one Parser per ParserType when it is first asked for and caches it in an EnumMap, so
 * later calls return the same instance. provide is synchronized, so concurrent first calls create
 * only one.
 */
package obg.common.core.parser;

import java.util.EnumMap;
import java.util.Map;

import obg.common.core.parser.impl.JsonParser;

/**
 * Hands out one shared parser per format.
 */
public class ParserProvider {

    private final Map<ParserType, Parser> parsers = new EnumMap<>(ParserType.class);

    public ParserProvider() {
    }

    public synchronized Parser provide(ParserType type) {
        Parser parser = parsers.get(type);
        if (parser == null) {
            parser = create(type);
            parsers.put(type, parser);
        }
        return parser;
    }

    private Parser create(ParserType type) {
        switch (type) {
            case Json:
                return new JsonParser();
            default:
                // Reached for any ParserType constant without a case above, and nothing is cached
                // then.
                throw new IllegalArgumentException("Unsupported parser type " + type);
        }
    }
}
