/*
 * Adapts Retrofit service methods that return Trigger, so that running a trigger enqueues the HTTP
 * call and routes the raw body to a ModelHandler chosen by status code. The routing runs on the
 * callback executor. get declines other return types, reads the method's HttpStatusMapping and
 * wraps each call in an ExecutorCallbackTrigger. run hands the caller's handlers to a new
 * ExecutorCallback, which picks a HttpStatusHandle for the response code and finds the handler
 * registered for that handle's model type. It then parses the body as JSON and passes the model,
 * possibly rewritten by post processors, to a handler; parse and delivery failures go to the
 * handler registered for OBGError, when one was passed.
 */
package obg.common.core.networking.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.HttpStatusPostProcess;
import obg.common.core.networking.ModelHandler;
import obg.common.core.networking.StreamedModelHandler;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.OBGError;
import obg.common.core.parser.ParsedData;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.global.core.utils.ReflectionHelper;
import obg.global.core.utils.StreamHelper;

import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;

public class MultiModelCallAdapterFactory extends CallAdapter.Factory {

    private static final Logger log = LoggerFactory.getLogger(MultiModelCallAdapterFactory.class);

    /**
     * The default executor posts each callback to a Handler on the main Looper, so handlers run on
     * the Android main thread rather than on the OkHttp thread that completes the call.
     */
    private Executor callbackExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    };

    /**
     * Returns the first HttpStatusMapping among the method's annotations, or null when the array
     * is null, empty or holds none.
     */
    private HttpStatusMapping findHttpStatusMappingAnnotation(Annotation[] annotations) {
        if(annotations == null || annotations.length == 0) {
            return null;
        }

        for(Annotation annotation : annotations) {
            if(annotation instanceof HttpStatusMapping) {
                return (HttpStatusMapping) annotation;
            }
        }

        return null;
    }

    /**
     * Retrofit asks each factory in turn, and returning null for any raw type other than Trigger
     * leaves the method to other factories. The response type ResponseBody keeps the body
     * unconverted, because ExecutorCallback parses it later.
     */
    @Override
    public CallAdapter<ResponseBody, Trigger> get(Type returnType,
                                                       final Annotation[] annotations,
                                                       Retrofit retrofit) {
        if (getRawType(returnType) != Trigger.class) {
            return null;
        }

        // Resolved once per service method and shared by every call adapted for that method.
        final HttpStatusMapping httpStatusMapping = findHttpStatusMappingAnnotation(annotations);

        return new CallAdapter<ResponseBody, Trigger>() {
            @Override
            public Type responseType() {
                return ResponseBody.class;
            }

            @Override
            public Trigger adapt(Call<ResponseBody> call) {
                // callbackExecutor is read at adapt time, so an executor set through setExecutor
                // applies to calls adapted afterwards, not to triggers already built.
                return new ExecutorCallbackTrigger(callbackExecutor, call, httpStatusMapping);
            }
        };
    }

    /**
     * Replaces the executor for calls adapted later; with an executor that runs tasks directly,
     * handlers would run on the network thread.
     */
    public void setExecutor(Executor executor) {
        callbackExecutor = executor;
    }


    /**
     * Per-call Retrofit callback that holds the handlers passed to Trigger.run, keyed by model
     * type, and the mapping used to choose between them.
     */
    public static class ExecutorCallback implements Callback<ResponseBody> {

        private final Executor callbackExecutor;
        /**
         * Keyed by the TypeToken of each handler's model class; two handlers for the same class
         * leave only the later one.
         */
        private final Map<TypeToken, ModelHandler<?>> listenerMap = new HashMap<>();
        private final HttpStatusMapping httpStatusMapping;

        /**
         * Filled by member injection during the constructor; both processing paths use it to get
         * the JSON parser.
         */
        ParserProvider parserProvider;

        ExecutorCallback(Executor callbackExecutor, ModelHandler<?>[] responseListeners, HttpStatusMapping httpStatusMapping) {
            CommonCoreDependencyProvider.get().inject(this);
            this.callbackExecutor = callbackExecutor;
            this.httpStatusMapping = httpStatusMapping;
            if (responseListeners != null) {
                for (ModelHandler<?> responseListener : responseListeners) {
                    // Gson's TypeToken compares by the underlying type, so a later lookup with
                    // TypeToken.get on a handle's model class finds this entry.
                    listenerMap.put(TypeToken.get(responseListener.getModelClass()), responseListener);
                }
            }
        }

        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            callbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    // Handle selection and all parsing run inside the executor task, so the body
                    // stream is read on the callback thread.
                    final HttpStatusHandle httpStatusHandle = getSelectedHandle(response);
                    if (httpStatusHandle == null) {
                        log.warn("No handle defined for status code " + response.code());
                        return;
                    }

                    final TypeToken<?> callback = TypeToken.get(httpStatusHandle.model());
                    final List<HttpStatusPostProcess> postProcesses = getPostProcessors(httpStatusHandle);

                    // Unchecked cast: the map holds handlers of mixed model types, and parsed
                    // objects are passed on as Object.
                    final ModelHandler<Object> listener = (ModelHandler<Object>) listenerMap.get(callback);

                    if (listener == null) {
                        log.warn(String.format("No ResponseListener available for [%s]", httpStatusHandle.model().getName()));
                        return;
                    }

                    // A StreamedModelHandler receives each element of a JSON array in turn; any
                    // other handler receives one parsed model, after the handle's post processors.
                    if (listener instanceof StreamedModelHandler) {
                        processStreamedResponse(response, callback, (StreamedModelHandler) listener);
                    } else {
                        processResponse(response, callback, listener, postProcesses);
                    }
                }
            });
        }

        @Override
        public void onFailure(Call<ResponseBody> call, final Throwable t) {
            callbackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    log.warn("Networking error: " + t.getMessage(), t);
                    // Without a response no status code can match, so only a wildcard handle (one
                    // whose httpStatus list is empty) can be chosen. The chosen handler's path
                    // then gets null as the response, and the parser gets a null stream.
                    final HttpStatusHandle httpStatusHandle = getSelectedHandle(null);

                    if (httpStatusHandle == null) {
                        log.warn("No wildcard handle found to handle error: " + t.getMessage(), t);
                        return;
                    }

                    final TypeToken<?> callback = TypeToken.get(httpStatusHandle.model());
                    final List<HttpStatusPostProcess> postProcesses = getPostProcessors(httpStatusHandle);

                    final ModelHandler<Object> listener = (ModelHandler<Object>) listenerMap.get(callback);

                    if (listener == null) {
                        log.warn(String.format("No ResponseListener available for wildcard [%s]", httpStatusHandle.model().getName()));
                        return;
                    }

                    if (listener instanceof StreamedModelHandler) {
                        processStreamedResponse(null, callback, (StreamedModelHandler) listener);
                    } else {
                        processResponse(null, callback, listener, postProcesses);
                    }
                }
            });
        }

        /**
         * Creates a fresh instance of each post processor class listed on the handle, through
         * ReflectionHelper, for every response. Returns null when the handle lists none, which
         * processResponse treats as no post processing.
         */
        private List<HttpStatusPostProcess> getPostProcessors(HttpStatusHandle handle) {
            if (handle == null || handle.processes() == null || handle.processes().length == 0) {
                return null;
            }

            final List<HttpStatusPostProcess> postProcesses = new ArrayList<>();
            for (Class<? extends HttpStatusPostProcess> aClass : handle.processes()) {
                postProcesses.add(ReflectionHelper.instance(aClass));
            }

            if (postProcesses.size() == 0) {
                return null;
            }

            return postProcesses;
        }

        /**
         * Runs the processors in declared order and returns the first non-null result, so later
         * processors are skipped. Example: with A returning null and B returning an error model,
         * B's model is returned; if both return null, the result is null.
         */
        private Object executePostProcessHandlers(List<HttpStatusPostProcess> postProcesses, Response<ResponseBody> response, String rawResponse, Object model) {
            for (HttpStatusPostProcess postProcess : postProcesses) {
                final Object postProcessedModel = postProcess.process(response, rawResponse, model);
                if (postProcessedModel != null) {
                    return postProcessedModel;
                }
            }
            return null;
        }

        /**
         * Scans the handles in order. A handle with an empty status list becomes the fallback, and
         * the first handle whose codes include the response code wins and ends the scan. Example:
         * handles {200,201} and {} with response 201 give the first; 404 gives the empty one; with
         * no empty handle and no match the result is null. If several handles are empty, the
         * fallback is the last one seen before the scan stops.
         */
        private HttpStatusHandle getSelectedHandle(Response<ResponseBody> response) {
            final HttpStatusHandle[] handles = httpStatusMapping.handles();
            HttpStatusHandle wildcard = null;
            HttpStatusHandle selected = null;

            for (final HttpStatusHandle handle : handles) {
                if (handle.httpStatus().length == 0) {
                    wildcard = handle;
                    continue;
                }

                if (response != null) {
                    for (int code : handle.httpStatus()) {
                        if (code == response.code()) {
                            selected = handle;
                            break;
                        }
                    }
                }

                if (selected != null) {
                    break;
                }
            }

            return selected != null ? selected : wildcard;
        }

        /**
         * Logs the error and, when a handler for OBGError was passed to run, delivers a new empty
         * OBGError so the caller learns the call failed.
         */
        private void handleError(Throwable e) {
            log.error("ExecutorResponse", "Error calling the onResponse: " + e.getMessage(), e);
            ModelHandler<Object> listener = (ModelHandler<Object>) listenerMap.get(TypeToken.get(OBGError.class));
            if (listener != null) {
                listener.onResponse(new OBGError());
            }
        }

        /**
         * Without post processors the model goes straight to the handle's handler. With them, the
         * handler is looked up again by the runtime class of the processed model. A null result,
         * or a class with no handler, throws CommonCoreException, which the caller's catch turns
         * into an OBGError delivery.
         */
        private void processResponse(final ModelHandler<Object> listener, List<HttpStatusPostProcess> postProcesses, final Response<ResponseBody> response, final String rawResponse, final Object model) {
            if (postProcesses == null || postProcesses.size() == 0) {
                listener.onResponse(model);
            } else {
                final Object processedModel = executePostProcessHandlers(postProcesses, response, rawResponse, model);
                final ModelHandler<Object> postProcessedModelListener = (ModelHandler<Object>) listenerMap.get(processedModel == null ? null : TypeToken.get(processedModel.getClass()));
                if (postProcessedModelListener != null) {
                    postProcessedModelListener.onResponse(processedModel);
                } else {
                    throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.NETWORKING_NETWORK_RESPONSE_LISTENER, "No network response listener found for post processed model.");
                }
            }
        }

        private void processResponse(final @Nullable Response<ResponseBody> response, final TypeToken<?> callback, final ModelHandler<Object> listener, final List<HttpStatusPostProcess> postProcesses) {
            try {
                // Successful codes (2xx) read body and all others read errorBody, so error
                // payloads are parsed against the same handle model.
                final InputStream inputStream = response == null ? null : (response.isSuccessful()
                        ? response.body().byteStream()
                        : response.errorBody().byteStream());

                try {
                    // The parser reports each parsed object through the Subscriber. onNext carries
                    // both the raw text and the model, so post processors can inspect the raw
                    // response.
                    parserProvider.provide(ParserType.Json).toObjectStream(inputStream, callback.getType(), new Subscriber<ParsedData<Object>>() {
                        @Override
                        public void onCompleted() {
                            // The stream is closed here on completion, and in onError on failure.
                            StreamHelper.safeClose(inputStream);
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                            StreamHelper.safeClose(inputStream);
                        }

                        @Override
                        public void onNext(ParsedData<Object> parsedData) {
                            try {
                                processResponse(listener, postProcesses, response, parsedData.getRaw(), parsedData.get());
                            } catch (Exception ex) {
                                log.error("ExecutorResponse", "Error calling the onResponse: " + ex.getMessage(), ex);
                                // Repeats handleError's delivery of an empty OBGError, without
                                // closing the stream; this local listener shadows the method
                                // parameter.
                                final ModelHandler<Object> listener = (ModelHandler<Object>) listenerMap.get(TypeToken.get(OBGError.class));
                                if (listener != null) {
                                    listener.onResponse(new OBGError());
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    // Covers a failure while starting the parse; the stream is closed here.
                    handleError(e);
                    StreamHelper.safeClose(inputStream);
                }
            } catch (Exception e) {
                // Reached when opening the body stream fails, before there is any stream to close.
                handleError(e);
            }
        }

        private void processStreamedResponse(@Nullable final Response<ResponseBody> response, final TypeToken<?> callback, final StreamedModelHandler listener) {
            try {
                final InputStream inputStream = response == null ? null : (response.isSuccessful()
                        ? response.body().byteStream()
                        : response.errorBody().byteStream());

                try {
                    // Parses a JSON array and emits each element through onNext in turn, then
                    // signals onCompleted or onError.
                    parserProvider.provide(ParserType.Json).toObjectArrayStream(inputStream, callback.getType(), new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            try {
                                // The handler is told the stream has ended before the stream is
                                // closed; if the handler throws, the close is skipped and the
                                // error is only logged.
                                listener.onStreamFinished();
                                StreamHelper.safeClose(inputStream);
                            } catch (Exception ex) {
                                log.error("Error while processing finished response: " + ex.getMessage(), ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                listener.onStreamError(e);
                                StreamHelper.safeClose(inputStream);
                            } catch (Exception ex) {
                                log.error("Error while flagging the process as failed: " + ex.getMessage(), ex);
                            }
                        }

                        @Override
                        public void onNext(Object parsedData) {
                            try {
                                // Checked before each element: once the handler reports it is
                                // cancelled, the subscriber unsubscribes and closes the stream,
                                // and the element is dropped.
                                if (listener.isCancelled()) {
                                    unsubscribe();
                                    StreamHelper.safeClose(inputStream);
                                    return;
                                }

                                // Each element goes to the handler's onResponse with no post
                                // processors; an exception for one element is logged and does not
                                // end the stream.
                                processResponse(listener, null, response, null, parsedData);
                            } catch (Exception ex) {
                                log.error("Error while processing read data response: " + ex.getMessage(), ex);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failure while starting the parse goes to the handler's stream error
                    // callback, not to the OBGError handler.
                    listener.onStreamError(e);
                    StreamHelper.safeClose(inputStream);
                }
            } catch (Exception e) {
                // A failure while opening the body goes to the OBGError handler instead.
                handleError(e);
            }
        }
    }

    /**
     * The Trigger that the service method returns; it holds the unstarted call until run.
     */
    static final class ExecutorCallbackTrigger implements Trigger {
        private final Executor callbackExecutor;
        private final Call delegate;
        private final HttpStatusMapping httpStatusMapping;

        ExecutorCallbackTrigger(Executor callbackExecutor, Call delegate, HttpStatusMapping httpStatusMapping) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
            this.httpStatusMapping = httpStatusMapping;
        }

        @Override
        public void run(ModelHandler... descriptors) {
            // Each run builds a new callback from the given handlers. Retrofit rejects a second
            // enqueue of the same Call, so a trigger can run only once.
            delegate.enqueue(new ExecutorCallback(callbackExecutor, descriptors, httpStatusMapping));
        }
    }
}
