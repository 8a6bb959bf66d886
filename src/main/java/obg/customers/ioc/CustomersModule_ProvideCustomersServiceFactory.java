/*
 * Supplies a CustomersService to dependency injection: each get() calls the module's
 * provideCustomersService and refuses a null result. The static create and provideCustomersService
 * methods let callers build the factory, or get a service, without holding a factory instance.
 */
package obg.customers.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.customers.service.CustomersService;

public final class CustomersModule_ProvideCustomersServiceFactory implements Provider<CustomersService> {

    private final CustomersModule module;

    public CustomersModule_ProvideCustomersServiceFactory(CustomersModule module) {
        this.module = module;
    }

    public static CustomersModule_ProvideCustomersServiceFactory create(CustomersModule module) {
        return new CustomersModule_ProvideCustomersServiceFactory(module);
    }

    public static CustomersService provideCustomersService(CustomersModule instance) {
        CustomersService result = instance.provideCustomersService();
        // If the module returns null, this throws a NullPointerException with this message instead
        // of injecting null.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CustomersService get() {
        return provideCustomersService(module);
    }
}
