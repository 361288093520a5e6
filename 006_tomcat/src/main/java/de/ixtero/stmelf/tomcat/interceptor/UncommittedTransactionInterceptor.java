package de.ixtero.stmelf.tomcat.interceptor;

import de.ixtero.stmelf.tomcat.interceptor.exception.UncommittedTransactionException;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.apache.tomcat.jdbc.pool.ConnectionPool;
import org.apache.tomcat.jdbc.pool.JdbcInterceptor;
import org.apache.tomcat.jdbc.pool.PoolProperties;
import org.apache.tomcat.jdbc.pool.PooledConnection;
import org.postgresql.core.TransactionState;
import org.postgresql.jdbc.PgConnection;

/**
 * Stellt sicher, dass Datenbank Transaktionen immer abgeschlossen werden.
 * D.h. bei Nicht-Auto-Commit-Transaktionen wird je nach eingestelltem {@link Mode}
 * entweder ein Commit oder ein Rollback ausgeführt.
 *
 * <p>
 *     Die <i>mode</i>-Property des InterceptorProperty wird in der Tomcat Pool-Konfiguration
 *     konfiguriert.
 * </p>
 *
 * @see Mode
 */
public class UncommittedTransactionInterceptor extends JdbcInterceptor {

    private static final Logger LOG = Logger.getLogger(UncommittedTransactionInterceptor.class);

    public Mode getMode() {
        return mode;
    }

    private Mode mode;
    private static final String METHOD_CONNECTION_CLOSE = "close";
    private static final String PROPERTY_MODE = "mode";

    /**
     * Without a configured mode property, COMMIT applies.
     */
    public UncommittedTransactionInterceptor() { // => wird per Reflection von Tomcat JDBC ConnectionPool benötigt
        this(Mode.COMMIT);
    }

    public UncommittedTransactionInterceptor(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void reset(ConnectionPool parent, PooledConnection con) {
        // => übernimmt die konfigurierte mode-Property, falls gesetzt
        PoolProperties.InterceptorProperty modeProp = getProperties().get(PROPERTY_MODE);
        if (modeProp != null && modeProp.getValue() != null) {
            // valueOf is case-sensitive and throws IllegalArgumentException for anything but
            // "COMMIT" or "ROLLBACK".
            mode = Mode.valueOf(modeProp.getValue());
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ((proxy instanceof Connection) && (method != null) && METHOD_CONNECTION_CLOSE.equals(method.getName())) {
            Connection connection = (Connection) proxy;

            // nur bei offener Transaktion ohne Autocommit
            if (!connection.getAutoCommit() && checkForTransaction(connection)) {
                switch (mode) {
                    case ROLLBACK:
                        connection.rollback();
                        // Closes the connection before throwing, so the caller sees the exception
                        // but the connection still returns to the pool after the rollback.
                        super.invoke(proxy, method, args);
                        throw new UncommittedTransactionException();
                    default:
                        // => standardmäßig Commit also Fall default
                        UncommittedTransactionException exception = new UncommittedTransactionException();
                        // In COMMIT mode the open transaction is logged as an error but committed,
                        // and close proceeds without throwing.
                        LOG.error(exception.getMessage(), exception);
                        connection.commit();
                }
            }
        }

        return super.invoke(proxy, method, args);
    }

    private boolean checkForTransaction(Connection proxyConnection) throws SQLException {
        Connection connection = proxyConnection.getMetaData().getConnection();
        if (!(connection instanceof PgConnection)) {
            // => wenn das auf nicht Pg angewendet wird
            throw new SQLException("UncommittedTransactionInterceptor funktioniert nur mit PgConnection");
        }
        PgConnection pgConnection = (PgConnection) connection;
        TransactionState transactionState = pgConnection.getTransactionState();
        // OPEN and FAILED count; an IDLE transaction state closes without commit or rollback.
        return (transactionState == TransactionState.OPEN || transactionState == TransactionState.FAILED);
    }
}
