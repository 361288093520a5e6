/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package de.ixtero.stmelf.tomcat.jaas.exception;

public class JaasException extends RuntimeException {

    public JaasException(String message, Exception cause) {
        super(message, cause);
    }

    public JaasException(String msg) {
        super(msg);
    }
}
