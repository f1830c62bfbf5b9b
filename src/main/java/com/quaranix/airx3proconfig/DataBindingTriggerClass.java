/*
 * An empty public class with no fields or methods.
 */
package com.quaranix.airx3proconfig;

public class DataBindingTriggerClass {

}
