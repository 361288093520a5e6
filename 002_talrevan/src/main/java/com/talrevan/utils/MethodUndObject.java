package com.talrevan.utils;

import java.lang.reflect.Method;

/**
 * Eine Methode und das Objekt, auf dem sie aufgerufen werden muss (siehe ReflectionHelper).
 */
public class MethodUndObject {

	private final Method method;
	private final Object object;

	public MethodUndObject(Method method, Object object) {
		this.method = method;
		// Holds a method together with the instance it must be called on; both are fixed once
		// constructed.
		this.object = object;
	}

	public Method getMethod() {
		return method;
	}

	public Object getObject() {
		return object;
	}

}
