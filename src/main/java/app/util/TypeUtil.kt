/*
 * Reflection helpers that read the first generic argument of a type and check whether a type is
 * String or a primitive.
 */
package app.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/** 获取泛型 */
fun Type?.getTypeArgument(): Type? {
    var type = this
    if (type is ParameterizedType) {
        type = type.actualTypeArguments[0]
        // A wildcard becomes its first upper bound, so List<? extends Foo> yields Foo.
        type.takeIf { it is WildcardType }?.run { type = (this as WildcardType).upperBounds[0] }
    }
    return type
}

/** 泛型是否为 常见类型 */
fun Type?.isSimpleType(): Boolean {
    return when (this) {
        // Only String and primitive classes match, so a boxed java.lang.Long type returns false.
        String::class.java,
        Integer.TYPE,
        java.lang.Byte.TYPE,
        java.lang.Short.TYPE,
        java.lang.Character.TYPE,
        java.lang.Long.TYPE,
        java.lang.Float.TYPE,
        java.lang.Double.TYPE,
        Boolean::class.javaPrimitiveType -> true
        else -> false
    }
}
