/*
 * Pairs a StateModel object with one of its reflected getter methods so that the getter's current
 * value can be read on demand. getValue invokes the method on the instance each time, and toString
 * prints that value or an empty string. equals and hashCode compare both the instance and the
 * method, so two entries match only when they wrap equal objects and equal methods.
 */
package obg.common.core.state.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import obg.common.core.state.StateModel;

public class GlobalStateEntry {

    private StateModel instance;
    private Method method;

    GlobalStateEntry(StateModel instance, Method method) {
        this.instance = instance;
        this.method = method;
    }

    public StateModel getInstance() {
        return instance;
    }

    public Method getMethod() {
        return method;
    }

    public void setInstance(StateModel instance) {
        this.instance = instance;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    @Override
    public String toString() {
        Object value = getValue();
        return value == null ? "" : value.toString();
    }

    /**
     * The value is read on every call and nothing is cached; a getter that throws, or one that
     * cannot be accessed, gives null.
     */
    Object getValue() {
        Object result = null;
        try {
            // The method is invoked with no arguments, so it must declare none; the
            // IllegalArgumentException from a mismatch is not caught here.
            result = method.invoke(instance);
        } catch (IllegalAccessException | InvocationTargetException ignore) {}
        return result;
    }

    /**
     * Lets a subclass refuse equality with plain entries, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GlobalStateEntry;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GlobalStateEntry)) return false;
        GlobalStateEntry other = (GlobalStateEntry) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$instance = this.getInstance();
        final Object other$instance = other.getInstance();
        if (this$instance == null ? other$instance != null : !this$instance.equals(other$instance))
            return false;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $instance = this.getInstance();
        result = ((result * PRIME) + ($instance == null ? 43 : $instance.hashCode()));
        final Object $method = this.getMethod();
        result = ((result * PRIME) + ($method == null ? 43 : $method.hashCode()));
        return result;
    }
}
