/*
 * Legacy login result mapped by Gson from capitalised JSON keys, with Lombok @Data accessors.
 */
package obg.authentication.model.response;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class LegacyLoginState {
		@SerializedName("Success")
		private boolean success;

		@SerializedName("ErrorMessage")
		private String errorMessage = "";

		@SerializedName("LoginStatusText")
		private LoginStatusTextEnum loginStatusText;

		@SerializedName("Data")
		private ExtraData data;

		/**
		 * Stays -1 when the response does not set the interval.
		 */
		@SerializedName("SessionLimitCheckIntervalInMinutes")
		private int sessionLimitCheckIntervalInMinutes = -1;

		@SerializedName("SessionLimitSetBy")
		private String sessionLimitSetBy = "";

		@SerializedName("LoginSessionCreationDate")
		private String LoginSessionCreationDate;

		@SerializedName("CurrencyCode")
		private String currencyCode;

		@SerializedName("IsFirstLogin")
		public boolean isFirstLogin;

		private String sessionToken;

		/**
		 * The product is computed in int and then widened to long. For example, 30 minutes gives
		 * 1,800,000 ms, and the default of -1 gives -60,000.
		 */
		public long getSessionLimitMillis() {
			return sessionLimitCheckIntervalInMinutes * 60 * 1000;
		}
}
