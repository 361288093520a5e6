/*
 * Struts action behind the comparison list of DB calculations held in a VergleichBean. execute
 * first prepares the bean from the request (locale, access and experimental flags, cleared import
 * error), then lets doActionOnEintrag handle clicks on single entries. Only if no entry click
 * applies does it dispatch on realAction: import an uploaded .idb file, export all entries as .idb
 * XML or CSV, or mass-add default calculations to the Umstellungsplaner or THG-Betrieb beans. Each
 * dispatched method resets realAction to null first; the exports write the response themselves and
 * return null, while the rest return a forward chosen by the bean's mode flags.
 */
package de.ixtero.lfl.idb.web.actions;

import com.talrevan.utils.DateHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VergleichAction extends Action {

    @Override
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response
    ){
        // The encoding has to be set before any parameter is read, or the container decodes the
        // form fields with its default.
        try {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
        }

        VergleichBean vgl = (VergleichBean) form;
        if (vgl != null) {
            setLocale(request, vgl.getLocale());
        }


        // A host name that contains one of the listed substrings, or equals localhost in any case,
        // grants privileged access automatically; it is recorded both as auto-granted and as
        // privileged.
        if (vgl != null && !vgl.isPrivilegedAccess()) {
            if (request.getServerName().contains("bybn") || request.getServerName().equalsIgnoreCase("localhost") || request.getServerName().contains("bayern")) {
                vgl.setAutoPrivilegedAccess(true);
                vgl.setPrivilegedAccess(true);
            }
        }
        if (vgl != null) {
            // Clears the message of an earlier import so it does not carry into this request;
            // doLoadlocal sets it again when the new import has problems.
            vgl.setFehlerLastEinlesen(null);
        }

        // Only the parameter name counts, compared without case and with its value ignored, so
        // both ?master and ?MASTER=0 switch privileged access on; nothing here switches it off.
        for (Object k : request.getParameterMap().keySet()) {
            if (k instanceof String) {
                if (((String)k).equalsIgnoreCase("master")) {
                    vgl.setPrivilegedAccess(true);
                }
            }
        }
        // Same rule as for master: any parameter named experimental, in any case, sets the
        // experimental flag.
        for (Object k : request.getParameterMap().keySet()) {
            if (k instanceof String) {
                if (((String)k).equalsIgnoreCase("experimental")) {
                    vgl.setExperimental(true);
                }
            }
        }
        // aktuell bearbeitet werdende Verfahren gemäß Klick merken
        ActionForward vielleicht = doActionOnEintrag(mapping, form, request, response, vgl);
        // Entry clicks take precedence: when doActionOnEintrag returns a forward, realAction is
        // not looked at in this request.
        if (vielleicht != null) {
            return vielleicht;
        }

        // A non-empty upload starts an import whatever realAction says. loadlocal, loadidb2umstell
        // and loadidb2thgbetrieb all make the same doLoadlocal call, which picks the target lists
        // from the bean's umstellungsplaner and thgRechner flags, not from the action name.
        if (vgl != null) {

            // DB-Berechnungen lokal einlesen:
            if (isUploadedFile(vgl) || (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("loadlocal"))) {
                return doLoadlocal(mapping, form, request, response, vgl, vgl.isUmstellungsplaner(), vgl.isThgRechner());
            }
            else if (isUploadedFile(vgl) || (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("loadidb2umstell"))) {
                return doLoadlocal(mapping, form, request, response, vgl, vgl.isUmstellungsplaner(), vgl.isThgRechner());
            }
            else if (isUploadedFile(vgl) || (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("loadidb2thgbetrieb"))) {
                return doLoadlocal(mapping, form, request, response, vgl, vgl.isUmstellungsplaner(), vgl.isThgRechner());
            }
            else
                // DB-Berechnungen exportieren:
            if ((vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("savelocal"))
                && vgl.getListAll() != null && vgl.getListAll().size() > 0) {
                // Exports run only with at least one entry; with a null or empty list, savelocal
                // and saveoekonom fall through to the page forward at the end.
                return doSavelocal(mapping, form, request, response, vgl);
            }
            else if ((vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("saveoekonom"))
                && vgl.getListAll() != null && vgl.getListAll().size() > 0) {
                return doSaveoekonom(mapping, form, request, response, vgl);
            }
            else // alle markierten Verfahren auf einmal eintragen:
            if ((vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("massaddumstell"))) {
                return doMassAddUmstell(mapping, form, request, response, vgl);
            }
            else // alle markierten Verfahren auf einmal eintragen:
            if ((vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("massaddthgbetrieb"))) {
                return doMassAddThgBetrieb(mapping, form, request, response, vgl);
            }


        }


        // Default page when no action applied: the Umstellungsplaner overview in that mode,
        // otherwise the plain comparison list.
        if (vgl.isUmstellungsplaner()) {
            return mapping.findForward("umstellungsplaneroverview");
        }
        else {
            return mapping.findForward("vergleiche");
        }
    }

    /**
     * Handles the per-entry buttons of listAll in two passes. The first entry flagged for removal
     * is removed, and that ends the request. Otherwise entries are walked in order, applying any
     * VAT and period toggles, until the first one flagged editclone or editsame. That entry is
     * opened in the calculation form, and entries after it are not looked at this time. Returns
     * null when no entry was removed or opened, so the caller can continue.
     */
    protected ActionForward doActionOnEintrag(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response, VergleichBean vgl) {

        VergleichEintrag bearbeitDas = null;
        if (vgl.getListAll() != null) {
            for (VergleichEintrag ve : vgl.getListAll()) {
                if (ve.isRemove()) {
                    bearbeitDas = ve;
                    break;
                }
            }
        }
        if (bearbeitDas != null) {
            vgl.removeFromLists(bearbeitDas);
            return mapping.findForward("vergleiche");
        }


        Integer wirdEditiertId = null;

        if (vgl.getListAll() != null) {
            for (VergleichEintrag ve : vgl.getListAll()) {
                if (ve.isChgMwst()) {
                    // A null display code is treated like netto: a code of null or
                    // MWST_ANZEIGE_NETTO calls changeMwst(1), and any other code calls
                    // changeMwst(2).
                    if (ve.getRech().getParam().getMwstAnzeigeKz() != null && ve.getRech().getParam().getMwstAnzeigeKz().intValue() != DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
                        ve.getRech().changeMwst(2);
                    }
                    else {
                        ve.getRech().changeMwst(1);
                    }
                    ve.clearActionFlags();
                }
                // chgzeitraumkurz, chgzeitraummittel and chgzeitraumlang map to
                // changeBetrZeitraumAbstract arguments 1, 2 and 3. These toggles are still applied
                // to an entry that also carries an edit flag, before it is opened.
                if (ve.isChgzeitraumkurz()) {
                    ve.getRech().changeBetrZeitraumAbstract(1);
                    ve.clearActionFlags();
                }
                if (ve.isChgzeitraummittel()) {
                    ve.getRech().changeBetrZeitraumAbstract(2);
                    ve.clearActionFlags();
                }
                if (ve.isChgzeitraumlang()) {
                    ve.getRech().changeBetrZeitraumAbstract(3);
                    ve.clearActionFlags();
                }
                // editclone opens a copy that carries no editing ID. editsame draws the bean's
                // next editing ID and stamps it both on the listed calculation now and on the
                // form's copy below, so the two share that ID.
                if (ve.isEditclone()) {
                    bearbeitDas = ve;
                    break;
                }
                else
                if (ve.isEditsame()) {
                    bearbeitDas = ve;
                    wirdEditiertId = vgl.getNextWirdEditiertId();
                    ve.getRech().setWirdEditiertId(wirdEditiertId);
                    break;
                }
            }
        }

        if (bearbeitDas != null) {
            bearbeitDas.clearActionFlags();
            // The form bean lives in the session under "formBean" and is created on first use;
            // VoreinstellungAction later clears its rech.
            FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
            if (fb == null) {
                fb = new FormBean<>();
                request.getSession().setAttribute("formBean", fb);
            }
            // The form gets a clone whose editing ID is then set explicitly, replacing whatever
            // the listed calculation carried: the new ID for editsame, null for editclone.
            DeckBeitragBerech<?> rech = bearbeitDas.getRech().clone();
            if (wirdEditiertId != null) {
                rech.setWirdEditiertId(wirdEditiertId);
            }
            else {
                rech.setWirdEditiertId(null);
            }
            fb.setRech(rech);
            fb.getRech().setLocale(vgl.getLocale());

            // The entry's param class picks the form page: a forward name such as "x" gives the
            // path "/x.html". The mode-based overview forward applies only when no name is
            // returned.
            String lowerCaseVerfahrensName = ManagerVerfahren.getForwardNameForParamInClass((Class) ((Object) bearbeitDas.getRech().getParam()).getClass());
            if (lowerCaseVerfahrensName != null) {
                ActionForward forward = new ActionForward();
                forward.setPath("/" + lowerCaseVerfahrensName + ".html");
                return forward;
            }
            else {
                if (vgl.isUmstellungsplaner()) {
                    return mapping.findForward("umstellungsplaneroverview");
                }
                else if (vgl.isThgRechner()) {
                    return mapping.findForward("thgbetrieboverview");
                }
                else {
                    return mapping.findForward("vergleiche");
                }
            }
        }
        return null;
    }

    /**
     * Builds a new entry for one Verfahren id from a clone of its default parameters. The Boolean
     * has three states that set the saved section: null leaves it null, true stores 1 and false
     * stores 2. In THG mode, doLoadlocal later sends null or 1 to the Ist side and any other value
     * to the Ziel side. Defaults are applied to the calculation before it is wrapped.
     */
    private VergleichEintrag createVergleichEintragForVerfahrensId(VergleichBean vgl, int verfahrensId, Boolean umstellOrThgIst) {
        DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass((Class) Verfahren.getParamInForKennzahl(verfahrensId), true, vgl, null).clone());
        if (umstellOrThgIst == null) {
            rech.setGespeichertInSektion(null);
        }
        else if (umstellOrThgIst) {
            rech.setGespeichertInSektion(1);
        }
        else {
            rech.setGespeichertInSektion(2);
        }
        vgl.applyDefaultsToBerech(umstellOrThgIst, rech);
        VergleichEintrag neuVe = new VergleichEintrag(rech);
        neuVe.getRech().setLocale(vgl.getLocale());

        return neuVe;
    }

    protected ActionForward doMassAddUmstell(ActionMapping mapping,
                                               ActionForm form, HttpServletRequest request,
                                               HttpServletResponse response, VergleichBean vgl) {
        vgl.setRealAction(null);

        // The array index doubles as the Verfahren id: if element 3 is true, an entry for id 3 is
        // added. Ist selections are added before Ziel ones, and clearMassAdds resets both
        // selections afterwards.
        for (int verfahrensId = 0; verfahrensId != vgl.getUmstellBean().getMassAddIstArray().length; verfahrensId ++) {
            if (vgl.getUmstellBean().getMassAddIstArray()[verfahrensId]) {
                vgl.getUmstellBean().addToIstBetrieb(createVergleichEintragForVerfahrensId(vgl, verfahrensId, true));
            }
        }
        for (int verfahrensId = 0; verfahrensId != vgl.getUmstellBean().getMassAddZielArray().length; verfahrensId ++) {
            if (vgl.getUmstellBean().getMassAddZielArray()[verfahrensId]) {
                vgl.getUmstellBean().addToZielBetrieb(createVergleichEintragForVerfahrensId(vgl, verfahrensId, false));
            }
        }
        vgl.getUmstellBean().clearMassAdds();
        return mapping.findForward("umstellungsplaneroverview");
    }

    protected ActionForward doMassAddThgBetrieb(ActionMapping mapping,
                                               ActionForm form, HttpServletRequest request,
                                               HttpServletResponse response, VergleichBean vgl) {
        // Same steps as doMassAddUmstell, but entries go into the THG-Betrieb bean and the result
        // is that bean's overview page.
        vgl.setRealAction(null);

        for (int verfahrensId = 0; verfahrensId != vgl.getUmstellBean().getMassAddIstArray().length; verfahrensId ++) {
            if (vgl.getThgBetriebBean().getMassAddIstArray()[verfahrensId]) {
                vgl.getThgBetriebBean().addToIstBetrieb(createVergleichEintragForVerfahrensId(vgl, verfahrensId, true));
            }
        }
        for (int verfahrensId = 0; verfahrensId != vgl.getUmstellBean().getMassAddZielArray().length; verfahrensId ++) {
            if (vgl.getThgBetriebBean().getMassAddZielArray()[verfahrensId]) {
                vgl.getThgBetriebBean().addToZielBetrieb(createVergleichEintragForVerfahrensId(vgl, verfahrensId, false));
            }
        }
        vgl.getThgBetriebBean().clearMassAdds();
        return mapping.findForward("thgbetrieboverview");
    }

    protected ActionForward doSaveoekonom(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response, VergleichBean vgl) {

        vgl.setRealAction(null);
        try {

            response.reset();
            response.setContentType("text/csv");
            response.setHeader("Content-Disposition","inline;filename=" + "DB2Oekonom" +DateHelper.getToday() + ".csv");
            OutputStream out = response.getOutputStream();

            for (VergleichEintrag v : vgl.getListAll()) {
                // Each entry contributes the string from getOekonomExportCsvZeile, encoded with
                // the platform default charset; no separator is added between entries here.
                out.write(v.getRech().getOekonomExportCsvZeile().getBytes());
                out.flush();
            }

            out.flush();
        }
        catch (Exception e) {
            // A failure is only printed; the method still clears the upload and returns null, so
            // the client may get a partly written file.
            e.printStackTrace();
        }
    	vgl.setUploadedFile(null);

        return null; // die Antwort wurde bereits direkt geschrieben, daher kein Forward
    }

    /**
     * Writes every entry in the format doLoadlocal reads back: an opening line such as <verfahren
     * id="12" struktId="3">, the parameters as XML, then </verfahren> on a line of its own.
     * doLoadlocal recognises the opening and closing lines by how they start, so each tag must
     * begin its line.
     */
    protected ActionForward doSavelocal(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response, VergleichBean vgl) {

        vgl.setRealAction(null);
        try {

            response.reset();
            response.setContentType("application/idb");
            // Without a chosen file name, the name is "Deckungsbeitrag" plus the result of
            // DateHelper.getToday() plus ".idb".
            if (vgl.getLokSaveFileName() == null) {
            	response.setHeader("Content-Disposition","inline;filename=" + "Deckungsbeitrag" +DateHelper.getToday() + ".idb");
            }
            else {
            	response.setHeader("Content-Disposition","inline;filename=" + vgl.getLokSaveFileName());
            }
            OutputStream out = response.getOutputStream();

            for (VergleichEintrag v : vgl.getListAll()) {
                {
                	ByteArrayOutputStream bo = new ByteArrayOutputStream();

                	out.write(("<verfahren id=\"" + v.getRech().getParam().getVerfahrensId() + "\" struktId=\"" + v.getRech().getParam().getStrukturVersionId() + "\">\n").getBytes());
                	out.flush();
                	v.getRech().getParam().writeYourselfToStreamXml(bo);
                	bo.close();
                    out.write(bo.toByteArray());
    				out.write("\n</verfahren>\n".getBytes());
                    out.flush();
                }

            }

            out.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        vgl.setUploadedFile(null);

        return null; // die Antwort wurde bereits direkt geschrieben, daher kein Forward
    }

    /**
     * An upload counts only if its file name is non-null and not empty; a null upload or an empty
     * name counts as no file.
     */
    private boolean isUploadedFile(VergleichBean vgl) {
        if (vgl.getUploadedFile() != null && vgl.getUploadedFile().getFileName() != null && !vgl.getUploadedFile().getFileName().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Imports an .idb file written by doSavelocal, reading it line by line with the platform
     * default charset. An opening <verfahren line starts a block and checks its id and struktId; a
     * closing line turns the collected payload into a calculation. Any other line is payload
     * inside a block and is ignored outside one. Blocks that fail the checks are skipped and add
     * an HTML list item to uploadError, while valid blocks are still imported, so a file can load
     * in part.
     */
    protected ActionForward doLoadlocal(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response,
            VergleichBean vgl, boolean forUmstell, boolean forThgRechner) {

        vgl.setRealAction(null);
        StringBuilder uploadError = null;

        // Without a file, the error is set and the plain comparison page is returned, whatever the
        // mode flags say.
        if (!isUploadedFile(vgl)) {
            vgl.setFehlerLastEinlesen("<li>Sie müssen eine Datei auswählen</li>");
            return mapping.findForward("vergleiche");
        }
        List<VergleichEintrag> eingelesen = new ArrayList<>();
        try {
            InputStream stream =  vgl.getUploadedFile().getInputStream();
            InputStreamReader inputReader = new InputStreamReader(stream); //der Reader ermöglicht das Lesen von Zeichen
            BufferedReader lineReader = new BufferedReader(inputReader); // nun kann zeilenweise gelesen werden

            String line = lineReader.readLine();

            boolean withinPayload = false;
            boolean badStructId = false;
            StringBuilder sb = null;
            while (line != null) {

                if (line.startsWith("<verfahren id=\"")) {
                    withinPayload = true;
                    badStructId = false;
                    // wir suchen auch noch die Struktur-ID, um bei Änderungen outdatete Verfahren gar nicht erst zu laden
                    Integer verfahrenId = null;
                    Integer struktId = null;

                    // Offset 15 is the length of the prefix up to and including the quote after
                    // id=. For <verfahren id="12" struktId="3">, the id is the text from offset 15
                    // to the next quote, "12".
                    int idx = line.indexOf('"', 15);
                    try {
                        verfahrenId = Integer.valueOf(line.substring(15, idx));
                    }
                    catch (NumberFormatException e) {
                        // bleibt null
                    }

                    // An id that does not parse, or has no known Verfahren name, marks the block
                    // as bad, so its payload lines are not collected.
                    if (verfahrenId == null || ManagerVerfahren.getVerfahrensnameForVerfahrensId(verfahrenId) == null) {
                        badStructId = true;
                        if (uploadError == null) {
                            uploadError = new StringBuilder();
                        }
                        uploadError.append("<li>Eines der Verfahren aus der Datei ist nicht länger verfügbar</li>\n");
                    }
                    else {
                        idx = line.indexOf("struktId=\"");

                        try {
                            // The number starts right after struktId=" and ends at the next quote,
                            // searched from one character later; in struktId="3" the digit 3 is
                            // read. Only a value equal to the Verfahren's current structure
                            // version lets the block load.
                            struktId = Integer.valueOf(line.substring(idx + "struktId=\"".length(), line.indexOf('"', idx + "struktId=\"".length() + 1)));
                        }
                        catch (NumberFormatException e) {
                            // bleibt null
                        }

                        if (struktId == null) {
                            badStructId = true;
                            if (uploadError == null) {
                                uploadError = new StringBuilder();
                            }
                            uploadError.append("<li>Die gespeicherte DB-Berechnung " + ManagerVerfahren.getVerfahrensnameForVerfahrensId(verfahrenId.intValue()) + " ist strukturell veraltet und kann nicht geladen werden </li>\n");
                        }
                        else if (struktId.intValue() != ManagerVerfahren.getCurrentStructVersionIdForVerfahrensId(verfahrenId.intValue())) {
                            badStructId = true;

                            if (uploadError == null) {
                                uploadError = new StringBuilder();
                            }
                            uploadError.append("<li>Die gespeicherte DB-Berechnung " + ManagerVerfahren.getVerfahrensnameForVerfahrensId(verfahrenId.intValue()) + " ist strukturell veraltet und kann nicht geladen werden</li>\n");
                        }
                   }
                    sb = new StringBuilder();
                }
                else if (line.startsWith("</verfahren>")) {
                    withinPayload = false;
                    if (!badStructId) {
                        // Payload lines were joined without line breaks, and the XML is parsed
                        // from their bytes in the platform default charset.
                        ByteArrayInputStream payloadStream = new ByteArrayInputStream(sb.toString().getBytes());

                        DeckBeitragParamIn<?> param = DeckBeitragParamIn.createFromStreamXml(payloadStream);
                        if (param == null) {
                            // The readLine before continue is needed because continue skips the
                            // read at the end of the loop; without it the same closing line would
                            // be handled over and over. A block whose parameters or calculation
                            // cannot be built is dropped without an error message.
                            line = lineReader.readLine();
                            continue;
                        }
                        // With the setting 1, constants in the loaded parameters are replaced by
                        // the current defaults before the calculation is built.
                        if (vgl.getReplaceConstantsAfterLoad().intValue() == 1) {
                            ManagerVerfahren.replaceConstantsInParamWithDefaults(param);
                        }
                        DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(param);
                        if (rech == null) {
                            line = lineReader.readLine();
                            continue;
                        }
                        rech.setLocale(vgl.getLocale());

                        VergleichEintrag neuEintrag = new VergleichEintrag(rech);
                        eingelesen.add(neuEintrag);
                    }
                }
                else {
                    if (withinPayload && !badStructId) {
                        sb.append(line);
                    }
                }
                line = lineReader.readLine();
            }
            stream.close();
        }
        catch(Exception e){
            // A read failure is only printed; entries parsed up to that point are still added
            // below.
            e.printStackTrace();
        }

        // Umstellungsplaner mode wins if both flags are set. Entries with Umstellungsplaner
        // section 0 are left out; the rest go to the Ist side when isUmstellFuerIstBetriebMerkbar
        // is true, and to the Ziel side otherwise.
        if (forUmstell) {
            for (VergleichEintrag ve : eingelesen) {
                if (ve.getRech().getUmstellungsplanerSektion() == 0) {
                    continue;
                }
                if (ve.getRech().isUmstellFuerIstBetriebMerkbar()) {
                    vgl.getUmstellBean().addToIstBetrieb(ve);
                }
                else {
                    vgl.getUmstellBean().addToZielBetrieb(ve);
                }
            }
        }
        else if (forThgRechner) {
            for (VergleichEintrag ve : eingelesen) {
                if (ve.getRech().getUmstellungsplanerSektion() == 0) {
                    continue;
                }
                // The saved section decides the side, using the numbering of
                // createVergleichEintragForVerfahrensId: null or 1 means Ist, and any other value,
                // such as 2, means Ziel.
                if (ve.getRech().getGespeichertInSektion() == null
                        ||
                    ve.getRech().getGespeichertInSektion().intValue() == 1) {
                    vgl.getThgBetriebBean().addToIstBetrieb(ve);
                }
                else {
                    vgl.getThgBetriebBean().addToZielBetrieb(ve);
                }
            }
        }
        else {
            for (VergleichEintrag ve : eingelesen) {
                // Outside both modes, every imported entry goes into the general lists, including
                // those with section 0.
                vgl.addToLists(ve);
            }
        }

    	vgl.setUploadedFile(null);

        // With errors, the two modes return to their index pages; in plain mode the message is
        // kept and the normal comparison forward follows.
        if (uploadError != null) {
            vgl.setFehlerLastEinlesen(uploadError.toString());
            if (forUmstell) {
                return mapping.findForward("indexUmstell");
            }
            else if (forThgRechner) {
                return mapping.findForward("indexThgBetrieb");
            }
        }
        if (forUmstell) {
            return mapping.findForward("umstellungsplaneroverview");
        }
        else if (forThgRechner) {
            return mapping.findForward("thgbetrieboverview");
        }
        else {
            return mapping.findForward("vergleiche");
        }
    }
}
