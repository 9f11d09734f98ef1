/*
 * Runtime-visible parameter annotation with an encoding, which defaults to "binary", and a value
 * string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodedParam {
    String encoding() default "binary";

    String value() default "";
}
