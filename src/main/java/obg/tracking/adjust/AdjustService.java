package obg.tracking.adjust;

/**
 * Sets up Adjust attribution tracking; setup() is run once by the module's bootstrap.
 */
public interface AdjustService {

    void setup();
}
