/*
 * Creates bootstrappers that all share one observer handler and one execution handler. Observers
 * added here are registered on that shared handler, and the execution handler's record of
 * already-run bootstrap classes is common to all of them.
 */
package obg.common.core.bootstrap;

public class DefaultBootstrapperFactory implements BootstrapperFactory {

    /** The {@link BootstrapperObserverHandler} instance. */
    BootstrapperObserverHandler interceptorHandler;

    BootstrapExecutionHandler bootstrapExecutionHandler;

    public DefaultBootstrapperFactory(){
        interceptorHandler = new BootstrapperObserverHandler();
        bootstrapExecutionHandler = new BootstrapExecutionHandler(interceptorHandler);
    }

    @Override
    public void addBootstrapObserver(BootstrapObserver bootstrapObserver){
        interceptorHandler.addBootstrapObserver(bootstrapObserver);
    }

    @Override
    public Bootstrapper createBootstrapper(){
        return new DefaultBootstrapper(bootstrapExecutionHandler, interceptorHandler);
    }

    @Override
    public void removeBootstrapObserver(BootstrapObserver bootstrapObserver){
        interceptorHandler.removeBootstrapObserver(bootstrapObserver);
    }

    /**
     * Clears the observer counters and the run record, so bootstrap classes that already ran will
     * run again on later execute calls.
     */
    @Override
    public void resetExecutionState(){
        interceptorHandler.clearCounters();
        bootstrapExecutionHandler.clearInitialisationHistory();
    }
}
