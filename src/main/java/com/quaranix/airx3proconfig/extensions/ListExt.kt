/*
 * Copies plain lists into data-binding observable lists, refills or reverses them, and clones or
 * compares lists through their Gson JSON form. It also reads string-array resources through the
 * application object.
 */
package com.quaranix.airx3proconfig.extensions

import androidx.annotation.ArrayRes
import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import java.lang.reflect.Type

fun <T> List<T>.toObservableArrayList(): ObservableArrayList<T> {
    val list = ObservableArrayList<T>()
    for (item in this) {
        list.add(item)
    }
    return list
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>()
    for (item in this) {
        list.add(item)
    }
    return list
}

/**
 * The list is cleared first, so a null newList leaves the receiver empty rather than unchanged.
 */
fun <T> ObservableArrayList<T>.clearAndUpdateFromList(newList: ObservableArrayList<T>?) {
    this.clear()
    newList?.let {
        this.addAll(it)
    }
}

fun <T> ObservableArrayList<T>.clearAndUpdateFromListInReverse(newList: ObservableArrayList<T>?) {
    this.clear()
    newList?.let {
        for (item in it) {
            // Inserting every item at index 0 reverses the order, so [a, b, c] becomes [c, b, a].
            this.add(0, item)
        }
    }
}

// Copies the list by serializing it to JSON and parsing it back.
fun <T> ObservableArrayList<T>.deepCloneList(type: Type) : ObservableArrayList<T> {
    val json = Gson().toJson(this, type)
    return Gson().fromJson(json, type)
}

/**
 * Lists count as identical when their JSON text matches, so item order matters, and items that
 * serialize the same compare equal.
 */
fun <T> ObservableArrayList<T>.isIdenticalTo(compareList: ObservableArrayList<T>) : Boolean {
    return Gson().toJson(this) == Gson().toJson(compareList)
}

/**
 * The receiver is unused, so any value, including null, can call this.
 */
fun Any?.getStringArrayList(@ArrayRes resId: Int): ArrayList<String> {
    return arrayListOf(*BaseFlavorApplication.application.resources.getStringArray(resId))
}
