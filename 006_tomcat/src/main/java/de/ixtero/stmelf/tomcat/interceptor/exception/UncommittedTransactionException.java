package de.ixtero.stmelf.tomcat.interceptor.exception;

/**
 * Tritt auf, wenn beim ConnectionPool Proxy hinter DataSource unvollständige Datenbank Transaktionen festgestellt werden.
 */
public class UncommittedTransactionException extends RuntimeException {

    /**
     * Unchecked, so it propagates out of Connection.close without a throws clause.
     */
    public UncommittedTransactionException(String msg) {
        super(msg);
    }

    public UncommittedTransactionException() {
        // The default message says an open transaction cannot go back to the pool.
        super("Offene Datenbank Transaktion kann nicht ins Connection Pool zur\u00fcckgegeben werden!");
    }
}
