package de.ixtero.lfl.idb.web.foactions;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <em>FO-Action</em> zur Navigation von Eingabe zu Ausgabe f. die Anwendung
 * EierForellen. Die Methode {@code execute()} legt nur fest, welche
 * Ausgabeinstanz angezeigt werden soll.
 */
public class EierbruetungForellenFoAction extends Action {

    /**
     * Navigiert von der Eingabe-/ zur Ausgabeinstanz (nicht Vgl.).
     *
     * @see Action#execute(ActionMapping, ActionForm, HttpServletRequest,
     *      HttpServletResponse)
     */
    @Override
    public ActionForward execute(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {

        // The forward name must match one defined for this action in the Struts mapping. Struts
        // returns null for an unknown name. The form and request are ignored; the target page
        // never depends on input.
        return mapping.findForward("eierbruetungforellenfo");
    }
}
