/*
 * Receives a list of items through its single abstract deliver method.
 */
package app.response;

import java.util.List;

abstract class ListCallback<T> {
    public abstract void deliver(List<T> list);
}
