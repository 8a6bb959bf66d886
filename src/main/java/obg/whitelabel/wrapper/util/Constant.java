/*
 * Groups the string keys used for tracking data such as user id, consent, deeplinks and push
 * events.
 */
package obg.whitelabel.wrapper.util;

public interface Constant {
    interface tracking {
        String USER_ID = "user_id";
        String CONSENT_GIVEN = "consent_given";
        String DEEPLINK = "deeplink";
        String PUSH_CONSENT = "push_consent";
        String PUSH_CLICKED = "push_clicked";
    }
}
