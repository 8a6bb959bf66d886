package obg.games.model;

import u5.c_2;

public class JackpotValue {

    @c_2("currencyCode")
    private String currencyCode;

    @c_2("currencySymbol")
    private String currencySymbol;

    /**
     * Being a primitive double, value is 0.0 when never set, never null.
     */
    @c_2("value")
    private double value;

    /**
     * With no setters or equals, instances compare by identity.
     */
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
