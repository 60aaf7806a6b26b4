package c0.g0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained method annotation; only method must be given, while path defaults to empty and
 * hasBody to false.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h_2 {
    /**
     * Request method.
     */
    String method();

    /**
     * Request path.
     */
    String path() default "";

    /**
     * Indicates whether the request carries a request body.
     */
    boolean hasBody() default false;
}
