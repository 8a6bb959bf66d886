/*
 * Gson-filled description of one deposit limit: optional daily, weekly and monthly amounts, its
 * created, start and end dates as raw strings, an id and a type label. It has only getters, and
 * Gson builds it through the public no-arg constructor.
 */
package obg.customers.model.response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.gson.annotations.SerializedName;

public class CustomerUnconfirmedDepositLimitModel {

    private static final Logger log = LoggerFactory.getLogger(CustomerUnconfirmedDepositLimitModel.class);

    /**
     * Boxed Long, so an absent period stays null rather than 0. Callers can tell an unset limit
     * from a zero one.
     */
    @SerializedName("dailyDepositLimit")
    Long dailyDepositLimit;
    @SerializedName("weeklyDepositLimit")
    Long weeklyDepositLimit;
    @SerializedName("monthlyDepositLimit")
    Long monthlyDepositLimit;
    @SerializedName("createdDate")
    String createdDate;
    @SerializedName("startDate")
    String startDate;
    @SerializedName("endDate")
    String endDate;
    /**
     * Parsed as a Long here, whereas AcceptRejectDepositLimitModel carries the id as a String for
     * the accept and reject requests.
     */
    @SerializedName("depositLimitId")
    Long depositLimitId;
    @SerializedName("depositLimitType")
    String depositLimitType;

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getDailyDepositLimit() {
        return dailyDepositLimit;
    }

    public Long getDepositLimitId() {
        return depositLimitId;
    }

    public String getDepositLimitType() {
        return depositLimitType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getMonthlyDepositLimit() {
        return monthlyDepositLimit;
    }

    public String getStartDate() {
        return startDate;
    }

    public Long getWeeklyDepositLimit() {
        return weeklyDepositLimit;
    }

    public CustomerUnconfirmedDepositLimitModel() {

    }
}
