/*
 * Runs the two tomcat-jdbc interceptors against a live PostgreSQL database. Each test gets a new
 * pool from pool(mode), which also stores it in a field so closePool can force-close it
 * afterwards. The table is created and dropped once, over plain DriverManager connections that
 * bypass the pool. rows counts on its own such connection, so it sees only committed data, and
 * that is how commit and rollback behaviour are checked.
 */
package de.ixtero.stmelf.tomcat.interceptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixtero.stmelf.tomcat.interceptor.exception.UncommittedTransactionException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.Properties;

import org.apache.tomcat.jdbc.pool.DataSource;
import org.apache.tomcat.jdbc.pool.DataSourceFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The interceptors in a tomcat-jdbc pool on PostgreSQL, built by Tomcat's DataSourceFactory from the
 * same attributes a context.xml {@code <Resource>} carries. Database: -Didb.db.url / IDB_DB_URL,
 * default jdbc:postgresql://localhost:5432/idb; user and password likewise (idb.db.user / IDB_DB_USER,
 * idb.db.password / IDB_DB_PASSWORD, default idb).
 */
class InterceptorPoolTest {

  /**
   * A system property wins over the environment variable, which wins over the default.
   */
  private static final String URL = System.getProperty("idb.db.url",
      Objects.requireNonNullElse(System.getenv("IDB_DB_URL"), "jdbc:postgresql://localhost:5432/idb"));
  private static final String USER = System.getProperty("idb.db.user",
      Objects.requireNonNullElse(System.getenv("IDB_DB_USER"), "idb"));
  private static final String PASSWORD = System.getProperty("idb.db.password",
      Objects.requireNonNullElse(System.getenv("IDB_DB_PASSWORD"), "idb"));
  private static final String TABLE = "tomcat_interceptor_probe";

  private DataSource pool;

  private DataSource pool(String mode) throws Exception {
    Properties resource = new Properties();
    resource.setProperty("driverClassName", "org.postgresql.Driver");
    resource.setProperty("url", URL);
    resource.setProperty("username", USER);
    resource.setProperty("password", PASSWORD);
    resource.setProperty("initialSize", "1");
    // Same syntax as the jdbcInterceptors attribute: each class may take (key=value) settings, and
    // entries are separated by ';'.
    resource.setProperty("jdbcInterceptors",
        "de.ixtero.stmelf.tomcat.interceptor.UncommittedTransactionInterceptor(mode=" + mode + ");"
            + "de.ixtero.stmelf.tomcat.interceptor.ClearPreparedStatementCacheInterceptor");
    pool = (DataSource) new DataSourceFactory().createDataSource(resource);
    return pool;
  }

  private static void sql(String sql) throws SQLException {
    try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD); Statement s = c.createStatement()) {
      s.execute(sql);
    }
  }

  /**
   * A separate, non-pooled connection sees only rows that were committed.
   */
  private static int rows(String name) throws SQLException {
    try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD);
        var ps = c.prepareStatement("select count(name) from " + TABLE + " where name = ?")) {
      ps.setString(1, name);
      try (ResultSet rs = ps.executeQuery()) {
        rs.next();
        return rs.getInt(1);
      }
    }
  }

  private static void insert(Connection c, String name) throws SQLException {
    try (var ps = c.prepareStatement("insert into " + TABLE + " (name) values (?)")) {
      ps.setString(1, name);
      ps.executeUpdate();
    }
  }

  @BeforeAll
  static void createTable() throws SQLException {
    sql("create table if not exists " + TABLE + " (id serial primary key, name varchar(20))");
    // "if not exists" keeps a table left over from an earlier run, so its rows are removed here.
    sql("delete from " + TABLE);
  }

  @AfterAll
  static void dropTable() throws SQLException {
    sql("drop table if exists " + TABLE);
  }

  @AfterEach
  void closePool() {
    if (pool != null) {
      // close(true) also closes connections still checked out, so a failing test leaves nothing
      // open.
      pool.close(true);
    }
  }

  @Test
  void commitModeCommitsWhatWasLeftOpen() throws Exception {
    DataSource ds = pool("COMMIT");
    try (Connection c = ds.getConnection()) {
      // With auto-commit off and no commit, the close below leaves a transaction open, and COMMIT
      // mode must commit it.
      c.setAutoCommit(false);
      insert(c, "commit");
    }
    assertEquals(1, rows("commit"));
    // The connection has gone back to the pool even so.
    assertEquals(0, ds.getActive());
  }

  @Test
  void rollbackModeRollsBackAndTellsTheCaller() throws Exception {
    DataSource ds = pool("ROLLBACK");
    Connection c = ds.getConnection();
    c.setAutoCommit(false);
    insert(c, "rollback");
    // In ROLLBACK mode, close throws an SQLException caused by UncommittedTransactionException,
    // and the insert is gone.
    Throwable thrown = assertThrows(SQLException.class, c::close);
    assertInstanceOf(UncommittedTransactionException.class, thrown.getCause());
    assertEquals(0, rows("rollback"));
    assertEquals(0, ds.getActive());

    // a finished transaction closes quietly
    try (Connection done = ds.getConnection()) {
      done.setAutoCommit(false);
      insert(done, "done");
      done.commit();
    }
    assertEquals(1, rows("done"));
  }

  @Test
  void aFailedTransactionIsEndedBeforeTheConnectionGoesBack() throws Exception {
    DataSource ds = pool("COMMIT");
    try (Connection c = ds.getConnection()) {
      c.setAutoCommit(false);
      // Division by zero puts the PostgreSQL transaction into an aborted state. The insert on the
      // next pooled connection works only if that transaction was ended before the connection was
      // handed out again.
      assertThrows(SQLException.class, () -> c.createStatement().execute("select 1 / 0"));
    }
    try (Connection next = ds.getConnection()) {
      insert(next, "next");
    }
    assertEquals(1, rows("next"));
  }

  @Test
  void selectStarAndCreateStatementDeallocateAll() throws Exception {
    try (Connection c = pool("COMMIT").getConnection()) {
      // The counter is static and shared by all pools, so the test compares differences, not
      // absolute values.
      int before = ClearPreparedStatementCacheInterceptor.DEALLOCATE_COUNT.get();
      c.prepareStatement("SELECT * FROM " + TABLE).close();
      assertEquals(before + 1, ClearPreparedStatementCacheInterceptor.DEALLOCATE_COUNT.get());
      // A column list does not trigger a deallocate, unlike SELECT * and createStatement.
      c.prepareStatement("select name from " + TABLE).close();
      assertEquals(before + 1, ClearPreparedStatementCacheInterceptor.DEALLOCATE_COUNT.get());
      c.createStatement().close();
      assertEquals(before + 2, ClearPreparedStatementCacheInterceptor.DEALLOCATE_COUNT.get());
    }
  }
}
