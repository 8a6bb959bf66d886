/*
 * Supplies one b.getValue result on demand; get() may throw any Exception.
 */
package com.amazonaws.waf.mobilesdk.a;

@FunctionalInterface
public interface SDKError<T extends com.amazonaws.waf.mobilesdk.b.getValue>{
    T get() throws Exception;

}
