/*
 * Exposes one resource id from the generated R class as a constant.
 */
package galroren.connector;

public final class ResourceIdHolderB {

    public static final int resourceId;

    static {
        resourceId = R.id.resource_id_b;
    }
}
