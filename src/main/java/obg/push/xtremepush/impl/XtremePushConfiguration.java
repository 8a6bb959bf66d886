/*
 * Holds the appKey and senderId parsed from the JSON asset; Lombok supplies the accessors,
 * equality and toString.
 */
package obg.push.xtremepush.impl;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class XtremePushConfiguration {
  private String appKey;
  private String senderId;
}
