package obg.customers.model.response;

import json.JsonName;
import lombok.Data;

@Data
public class CurrentCustomerKYCDataModel {
    /**
     * Both fields stay null when absent from the response.
     */
    @JsonName("state")
    String state;
    @JsonName("lastChangeTimestamp")
    String lastChangeTimestamp;
    public CurrentCustomerKYCDataModel() {

    }
}
