/*
 * Gson-bound holder that pairs the customer's current deposit limit with an upcoming one, both
 * parsed into CustomerUnconfirmedDepositLimitModel. It has only getters, so its values come from
 * deserialization alone.
 */
package obg.customers.model.request;

import obg.customers.model.response.CustomerUnconfirmedDepositLimitModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.gson.annotations.SerializedName;

public class CustomerDepositLimitModel {

    private static final Logger log = LoggerFactory.getLogger(CustomerDepositLimitModel.class);

    @SerializedName("depositLimit")
    CustomerUnconfirmedDepositLimitModel depositLimit;
    /**
     * Gson leaves this null when the response has no upcomingDepositLimit key, so callers must
     * check it before use.
     */
    @SerializedName("upcomingDepositLimit")
    CustomerUnconfirmedDepositLimitModel upcomingDepositLimit;


    public CustomerUnconfirmedDepositLimitModel getDepositLimit() {
        return depositLimit;
    }

    public CustomerUnconfirmedDepositLimitModel getUpcomingDepositLimit() {
        return upcomingDepositLimit;
    }
}
