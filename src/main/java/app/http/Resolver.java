package app.http;

/**
 * Resolves an item based on key.
 *
 * @param <I> the type of item to resolve
 */
public interface Resolver<I> {

  /**
   * Looks up an item based on key.
   *
   * @param key label of the item
   */
  I lookup(String key);

}
