package de.ixtero.stmelf.tomcat.interceptor;

/**
 * Legt fest, was im Falle einer nicht geschlossenen Transaktion passiert.
 * Mögliche Werte:
 * 1. ROLLBACK
 * 2. COMMIT
 */
public enum Mode {
    /**
     * Any value other than ROLLBACK is handled like COMMIT.
     */
    COMMIT, ROLLBACK
}
