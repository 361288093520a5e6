package de.ixtero.lfl.idb.web.filter;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.BenutzteVerfahrenDerSitzung;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The idb filter will be executed for each request. It filters all requests and
 * manages the form beans.<br>
 * <ul>
 * <li>For each request {@code formBean} and {@code vergleichBean} will be
 * created and stored in session if they are missing.</li>
 *
 * <li>If requested URL matches a FO-Name (Parameter "in"), a calculation bean
 * will be created, initialized with values of {@code vergleichBean} and stored
 * in the FormBean. The default is provided by the
 * {@link ManagerDefaultParams}.</li>
 *
 * <li>The {@code BenutzteVerfahrenDerSitzung} will be created if missing,
 * stored in session and updated with the used FO.</li>
 * </ul>
 */
public class IdbFilter implements Filter {

    /**
     * No actions for release filter.
     *
     * @see Filter#destroy()
     */
    @Override
    public void destroy() {
        // nop.
    }

    /**
     * Creates the session-beans {@code formBean}, {@code vergleichBean} and
     * {@code benutzteVerfahrenDerSitzung} if they are missing and stores them
     * in session.
     *
     * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
     */
    @Override
    public void doFilter(final ServletRequest request,
            final ServletResponse response, final FilterChain chain)
            throws IOException, ServletException {

        // The cast assumes every request reaching this filter is an HTTP request; a non-HTTP
        // request fails here with a ClassCastException before the chain runs.
        final HttpServletRequest req = (HttpServletRequest) request;

        // Required to store form data in http session
        HttpSession session = req.getSession();

        /* Create form beans in session scope. */

        FormBean formBean = (FormBean) session
                .getAttribute("formBean");
        // The beans are created only once per session, so form input and module settings stay
        // across requests until the session ends.
        if (formBean == null) {
            formBean = new FormBean<>();
            session.setAttribute("formBean", formBean);
        }

        // Store module parameters in session scope.
        VergleichBean vgl = (VergleichBean) session.getAttribute("vergleichBean");
        if (vgl == null) {
            vgl = new VergleichBean();
            session.setAttribute("vergleichBean", vgl);

        }

        BenutzteVerfahrenDerSitzung stat = (BenutzteVerfahrenDerSitzung) session
                .getAttribute("benutzteVerfahrenDerSitzung");
        if (stat == null) {
            stat = new BenutzteVerfahrenDerSitzung();
            session.setAttribute("benutzteVerfahrenDerSitzung", stat);
        }

        /*
         * Looks if there is new tool, if yes, inits a new calculation bean.
         */
        String lowerCaseName = req.getRequestURL().substring(
                req.getRequestURL().lastIndexOf("/") + 1).replace(".html", "");

        // This stays null when the last path segment matches no FO. The calculation bean is then
        // left unchanged and the request is only passed on.
        Verfahren found = null;

        // The comparison ignores case. The first matching FO wins, so two FOs whose lowercase
        // names are equal would make the later one unreachable.
        for (Verfahren v : Verfahren.values()) {
            if (ManagerVerfahren.getLowercaseNameForParamInClass(
                    (Class) v.getParamInClass()).equalsIgnoreCase(lowerCaseName)) {
                found = v;
                break;
            }
        }

        /*
         * If no "RechBean" is available yet or its class does not match the
         * calculation class of the requested FO, create new "RechBean" and
         * store it in the FormBean.
         */
        if (found != null
                && (formBean.getRech() == null || !((Object) formBean.getRech()).getClass()
                        .equals(found.getBerechClass()))) {
            // Fetch the default params for this FO and create the calculation
            // bean from a copy of them.
            final DeckBeitragBerech<?> rech = ManagerVerfahren.createRechByParamInType(
                    ManagerDefaultParams
                    .getInstance()
                    .getDeckbeitragParamInForClass((Class) found.getParamInClass(),
                            true, vgl, formBean).clone());

            // The order of these checks matters: if both flags are set, the Umstellungsplaner
            // branch wins. There the flag passed is the inverse of the Oeko flag of the new
            // parameters.
            if (vgl.isUmstellungsplaner()) {
                vgl.applyDefaultsToBerech(
                        !rech.getParam().isOekoVerfahren(), rech);
            } else if (vgl.isThgRechner()) {
                // A null section number passes null. Section 1 passes true, and any other number
                // passes false.
                if (rech.getGespeichertInSektion() == null) {
                    vgl.applyDefaultsToBerech(null, rech);
                } else if (rech.getGespeichertInSektion().intValue() == 1) {
                    vgl.applyDefaultsToBerech(true, rech);
                } else {
                    vgl.applyDefaultsToBerech(false, rech);
                }
            } else {
                vgl.applyDefaultsToBerech(null, rech);
            }

            // The new bean replaces any earlier one. Its locale is then set from the session
            // settings, and the stored action is cleared, so an action saved for the old FO is not
            // reused.
            formBean.setRech(rech);
            formBean.getRech().setLocale(vgl.getLocale());
            formBean.setRealAction(null);

            // Only a bean that has parameters is counted as used in the session statistics.
            if (formBean.getRech() != null
                    && formBean.getRech().getParam() != null) {
                // The servlet context init parameter is the fallback. A JNDI entry, when present,
                // overrides it.
                String instance = session.getServletContext()
                        .getInitParameter("Instanz");

                try {
                    InitialContext ic = new InitialContext();
                    Context xmlContext = (Context) ic.lookup("java:comp/env");
                    // If this lookup fails, the stack trace is printed and the value from the init
                    // parameter is kept, so the request still goes on.
                    instance = (String) xmlContext.lookup("umgebungName");
                } catch (NamingException e) {
                    e.printStackTrace();
                }

                stat.addVerfahren(formBean.getRech().getParam().getVerfahrensId(),
                        instance);
            }
        }

        // The chain always runs, whether or not a new calculation bean was made.
        chain.doFilter(request, response);
    }

    /**
     * No actions are needed for this filter class.
     *
     * @see Filter#init(FilterConfig)
     */
    @Override
    public void init(final FilterConfig arg0) throws ServletException {
        // nop
    }
}
