package obg.global.core.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obg.global.core.exception.GlobalException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to help with various Reflection tasks
 */
public class ReflectionHelper {
    private static final Logger log = LoggerFactory.getLogger(ReflectionHelper.class);

    // map to hold singletons that are instantiated using reflection
    private static Map<Class<?>, Object> singletons = new ConcurrentHashMap<>();

    /**
     * Gets the class given the full path of the class
     *
     * @param classPath     full path of the class to be found
     * @return              the class found given the full path
     */
    @Nullable
    public static <T extends Object> Class<? extends T> getClass(String classPath) {
        Class clazz = null;

        try {
            clazz = Class.forName(classPath);
        } catch (ClassNotFoundException e) {
            // The message holds the class name from the exception; callers get null and must
            // handle it.
            log.error("Unable to find class [%s] ", e.getMessage());
        }

        return clazz;
    }

    /**
     * Instantiates a class using Java reflection using the classes empty constructor.
     * For classes with an enclosing class, a new instance of the enclosing class is created
     * with its empty constructor and passed to the constructor.
     *
     * @param clazz             class type of the class to be instantiated
     * @param <T>               class type of the returned class
     * @return                  a new instance of clazz
     * @throws GlobalException if there is an error during or class creation
     */
    public static <T> T instance(Class<T> clazz) {
        T instance;

        // A null class yields null rather than an error, so callers chaining getClass into
        // instance get null back.
        if (clazz == null) {
            return null;
        }

        try {
            // making sure that we connect the enclosing class.
            if (clazz.getEnclosingClass() != null) {
                // The enclosing class must have a public no-argument constructor; a fresh instance
                // of it is built for every call, so the result never shares an outer instance with
                // other objects.
                Class enclosingClass = Class.forName(clazz.getEnclosingClass().getName());
                Object enclosingClassInst = enclosingClass.newInstance();
                clazz = (Class<T>) Class.forName(clazz.getName());
                // Get declared constructor using the correct parent class
                Constructor<T> instance_Constructor = clazz.getDeclaredConstructor(enclosingClass);
                instance = instance_Constructor.newInstance(enclosingClassInst);
            } else {
                instance = clazz.newInstance();
            }
        } catch (InstantiationException e) {
            throw new GlobalException(GlobalException.ErrorCode.REFLECTION,
                    String.format("Unable to initialise class [%s] by calling empty constructor for class: ", clazz.getName()));
        } catch (IllegalAccessException e) {
            throw new GlobalException(GlobalException.ErrorCode.REFLECTION,
                    String.format("Unable to access class [%s] by calling empty constructor", clazz.getName()));
        } catch (ClassNotFoundException e) {
            throw new GlobalException(GlobalException.ErrorCode.REFLECTION,
                    String.format("Unable to find class [%s] ", e.getMessage()));
        } catch (NoSuchMethodException e) {
            throw new GlobalException(GlobalException.ErrorCode.REFLECTION,
                    String.format("Unable to find method [%s] ", e.getMessage()));
        } catch (InvocationTargetException e) {
            throw new GlobalException(GlobalException.ErrorCode.REFLECTION,
                    String.format("Unable to invoke target in class [%s] ", clazz.getName()));
        }
        return instance;
    }

    public static <T> T proxy(Class<?> clazz) {
        return proxy(null, clazz);
    }

    /**
     * Creates a class dynamically using a Java Proxy instance
     *
     * @param invocationHandler the handler to be used during the invocation of proxy.
     *                          If null then all methods are noop. For methods that map to return types that are
     *                          primitives the default is 0 (or false for boolean).
     * @param clazz             the class type of the returned proxy
     * @param <T>               the class type of the returned proxy
     * @return                  an instance of {@code clazz}
     * @throws GlobalException if an error occurs when creating or initialising the proxy class
     */
    public static <T> T proxy(InvocationHandler invocationHandler, Class<?> clazz) {
        T instance;

        if (clazz == null) {
            return null;
        }

        // Proxy only supports interfaces, so anything else is rejected before proxy creation.
        if (!clazz.isInterface()) {
            throw new GlobalException(GlobalException.ErrorCode.PROXY_CREATION_NOT_INTERFACE,
                    String.format("Class type [%s] is not an interface.", clazz.getName()));
        }

        // Default handler: boolean returns false, int, long, byte, double and float return zero,
        // everything else, including short, char and void, returns null. Returning null for short
        // or char makes the proxy throw a NullPointerException on unboxing.
        if (invocationHandler == null) {
            invocationHandler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // making sure the return type of the method is set to a reference type or primitive wrapper type
                    Class returnType = method.getReturnType();

                    // set boolean types to false
                    if (returnType.equals(boolean.class)) {
                        return false;
                    }

                    // set primitive numeric types to 0, boxed to the matching wrapper type
                    if (returnType.equals(int.class)) {
                        return 0;
                    }
                    if (returnType.equals(long.class)) {
                        return 0L;
                    }
                    if (returnType.equals(byte.class)) {
                        return (byte) 0;
                    }

                    // set primitive doubles and floats to 0.0
                    if (returnType.equals(double.class)) {
                        return 0.0d;
                    }
                    if (returnType.equals(float.class)) {
                        return 0.0f;
                    }

                    // null for complex types and void
                    return null;
                }
            };
        }

        try {
            // Uses this class's loader, so the interface must be visible to it.
            instance = (T) Proxy.newProxyInstance(ReflectionHelper.class.getClassLoader(),
                    new Class[]{clazz}, invocationHandler);
        } catch (Exception e) {
            throw new GlobalException(GlobalException.ErrorCode.PROXY_CREATION,
                    String.format("Unable to create a proxy for interface [%s]. Error: [%s]", clazz.getName(), e.getMessage()), e);
        }

        return instance;
    }

    /**
     * create a singleton using reflection
     *
     * @param clazz the type of the singleton
     * @param <T>   the type of the singleton
     * @return      the cached instance, created on first use
     */
    public static <T> T singleton(Class<T> clazz) {
        // Check-then-put is not atomic: two threads can both miss and each create an instance, and
        // the last put wins. A null class reaches get() on a ConcurrentHashMap, which rejects null
        // keys.
        T instance = (T) singletons.get(clazz);
        if (instance == null) {
            instance = instance(clazz);
            singletons.put(clazz, instance);
        }
        return instance;
    }
}
