package obg.common.core.device.model;

import lombok.Data;
import u5.c_2;

/**
 * A class represent information about the application
 */
@Data
public class LegacyAppInformation {
    @c_2("DeviceType")
    private String deviceType;
    @c_2("DeviceName")
    private String deviceName;
    @c_2("OS")
    private String os;
    @c_2("Version")
    private String osVersion;
    @c_2("BrowserName")
    private String browserName;
    @c_2("BrowserVersion")
    private String browserVersion;
    @c_2("Experience")
    private String experience;
}
