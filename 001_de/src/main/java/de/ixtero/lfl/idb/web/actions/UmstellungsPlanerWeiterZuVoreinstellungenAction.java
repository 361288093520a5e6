/*
 * Struts action that sets UTF-8 request decoding, applies the bean's locale, puts the
 * VergleichBean into Umstellungsplaner mode and forwards to
 * "umstellungsplanerweiterzuvoreinstellungen"; it also gives BaseVergleichAction its names and PDF
 * switch.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerWeiterZuVoreinstellungenAction extends BaseVergleichAction {

    @Override
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) {

        try {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
        }
        VergleichBean vgl = (VergleichBean) form;
        setLocale(request, vgl.getLocale());
        vgl.setUmstellungsplaner(true);

        return mapping.findForward("umstellungsplanerweiterzuvoreinstellungen");
    }

    /**
     * Reports the start-step name, not the name of the forward used in execute; getUpperCaseName
     * returns the matching mixed-case form.
     */
    @Override
    protected String getLowerCaseName() {
        return "umstellungsplanerstart";
    }

    @Override
    protected String getUpperCaseName() {
        return "UmstellungsPlanerStart";
    }

    /**
     * PDF creation is allowed for every bean; its state is not consulted.
     */
    @Override
    protected boolean isCanMakePdf(VergleichBean vgl) {
        return true;
    }

}
