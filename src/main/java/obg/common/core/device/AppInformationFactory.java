package obg.common.core.device;

import obg.common.core.device.model.AppInformation;
import obg.common.core.device.model.LegacyAppInformation;

/**
 * Describes the device and the app to the backend.
 */
public interface AppInformationFactory {

    AppInformation createAppInformation();

    LegacyAppInformation createLegacyAppInformation();
}
