/*
 * Declares an empty final class with no fields, methods or state.
 */
package obg.games.service.impl;

public final class GamesServiceMarker {
}
