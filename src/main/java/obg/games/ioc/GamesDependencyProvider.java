package obg.games.ioc;

/**
 * Provides access to the Games component
 */
public class GamesDependencyProvider {


    /**
     * Static and unset until set is called, so every get before then throws.
     */
    private static GamesComponent gamesComponent;

    /**
     * returns the Games dependencies
     */
    public static GamesComponent get() {
        // Fails fast with a pointer to the likely setup mistake instead of returning null to
        // callers.
        if (gamesComponent == null) {
            throw new NullPointerException("The GamesComponent was never instantiated. The module GamesModule might not be listed in the @Root annotation.");
        }
        return gamesComponent;
    }

    /**
     * sets the Games dependencies
     */
    public static void set(GamesComponent gamesComponent) {
        // Overwrites any earlier component; passing null makes later get calls throw again.
        GamesDependencyProvider.gamesComponent = gamesComponent;
    }
}
