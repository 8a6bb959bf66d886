/*
 * Holds the customer's KYC state and the time it last changed, both kept as raw JSON strings.
 */
package obg.customers.model.response;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class CurrentCustomerKYCDataModel {
    @SerializedName("state")
    String state;
    @SerializedName("lastChangeTimestamp")
    String lastChangeTimestamp;
    public CurrentCustomerKYCDataModel() {

    }
}
