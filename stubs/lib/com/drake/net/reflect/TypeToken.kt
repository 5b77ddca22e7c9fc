// Stand-in for the com.drake.net library (Net 3.x), written from the app's callers.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass (or anonymous object) to capture T with its generic arguments: [type] gives T. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** The full Java type of T, generic arguments included. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
