/*
 * Runs one logon and logoff exchange with a line-based server over a socket to test a set of
 * credentials, and implements Runnable so it can run on its own thread. work() connects, discards
 * a greeting line, sends a logon command built by HitHelper, and reads answer lines until one
 * starts with "=", keeping the highest severity seen; a severity of at most 1 counts as success.
 * The verdict is left in success as true or false, or success stays null with ioe set when an
 * IOException occurs or the stream ends early. Calling stopWorking() makes work() return at its
 * next check with success unchanged, and run() then skips waking threads that wait on this object.
 */
package com.talrevan.lw.hit;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.logging.log4j.LogManager;

/* Checks HIT credentials asynchronously */
class HitAuthChecker implements Runnable {

    private String hitAdress;
    private int hitPort;
    private String betrNr;
    private String mitBenutzerNr;
    private String pin;
    /**
     * Stays null until work() reaches a verdict, so null means no answer: the exchange failed, was
     * stopped or has not finished.
     */
    private Boolean success = null;
    private IOException ioe = null;
    /**
     * Checked between the steps of work(), which then returns early; run() also reads it to decide
     * whether to notify.
     */
    private boolean stopWorking = false;

    HitAuthChecker(final String hitAdress, final int hitPort, final String betrNr, final String mitBenutzerNr,
            final String pin) {
        this.hitAdress = hitAdress;
        this.hitPort = hitPort;
        this.betrNr = betrNr;
        this.mitBenutzerNr = mitBenutzerNr;
        this.pin = pin;
        this.success = null;
        this.ioe = null;
    }

    IOException getIOException() {
        return ioe;
    }

    void stopWorking() {
        this.stopWorking = true;
    }

    Boolean getSuccess() {
        return success;
    }

    public void work() {
        boolean ret = false;
        Socket socket = null;
        try {
            LogManager.getLogger(HitHelper.class).debug("Verbindung zu " + hitAdress + ":" + hitPort + " wird initiert...");
            if (this.stopWorking)
                return;
            final InetAddress addr = InetAddress.getByName(hitAdress);
            socket = new Socket();
            if (this.stopWorking)
                return;
            final InetSocketAddress socAdr = new InetSocketAddress(addr, hitPort);
            if (this.stopWorking)
                return;
            // The read timeout covers every readLine below, so a silent server raises
            // SocketTimeoutException, an IOException, after 30 seconds instead of blocking
            // forever.
            socket.setSoTimeout(30 * 1000);
            socket.connect(socAdr, 30 * 1000);
            if (this.stopWorking)
                return;
            final BufferedReader bufreadIn = new BufferedReader(
                    new InputStreamReader(socket.getInputStream()));
            if (this.stopWorking)
                return;
            final PrintWriter priwriteOut = new PrintWriter(
                    new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())),
                    true);

            LogManager.getLogger(HitHelper.class).debug("Verbindung zu " + hitAdress + ":" + hitPort + " erfolgreich");
            if (this.stopWorking)
                return;
            // The first line from the server is a greeting and its content is ignored.
            bufreadIn.readLine();
            LogManager.getLogger(HitHelper.class).debug("Verbindung zu " + hitAdress + ":" + hitPort + " Begruessungszeile wurde gelesen");
            if (this.stopWorking)
                return;
            String answer = null;
            String cmd;
            // Without a user number the shorter logon form is used; both forms pass 1 as the first
            // argument, and the logoff below passes 2.
            if (mitBenutzerNr == null)
                cmd = HitHelper.getLogonCmd(1, betrNr, pin);
            else
                cmd = HitHelper.getLogonCmd(1, betrNr, mitBenutzerNr, pin);
            // The PIN is replaced by ### before logging, here and in the error message below.
            LogManager.getLogger(HitHelper.class).debug("Sende Kommando: " + cmd.replace(pin, "###"));
            priwriteOut.println(cmd);
            if (this.stopWorking)
                return;
            answer = bufreadIn.readLine();
            int maxSchwere = 0;
            int curSchwere;
            // Reads lines up to and including the first that starts with "="; the highest severity
            // wins, so answer lines rated 0, 3 and 1 give 3 and thus a failed check.
            while (answer != null) {
                LogManager.getLogger(HitHelper.class).debug("Antwort auf Logon: " + answer);
                curSchwere = HitHelper.getSchwereFromLine(answer);
                if (curSchwere > maxSchwere)
                    maxSchwere = curSchwere;
                if (this.stopWorking)
                    return;
                if (answer.startsWith("="))
                    break;
                answer = bufreadIn.readLine();
            }
            // End of stream before the terminating line is handled like an I/O error: ioe gets a
            // message and success stays null.
            if (answer == null) {
                LogManager.getLogger(HitHelper.class).debug("");
                ioe = new IOException("Hit answered " + cmd.replace(pin, "###") + " with (null)");
                success = null;
                return;
            }
            LogManager.getLogger(HitHelper.class).debug("Höchste Schwere der Antwort: " + maxSchwere);
            if (this.stopWorking)
                return;
            // Severity 0 or 1 counts as accepted credentials; any higher value leaves ret false.
            if (maxSchwere <= 1)
                ret = true;

            cmd = HitHelper.getLogoffCmd(2);
            LogManager.getLogger(HitHelper.class).debug("Sende Kommando: " + cmd);
            priwriteOut.println(cmd);
            if (this.stopWorking)
                return;
            answer = bufreadIn.readLine();
            // Logoff answers are only logged; a missing terminator does not change the verdict
            // from the logon.
            while (answer != null) {
                if (answer.startsWith("="))
                    break;
                LogManager.getLogger(HitHelper.class).debug("Antwort auf Logoff: " + answer);
                if (this.stopWorking)
                    return;
                answer = bufreadIn.readLine();
            }
            if (answer == null)
                LogManager.getLogger(HitHelper.class).debug("Hit answered Logoff with (null)");
            success = ret;
        } catch (final IOException e) {
            LogManager.getLogger(HitHelper.class).debug("Worker-Thread caught Exception: " + e.getMessage());
            ioe = e;
            success = null;
        } finally {
            // Errors while closing are swallowed so they cannot replace the result already stored.
            try {
                if (socket != null)
                    if (socket.isConnected())
                        socket.close();
            } catch (final Exception e) {}
        }
    }

    @Override
    public void run() {
        try {
            work();
        } finally {
            // After a stop no thread is woken; otherwise notifyAll on this releases threads
            // waiting on this object's monitor once the result fields are set.
            if (this.stopWorking)
                return;
            LogManager.getLogger(HitHelper.class).debug("HitAuthChecker-Thread waking up caller");
            synchronized (this) {
                notifyAll();
            }
        }
    }
}
