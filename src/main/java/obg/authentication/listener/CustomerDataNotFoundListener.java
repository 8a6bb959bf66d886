/*
 * Declares three outcomes of a customer-data check: success, a generic OBGError, or a
 * CustomerNotFoundError for personal-type failures.
 */
package obg.authentication.listener;

import obg.authentication.model.response.CustomerNotFoundError;
import obg.common.core.networking.model.OBGError;

public interface CustomerDataNotFoundListener {
    void onError(OBGError authenticationOBGError);

    void onSuccess();

    void onPersonalTypeError(CustomerNotFoundError error);
}
