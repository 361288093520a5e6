/*
 * Intercepts calls made on a pooled connection proxy and, before some of them continue, clears
 * that connection's server-side prepared statements with DEALLOCATE ALL. A call qualifies if it is
 * createStatement, or if its single non-null argument, lowercased and trimmed, contains select,
 * then a star, then from. The deallocation runs through the same proxy. Each success raises a
 * counter that is shared by all instances and reported by toString, and a failed deallocation is
 * only logged. A qualifying call on a non-PostgreSQL connection fails with SQLException; otherwise
 * the original call is then passed down the interceptor chain.
 */
package de.ixtero.stmelf.tomcat.interceptor;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.tomcat.jdbc.pool.ConnectionPool;
import org.apache.tomcat.jdbc.pool.JdbcInterceptor;
import org.apache.tomcat.jdbc.pool.PooledConnection;
import org.postgresql.jdbc.PgConnection;

/**
 * Workaround für das Tomcat JDBC Connectionpool und PostgreSQL-Server.
 * Leert per DEALLOCATE ALL den PreparedStatement-Cache der Verbindung,
 * bevor ein Statement erzeugt oder eine Abfrage der Form 'select ... * ... from' vorbereitet wird.
 */
public class ClearPreparedStatementCacheInterceptor extends JdbcInterceptor {

    private static final Logger LOG = Logger.getLogger(ClearPreparedStatementCacheInterceptor.class);

    // select * from
    // select count (*) from
    private static final Pattern SELECT_FROM_PATTERN = Pattern.compile("select.*([*]).*from");
    /**
     * Static, so it counts successful deallocations across every connection and interceptor
     * instance.
     */
    static final AtomicInteger DEALLOCATE_COUNT = new AtomicInteger(0);

    private static final Set<String> METHOD_DEALLOCATE_ALL = new HashSet<>();

    static {
        METHOD_DEALLOCATE_ALL.add("createStatement");
    }

    /**
     * No per-connection state is held, so nothing needs resetting.
     */
    @Override
    public void reset(ConnectionPool parent, PooledConnection con) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ((proxy instanceof Connection) && (method != null) && (method.getName() != null)) {
            boolean deallocate = false;
            if (LOG.isDebugEnabled()) {
                LOG.debug(String.format("DB Invoke %s %s", method.getDeclaringClass(), method.getName()));
            }
            if (METHOD_DEALLOCATE_ALL.contains(method.getName())) {
                deallocate = true;
            } else if (args != null && args.length == 1 && args[0] != null) {
                // Example: "SELECT COUNT(*) FROM t" becomes "select count(*) from t" and matches;
                // "SELECT id FROM t" has no star and triggers nothing.
                String query = args[0].toString().toLowerCase(Locale.GERMAN).trim();
                Matcher matcher = SELECT_FROM_PATTERN.matcher(query);
                if (matcher.find() && matcher.groupCount() == 1 && !matcher.group(1).isEmpty()) {
                    deallocate = true;
                }
            }

            if (deallocate) {
                LOG.debug("DEALLOCATE ALL");
                Connection proxyConnection = (Connection) proxy;
                if (!(proxyConnection.getMetaData().getConnection() instanceof PgConnection)) {
                    // => wenn das auf nicht Pg angewendet wird
                    throw new SQLException("ClearPreparedStatementCacheInterceptor funktioniert nur mit PgConnection");
                }
                // This call re-enters invoke through the proxy, but "deallocate all" matches
                // neither createStatement nor the pattern, so it does not recurse.
                try (PreparedStatement stmt = proxyConnection.prepareStatement("DEALLOCATE ALL")) {
                    stmt.execute();
                    DEALLOCATE_COUNT.incrementAndGet();
                } catch (SQLException e) {
                    // A failed deallocation is only logged, so the intercepted call still
                    // proceeds.
                    LOG.error(e.getMessage(), e);
                }
            }
        }
        return super.invoke(proxy, method, args);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", ClearPreparedStatementCacheInterceptor.class.getSimpleName() + "[", "]")
                .add("DEALLOCATE_COUNT=" + DEALLOCATE_COUNT)
                .toString();
    }
}
