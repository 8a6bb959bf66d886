/*
 * Shares one Oid constant, built once from a fixed dotted identifier string.
 */
package oid;

import identifier.Oid;

public interface OidConstants {
    Oid oid = new Oid("1.2.250.1.223.101.256.1");
}
