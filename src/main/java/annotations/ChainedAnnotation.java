package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 类描述：带有元注解标记的注解
 */
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@meta.AnnotationMarker
public @interface ChainedAnnotation {
}
