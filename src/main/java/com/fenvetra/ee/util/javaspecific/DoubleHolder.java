/*
 * Holds a double in an AtomicReference, boxing it on set and unboxing it on get, so a value
 * written by one thread is seen by the others.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.concurrent.atomic.AtomicReference;

public class DoubleHolder{
	private AtomicReference<Double> value;

	public DoubleHolder(double value){
		this.value = new AtomicReference(value);
	}

	public double getValue(){
		return (value.get()).doubleValue();
	}

	public void setValue(double value){
		this.value.set(value);
	}

}
