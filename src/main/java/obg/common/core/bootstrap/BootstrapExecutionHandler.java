package obg.common.core.bootstrap;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import obg.common.core.exception.CommonCoreException;

/**
 * Implements the logic required to execute {@link Bootstrap} implementations.
 *
 */
class BootstrapExecutionHandler {

  /** Holds the record of all initialised bootstraps. */
  private Set<Class<? extends Bootstrap>> initialisedBootstraps =
      Collections.synchronizedSet(new HashSet<Class<? extends Bootstrap>>());

  /** The {@link BootstrapperObserverHandler} instance. */
  private BootstrapperObserverHandler bootstrapperObserverHandler;

  /**
   * Default constructor.
   *
   * @param bootstrapperObserverHandler
   *          the {@link BootstrapperObserverHandler} instance.
   */
  public BootstrapExecutionHandler(BootstrapperObserverHandler bootstrapperObserverHandler) {
    this.bootstrapperObserverHandler = bootstrapperObserverHandler;
  }

  /**
   * Returns the observer handler of the given execution handler.
   *
   * @return the {@link BootstrapperObserverHandler} instance
   */
  static BootstrapperObserverHandler getBootstrapperObserverHandler(
      BootstrapExecutionHandler bootstrapExecutionHandler) {
    return bootstrapExecutionHandler.bootstrapperObserverHandler;
  }

  /**
   * Clears the internal record of initialised bootstraps. If the initialisation history is
   * cleared then all the bootstraps would be initialised again.
   */
  public void clearInitialisationHistory() {
    // Swaps in a new set instead of clearing it, so a caller iterating the old set is not
    // disturbed.
    this.initialisedBootstraps = Collections.synchronizedSet(new HashSet<Class<? extends Bootstrap>>());
  }

  /**
   * {@link Bootstrap} instance factory method.
   * 
   * @param bootstrapClass
   *          the {@link Bootstrap} class to initialise
   * @return a new instance of the given {@link Bootstrap} class
   * @throws CommonCoreException
   *           if cannot create a new bootstrap instance
   */
  Bootstrap createInstance(Class<? extends Bootstrap> bootstrapClass) {
    try {
      // Needs an accessible no-argument constructor; other failures are wrapped with the class
      // attached.
      return bootstrapClass.newInstance();
    } catch (InstantiationException e) {
      String message =
          String.format("Bootstrap instantiation class [%s] instantiation error: %s",
              bootstrapClass.getName(), e.getMessage());
      throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.BOOTSTRAP_CLASS_INITIALISATION, message, e).attachObject(bootstrapClass);
    } catch (IllegalAccessException e) {
      String message =
          String.format("Bootstrap class [%s] access error: %s", bootstrapClass.getName(),
              e.getMessage());
      throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.BOOTSTRAP_CLASS_ACCESS, message, e).attachObject(bootstrapClass);
    }
  }

  /**
   * Execute the {@link Bootstrap} for the given class.
   * 
   * @param bootstrapClass
   *          the Bootstrap class
   * @throws CommonCoreException
   *           if the bootstrap initialisation failed
   */
  public void execute(Class<? extends Bootstrap> bootstrapClass) {
    // don't execute if it has been executed before
    if (hasExecuted(bootstrapClass)) {
      // A second execute for the same class is silently ignored.
      return;
    }

    // add to the record of initialised bootstraps - this is done before the
    // actual initialisation is invoked to avoid circular calls.
    this.initialisedBootstraps.add(bootstrapClass);

    // creates a new bootstrap instance
    Bootstrap bootstrap = createInstance(bootstrapClass);

    // initialise the bootstrap
    initialiseBootstrapAsynchronously(bootstrap);
    // The async thread is started before init runs, so asyncInit may overlap init or run before
    // it. If init throws, the class stays recorded as executed and is not retried.
    initialiseBootstrap(bootstrap);
  }

  /**
   * Determines whether the given {@link Bootstrap} class has been initialised or not.
   * 
   * @param bootstrapClass
   *          the {@link Bootstrap} class
   * @return true if the given {@link Bootstrap} class has been initialised; otherwise false
   */
  boolean hasExecuted(Class<? extends Bootstrap> bootstrapClass) {
    return this.initialisedBootstraps.contains(bootstrapClass);
  }

  /**
   * Initialiser {@link Bootstrap} synchronously.
   * 
   * @param bootstrap
   *          the {@link Bootstrap} instance to initialise
   * @throws CommonCoreException
   *           if the bootstrap cannot be initialised
   */
  void initialiseBootstrap(Bootstrap bootstrap) {
    // The finished event fires only when init succeeds; on failure only the started event is seen.
    this.bootstrapperObserverHandler.triggerBootstrapSynchronousProcessStarted(bootstrap);

    try {
      bootstrap.init();
    } catch (Throwable e) {
      throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.BOOTSTRAP_INITIALISATION,
          String.format("Bootstrap initialisation failed for class [%s]. error: %s", bootstrap.getClass().getName(), e.getMessage()),
          e).attachObject(bootstrap);
    }

    this.bootstrapperObserverHandler.triggerBootstrapSynchronousProcessFinished(bootstrap);
  }

  /**
   * Initialise the {@link Bootstrap} asynchronously.
   * 
   * @param bootstrap
   *          the {@link Bootstrap} instance
   */
  void initialiseBootstrapAsynchronously(final Bootstrap bootstrap) {

    // Failures on this thread go to the observer handler rather than the caller;
    // non-CommonCoreException errors are wrapped, while CommonCoreException is passed through
    // unchanged.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          getBootstrapperObserverHandler(BootstrapExecutionHandler.this).triggerBootstrapAsynchronousProcessStarted(bootstrap);
          bootstrap.asyncInit();
          getBootstrapperObserverHandler(BootstrapExecutionHandler.this).triggerBootstrapAsynchronousProcessFinished(bootstrap);
        } catch (Throwable e) {
          getBootstrapperObserverHandler(BootstrapExecutionHandler.this).uncaughtException(Thread.currentThread(),
                  !(e instanceof CommonCoreException)?new CommonCoreException(
                          CommonCoreException.CommonSdkErrorCode.BOOTSTRAP_ASYNCHRONOUS_INITIALISATION,
                          String.format("Bootstrap initialisation failed for class [%s]. error: %s", bootstrap.getClass().getName(), e.getMessage()),
                          e).attachObject(bootstrap):e);
        }
      }
    });
    // Catches anything that escapes run, including errors thrown by the observer triggers
    // themselves.
    thread.setUncaughtExceptionHandler(this.bootstrapperObserverHandler);
    thread.start();
  }
}
