package obg.common.core.networking.model;

/**
 * Model of a response whose body carries nothing of use.
 */
public class Blank {
}
