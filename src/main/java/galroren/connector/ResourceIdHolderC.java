/*
 * Exposes two resource ids from the generated R class as constants, set once at class load.
 */
package galroren.connector;

public final class ResourceIdHolderC {

    public static final int firstResourceId;

    public static final int secondResourceId;

    static {
        firstResourceId = R.id.first_resource_id_c;
        secondResourceId = R.id.second_resource_id_c;
    }
}
