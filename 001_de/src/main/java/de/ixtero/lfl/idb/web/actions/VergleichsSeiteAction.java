package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action der Vergleichsseite: erzeugt den Excel-Export mit einem Blatt je Betriebszweig
 * und stellt die Vergleichstabellen als HTML dar.
 */
public class VergleichsSeiteAction extends BaseVergleichAction {

    protected static final Logger LOGGER = LogManager.getLogger(VergleichsSeiteAction.class);

    @Override
    protected String getLowerCaseName() {
        return "vergleichsseite";
    }
    
    @Override
    protected String getUpperCaseName() {
        return "Vergleichsseite";
    }

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl) {
    	return vgl.getCanShowVergleichsListen();
    }
    
    protected boolean isCanMakeExcelExport(VergleichBean vgl) {
    	return vgl.getCanShowVergleichsListen();
    }
    
	protected static String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
		"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private String convertNumberToExcelLetter(final int number) {

		StringBuilder excelLetter = new StringBuilder();

		if(number / 26 > 0) {
			excelLetter.append(letters[number / 26 - 1]);
			excelLetter.append(convertNumberToExcelLetter(number % 26));
			return excelLetter.toString();
		}
		return letters[number];

	}

    protected boolean createExcelExport(VergleichBean vgl, HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

    	try {

            // anhand des User Agent ermitteln, ob es sich bei dem Client um MSIE handelt
            boolean isIe = false;
            
            if(httpRequest.getHeader("User-Agent") != null) {
	            if (httpRequest.getHeader("User-Agent").contains("MSIE")) {
	                isIe = true;
	            }
            }
            
            httpResponse.reset();
            httpResponse.setContentType("application/msexcel");
            
            if (isIe) {
                httpResponse.setHeader("Content-Disposition", new StringBuilder().append("attachment;filename=").append(getUpperCaseName()).append(".xlsx").toString());
            } else {
                httpResponse.setHeader("Content-Disposition", new StringBuilder().append("inline;filename=").append(getUpperCaseName()).append(".xlsx").toString());
            }
            
            // the export must not be cached
            httpResponse.setHeader("Cache-Control", "no-cache");
            
            httpResponse.setHeader("Cache-Control", "no-store");
            
            httpResponse.setHeader("Pragma", "no-cache");
            
            // prevents the browser from MIME-sniffing a response away from the declared content-type
            httpResponse.setHeader("X-Content-Type-Options", "nosniff");
            
            httpResponse.setHeader("Content-Location", new StringBuilder().append(getLowerCaseName()).append(".xlsx").toString());
            
            httpResponse.setDateHeader("Expires", 0);
            OutputStream out = httpResponse.getOutputStream();

            int sheetnumber = 0;
            PoiWorkbook poiWorkbook = new PoiWorkbook();
            
            // jeder Betriebszweig legt ein Blatt an, wenn er Daten hat; nur dann geht die Blattnummer weiter
			if(this.putMarktFruchtBauInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			
            if(this.putHopfenInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putFutterbauInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putSchweineMastInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putFerkelerzeugungInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putBullenmastInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}

			if(this.putFresserInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putMilchkuhhaltungInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putMutterkuhInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
            if(this.putKalbinInWorkbook(vgl, poiWorkbook, sheetnumber)) {
                sheetnumber++;
            }
            if(this.putDiversifizierungInWorkbook(vgl, poiWorkbook, sheetnumber)) {
            	sheetnumber++;
            }
            if(this.putFerienwohnungenInWorkbook(vgl, poiWorkbook, sheetnumber)) {
                sheetnumber++;
            }
            if(this.putHeuhotelInWorkbook(vgl, poiWorkbook, sheetnumber)) {
                sheetnumber++;
            }
            if(this.putKindergeburtstagInWorkbook(vgl, poiWorkbook, sheetnumber)) {
                sheetnumber++;
            }
			if(this.putKarpfenInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putKarpfenKVInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putKarpfenVerarbeitungInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putSpeiseFischeInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putBrutFischeInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putEierFischeInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putFischverarbeitungInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			
			if(this.putScheitHolzInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putHackschnitzelInWorkbook(vgl, poiWorkbook, sheetnumber))
			{
				sheetnumber++;
			}
			if(this.putBlumenInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}

			if(this.putLegehennenInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putLegehennenNeuInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putHaehnchenmastInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putWeinerlebnisInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putBienenHaltungInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putMilchziegeInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putRindermastInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putKupInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}			
			if(this.putMutterschafInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}
			if(this.putPensionspferdInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}	
			if(this.putDirektvermarktungInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}	
			if(this.putWelsMastInWorkbook(vgl, poiWorkbook, sheetnumber)) {
				sheetnumber++;
			}			
			
			poiWorkbook.populateAllSheets();
			
			poiWorkbook.getWorkbook().write(out);
			
			poiWorkbook.getWorkbook().close();
            
            // now tell the browser to flush everything to the client.
            httpResponse.flushBuffer();
            
    	} catch (IOException ioEx) {
        	LOGGER.error(ioEx.getMessage(), ioEx);
        	return false;
    	} catch (Exception e) {
        	LOGGER.error(e.getMessage(), e);
    		return false;
    	}
    	return true;
	
    }
    
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                 HttpServletResponse response) {

        ActionForward ret = null;

        VergleichBean vgl = (VergleichBean) form;

        // Anfrage als UTF-8 lesen
        try {
            request.setCharacterEncoding("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        setLocale(request, vgl.getLocale());

        // Zugriff über interne Servernamen oder localhost erhält automatisch privilegierten Zugriff
        if (!vgl.isPrivilegedAccess() && (request.getServerName().contains("bybn")
                || request.getServerName().equalsIgnoreCase("localhost") || request.getServerName().contains("bayern"))) {
            vgl.setAutoPrivilegedAccess(true);
            vgl.setPrivilegedAccess(true);
        }
        
        vgl.sortVergleichsSeitenListen();
        
        if(vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("excel")) {
        	response.reset();
        	vgl.setRealAction(null);
        	if(this.isCanMakeExcelExport(vgl)) {
        		this.createExcelExport(vgl, request, response);
        	}
        	vgl.setRealAction(null);
        	return null;
        }

        
        ret = super.execute(mapping, form, request, response);
           

        return ret;
    }
    
    public static String generateVergleichsSeiteTabelle(List<VergleichEintrag> list, int anzahlDatenSpalten, int[] rowTypes, String[] rowHeaders, String[] rowUnits, String[] rowProperties, Integer[] nachKommaStellen, String tableHeader) {
        
    	if(list == null || list.size() == 0) {
    		return "";
    	}
    	
        StringBuilder strbuild = new StringBuilder();
        
        // wir müssen errechnen, in wie viele Tabellen wir die Rechnungen aufsplitten müssen
        int anzahlTabellenBenoetigt = list.size() / anzahlDatenSpalten;
        if(list.size() % anzahlDatenSpalten > 0) {
            // multiple of not dividable, then need an addition table
            anzahlTabellenBenoetigt++;
        }
        
        int currentIndexGesamt = 0;
        int currentIndexInTabelle = 0;
        
        for(int tabellenNr = 0; tabellenNr != anzahlTabellenBenoetigt; tabellenNr++) {
            // erste ÜBERSCHRIFTS Zeile, die Bezeichnung der Rechnungen
            currentIndexInTabelle = 0;
            
            strbuild.append("<table summary=\"" + tableHeader + "\">\n");
            strbuild.append(new StringBuilder().append("<caption>").append(tableHeader).append("</caption>").toString());
            strbuild.append("<thead>\n");
            strbuild.append("<tr class=\"tableHeaderRow\">\n");
            strbuild.append("<td class=\"tableHeaderCellLeft\">&nbsp;</td>\n");
            // EINHEIT
            strbuild.append("<td class=\"tableHeaderCellCenter\">Einheit</td>\n");
            for(currentIndexInTabelle = 0; currentIndexInTabelle < anzahlDatenSpalten; currentIndexInTabelle++) {
                
                // schauen ob noch eine Berechnung hinzugefügt werden muss
                // wenn die currentIndexGesamt+i größer als die Anzahl der Rechnungen
                // dann wurden alle anzuzeigenden Berechnungen hinzugefügt
                if(currentIndexGesamt + currentIndexInTabelle >= list.size()) {
                    break;
                }
                
                DeckBeitragBerech<?> b = list.get(currentIndexGesamt + currentIndexInTabelle).getRech();
                
                strbuild.append("<td class=\"tableHeaderCellCenter\">\n");
                strbuild.append(new StringBuilder().append(b.getExtBezeichnung()).append("\n").toString());
                strbuild.append("<br/><span class=\""+"ThinFont"+"\">\n");
                strbuild.append(new StringBuilder().append(b.getParam().getBezeichnung()).append("\n").toString());
                strbuild.append("</span>\n");
                strbuild.append("</td>\n");
            }
            strbuild.append("</tr>\n");
            strbuild.append("</thead>\n");
            strbuild.append("<tbody>\n");
            
            for(int i = 0; i != rowTypes.length; i++) {
                // Zeilentyp bestimmt die CSS-Klassen von Zeile und Zellen
                
                String tableRowClass = null;
                String tableCellPrefix = null;
                
                switch (rowTypes[i]) {
                    case 1:                  
                        tableRowClass = "tableDataRow";
                        tableCellPrefix = "tableData";
                        
                        break;
                              
                    case 2:
                        tableRowClass = "tableDataRowSynopsis";
                        tableCellPrefix = "tableData";
                        
                        break;

                    case 3:
                        tableCellPrefix = "tableData";
                        tableRowClass = "tableHeaderRow";
                        
                        break;
                        
                    case 4:
                        tableCellPrefix = "tableHeader";
                        tableRowClass = "tableHeaderRow";
                        
                        break;
                              
                    default:
                    	tableRowClass = "tableDataRow";
                        tableCellPrefix = "tableData";
                        break;
                }
           
 
                
                strbuild.append(new StringBuilder().append("<tr class=\"").append(tableRowClass).append("\">\n").toString());
                strbuild.append(new StringBuilder().append("<td class=\"").append(tableCellPrefix).append("CellLeft\">").append(rowHeaders[i]).append("</td>\n").toString());
                strbuild.append(new StringBuilder().append("<td class=\"").append(tableCellPrefix).append("CellCenter\">").append(rowUnits[i] != null ? rowUnits[i].replace("$BETR", list.get(currentIndexGesamt).getRech().getBetrachtungsEinheitKurz()) : "").append("</td>\n").toString());
                
                // now loop through the different "stacks" of colums
                for(int j = 0; j < anzahlDatenSpalten; j++) {
                    
                    // schauen ob noch eine Berechnung hinzugefügt werden muss
                    // wenn die currentIndexGesamt+j größer als die Anzahl der Rechnungen
                    // dann wurden alle anzuzeigenden Berechnungen hinzugefügt
                    if(currentIndexGesamt + j >= list.size()) {
                        break;
                    }
                      
                    DeckBeitragBerech<?> b = list.get(currentIndexGesamt + j).getRech();
                    
                    strbuild.append(new StringBuilder().append("<td class=\"").append(tableCellPrefix).append("CellCenter\">\n").toString());
                    
                    // den Inhalt über den Property Namen in rowProperties dynamisch auslesen
                    if(rowProperties[i] != null) {
                    	
                    	String value = null;
                        try {
                            value = BeanUtils.getNestedProperty(b, rowProperties[i]);
                            if((rowProperties[i].equalsIgnoreCase("vkGewinnbeitrag") ||
                            		rowProperties[i].equalsIgnoreCase("vkUnternehmerGewinn")) &&
                            			b instanceof FeldgemueseBerech) {
                            	value = null;
                            }
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignore) {}
                        
                        if(value != null) {
                        		if(nachKommaStellen[i] != null) {
                        			if(nachKommaStellen[i] == 0) {
                        				strbuild.append(Double.valueOf(value).intValue());
                        			} else {
                        				try {
                        					strbuild.append(MathHelper.round(Double.valueOf(value), nachKommaStellen[i]));
                        				} catch (NumberFormatException nfe) {
                        					strbuild.append(value);
                        				}
                        			}
                        		} else {
                        			strbuild.append(value);
                        		}
                        }
                    }
                    
                    
                    strbuild.append("</td>\n");            
                }
                strbuild.append("</tr>\n");
            }
            strbuild.append(" </tbody>\n");
            strbuild.append("</table>\n");
            
            // eine nächste Tabelle MUSS erzeugt werden
            currentIndexGesamt = currentIndexGesamt + anzahlDatenSpalten;          
        }
        
        return strbuild.toString();
    
    }
    
}
