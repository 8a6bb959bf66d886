/*
 * Request body that names a pending deposit limit by its id, sent as a string under the key
 * depositLimitId.
 */
package obg.customers.model.request;

import com.google.gson.annotations.SerializedName;

public class AcceptRejectDepositLimitModel {
    @SerializedName("depositLimitId")
    String depositLimitId;

    public AcceptRejectDepositLimitModel() {
    }

    public AcceptRejectDepositLimitModel(String depositLimitId) {
        this.depositLimitId = depositLimitId;
    }
}
