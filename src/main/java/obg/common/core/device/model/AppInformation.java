/*
 * Holds device and app details as strings. Lombok's @Data adds the getters, setters, equals,
 * hashCode and toString. Gson's @SerializedName maps each field to the capitalised JSON key above
 * it, so renaming a Java field leaves the JSON unchanged.
 */
package obg.common.core.device.model;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * A class represent information about the application
 */
@Data
public class AppInformation {
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Os")
    private String os;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("AppIdentifier")
    private String appIdentifier;
    @SerializedName("AppVersion")
    private String appVersion;
    @SerializedName("BuildNumber")
    private String buildNumber;
    @SerializedName("ClientId")
    private String clientId;
    @SerializedName("ApplicationType")
    private String applicationType;
}
