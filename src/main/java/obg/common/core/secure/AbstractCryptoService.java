package obg.common.core.secure;

/**
 * Base of the crypto service implementations.
 */
public abstract class AbstractCryptoService implements CryptoService {
}
