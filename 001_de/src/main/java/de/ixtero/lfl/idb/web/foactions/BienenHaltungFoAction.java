package de.ixtero.lfl.idb.web.foactions;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <em>FO-Action</em> zur Navigation von Eingabe zu Ausgabe f. die Anwendung
 * Bienen. Die Methode {@code execute()} legt nur fest, welche
 * Ausgabeinstanz angezeigt werden soll.
 */
public class BienenHaltungFoAction extends Action {

    /**
     * Navigiert von der Eingabe-/ zur Ausgabeinstanz (nicht Vgl.).
     */
    @Override
    public ActionForward execute(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {

        // The forward name must match one in the Struts mapping, or findForward returns null. The
        // form and request are ignored, so this always goes to the same page.
        return mapping.findForward("bienenhaltungfo");
    }
}
