package obg.customers.model.request;

import json.JsonName;

/**
 * Request body naming the pending limit to accept or reject; the ID is sent as a string.
 */
public class AcceptRejectDepositLimitModel {
    @JsonName("depositLimitId")
    String depositLimitId;

    public AcceptRejectDepositLimitModel() {
    }

    public AcceptRejectDepositLimitModel(String depositLimitId) {
        this.depositLimitId = depositLimitId;
    }
}
