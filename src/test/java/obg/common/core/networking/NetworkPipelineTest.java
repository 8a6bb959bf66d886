/*
 * Drives one GET through the network factory against a local MockWebServer and checks where each
 * answer lands. setUp points the configured endpoint at the server and runs the core bootstrap
 * before taking the factory. call() queues exactly one response, builds a ResponseObserver for
 * EchoApi.echo() and routes each parsed model type to the EchoListener. It then runs the call and
 * waits on the main looper for the next recorded answer. record() keeps every answer in order and
 * a flag that turns false for good once any answer arrives off the main thread.
 */
package obg.common.core.networking;

import static obg.common.core.ioc.TestCommonCoreComponent.awaitOnMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;
import obg.common.core.networking.model.OBGError;
import obg.common.core.networking.model.OBGValidation;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.GET;

/** A backend call made the way the service modules make theirs. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPipelineTest {

    /**
     * Success model: the JSON field text of a 200 body is read into text, as the first test checks
     * with the value hi.
     */
    public static class Echo {
        String text;
    }

    /**
     * The first handle ties status 200 to Echo. The second lists no status, and the tests send
     * 400, 401 and 502 through it to OBGError after the validation post-processor and error
     * handler. A 400 body with an errors list comes out as OBGValidation.
     */
    public interface EchoApi {
        @GET("v1/echo")
        @HttpStatusMapping(handles = {
                @HttpStatusHandle(httpStatus = {200}, model = Echo.class),
                @HttpStatusHandle(model = OBGError.class, processes = {OBGValidationPostProcessor.class, OBGErrorHandler.class})
        })
        Trigger echo();
    }

    /**
     * Listener type given to the observer; validation errors also come through onError, since an
     * OBGValidation is passed where an OBGError is expected.
     */
    public interface EchoListener {
        void onEcho(Echo echo);

        void onError(OBGError error);
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Every answer the listener callbacks give, in arrival order; call() returns the entry at the
     * size it saw before running, so several calls in one test each get their own answer.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Starts true and is ANDed in record(), so a single callback off the main looper leaves it
     * false for the rest of the test.
     */
    private boolean onMainThread = true;
    private NetworkFactory networkFactory;

    @Before
    public void setUp() throws Exception {
        server.start();
        CommonCoreModule module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
        // Retrofit resolves the relative v1/echo against a base ending in /api/, giving the
        // /api/v1/echo path the first test checks.
        module.provideConfigurationService().getConfig().setApiEndpoint(server.url("/api/").toString());
        new CommonCoreBootstrap().init(); // attaches the locale and device-info header providers
        // Taken only after the endpoint and the header providers are in place.
        networkFactory = module.provideNetworkFactory();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Object call(MockResponse response) {
        // MockWebServer serves queued responses in order, so each call consumes exactly the one it
        // queued.
        server.enqueue(response);
        final ResponseObserver<EchoListener> observer =
                networkFactory.createNetworkResponseObserver(networkFactory.create(EchoApi.class).echo(), EchoListener.class);
        // One handler per model the status mapping can produce; both error models end in onError,
        // so a test tells them apart only by the object's type.
        observer.networkingResponseListeners(
                new AbstractModelHandler<Echo>(Echo.class) {
                    @Override
                    public void onResponse(Echo echo) {
                        observer.getListener().onEcho(echo);
                    }
                },
                new AbstractModelHandler<OBGError>(OBGError.class) {
                    @Override
                    public void onResponse(OBGError error) {
                        observer.getListener().onError(error);
                    }
                },
                new AbstractModelHandler<OBGValidation>(OBGValidation.class) {
                    @Override
                    public void onResponse(OBGValidation validation) {
                        observer.getListener().onError(validation);
                    }
                });
        observer.listener(new EchoListener() {
            @Override
            public void onEcho(Echo echo) {
                record(echo);
            }

            @Override
            public void onError(OBGError error) {
                record(error);
            }
        }).run();
        // Snapshot of the count so the wait ends on this call's answer, e.g. in the second call
        // before is 1, the wait runs until size 2, and answers.get(1) is returned.
        int before = answers.size();
        awaitOnMainLooper(() -> answers.size() > before);
        return answers.get(before);
    }

    private void record(Object answer) {
        // Looper.myLooper() is null on a thread without a looper, so any callback there or on
        // another looper also clears the flag.
        onMainThread &= Looper.myLooper() == Looper.getMainLooper();
        answers.add(answer);
    }

    @Test
    public void theModelOfTheStatusReachesTheListenerOnTheMainThreadWithTheProvidersHeaders() throws Exception {
        // MockResponse defaults to status 200, so this reaches the Echo handle.
        Echo echo = (Echo) call(new MockResponse().setBody("{\"text\":\"hi\"}"));

        assertEquals("hi", echo.text);
        assertTrue(onMainThread);
        // The request the server recorded for this call; the header values come from the providers
        // the bootstrap attached.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/echo", request.getPath());
        assertEquals("en", request.getHeader("MarketCode"));
        assertEquals("nordicbetdk", request.getHeader("BrandId"));
        // Only a substring is checked, so the header may carry more values.
        assertTrue(request.getHeader("X-OBG-EXPERIENCE").contains("WebWrapper"));
        assertEquals("Native", request.getHeader("x-obg-channel"));
    }

    @Test
    public void errorStatusesReachTheErrorHandlerAsOBGErrorOrValidation() {
        // A 400 whose body carries an errors list is expected as OBGValidation, which the cast
        // below needs.
        OBGError validation = (OBGError) call(new MockResponse().setResponseCode(400)
                .setBody("{\"code\":\"E_VALIDATION\",\"errors\":[{\"code\":\"E_VALIDATION_PASSWORD\"}]}"));
        assertTrue(((OBGValidation) validation).hasError("E_VALIDATION_PASSWORD"));

        // The code string is expected to map to the matching GenericCodes constant, compared by
        // identity.
        OBGError invalidSession = (OBGError) call(new MockResponse().setResponseCode(401).setBody("{\"code\":\"E_INVALIDSESSIONTOKEN\"}"));
        assertSame(OBGError.GenericCodes.E_INVALIDSESSIONTOKEN, invalidSession.getOBGErrorCode());

        // An HTML body does not parse as the error model; the test expects an OBGError with code
        // UNSPECIFIED rather than a failure.
        OBGError unreadable = (OBGError) call(new MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"));
        assertSame(OBGError.GenericCodes.UNSPECIFIED, unreadable.getOBGErrorCode());
        // Covers all three error answers, since record() ANDs the flag on each one.
        assertTrue(onMainThread);
    }
}
