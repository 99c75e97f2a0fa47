package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 类描述：可用于类型、字段、方法和构造器的注解
 */
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ElementTypeAnnotation {
}
