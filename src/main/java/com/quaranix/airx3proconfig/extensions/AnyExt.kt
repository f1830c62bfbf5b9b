package com.quaranix.airx3proconfig.extensions

import com.quaranix.airx3proconfig.helpers.mmmJSONHelper
import java.lang.reflect.Type

/**
 * This is a JSON round trip, so only fields the helper serializes survive.
 */
fun Any.deepClone(type: Type): Any? =
  mmmJSONHelper.fromJson(mmmJSONHelper.toJson(this, type), type)

/**
 * T needs a public no-arg constructor, or newInstance throws.
 */
inline fun <reified T> T?.getNonNull(): T =
  this ?: T::class.java.newInstance()

/** The same as [Any.deepClone], for callers that pass the object first. */
@JvmName("deepCloneOf")
fun deepClone(obj: Any, type: Type): Any? = obj.deepClone(type)
