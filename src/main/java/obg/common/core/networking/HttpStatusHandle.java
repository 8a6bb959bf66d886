package obg.common.core.networking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One entry of an HttpStatusMapping: the statuses it applies to (none means any status, including
 * a failed call), the model the body is parsed into and the post-processors run on that model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface HttpStatusHandle {

    int[] httpStatus() default {};

    Class<?> model();

    Class<? extends HttpStatusPostProcess>[] processes() default {};
}
