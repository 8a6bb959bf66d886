package obg.customers.model.request;

import obg.customers.model.response.CustomerUnconfirmedDepositLimitModel;

import logging.Logger;
import logging.LoggerFactory;
import json.JsonName;

public class CustomerDepositLimitModel {

    private static final Logger log = LoggerFactory.getLogger(CustomerDepositLimitModel.class);

    /**
     * Limit currently in force; may be null when the server sends none.
     */
    @JsonName("depositLimit")
    CustomerUnconfirmedDepositLimitModel depositLimit;
    /**
     * Limit scheduled to replace the current one, or null when none is pending.
     */
    @JsonName("upcomingDepositLimit")
    CustomerUnconfirmedDepositLimitModel upcomingDepositLimit;


    public CustomerUnconfirmedDepositLimitModel getDepositLimit() {
        return depositLimit;
    }

    public CustomerUnconfirmedDepositLimitModel getUpcomingDepositLimit() {
        return upcomingDepositLimit;
    }
}
