/*
 * Post-processes failed responses: a 400 whose error code is the generic validation code has its
 * raw body reparsed as JSON into the more detailed OBGValidation. The parser comes from field
 * injection in the constructor.
 */
package obg.common.core.networking;

import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.networking.model.OBGError;
import obg.common.core.networking.model.OBGValidation;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class OBGValidationPostProcessor implements HttpStatusPostProcess<OBGError, OBGError> {

	private static final Logger log = LoggerFactory.getLogger(OBGValidationPostProcessor.class);

	ParserProvider parserProvider;

	public OBGValidationPostProcessor() {
		CommonCoreDependencyProvider.get().inject(this);
	}

	@Override
	public OBGError process(Response response, String responseBodyString, OBGError obgError) {
		// Missing input yields a new generic error rather than null.
		if(response == null || obgError == null) {
			return OBGError.createOBGError();
		}
		try {
			if (400 == response.code() &&
					OBGError.GenericCodes.E_VALIDATION.equals(obgError.getOBGErrorCode())) {
				return parserProvider.provide(ParserType.Json).toObject(responseBodyString, OBGValidation.class);
			}
		} catch (Exception e) {
            log.warn(String.format("OBGValidationPostProcessor error: %s", e.getMessage()));
			// A body that fails to parse also degrades to a new generic error.
			return OBGError.createOBGError();
		}
		// Null for any other status or error code, unlike the null-input case above.
		return null;
	}

}
