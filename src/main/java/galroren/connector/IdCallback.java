/*
 * Deprecated callback that hands a single int to its implementer.
 */
package galroren.connector;

@Deprecated
public interface IdCallback {
    @Deprecated
    void deliver(int message);
}
