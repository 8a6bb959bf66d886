package obg.common.core.parser;

/**
 * Formats ParserProvider can provide a parser for.
 */
public enum ParserType {
    Json
}
