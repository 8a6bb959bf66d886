package obg.customers.api;

import obg.common.core.networking.HttpStatusHandle;
import obg.common.core.networking.HttpStatusMapping;
import obg.common.core.networking.OBGErrorHandler;
import obg.common.core.networking.OBGValidationPostProcessor;
import obg.common.core.networking.Trigger;
import obg.common.core.networking.model.Blank;
import obg.common.core.networking.model.OBGError;
import obg.customers.model.error.CustomersOBGError;
import obg.customers.model.request.AcceptRejectDepositLimitModel;
import obg.customers.model.request.CustomerDepositLimitModel;
import obg.customers.model.request.TermsAndConditionsToken;
import obg.customers.model.response.CurrentCustomerKYCDataModel;
import obg.customers.model.response.Customer;
import obg.customers.model.response.CustomerUnconfirmedDepositLimitModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;

/**
 * Customers REST client.
 *
 * This API serves for querying the customer related data and performing defined operations on the same.
 */
public interface CustomerManagementApi {

    /**
     *  Allows updating the last accepted version of the agreement.
     *
     * @param body The object contains the last accepted terms and conditions token.
     *
     * @return 200 - OK, 401 - customer error, otherwise a generic error.
     */
    @PATCH("v1/agreements/accept")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(httpStatus = 401, model = CustomersOBGError.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger acceptAgreement(@Body TermsAndConditionsToken body);

    /**
     * Allows customer to accept a pending deposit limit.
     *
     * @param token representation of the deposit limit to be accepted.
     * @return 200 - Accepted successfully, otherwise a generic error.
     */
    @PUT("v1/coga/currentcustomerlimits/depositlimit/unconfirmed")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger acceptDepositLimit(@Body AcceptRejectDepositLimitModel token);


    /**
     * Allows updating the last accepted version of terms and conditions.
     *
     * @param body The object contains the last accepted terms and conditions token.
     *
     * @return 200 - OK, otherwise a validated generic error.
     */
    @PATCH("v1/termsandconditionstoken")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(model = OBGError.class, processes = {OBGValidationPostProcessor.class, OBGErrorHandler.class})
    })
    Trigger acceptTermsAndConditions(@Body TermsAndConditionsToken body);

    /**
     * Gives current customer's KYC status.
     *
     * @return 200 - OK, otherwise a generic error.
     */
    @GET("v2/currentcustomer/kyc")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = CurrentCustomerKYCDataModel.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger getCurrentCustomerKYCState();

    /**
     * Returns deposit limits.
     *
     * @return 200 - OK, otherwise a generic error.
     */
    @GET("v1/coga/currentcustomerlimits/depositlimit")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = CustomerDepositLimitModel.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger getCustomerDepositLimitStatus();

    /**
     * Gives the last logins of the current customer.
     *
     * @return 200 - OK, 401 - customer error, otherwise a generic error.
     */
    @GET("v1/currentcustomer/lastlogins/")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Customer.CustomerLastLogin[].class),
            @HttpStatusHandle(httpStatus = 401, model = CustomersOBGError.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger getCustomerLastLogins();


    /**
     * Returns unconfirmed deposit limits.
     *
     * @return 200 - OK, 204 - no Content, otherwise a generic error.
     */
    @GET("v1/coga/currentcustomerlimits/depositlimit/unconfirmed")
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 204, model = Blank.class),
            @HttpStatusHandle(httpStatus = 200, model = CustomerUnconfirmedDepositLimitModel.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger getUnconfirmedCustomerStatus();

    /**
     * Allows customer to reject a pending deposit limit.
     *
     * @param token representation of the deposit limit to be rejected.
     * @return 200 - OK, otherwise a generic error.
     */
    @HTTP(method = "DELETE", path = "v1/coga/currentcustomerlimits/depositlimit/unconfirmed", hasBody = true)
    @HttpStatusMapping(handles = {
            @HttpStatusHandle(httpStatus = 200, model = Blank.class),
            @HttpStatusHandle(model = OBGError.class, processes = OBGErrorHandler.class)
    })
    Trigger rejectDepositLimit(@Body AcceptRejectDepositLimitModel token);
}
