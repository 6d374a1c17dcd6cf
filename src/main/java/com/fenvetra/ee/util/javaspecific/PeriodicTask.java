/*
 * Marker type for Runnable tasks. It adds no methods of its own.
 */
package com.fenvetra.ee.util.javaspecific;

public interface PeriodicTask extends Runnable
{
}
