/*
 * Customer data holder whose nested types describe recent logins and the device used for each.
 * CustomerLastLogin writes equals, hashCode and toString by hand over timestamp, IP address and
 * device. Device and the outer class get theirs from Lombok @Data.
 */
package obg.customers.model.response;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * Class carries customer's data.
 */
@Data
public class Customer {
    private CustomerLastLogin[] customerLastLogins;

    /**
     * A helper class for containing information about the last customer's login.
     */
    public static class CustomerLastLogin {
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("ipAddress")
        private String ipAddress;
        @SerializedName("device")
        private Device device;

        /**
         * equals asks the other object's canEqual as well. A subclass that overrides this to
         * demand its own type therefore keeps equals symmetric.
         */
        protected boolean canEqual(Object o) {
            return o instanceof CustomerLastLogin;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CustomerLastLogin)) {
                return false;
            }
            CustomerLastLogin other = (CustomerLastLogin) o;
            if (!other.canEqual(this)) {
                return false;
            }
            String thisTimeStamp = getTimeStamp();
            String otherTimeStamp = other.getTimeStamp();
            if (thisTimeStamp == null ? otherTimeStamp != null : !thisTimeStamp.equals(otherTimeStamp)) {
                return false;
            }
            String thisIpAddress = getIpAddress();
            String otherIpAddress = other.getIpAddress();
            if (thisIpAddress == null ? otherIpAddress != null : !thisIpAddress.equals(otherIpAddress)) {
                return false;
            }
            Device thisDevice = getDevice();
            Device otherDevice = other.getDevice();
            // Device equality comes from its Lombok-generated equals, which compares name, type,
            // experience and the mobile flag.
            if (thisDevice == null ? otherDevice != null : !thisDevice.equals(otherDevice)) {
                return false;
            }
            return true;
        }

        public Device getDevice() {
            return device;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        /**
         * The getter is spelled getTimeStamp while the setter is setTimestamp; both read or write
         * the same timestamp field.
         */
        public String getTimeStamp() {
            return timestamp;
        }

        @Override
        public int hashCode() {
            String thisTimeStamp = getTimeStamp();
            // Each field is folded in with the prime 59, and 43 stands in for null. With all three
            // fields null: 59+43=102, then 102*59+43=6061, then 6061*59+43=357642. Larger values
            // wrap silently in int arithmetic.
            int result = 59 + (thisTimeStamp == null ? 43 : thisTimeStamp.hashCode());
            String thisIpAddress = getIpAddress();
            result = result * 59 + (thisIpAddress == null ? 43 : thisIpAddress.hashCode());
            Device thisDevice = getDevice();
            return result * 59 + (thisDevice == null ? 43 : thisDevice.hashCode());
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Values are read through the getters, so the device part is printed by Device's
            // Lombok toString.
            return "Customer.CustomerLastLogin(timestamp=" + getTimeStamp() + ", ipAddress=" + getIpAddress()
                    + ", device=" + getDevice() + ")";
        }

        /**
         * A helper class for containing information about customer's device.
         */
        @Data
        public static class Device {
            @SerializedName("name")
            private String name;
            @SerializedName("type")
            private String type;
            @SerializedName("experience")
            private String experience;
            /**
             * The JSON key isMobile fills the field mobile. Lombok generates isMobile() and
             * setMobile() for it. Being primitive, it stays false when the key is absent.
             */
            @SerializedName("isMobile")
            private boolean mobile;
        }
    }

}
