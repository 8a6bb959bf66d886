package obg.common.core.networking;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps the HTTP statuses of a Trigger service method to the models their bodies are parsed into.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpStatusMapping {

    HttpStatusHandle[] handles();
}
