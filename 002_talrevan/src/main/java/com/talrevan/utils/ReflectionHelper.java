package com.talrevan.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Each dot-separated segment is appended to "get" or "set" exactly as written. "Name" finds
 * getName, while "name" looks for getname.
 */
public class ReflectionHelper {

	/**
	 * Ermittelt die Methode und das Objekt von dem diese Methode muss...<br>
	 * <br>
	 * Erkennt so einfache PROPERTY der struktur
	 * <ul>
	 * <li>Name
	 * <li>Name.Vorname
	 * <li>Name.Adresse.Brieftitel
	 * </ul>
	 * Nicht möglich ist Zahlen einzugeben !!!
	 * 
	 * @param object            objekt das mit diesem Property getestet werden soll
	 * @param property          Property das untersucht werden soll
	 * @param parameterTypes    welche Paramater hat die get/set Methode ...
	 * @return die Methode + Das Objekt auf welchem diese aufgerufen werden muss
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	public static MethodUndObject getMethod(Object object, String property, Class<?>... parameterTypes)
			throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {

		if (!property.contains(".")) {
			// only 1 part
			// z.b. name
			if (parameterTypes == null || parameterTypes.length == 0) {
				// Class.getMethod finds only public methods, inherited ones included. Boolean
				// getters named "is..." are not found.
				return new MethodUndObject(object.getClass().getMethod("get" + property, parameterTypes), object);
			} else {
				// Parameter types must match exactly. A setter taking primitive int is not found
				// for Integer.class and raises NoSuchMethodException.
				return new MethodUndObject(object.getClass().getMethod("set" + property, parameterTypes), object);
			}
		} else {
			// more than 1 part
			// z.b. name.vorname
			String propertyPre = property.substring(0, property.indexOf("."));
			Method getNextObjectMethod = object.getClass().getMethod("get" + propertyPre);
			// If an intermediate getter returns null, the recursive call throws
			// NullPointerException on nextObject.getClass().
			Object nextObject = getNextObjectMethod.invoke(object);
			// Only the first dot is split here. "a.b.c" resolves getA, then recurses with "b.c".
			String propertyPost = property.substring(property.indexOf(".") + 1);
			return getMethod(nextObject, propertyPost, parameterTypes);
		}
	} // getMethod()

	public static Integer getIntegerBeanValue(Object object, String property)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		Object objectValue = getObjectBeanValue(object, property);
		if (objectValue == null) {
			return null;
		}
		// Throws ClassCastException if the getter returns another type. A primitive int result is
		// already boxed by invoke, so the cast works.
		return (Integer) objectValue;
	}

	public static Boolean getBooleanBeanValue(Object object, String property)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		Object objectValue = getObjectBeanValue(object, property);
		if (objectValue == null) {
			return null;
		}
		return (Boolean) objectValue;
	}

	public static String getStringBeanValue(Object object, String property)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		Object objectValue = getObjectBeanValue(object, property);
		if (objectValue == null) {
			return null;
		}
		return (String) objectValue;
	}

	public static Double getDoubleBeanValue(Object object, String property)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		Object objectValue = getObjectBeanValue(object, property);
		if (objectValue == null) {
			return null;
		}
		return (Double) objectValue;
	}

	public static Object getObjectBeanValue(Object object, String property)
					throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		MethodUndObject getter = getMethod(object, property);
		// Invoked on the object owning the last segment, not on the object passed in.
		return getter.getMethod().invoke(getter.getObject());
	}

	public static void setBeanValue(Object object, String property, Integer value)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		MethodUndObject setter = getMethod(object, property, Integer.class);
		setter.getMethod().invoke(setter.getObject(), value);
	}

	public static void setBeanValue(Object object, String property, Boolean value)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		MethodUndObject setter = getMethod(object, property, Boolean.class);
		setter.getMethod().invoke(setter.getObject(), value);
	}

	public static void setBeanValue(Object object, String property, String value)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		MethodUndObject setter = getMethod(object, property, String.class);
		setter.getMethod().invoke(setter.getObject(), value);
	}

	public static void setBeanValue(Object object, String property, Double value)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		MethodUndObject setter = getMethod(object, property, Double.class);
		setter.getMethod().invoke(setter.getObject(), value);
	}

	/** Holt sich per reflection alle Methoden, die mit SET anfangen
	 * und genau 1 String-Parameter haben, und ruft diese mit "" auf
	 * @param obj
	 */
	public static void setAllStringSetterToEmptyString(Object obj){
		// getMethods returns public methods, inherited ones included, in no particular order. The
		// setters therefore run in an unspecified order.
		Method[] methods = obj.getClass().getMethods();
		if (methods==null || methods.length==0){
			return;
		}
		for (Method method : methods) {
			if (method.getName().startsWith("set")) {
				if (method.getParameterTypes()!= null
						&& method.getParameterTypes().length==1
						&& method.getParameterTypes()[0].equals(String.class) ){
					// Every failure, including an exception thrown inside a setter, is swallowed,
					// so one failing setter does not stop the rest.
					try {
						method.invoke(obj, "");
					} catch (IllegalAccessException e) {
						// ignorieren
					} catch (IllegalArgumentException e) {
						// ignorieren
					} catch (InvocationTargetException e) {
						// ignorieren
					} // try
				} // if
			} // if
		} // for
	} // setAllStringSetterToEmptyString(...)

} // class
