package obg.games.model;

/**
 * How a game variant is launched; used as the last path segment of v1/games/{gameId}/{play}.
 * Retrofit writes a @Path value with toString(), so each constant gives its segment.
 */
public enum Play {
    REAL("real"),
    FUN("fun");

    private final String pathSegment;

    Play(String pathSegment) {
        this.pathSegment = pathSegment;
    }

    @Override
    public String toString() {
        return pathSegment;
    }
}
