package obg.common.core.networking;

import java.util.List;

/**
 * Supplies headers added to every API request; asked again for each request, and may return
 * null when it has none.
 */
public interface HttpHeaderProvider {

    List<HttpHeader> getHttpHeaders();
}
