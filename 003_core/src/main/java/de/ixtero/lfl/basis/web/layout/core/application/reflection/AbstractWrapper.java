/*
 * Wraps a class found by reflection, which may be null, and calls its constructors and methods by
 * name, so callers need no compile-time link to it. The class is fixed at construction.
 * instantiate stores one instance, which the invoke methods then target, while invokeStatic needs
 * only the class. Reflection failures are logged and give null instead of an exception.
 */
package de.ixtero.lfl.basis.web.layout.core.application.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWrapper {
  protected static final Logger LOG = LoggerFactory.getLogger(AbstractWrapper.class);
  
  private final Class<?> wrappedClass;
  private Object wrappedObject = null;
  
  protected AbstractWrapper(Class<?> wrappedClass) {
    this.wrappedClass = wrappedClass;
  }
  
  public final boolean isAvailable() {
    return this.wrappedClass != null;
  }
  
  public final boolean isInstanciated() {
    return this.wrappedObject != null;
  }
  
  protected final Class<?> getWrappedClass() {
    return this.wrappedClass;
  }
  
  protected final Object getWrappedObject() {
    return this.wrappedObject;
  }
  
  /**
   * Null arrays are read by getConstructor and newInstance as no parameters, so the public
   * no-argument constructor is used.
   */
  protected final void instantiate() {
    this.instantiate((Class<?>[]) null, (Object[]) null);
  }
  
  protected final void instantiate(Class<?> arg, Object init) {
    this.instantiate(new Class<?>[] { arg }, new Object[] { init });
  }
  
  /**
   * Success returns early and keeps the new instance. If the class is missing or construction
   * throws, the instance is reset to null, so isInstanciated then reports false.
   */
  protected final void instantiate(Class<?>[] args, Object[] inits) {
    if (this.isAvailable()) {
      try {
        Constructor<?> constructor = this.wrappedClass.getConstructor(args);
        
        if (constructor != null) {
          this.wrappedObject = constructor.newInstance(inits);
        }
        
        return;
      } catch (Exception e) {
        LOG.error("Fehler beim Instanzieren der Klasse", e);
      }
    }
    
    this.wrappedObject = null;
  }
  
  /**
   * The method is looked up among the public methods of the instance's runtime class. The result
   * is null when nothing is instantiated, on any failure, and for void methods.
   */
  protected final Object invoke(String methodName, Class<?>[] args, Object[] inits) {
    if (this.isAvailable() && this.isInstanciated()) {
      try {
        Method method = this.getWrappedObject().getClass().getMethod(methodName, args);
        return method == null ? null : method.invoke(this.getWrappedObject(), inits);
      } catch (Exception e) {
        LOG.error("Fehler beim Aufruf der Methode [" + methodName + "]", e);
      }
    }
    
    return null;
  }
    
  protected final Object invoke(String methodName, Class<?> arg, Object init) {
    return this.invoke(methodName, new Class<?>[] { arg }, new Object[] { init });
  }
  
  protected final Object invoke(String methodName) {
    return this.invoke(methodName, (Class<?>[]) null, (Object[]) null);
  }
  
  /**
   * Null is passed as the target, so only a public static method of the wrapped class can succeed.
   */
  protected final Object invokeStatic(String methodName, Class<?>[] args, Object[] inits) {
    if (this.isAvailable()) {
      try {
        Method method = this.getWrappedClass().getMethod(methodName, args);
        return method == null ? null : method.invoke(null, inits);
      } catch (Exception e) {
        LOG.error("Fehler beim Aufruf der statischen Methode [" + methodName + "]", e);
      }
    }
    
    return null;
  }
    
  protected final Object invokeStatic(String methodName, Class<?> arg, Object init) {
    return this.invokeStatic(methodName, new Class<?>[] { arg }, new Object[] { init });
  }
  
  protected final Object invokeStatic(String methodName) {
    return this.invokeStatic(methodName, (Class<?>[]) null, (Object[]) null);
  }
}
