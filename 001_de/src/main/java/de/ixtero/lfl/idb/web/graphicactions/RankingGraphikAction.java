/*
 * Streams a ranking chart as a PNG image straight into the HTTP response. The comparison form bean
 * supplies the ranked lists. Two digits near the end of the request URI choose which list to chart
 * and its euro unit label, and one further digit may override the chart feature id stored in the
 * bean. GraphicFactory builds the JFreeChart from these values and ChartUtils encodes it at 600 by
 * 400 pixels. Any exception is only logged, and the action returns no forward because the response
 * body is the image itself.
 */
package de.ixtero.lfl.idb.web.graphicactions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.graphic.GraphicFactory;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;

public class RankingGraphikAction extends Action {

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        
        // The action mapping must deliver a VergleichBean; the cast runs before the try block, so
        // a different form type is not caught by the logging handler below.
        VergleichBean vgl = (VergleichBean) form;
        
        try {
            // Response vorbereiten
            response.reset();
            // The reset above discards any buffered output and headers so only image bytes follow;
            // reset needs a response that is not yet committed.
            response.setContentType("image/png");
            // Inline lets the browser show the image in place, and the no-cache headers make each
            // request render the chart anew from the current bean.
            response.setHeader("Content-Disposition", "inline");
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Cache-Control", "no-store");
            response.setHeader("Pragma", "no-cache");
            
            // ID
            Integer listenId = null;
            try {
                // Takes the two characters that end five before the URI end, so a URI ending in
                // "302.png" gives 30. A non-numeric pair leaves listenId null. A URI shorter than
                // seven characters throws StringIndexOutOfBoundsException, which only the outer
                // handler catches, so no image is written.
                listenId =  Integer.parseInt(request.getRequestURI().substring(request.getRequestURI().length() - 7, request.getRequestURI().length() -5));
            }
            catch (NumberFormatException e) {
            }
          
            // Marktfrucht ist Defaultliste
            ArrayList<VergleichEintrag> listForRanking = vgl.getListMarktfruchtbauOnlyRanked();
            // Stays null when listenId is null or matches no case, and is then passed to the chart
            // factory as null.
            String einheit = null;
            
            // Auswahl nach Zweig
            if (listenId != null) {
                // The null check above is needed because switching on a null Integer would throw
                // during unboxing. Case 10 selects the same list as the default but also sets the
                // unit; ids without a case keep the getListMarktfruchtbauOnlyRanked list.
                switch (listenId) {
                    case 10:
                        listForRanking = vgl.getListMarktfruchtbauOnlyRanked();
                        einheit = "€/ha";
                        break;
                    case 20:
                        listForRanking = vgl.getListSchwMastOnlyRanked();
                        einheit = "€/Tier";
                        break;
                    case 30:
                        listForRanking = vgl.getListMilchKuhOnlyRanked();
                        einheit = "€/Kuh u. Jahr";
                        break;
                    case 40:
                        listForRanking = vgl.getListBullenMastOnlyRanked();
                        einheit = "€/Tier";
                        break;
                    case 45:
                        listForRanking = vgl.getListRindermastRanked();
                        einheit = "€/Tier";
                        break;
                    case 50:
                        listForRanking = vgl.getListFerkErzOnlyRanked();
                        einheit = "€/Sau u. Jahr";
                        break;
                    case 60:
                        listForRanking = vgl.getListMutterkuhOnlyRanked();
                        einheit = "€/Kuh u. Jahr";
                        break;
                    case 70:
                        listForRanking = vgl.getListKalbinOnlyRanked();
                        einheit = "€/erz. Kalbin";
                        break;
                    case 80:
                        listForRanking = vgl.getListFresserOnlyRanked();
                        einheit = "€/Tier";
                        break;
                    case 89:
                        listForRanking = vgl.getListLegehennenNeuOnlyRanked();
                        einheit = "€/AH u. Jahr";
                        break;
                    case 90:
                        listForRanking = vgl.getListLegehennenOnlyRanked();
                        einheit = "€/AH u. Jahr";
                        break;
                    case 91:
                        listForRanking = vgl.getListHaehnchenmastOnlyRanked();
                        einheit = "€/100 eingest. Tiere";
                        break;
                    case 92:
                        listForRanking = vgl.getListMilchziegeRanked();
                        einheit = "€/Milchziege u. Jahr";
                        break;
                    case 93:
                        listForRanking = vgl.getListMutterschafRanked();
                        einheit = "€/MS u. Jahr";
                        break;
                    default:
                        break;
                }
            }
            
            // The bean's stored feature id is used when the URI carries no usable digit.
            Integer grafikId = vgl.getRankingGrafikMerkmale();
            try {
                // Reads the single character just before the last four, so "302.png" yields 2.
                // Only values above 0 override; "0" or a non-digit keeps the bean value.
                Integer grafikIdTemp =  Integer.parseInt(request.getRequestURI().substring(request.getRequestURI().length() - 5, request.getRequestURI().length() -4));
                if (grafikIdTemp!=null  && grafikIdTemp>0) {
                    grafikId = grafikIdTemp;
                }
            }
            catch (NumberFormatException e) {
            }
            
            JFreeChart chart  = GraphicFactory.createRankingChart(listForRanking, einheit, grafikId, vgl);
            OutputStream out = response.getOutputStream();
            // Encodes directly into the servlet stream at a fixed 600 by 400 pixels; the flush
            // pushes the bytes out before the method returns.
            ChartUtils.writeChartAsPNG(out, chart, 600, 400);
            out.flush();
        } catch (Exception e) {
            Logger logger  = Logger.getLogger("idb");
            logger.log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", e);
        }
        // Null tells Struts that no forward follows, since the response was already written here.
        return null;
    }
}
