/*
 * Checks that the crypto service turns text into something else with a key, and that the same key
 * gives the text back. Decrypting with another key must throw CryptoCoreException with code
 * CRYPTO_DECRYPT_FAILED.
 */
package obg.common.core.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AESCryptoServiceTest {

    @Test
    public void textRoundTripsWithItsKeyAndAnotherKeyFails() {
        CryptoService crypto = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication()).provideCryptoService();

        String secret = crypto.encrypt("Secret123", "1234");
        assertNotEquals("Secret123", secret);
        assertEquals("Secret123", crypto.decrypt(secret, "1234"));
        try {
            // A wrong key has to end in the exception; fail() catches a run where decryption
            // returns anything.
            crypto.decrypt(secret, "9999");
            fail();
        } catch (CryptoCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.CRYPTO_DECRYPT_FAILED, e.getCode());
        }
    }
}
