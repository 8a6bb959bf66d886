/*
 * Forwards a streamed model response to the listener held by a ResponseObserver, for requests
 * whose result is a list. Each decoded element of type T is handed over one at a time through
 * onResponse. A stream error is logged with the caller's message and reported as an OBGError. The
 * end of the stream calls onAllGamesReceived.
 */
package obg.games.service.impl;

import obg.common.core.networking.AbstractStreamedModelHandler;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.model.OBGError;
import obg.games.listener.GameListCommonListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GamesListModelHandler<S extends GameListCommonListener<T>, T> extends AbstractStreamedModelHandler<T> {

    private static final Logger log = LoggerFactory.getLogger(GamesListModelHandler.class);
    private final ResponseObserver<S> observer;
    private final String logMsg;

    GamesListModelHandler(
            final ResponseObserver<S> observer,
            final String logMsg,
            final Class<T> type
    ) {
        super(type);
        this.observer = observer;
        this.logMsg = logMsg;
    }

    @Override
    public void onResponse(final T response) {
        observer.getListener().onResponse(response);
    }

    @Override
    public void onStreamError(final Throwable throwable) {
        // The throwable is only logged; the listener receives a newly constructed OBGError, so the
        // cause of the failure is visible only in the log.
        log.error(logMsg + ": " + throwable.getMessage(), throwable);
        observer.getListener().onError(new OBGError());
    }

    @Override
    public void onStreamFinished() {
        // Called after the last element, so a listener can treat the elements it has gathered as
        // the complete list from this point on.
        observer.getListener().onAllGamesReceived();
    }
}
