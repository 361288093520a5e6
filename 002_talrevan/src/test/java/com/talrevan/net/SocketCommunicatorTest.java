/*
 * Connects a SocketCommunicator twice to a loopback server, disconnecting after each accept, so a
 * reconnect must succeed.
 */
package com.talrevan.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class SocketCommunicatorTest {

	@Test
	void verbindetSichNachDemTrennenErneut() throws Exception {
		// Port 0 lets the system pick a free port, and a backlog of 2 covers both connects.
		try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
			SocketCommunicator sc = new SocketCommunicator();
			for (int i = 1; i <= 2; i++) {
				StringBuffer meldung = new StringBuffer();
				assertTrue(sc.connect(meldung, server.getInetAddress().getHostAddress(), server.getLocalPort()), i + ". connect: " + meldung);
				try (Socket gegenstelle = server.accept()) {
					assertTrue(sc.isConnected());
					sc.disconnect();
				}
			}
		}
	}
}
