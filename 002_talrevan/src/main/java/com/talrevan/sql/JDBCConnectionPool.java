package com.talrevan.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;

/** Eine Connectionpool Klasse, die JDBC Driver nutzt um Datenbankbindung zu halten...
 *  Der Pool wird als Singleton über getInstance() bereitgestellt.
 */
public class JDBCConnectionPool
{
    protected ArrayList<Connection> arrlistConnections = new ArrayList<Connection>(); //Hält alle verfügbaren Datenbankbindungen
    protected ArrayList<Connection> arrlistAllConnections = new ArrayList<Connection>(); //Hält alle erzeugten Datenbankbindungen
    boolean m_bShutdownRequested; //Wurde ein shutdown des Connect-Pools angefordert

    boolean m_bInitialized = false; //Wurde der Connect-Pool erzeugt

    //Initiale Anzahl der dem Pool zur Verfügung stehenden Connections
    private int InitialConnections;

    //Statement that ensures we have a valid connection to the db
    private String sqlTestStatement;

    //für die Datenbankverbindungen 
    private String URL;
    private String User;
    private String Password;

	
    /**
     * Passing no test statement disables the validity test in isValid.
     */
    public void createConnections(
	    String strDriver, 
	    String strURL, 
	    String strUser, 
	    String strPassword, 
	    int iMaxConn) throws SQLException, ClassNotFoundException
	{
		createConnections(strDriver, strURL, strUser, strPassword, iMaxConn, null);
	}
	
    /** Fuelle den ArrayList mit Connection-Objekten */
    public void createConnections(
	    String strDriver, 
	    String strURL, 
	    String strUser, 
	    String strPassword, 
	    int iMaxConn,
	    String sqlTestStatement) throws SQLException, ClassNotFoundException
    {
		URL = strURL;
		User = strUser;
		Password = strPassword;
		this.sqlTestStatement = sqlTestStatement; 
		
		// iMaxConn is also the target count that shutdown and forceReconnect rely on.
		InitialConnections = iMaxConn;
	
		// Clear out the vectors.
		arrlistConnections.clear();
	
		// Load the JDBC Driver so that we can get a Connection.
		Class.forName(strDriver);
	
		// Uses != rather than <, so a negative iMaxConn never ends the loop.
		for (int i = 0; i != iMaxConn; i++)
		{ 
		    // Create a connection and add it to our connections vector.
		    Connection connection = 
		    	DriverManager.getConnection(strURL, strUser, strPassword);
		    arrlistConnections.add(connection);
		    arrlistAllConnections.add(connection);
		}	
	
		m_bInitialized = true;
    }

	// ---------------------- 
	// Verfügbare Verbindungen zählen
    /** Returned # of available connections. */
    public synchronized int getAmountAvailableConnections()
    {
    	// arrlistConnections is initialised at construction, so -1 is never returned in practice.
    	if (arrlistConnections == null)
    		return -1; // soll bedeuten, dass das ding noch nicht ge-inited wurde

    	return (arrlistConnections.size());
    }
	
	// ---------------------- 
	// Verbindung reservieren
    /** Abfragen einer Datenbankverbindung. 
        Es passiert folgendes: 
        1. es wird geprüft wieviele Verbindungen im Array sind. Wenn es 0 sind, dann darauf warten
        2. als nächstes wird die erste Connection im Array an den Aufrufer uebergeben und aus dem
           Array expliziet heraus gelöscht. 
       \param lTimeOut Maximale Dauer (Millisekunden), die der Aufrufer warten will,
       			bis eine Connection frei wird (conservativ)
     */
    public synchronized Connection getConnection(long lTimeOut, StringBuffer strMeldung)
    {
    	return getConnection(lTimeOut, strMeldung, true);
    }
    
    
    //returns true, if valid, false if not
    private synchronized boolean isValid(Connection conn, String testStatement) 
    {
    	if (testStatement == null || testStatement.length() == 0)
    		return true;

    	LogManager.getLogger(this.getClass()).debug("Constructing Tester Thread");    	
    	// The test runs in a separate thread so a hanging connection cannot block the caller for
    	// longer than the 3 second wait below.
    	ValidTester tester = new ValidTester(conn, testStatement);
    	Thread thread = new Thread(tester);
    	LogManager.getLogger(this.getClass()).debug("Starting Tester Thread");
    	thread.start();
    	try
    	{
        	LogManager.getLogger(this.getClass()).debug("Going to sleep for 3 seconds");    		
    		synchronized(thread)
    		{
        		// If the tester finishes before this wait starts, the wait runs its full 3 seconds
        		// unless the tester notifies on the thread object.
        		thread.wait(3000);
    		}
        	LogManager.getLogger(this.getClass()).debug("Past waiting");    		
    		return tester.isReturnedWithSuccess();
    	}
    	catch (InterruptedException ie) 
    	{
    		LogManager.getLogger(this.getClass()).debug("Caught InterruptedException");    		
    		return tester.isReturnedWithSuccess();
    	}
    }
    
	//If retryWithNewPoolIfTimeOut == true, then there will be done a forcereconnect
	//to ensure there are fresh connections. False if this is a recursive recall
    public synchronized Connection getConnection(long lTimeOut, StringBuffer strMeldung, boolean retryWithNewPoolIfTimeOut)
    {
    	long dateStart = new Date().getTime();
	
		 LogManager.getLogger(this.getClass()).debug("Connection requested");

    	// Falls der Cpm-Pool in kuerze herunter gefahren wird..
    	if (m_bShutdownRequested)
    	{
    	    strMeldung.append("Der Application Server wird heruntergefahren, keine neuen Verbindungen moeglich.");
    	    return null;
    	}
	
    	// Give up if we have no available connections...and wait....
			while (arrlistConnections.size() == 0 )
			{
				LogManager.getLogger(this.getClass()).debug("Waiting for connection to become available...");    		
		    try
		    {
		    	// wait releases the pool lock so returnConnection can add a connection and
		    	// notifyAll.
		    	wait(lTimeOut);
					//Nach dem wait schauen, ob nicht wieder eine Connection reinkam
					if (arrlistConnections.size()==0 && (new Date()).getTime() - dateStart >= lTimeOut) {
			    	    strMeldung.append(
			    	    	"In der angeforderten Zeit konnte keine DB-Verbindung " +
			    	    	"zur Verfuegung gestellt werden.");
			    	    // On the first timeout the whole pool is rebuilt and the request retried
			    	    // once with retry disabled, so recursion depth is at most one.
			    	    if (retryWithNewPoolIfTimeOut) 
			    	    {
			    	    	try
			    	    	{
			    	    	    forceReconnect();
			    	    	}
			    	    	catch (Exception e) {}
			    	    	// strMeldung keeps the timeout message even if the retry succeeds.
			    	    	return getConnection(lTimeOut, strMeldung, false);
			    	    }
			    	    else
			    	    	return null;
					}
			    }
		    	catch (InterruptedException e)
		    	{
		    	   // An interrupt before the timeout has elapsed just loops and waits again for
		    	   // the full lTimeOut.
		    	   if ((new Date()).getTime() - dateStart >= lTimeOut)
		    	   {
		    	       strMeldung.append( 
			    	   		"In der angeforderten Zeit konnte keine DB-Verbindung zur " +
		    	   		    "Verfuegung gestellt werden.");
		    	       
			    	    if (retryWithNewPoolIfTimeOut) 
			    	    {
			    	    	try
			    	    	{
			    	    	    forceReconnect();
			    	    	}
			    	    	catch (Exception e1) {}
			    	    	return getConnection(lTimeOut, strMeldung, false);
			    	    }
			    	    else
			    	    	return null;
		    	   }
		    	}
			}
		
	    	// Get a connection from the arraylist
				Connection connection = (arrlistConnections.get(0));
				// Removing it from the available list gives the caller ownership until
				// returnConnection.
				arrlistConnections.remove(connection);

				LogManager.getLogger(this.getClass()).debug("Got a connection from the array");
				
	    	// Checken ob die Connection gehalten hat
	    	try
	    	{
	    		LogManager.getLogger(this.getClass()).debug("Checking if connection is closed");    		
	    		
	    		if (connection.isClosed())
	    		{
	    			//Reinitialize the connection if it is closed
	    			LogManager.getLogger(this.getClass()).debug("Connection is closed, getting new one");    		
	    			// A replacement connection is not added to arrlistAllConnections, so
	    			// forceShutdown and forceReconnect will not close it.
	    			connection = DriverManager.getConnection(URL, User, Password);
	    		}
	    	}
	    	catch (SQLException se)
	    	{
	    	    strMeldung.append("Fehler beim reopen: ");
	    	    strMeldung.append(se.getMessage());
	    	    // On a failed reopen the taken connection is neither returned to the list nor
	    	    // replaced, so the pool shrinks by one.
	    	    return null;
	    	}
	    	
	    	try
	    	{
       		LogManager.getLogger(this.getClass()).debug("Checking if connection is valid by using internal Test: " + this.sqlTestStatement);    		
	    		
	    		if (isValid(connection, this.sqlTestStatement) == false)
	    		{
	    			//Reinitialize the connection if it is not valid
	       		LogManager.getLogger(this.getClass()).debug("Connection is not valid by internal test, getting new one");    		
	    			connection = DriverManager.getConnection(URL, User, Password);
	    		}
	    	}
	    	catch (SQLException se)
	    	{
	    	    strMeldung.append("Fehler beim reopen: ");
	    	    strMeldung.append(se.getMessage());
	    	    return null;
	    	}
	    	
	    	// return zurück an Caller
    		LogManager.getLogger(this.getClass()).debug("Returning connection to caller");    		
				return connection;
    }

	// -----------------------------
	//Verbindung wieder zurückgeben
	//Da der Reconnect etwas aufwendiger ist, wird vorher 
	//noch NICHT das isClosed abgefragt.
    
    /** Dem Pool sagen, dass die geholte Connection gerade wieder dahin zurückgekehrt ist */
    public synchronized void returnConnection(Connection connection)
    {
		LogManager.getLogger(this.getClass()).debug("Caller returned connection");    		
    	// No check is made that the connection came from this pool or is still open; returning
    	// twice adds it twice.
    	arrlistConnections.add(connection);
	
    	// Alle im Wartezustand aufwecken
    	notifyAll();
    }
	
	// ---------------------------
	// Singleton liefern
    /** Factory-Methode, die eine Referenz auf das Singleton des Pools zurückgibt*/
    public static JDBCConnectionPool getInstance()
    {
		return theSingleton;
    }

	
	// ---------------------------
	// SHUTDOWN
    /**
     * Connection-Pool herunterfahren
     * Der Pool räumt inc. Destroy mit einer Toleranz von lTimeout 
     * alle arrlistConnections auf...
     */
    public synchronized boolean shutdown(long lTimeOut) throws SQLException
    {
    	long dateStart = (new Date()).getTime();
    	boolean bReturn = true;
    	m_bShutdownRequested = true;
    	
    	// Testen ob alle verfuegbaren Connections in der ArrayList sind).
    	if (arrlistConnections.size() != InitialConnections)
    	{
    	    // Nicht alle arrlistConnections wurden bis jetzt zurückgegeben
    	    try
    	    {
        		// Waits once, up to lTimeOut; connections returned later are not closed by the
        		// loop below.
        		wait(lTimeOut);
        	}
        	catch (InterruptedException e)
        	{
        	   // bReturn becomes false only when interrupted after the timeout; an ordinary
        	   // timeout still returns true.
        	   if ((new Date()).getTime() - dateStart >= lTimeOut)
        	       bReturn = false;
        	}
    	}
    	
    	// Alle Connection-Objekte schließen, die an den Pool gereicht wurden.
    	for (int i=0; i != arrlistConnections.size(); i++)
    	{
    	    Connection connection = arrlistConnections.get(i);
    	    connection.close();
    	}
    	
    	// Daten bereinigen
    	arrlistConnections.clear();
    	// arrlistAllConnections is not cleared here, so it still references the closed
    	// connections.
    	m_bInitialized = false;
    	m_bShutdownRequested = false;
		
			return bReturn;
    }


    /**
     * Shutdown Connection-Pool
     */
    public synchronized boolean forceShutdown() throws SQLException
    {
    	//Erstellen einer Kopie
    	ArrayList<Connection> copy = new ArrayList<Connection>(arrlistAllConnections.size());
    	Iterator<Connection> iter = arrlistAllConnections.iterator();
    	while (iter.hasNext()==true)
    	{
    		// The copy lets the lists be cleared before closing, so the first close error leaves
    		// the pool empty rather than half-cleared.
    		copy.add(iter.next());
    	}

    	// Daten bereinigen
    	arrlistConnections.clear();
    	arrlistAllConnections.clear();
    	m_bInitialized = false;
    	m_bShutdownRequested = false;
		
    	// Alle Connection-Objekte schließen
    	iter = copy.iterator();
    	while (iter.hasNext()==true)
    	{
    	    Connection connection = iter.next();
    	    connection.close();
    	}    	
    	
    	return true;
    }
    
    
    /**
     * forceReconnect Connection-Pool
     * Der Pool kreiert neu und setzt dann alle bestehenden Connections auf close.
     * 
     * Achtung: Nur aufrufen, wenn auch sofort die benötigten Connectionen zurück-
     * kommen: Also: kein shutdown waiting
     */
    public synchronized void forceReconnect() throws SQLException
    {
    	//Erstellen einer Kopie
    	ArrayList<Connection> copy = new ArrayList<Connection>(arrlistAllConnections.size());
    	Iterator<Connection> iter = arrlistAllConnections.iterator();
    	while (iter.hasNext()==true)
    	{
    		copy.add(iter.next());
    	}

    	// Daten bereinigen und neu auffüllen
    	arrlistConnections.clear();
    	arrlistAllConnections.clear();
    	m_bInitialized = false;
    	m_bShutdownRequested = false;

    	//Verbindungen neu eröffnen
    	for (int i=0; i != InitialConnections; i++)
    	{ 
		    // Create a connection and add it to our connections vector.
		    Connection connection = 
		    	DriverManager.getConnection(URL, User, Password);
		    arrlistConnections.add(connection);
		    arrlistAllConnections.add(connection);
    	}	   
    	// If opening a new connection throws, m_bInitialized stays false and none of the old
    	// connections are closed.
    	m_bInitialized = true;
    	//Alles ist wieder frisch, nun die alten schliessen
    	
    	// Alle bereinigt übrig gebliebenen Connection-Objekte schließen
    	iter = copy.iterator();
    	while (iter.hasNext()==true)
    	{
    	    Connection connection = iter.next();
    	    connection.close();
    	}    	
    	
    }
		
    /*
     * Der Initial DBAdapter ist erstellt
     */
    public boolean isInitialized()
    {
    	return m_bInitialized;
    }
	
	// -----------------------------
	// Get & Set Methoden verschiedener Art
    public int getInitialConnections() 
    {
		return InitialConnections;
    }

    public String getPassword() 
    {
		return Password;
    }

    public String getURL() 
    {
		return URL;
    }

    public String getUser() 
    {
		return User;
    }

    public void setInitialConnections(int initialConnections) 
    {
		InitialConnections = initialConnections;
    }

    public void setPassword(String password) 
    {
		Password = password;
    }

    public void setURL(String url) 
    {
		URL = url;
    }

    public void setUser(String user) 
    {
		User = user;
    }

    // ---------------------------------
    // Einziges Singleton
    private static JDBCConnectionPool theSingleton = new JDBCConnectionPool();
	 
}
