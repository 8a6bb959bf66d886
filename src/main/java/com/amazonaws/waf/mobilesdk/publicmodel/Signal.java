package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * One collected device signal. A signal whose collection failed carries the error message instead
 * of a value.
 */
public final class Signal {

    private final String name;
    private final String value;
    private final String error;

    public Signal(String name, String value, String error) {
        this.name = name;
        this.value = value;
        this.error = error;
    }
}
