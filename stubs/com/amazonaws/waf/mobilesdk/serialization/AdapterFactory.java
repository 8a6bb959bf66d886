/*
 * Stand-in for serialization.AdapterFactory, the Gson factory that would hand out the WAF SDK's
 * model adapters. Those adapters (ChallengeTypeAdapter, RequestPayloadTypeAdapter,
 * TaggedValueTypeAdapter, TokenRefreshDelayAdapter, PayloadModelAdapter) hide their JSON names
 * behind string decoders and stay out of the build (PLAN.md, "Hidden strings"), so this factory
 * hands out none: Gson maps the plain models by their declared names.
 */
package com.amazonaws.waf.mobilesdk.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // null: not handled here, Gson goes on to its own adapters.
        return null;
    }
}
