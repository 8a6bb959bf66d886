/*
 * Supplies MessageInfo for protobuf lite messages through one shared instance returned by c().
 * isSupported screens classes, and messageInfoFor builds the info from the class's default
 * instance.
 */
package com.google.protobuf;

class z_2 implements MessageInfoFactory {
    private static final z_2 a = new z_2();

    private z_2() {
    }

    public static z_2 c() {
        return a;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
        // Checked again here so a caller that skips isSupported gets a clear
        // IllegalArgumentException.
        if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class)).buildMessageInfo();
        } catch (Exception e) {
            // Any failure, such as a lookup or cast error, is rethrown unchecked with the class
            // name attached.
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
