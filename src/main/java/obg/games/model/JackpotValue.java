/*
 * Read-only jackpot amount with its currency, filled by Gson and exposed through getters only.
 */
package obg.games.model;

import com.google.gson.annotations.SerializedName;

public class JackpotValue {

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    /**
     * Because it is a primitive, a missing key leaves this at 0.0 rather than null.
     */
    @SerializedName("value")
    private double value;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getValue() {
        return value;
    }

}
