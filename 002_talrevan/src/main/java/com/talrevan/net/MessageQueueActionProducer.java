package com.talrevan.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Maintains a queue of Messages ( as Strings ) together with the IDs they were inserted with.
 * 
 * This runs as a separate singleton Thread. The messages from remote connections can be
 * incoming at any time; they are taken from the queue and fired as ActionEvents
 * to all ActionListeners of this Producer. The ID of an event is the ID of the message,
 * the action command is the message itself.
 * 
 * Socket Communicators ( SocketCommunicator ) can be registered with this Producer,
 * messages can then be sent over them.
 * @see ActionListener
 * @see SocketCommunicator
 */


public class MessageQueueActionProducer extends Thread implements ActionListener
{
	LinkedList<String>	m_list	= new LinkedList<String>();
	LinkedList<Integer>	m_listIDs	= new LinkedList<Integer>();;
	private transient Vector<ActionListener> actionListeners;
	private transient Vector<SocketCommunicator> socketCommunicators;
	
	private boolean	bStopListening     = false;
	private static MessageQueueActionProducer theSingleton=null;
	
	/**
	 * Lazily creates the single producer and starts its dispatch thread on first use; the check is
	 * not synchronized, so two threads calling at the same moment may each create one.
	 */
	public static MessageQueueActionProducer getInstance()
	{
		if (theSingleton==null){
			theSingleton=	new MessageQueueActionProducer();
		}
		return theSingleton;
	}
	private MessageQueueActionProducer()
	{
		start();
	}
	
	/**
	 * Clears the singleton so the next getInstance() builds and starts a fresh producer; this
	 * thread leaves its loop within the 10 second wait, or sooner if a message arrives and calls
	 * notifyAll().
	 */
	public void stopExecuting()
	{
		theSingleton=null;
		bStopListening=true;
	}
	
	public void run()
	{
		while( ! bStopListening )
		{
			// The size is read outside the lock; a message added just after this check is picked
			// up once the wait below ends or is woken.
			while ( m_list.size() != 0 )
			{
				ActionEvent e ;
				/**
				Take the next Message out of the Queue inside a synchronized block so nobody
				else ( other Sockets ) changes the Queue meanwhile; the listeners are
				notified outside of the block
				*/
				synchronized( this )
				{
					// IDs and messages sit in two parallel lists, so both must be read and removed
					// together at index 0 to stay paired.
					e = new ActionEvent(this, m_listIDs.get( 0 ),  m_list.get( 0 ));
					m_list.remove( 0 );
					m_listIDs.remove( 0 );
				}
				// Listeners run on this thread, outside the lock, so a slow listener delays later
				// messages but never blocks inserting ones.
				try
				{
					fireActionPerformed( e );
				}
				catch( RuntimeException ex )
				{
					ex.printStackTrace();
				}
			}
			if ( m_list.size() == 0 )
			{
				try
				{
					synchronized ( this )
					{
						// Woken by notifyAll() on insert; the 10 second timeout also bounds how
						// long a stop request can go unnoticed.
						this.wait( 10000 );
					}
				}
				catch( InterruptedException e ) 
				{
				}
			}
		}
	}

	public void actionPerformed( ActionEvent e )
	{
		//Nothing
	}
	/** Adds a message to the queue for firing to the listeners
	*   with an ID so the listeners can tell where the Message came from
	 * 	@param     strMessage   the XML formatted String
	 * 	@param     iID          the ID of this message (as any int)
	 */
	public synchronized void InsertMessageIntoQueue(  String strMessage, int iID  )
	{
		m_list.add( strMessage );
		m_listIDs.add( Integer.valueOf( iID ) );
		// Wakes the dispatch thread if it is waiting in run().
		notifyAll();
	}
	/** Adds a message to the queue for firing to the listeners
	*   with the ID 0
	 * 	@param     strMessage   the XML formatted String
	 */
	public synchronized void InsertMessageIntoQueue(  String strMessage )
	{
		InsertMessageIntoQueue( strMessage, 0 );
	}
	
	/**
	 * Only communicators registered here are written to; an unknown one or an empty registry gives
	 * false without touching the socket.
	 */
	public boolean sendMessageOverSocketCommunicator(SocketCommunicator sc, String strMessage ) {
		Vector<SocketCommunicator> v = socketCommunicators;
		if(v!=null) {
			if(v.contains(sc)) {
				return sc.writeMessageToSocket(strMessage);
			} else {
				return false;
			}
		}
		return false;
	}
	/**
	 * Copy-on-write: a fresh Vector replaces the field, so a reader holding the old reference
	 * keeps a stable snapshot.
	 */
	public synchronized void removeSocketCommunicators(SocketCommunicator sc ) {
		Vector<SocketCommunicator> v = socketCommunicators;
		if ((v != null) && (v.contains(sc))) {
			v = new Vector<SocketCommunicator>(socketCommunicators.size()+1);
			v.addAll(socketCommunicators);
			sc.removeActionListener(this);
			sc.disconnect();
			v.removeElement(sc);
			socketCommunicators = v;
		}
	}
	/**
	 * Copy-on-write like the remove; a duplicate add leaves the field unchanged and does not
	 * register this producer as a listener a second time.
	 */
	public synchronized void addSocketCommunicators(SocketCommunicator sc) {
		Vector<SocketCommunicator> v = socketCommunicators == null ? new Vector<SocketCommunicator>(2) : new Vector<SocketCommunicator>(socketCommunicators.size()+1);
		if (socketCommunicators != null) {
			v.addAll(socketCommunicators);
		}
		if (!v.contains(sc)) {
			v.addElement(sc);
			sc.addActionListener(this);
			socketCommunicators = v;
		}
	}
	public synchronized void removeAllSocketCommunicators() {
		Vector<SocketCommunicator> v = socketCommunicators;
		if (v != null) {
			v = new Vector<SocketCommunicator>(socketCommunicators.size()+1);
			v.addAll(socketCommunicators);

			int count = v.size();

			// Each pass unhooks, disconnects and drops element 0, so count passes empty the copy.
			for(int i=0; i < count; i++) {
				// the first element is removed in every pass
				SocketCommunicator l = v.elementAt(0);
				l.removeActionListener(this);
				l.disconnect();
				v.removeElement(l);
				socketCommunicators = v;
			}
		}
	}
	public synchronized void removeActionListener(ActionListener l) {
		Vector<ActionListener> v = actionListeners;
		if ((v != null) && (v.contains(l))) {
			v = new Vector<ActionListener>(actionListeners.size()+1);
			v.addAll(actionListeners);
			v.removeElement(l);
			actionListeners = v;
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
	/**
	 * Iterates a local snapshot; add/remove swap in a new Vector instead of changing this one, so
	 * listeners may register or leave during firing.
	 */
	protected void fireActionPerformed(ActionEvent e) {
		if (actionListeners != null) {
			Vector<ActionListener> listeners = actionListeners;
			int count = listeners.size();
			for (int i=0; i < count; i++) {
				listeners.elementAt(i).actionPerformed(e);
			}
		}
	}
}
