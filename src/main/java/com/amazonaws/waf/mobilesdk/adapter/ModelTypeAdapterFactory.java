/*
 * Plugs the SDK model types into Gson: once the factory is registered, Gson calls create for each
 * type it meets, and the method returns a dedicated adapter for five model classes and their
 * subtypes. For any other type it returns null, so Gson falls back to its other factories. Only
 * the TokenValues and TokenSettings adapters are given the Gson instance.
 */
package com.amazonaws.waf.mobilesdk.adapter;

import com.amazonaws.waf.mobilesdk.config.TokenValues;
import com.amazonaws.waf.mobilesdk.config.TokenValuesAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.IntegrationUrl;
import com.amazonaws.waf.mobilesdk.publicmodel.IntegrationUrlAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenData;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenDataAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenRefreshDelay;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenRefreshDelayAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenSettings;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenSettingsAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A factory that supplies type adapters for the SDK model classes.
 */
public final class ModelTypeAdapterFactory implements TypeAdapterFactory {

    /* (non-Javadoc)
     * @see com.google.gson.TypeAdapterFactory#create(com.google.gson.Gson, com.google.gson.reflect.TypeToken)
     */
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // getRawType drops generic arguments, so the checks below work on the plain class.
        Class<? super T> rawType = type.getRawType();

        // Each check passes when rawType is the model class or a subclass of it, and the first
        // match wins.
        if (TokenData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TokenDataAdapter();
        }
        if (TokenValues.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TokenValuesAdapter(gson);
        }
        if (TokenSettings.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TokenSettingsAdapter(gson);
        }
        if (TokenRefreshDelay.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TokenRefreshDelayAdapter();
        }
        if (IntegrationUrl.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new IntegrationUrlAdapter();
        }
        // Null tells Gson that this factory does not handle the type, so Gson moves on to the next
        // factory or its reflective default.
        return null;
    }
}
