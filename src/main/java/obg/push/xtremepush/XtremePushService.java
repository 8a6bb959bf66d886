/*
 * Contract for starting push setup and registering a message response listener of type f_2.
 */
package obg.push.xtremepush;

import galroren.connector.f_2;

public interface XtremePushService {

  void setup();

  void addMessageResponseListener(f_2 listener);
}
