/*
 * Sets ExecutorCallback's parserProvider: injectMembers fetches a ParserProvider from the Provider
 * on each call, and injectParserProvider assigns a given instance directly. create builds the
 * injector around a provider.
 */
package obg.common.core.networking.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.parser.ParserProvider;

public final class MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector implements MembersInjector<MultiModelCallAdapterFactory.ExecutorCallback> {
    private final Provider<ParserProvider> parserProvider;

    public MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector(Provider<ParserProvider> parserProvider) {
        this.parserProvider = parserProvider;
    }

    public static MembersInjector<MultiModelCallAdapterFactory.ExecutorCallback> create(Provider<ParserProvider> provider) {
        return new MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector(provider);
    }

    public void injectMembers(MultiModelCallAdapterFactory.ExecutorCallback executorCallback) {
        injectParserProvider(executorCallback, (ParserProvider) this.parserProvider.get());
    }

    /**
     * Works because the field is package-private and this class is in the same package.
     */
    public static void injectParserProvider(MultiModelCallAdapterFactory.ExecutorCallback executorCallback, ParserProvider parserProvider) {
        executorCallback.parserProvider = parserProvider;
    }
}
