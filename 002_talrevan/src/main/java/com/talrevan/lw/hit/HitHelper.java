/*
 * Builds the text commands of a line-oriented HIT protocol and exchanges them with a HIT server
 * over TCP. Each command has the form "*<line number>:<operation>/<field names>:<values>", with
 * names and values separated by ";" and every free-text value escaped first.
 * sendSingleCommandToHit runs one whole session: it connects, reads the greeting, logs on, sends
 * one command, reads reply lines up to a line starting with "=", and reports the most severe reply
 * before logging off. The login check runs the worker HitAuthChecker in its own thread with a time
 * limit. A synchronized method chooses the server from static address fields and, on timeout-like
 * errors, switches between the main and backup address and retries once.
 */
package com.talrevan.lw.hit;

import com.talrevan.standards.CountriesIso3166;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.StringHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;

/**
 * Only static members; the address fields below are shared by every caller in the JVM.
 */
public class HitHelper {

    // Rückgabe-Konstanten (Schwere einer HIT-Antwort)
    public static int HIT_RUECKGABE_FEHLER = 3; // Schwerster Rückgabefehler: Fehler
    public static int HIT_RUECKGABE_NACHFRAGE = 2; // Zweitschwerster Rückgabefehler: Nachfrage
    public static int HIT_RUECKGABE_HINWEIS = 1; // Drittschwerster Rückgabefehler: Hinweis
    /**
     * Higher values are more severe; sendSingleCommandToHit compares these numerically and reports
     * only lines above OK (0).
     */
    public static int HIT_RUECKGABE_OK = 0; // Kein Rückgabefehler
    public static int HIT_RUECKGABE_UNDEFINED = -1; // Konnte nicht ermittelt werden

    // HIT-Meldungsnummern, die im Code referenziert werden
    public static final int MSG_CODE_AUTO_LFD_NR_NACHFRAGE = 31225;

    /**
     * Percent-encodes the protocol delimiters ; : = / and some other characters as "%" plus two
     * hex digits, so values cannot break the field structure. "%" is replaced first so that the
     * "%" signs added by the later replacements are not encoded again. Example: "a;b%" becomes
     * "a%3Bb%25".
     */
    private static String convertStringToHitEscaped(String sIn) {
        // Null passes through unchanged; callers that concatenate the result then write the text
        // "null" into the command.
        if (sIn == null) {
            return null;
        }
        return sIn.replace("%", "%25").replace(";", "%3B").replace(":", "%3A").replace("ä", "%e4").replace("ö", "%f6")
                .replace("ü", "%fc").replace("ß", "%df").replace("Ä", "%c4").replace("Ö", "%d6")
                .replace("Ü", "%dc").replace("=", "%3D").replace("?", "%3F").replace("°", "%b0")
                .replace("§", "%a7").replace("&", "%26").replace("/", "%2F").replace("(", "%28")
                .replace(")", "%29").replace("+", "%2B");
    }

    /**
     * Example: getLogonCmd(1, "X;Y", "p") yields "*1:XS:LOGON/BNR15;PIN;MELD_WG:X%3BY;p;3".
     * MELD_WG always gets the fixed value 3.
     */
    public static String getLogonCmd(int LineNumber, String betrNr, String pin) {
        return "*" + LineNumber + ":XS:LOGON/BNR15;PIN;MELD_WG:" + convertStringToHitEscaped(betrNr) + ";" + convertStringToHitEscaped(pin) + ";3";
    }

    /**
     * Same as the two-credential logon, with MBN_ID inserted between BNR15 and PIN and its value
     * in the same position.
     */
    public static String getLogonCmd(int LineNumber, String betrNr, String mitBenutzerNr, String pin) {
        return "*" + LineNumber + ":XS:LOGON/BNR15;MBN_ID;PIN;MELD_WG:" + convertStringToHitEscaped(betrNr) + ";" + convertStringToHitEscaped(mitBenutzerNr) + ";" + convertStringToHitEscaped(pin) + ";3";
    }

    // Funktion nimmt die Anmeldedaten entgegen, loggt sich ein, setzt das Kommando ab und meldet sich wieder ab
    // Rückgabe ist die Fehlermeldung, ist diese null war die Ausführung erfolgreich
    public static String sendSingleCommandToHit(String hitAdress, int hitPort, String betrNr, String pin,
            String command) {

        // The PIN is left out of this log line.
        LogManager.getLogger(HitHelper.class).debug("sendSingleCommandToHit: "
                + hitAdress + " " + hitPort + " " + betrNr + " " + command);

        BufferedReader bufreadIn;
        PrintWriter priwriteOut;
        // Stays null on success; any error or reportable reply line replaces it.
        String outmessage = null;
        // Each command in a session must carry the next number: logon 1, the user command 2 and
        // logoff 3.
        int hitLineNumber = 1;

        // Socket-Verbindung aufbauen
        Socket socket = new Socket();
        // Connection failures, including name resolution, are returned as the exception message
        // rather than thrown, which matches the "null means success" contract.
        try {
            InetAddress addr = InetAddress.getByName(hitAdress);
            // Closes the initial unconnected Socket before the variable is replaced by the
            // connected one.
            if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                        // Ignorieren
                    }
            }
            socket = new Socket(addr, hitPort);
            // Each blocking readLine below throws SocketTimeoutException after 30 seconds without
            // data, and the surrounding catch turns it into the returned message.
            socket.setSoTimeout(30 * 1000);
            bufreadIn = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            priwriteOut = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
        } catch (Exception e) {
            try {
                socket.close();
            } catch (Exception closeEx) {
                // Ignorieren
            }
            return e.getMessage();
        }

        // Begrüßung auslesen
        try {
            // Begrüßung ins Debug-Log schreiben
            String inmessage = bufreadIn.readLine();
            // The greeting line is read and discarded so that the next read starts with the logon
            // reply.
            LogManager.getLogger(HitHelper.class).debug("Hallo: " + inmessage);
            // The greeting does not use a line number, so the logon is sent as "*1:".
            hitLineNumber = 1;
        } catch (IOException ioe) {
            try {
                socket.close();
            } catch (Exception closeEx) {
                // Ignorieren
            }
            return ioe.getMessage();
        }

        // Anmelden
        try {
            // Kommando senden
            String logonCommand = getLogonCmd(hitLineNumber, betrNr, pin);
            // Builds the command a second time with "****" as PIN so the log shows the exact
            // format without the secret.
            LogManager.getLogger(HitHelper.class).debug("Sende Kommando: " + getLogonCmd(hitLineNumber, betrNr, "****"));
            priwriteOut.println(logonCommand);
            // Antwort auf Kommando lesen
            String inmessage = bufreadIn.readLine();
            // Reads until the end line starting with "=" or the end of the stream (null). Logon
            // replies are only logged, and their severity is not evaluated here.
            while (inmessage != null && !inmessage.startsWith("=")) {
                LogManager.getLogger(HitHelper.class).debug("Antwort auf Logon: " + inmessage);
                inmessage = bufreadIn.readLine();
            }
            // After a logon the counter is 2, so the user command goes out as "*2:...".
            hitLineNumber++;
        } catch (Exception e) {
            try {
                socket.close();
            } catch (Exception closeEx) {
                // Ignorieren
            }
            return "Fehler beim Anmelden: " + " -> " + e.getMessage();
        }

        // Senden des Kommandos und Auswertung des Ergebnisses
        try {
            // Kommando senden
            LogManager.getLogger(HitHelper.class).debug("Sende Kommando: " + command);
            // The caller passes the command without its "*n:" prefix, like the builders below that
            // take no line number; the prefix is added here.
            priwriteOut.println("*" + hitLineNumber + ":" + command);
            hitLineNumber++;

            // Antwortzeilen bis zur Abschlusszeile ("=") einsammeln
            String inmessage = bufreadIn.readLine();
            ArrayList<String> hitResultLines = new ArrayList<String>();
            // The "=" end line itself is not stored, so only content lines are rated.
            while (inmessage != null && !inmessage.startsWith("=")) {
                LogManager.getLogger(HitHelper.class).debug("Empfing Antwort: " + inmessage);
                hitResultLines.add(inmessage);
                inmessage = bufreadIn.readLine();
            }

            // Die Zeile mit der größten Schwere ist die zurückgegebene Meldung
            String schwersterFehler = null;
            // Starting at -1 with a strict ">" means unparsable lines (severity -1) are never
            // chosen, and of equally severe lines the first one wins. Example: lines of severity
            // 1, 3 and 3 return the first line with 3.
            int maxSchwere = -1;
            for (String ans : hitResultLines) {
                int schwere = getSchwereFromLine(ans);
                if (schwere > maxSchwere) {
                    maxSchwere = schwere;
                    schwersterFehler = ans;
                }
            }
            // Nur Hinweise, Nachfragen und Fehler werden zurückgemeldet
            if (maxSchwere > 0) {
                outmessage = schwersterFehler;
            }

        } catch (Exception e) {
            // The finally block below still logs off after this error.
            LogManager.getLogger(HitHelper.class).error("Allgemeiner Fehler: " + e.getMessage(), e);
            outmessage = "Allgemeiner Fehler: " + e.getMessage();
        } finally {
            // Abmelden
            try {
                // Runs after both success and failure of the command phase; the counter is
                // normally 3 here.
                String logoffCommand = getLogoffCmd(hitLineNumber);
                LogManager.getLogger(HitHelper.class).debug("Sende Kommando: " + logoffCommand);
                priwriteOut.println(logoffCommand);
                // Antwort auf Kommando lesen
                String inmessage = bufreadIn.readLine();
                while (inmessage != null && !inmessage.startsWith("=")) {
                    LogManager.getLogger(HitHelper.class).debug("Antwort auf Logoff: " + inmessage);
                    inmessage = bufreadIn.readLine();
                }
                hitLineNumber++;

                // Verbindung Schliessen
                socket.close();
            } catch (Exception e) {
                // A return inside finally replaces any earlier result, so a failed logoff reports
                // this text instead of the command's outcome.
                return "Fehler beim Trennen: " + " -> " + e.getMessage();
            }
        }

        // null means the command was accepted without a hint, query or error line.
        return outmessage;
    }

    // Funktion gibt das Kommando für das Abmelden von HIT zurück
    public static String getLogoffCmd(int iLineNumber) {
        // Example: getLogoffCmd(3) yields "*3:XS:LOGOFF/:", with empty field and value lists.
        return "*" + iLineNumber + ":XS:LOGOFF/:";
    }

    /**
     * For ZUGANG the receiver's number fills BNR15 and the sender's fills BNR15_XB; for every
     * other kind the two are swapped. An optional lfdNr adds both the field name S_BEW_LFN and its
     * value, so names and values stay aligned. Example: anzahl 5 and lfdNr 7 end in
     * "...;S_BEW_ANZ;S_BEW_LFN:...;5;7".
     */
    public static String getSchweineBewegungsCmd(int iLineNumber, String betrNrSender, String betrNrEmpfaenger, Date datum, int anzahl,
            BewegungsArt bewegungsArt, Integer lfdNr) {
        if (bewegungsArt == BewegungsArt.ZUGANG) {
            return "*" + iLineNumber + ":IS:S_BEWEG2" + "/BNR15;BNR15_XB;S_BEW_ART;S_BEW_DAT;S_BEW_ANZ"
                    + (lfdNr != null ? ";S_BEW_LFN" : "") + ":"
                    + convertStringToHitEscaped(betrNrEmpfaenger) + ";" + convertStringToHitEscaped(betrNrSender) + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum) + ";" + anzahl
                    + (lfdNr != null ? ";" + lfdNr : "");
        } else {
            return "*" + iLineNumber + ":IS:S_BEWEG2" + "/BNR15;BNR15_XB;S_BEW_ART;S_BEW_DAT;S_BEW_ANZ"
                    + (lfdNr != null ? ";S_BEW_LFN" : "") + ":"
                    + convertStringToHitEscaped(betrNrSender) + ";" + convertStringToHitEscaped(betrNrEmpfaenger) + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum) + ";" + anzahl
                    + (lfdNr != null ? ";" + lfdNr : "");

        }
    }

    /**
     * Variant for a foreign partner: LAND_URS gets laenderCode.getNumberCode() in place of the
     * partner's number, so laenderCode must not be null. The position of the sender's number
     * depends on the movement kind, as in the branches below.
     */
    public static String getSchweineBewegungsCmd(int iLineNumber, String betrNrSender, CountriesIso3166 laenderCode, Date datum, int anzahl,
            BewegungsArt bewegungsArt, Integer lfdNr) {
        if (bewegungsArt == BewegungsArt.ZUGANG) {
            // Beim Zugang steht der Ländercode an erster Stelle
            return "*" + iLineNumber + ":IS:S_BEWEG2" + "/LAND_URS;BNR15_XB;S_BEW_ART;S_BEW_DAT;S_BEW_ANZ"
                    + (lfdNr != null ? ";S_BEW_LFN" : "") + ":"
                    + laenderCode.getNumberCode() + ";" + convertStringToHitEscaped(betrNrSender) + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum) + ";" + anzahl
                    + (lfdNr != null ? ";" + lfdNr : "");
        } else {
            // Sonstige Bewegungsarten
            return "*" + iLineNumber + ":IS:S_BEWEG2" + "/BNR15;LAND_URS;S_BEW_ART;S_BEW_DAT;S_BEW_ANZ"
                    + (lfdNr != null ? ";S_BEW_LFN" : "") + ":"
                    + convertStringToHitEscaped(betrNrSender) + ";" + laenderCode.getNumberCode() + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum) + ";" + anzahl
                    + (lfdNr != null ? ";" + lfdNr : "");
        }
    }

    /**
     * Cancels a movement with operation "SS" in place of "IS": there is no count, and S_BEW_LFN is
     * always part of the command. A null lfdNr is therefore written as the text "null". The sender
     * and receiver swap follows the same rule as in getSchweineBewegungsCmd.
     */
    public static String getSchweineBewegungsStornoCmd(int iLineNumber, String betrNrSender, String betrNrEmpfaenger,
            Date datum, BewegungsArt bewegungsArt, Integer lfdNr) {
        if (bewegungsArt == BewegungsArt.ZUGANG) {
            return "*" + iLineNumber + ":SS:S_BEWEG2" + "/BNR15;BNR15_XB;S_BEW_ART;S_BEW_DAT;S_BEW_LFN"
                    + ":"
                    + convertStringToHitEscaped(betrNrEmpfaenger) + ";" + convertStringToHitEscaped(betrNrSender) + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum)
                    + ";" + lfdNr;
        } else {
            return "*" + iLineNumber + ":SS:S_BEWEG2" + "/BNR15;BNR15_XB;S_BEW_ART;S_BEW_DAT;S_BEW_LFN"
                    + ":"
                    + convertStringToHitEscaped(betrNrSender) + ";" + convertStringToHitEscaped(betrNrEmpfaenger) + ";" + bewegungsArt.getId() + ";" + DateHelper.convertDateToStringDateNullAllowed(datum)
                    + ";" + lfdNr;
        }
    }

    // Meldet transponder
    public static String getPferdeTransponderZuteilungForPferdePassCmd(int iLineNumber, String chipsNr, String betrNrMelder, String betrNrHalter, Date ausstellungsDatum) {

        // The chip number fills both TRNR15_UG and TRNR15_OG, TRNR15_UMF is fixed at 1 and
        // TR_TB_LFNR at 0. The reporter's number goes into BNR15_TZ_E and the keeper's into
        // BNR15_TB_E.
        return "*" + iLineNumber + ":IS:EQ_TR_ZUTE/"
                + "BNR15_TZ_E;TRNR15_UG;TRNR15_OG;TRNR15_UMF;BNR15_TB_E;TR_TB_LFNR;TR_TZ_DAT:"
                + convertStringToHitEscaped(betrNrMelder) + ";" + convertStringToHitEscaped(chipsNr) + ";" + convertStringToHitEscaped(chipsNr) + ";1;" + convertStringToHitEscaped(betrNrHalter) + ";0;"
                + DateHelper.convertDateToStringDateNullAllowed(ausstellungsDatum);
    }

    // Meldet transponder
    public static String getPferdeTransponderZuteilungForPferdePassCmd(String chipsNr, String betrNrMelder, String betrNrHalter,
            Date ausstellungsDatum) {

        // Same command without the "*n:" prefix, for sendSingleCommandToHit, which adds the prefix
        // itself.
        return "IS:EQ_TR_ZUTE/"
                + "BNR15_TZ_E;TRNR15_UG;TRNR15_OG;TRNR15_UMF;BNR15_TB_E;TR_TB_LFNR;TR_TZ_DAT:"
                + convertStringToHitEscaped(betrNrMelder) + ";" + convertStringToHitEscaped(chipsNr) + ";" + convertStringToHitEscaped(chipsNr) + ";1;" + convertStringToHitEscaped(betrNrHalter) + ";0;"
                + DateHelper.convertDateToStringDateNullAllowed(ausstellungsDatum);
    }

    // Meldet einen Pferdepass bzw. ein Pferd
    public static String getPferdePassMeldungCmd(int iLineNumber, String chipsNr,
            Integer passLfdNr, String betrNrMelder, Date ausstellungsDatum,
            Integer meldeArt, String lnr, Date gebDat, String rasse, Integer geschlechtKz, Integer farbeKz,
            Integer transImplStelle, String schlTier, String betrNrHalter, Integer brenner,
            String tierName, String halterName, String halterStrasseNr, String halterPlz,
            String halterStaat) {

        // ART_E defaults to 1. The race codes are compared case-insensitively, so "e1" or "E2"
        // give 2 and "mt" gives 4.
        int art = 1;
        if (rasse != null) // Esel (E1, E2) und Muli (MT) gesondert kennzeichnen
        {
            if (rasse.equalsIgnoreCase("E1") || rasse.equalsIgnoreCase("E2")) {
                art = 2;
            }
            if (rasse.equalsIgnoreCase("MT")) {
                art = 4; // Der Zugangscode für Muli in HIT ist 4
            }
        }
        // LME_E is 1 unless schlTier is "n" or "N", which gives 0; null keeps 1.
        int lme = 1;
        if (schlTier != null && schlTier.equalsIgnoreCase("n")) {
            lme = 0;
        }
        
        

        // The 22 field names and the 22 values must stay in the same order, and the last two
        // values are halterStaat and then halterPlz. The first three characters of lnr fill
        // GEB_LAND_E ("ABC123" gives "ABC", null gives "DE"), so a non-null lnr shorter than three
        // characters throws StringIndexOutOfBoundsException. Null passLfdNr gives "1" and null
        // transImplStelle "0", while other null Integers are written as "null". STATUS_E is fixed
        // at 1, and betrNrMelder is used both for BNR15_PA_E and BNR15_CH_E.
        return "*" + iLineNumber + ":IS:EQ_PASS/"
                + "TRNR15;DOKLFN_E;DOKART_E;BNR15_PA_E;AUS_DAT_E;UELN;"
                + "GEBDAT_E;GEB_LAND_E;ART_E;GESCHL_E;FARBE_E;TR_IMPL;STATUS_E;"
                + "LME_E;BNR15_HE;BNR15_CH_E;MBN_CH_E;TIERNAME_E;NAME_EI_E;STRNR_EI_E;STAAT_EI_E;PLZ_EI_E:"
                + convertStringToHitEscaped(chipsNr) + ";" + (passLfdNr == null ? "1" : passLfdNr.toString()) + ";" + meldeArt + ";"
                + convertStringToHitEscaped(betrNrMelder) + ";" + DateHelper.convertDateToStringDateNullAllowed(ausstellungsDatum) + ";" + convertStringToHitEscaped(lnr) + ";"
                + DateHelper.convertDateToStringDateNullAllowed(gebDat) + ";" + (lnr == null ? "DE" : convertStringToHitEscaped(lnr.substring(0, 3))) + ";" + art + ";"
                + geschlechtKz + ";" + farbeKz + ";" + (transImplStelle == null ? "0" : transImplStelle.toString()) + ";1;"
                + lme + ";" + convertStringToHitEscaped(betrNrHalter) + ";" + convertStringToHitEscaped(betrNrMelder) + ";" + brenner + ";"
                + convertStringToHitEscaped(tierName) + ";" + convertStringToHitEscaped(halterName) + ";" + convertStringToHitEscaped(halterStrasseNr) + ";"
                + convertStringToHitEscaped(halterStaat) + ";" + convertStringToHitEscaped(halterPlz);
    }

    // Meldet einen Pferdepass bzw. ein Pferd
    public static String getPferdeStammdatenMeldungCmd(String chipsNr, String betrNrMelder, Date ausstellungsDatum,
            String lnr, Date gebDat, String rasse, Integer geschlechtKz, Integer farbeKz,
            Integer transImplStelle, String schlTier, String betrNrHalter, Integer brenner) {

        // Same race and LME_E mapping as in getPferdePassMeldungCmd.
        int art = 1;
        if (rasse != null) // Esel (E1, E2) und Muli (MT) gesondert kennzeichnen
        {
            if (rasse.equalsIgnoreCase("E1") || rasse.equalsIgnoreCase("E2")) {
                art = 2;
            }
            if (rasse.equalsIgnoreCase("MT")) {
                art = 4; // Der Zugangscode für Muli in HIT ist 4
            }
        }
        int lme = 1;
        if (schlTier != null && schlTier.equalsIgnoreCase("n")) {
            lme = 0;
        }
        
        

        // Has no line-number prefix, no DOKLFN_E and no name or address fields. DOKART_E is fixed
        // at 5; the other values follow the same rules as getPferdePassMeldungCmd, including the
        // three-character cut of lnr.
        return "IS:EQ_PASS/"
                + "TRNR15;DOKART_E;BNR15_PA_E;AUS_DAT_E;UELN;"
                + "GEBDAT_E;GEB_LAND_E;ART_E;GESCHL_E;FARBE_E;TR_IMPL;STATUS_E;"
                + "LME_E;BNR15_HE;BNR15_CH_E;MBN_CH_E:"
                + convertStringToHitEscaped(chipsNr) + ";" + "5;" 
                + convertStringToHitEscaped(betrNrMelder) + ";" + DateHelper.convertDateToStringDateNullAllowed(ausstellungsDatum) + ";" + convertStringToHitEscaped(lnr) + ";"
                + DateHelper.convertDateToStringDateNullAllowed(gebDat) + ";" + (lnr == null ? "DE" : convertStringToHitEscaped(lnr.substring(0, 3))) + ";" + art + ";"
                + geschlechtKz + ";" + farbeKz + ";" + (transImplStelle == null ? "0" : transImplStelle.toString()) + ";1;"
                + lme + ";" + convertStringToHitEscaped(betrNrHalter) + ";" + convertStringToHitEscaped(betrNrMelder) + ";" + brenner;
    }

    /**
     * Reports the end of an animal: the reason code becomes TOD_ART_E, and abgangMeldeDatum fills
     * RUCK_DAT_E.
     */
    public static String getPferdeAbgangsMeldungCmd(int iLineNumber, String chipsNr, String betrNrMelder, Date abgangsDatum, String abgangsGrund, Date abgangMeldeDatum) {
        // Todesart aus dem Abgangsgrund ableiten, Standardwert 13
        int todart = 13;

        if (abgangsGrund != null)
        {
            // The comparisons need the exact text, ignoring case; "24" gives 3. Values matched by
            // no check, null included, keep 13.
            if (abgangsGrund.equalsIgnoreCase("24")) {
                todart = 3;
            }
            if (abgangsGrund.equalsIgnoreCase("25")) {
                todart = 2;
            }
            if (abgangsGrund.equalsIgnoreCase("25")) {
                todart = 1;
            }
        }
        // Dates go through DateHelper, which is called with null allowed.
        return "*" + iLineNumber + ":IS:EQ_ENDE/"
                + "TRNR15;BNR15_PR_E;TOD_DAT_E;TOD_ART_E;RUCK_DAT_E:"
                + convertStringToHitEscaped(chipsNr) + ";" + convertStringToHitEscaped(betrNrMelder) + ";" + DateHelper.convertDateToStringDateNullAllowed(abgangsDatum) + ";" + todart + ";"
                + DateHelper.convertDateToStringDateNullAllowed(abgangMeldeDatum);
    }

    // Hilfsfunktion um die Schwere einer Meldung (ersten Parameter nach dem ersten :) auszuwerten 
    // Nur zulässig für Sätze, die mit einem solchen Parameter beginnen, also weder :10, :20, :30 usw.
    // Darf auch nicht für die Begrüßung probiert werden
    public static int getSchwereFromLine(String line) {
        // With fields counted from zero, a line "x:2/31225:text" gives field 1 "2/31225" and then
        // "2" before the "/", so the severity is 2.
        String fehler = StringHelper.getNthDelimitedField(line, ':', 1, true);
        if (fehler == null) {
            return -1;
        }
        fehler = StringHelper.getNthDelimitedField(fehler, '/', 0, true);
        if (fehler == null) {
            return -1;
        }
        try {
            // Non-numeric text throws NumberFormatException, which is mapped to -1, the same value
            // as a missing field.
            return Integer.valueOf(fehler);
        } catch (Exception e) {
            return -1;
        }
    }

    // Hilfsfunktion um die Msg-Code (zweiter Parameter nach dem ersten :) auszuwerten 
    // Nur zulässig für Sätze, die mit einem solchen Parameter beginnen, also weder :10, :20, :30 usw.
    // Darf auch nicht für die Begrüßung probiert werden
    public static int getMsgCodeFromLine(String line) {
        // Same split as getSchwereFromLine, but takes the part after the "/". For "x:2/31225:text"
        // it returns 31225, which can be compared with MSG_CODE_AUTO_LFD_NR_NACHFRAGE.
        String msgCode = StringHelper.getNthDelimitedField(line, ':', 1, true);
        if (msgCode == null) {
            return -1;
        }
        msgCode = StringHelper.getNthDelimitedField(msgCode, '/', 1, true);
        if (msgCode == null) {
            return -1;
        }
        try {
            return Integer.valueOf(msgCode);
        } catch (Exception e) {
            return -1;
        }
    }

    // Bei HIT gibt es zwei Adressen, einen Hauptserver und einen Backupserver.
    // Schlägt eine Anmeldung wegen Timeout oder Verbindungsabbruch fehl, wird die Adresse markiert und der andere Server benutzt!
    public static String hitAdressMain = null;
    /**
     * Both addresses must be set by the program before the first login check, because
     * currentHitAdress takes its first value from hitAdressMain.
     */
    public static String hitAdressBackup = null;
    /**
     * Stays null until the first login check and afterwards holds the address that was last
     * switched to, so later checks start there.
     */
    public static String currentHitAdress = null;
    // NUR ZU DEBUGG-ZWECKEN:
    public static String lastFailedHitAdress = null;

    /**
     * Used only by the login check path; sendSingleCommandToHit takes its port as a parameter.
     */
    public static int hitPort = 2222;

    /**
     * Logon without a user number; the null is passed on to the worker.
     */
    public static boolean checkAuthOk(String betrNr, String pin) throws IOException {
        return checkAuthOk(betrNr, null, pin);
    }

    /**
     * Adds logging around checkAuthOkInt; IOExceptions from it reach the caller unchanged.
     */
    public static boolean checkAuthOk(String betrNr, String mitBenutzerNr, String pin) throws IOException {

        LogManager.getLogger(HitHelper.class).debug("Versuche Anmeldung, akuelle currentHitAdress=" + currentHitAdress);
        boolean res = checkAuthOkInt(betrNr, mitBenutzerNr, pin);
        LogManager.getLogger(HitHelper.class).debug("Versuch war technisch erfolgreich, Resultat war " + res);
        return res;

    }

    /**
     * Waits on the Thread object's monitor for up to 120 s. A terminating Java thread notifies
     * waiters on its own Thread object, so the wait ends early once the worker finishes.
     */
    private static boolean checkAuthOk(String hitAdress, int hitPort, String betrNr, String mitBenutzerNr, String pin) throws IOException {

        /*
         PROBLEM: Evtl. hängen BufferedReader, BufferedWriter, Socket und Thread in blocking Read und wir können einen evtl. Timeout nicht messen
         Lösung: Die Prüfung läuft in einem eigenen Thread, auf dessen Ergebnis höchstens 120 Sekunden gewartet wird.
         */
        boolean result = false;
        // Both the result and any IOException are read back from this worker object after the
        // wait.
        HitAuthChecker worker = new HitAuthChecker(hitAdress, hitPort, betrNr, mitBenutzerNr, pin);
        Thread thread = new Thread(worker);
        LogManager.getLogger(HitHelper.class).debug("Starting Tester Thread");
        thread.start();
        // Warte auf mögliches Wakeup
        try {
            LogManager.getLogger(HitHelper.class).debug("Going to sleep for 120 seconds");
            synchronized (thread) {
                thread.wait(120000);
            }
            LogManager.getLogger(HitHelper.class).debug("Past waiting");
            // Wenn IOException gerissen, dann reichen wir die Exception durch
            if (worker.getIOException() != null) {
                throw worker.getIOException();
            }
            // Noch kein Ergebnis, dann wird die Prüfung abgebrochen
            if (worker.getSuccess() == null) {
                worker.stopWorking();
                thread.interrupt();
                throw new IOException("Forcibly timed out");
            } else {
                result = worker.getSuccess();
            }
        } catch (InterruptedException e) {
            // An interrupt of the waiting thread is handled like the end of the wait: the worker
            // state is checked in the same order.
            LogManager.getLogger(HitHelper.class).debug("Caught InterruptedException");
            // Wenn IOException gerissen, dann reichen wir die Exception durch
            if (worker.getIOException() != null) {
                throw worker.getIOException();
            }
            // Noch kein Ergebnis, dann wird die Prüfung abgebrochen
            if (worker.getSuccess() == null) {
                worker.stopWorking();
                thread.interrupt();
                throw new IOException("Forcibly timed out");
            } else {
                result = worker.getSuccess();
            }

        }
        return result;
    }

    /**
     * Being static synchronized, it lets only one login check run at a time in the JVM and
     * serializes the reads and writes of currentHitAdress. The first attempt uses the current
     * address; on a matching timeout or reset message the other server becomes current and exactly
     * one retry follows, whose exception reaches the caller.
     */
    private static synchronized boolean checkAuthOkInt(String betrNr, String mitBenutzerNr, String pin) throws IOException {

        // Initialwert NULL
        if (HitHelper.currentHitAdress == null) {
            HitHelper.currentHitAdress = hitAdressMain;
        }

        // Keeps the tried address so the check below can tell whether currentHitAdress still
        // points to it before switching.
        String hitAdressUse = HitHelper.currentHitAdress;

        boolean result = false;
        try {
            LogManager.getLogger(HitHelper.class).debug("Versuche Anmeldung mit "
                    + hitAdressUse);
            // On success the current address is kept for later calls.
            result = checkAuthOk(hitAdressUse, hitPort, betrNr, mitBenutzerNr, pin);
            LogManager.getLogger(HitHelper.class).debug("Versuch an " + hitAdressUse
                    + " war technisch erfolgreich, Resultat war " + result);
            return result;
        } catch (java.net.SocketTimeoutException ioe) {
            LogManager.getLogger(HitHelper.class).debug("Erster Anmeldeversuch hat SocketTimeoutException: "
                    + ioe.getMessage());
            // Example: main fails with "Read timed out", so lastFailedHitAdress becomes main,
            // currentHitAdress becomes backup and the retry goes to backup; the next call also
            // starts with backup.
            if (ioe.getMessage().contains("timed out") || ioe.getMessage().contains("Connection reset")) {
                // Diese Adresse als "failed" eintragen und ggf. die aktive Adresse wechseln
                HitHelper.lastFailedHitAdress = hitAdressUse;
                LogManager.getLogger(HitHelper.class).debug("Die geht nicht: " + HitHelper.lastFailedHitAdress
                        + " und jetzt schauen wir ob wir wechseln muessen: hitAdressUse: "
                        + hitAdressUse + " currentHitAdress: " + HitHelper.currentHitAdress);
                // The switch alternates: when main fails, backup becomes current; when any other
                // address fails, main becomes current.
                if (hitAdressUse.equalsIgnoreCase(HitHelper.currentHitAdress)) {
                    // Die aktive Adresse hat versagt, wir wechseln kurzerhand
                    if (HitHelper.currentHitAdress.equalsIgnoreCase(HitHelper.hitAdressMain)) {
                        LogManager.getLogger(HitHelper.class).debug("Wir setzen jetzt die Backup-Adresse als aktive");
                        HitHelper.currentHitAdress = HitHelper.hitAdressBackup;
                    } else {
                        LogManager.getLogger(HitHelper.class).debug("Wir setzen jetzt die Standard-Adresse als aktive");
                        HitHelper.currentHitAdress = HitHelper.hitAdressMain;
                    }
                }
                // Erneuter Anmeldeversuch!
                LogManager.getLogger(HitHelper.class).debug("Versuche Anmeldung erneut mit " + currentHitAdress);
                // Only this single retry is made; any exception from it leaves the method.
                result = checkAuthOk(HitHelper.currentHitAdress, hitPort, betrNr, mitBenutzerNr, pin);
                return result;
            }
        } catch (IOException ioe) {
            LogManager.getLogger(HitHelper.class).debug("Erster Anmeldeversuch hat IOException: "
                    + ioe.getMessage());
            // The IOException branch also accepts messages containing "with (null)", in addition
            // to the two texts of the SocketTimeoutException branch.
            if (ioe.getMessage().contains("timed out") || ioe.getMessage().contains("Connection reset") || ioe.getMessage().contains("with (null)")) {
                // Diese Adresse als "failed" eintragen und ggf. die aktive Adresse wechseln
                HitHelper.lastFailedHitAdress = hitAdressUse;
                LogManager.getLogger(HitHelper.class).debug("Die geht nicht: " + HitHelper.lastFailedHitAdress
                        + " und jetzt schauen wir ob wir wechseln muessen: hitAdressUse: "
                        + hitAdressUse + " currentHitAdress: " + HitHelper.currentHitAdress);
                if (hitAdressUse.equalsIgnoreCase(HitHelper.currentHitAdress)) {
                    // Die aktive Adresse hat versagt, wir wechseln kurzerhand
                    if (HitHelper.currentHitAdress.equalsIgnoreCase(HitHelper.hitAdressMain)) {
                        LogManager.getLogger(HitHelper.class).debug("Wir setzen jetzt die Backup-Adresse als aktive");
                        HitHelper.currentHitAdress = HitHelper.hitAdressBackup;
                    } else {
                        LogManager.getLogger(HitHelper.class).debug("Wir setzen jetzt die Standard-Adresse als aktive");
                        HitHelper.currentHitAdress = HitHelper.hitAdressMain;
                    }
                }
                // Erneuter Anmeldeversuch!
                LogManager.getLogger(HitHelper.class).debug("Versuche Anmeldung erneut mit " + currentHitAdress);
                result = checkAuthOk(HitHelper.currentHitAdress, hitPort, betrNr, mitBenutzerNr, pin);
                return result;
            }
        }
        // Reached when a caught exception's message matches none of the texts; the check is
        // repeated once on the unchanged current address.
        LogManager.getLogger(HitHelper.class).debug("Bin in eigentlich nicht erreichbaren Fallback mit " + currentHitAdress);
        result = checkAuthOk(HitHelper.currentHitAdress, hitPort, betrNr, mitBenutzerNr, pin);
        return result;
    }

    /**
     * Runs the worker in the calling thread without the 120 s watch or server switching; a stored
     * IOException is thrown before the result is read.
     */
    private static boolean checkAuthOkNoWatcherThread(String hitAdress, int hitPort, String betrNr, String mitBenutzerNr, String pin) throws IOException {
        HitAuthChecker worker = new HitAuthChecker(hitAdress, hitPort, betrNr, mitBenutzerNr, pin);
        worker.work();
        if (worker.getIOException() != null) {
            throw worker.getIOException();
        } else {
            return worker.getSuccess();
        }
    }

}
