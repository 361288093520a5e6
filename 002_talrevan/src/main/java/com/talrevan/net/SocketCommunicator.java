package com.talrevan.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Wir sind ein Thread: so koennen wir das Lesen der eingehenden
// Nachrichten in einem eigenen Thread ausfuehren.
// Eingehende Nachrichten werden ueber die Message Queue
// an andere Komponenten verteilt

public class SocketCommunicator extends Thread
{
    protected Socket         m_socket = null;
    protected BufferedReader m_bufreadIn;
    protected PrintWriter    m_priwriteOut;
    protected boolean        m_bIsConnected = false;
    protected boolean        m_bMessageDispatcherStarted = false;
    protected boolean        m_bDisconnectRunning = false;
    protected boolean		 m_bReaderRunning  = false;
	/**
	 * Replaced as a whole on every change (copy-on-write), never modified in place.
	 */
	private transient Vector<ActionListener> actionListeners;
	private java.util.Locale                 m_locale;
    protected ResourceBundle                 m_resources;
    /**
     * When false, disconnect and reconnect leave the socket open and only reset the flags.
     */
    private boolean closeConnections=true;
    int iSocketCommunicatorId = 0;
   
    public int getSocketCommunicatorId() {
    	return iSocketCommunicatorId;
    }
    public void setSocketCommunicatorId(int iNewSocketCommunicatorId) {
    	iSocketCommunicatorId = iNewSocketCommunicatorId;
    }
    public void setLocale( java.util.Locale l )
    {
        m_locale    = l;
        // Loads the message texts used for error messages in this locale.
        m_resources = ResourceBundle.getBundle( "com.talrevan.net.SockCommResBundle", m_locale );
    }

    public SocketCommunicator ()
    {
        // Wenn man den Konstruktor ohne Locale aufruft wird
        // Locale.US benutzt.

        setLocale( java.util.Locale.US );
    }

    public SocketCommunicator (java.util.Locale l)
    {
        // erzeuge unser Objekt mit der uebergebenen Locale

        setLocale (l);
    }
    
    protected synchronized void setReaderRunning( boolean bReaderRunning )
    {
    	m_bReaderRunning = bReaderRunning; 
    }
    
    /** is the reader executing at the moment
     * used for forcing a check...
     * @return true while the reader loop is running
     */
    protected synchronized boolean isReaderRunning( )
    {
    	return m_bReaderRunning;
    }

    /** disconnect the communictor from the remote site
     * 
     * @return false if closing the socket failed
     */
    public boolean disconnect( )
    {
        // bereinige unser Socket.

        // Zuerst merken wir uns die Absicht: wir trennen gleich.
        // Jetzt ist das Verbindungsende egal

        Logger logger = LogManager.getLogger(this.getClass());
        logger.debug("Disconnecting");
        // Set before closing so the reader thread, which fails when the socket closes, does not
        // report that close as an error.
        m_bDisconnectRunning = true;

        try
        {
        	if(closeConnections) {
        		// Throws a NullPointerException if never connected; that is caught and returns
        		// false.
        		m_socket.close ();
        	}
        }
        catch (Exception e)
        {
            return false;
        }
        finally
        {
            // egal was passiert, jetzt sind wir disconnected

            m_bIsConnected = false;
        }
        return true;
    }
    /** do an (actively) connect to the remote site
     * @param     strbufMeldung  a buffer to write error messages to (must not be null)
     * @param     strHost the hostname to connect to
     * @param     iPort the port number of the remote site to connect to
     * @return    true if successfull
     */
    public boolean connect( StringBuffer strbufMeldung,  String strHost, int iPort )
    {
        // Es geht los, zuerst die Connect Phase, wir erwarten
        // jetzt nicht dass sich Exceptions fangen lassen,
        // deswegen einfach innerhalb des try blocks

        int iToSleep = 100;
        // Blocks until a previous reader loop has ended, so two readers never share the fields set
        // below.
        while (isReaderRunning()){
        	try
        	{
        		synchronized ( this )
        		{
        			wait( iToSleep );
        		}
        	}
        	catch( InterruptedException e )
        	{
        		// weiter warten
        	}
        }
        // Cleared so that a later loss of this new connection is reported again.
        m_bDisconnectRunning = false;
        Logger logger = LogManager.getLogger(this.getClass());
        logger.debug("Connecting To "+strHost+":"+iPort);
        try
        {
            InetAddress addr = InetAddress.getByName( strHost );

            if ( m_socket != null )
            {
                try
                {
                	if(closeConnections) {
                		m_socket.close();
                	}
                }
                catch( Exception e )
                {
                    // Fehler beim Schliessen wird ignoriert
                }
            }
            m_socket = new Socket( addr, iPort );
            m_bIsConnected = true;
        }
        catch (Exception e)
        {
            // Exception was huepft

            strbufMeldung.append (e.toString ());

            // dis-connect

            try
            {
            	if(closeConnections) {
            		// m_socket may still be null or the old, already closed socket here; any
            		// failure is ignored.
            		m_socket.close();
            	}
            }
            catch (Exception ee)
            {
                // ignored
            }
            finally
            {
                m_bIsConnected = false;
            }
        }
        try
        {
            if (m_bIsConnected)
            {
                // wir sind connected also auf in die Datenleitungsphase

                m_bufreadIn   = new BufferedReader ( new InputStreamReader ( m_socket.getInputStream () ) );
                m_priwriteOut = new PrintWriter ( new BufferedWriter  ( new OutputStreamWriter ( m_socket.getOutputStream () ) ), true );
				// ab sofort lesen wir im Thread run ()
				// sozusagen in einem eigenen Prozess/Thread

                new Thread(this).start();
			}
        }
        catch (Exception e)
        {
            // Exception was huepft

            strbufMeldung.append (e.toString ());

            // dis-connect

            try
            {
            	if(closeConnections) {
            		m_socket.close();
            	}
            }
            catch (Exception ee)
            {
                // ignored
            }
            finally
            {
                m_bIsConnected = false;
            }
        }
        // On failure strbufMeldung holds the exception text and false is returned.
        return m_bIsConnected;
    }
    /**
     * Takes over an already connected socket, for example one from a server accept, with the same
     * reader start as connect.
     */
    public boolean useExistingSocket(StringBuffer strbufMeldung, Socket aSocket)
    {
    	int iToSleep = 100;
        while (isReaderRunning()){
	        try
	        {
	            synchronized ( this )
	            {
	                wait( iToSleep );
	            }
	        }
	        catch( InterruptedException e )
	        {
	            // weiter warten
	        }
        }
    	
    	m_bDisconnectRunning = false;
        if ( m_socket != null )
        {
            try
            {
            	if(closeConnections) {
            		m_socket.close();
            	}
            }
            catch( Exception e )
            {
                // Fehler beim Schliessen wird ignoriert
            }
        }
        // Marked connected without checking the socket; failures show up as exceptions in the
        // stream setup below.
        m_socket = aSocket;
        m_bIsConnected = true;
        try
        {
            if (m_bIsConnected)
            {
                // wir sind connected also auf in die Datenleitungsphase

                m_bufreadIn   = new BufferedReader ( new InputStreamReader ( m_socket.getInputStream () ) );
                m_priwriteOut = new PrintWriter ( new BufferedWriter  ( new OutputStreamWriter ( m_socket.getOutputStream () ) ), true );
                // ab sofort lesen wir im Thread run ()
                // sozusagen in einem eigenen Prozess/Thread

                new Thread(this).start();
            }
        }
        catch (Exception e)
        {
            // Exception was huepft

            strbufMeldung.append (e.toString ());

            // dis-connect

            try
            {
            	if(closeConnections) {
            		m_socket.close();
            	}
            }
            catch (Exception ee)
            {
                // ignored
            }
            finally
            {
                m_bIsConnected = false;
            }
        }
        return m_bIsConnected;
    }
    
    public void run () 								// a socketCommunicator is an (manual) passive tcp thread
    {
        // wir leben in einem Thread

    	setReaderRunning( true );
    	socketReader();								// the reader loop
    }
    
    /**
     * what to do with the message that arrived over this socket from the remote site
     * @param strMessage
     */
    protected void dispatchIncomingMessage( String strMessage )
    {
		/**
		 * Eingehende Nachrichten werden mit der Id dieses Communicators
		 * in die Message Queue eingetragen
		 */
    	MessageQueueActionProducer.getInstance().InsertMessageIntoQueue( strMessage,iSocketCommunicatorId );
    }
    /**
     * Socket Reader listens to the remote sites messages and notifies the dispatcher to take action
     * This method does not itself throw exceptions since it is called within the thread context
     */
    protected void socketReader() {
		// Endlos Schleife, wird sich ewig drehen und auf Messages warten
		// Wir unterscheiden eine IO Exception von einer ordentlichen
		// Disconnection
		String strMessage=null;
		try
		{
			String strBuffer;
			boolean bEndlosSchleife=true;
			while (bEndlosSchleife) {
				// readLine returns null when the remote end closes the stream in order; that
				// becomes a ServerCommStopped error message.
				if ((strBuffer = m_bufreadIn.readLine()) != null) {
					dispatchIncomingMessage(strBuffer);
				} else {
					strMessage=createErrorMessage(m_resources.getString( "ServerCommStopped" ));
					bEndlosSchleife=false;
				}
			}
		}
		catch (Exception e)
		{
			try {
				if(closeConnections && m_socket!=null) {
					m_socket.close();
				}
			} catch (IOException e1) {
				
			}
			// An IO error, including the one caused by a local disconnect closing the socket,
			// becomes an error message with the exception text.
			strMessage = createErrorMessage( m_resources.getString( "ExceptionWaitingForServer" )+e.toString() );
		}
        // Error messages are queued only when this side did not start the disconnect.
        if ( ! m_bDisconnectRunning && strMessage!=null)		
        {
            // nur melden, wenn wir nicht selbst getrennt haben

            dispatchIncomingMessage( strMessage );
        }
        m_bIsConnected = false;
        // Cleared last so a waiting connect sees the reader fully finished.
        setReaderRunning( false );
	}
	public boolean isConnected()
	{
		return m_bIsConnected;
	}
	/**
	 * Wraps text in ERROR tags, for example "x" gives "<ERROR>x</ERROR>".
	 */
	protected String createErrorMessage( String strMeldung )
	{
		String strBuffer = new String( "<ERROR>" );
		strBuffer += strMeldung ;
		strBuffer += "</ERROR>";
		return strBuffer;
	}
	public synchronized boolean writeMessageToSocket(String strMessage)
	{
		try {
			// PrintWriter does not throw on IO errors, so this mostly fails with a
			// NullPointerException when never connected; that failure is queued as an error
			// message.
			m_priwriteOut.println(strMessage);
			return true;
		} 
		catch (Exception e) {
			strMessage=createErrorMessage( m_resources.getString( "ExceptionServingClient" )+e.toString() );
			dispatchIncomingMessage(strMessage);
			return false;
		}
	}

	public synchronized void removeActionListener(ActionListener l) {
	    Vector<ActionListener> v = actionListeners;
	    if ((v != null) && (v.contains(l))) {
		Vector<ActionListener> v2 = new Vector<ActionListener>(actionListeners.size()+1);
		v2.addAll(actionListeners);
		v2.removeElement(l);
		actionListeners = v2;
	    }
	}
	public synchronized void addActionListener(ActionListener l) {
	    Vector<ActionListener> v = actionListeners == null ? new Vector<ActionListener>(2) : new Vector<ActionListener>(actionListeners.size()+1);
	    if (actionListeners != null) {
	        v.addAll(actionListeners);
	    }
	    if (!v.contains(l)) {
	        v.addElement(l);
		actionListeners = v;
	    }
	}
	    
	protected void fireActionPerformed(ActionEvent e) {
	    if (actionListeners != null) {
		Vector<ActionListener> listeners = actionListeners;
		int count = listeners.size();
		for (int i=0; i < count; i++) {
		    listeners.elementAt(i).actionPerformed(e);
		}
	    }
	}
	
	public String getForeignHostPort() {
    	// Empty string when not connected.
    	if(m_bIsConnected) {
    		return m_socket.getInetAddress().getHostName()+":"+m_socket.getPort();
    	} else {
    		return "";
    	}
	}
	
	public boolean isCloseConnections() {
		return closeConnections;
	}
	public void setCloseConnections(boolean closeConnections) {
		this.closeConnections = closeConnections;
	}

}
