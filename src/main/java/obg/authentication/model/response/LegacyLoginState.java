package obg.authentication.model.response;

import lombok.Data;
import u5.c_2;

@Data
public class LegacyLoginState {
		@c_2("Success")
		private boolean success;

		@c_2("ErrorMessage")
		private String errorMessage = "";

		@c_2("LoginStatusText")
		private LoginStatusTextEnum loginStatusText;

		@c_2("Data")
		private ExtraData data;

		/**
		 * Defaults to -1 when no interval is set.
		 */
		@c_2("SessionLimitCheckIntervalInMinutes")
		private int sessionLimitCheckIntervalInMinutes = -1;

		@c_2("SessionLimitSetBy")
		private String sessionLimitSetBy = "";

		@c_2("LoginSessionCreationDate")
		private String LoginSessionCreationDate;

		@c_2("CurrencyCode")
		private String currencyCode;

		@c_2("IsFirstLogin")
		public boolean isFirstLogin;

		private String sessionToken;

		/**
		 * The product is computed in int, then widened: 30 minutes gives 1,800,000, and the
		 * default -1 gives -60,000.
		 */
		public long getSessionLimitMillis() {
			return sessionLimitCheckIntervalInMinutes * 60 * 1000;
		}
}
