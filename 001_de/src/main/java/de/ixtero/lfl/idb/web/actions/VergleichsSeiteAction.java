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
import com.talrevan.poihelper.SheetModel;
import com.talrevan.utils.DateHelper;
import de.ixtero.lfl.idb.api.beans.GetreideParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.api.berech.GaesteZimmerBerech;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.GetreideBerech;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.IHatTrocknungBerech;
import de.ixtero.lfl.idb.web.XslFoStyles;
import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastParamIn;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.api.types.complex.SchwMastLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.beans.FerkerzParamIn;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.beans.AbstractFerienWohnungenParamIn;
import de.ixtero.lfl.idb.api.beans.FarmUrlaubParamIn;
import de.ixtero.lfl.idb.api.berech.FarmUrlaubBerech;
import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.KinderGeburtstagBerech;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.api.beans.FischeParamIn;
import de.ixtero.lfl.idb.api.beans.BrennholzParamIn;
import de.ixtero.lfl.idb.api.beans.FischVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.berech.BrennholzBerech;
import de.ixtero.lfl.idb.api.berech.FischVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenBerech;
import de.ixtero.lfl.idb.api.beans.LegehennenNeuParamIn;
import de.ixtero.lfl.idb.api.berech.LegehennenNeuBerech;
import de.ixtero.lfl.idb.api.beans.KarpfenParamIn;
import de.ixtero.lfl.idb.api.berech.KarpfenBerech;
import de.ixtero.lfl.idb.api.beans.KarpfenVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.beans.BienenHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisParamIn;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisBerech;
import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzeParamIn;
import de.ixtero.lfl.idb.api.berech.MehrJahrEnergiePflanzeBerech;
import de.ixtero.lfl.idb.api.berech.MehrJahrEnergiePflanzeErtragBerech;
import de.ixtero.lfl.idb.api.beans.MutterschafParamIn;
import de.ixtero.lfl.idb.api.beans.PensionspferdParamIn;
import de.ixtero.lfl.idb.api.beans.WelsMastParamIn;
import de.ixtero.lfl.idb.api.berech.WelsMastBerech;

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

	/**
	 * Builds the XSL-FO for the comparison page and splits the entries into several tables of at
	 * most anzahlDatenSpalten data columns each. rowTypes, rowHeaders, rowUnits, rowProperties and
	 * nachKommaStellen are read by the same row index, so each must be at least as long as
	 * rowTypes. anzahlDatenSpalten must be positive, because it is used as a divisor.
	 */
	public static String generateVergleichsSeiteTabelleXslFo(final List<VergleichEintrag> list, final int anzahlDatenSpalten,
			final int[] rowTypes, final String[] rowHeaders, final String[] rowUnits, final String[] rowProperties,
			final Integer[] nachKommaStellen,			
			final String tableHeader) {

		// A null or empty list yields an empty string, so no table and no print date are emitted.
		if (list == null) {
			return "";
		}
		if (list.size() == 0) {
			return "";
		}

		// Font size and column widths are chosen only from the first entry's calculation type.
		// Mixed lists are laid out with the first entry's widths.
		String fontSize = "8pt";
		if (list.get(0).getRech() instanceof MutterschafBerech) {
			fontSize = "6pt";
		}
		if (list.get(0).getRech() instanceof PensionspferdBerech) {
			fontSize = "6pt";
		}

		int lengthSpalteHeadermm = 42;
		int lengthSpalteEinheitmm = 22;
		int lengthSpalteDatamm = 28;

		if (list.get(0).getRech() instanceof KarpfenVerarbeitungBerech) {
			lengthSpalteHeadermm = 40;
			lengthSpalteEinheitmm = 22;
			lengthSpalteDatamm = 30;
		}

		if (list.get(0).getRech() instanceof GaesteZimmerBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof AbstractFerienWohnungenBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof HeuhotelBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof HaehnchenmastBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 31;
			lengthSpalteDatamm = 23;
		}

		// The checks run in sequence, so if a calculation matches several instanceof tests, the
		// last matching block decides the widths.
		if (list.get(0).getRech() instanceof AbstractRinderMastBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 15;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof MilchziegeBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 31;
			lengthSpalteDatamm = 23;
		}


		final StringBuilder strbuild = new StringBuilder();

		// This is a ceiling division. For example, 7 entries with 3 data columns give 7 / 3 = 2,
		// the remainder 1 adds one more, so 3 tables result.
		int anzahlTabellenBenoetigt = list.size() / anzahlDatenSpalten;
		if ((list.size() % anzahlDatenSpalten) > 0) {
			anzahlTabellenBenoetigt++;
		}

		int currentIndexGesamt = 0;
		int currentIndexInTabelle = 0;
		// Each pass renders one table, starting at currentIndexGesamt and advancing by
		// anzahlDatenSpalten at the end of the pass.
		for (int tabellenNr = 0; tabellenNr != anzahlTabellenBenoetigt; tabellenNr++) {
			currentIndexInTabelle = 0;

			strbuild.append("<fo:block " + XslFoStyles.getModuleMainBlockParams() + ">\n");

			strbuild.append("<fo:table table-layout=\"fixed\" width=\"100%\" space-before.optimum=\"1mm\" display-align=\"before\">\n" +
					"\n" +
					"<fo:table-column column-width=\"80%\" />\n" +
					"<fo:table-column column-width=\"20%\" />\n" +
					"\n" +
					"<fo:table-body>\n" +
					"<fo:table-row>\n" +
					"<fo:table-cell text-align=\"start\">\n" +
					"<fo:block font-size=\"12pt\" padding-top=\"1mm\">" + tableHeader + "</fo:block>\n" +

					"</fo:table-cell>\n" +
					"<fo:table-cell text-align=\"end\">\n" +
					"<fo:block font-size=\"" + fontSize + "\">\n" +
					"Ausdruck vom "
					+ DateHelper.convertDateToStringDate(DateHelper.convertIntDateToDate(DateHelper.getToday()))
					+ "\n" +
					"</fo:block>\n" +
					"</fo:table-cell>\n" +
					"</fo:table-row>\n" +
					"</fo:table-body>\n" +
					"</fo:table>\n" +
					"\n" + "\n" +

					"<fo:table table-layout=\"fixed\" width=\"100%\" text-align=\"center\" display-align=\"center\" font-size=\""
					+ fontSize
					+ "\">\n" +
					"<fo:table-column column-width=\"" + lengthSpalteHeadermm + "mm\" />\n" +
					"<fo:table-column column-width=\"" + lengthSpalteEinheitmm + "mm\" />\n");

			// The last table still declares anzahlDatenSpalten data columns even if it holds fewer
			// entries, so every table keeps the same width.
			for (int headerColumn = 0; headerColumn != anzahlDatenSpalten; headerColumn++) {
				strbuild.append("<fo:table-column column-width=\"" + lengthSpalteDatamm + "mm\" />\n");
			}

			strbuild.append("<fo:table-header>\n" +
					"<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n" +
					"<fo:table-cell " + XslFoStyles.getTableCellLeftParams() +
					" font-weight=\"bold\"><fo:block>&#160;</fo:block></fo:table-cell>\n" +
					"<fo:table-cell " + XslFoStyles.getTableCellParams() +
					" font-weight=\"bold\"><fo:block>Einheit</fo:block></fo:table-cell>\n");

			// The bound on list.size() stops the last, partly filled table from reading past the
			// end of the list.
			for (currentIndexInTabelle = 0; currentIndexInTabelle < anzahlDatenSpalten &&
					(currentIndexGesamt + currentIndexInTabelle) < list.size(); currentIndexInTabelle++) {

				final DeckBeitragBerech<?> b = list.get(currentIndexGesamt + currentIndexInTabelle).getRech();

				strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + " font-weight=\"bold\">\n");
				strbuild.append("<fo:block>\n");
				strbuild.append(b.getExtBezeichnungFo() + "\n");
				strbuild.append("</fo:block>");
				strbuild.append("<fo:block><fo:inline font-weight=\"normal\">\n");
				strbuild.append(b.getParam().getBezeichnung() + "\n");
				strbuild.append("</fo:inline>");
				strbuild.append("</fo:block></fo:table-cell>");
			}

			strbuild.append("</fo:table-row>\n");
			strbuild.append("</fo:table-header>\n");


			strbuild.append("<fo:table-body>\n");

			// Every row of the table body is written for every table, so each table repeats the
			// full set of row headers.
			for (int i = 0; i != rowTypes.length; i++) {

				// Types 3 and 4 get identical styling. Any other value emits no opening row tag,
				// yet the cells and the closing row tag are still appended.
				switch (rowTypes[i]) {
				case 1:
					strbuild.append("<fo:table-row>\n");
					break;
				case 2:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableSummaryRowParams() + ">\n");
					break;
				case 3:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n");
					break;

				case 4:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n");
					break;
				default:
					break;
				}

				strbuild
						.append("<fo:table-cell " + XslFoStyles.getTableCellLeftParams() + "><fo:block>" + rowHeaders[i]
								+ "</fo:block></fo:table-cell>\n");

				// The "$BETR" placeholder is replaced with the unit of the first entry in the
				// current table, so that unit applies to all columns in it.
				strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + "><fo:block>"
						+ (rowUnits[i] != null
								? rowUnits[i].replace("$BETR", list.get(currentIndexGesamt).getRech().getBetrachtungsEinheitKurzXslFo()) : "")
						+ "</fo:block></fo:table-cell>\n");

				for (currentIndexInTabelle = 0; currentIndexInTabelle < anzahlDatenSpalten &&
						(currentIndexGesamt + currentIndexInTabelle) < list.size(); currentIndexInTabelle++) {

					final DeckBeitragBerech<?> b = list.get(currentIndexGesamt + currentIndexInTabelle).getRech();

					strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + "><fo:block>");

					// A null property marks a row that has only a label, and its data cells stay
					// empty.
					if (rowProperties[i] != null) {

						String value = null;
						try {
							// If the property cannot be read, the reflection exceptions are
							// ignored and the cell is left empty.
							value = BeanUtils.getNestedProperty(b, rowProperties[i]);
							// Feldgemuese shows no Gewinnbeitrag / Unternehmergewinn
							if ((rowProperties[i].equalsIgnoreCase("vkGewinnbeitrag") || rowProperties[i]
									.equalsIgnoreCase("vkUnternehmerGewinn")) && b instanceof FeldgemueseBerech) {
								// This hides the value only in the printout. The spreadsheet
								// export handles the same case by skipping the rows.
								value = null;
							}
						} catch (final IllegalAccessException e) {
						} catch (final InvocationTargetException e) {
						} catch (final NoSuchMethodException e) {
						}

						if (value != null) {
							if (nachKommaStellen[i] != null) {
								// With zero decimals, the value is truncated toward zero rather
								// than rounded, so 12.9 prints as 12. A value that is not numeric
								// throws NumberFormatException here, because only the rounding
								// branch catches it.
								if (nachKommaStellen[i].intValue() == 0) {
									strbuild.append(Double.valueOf(value).intValue());
								} else {
									try {
										strbuild.append(MathHelper.round(Double.valueOf(value), nachKommaStellen[i].intValue()));
									} catch (final NumberFormatException nfe) {
										// If the value is not numeric, the raw text is printed
										// instead of a rounded number.
										strbuild.append(value);
									}
								}
							} else {
								strbuild.append(value);
							}
						}
					}

					strbuild.append("</fo:block></fo:table-cell>\n");

				}

				strbuild.append("</fo:table-row>\n");

			}

			strbuild.append("</fo:table-body></fo:table></fo:block>\n");

			currentIndexGesamt += anzahlDatenSpalten;

		}

		return strbuild.toString();
	}

	

	/**
	 * Writes one spreadsheet column per arable-farming entry: column 0 holds the labels, column 1
	 * the units, and the data starts at column 2. Returns true only if a sheet was created. The
	 * sheetnumber increment only changes the local copy, so the caller does not see it.
	 */
	protected boolean putMarktFruchtBauInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if (vgl.getListMarktfruchtbauOnlyVerglSeiteSorted() != null && !vgl.getListMarktfruchtbauOnlyVerglSeiteSorted().isEmpty()) {

			SheetModel s = workbook.createSheet("Marktfruchtbau");
			sheetnumber++;

			// The row order of the labels here defines the row index z that the unit and data
			// loops below must match exactly.
			int z = 0;
			s.addCell(0, z, "Verfahren", true);		z++;
			s.addCell(0, z, "Kommentar", true);		z++;
			s.addCell(0, z, "Mwst", true);		z++;
			s.addCell(0, z, "Schlaggröße", true);		z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);		z++;
			s.addCell(0, z, "Arbeitszeitbedarf", true);		z++;
			s.addCell(0, z, "Ertrag", true);		z++;
			s.addCell(0, z, "Strohertrag", true);		z++;
			s.addCell(0, z, "Erzeugerpreis Marktfrucht bzw. Preisansatz Futter/Substrat", true);		z++;
			s.addCell(0, z, "Erzeugerpreis Stroh", true);		z++;
			s.addCell(0, z, "Leistungen", true);		z++;
			s.addCell(0, z, "Summe Leistungen", true);		z++;
			s.addCell(0, z, "davon Hauptleistung", true);		z++;
			s.addCell(0, z, "Variable Kosten", true);		z++;
			s.addCell(0, z, "Saat- bzw. Pflanzgutkosten", true);		z++;
			s.addCell(0, z, "Dünger", true);		z++;
			s.addCell(0, z, "Pflanzenschutz", true);		z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);		z++;
			s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);		z++;
			s.addCell(0, z, "Reinigung", true);		z++;
			s.addCell(0, z, "Trocknung", true);		z++;
			s.addCell(0, z, "Hagelversicherung", true);		z++;
			s.addCell(0, z, "Übrige variable Kosten", true);		z++;
			s.addCell(0, z, "Summe variable Kosten", true);		z++;
			s.addCell(0, z, "Deckungsbeitrag", true);		z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);		z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien/Zuschüsse", true);		z++;
			s.addCell(0, z, "Gewinnbeitrag", true);		z++;
			s.addCell(0, z, "Unternehmergewinn", true);		z++;

			s.autoSizeColumn(0);

			z = 0;
			// Units are written starting at row 0. The bare z++ calls skip the section heading
			// rows "Leistungen" and "Variable Kosten", which have no unit.
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "ha", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "AKh/ha", true);		z++;
			s.addCell(1, z, "dt/ha", true);		z++;
			s.addCell(1, z, "dt/ha", true);		z++;
			s.addCell(1, z, "€/dt", true);		z++;
			s.addCell(1, z, "€/dt", true);		z++;
			z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;

			int c = 2;

			// Each entry's calculation is cast to PflanzenBauBerech, and the Schlaggröße row also
			// casts the param to PflanzenBauParamIn, so every entry in this list must be of those
			// types.
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnlyVerglSeiteSorted()) {

				z = 0;
				s.addCell(c, z, ve.getRech().getExtBezeichnungNoHtml(), false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getBezeichnung(),	false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getMwstAnzeigeBruttoNettoText(), false);		z++;
				s.addCell(c, z, ((PflanzenBauParamIn) ((PflanzenBauBerech) ve.getRech()).getParam()).getSchlaggroesse(),	false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getBetrZeitraumText(), false);		z++;
				s.addCell(c, z, ve.getRech().getArbeitsAufwandGesamt(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDenErtrag(), false);		z++;

				// Straw yield is filled in only for grain with straw recovery set to 1. The z++
				// that follows runs either way, so the rows stay aligned.
				if (ve.getRech() instanceof GetreideBerech &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohErtrag() != null &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohBergungMitOhne() == 1) {

					s.addCell(c, z, ((GetreideParamIn) ve.getRech().getParam()).getStrohErtrag(), false);
				}
				z++;
				// Both branches advance z by exactly one, so a missing market price leaves an
				// empty cell.
				if (((PflanzenBauBerech) ve.getRech()).getMarktPreis() != null) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getMarktPreis(), false);		z++;
				} else  {
					z++;
				}
				if (ve.getRech() instanceof GetreideBerech &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohPreis() != null &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohBergungMitOhne() == 1) {

					s.addCell(c, z, ((GetreideParamIn) ve.getRech().getParam()).getStrohPreis(), false);
				}
				// The second z++ skips the "Leistungen" heading row.
				z++;
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSumVarEinnahmen(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getHauptFruchtLeistung(), false);		z++;
				// Skips the "Variable Kosten" heading row.
				z++;
				if (((PflanzenBauBerech) ve.getRech()).getSaatgutKostenGesamt() != null) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSaatgutKostenGesamt(), false);
				}
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDuengerKostenGesamt(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getPflanzschutzKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVariableMaschinenKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getArbeitLohnkostenTempFremd(), false);		z++;
				// The processing costs of oilseed and grain fill the "Reinigung" row.
				if (ve.getRech() instanceof GetreiOelsaatBerech) {
					s.addCell(c, z, ((GetreiOelsaatBerech) ve.getRech()).getAufbereitungsKosten(), false);
				}
				z++;
				if (ve.getRech() instanceof IHatTrocknungBerech && ((IHatTrocknungBerech) ve.getRech()).getTrocknungsKosten() != null ) {
					s.addCell(c, z, ((IHatTrocknungBerech) ve.getRech()).getTrocknungsKosten(), false);
				}
				z++;
				if (((PflanzenBauBerech) ve.getRech()).getHagelVersicherung() != null ) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getHagelVersicherung(), false);
				}
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getUebersichtSonstVarKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSumVarKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDeckungsBeitrag(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSonstNichtMarktFaehigGeldTransportkostenzuschuss(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDeckungsBeitragPlusNichtMarktfaehig(), false);		z++;
				// For FeldgemueseBerech the last two rows stay empty, which matches the printout,
				// where these values are suppressed.
				if (!(ve.getRech() instanceof FeldgemueseBerech)) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVkGewinnbeitrag(), false);		z++;
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVkUnternehmerGewinn(), false);		z++;
				}

				c++;

			}

			return true;
		} 
		return false;
	}

    /*
     * Writes comparison sheets for an Excel-style workbook: one sheet per kind of calculation, column
     * 0 holds row labels, column 1 units, and each compared entry gets its own column from 2 onward.
     */
    /**
     * Adds the "Futterbau" sheet from the sorted whole-plant-silage comparison list. Returns false
     * and creates no sheet when the list is null or empty, true otherwise. The sheetnumber
     * parameter is a local copy, so incrementing it has no effect for the caller.
     */
    protected boolean putFutterbauInWorkbook(final VergleichBean vgl,
            final PoiWorkbook workbook, int sheetnumber)
    {
        // Checked before createSheet so that an empty comparison never leaves an empty sheet in
        // the workbook.
        if ((vgl.getListGpsVerglSeiteSorted() == null)
                || (vgl.getListGpsVerglSeiteSorted().isEmpty()))
        {
            return false;
        }
        final SheetModel s = workbook.createSheet("Futterbau");
        // Only changes the local copy of the parameter; nothing later in this method reads it.
        sheetnumber += 1;

        // Erste Spalte
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z += 1;
        s.addCell(0, z, "Kommentar", true);
        z += 1;
        s.addCell(0, z, "Mwst", true);
        z += 1;
        s.addCell(0, z, "Schlaggröße", true);
        z += 1;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z += 1;
        s.addCell(0, z, "Arbeitszeitbedarf", true);
        z += 1;
        s.addCell(0, z, "Trockenmasse-Ertrag", true);
        z += 1;
        s.addCell(0, z, "Trockenmasse-Anteil", true);
        z += 1;
        s.addCell(0, z, "Energiekonzentration", true);
        z += 1;
        s.addCell(0, z, "Eiweißkonzentration", true);
        z += 1;
        s.addCell(0, z, "Methanausbeute", true);
        z += 1;
        s.addCell(0, z, "Energieertrag", true);
        z += 1;
        s.addCell(0, z, "Eiweißertrag", true);
        z += 1;
        s.addCell(0, z, "Methanertrag", true);
        z += 1;
        // Header row for the cost block; the unit pass and the value pass skip this row instead of
        // filling it.
        s.addCell(0, z, "Variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Saat- bzw. Pflanzgutkosten", true);
        z += 1;
        s.addCell(0, z, "Dünger", true);
        z += 1;
        s.addCell(0, z, "Pflanzenschutz", true);
        z += 1;
        s.addCell(0, z, "Siliermittel", true);
        z += 1;
        s.addCell(0, z, "Silounterhalt", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten - Ernte", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten - Transport", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten- Sonstig", true);
        z += 1;
        s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);
        z += 1;
        s.addCell(0, z, "Hagelversicherung", true);
        z += 1;
        s.addCell(0, z, "Übrige variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Summe variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je Energieeinheit", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je kg Rohprotein", true);
        z += 1;
        s.addCell(0, z, "Variable Kosten je m3 Methan", true);
        z += 1;
        s.addCell(0, z, "Deckungsbeitrag", true);
        z += 1;
        s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
        z += 1;
        s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
        z += 1;
        s.addCell(0, z, "Gewinnbeitrag", true);
        z += 1;
        s.addCell(0, z, "Unternehmergewinn", true);
        z += 1;
        s.addCell(0, z, "Tauschwert des Futtermittels", true);
        z += 1;

        // Zweite Spalte Einheiten
        z = 0;
        s.addCell(1, z, "-", true); // Verfahren
        z += 1;
        s.addCell(1, z, "-", true); // Kommentar
        z += 1;
        s.addCell(1, z, "-", true);// Mwst
        z += 1;
        s.addCell(1, z, "ha", true);
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "AKh/ha", true);
        z += 1;
        s.addCell(1, z, "dt TM/ha", true);
        z += 1;
        s.addCell(1, z, "%", true);
        z += 1;
        s.addCell(1, z, "MJ ME bzw. MJ NEL/kg TM", true);
        z += 1;
        s.addCell(1, z, "g XP/kg TM", true);
        z += 1;
        s.addCell(1, z, "m3 CH4/kg TM", true);
        z += 1;
        s.addCell(1, z, "MJ ME bzw. MJ NEL/ha", true);
        z += 1;
        s.addCell(1, z, "kg XP/ha", true);
        z += 1;
        s.addCell(1, z, "m3 CH4/ha", true);
        z += 1;
        // Skips the "Variable Kosten" header row, leaving its unit cell empty.
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "ct/10 MJ ME bzw. MJ NEL", true); // variable Kosten je Energieeinheit
        z += 1;
        s.addCell(1, z, "€/kg XP", true); // variable Kosten je kg Rohprotein
        z += 1;
        s.addCell(1, z, "€/m3 CH4", true); // variable Kosten je m3 Methan
        z += 1;
        s.addCell(1, z, "€/ha", true); // Deckungsbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true); // Gewinnbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true); // Unternehmergewinn
        z += 1;
        s.addCell(1, z, "€/dt FM", true); // Tauschwert des Futtermittels
        z += 1;

        // weitere spalten
        int c = 2;  // zwei sind bereits belegt
        for (final VergleichEintrag ve : vgl.getListGpsVerglSeiteSorted())
        {
            // Cast without a check: every entry in this list must carry a
            // GanzPflanzenSilageBerech, or a ClassCastException ends the whole export.
            final GanzPflanzenSilageBerech<?> r = (GanzPflanzenSilageBerech<?>)ve.getRech();

            z = 0;
            s.addCell(c, z, ve.getRech().getExtBezeichnungNoHtml(), false); // Verfahren
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getBezeichnung(), false); // Kommentar
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getMwstAnzeigeBruttoNettoText(), false);
            z += 1;
            // A second cast chain: the calculation must also be a PflanzenBauBerech whose
            // parameters are PflanzenBauParamIn.
            s.addCell(c, z,
                    ((PflanzenBauParamIn)((PflanzenBauBerech)ve.getRech()).getParam()).getSchlaggroesse(),
                    false); // Schlaggröße
            z += 1;
            s.addCell(c, z, ve.getRech().getParam().getBetrZeitraumText(), false);
            z += 1;
            s.addCell(c, z, ve.getRech().getArbeitsAufwandGesamt(), false); // Arbeitszeitbedarf
            z += 1;
            // From here on a null value leaves its cell empty, but z is still advanced so the
            // following rows stay in line with their labels.
            Double n = r.getDenErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);       // Trockenmasse-Ertrag
            }
            z += 1;
            n = r.getTrockenMasseProzUsed();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Trockenmasse-Anteil
            }
            z += 1;
            n = r.getEnergieOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Energiekonzentration
            }
            z += 1;
            n = r.getEiweissOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Eiweißkonzentration
            }
            z += 1;
            n = r.getMethanOnlyKonzentration();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Methanausbeute
            }
            z += 1;
            n = r.getEnergieOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Energieertrag
            }
            z += 1;
            n = r.getEiweissOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Eiweißertrag
            }
            z += 1;
            n = r.getMethanOnlyErtrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Methanertrag
            }
            // Skips the "Variable Kosten" header row, matching the gap in the unit column.
            z += 1;
            // Advances to the "Saat- bzw. Pflanzgutkosten" row.
            z += 1;
            n = r.getSaatgutKostenGesamt();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Saat- bzw. Pflanzgutkosten
            }
            z += 1;
            n = r.getDuengerKostenGesamt();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Dünger
            }
            z += 1;
            n = r.getPflanzschutzKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Pflanzenschutz
            }
            z += 1;
            // Siliermittel is taken straight from the parameter object, not from a calculated
            // value, so this needs GanzPflanzenSilageParamIn parameters.
            n = ((GanzPflanzenSilageParamIn)r.getParam()).getSiliermittelKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);   // Siliermittel
            }
            z += 1;
            n = r.getSiloKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Silounterhalt
            }
            z += 1;
            n = r.getVariableMaschinenKostenNurErnte();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Ernte
            }
            z += 1;
            n = r.getVariableMaschinenKostenNurTransport();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Transport
            }
            z += 1;
            n = r.getVariableMaschinenKostenSonstig();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Maschinenkosten Sonstig
            }
            z += 1;
            n = r.getArbeitLohnkostenTempFremd();
            if (n != null)
            {
                s.addCell(c, z, n, false); // Lohnkosten für Saison-Arbeitskräfte
            }
            z += 1;
            n = r.getHagelVersicherung();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Hagelversicherung
            }
            z += 1;
            n = r.getUebersichtSonstVarKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // übrige variable Kosten
            }
            z += 1;
            n = r.getSumVarKosten();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Summe der variablen Kosten
            }
            z += 1;
            // The "je Energieeinheit" value is labelled in ct per 10 MJ, unlike the €-based cost
            // rows around it.
            n = r.getVarkostenProEnergieeinheitFutter();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je Energieeinheit
            }
            z += 1;
            n = r.getVarkostenProRohproteinFutter();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je kg Rohprotein
            }
            z += 1;
            n = r.getVarkostenProEnergieeinheitMethan();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // variable Kosten je m3 Methan
            }
            z += 1;
            n = r.getDeckungsBeitrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Deckungsbeitrag
            }
            z += 1;
            n = r.getSonstNichtMarktFaehigGeld();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Sonstige Leistungen/Prämien
            }
            z += 1;
            n = r.getDeckungsBeitragPlusNichtMarktfaehig();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            }
            z += 1;
            n = r.getVkGewinnbeitrag();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Gewinnbeitrag
            }
            z += 1;
            n = r.getVkUnternehmerGewinn();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Unternehmergewinn
            }
            z += 1;
            n = r.getPreisVergleichsFuttermittelFm();
            if (n != null)
            {
                s.addCell(c, z, n, false);  // Tauschwert des Futtermittels
            }
            z += 1;

            c += 1;
        }

        return true;
    }

    /**
     * Adds the "Hopfen" sheet from the sorted hop comparison list. It follows the same rules as
     * the Futterbau sheet: false and no sheet on a null or empty list, column 0 labels, column 1
     * units, one column per entry.
     */
    protected boolean putHopfenInWorkbook(final VergleichBean vgl,
            final PoiWorkbook workbook, int sheetnumber)
    {
        if ((vgl.getListHopfenSorted() == null)
                || (vgl.getListHopfenSorted().isEmpty()))
        {
            return false;
        }
        final SheetModel s = workbook.createSheet("Hopfen");
        // Only changes the local copy of the parameter; nothing later in this method reads it.
        sheetnumber += 1;

        // Erste Spalte
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z += 1;
        s.addCell(0, z, "Kommentar", true);
        z += 1;
        s.addCell(0, z, "Mwst", true);
        z += 1;
        s.addCell(0, z, "Abrechnung nach", true);
        z += 1;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z += 1;
        s.addCell(0, z, "Arbeitszeitbedarf", true);
        z += 1;
        s.addCell(0, z, "Ertrag", true);
        z += 1;
        s.addCell(0, z, "Alphasäurengehalt", true); // %
        z += 1;
        s.addCell(0, z, "Alphasäurenertrag", true); // kg/ha
        z += 1;
        s.addCell(0, z, "Erzeugerpreis", true);
        z += 1;
        // Header row only; the unit pass and the value pass skip it.
        s.addCell(0, z, "Leistungen", true);
        z += 1;
        s.addCell(0, z, "Summe Leistungen", true);
        z += 1;
        // Header row only; the unit pass and the value pass skip it.
        s.addCell(0, z, "Variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Saatgut Begrünung", true);
        z += 1;
        s.addCell(0, z, "Dünger", true);
        z += 1;
        s.addCell(0, z, "Pflanzenschutz", true);
        z += 1;
        s.addCell(0, z, "Aufleitdraht", true);
        z += 1;
        s.addCell(0, z, "Wasser", true);
        z += 1;
        s.addCell(0, z, "Variable Maschinenkosten", true);
        z += 1;
        s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);
        z += 1;
        s.addCell(0, z, "Energiekosten", true);
        z += 1;
        s.addCell(0, z, "Verpackung und Gebühren", true);
        z += 1;
        s.addCell(0, z, "Beiträge, Steuern, Beratung", true);
        z += 1;
        s.addCell(0, z,"Versicherungen", true);
        z += 1;
        s.addCell(0, z, "Wildschutzmaßnahmen", true);
        z += 1;
        s.addCell(0, z, "Gerüstreparatur", true);
        z += 1;
        s.addCell(0, z, "Sonstige variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Summe variable Kosten", true);
        z += 1;
        s.addCell(0, z, "Deckungsbeitrag", true);
        z += 1;
        s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
        z += 1;
        s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
        z += 1;

        // Zweite Spalte Einheiten
        z = 0;
        s.addCell(1, z, "-", true); // Verfahren
        z += 1;
        s.addCell(1, z, "-", true); // Kommentar
        z += 1;
        s.addCell(1, z, "-", true);// Mwst
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "-", true);
        z += 1;
        s.addCell(1, z, "AKh/ha", true);
        z += 1;
        s.addCell(1, z, "kg/ha", true);
        z += 1;
        s.addCell(1, z, "%", true);
        z += 1;
        s.addCell(1, z, "kg/ha", true);
        z += 1;
        s.addCell(1, z, "€/kg", true);
        z += 1;
        // Skips the "Leistungen" header row.
        z += 1;

        s.addCell(1, z, "€/ha", true);
        z += 1;
        // Skips the "Variable Kosten" header row.
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true); // Deckungsbeitrag
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;
        s.addCell(1, z, "€/ha", true);
        z += 1;

        // weitere spalten
        int c = 2;  // zwei sind bereits belegt
        for (final VergleichEintrag ve : vgl.getListHopfenSorted())
        {
            Double n;
            // Unchecked cast: every entry in this list must carry a HopfenBerech.
            final HopfenBerech r = (HopfenBerech)ve.getRech();

            z = 0;
            s.addCell(c, z, r.getExtBezeichnungNoHtml(), false); // Verfahren
            z += 1;
            s.addCell(c, z, r.getParam().getBezeichnung(), false);  // Kommentar
            z += 1;
            s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
            z += 1;
            // Written without a null check, unlike the numeric rows below.
            s.addCell(c, z, r.getVermarktungsErtragsMethode(), false);
            z += 1;
            s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
            z += 1;
            // The value is read into n only to test it for null; the cell itself is written from a
            // second call to the getter.
            n = r.getArbeitsAufwandGesamt();
            if( n != null )
            {
                s.addCell(c, z, r.getArbeitsAufwandGesamt(), false); // Arbeitszeitbedarf
            }
            z += 1;
            n = r.getDenErtrag();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Ertrag
            }
            z += 1;
            n = r.getAlphaSaeureGehaltForUebersicht();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Alphasäurengehalt
            }
            z += 1;
            n = r.getAlphaSaeureErtragForUebersicht();
            if( n != null )
            {
                s.addCell(c, z, n, false);  // Alphasäurenertrag
            }
            z += 1;
            // Like the working-time row, n is only used for the null test and the getter is called
            // again for the cell.
            n = r.getMarktPreis();
            if( n != null )
            {
                s.addCell(c, z, r.getMarktPreis(), false); // Erzeugerpreis
            }
            // Skips the "Leistungen" header row.
            z += 1;
            // Advances to the "Summe Leistungen" row.
            z += 1;
            n = r.getSumVarEinnahmen();
            if( n != null )
            {
                s.addCell(c, z, n, false); // Summe Leistungen
            }
            // Skips the "Variable Kosten" header row.
            z += 1;
            // Advances to the "Saatgut Begrünung" row.
            z += 1;
            n = r.getSaatgutKostenGesamt();
            if( n != null )
            {
                s.addCell(c, z, n, false);   // Saatgut Begrünung
            }
            z += 1;
            n= r.getDuengerKostenGesamt();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Dünger
            }
            z += 1;
            n = r.getPflanzschutzKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Pflanzenschutz
            }
            z += 1;
            n = r.getAufleitDrahtKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Aufleitdraht
            }
            z += 1;
            n = r.getWasserKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Wasser
            }
            z += 1;
            n = r.getVariableMaschinenKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Variable Maschinenkosten
            }
            z += 1;
            n = r.getArbeitLohnkostenTempFremd();
            if( n  != null )
            {
                s.addCell(c, z, n, false); // Lohnkosten für Saison-Arbeitskräfte
            }
            z += 1;
            n = r.getEnergieKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);  // Energiekosten
            }
            z += 1;
            n = r.getKostenVerpackungUndGebuehren();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Verpackung und Gebühren
            }
            z += 1;
            n = r.getBeitraegeSteuernBeratung();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Beiträge, Steuern, Beratung
            }
            z += 1;
            n = r.getVersicherungsKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Versicherungen
            }
            z += 1;
            // The last three cost rows come directly from the hop parameters, not from calculated
            // values.
            n = r.getParam().getWildSchutzKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Wildschutzmaßnahmen
            }
            z += 1;
            n = r.getParam().getGeruestreparaturKosten();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Gerüstreparatur
            }
            z += 1;
            n = r.getParam().getSonstKost();
            if( n  != null )
            {
                s.addCell(c, z, n, false);   // Sonstige variable Kosten
            }
            z += 1;
            // The four closing rows are written without null checks, so whatever the getters
            // return goes into the cell as it is.
            s.addCell(c, z, r.getSumVarKosten(), false);  // Summe der variablen Kosten
            z += 1;
            s.addCell(c, z, r.getDeckungsBeitrag(), false);  // Deckungsbeitrag
            z += 1;
            s.addCell(c, z, r.getSonstNichtMarktFaehigGeld(), false);  // Sonstige Leistungen/Prämien
            z += 1;
            s.addCell(c, z, r.getDeckungsBeitragPlusNichtMarktfaehig(), false);  // Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            z += 1;

            c += 1;
        }

        return true;
    }

    /**
     * Befülle ein Excel mit den Daten
     *
     * @param vgl Liste der Sammlungen mit allen Werten
     * @param workbook Arbeitsmappe, in die alles geschrieben wird
     * @param sheetnumber Nummer des nächsten Worksheets
     * @return true, wenn ein Blatt angelegt wurde
     */
    protected boolean putSchweineMastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber)
    {
        // No sheet is created when the sorted list is null or empty, and false tells the caller
        // that no sheet was added.
        if (vgl.getListSchwMastOnlyVerglSeiteSorted() != null
                && !vgl.getListSchwMastOnlyVerglSeiteSorted().isEmpty())
        {
            int j, z;
            SheetModel s = workbook.createSheet("Schweinemast");
            // The increment only changes the local copy of sheetnumber; the caller sees only the
            // boolean result and keeps counting sheets itself.
            sheetnumber++;

            // The sheet is written column by column: j is the column (0 = labels, 1 = units, 2
            // onwards = one column per entry) and z is the row. All three blocks must advance z in
            // the same order, so adding, removing or moving a row means changing the label block,
            // the unit block and the value loop together, or every later row shifts under the
            // wrong heading.
            j = 0;
            // write Column Headlines
            // Text Data
            z = 0;
            s.addCell(j, z, "Verfahren", true);
            z++;
            s.addCell(j, z, "Kommentar", true);
            z++;
            s.addCell(j, z, "Mwst", true);
            z++;
            s.addCell(j, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(j, z, "Leistungsniveau", true);
            z++;
            s.addCell(j, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(j, z, "Ferkelerzeugung", true);
            z++;
            s.addCell(j, z, "Mastanfangsgewicht", true);
            z++;
            s.addCell(j, z, "Vermarktungsart", true);
            z++;
            s.addCell(j, z, "Verrechnungsgewicht", true);
            z++;
            s.addCell(j, z, "Ausschlachtung", true);
            z++;
            s.addCell(j, z, "Mastendgewicht (vermarktete Tiere)", true);
            z++;
            s.addCell(j, z, "Verluste", true);
            z++;
            s.addCell(j, z, "Ø Gewicht der Verluste", true);
            z++;
            s.addCell(j, z, "Zuwachs je Tier", true);
            z++;
            s.addCell(j, z, "Tägl. Zunahmen", true);
            z++;
            s.addCell(j, z, "Mastdauer", true);
            z++;
            s.addCell(j, z, "Stallplatzauslastung", true);
            z++;
            s.addCell(j, z, "Umtriebe je Mastplatz", true);
            z++;
            s.addCell(j, z, "Futterverwertung", true);
            z++;
            // Preisansätze, Leistungen and Variable Kosten are group headings: they get no unit
            // and no value, but they still take up a row, which is why the unit block and the
            // value loop skip them with a bare z++.
            s.addCell(j, z, "Preisansätze", true);
            z++;
            s.addCell(j, z, "Gewichtsbasis für Ferkelgrundpreis", true);
            z++;
            s.addCell(j, z, "Ferkelgrundpreis (netto)", true);
            z++;
            s.addCell(j, z, "Schweinepreis (siehe Vermarktungsart)", true);
            z++;
            s.addCell(j, z, "Leistungen", true);
            z++;
            s.addCell(j, z, "Marktleistung", true);
            z++;
            s.addCell(j, z, "Wirtschaftsdünger", true);
            z++;
            s.addCell(j, z, "Summe Leistungen", true);
            z++;
            s.addCell(j, z, "Variable Kosten", true);
            z++;
            s.addCell(j, z, "Ferkelkosten", true);
            z++;
            s.addCell(j, z, "Futterkosten", true);
            z++;
            s.addCell(j, z, "Raufutterkosten", true);
            z++;
            s.addCell(j, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(j, z, "Einstreu", true);
            z++;
            s.addCell(j, z, "Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten", true);
            z++;
            s.addCell(j, z, "Tierseuchenkasse, Betriebskontrolle, Sonstiges", true);
            z++;
            s.addCell(j, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(j, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(j, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(j, z, "Summe variable Kosten", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(j, z, "Sonstige Leistungen/Prämien", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(j, z, "Deckungsbeitrag je Mastplatz und Jahr", true);
            z++;
            s.addCell(j, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(j, z, "Unternehmergewinn", true);
            z++;
            s.addCell(j, z, "Arbeitsertrag je AKh", true);
            z++;

            // Units
            j = 1;
            // Each unit line sits after the z++ of its row; the trailing comment on that z++ names
            // the row the next unit belongs to. For example, the "kg" below "Mastanfangsgewicht"
            // goes into row 7.
            z = 0;
            s.addCell(j, z, "-", true);
            z++;// Kommentar
            s.addCell(j, z, "-", true);
            z++;// Mwst
            s.addCell(j, z, "-", true);
            z++;// Betrachtungszeitraum
            s.addCell(j, z, "-", true);
            z++;// Leistungsniveau
            s.addCell(j, z, "-", true);
            z++;// Gesamtarbeitsbedarf
            s.addCell(j, z, "AKh/MP u. Jahr ", true);
            z++;// Ferkelerzeugung
            s.addCell(j, z, "-", true);
            z++;// Mastanfangsgewicht
            s.addCell(j, z, "kg", true);
            z++;// Vermarktungsart
            s.addCell(j, z, "-", true);
            z++;// Verrechnungsgewicht
            s.addCell(j, z, "kg", true);
            z++;// Ausschlachtung
            s.addCell(j, z, "%", true);
            z++;// Mastendgewicht (vermarktete Tiere)
            s.addCell(j, z, "kg", true);
            z++;// Verluste
            s.addCell(j, z, "%", true);
            z++;// Ø Gewicht der Verluste
            s.addCell(j, z, "kg", true);
            z++;// Zuwachs je Tier
            s.addCell(j, z, "kg", true);
            z++;// Tägl. Zunahmen
            s.addCell(j, z, "g", true);
            z++;// Mastdauer
            s.addCell(j, z, "Tage", true);
            z++;// Stallplatzauslastung
            s.addCell(j, z, "%", true);
            z++;// Umtriebe je Mastplatz
            s.addCell(j, z, "-", true);
            z++;// Futterverwertung
            // "1:" is the unit text for the feed conversion ratio row, so the value beside it
            // reads as a ratio such as 1:2.9.
            s.addCell(j, z, "1:", true);
            // Two increments in a row skip the Preisansätze heading row, which gets no unit.
            z++;// Preisansätze
            z++;// Gewichtsbasis für Ferkelgrundpreis
            s.addCell(j, z, "kg", true);
            z++;// Ferkelgrundpreis (netto)
            s.addCell(j, z, "€/Tier", true);
            z++;// Schweinepreis (siehe Vermarktungsart)
            s.addCell(j, z, "€/kg", true);
            z++;// Leistungen
            z++;// Marktleistung
            s.addCell(j, z, "€/Tier", true);
            z++;// Wirtschaftsdünger
            s.addCell(j, z, "€/Tier", true);
            z++;// Summe Leistungen
            s.addCell(j, z, "€/Tier", true);
            z++;// Variable Kosten
            z++;// Ferkelkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Futterkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Raufutterkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Tierarzt, Medikamente, Hygiene
            s.addCell(j, z, "€/Tier", true);
            z++;// Einstreu
            s.addCell(j, z, "€/Tier", true);
            z++;// Strom, Heizstoffe, Wasser, Diesel, var. Maschinenkosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Tierseuchenkasse, Betriebskontrolle, Sonstiges
            s.addCell(j, z, "€/Tier", true);
            z++;// Lohnkosten für Aushilfs-Arbeitskräfte
            s.addCell(j, z, "€/Tier", true);
            z++;// Lohnarbeit und Dienstleistungen
            s.addCell(j, z, "€/Tier", true);
            z++;// Sonstige variable Kosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Summe variable Kosten
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag
            s.addCell(j, z, "€/Tier", true);
            z++;// Sonstige Leistungen/Prämien
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag inkl. sonstiger Leistungen/Prämien
            s.addCell(j, z, "€/Tier", true);
            z++;// Deckungsbeitrag je Mastplatz und Jahr
            s.addCell(j, z, "€/MP u. Jahr", true);
            z++;// Gewinnbeitrag
            s.addCell(j, z, "€/Tier", true);
            z++;// Unternehmergewinn
            s.addCell(j, z, "€/Tier", true);
            z++;// Arbeitsertrag je AKh
            s.addCell(j, z, "€/Akh", true);
            // z is 47 here, which matches the number of heading rows written in column 0.
            z++;

            // Werte
            j = 2;
            SchwMastBerech<?, ?> r;
            SchwMastParamIn p;

            for (VergleichEintrag ve : vgl.getListSchwMastOnlyVerglSeiteSorted())
            {
                z = 0;
                // The casts expect every entry in this list to hold a SchwMastBerech whose
                // parameters are a SchwMastParamIn; an entry of another kind throws a
                // ClassCastException and stops the whole export.
                r = (SchwMastBerech<?, ?>) ve.getRech();
                p = (SchwMastParamIn) r.getParam();

                s.addCell(j, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(j, z, p.getBezeichnung(), false);
                z++;
                s.addCell(j, z, p.getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(j, z, p.getBetrZeitraumText(), false);
                z++;
                // This cast also expects the performance-level defaults to be
                // SchwMastLeistungsabhDefaults.
                s.addCell(j, z, ((SchwMastLeistungsabhDefaults) p.getLeistAbhDefForCurLeistNiveau()).getLeistungsNiveau(), false);
                z++;
                s.addCell(j, z, p.getArbeitsAufwandGesamt(), false);
                z++;
                s.addCell(j, z, p.getFerkelEigenOderKaufText(), false);
                z++;
                // Null numeric values are skipped so that the cell stays empty, but z still moves
                // on so that the rows stay lined up. The same pattern repeats for every numeric
                // row below.
                Double n = p.getMastAnfangGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                s.addCell(j, z, p.getVermarktungsArtText(), false);
                z++;
                n = p.getVerrechnGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getAusschlachtungProz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getMastendGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getVerlusteProz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getVerlusteGew();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getZuwachsJeTier();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTaeglZun();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getMastDauer();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getStallAuslast();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getUmtriebeProMastPlatz();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getFutterVerw();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Preisansätze bleibt leer
                z++;
                n = p.getFerkelGrundPreisGewicht();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getFerkelGrundPreisPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getSchweinMarktPreisUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Leistungen bleibt leer
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getWidueWertGesamt();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Überschriftzeile Variable Kosten bleibt leer
                z++;
                n = r.getFerkelPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getFutterGesamtPreis();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Only the organic variant (SchwMastOekoBerech) carries roughage costs. For
                // conventional fattening n is set to null so that the cell stays empty and no
                // stale value from the previous row is written here.
                if (r instanceof SchwMastOekoBerech)
                {
                    SchwMastOekoParamIn o = ((SchwMastOekoBerech) r).getParam();
                    n = o.getRaufutterKosten();
                }
                else
                {
                    n = null;
                }
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTierarztKost();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getEinstreuKosten();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserVarMaschKost();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getTskKostenUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremdProTier();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getDienstleistUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = p.getSonstKostenUsed();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getSonstNichtMarktFaehigGeld();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragPlusNichtMarktfaehig();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getDeckbeitrProGesamtBetrachtungsEinheit();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                n = r.getVkArbeitsertragJeAkh();
                if (n != null)
                {
                    s.addCell(j, z, n, false);
                }
                z++;
                // Move on to the next column for the next entry; z is reset to 0 at the top of the
                // loop.
                j++;
            }

            // True signals that the sheet "Schweinemast" was created and filled.
            return true;
        }
        return false;
    }

	
	/**
	 * Writes one "Ferkelerzeugung" sheet: column 0 holds row labels, column 1 units, and each
	 * sorted comparison entry fills one further column from 2 on. Returns false and creates no
	 * sheet when the list is null or empty. The incremented sheetnumber is a local copy, so the
	 * caller never sees the change.
	 */
	protected boolean putFerkelerzeugungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		int z;
		
		if (vgl.getListFerkErzOnlyVerglSeiteSorted() == null || vgl.getListFerkErzOnlyVerglSeiteSorted().isEmpty()) return false;
		
		SheetModel s = workbook.createSheet("Ferkelerzeugung");
		sheetnumber++;
		
		// ersten Block erzeugen
		z = 0;
		s.addCell(0, z, "Verfahren", true);
		z += 1;
		s.addCell(0, z, "Kommentar", true);
		z += 1;
		s.addCell(0, z, "Mwst", true);
		z += 1;
		s.addCell(0, z, "Betrachtungszeitraum", true);
		z += 1;
		s.addCell(0, z, "Leistungsniveau", true);
		z += 1;
		s.addCell(0, z, "Gesamtarbeitsbedarf", true);
		z += 1;
		s.addCell(0, z, "Würfe/Sau und Jahr", true);
		z += 1;
		s.addCell(0, z, "geb. Ferkel/Wurf", true);
		z += 1;
		s.addCell(0, z, "Saugferkelverluste", true);
		z += 1;
		s.addCell(0, z, "Aufzuchtverluste", true);
		z += 1;
		s.addCell(0, z, "Verkaufte Ferkel je Sau und Jahr", true);
		z += 1;
		s.addCell(0, z, "Anteil Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Ferkelverkaufsgewicht", true);
		z += 1;
		s.addCell(0, z, "Bestandsergänzung", true);
		z += 1;
		s.addCell(0, z, "Preisansätze", true);
		z += 1;
		s.addCell(0, z, "Gewichtsbasis für Ferkelgrundpreis", true);
		z += 1;
		s.addCell(0, z, "Ferkelgrundpreis (netto)", true);
		z += 1;
		s.addCell(0, z, "Erlös Qualitätsferkel", true);
		z += 1;
		s.addCell(0, z, "Erlös Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Erlös Altsau", true);
		z += 1;
		s.addCell(0, z, "Deckfähige Jungsau", true);
		z += 1;
		s.addCell(0, z, "Leistungen", true);
		z += 1;
		s.addCell(0, z, "Qualitätsferkel", true);
		z += 1;
		s.addCell(0, z, "Spanferkel", true);
		z += 1;
		s.addCell(0, z, "Altsau", true);
		z += 1;
		s.addCell(0, z, "Wirtschaftsdünger", true);
		z += 1;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z += 1;
		s.addCell(0, z, "Summe Leistungen", true);
		z += 1;
		s.addCell(0, z, "Variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Bestandsergänzung", true);
		z += 1;
		s.addCell(0, z, "Sauenfutter", true);
		z += 1;
		s.addCell(0, z, "Saugferkelfutter", true);
		z += 1;
		s.addCell(0, z, "Ferkelaufzuchtfutter", true);
		z += 1;
		s.addCell(0, z, "Raufutterkosten", true);
		z += 1;
		s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
		z += 1;
		s.addCell(0, z, "Einstreu", true);
		z += 1;
		s.addCell(0, z, "Eber, künstliche Besamung", true);
		z += 1;
		s.addCell(0, z, "Strom, Heizstoffe, Wasser", true);
		z += 1;
		s.addCell(0, z, "Variable Maschinenkosten", true);
		z += 1;
		s.addCell(0, z, "Tierseuchenkasse, Betriebskontrolle, Sonstiges", true);
		z += 1;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z += 1;
		s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
		z += 1;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Summe variable Kosten", true);
		z += 1;
		s.addCell(0, z, "Deckungsbeitrag", true);
		z += 1;
		s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
		z += 1;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
		z += 1;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z += 1;
		s.addCell(0, z, "Unternehmergewinn", true);
		z += 1;
		s.addCell(0, z, "Arbeitsertrag je AKh", true);
		z += 1;

		// zweiten Block Einheiten erzeugen
		z = 0;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "AKh/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "-", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		s.addCell(1, z, "kg", true);
		z += 1;
		s.addCell(1, z, "%", true);
		z += 1;
		// This extra step skips the "Preisansätze" heading row, which has no unit, so the unit
		// rows stay aligned with the labels in column 0.
		z += 1;
		s.addCell(1, z, "kg", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		s.addCell(1, z, "€/Tier", true);
		z += 1;
		// Skips the "Leistungen" heading row; the next unit belongs to "Qualitätsferkel".
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		// Skips the "Variable Kosten" heading row; the next unit belongs to the
		// "Bestandsergänzung" cost row.
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;
		s.addCell(1, z, "€/Sau u. Jahr", true);
		z += 1;

		// Data columns start at 2, after the label and unit columns. A cell is written only for a
		// non-null value, so a missing figure leaves a blank cell while z still advances and later
		// rows keep their place.
		int c = 2;
		Double n;
		for (VergleichEintrag ve : vgl.getListFerkErzOnlyVerglSeiteSorted()) {
			// The cast assumes every entry in this list carries a FerkerzBerech; any other type
			// throws ClassCastException.
			final FerkerzBerech<?, ?> r = (FerkerzBerech<?, ?>) ve.getRech();
			// Each entry restarts at row 0. Every step below must advance z exactly as the label
			// block does, including the skipped heading rows, or all later values land under the
			// wrong label.
			z = 0;
			
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z += 1;

			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z += 1;

			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getLeistAbhDefForCurLeistNiveau().getLeistungsNiveau(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
			z += 1;
			
			s.addCell(c, z, r.getParam().getWuerfeProSauProJahrUsed(), false);
			z += 1;
			
			n = r.getParam().getFerkelProWurfUsed();  
			if (n != null) {
				s.addCell(c, z, n, false); 
			}
			z += 1;
			
			n = r.getParam().getVerlusteSaugferkelUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getVerlusteAufzuchtUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getFerkelJeSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSpanferkelAnteilProzUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getFerkelVerkGewUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getBestandsErgProzUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Preisansätze" heading row, matching the label and unit blocks.
			z += 1;
			n = r.getParam().getFerkelGrundPreisGewicht();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getFerkelGrundPreisPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getPreisQualitaetsFerkel();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSpanferkelPreisUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getAltsauPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getJungsauPreis();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Leistungen" heading row.
			z += 1;
			n = r.getErloesQualFerkelProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getErloesSpanferkelProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getAltsauErloesProSauUndJahr();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getWidueWertGesamt();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSonstMarktFaehigGeld();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSumVarEinnahmen();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Skips the "Variable Kosten" heading row.
			z += 1;
			n = r.getKostenBestandsErgaenzung();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSauenFutterKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSaugFerkelFutterKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getFerfutKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			// Only the organic calculation supplies roughage costs. For other calculations n is
			// set to null, so the row stays blank but is still counted. Resetting n matters,
			// because it otherwise still holds the feed cost value from the step before.
			if (r instanceof FerkerzOekoBerech) {
				n = ((FerkerzOekoBerech) r).getParam().getRaufutterKosten();
			} else {
				n = null;
			}
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getTierarztKost();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getEinstreuKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getKbKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getWassKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getMaschKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getTskKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getArbeitLohnkostenTempFremd();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getDienstleistUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getParam().getSonstKostenUsed();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getSumVarKosten();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getDeckungsBeitrag();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			n = r.getSonstNichtMarktFaehigGeld();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			n = r.getDeckungsBeitragPlusNichtMarktfaehig();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkGewinnbeitrag();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkUnternehmerGewinn();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;
			
			n = r.getVkArbeitsertragJeAkh();
			if (n != null) {
				s.addCell(c, z, n, false);
			}
			z += 1;

			
			// Moves to the next column, so entries appear left to right in list order.
			c += 1;
		}
		
		return true;
	}

   /** Mast */
   protected boolean putBullenmastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
      // Writes one "Bullenmast" sheet comparing every Bullenmast entry of the comparison page, one
      // entry per column. Returns false and creates no sheet when the list is null or empty, so
      // the caller can tell whether a sheet was added.
      if(vgl.getListBullenMastOnlyVerglSeiteSorted() != null && (! vgl.getListBullenMastOnlyVerglSeiteSorted().isEmpty())) {
         // Sheetname festlegen
         SheetModel sheet = workbook.createSheet("Bullenmast");
         // The parameter is a local copy, so this increment is never seen by the caller; only the
         // return value reports that a sheet was added.
         sheetnumber++;
         // Zellen definieren (Bezeichnungen)
         int row = 0;
         sheet.addCell(0, row, "Verfahren", true); 
         row++;
         sheet.addCell(0, row, "Kommentar", true);
         row++;
         sheet.addCell(0, row, "Mwst", true);
         row++;
         sheet.addCell(0, row, "Betrachtungszeitraum", true);
         row++;
         sheet.addCell(0, row, "Rasse", true);
         row++;
         sheet.addCell(0, row, "Gesamtarbeitsbedarf", true);
         row++;
         sheet.addCell(0, row, "Kälber, Fresser, Absetzer", true);
         row++;
         sheet.addCell(0, row, "Vermarktung", true);
         row++;
         sheet.addCell(0, row, "Nüchterung", true);
         row++;
         sheet.addCell(0, row, "Ausschlachtung", true);
         row++;
         sheet.addCell(0, row, "Verrechnungsgewicht", true);
         row++;
         sheet.addCell(0, row, "Mastendgewicht (LG)", true);
         row++;
         sheet.addCell(0, row, "Mastanfangsgewicht", true);
         row++;
         sheet.addCell(0, row, "Tägl. Zunahmen", true);
         row++;
         sheet.addCell(0, row, "Mastdauer", true);
         row++;
         sheet.addCell(0, row, "Zuwachs je Tier", true);
         row++;
         sheet.addCell(0, row, "Verluste", true);
         row++;
         sheet.addCell(0, row, "Aufzucht", true);
         row++;
         sheet.addCell(0, row, "Tränkedauer", true);
         row++;
         // "Preisansätze" is a section heading: the unit column and each data column skip this row
         // with a bare row increment.
         sheet.addCell(0, row, "Preisansätze", true);
         row++;
         sheet.addCell(0, row, "Kälberpreis", true);
         row++;
         sheet.addCell(0, row, "Bullenpreis", true);
         row++;
         // Section heading with no unit and no values, matched by the extra increments that follow
         // "Tage" in column 1 and "getBullenPreisUsed" in the data loop.
         sheet.addCell(0, row, "Leistungen", true);
         row++;
         sheet.addCell(0, row, "Marktleistung", true);
         row++;
         sheet.addCell(0, row, "Wirtschaftsdünger", true);
         row++;
         sheet.addCell(0, row, "Summe Leistungen", true);
         row++;
         // Section heading, skipped in column 1 and in the data loop by the second increment after
         // "Summe Leistungen".
         sheet.addCell(0, row, "Variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Kälber-/Fresserkosten", true);
         row++;
         sheet.addCell(0, row, "Aufzuchtkosten", true);
         row++;
         sheet.addCell(0, row, "Kraftfutter", true);
         row++;
         sheet.addCell(0, row, "Tierarzt, Medikamente, Hygiene", true);
         row++;
         sheet.addCell(0, row, "Einstreu", true);
         row++;
         sheet.addCell(0, row, "Wasser, Energie", true);
         row++;
         sheet.addCell(0, row, "Variable Maschinenkosten", true);
         row++;
         sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
         row++;
         sheet.addCell(0, row, "Lohnarbeit und Dienstleistungen", true);
         row++;
         sheet.addCell(0, row, "Gebühren, Beiträge", true);
         row++;
         sheet.addCell(0, row, "Sonstige variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Summe variable Kosten", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag I", true);
         row++;
         sheet.addCell(0, row, "Variable Grobfutterkosten", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag II", true);
         row++;
         sheet.addCell(0, row, "Sonstige Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
         row++;
         sheet.addCell(0, row, "Gewinnbeitrag", true);
         row++;
         sheet.addCell(0, row, "Unternehmergewinn", true);
         row++;
         // Restart at the top for the unit column. Rows 0 to 4 get "-" because they hold text, not
         // amounts; everything from "Kälber-/Fresserkosten" on is in €/Tier.
         row = 0;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "AKh/Tier", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "-", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "g", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         sheet.addCell(1, row, "kg", true);
         row++;
         sheet.addCell(1, row, "%", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         sheet.addCell(1, row, "Tage", true);
         row++;
         // Extra increment leaves the "Preisansätze" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/kg", true);
         row++;
         sheet.addCell(1, row, "€/kg", true);
         row++;
         // Leaves the "Leistungen" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         // Leaves the "Variable Kosten" heading row without a unit.
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         sheet.addCell(1, row, "€/Tier", true);
         row++;
         // Daten für die einzelnen Spalten hinzufügen
         int col = 2;
         for(VergleichEintrag eintrag : vgl.getListBullenMastOnlyVerglSeiteSorted()) {
            // Every entry in this list is assumed to carry a BullenmastBerech whose parameters are
            // a BullenmastParamIn; any other type ends the export with a ClassCastException.
            BullenmastBerech berech = (BullenmastBerech) eintrag.getRech();
            row = 0;
            sheet.addCell(col, row, berech.getExtBezeichnung(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getBezeichnung(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getMwstAnzeigeBruttoNettoText(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getBetrZeitraumText(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getRasseText(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getArbeitsAufwandGesamt(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getKaelberZukaufsArtText(), false);
            row++;
            sheet.addCell(col, row, berech.getParam().getVermarktungsArtText(), false);
            row++;
            // Each numeric value is written only when not null, so a missing value leaves its cell
            // empty, but the row counter still advances so later rows stay aligned with their
            // labels.
            Double value =  berech.getParam().getBullenVerkNuechterung();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Ausschlachtung nur bei Vermarktungsart 2
            if(berech.getParam().getVermarktungsArt().intValue() == 2) {  
               value =  berech.getParam().getAusschlachtungUsed();
            }
            else {
               // Resets the shared variable so the previous row's value is not written into this
               // cell.
               value = null;
            }
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  berech.getParam().getVerrechnGewicht(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getMastEndeGewicht();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  berech.getParam().getKalbGewichtUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  berech.getParam().getTaeglZunahmeUsed(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value =  berech.getParam().getMastDauerTage(); 
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getZuwachsProTier();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getVerluste();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getAufzuchtTageUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getTraenkeTageUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Preisansätze" heading row, matching the label and unit blocks.
            row++;
            value = berech.getParam().getKaelberPreisUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getBullenPreisUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Leistungen" heading row.
            row++;
            value = berech.getMarktLeistungPrimaer();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getWidueWertGesamt();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSumVarEinnahmen();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Skips the "Variable Kosten" heading row.
            row++;
            // Row "Kälber-/Fresserkosten" is filled from getKaelberPreis of the calculation, not
            // from the price per kg shown in the "Kälberpreis" row above.
            value = berech.getKaelberPreis();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getAufzuchtKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getKraftFutterKostenMast();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Tierarzt, Wasser, Maschinen, Dienstleistung, Gebühren and sonstige Kosten come from
            // the input parameters, while the other cost rows come from the calculation result.
            value =  berech.getParam().getTierarztKost();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getEinstreuKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getWassKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getMaschKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getArbeitLohnkostenTempFremd();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getDienstleistUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getTskKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getParam().getSonstKostenUsed();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSumVarKosten();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag1();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getGrundFutterKostenGesamt();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag2();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getSonstNichtMarktFaehigGeld();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag1PlusNichtMarktfaehig();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getDeckungsBeitrag2PlusNichtMarktfaehig();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getVkGewinnbeitrag();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            value = berech.getVkUnternehmerGewinn();
            if(value != null) {
               sheet.addCell(col, row, value, false);
            }
            row++;
            // Next entry goes into the next column; with three entries the data fills columns 2, 3
            // and 4.
            col++;
         }  
         // True tells the caller that a sheet was created and filled.
         return true;
      }
      else {
         return false;
      }
   }

    /*
     * Exports the dairy cow ("Milchkuhhaltung") part of a comparison as one sheet. Column 0 holds
     * labels, column 1 units, and each comparison entry gets its own column from 2 on.
     */
    /**
     * Writes a sheet with the Milchkuhhaltung comparison data into the workbook.
     * @return true if there was anything to be inserted.
     */
    protected boolean putMilchkuhhaltungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber)
    {

        // An empty list creates no sheet, so a caller never gets a sheet that has labels but no
        // value columns.
        if (vgl.getListMilchKuhOnlyVerglSeiteSorted() != null && !vgl.getListMilchKuhOnlyVerglSeiteSorted().isEmpty())
        {
            SheetModel s = workbook.createSheet("Milchkuhhaltung");
            // sheetnumber is a by-value int parameter, so this increment is not seen by the
            // caller.
            sheetnumber = sheetnumber + 1;

            // z is the row index. The label, unit and value passes each count rows from 0
            // independently. All three must advance z the same way, or the values drift out of
            // line with their labels. The layout has 41 rows, 0 to 40.
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(0, z, "Rasse", true);
            z++;
            s.addCell(0, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(0, z, "Abgangsquote", true);
            z++;
            s.addCell(0, z, "K\u00e4lberverlustquote", true);
            z++;
            s.addCell(0, z, "Zwischenkalbezeit", true);
            z++;
            s.addCell(0, z, "Verkaufte K\u00e4lber je Kuh und Jahr", true);
            z++;

            // Milchmenge und Preisansätze:
            s.addCell(0, z, "Milchmenge und Preisans\u00e4tze", true);
            z++;
            s.addCell(0, z, "Milchleistung", true);
            z++;
            s.addCell(0, z, "verkaufte Milch", true);
            z++;
            s.addCell(0, z, "Milchpreis", true);
            z++;
            s.addCell(0, z, "Milcherl\u00f6s", true);
            z++;
            s.addCell(0, z, "K\u00e4lbererl\u00f6s", true);
            z++;
            s.addCell(0, z, "Altkuherl\u00f6s", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Wirtschaftsd\u00fcnger", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Bestandserg\u00e4nzung", true);
            z++;
            s.addCell(0, z, "K\u00e4lberaufzucht", true);
            z++;
            s.addCell(0, z, "Kosten f\u00fcr Kraft- und Saftfutter", true);
            z++;
            s.addCell(0, z, "Besamung", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Geb\u00fchren, Beitr\u00e4ge", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I je kg Milch", true);
            z++;
            // Ergaenzungen fuer DB 2 Berechnung
            s.addCell(0, z, "Variable Grobfutterkosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II je kg Milch", true);
            z++;
            // Ergaenzungen fuer Gewinnbeitrag, Unternehmergewinn
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;

            // Einheiten
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "AKh/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 10, the "Milchmenge und Preisansätze" header, which has no unit.
            z++;
            s.addCell(1, z, "kg/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "kg/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            // Skips row 17, the "Leistungen" header.
            z++;

            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            // Skips row 21, the "Variable Kosten" header. The twelve unit cells that follow fill
            // rows 22 to 33, from "Bestandsergänzung" through "Summe variable Kosten".
            z++;

            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;

            // Row 34 is "Deckungsbeitrag I" and row 35 is its per-kg value, which is in ct/kg
            // rather than €/Kuh.
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;

            // Deckungsbeitrag II
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/kg", true);
            z++;

            // Gewinnbeitrag, Unternehmergewinn
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;
            s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
            z++;

            //Jetzt die Werte
            int c = 2;
            for (VergleichEintrag ve : vgl.getListMilchKuhOnlyVerglSeiteSorted())
            {
                // This cast throws ClassCastException if an entry in this list carries a
                // calculation that is not a MilchkuhBerech.
                MilchkuhBerech<?> r = (MilchkuhBerech<?>) ve.getRech();

                // Rows 0 to 7 are written without a null check.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                s.addCell(c, z, r.getParam().getRasseText(), false);
                z++;
                s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
                z++;
                s.addCell(c, z, r.getParam().getAltKuhAbgangsquote(), false);
                z++;
                s.addCell(c, z, r.getParam().getKaelberVerluste(), false);
                z++;

                // Nullable values leave their cell empty, but z is still incremented afterwards.
                // This keeps every later value on its labelled row. Do not move the z++ inside the
                // if.
                Double n = r.getParam().getZwischenKalbeTage();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getKaelberJeKuhUndJahrVerwendet();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Milchmenge und Preisansätze

                z++;
                n = r.getParam().getMilchLeistung();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVerkaufteMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getMilchPreis();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Milcherlös
                n = r.getMilchErloes();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kälbererlös
                n = r.getKalbVerkaufErloesEffektiv();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Altkuherlös
                n = r.getAltkuhErloesProJahr();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Skips row 17, the "Leistungen" header.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getWidueWertGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Summe Leistungen
                n = r.getSumVarEinnahmen();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Skips row 21, the "Variable Kosten" header. The next value lands on row 22,
                // "Bestandsergänzung".
                z++;

                // Bestandsergänzung
                n = r.getBestandErgaenzKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kälberaufzucht
                n = r.getKalbFutterOhneVollmilchKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Kraft + Saftfutter
                n = r.getSaftUndKraftFutKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getBesamKost();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTierarztKost();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEinstreuKosten();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getWassKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Variable Maschinenkosten
                n = r.getParam().getMaschKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Lohnkosten fuer Aushilfs-Arbeitkraefte
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Lohnarbeit und Dienstleistungen
                n = r.getParam().getDienstleistUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTskKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getSonstKostenUsed();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Gesamt
                n = r.getSumVarKosten();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // VK - DB1
                n = r.getDeckungsBeitrag1();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag1ProKgMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // VK - DB2
                n = r.getGrundFutterKostenGesamt();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2ProKgMilch();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVkGewinnbeitrag();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null)
                {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Moves to the next column for the next entry. With three entries, the value
                // columns are 2, 3 and 4.
                c = c + 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the Mutterkuh comparison sheet into a workbook: it adds the header rows,
     * then one column per sorted comparison entry with its parameters and calculated results.
     */
    protected boolean putMutterkuhInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Without any entries there is nothing to compare. In that case no sheet is created and
        // false tells the caller that the workbook was not changed.
        if (vgl.getListMutterkuhOnlyVerglSeiteSorted() == null || vgl.getListMutterkuhOnlyVerglSeiteSorted().isEmpty()) {
            return false;
        }
        SheetModel s = workbook.createSheet("Mutterkuh");
        // sheetnumber is a copy of the caller's int, so this increment only changes the local
        // variable and the caller never sees it.
        sheetnumber++;
        // z is the row index. The labels take rows 0 to 50, one per line, in the order shown on
        // the comparison page.
        int z = 0;
        s.addCell(0, z, "Verfahren", true);
        z++;
        s.addCell(0, z, "Kommentar", true);
        z++;
        s.addCell(0, z, "Mwst", true);
        z++;
        s.addCell(0, z, "Betrachtungszeitraum", true);
        z++;
        s.addCell(0, z, "Nachzucht", true);
        z++;
        s.addCell(0, z, "Gesamtarbeitsbedarf", true);
        z++;
        s.addCell(0, z, "Kuh", true);
        z++;
        s.addCell(0, z, "Gewicht der Mutterkuh", true);
        z++;
        s.addCell(0, z, "Zwischenkalbezeit", true);
        z++;
        s.addCell(0, z, "durchschnittliche Nutzungsdauer der Mutterk\u00fche", true);
        z++;
        s.addCell(0, z, "Bestandserg\u00e4nzungsquote", true);
        z++;
        s.addCell(0, z, "Art der Besamung", true);
        z++;
        s.addCell(0, z, "Verh\u00e4ltnis Deckbulle zu Mutterk\u00fchen", true);
        z++;
        s.addCell(0, z, "Nachzuchtkalbin", true);
        z++;
        s.addCell(0, z, "Erstkalbealter", true);
        z++;
        s.addCell(0, z, "Verlustquote", true);
        z++;
        s.addCell(0, z, "Zahl der Nachzuchtkalbinnen", true);
        z++;
        s.addCell(0, z, "Kalb/Absetzer", true);
        z++;
        s.addCell(0, z, "Geschlechterverh\u00e4ltnis K\u00e4lber/Absetzer", true);
        z++;
        s.addCell(0, z, "Anteil Zwillingsgeburten", true);
        z++;
        s.addCell(0, z, "K\u00e4lberverlustquote", true);
        z++;
        s.addCell(0, z, "Absetzalter", true);
        z++;
        s.addCell(0, z, "Absetzer je Kuh u. Jahr erzeugt", true);
        z++;
        s.addCell(0, z, "Absetzer je Kuh u. Jahr verkauft", true);
        z++;
        s.addCell(0, z, "Preisans\u00e4tze", true);
        z++;
        s.addCell(0, z, "Absetzererl\u00f6s", true);
        z++;
        s.addCell(0, z, "Altkuherl\u00f6s", true);
        z++;
        s.addCell(0, z, "Leistungen", true);
        z++;
        s.addCell(0, z, "Marktleistung", true);
        z++;
        s.addCell(0, z, "Wirtschaftsd\u00fcnger", true);
        z++;
        s.addCell(0, z, "Summe Leistungen", true);
        z++;
        s.addCell(0, z, "Variable Kosten", true);
        z++;
        s.addCell(0, z, "Bestandserg\u00e4nzung", true);
        z++;
        s.addCell(0, z, "Kraft- und Mineralfutter", true);
        z++;
        s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
        z++;
        s.addCell(0, z, "K\u00fcnstliche Besamung/Decken", true);
        z++;
        s.addCell(0, z, "Einstreu", true);
        z++;
        s.addCell(0, z, "Wasser, Energie", true);
        z++;
        s.addCell(0, z, "Variable Maschinenkosten Stall", true);
        z++;
        s.addCell(0, z, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
        z++;
        s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
        z++;
        s.addCell(0, z, "Geb\u00fchren, Beitr\u00e4ge", true);
        z++;
        s.addCell(0, z, "Sonstige variable Kosten", true);
        z++;
        s.addCell(0, z, "Summe variable Kosten", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag I", true);
        z++;
        s.addCell(0, z, "Variable Grobfutterkosten", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag II", true);
        z++;
        s.addCell(0, z, "Sonstige Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Pr\u00e4mien", true);
        z++;
        s.addCell(0, z, "Gewinnbeitrag", true);
        z++;
        s.addCell(0, z, "Unternehmergewinn", true);
        z++;
        // Column 1 is written over the same row indices as column 0, so each unit has to land on
        // the row of its label. Bare z++ lines without addCell leave section-heading rows (Kuh,
        // Nachzuchtkalbin, Kalb/Absetzer, Preisansätze, Leistungen, Variable Kosten) without a
        // unit. Adding or removing a label in column 0 means adjusting this block and the value
        // loop the same way.
        z = 0;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "AKh / Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "kg", true);
        z++;
        s.addCell(1, z, "Tage", true);
        z++;
        s.addCell(1, z, "Laktationen", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "1:n", true);
        z++;
        z++;
        s.addCell(1, z, "Monate", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "je Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "%", true);
        z++;
        s.addCell(1, z, "Monate", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        s.addCell(1, z, "-", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        s.addCell(1, z, "\u20ac/Kuh u. Jahr", true);
        z++;
        // Columns 0 and 1 hold labels and units, so the entries start at column 2. Each sorted
        // entry gets its own column, in list order; for example, the third entry goes into column
        // 4.
        int c = 2;
        for (VergleichEintrag ve : vgl.getListMutterkuhOnlyVerglSeiteSorted()) {
            // Every entry in this list is expected to carry a MutterkuhBerech. An entry with a
            // different calculation type would make this cast throw a ClassCastException and abort
            // the export.
            MutterkuhBerech r = (MutterkuhBerech) ve.getRech();
            // Each entry restarts at row 0 and has to step through exactly the same row sequence
            // as the label column, including the empty section-heading rows. One missing or extra
            // z++ shifts every later value onto the wrong label.
            z = 0;
            s.addCell(c, z, r.getExtBezeichnung(), false);
            z++;
            s.addCell(c, z, r.getParam().getBezeichnung(), false);
            z++;
            s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
            z++;
            s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
            z++;
            s.addCell(c, z, r.getParam().getNachzuchtSystemMitOhne(), false);
            z++;
            s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
            z++;
            // This skips the "Kuh" heading row.
            z++;
            s.addCell(c, z, r.getParam().getGewichtKuh(), false);
            z++;
            s.addCell(c, z, r.getParam().getZwischenKalbeZeit(), false);
            z++;
            // Numeric results are boxed Doubles and may be null. A null value leaves its cell
            // empty but still advances the row, so the rows below stay aligned.
            Double n = r.getParam().getNutzungsDauerKuh();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getAltKuhAbgangsquote();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            s.addCell(c, z, r.getParam().getBesamungsArtText(), false);
            z++;
            s.addCell(c, z, r.getParam().getDeckbullenZuMutterkuhText(), false);
            z++;
            // This skips the "Nachzuchtkalbin" heading row.
            z++;
            n = r.getParam().getNachzErstKalbeAlter();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getNachzVerlust();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAnzahlNachZucht();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Kalb/Absetzer" heading row.
            z++;
            s.addCell(c, z, r.getParam().getGeschlVerhText(), false);
            z++;
            n = r.getParam().getZwillingsGebProz();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getKalbVerlust();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getAbsetzAlterMonate();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAbsetzerJeKuhJahrErzeugt();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAbsetzerJeKuhJahrVerkauft();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Preisansätze" heading row.
            z++;
            n = r.getAbsetzerErloesKuhJahr();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getAltkuhErloesProJahr();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Leistungen" heading row.
            z++;
            n = r.getMarktLeistungPrimaer();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getWidueWertGesamt();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // The "Summe Leistungen" row takes getMarktLeistung, while the "Marktleistung" row
            // above it takes getMarktLeistungPrimaer.
            n = r.getMarktLeistung();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // This skips the "Variable Kosten" heading row.
            z++;
            n = r.getBestandErgaenzKostenGesamt();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getKraftFutterKosten();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getTierarztKost();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getKbOderNachzuchtKosten();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getEinstreuKosten();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getWassKostenUsed();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getMaschKostenUsed();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getArbeitLohnkostenTempFremd();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getDienstleistUsed();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getTskKostenUsed();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getParam().getSonstKostenUsed();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getSumVarKosten();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getDeckungsBeitrag1();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getGrundFutterKostenGesamt();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getDeckungsBeitrag2();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getSonstNichtMarktFaehigGeld();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getVkGewinnbeitrag();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            n = r.getVkUnternehmerGewinn();
            if (n != null) {
                s.addCell(c, z, n, false);
            }
            z++;
            // The next entry moves one column to the right; the row index is reset at the top of
            // the loop.
            c++;
        }
        // true means the "Mutterkuh" sheet was created and filled.
        return true;
    }

	
	
	// Writes the "Kalbin" comparison entries into a new sheet: labels in column 0, units in column 1,
	// one column per entry from column 2 on. Returns false if there is nothing to write.
	protected boolean putKalbinInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		// A null or empty list returns false before any sheet is created, so the workbook gets no
		// empty "Kalbin" sheet.
		if (vgl.getListKalbinOnlyVerglSeiteSorted()!=null && !vgl.getListKalbinOnlyVerglSeiteSorted().isEmpty())
		{
			SheetModel sheet = workbook.createSheet("Kalbin");
			sheetnumber++;
			
			//Bezeichnungen der Eintraege
			int row = 0;
			// Labels are written in column 0 starting at row 0. Section headers such as "Kennwerte
			// des Produktionsverfahrens" share this column and later get no unit and no value.
			sheet.addCell(0, row, "Verfahren", true); row++;
			sheet.addCell(0, row, "Kommentar", true); row++;
			sheet.addCell(0, row, "Mwst", true); row++;
			sheet.addCell(0, row, "Betrachtungszeitraum", true); row++;
			
			sheet.addCell(0, row, "Kennwerte des Produktionsverfahrens", true); row++;
			sheet.addCell(0, row, "Berücksichtigung der Mastfärsen", true); row++;
			sheet.addCell(0, row, "Rasse", true); row++;
			sheet.addCell(0, row, "Alter Beginn Aufzucht", true); row++;
			sheet.addCell(0, row, "Erstkalbealter", true); row++;
			sheet.addCell(0, row, "Haltungstage", true); row++;
			sheet.addCell(0, row, "Anfangsgewicht", true); row++;
			sheet.addCell(0, row, "Gewicht bei Kalbung", true); row++;
			sheet.addCell(0, row, "Gewichtszunahme bis Abkalbung", true); row++;
			sheet.addCell(0, row, "Ø tägliche Zunahmen", true); row++;
			sheet.addCell(0, row, "Verluste", true); row++;
			sheet.addCell(0, row, "Selektionsrate", true); row++;
			sheet.addCell(0, row, "Aufzustallende Kälber", true); row++;
			sheet.addCell(0, row, "Zuschlagsfaktor", true); row++;
			
			sheet.addCell(0, row, "Preisansätze und Arbeitszeitbedarf", true); row++;
			sheet.addCell(0, row, "Kälberpreise Zukauf", true); row++;
			sheet.addCell(0, row, "Erlös Masttierverkauf", true); row++;
			sheet.addCell(0, row, "Erlös Zuchtkalbin", true); row++;
			sheet.addCell(0, row, "Arbeitsstunden je erzeugter Kalbin", true); row++;
			
			sheet.addCell(0, row, "Leistungen", true); row++;
			sheet.addCell(0, row, "Marktleistung", true); row++;
			sheet.addCell(0, row, "Wirtschaftsdünger", true); row++;
			sheet.addCell(0, row, "Sonstige marktfähige Leistungen", true); row++;
			sheet.addCell(0, row, "Summe Leistungen", true); row++;
			sheet.addCell(0, row, "Leistungen je Haltungstag", true); row++;
			
			
			sheet.addCell(0, row, "Variable Kosten", true); row++;
			sheet.addCell(0, row, "Kosten weibliches Kalb", true); row++;
			sheet.addCell(0, row, "Kraft- und Mineralfutter", true); row++;
			sheet.addCell(0, row, "Tierarzt, Medikamente, Hygiene", true); row++;
			sheet.addCell(0, row, "Besamung", true); row++;
			sheet.addCell(0, row, "Einstreu", true); row++;
			sheet.addCell(0, row, "Wasser, Energie", true); row++;
			sheet.addCell(0, row, "Variable Maschinenkosten Stall", true); row++;
			sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true); row++;
			sheet.addCell(0, row, "Lohnarbeit und Dienstleistungen", true); row++;
			sheet.addCell(0, row, "Gebühren, Beiträge", true); row++;
			sheet.addCell(0, row, "Sonstige variable Kosten", true); row++;
			sheet.addCell(0, row, "Summe variable Kosten", true); row++;
			sheet.addCell(0, row, "Variable Kosten je Haltungstag", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I je Haltungstag", true); row++;
			sheet.addCell(0, row, "Variable Grobfutterkosten", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II je Haltungstag", true); row++;
			sheet.addCell(0, row, "Sonstige Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true); row++;
			sheet.addCell(0, row, "Gewinnbeitrag", true); row++;
			sheet.addCell(0, row, "Unternehmergewinn", true); row++;
			
			
			//Einheit der Eintraege
			row = 0; 
			// The units must stay row-aligned with the labels above, so each line here matches the
			// label at the same row index. Section header rows get no unit and are skipped with a
			// bare row++.
			sheet.addCell(1, row, "-", true); row++; 		// "Verfahren"
			sheet.addCell(1, row, "-", true); row++; 		// "Kommentar"
			sheet.addCell(1, row, "-", true); row++; 		// "Mwst"
			sheet.addCell(1, row, "-", true); row++; 		// "Betrachtungszeitraum"
			// This skips the "Kennwerte des Produktionsverfahrens" header row. Removing it would
			// shift every unit below up by one row.
			row++;
			sheet.addCell(1, row, "-", true); row++; 		// "Berücksichtigung der Mastfärsen"
			sheet.addCell(1, row, "-", true); row++; 		// "Rasse"
			sheet.addCell(1, row, "Wochen", true); row++; 	// "Alter Beginn Aufzucht"
			sheet.addCell(1, row, "Monate", true); row++; 	// "Erstkalbealter"
			sheet.addCell(1, row, "Tage", true); row++; 	// "Haltungstage"
			sheet.addCell(1, row, "kg LG", true); row++; 	// "Anfangsgewicht"
			sheet.addCell(1, row, "kg LG", true); row++; 	// "Gewicht bei Kalbung"
			sheet.addCell(1, row, "kg", true); row++; 		// "Gewichtszunahme bis Abkalbung"
			sheet.addCell(1, row, "g/Haltungstag", true); row++; 		// "Ø tägliche Zunahmen"
			sheet.addCell(1, row, "%", true); row++; 		// "Verluste"
			sheet.addCell(1, row, "%", true); row++; 		// "Selektionsrate"
			sheet.addCell(1, row, "Kälber", true); row++; 	// "Aufzustallende Kälber"
			sheet.addCell(1, row, "-", true); row++; 		// "Zuschlagsfaktor"
			// This skips the "Preisansätze und Arbeitszeitbedarf" header row.
			row++;
			sheet.addCell(1, row, "€/Kalb", true); row++; 	// "Kälberpreise Zukauf"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 	// "Erlös Masttierverkauf"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 	// "Erlös Zuchtkalbin"
			sheet.addCell(1, row, "AKh/erz. Kalbin", true); row++; 	// "Arbeitsstunden je erzeugter Kalbin"
			// This skips the "Leistungen" header row.
			row++;
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++; 		// "Marktleistung"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Wirtschaftsdünger"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige marktfähige Leistungen"
			// "Summe Leistungen" gets no unit, but the row still has to be skipped to keep
			// "Leistungen je Haltungstag" on its label row.
			row++;		// "Summe Leistungen"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Leistungen je Haltungstag"
			// This skips the "Variable Kosten" header row.
			row++;
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Kosten weibliches Kalb"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Kraft- und Mineralfutter"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Tierarzt, Medikamente, Hygiene"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Besamung"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Einstreu"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Wasser, Energie"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Variable Maschinenkosten Stall"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Lohnkosten für Aushilfs-Arbeitskräfte"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Lohnarbeit und Dienstleistungen"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Gebühren, Beiträge"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige variable Kosten"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Summe variable Kosten"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Variable Kosten je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag I"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Deckungsbeitrag I je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Variable Grobfutterkosten"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag II"
			sheet.addCell(1, row, "€/Haltungstag", true); row++;		// "Deckungsbeitrag II je Haltungstag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Sonstige Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;		// "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;			// "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;			// "Gewinnbeitrag"
			sheet.addCell(1, row, "€/erz. Kalbin", true); row++;				// "Unternehmergewinn"
			
			
			
			int col = 2;
			// Each entry gets its own column from 2 on, in the list's sorted order. The first
			// entry goes in column 2, the second in column 3, and so on.
			for(VergleichEintrag vEintrag : vgl.getListKalbinOnlyVerglSeiteSorted()) {
				// Every entry in this list is assumed to carry an AbstractKalbinBerech. Any other
				// result type makes this cast throw ClassCastException.
				AbstractKalbinBerech<?> iDatenKalbin = (AbstractKalbinBerech<?>) vEintrag.getRech();
				
				//Werte
				row = 0; 
				sheet.addCell(col, row, iDatenKalbin.getExtBezeichnung(), false); row++;	// "Verfahren"
				sheet.addCell(col, row, iDatenKalbin.getParam().getBezeichnung(), false); row++;	// "Kommentar"
				sheet.addCell(col, row, iDatenKalbin.getParam().getMwstAnzeigeBruttoNettoText(), false); row++;	// "Mwst"
				sheet.addCell(col, row, iDatenKalbin.getParam().getBetrZeitraumText(), false); row++;	// "Betrachtungszeitraum"
				// This skips the "Kennwerte des Produktionsverfahrens" header row, matching the
				// unit column.
				row++;
				sheet.addCell(col, row, iDatenKalbin.getParam().getMastFaersenConsiderText(), false); row++;	// "Berücksichtigung der Mastfärsen"
				sheet.addCell(col, row, iDatenKalbin.getParam().getRasseText(), false); row++;							// "Rasse"
				Double value = iDatenKalbin.getParam().getAlterAufzuchtBeginn();
				// A null value leaves the cell empty, but the row++ below always runs, so later
				// values stay on their label rows. Every block below follows this pattern.
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Alter Beginn Aufzucht"
				value = iDatenKalbin.getParam().getErstKalbeAlter();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erstkalbealter"
				value = iDatenKalbin.getHaltungsTage();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Haltungstage"
				value = iDatenKalbin.getParam().getAnfangsGewicht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Anfangsgewicht"
				value = iDatenKalbin.getParam().getAbkalbeGewicht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gewicht bei Kalbung"
				value = iDatenKalbin.getGewichtsZunahme();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gewichtszunahme bis Abkalbung"
				value = iDatenKalbin.getTaeglZunahme();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Ø tägliche Zunahmen"
				value = iDatenKalbin.getParam().getVerluste();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Verluste"
				
				// Selektionsrate only applies when Mastfärsen are considered
				if(iDatenKalbin.getParam().getSelektionsRate()!=null
						&& iDatenKalbin.getParam().getMastFaersenConsider()!=null
						&& iDatenKalbin.getParam().getMastFaersenConsider()==1) {
					value = iDatenKalbin.getParam().getSelektionsRate();
				} else {
					value = null;
				}
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;						// "Selektionsrate" 
				
				value = iDatenKalbin.getAufzustallendeKaelber();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Aufzustallende Kälber"
				value = iDatenKalbin.getParam().getZuschlagsFaktor();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Zuschlagsfaktor"
				
				// This skips the "Preisansätze und Arbeitszeitbedarf" header row.
				row++;
				//Preisansaetze
				value = iDatenKalbin.getParam().getKaelberPreisUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kälberpreise Zukauf"
				value = iDatenKalbin.getMastTierVerkaufErloesJeKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erlös Masttierverkauf"
				value = iDatenKalbin.getTraechtKalbinVerkaufErloes();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Erlös Zuchtkalbin"
				value = iDatenKalbin.getAkhKalbinnenZucht();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Arbeitsstunden je erzeugter Kalbin"
				
				// This skips the "Leistungen" header row.
				row++;
				//Leistungen
				value = iDatenKalbin.getMarktLeistungPrimaer();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Marktleistung"
				value = iDatenKalbin.getWidueWertGesamt();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Wirtschaftsdünger"
				value = iDatenKalbin.getParam().getSonstMarktFaehigGeld();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige marktfähige Leistungen"
				value = iDatenKalbin.getSumVarEinnahmen();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Summe Leistungen"
				value = iDatenKalbin.getSumVarEinnahmenJeTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Leistungen je Haltungstag"
				
				// This skips the "Variable Kosten" header row.
				row++;
				//var. Kosten
				value =  iDatenKalbin.getKaelberKostenJeErzKalb();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kosten weibliches Kalb"
				value = iDatenKalbin.getKraftAufzuchtKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Kraft- und Mineralfutter"
				value = iDatenKalbin.getTierarztKosten();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Tierarzt, Medikamente, Hygiene"
				value = iDatenKalbin.getParam().getBesamKost();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Besamung"
				value = iDatenKalbin.getEinstreuKostenJeKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Einstreu"
				value = iDatenKalbin.getWasserEnergieKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Wasser, Energie"
				value = iDatenKalbin.getMaschKostenJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Maschinenkosten Stall"
				value = iDatenKalbin.getArbeitLohnkostenTempFremd();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Lohnkosten für Aushilfs-Arbeitskräfte"
				value = iDatenKalbin.getDienstleistJeErzKalbin();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Lohnarbeit und Dienstleistungen"
				value = iDatenKalbin.getParam().getTskKostenUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Gebühren, Beiträge"
				value = iDatenKalbin.getParam().getSonstKostenUsed();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige variable Kosten"
				value = iDatenKalbin.getSumVarKosten();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Summe variable Kosten"
				value = iDatenKalbin.getVarkostenProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Kosten je Haltungstag"
				
				

				// There is no gap here. "Deckungsbeitrag I" directly follows "Variable Kosten je
				// Haltungstag" in the label column as well.
				value = iDatenKalbin.getDeckungsBeitrag1();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I"
				value = iDatenKalbin.getDeckungsBeitrag1ProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I je Haltungstag"
				value = iDatenKalbin.getGrundFutterKostenGesamt();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Variable Grobfutterkosten"
				value = iDatenKalbin.getDeckungsBeitrag2();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II"
				value = iDatenKalbin.getDeckungsBeitrag2ProTag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II je Haltungstag"
				value = iDatenKalbin.getSonstNichtMarktFaehigGeld();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Sonstige Leistungen/Prämien"
				value = iDatenKalbin.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien"
				value = iDatenKalbin.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien"
				value = iDatenKalbin.getVkGewinnbeitrag();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				//  "Gewinnbeitrag"
				value = iDatenKalbin.getVkUnternehmerGewinn();
				if (value!=null){sheet.addCell(col, row, value, false);}
				row++;																				// "Unternehmergewinn"
				
				
				
				
				// The next entry writes one column to the right. Rows are reset to 0 at the top of
				// the loop.
				col++;
			}		
			
			// True means the sheet was created and holds at least one entry column.
			return true;
		}	

		return false;
	}

    /*
     * Builds the spreadsheet sheets for the comparison page. Each sheet has a fixed row layout: column
     * 0 holds the row labels, column 1 the units, and from column 2 on there is one column per
     * compared entry.
     */
    /**
     * Writes the guest room comparison into a new sheet of the workbook.
     * Returns false when there is nothing to write.
     */
    protected boolean putDiversifizierungInWorkbook (final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber) {
        int z, c;
        // The sorted list is read once for this check and again for the loop. A null or empty list
        // creates no sheet and returns false.
        if (vgl.getListDiversifizierungSorted ()!=null && !vgl.getListDiversifizierungSorted ().isEmpty ())
        {
            // The sheet is created only after the check, so an empty comparison adds no empty
            // sheet to the workbook.
            final SheetModel s = workbook.createSheet ("Gästezimmer");
            sheetnumber++;
    
            // Label block. The row index z must advance the same way here, in the unit block and
            // in the per-entry block. Inserting or removing a row in one block without the others
            // shifts every following value under the wrong label.
            z = 0;
            s.addCell (0, z, "Verfahren", true);
            z++;
            s.addCell (0, z, "Kommentar", true);
            z++;
            s.addCell (0, z, "Mwst", true);
            z++;
            // This row and "Variable Kosten" are section headings. They get no unit and no value,
            // so the other two blocks skip them with a bare z++.
            s.addCell (0, z, "Leistungen", true);
            z++; s.addCell (0, z, "Zahl der Übernachtungen", true);
            z++; s.addCell (0, z, "Belegtage", true);
            z++; s.addCell (0, z, "Durchschnittspreis Übernachtung", true);
            z++; s.addCell (0, z, "Durchschnittspreis Verpflegung", true);
            z++; s.addCell (0, z, "Durchschnittspreis Zusatzleistungen", true);
            z++; s.addCell (0, z, "Sonstige Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen", true);
            z++;
            s.addCell (0, z, "Variable Kosten", true);
            z++; s.addCell (0, z, "Verpflegung (bei FWG nur Frühstück)", true);
            z++; s.addCell (0, z, "Energie, Wasser", true);
            z++; s.addCell (0, z, "Zimmerreinigung und -pflege, Wäschepflege", true);
            z++; s.addCell (0, z, "Heizkosten", true);
            z++; s.addCell (0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++; s.addCell (0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell (0, z, "Summe variable Kosten", true);
            z++;
            // Each figure appears in two rows with the same label. The first row is per overnight
            // stay and the second is per farm and year, as the units in column 1 show.
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
    
            // Unit block for rows 0 to 24. The first three rows carry "-" because they hold text,
            // not amounts.
            z=0;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            // Skips row 3, the "Leistungen" heading.
            z++;
            s.addCell (1, z, "Übernachtungen/Jahr", true);
            z++;
            s.addCell (1, z, "Tage/Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            // Skips row 11, the "Variable Kosten" heading.
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
            s.addCell (1, z, "€/Übernachtung", true);
            z++;
            s.addCell (1, z, "€/Betrieb und Jahr", true);
            z++;
    
            // Entry columns start at 2, after the label and unit columns. Column order follows the
            // order of the sorted list.
            c=2;
            for (final VergleichEintrag ve : vgl.getListDiversifizierungSorted ()) {
                // Every entry in this list is cast to FarmUrlaubBerech, and its parameters to
                // FarmUrlaubParamIn. An entry of any other type throws ClassCastException and no
                // further columns are written.
                @SuppressWarnings({ "unchecked", "rawtypes" })
                final FarmUrlaubBerech<?> r = (FarmUrlaubBerech)(ve.getRech ());
    
                // The rows written below must match the label block row for row. For example, row
                // 4 is overnight stays and row 10 is the sum of revenues.
                z=0;
                s.addCell (c, z, r.getExtBezeichnung (), false);
                z++;
                s.addCell (c, z, ((FarmUrlaubParamIn)r.getParam ()).getBezeichnung (), false);
                z++;
                s.addCell (c, z, ((FarmUrlaubParamIn)r.getParam ()).getMwstAnzeigeBruttoNettoText (), false);
                z++;
                // Leaves the heading row 3 empty in the entry column.
                z++;
                Double n = r.getUeNaGesamt ();
                // A null value leaves the cell empty, but z still advances, so the later values
                // stay in their rows.
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getTageBelegtGesamt ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUeNaErloeseAvgJeUeNa ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getPreisVerpfl ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getLeistungenZusatz ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = ((FarmUrlaubParamIn)r.getParam ()).getSonstMarktFaehigGeld ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Leaves the heading row 11 empty.
                z++;
                n = r.getKostenVerpfl ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasser ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSauber ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenHeizung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSonstig ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // The pairs below write the per-stay figure first and the per-year figure second,
                // matching the doubled labels.
                n = r.getDeckungsBeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragEffektivProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitragProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinnProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
    
                // Moves to the next column for the next entry.
                c++;
            }
            // True only when the sheet was created and filled.
            return true;
        }
        return false;
    }

    /**
     * Writes the holiday apartment comparison into a new sheet of the workbook.
     * Returns false when there is nothing to write.
     */
    protected boolean putFerienwohnungenInWorkbook (final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber) {
        int z, c;
        // Same rule as for guest rooms: with no holiday apartment entries, no sheet is created and
        // false is returned.
        if (vgl.getListFerienwohnungenSorted ()!=null && !vgl.getListFerienwohnungenSorted ().isEmpty ())
        {
            // Fixed row layout from row 0 to row 30. Labels, units and values must stay aligned
            // row for row across the three blocks.
            final SheetModel s = workbook.createSheet ("Ferienwohnungen");
            sheetnumber++;
    
            z = 0;
            s.addCell (0, z, "Verfahren", true);
            z++;
            s.addCell (0, z, "Kommentar", true);
            z++;
            s.addCell (0, z, "Mwst", true);
            z++;
            // This row and "Variable Kosten" are section headings without unit or value.
            s.addCell (0, z, "Leistungen", true);
            z++;
            s.addCell (0, z, "Belegtage je Ferienwohnung und Jahr", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös je FWG", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös Verpflegung je FWG", true);
            z++;
            s.addCell (0, z, "Durchschnittserlös Zusatzleistungen je FWG", true);
            z++;
            s.addCell (0, z, "Sonstige Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen", true);
            z++;
            s.addCell (0, z, "Summe Leistungen je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Summe Leistungen Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Variable Kosten", true);
            z++;
            s.addCell (0, z, "Frühstück", true);
            z++;
            s.addCell (0, z, "Energie, Wasser", true);
            z++;
            s.addCell (0, z, "Zimmerreinigung und -pflege, Wäschepflege", true);
            z++;
            s.addCell (0, z, "Heizkosten", true);
            z++;
            s.addCell (0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;                    
            s.addCell (0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell (0, z, "Summe variable Kosten", true);
            z++;
            // Each result appears in three rows: per FWG and year, per FWG and occupied day, and
            // per farm and year.
            s.addCell (0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Deckungsbeitrag Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Gewinnbeitrag Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn je FWG und Belegtag", true);
            z++;
            s.addCell (0, z, "Unternehmergewinn Betrieb und Jahr", true);
            z++;
            s.addCell (0, z, "Arbeitszeitaufwand je FWG und Jahr", true);
            z++;
            s.addCell (0, z, "Bettenauslastung", true);
            z++;
    
    
            // Unit block. The first three rows are "-" because they hold text.
            z=0;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            s.addCell (1, z, "-", true);
            z++;
            // Skips row 3, the "Leistungen" heading.
            z++;
            s.addCell (1, z, "Tage/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            // Skips row 12, the "Variable Kosten" heading.
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Jahr", true);
            z++;
            s.addCell (1, z, "€/FWG u. Belegtag", true);
            z++;
            s.addCell (1, z, "€/Betrieb u. Jahr", true);
            z++;
            // The last two rows are not money: working hours and bed occupancy in percent.
            s.addCell (1, z, "AKh", true);
            z++;
            s.addCell (1, z, "%", true);
            z++;
    
            // One column per entry from column 2 on, in sorted-list order.
            c=2;
            for (final VergleichEintrag ve : vgl.getListFerienwohnungenSorted ()) {
                // Every entry is cast to AbstractFerienWohnungenBerech, and its parameters to
                // AbstractFerienWohnungenParamIn. Any other type throws ClassCastException.
                final AbstractFerienWohnungenBerech<?> r = ((AbstractFerienWohnungenBerech)(ve.getRech ()));
    
                z=0;
                s.addCell (c, z, r.getExtBezeichnung (), false);
                z++;
                s.addCell (c, z, ((AbstractFerienWohnungenParamIn)r.getParam ()).getBezeichnung (), false);
                z++;
                s.addCell (c, z, ((AbstractFerienWohnungenParamIn)r.getParam ()).getMwstAnzeigeBruttoNettoText (), false);
                z++;
                // Leaves heading row 3 empty. Occupied days go to row 4.
                z++;
                Double n = r.getTageBelegtGesamt ();
                // A null leaves the cell blank while z still advances, which keeps the rows
                // aligned.
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUeNaErloeseAvgJeFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getErloesVerpflFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getErloesZusatzleistungenFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = ((AbstractFerienWohnungenParamIn)r.getParam ()).getSonstMarktFaehigGeld ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUmsatzJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUmsatzBetriebJeJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Leaves heading row 12 empty. Breakfast costs go to row 13.
                z++;
                n = r.getKostenVerpflFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserFwg ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSauber ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenHeizung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getKostenSonstig ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // This is the per-FWG-and-occupied-day row between the yearly per-FWG value and
                // the farm-wide value. The same order repeats for Gewinnbeitrag and
                // Unternehmergewinn.
                n = r.getDbJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitragEffektivProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getGbJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitragProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getUgJeFwgUndBelegtag ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinnProJahr ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Row 29 holds working hours, in the AKh unit.
                n = r.getArbeitsAufwandGesamtStunden ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Row 30 holds bed occupancy, labelled "%". The value is written as returned, with
                // no scaling.
                n = r.getBettenAuslastung ();
                if (n != null) {
                    s.addCell (c, z, n, false);
                }
                z++;
                // Moves to the next column for the next entry.
                c++;
            }
            return true;
        }
        return false;
    }

    /*
     * Writes one comparison sheet per offer type. Column 0 holds the row labels, column 1 the unit of
     * each row, and each compared entry gets its own column from 2 on. The row index z must follow the
     * same order in all three passes of a method, or values end up beside the wrong label.
     */
    /**
     * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
     * a "Direktvermarktung" sheet and returns true.
     */
    protected boolean putDirektvermarktungInWorkbook(VergleichBean vgl,
             PoiWorkbook workbook, int sheetnumber) {
         if (vgl.getListDirektvermarktungSorted() == null || vgl.getListDirektvermarktungSorted().isEmpty())
             return false;
         // Sheet names are fixed per offer type, so each method adds at most one sheet of its name
         // to the workbook.
         SheetModel s = workbook.createSheet("Direktvermarktung");
         sheetnumber++;
 
         int z;
         int c;
 
         // The label pass writes 17 rows, 0 to 16. Row 6 ("Variable Kosten") is a section heading
         // and gets no unit or value.
         z = 0;
         // erzeuge Zeilenbeschriftungen
         s.addCell(0, z, "Verfahren", true);
         z++;
         s.addCell(0, z, "Kommentar", true);
         z++;
         s.addCell(0, z, "Mwst", true);
         z++;
         s.addCell(0, z, "Verkaufserlöse", true);
         z++;
         s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
         z++;
         s.addCell(0, z, "Summe Leistungen", true);
         z++;
         s.addCell(0, z, "Variable Kosten", true);
         z++;
         s.addCell(0, z, "Wareneinstandskosten eigenerzeugte Produkte / Zukaufsprodukte", true);
         z++;
         s.addCell(0, z, "Kosten Betriebs- und Hilfsstoffe, Ge- und Verbrauchsgegenstände", true);
         z++;
         s.addCell(0, z, "Variable Maschinenkosten", true);
         z++;
         s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
         z++;
         s.addCell(0, z, "Sonstige variable Kosten", true);
         z++;
         s.addCell(0, z, "Summe variable Kosten", true);
         z++;
         s.addCell(0, z, "Deckungsbeitrag", true);
         z++;
         s.addCell(0, z, "Gewinnbeitrag", true);
         z++;
         s.addCell(0, z, "Unternehmergewinn", true);
         z++;
         s.addCell(0, z, "Vollkosten", true);
         z++;
 
         // The unit pass restarts at row 0 so that each unit lands beside its label.
         z = 0;
         // erzeuge Zwischentitel 
         s.addCell(1, z, "-", true); // Verfahren
         z++;
         s.addCell(1, z, "-", true); // Kommentar
         z++;
         s.addCell(1, z, "-", true); // Mwst
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Verkaufserlöse
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Sonstige marktfähige 
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true); // Summe Leistungen
         z++;
         // This skips the unit cell of the "Variable Kosten" heading in row 6. The ten units that
         // follow fill rows 7 to 16.
         z++; // Variable Kosten
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
         s.addCell(1, z, "Betrieb u. Jahr", true);
         z++;
 
         // Ausgabe der  Berech-Objekte für Direktverm.
         c = 2; // Spaltenzähler
         for (VergleichEintrag ve : vgl.getListDirektvermarktungSorted()) {
             // The cast requires every entry of this list to carry a DivDirektVermarktungBerech.
             // Any other type throws ClassCastException.
             DivDirektVermarktungBerech r = (DivDirektVermarktungBerech) ve.getRech();
             // Each entry starts again at row 0, so its values line up with the labels written
             // above.
             z = 0;
             s.addCell(c, z, r.getExtBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
             z++;
             // A null value leaves the cell empty. z still advances, so the rows below stay
             // aligned.
             Double n = r.getMarktLeistung(); // Verkaufserlös
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getSonstMarktFaehigGeld(); // Sonstige marktfähige...
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarEinnahmen(); // Summe..
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Variable Kosten" heading row empty in the value columns as well.
             z++; // Variable Kosten
             n = r.getWarenEinstandKostenBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getItemKostenBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVarMaschKostBetrJahr();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getArbeitLohnkostenTempFremd();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSonstKost();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarKosten(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getDeckungsBeitrag(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkGewinnbeitrag(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkUnternehmerGewinn(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVollkosten(); 
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Moves to the next column only after all 17 rows of this entry are written.
             c++;
         }
 
         return true;
           
     }
     
     /**
      * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
      * a "Heuhotel" sheet and returns true.
      */
     protected boolean putHeuhotelInWorkbook(VergleichBean vgl,
                 PoiWorkbook workbook, int sheetnumber) {
             if (vgl.getListHeuhotelSorted() == null || vgl.getListHeuhotelSorted().isEmpty())
                 return false;
             SheetModel s = workbook.createSheet("Heuhotel");
             sheetnumber++;
 
             int z;
             int c;
 
             // The label pass writes 24 rows, 0 to 23. Rows 3 ("Erlöse") and 10 ("Variable
             // Kosten") are headings with no unit and no values. "Deckungsbeitrag",
             // "Gewinnbeitrag" and "Unternehmergewinn" each take two rows: first per Übernachtung,
             // then per Betrieb und Jahr, as the unit column shows.
             z = 0;
             // erzeuge Zeilenbeschriftungen
             s.addCell(0, z, "Verfahren", true);
             z++;
             s.addCell(0, z, "Kommentar", true);
             z++;
             s.addCell(0, z, "Mwst", true);
             z++;
             s.addCell(0, z, "Erlöse", true);
             z++;
             s.addCell(0, z, "Zahl der Übernachtungen", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Übernachtung", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Verpflegung", true);
             z++;
             s.addCell(0, z, "Durchschnittspreis Zusatzleistungen", true);
             z++;
             s.addCell(0, z, "Sonstige Erlöse", true);
             z++;
             s.addCell(0, z, "Summe Erlöse", true);
             z++;
             s.addCell(0, z, "Variable Kosten", true);
             z++;
             s.addCell(0, z, "Verpflegung", true);
             z++;
             s.addCell(0, z, "Energie, Wasser, Heizkosten", true);
             z++;
             s.addCell(0, z, "Raumreinigung, Wäschepflege und -ersatz", true);
             z++;
             s.addCell(0, z, "Heukosten", true);
             z++;
             s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
             z++;
             s.addCell(0, z, "Sonstige variable Kosten", true);
             z++;
             s.addCell(0, z, "Summe variable Kosten", true);
             z++;
             s.addCell(0, z, "Deckungsbeitrag", true);
             z++;
             s.addCell(0, z, "Deckungsbeitrag", true);
             z++;
             s.addCell(0, z, "Gewinnbeitrag", true);
             z++;
             s.addCell(0, z, "Gewinnbeitrag", true);
             z++;
             s.addCell(0, z, "Unternehmergewinn", true);
             z++;
             s.addCell(0, z, "Unternehmergewinn", true);
             z++;
 
             // The unit pass restarts at row 0 and must skip the same heading rows as the label
             // pass.
             z = 0;
             // erzeuge Zwischentitel 
             s.addCell(1, z, "-", true); // Verfahren
             z++;
             s.addCell(1, z, "-", true); // Kommentar
             z++;
             s.addCell(1, z, "-", true); // Mwst
             z++;
             // Skips the unit of the "Erlöse" heading in row 3, so "Übernachtungen/Jahr" lands in
             // row 4 beside "Zahl der Übernachtungen".
             z++; // Erlöse
             s.addCell(1, z, "Übernachtungen/Jahr", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             s.addCell(1, z, "€/Übernachtung", true);
             z++;
             // Skips the unit of the "Variable Kosten" heading in row 10.
             z++; // Variable Kosten
             s.addCell(1, z, "€/Übernachtung", true); // Verpflegung
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Energie
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Raumrein
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Heukosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Lohnkosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // sonst. var Kosten
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // Sum var. Kosten
             z++;
             // Rows 18 to 23 alternate between a per-Übernachtung unit and a per-year unit.
             // Swapping the order here would mislabel the paired values below.
             s.addCell(1, z, "€/Übernachtung", true); // Deckungsbeitrag
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // Deckungsbeitrag
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // "
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // "
             z++;
             s.addCell(1, z, "€/Übernachtung", true); // "
             z++;
             s.addCell(1, z, "€/Betrieb und Jahr", true); // "
             z++;
 
             // Ausgabe der  Berech-Objekte für Heuhotel
             c = 2; // Spaltenzähler
             for (VergleichEintrag ve : vgl.getListHeuhotelSorted()) {
                 // The cast requires every entry of this list to carry a HeuhotelBerech. Any other
                 // type throws ClassCastException.
                 HeuhotelBerech r = (HeuhotelBerech) ve.getRech();
                 z = 0;
                 s.addCell(c, z, r.getExtBezeichnung(), false);
                 z++;
                 s.addCell(c, z, r.getParam().getBezeichnung(), false);
                 z++;
                 s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                 z++;
                 // Leaves the "Erlöse" heading in row 3 empty, so the count of Übernachtungen goes
                 // into row 4.
                 z++;
                 // A null value leaves the cell empty. z still advances, so the rows below stay
                 // aligned.
                 Double n = r.getUeNaGesamt(); // Zahl der Ü.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getUeNaErloeseAvgJeUeNa(); // Durchschnitt Ü.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getPreisVerpfl(); // Verpflegungs..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getLeistungenZusatz(); // Zusatzleistungen
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getParam().getSonstMarktFaehigGeld(); // Sonst. Erlöse
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getSumVarEinnahmen(); // Summe..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 // Leaves the "Variable Kosten" heading in row 10 empty.
                 z++; // Variable Kosten
                 n = r.getKostenVerpfl(); // Verpflegungs..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenEnergieWasser(); // Energie..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenSauber(); // Raumrein..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getParam().getKostenHeuJeUeNa(); // Heukosten...
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getArbeitLohnkostenTempFremd(); // Lohnkosten
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getKostenSonstig(); // sonstige variable...
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getSumVarKosten(); // Summe..
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getDeckungsBeitrag(); // Deckungsbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 // Row 19 holds the per-year Deckungsbeitrag, directly after the per-Übernachtung
                 // value in row 18. Gewinnbeitrag (rows 20 and 21) and Unternehmergewinn (rows 22
                 // and 23) keep the same pairing.
                 n = r.getDeckungsBeitragEffektivProJahr(); // Deckungsbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkGewinnbeitrag(); // Gewinnbeitrag
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkGewinnbeitragProJahr();
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkUnternehmerGewinn(); // Unternehmergew.
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 n = r.getVkUnternehmerGewinnProJahr();
                 if (n != null) {
                     s.addCell(c, z, n, false);
                 }
                 z++;
                 c++;
             }
 
             return true;
     }
     
     /**
      * Returns false and creates no sheet when the sorted list is null or empty. Otherwise it adds
      * a "Kindergeburtstag" sheet and returns true.
      */
     protected boolean putKindergeburtstagInWorkbook(VergleichBean vgl,
             PoiWorkbook workbook, int sheetnumber) {
         if (vgl.getListKindergeburtstagSorted() == null || vgl.getListKindergeburtstagSorted().isEmpty())
             return false;
         SheetModel s = workbook.createSheet("Kindergeburtstag");
         sheetnumber++;
 
         int z;
         int c;
 
         // The label pass writes 23 rows, 0 to 22. Rows 8 ("Erlöse") and 12 ("Variable Kosten")
         // are headings. "Deckungsbeitrag" appears twice, in row 19 per Veranstaltung and in row
         // 20 per Betrieb und Jahr.
         z = 0;
         // erzeuge Zeilenbeschriftungen
         s.addCell(0, z, "Verfahren", true);
         z++;
         s.addCell(0, z, "Kommentar", true);
         z++;
         s.addCell(0, z, "Mwst", true);
         z++;
         s.addCell(0, z, "Gesamtzahl Teilnehmer je Jahr", true);
         z++;
         s.addCell(0, z, "davon zusätzliche Teilnehmer", true);
         z++;
         s.addCell(0, z, "Veranstaltungen je Jahr", true);
         z++;
         s.addCell(0, z, "Durchschnittliche Gruppengröße", true);
         z++;
         s.addCell(0, z, "Durchschnittliche Zahl der zusätzlichen Teilnehmer", true);
         z++;
         s.addCell(0, z, "Erlöse", true);
         z++;
         s.addCell(0, z, "Durchschnittspreis einer Veranstaltung", true);
         z++;
         s.addCell(0, z, "Sonstige Erlöse", true);
         z++;
         s.addCell(0, z, "Summe Erlöse", true);
         z++;
         s.addCell(0, z, "Variable Kosten", true);
         z++;
         s.addCell(0, z, "Verpflegung, Süßigkeiten", true);
         z++;
         s.addCell(0, z, "Energie, Wasser, Entsorgung, Hilfsmittel", true);
         z++;
         s.addCell(0, z, "Verbrauchsmaterial", true);
         z++;
         s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
         z++;
         s.addCell(0, z, "Sonstige variable Kosten", true);
         z++;
         s.addCell(0, z, "Summe variable Kosten", true);
         z++;
         s.addCell(0, z, "Deckungsbeitrag", true);
         z++;
         s.addCell(0, z, "Deckungsbeitrag", true);
         z++;
         s.addCell(0, z, "Gewinnbeitrag", true);
         z++;
         s.addCell(0, z, "Unternehmergewinn", true);
         z++;
 
         // The unit pass restarts at row 0. Rows 3 to 7 are counts of participants or events
         // rather than euro amounts.
         z = 0;
         // erzeuge Zwischentitel 
         s.addCell(1, z, "-", true); // Verfahren
         z++;
         s.addCell(1, z, "-", true); // Kommentar
         z++;
         s.addCell(1, z, "-", true); // Mwst
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "Veranstaltungen", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         s.addCell(1, z, "TN", true);
         z++;
         // Skips the unit of the "Erlöse" heading in row 8.
         z++; // Erlöse
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         // Skips the unit of the "Variable Kosten" heading in row 12.
         z++; // Variable Kosten
         s.addCell(1, z, "€/Veranstaltung", true); // Verpfl.
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Energie
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true);
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // sonst. var Kosten
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Sum var. Kosten
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Deckungsbeitrag
         z++;
         // Only the second "Deckungsbeitrag" row, row 20, is per year. All other money rows here
         // are per Veranstaltung.
         s.addCell(1, z, "€/Betrieb und Jahr", true); // Deckungsbeitrag
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Gewinnbeitrag
         z++;
         s.addCell(1, z, "€/Veranstaltung", true); // Unt. Gewinn
         z++;
 
         // Ausgabe der  Berech-Objekte für Kindergeburtstag
         c = 2; // Spaltenzähler
         for (VergleichEintrag ve : vgl.getListKindergeburtstagSorted()) {
             // The cast requires every entry of this list to carry a KinderGeburtstagBerech. Any
             // other type throws ClassCastException.
             KinderGeburtstagBerech r = (KinderGeburtstagBerech) ve.getRech();
             z = 0;
             s.addCell(c, z, r.getExtBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getBezeichnung(), false);
             z++;
             s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
             z++;
             // Rows 3 to 5 are written as Integer counts. The averages in rows 6 and 7 and the
             // money rows are written as Double.
             Integer i = r.getParam().getAnzahlTeilnehmerJeJahr(); // Anz. TN je Jahr
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             i = r.getParam().getAnzahlTeilnehmerZusJeJahr(); // Zus. TN je Jahr
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             i = r.getParam().getAnzahlVeranstaltungenJeJahr(); // Anzahl..
             if (i != null) {
                 s.addCell(c, z, i, false);
             }
             z++;
             Double n = r.getAvgTnJeGruppe();
             if (i != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getAvgZusTnJeGruppe();
             if (i != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Erlöse" heading in row 8 empty, so the average price goes into row 9.
             z++; // Erlöse
             n = r.getHauptLeistung(); // Durchschnittspreis
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getSonstMarktFaehigGeld(); // Sonstige Erlöse
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getMarktLeistung(); // Summe..
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // Leaves the "Variable Kosten" heading in row 12 empty.
             z++; // Variable Kosten
             n = r.getNahrungsKosten(); // Verpflegung
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getEnergieWasserKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getParam().getVerbrauchsMaterialKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getArbeitLohnkostenTempFremd();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSonstKost();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getSumVarKosten();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getDeckungsBeitrag();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             // This value goes into row 20, the "Deckungsbeitrag" row labelled "€/Betrieb und
             // Jahr". The per-Veranstaltung value sits in row 19 above it.
             n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkGewinnbeitrag();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             n = r.getVkUnternehmerGewinn();
             if (n != null) {
                 s.addCell(c, z, n, false);
             }
             z++;
             c++;
         }
 
         return true;
     }

    /*
     * Builds the comparison workbook page with one column per compared entry.
     */
	
	/*
	 * Writes the "Speisefische" sheet with one column per entry and one row
	 * per figure; returns false if there are no entries.
	 */
	protected boolean putSpeiseFischeInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
		// A null or empty list creates no sheet and returns false.
		if (vgl.getListFischeOnlySpeisefischeSorted() != null
				&& !vgl.getListFischeOnlySpeisefischeSorted().isEmpty()) {
			SheetModel s = workbook.createSheet("Speisefische");
			sheetnumber++;

			// Row index for column 0 (labels). The label, unit and value passes each restart z at
			// 0, so all three must keep the same row order and count: 49 rows, from 0 to 48.
			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			// Section heading at row 4. It has no unit and no per-entry value; the entry loop
			// skips it with a bare z++.
			s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
			z++;
			s.addCell(0, z, "Besatz in 1000 Stück", true);
			z++;
			s.addCell(0, z, "Besatzfischgewicht", true);
			z++;
			s.addCell(0, z, "Besatzgewicht gesamt", true);
			z++;
			s.addCell(0, z, "Abfischgewicht", true);
			z++;
			s.addCell(0, z, "Verluste", true);
			z++;
			s.addCell(0, z, "Zuwachs je erzeugtem Fisch", true);
			z++;
			s.addCell(0, z, "Erzeugte Fische", true);
			z++;
			s.addCell(0, z, "Erzeugte Produktionsmenge", true);
			z++;
			s.addCell(0, z, "Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
			z++;
			s.addCell(0, z, "Gesamtzuwachs (erz. Fische und Verluste)", true);
			z++;
			s.addCell(0, z, "Fütterungsstrategie", true);
			z++;
			s.addCell(0, z, "Fütterungsintensität", true);
			z++;
			s.addCell(0, z, "Futterquotient", true);
			z++;
			s.addCell(0, z, "Spezifische Wachstumsrate", true);
			z++;
			s.addCell(0, z, "Produktionsdauer", true);
			z++;
			s.addCell(0, z, "Frischwasserzulauf", true);
			z++;
			s.addCell(0, z, "Jahresauslastung der Anlage", true);
			z++;
			s.addCell(0, z, "Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
			z++;
			s.addCell(0, z, "Totalausfall alle", true);
			z++;
			// Section heading at row 24, skipped in the entry loop. The "Abfischgewicht" row that
			// follows it holds a different figure from row 8.
			s.addCell(0, z, "Abfischgewicht und Preisansätze", true);
			z++;
			s.addCell(0, z, "Abfischgewicht", true);
			z++;
			s.addCell(0, z, "Erzeugerpreis", true);
			z++;
			// Section heading at row 27, skipped in the entry loop.
			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Marktleistung", true);
			z++;
			s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;
			s.addCell(0, z, "Leistungen je Durchgang", true);
			z++;
			// Section heading at row 32, skipped in the entry loop.
			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Besatzkosten", true);
			z++;
			s.addCell(0, z, "Futterkosten", true);
			z++;
			s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
			z++;
			s.addCell(0, z, "Ge- und Verbrauchsgegenstände", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);
			z++;
			s.addCell(0, z, "Transport", true);
			z++;
			s.addCell(0, z, "Stromkosten", true);
			z++;
			s.addCell(0, z, "Sauerstoff", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten je Durchgang", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag je Durchgang", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;

			// Column 1 holds units, one per label row in the same order. The first two are bold,
			// like the labels.
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "Tsd. Fische");
			z++;
			s.addCell(1, z, "g/Setzling");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "%");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "Tsd. Stück");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "g/Fisch");
			z++;
			s.addCell(1, z, "kg");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "% des LG je Tag");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "% Zuwachs des LG je Tag");
			z++;
			s.addCell(1, z, "Tage");
			z++;
			s.addCell(1, z, "l/s");
			z++;
			s.addCell(1, z, "%");
			z++;
			s.addCell(1, z, "kg je l/s und Jahr");
			z++;
			s.addCell(1, z, "Durchgänge");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "kg/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/kg LG");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "-");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/Durchgang");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;
			s.addCell(1, z, "€/1000 Setzlinge");
			z++;

			// Entry values start at column 2, after the label and unit columns. The first entry
			// goes in column 2, the second in column 3, and so on, in the order of the sorted
			// list.
			int c = 2;
			for (VergleichEintrag ve : vgl.getListFischeOnlySpeisefischeSorted()) {
				// Every entry in this list must carry a FischeBerech; any other calculation type
				// throws a ClassCastException here.
				FischeBerech<?> r = (FischeBerech<?>)ve.getRech();
				// Row index restarts for each entry so its values line up with the label rows.
				z = 0;

				s.addCell(c, z, r.getExtBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;
				// Leaves row 4, the "Kennwerte" heading, empty.
				z++;

				Double n = r.getParam().getBesatz1000Stueck();
				// A null value leaves the cell empty, but z still advances so later rows stay
				// aligned.
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getBesatzFischGewicht();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getBesatzGewichtGesamt();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getAbFischGewicht();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getVerluste();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getZuwachsJeFisch();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getErzeugteFischeJeAnlage1000Stueck();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getErzeugteProduktionsMengeJeAnlage();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getAvgZuwachsJeFisch();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getZuwachsProduktUndVerluste();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Written without a null check, unlike the numeric rows.
				s.addCell(c, z, r.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false);
				z++;

				n = r.getParam().getFutterIntensitaet();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getFutterVerwertungGewichtet();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSpezifischeWachstumsRate();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getProduktionsDauerTage();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getFrischWasserZulauf();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getJahresAuslastung();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getJahresMengeJeFrischwasser();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getTotalAusfaelleJeDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// The first z++ closes the "Totalausfall" row (23); the second skips the heading
				// row 24.
				z++;

				n = r.getErzeugteProduktionsMenge();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVerkaufsPreis();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// Skips the "Leistungen" heading at row 27.
				z++;

				n = r.getHauptLeistung();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getParam().getSonstMarktFaehigGeld();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarEinnahmen();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Fills the "Leistungen je Durchgang" row (31), whose unit is €/Durchgang.
				n = r.getMarktLeistungGesamt();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;
				// Skips the "Variable Kosten" heading at row 32.
				z++;

				n = r.getBesatzKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getFutterKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getTarztKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getItemsKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVarmaschKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getTranspKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getStromKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSauerstoffKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSonstKost();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarKosten();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getSumVarKostenJeAnlageUndDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getDeckungsBeitrag();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getDeckungsbeitragJeAnlageUndDurchgang();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVkGewinnbeitrag();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				n = r.getVkUnternehmerGewinn();
				if (n != null)
					s.addCell(c, z, n, false);
				z++;

				// Moves to the next column for the next entry.
				c++;
			}
			// True means a sheet was added; the sheetnumber increment above stays local to this
			// method.
			return true;
		}
		return false;
	}

	/**
	 * Writes the sheet for the fish brood-rearing comparison into the workbook:
	 * row labels in column 0, units in column 1, then one column per sorted
	 * comparison entry.
	 *
	 * @return true if a sheet was created, false if there are no entries
	 */
	protected boolean putBrutFischeInWorkbook(VergleichBean vgl,
			PoiWorkbook workbook, int sheetnumber) {
		// Both null and an empty list give false, and no sheet is created, so the caller can tell
		// whether this sheet exists.
		if (vgl.getListFischeOnlyBrutaufzuchtSorted() != null && !vgl.getListFischeOnlyBrutaufzuchtSorted().isEmpty()) {
			
			SheetModel s = workbook.createSheet("Fische Brutaufzucht");
			sheetnumber++;

			// Rubriken
			int z = 0;
			// Column 0 holds 49 row labels, row 0 to row 48. The unit column and each data column
			// must write the same rows in the same order. Adding, removing or moving a label means
			// making the same change in both other blocks, or every value below it ends up under
			// the wrong label.
			s.addCell(0, z,"Verfahren", true);
			z++; 
			s.addCell(0, z,"Kommentar", true);
			z++; 
			s.addCell(0, z,"Betrachtungszeitraum", true);
			z++; 
			s.addCell(0, z,"MwSt.-System", true);
			z++; 
			// This label and "Abfischgewicht und Preisansätze", "Leistungen" and "Variable Kosten"
			// are section headings. The data loop skips exactly these rows with a bare z++.
			s.addCell(0, z,"Kennwerte des Produktionsverfahrens", true);
			z++; 
			s.addCell(0, z,"Besatz in 1000 Stück", true);
			z++; 
			s.addCell(0, z,"Besatzfischgewicht", true);
			z++; 
			s.addCell(0, z,"Besatzgewicht gesamt", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht", true);
			z++; 
			s.addCell(0, z,"Verluste", true);
			z++; 
			s.addCell(0, z,"Zuwachs je erzeugtem Fisch", true);
			z++; 
			s.addCell(0, z,"Erzeugte Fische", true);
			z++; 
			s.addCell(0, z,"Erzeugte Produktionsmenge", true);
			z++; 
			s.addCell(0, z,"Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
			z++; 
			s.addCell(0, z,"Gesamtzuwachs (erz. Fische und Verluste)", true);
			z++; 
			s.addCell(0, z,"Fütterungsstrategie", true);
			z++; 
			s.addCell(0, z,"Fütterungsintensität", true);
			z++; 
			s.addCell(0, z,"Futterquotient", true);
			z++; 
			s.addCell(0, z,"Spezifische Wachstumsrate", true);
			z++; 
			s.addCell(0, z,"Produktionsdauer", true);
			z++; 
			s.addCell(0, z,"Frischwasserzulauf", true);
			z++; 
			s.addCell(0, z,"Jahresauslastung der Anlage", true);
			z++; 
			s.addCell(0, z,"Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
			z++; 
			s.addCell(0, z,"Totalausfall alle", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht und Preisansätze", true);
			z++; 
			s.addCell(0, z,"Abfischgewicht", true);
			z++; 
			s.addCell(0, z,"Erzeugerpreis", true);
			z++; 
			s.addCell(0, z,"Leistungen", true);
			z++; 
			s.addCell(0, z,"Marktleistung", true);
			z++; 
			s.addCell(0, z,"Sonstige marktfähige Leistungen", true);
			z++; 
			s.addCell(0, z,"Summe Leistungen", true);
			z++; 
			s.addCell(0, z,"Leistungen je Durchgang", true);
			z++; 
			s.addCell(0, z,"Variable Kosten", true);
			z++; 
			s.addCell(0, z,"Besatzkosten", true);
			z++; 
			s.addCell(0, z,"Futterkosten", true);
			z++; 
			s.addCell(0, z,"Tierarzt, Medikamente, Hygiene", true);
			z++; 
			s.addCell(0, z,"Ge- und Verbrauchsgegenstände", true);
			z++; 
			s.addCell(0, z,"Variable Maschinenkosten", true);
			z++; 
			s.addCell(0, z,"Transport", true);
			z++; 
			s.addCell(0, z,"Stromkosten", true);
			z++; 
			s.addCell(0, z,"Sauerstoff", true);
			z++; 
			s.addCell(0, z,"Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++; 
			s.addCell(0, z,"Sonstige variable Kosten", true);
			z++; 
			s.addCell(0, z,"Summe variable Kosten", true);
			z++; 
			s.addCell(0, z,"Summe variable Kosten je Durchgang", true);
			z++; 
			s.addCell(0, z,"Deckungsbeitrag", true);
			z++; 
			s.addCell(0, z,"Deckungsbeitrag je Durchgang", true);
			z++; 
			s.addCell(0, z,"Gewinnbeitrag", true);
			z++; 
			s.addCell(0, z,"Unternehmergewinn", true);
			z++; 


			// Die Einheitenspalte
			z = 0;
			// Only the first two unit cells are written bold, matching the two text rows
			// "Verfahren" and "Kommentar".
			s.addCell(1, z,"-", true); z++;
			s.addCell(1, z,"-", true); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z,"-"); z++;
			s.addCell(1, z, "Tsd. Fische"); z++;
			s.addCell(1, z, "g/Brütling"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "g/Setzling"); z++;
			s.addCell(1, z, "%"); z++;
			s.addCell(1, z, "g/Setzling"); z++;
			s.addCell(1, z, "Tsd. Stück"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "g/Fisch"); z++;
			s.addCell(1, z, "kg"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "% des LG je Tag"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "% Zuwachs des LG je Tag"); z++;
			s.addCell(1, z, "Tage"); z++;
			s.addCell(1, z, "l/s"); z++;
			s.addCell(1, z, "%"); z++;
			s.addCell(1, z, "kg je l/s und Jahr"); z++;
			s.addCell(1, z, "Durchgänge"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "kg/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/kg LG"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "-"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/Durchgang"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			s.addCell(1, z, "€/1000 Brütlinge"); z++;
			
			
			// ================================================================================================================
			// Die Daten für die Fische
			int c = 2; // Spalte 0: Rubriken, Spalte 1: Einheiten
			// Each entry gets its own column in list order, starting at 2. For example, three
			// entries fill columns 2, 3 and 4.
			for (VergleichEintrag ve : vgl.getListFischeOnlyBrutaufzuchtSorted()) {
				// Every entry in this list is assumed to carry a FischeBerech. A calculation of
				// another kind would fail here with a ClassCastException.
				@SuppressWarnings("unchecked")
				FischeBerech<?> r = (FischeBerech<?>) ve.getRech();
				
				// Each entry's column starts again at row 0 so its values line up with the labels
				// in column 0.
				z = 0;
				s.addCell(c, z, r.getExtBezeichnung(), false); z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;  
				// Skips the heading row "Kennwerte des Produktionsverfahrens"; no value belongs
				// there.
				z++; 
				
				// A null value leaves the cell empty, but z is still advanced. This keeps every
				// following value on its own label's row.
				Double n = r.getParam().getBesatz1000Stueck();  if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getBesatzFischGewicht(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getBesatzGewichtGesamt(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getAbFischGewicht(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getVerluste(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getZuwachsJeFisch(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getErzeugteFischeJeAnlage1000Stueck(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getErzeugteProduktionsMengeJeAnlage(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getAvgZuwachsJeFisch(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getZuwachsProduktUndVerluste(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Row 15, "Fütterungsstrategie", is written as text, unlike the numeric rows
				// around it.
				s.addCell(c, z, r.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false); z++;  
				n = r.getParam().getFutterIntensitaet(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getFutterVerwertungGewichtet(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSpezifischeWachstumsRate(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getProduktionsDauerTage(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getFrischWasserZulauf(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getJahresAuslastung(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getJahresMengeJeFrischwasser(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getTotalAusfaelleJeDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Skips the heading row "Abfischgewicht und Preisansätze".
				z++; 
				// This value lands under the second "Abfischgewicht" label, the one with the unit
				// kg/1000 Brütlinge. It is a different value from row 8.
				n = r.getErzeugteProduktionsMenge(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVerkaufsPreis(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Skips the heading row "Leistungen".
				z++; 
				n = r.getHauptLeistung(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getParam().getSonstMarktFaehigGeld(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;  
				// Under the label "Leistungen je Durchgang", with the unit €/Durchgang.
				n = r.getMarktLeistungGesamt(); if (n != null) s.addCell(c, z, n, false); z++;
				// Skips the heading row "Variable Kosten".
				z++;
				n = r.getBesatzKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getFutterKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getTarztKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getItemsKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVarmaschKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getTranspKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getStromKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSauerstoffKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSonstKost(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getSumVarKostenJeAnlageUndDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getDeckungsbeitragJeAnlageUndDurchgang(); if (n != null) s.addCell(c, z, n, false); z++;  
				n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;  
				// This is the last of the 49 rows, row 48, matching the label "Unternehmergewinn".
				n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;  

				
				
				// Moves to the next column only after all rows of this entry have been written.
				c++;
			}

			return true;
		} else {
			return false;
		}

	}

	/**
	 * Writes the egg-spawning fish entries of the comparison into a new sheet of the workbook,
	 * one column per entry.
	 * 
	 * @return false if there are no such entries and no sheet was created
	 */
	protected boolean putEierFischeInWorkbook(VergleichBean vgl, PoiWorkbook wb, int s) {
		// The list getter is called again for the loop below, so the emptiness check must guard
		// the same list the loop reads.
		if (vgl.getListFischeOnlyEierbruetungSorted() == null || vgl.getListFischeOnlyEierbruetungSorted().isEmpty())
			return false;

		// The sheet is created only after the empty check, so a false return never leaves an empty
		// sheet in the workbook.
		SheetModel sheet = wb.createSheet("Fische Eierbr\u00fctung");

		s++;
		// Column 0 holds the row labels, column 1 the units and columns 2 onward one entry each.
		// All three blocks walk the same row counter from 0, so rows 0 to 48 must line up. Adding,
		// removing or reordering a label means changing the unit block and the value block at the
		// same position.
		int r = 0;
		sheet.addCell(0, r, "Verfahren", true);
		r++;
		sheet.addCell(0, r, "Kommentar", true);
		r++;
		sheet.addCell(0, r, "Betrachtungszeitraum", true);
		r++;
		sheet.addCell(0, r, "MwSt.-System", true);
		r++;
		// Row 4 is a section heading. It has no value in the entry columns, and the value block
		// skips it with a bare r++.
		sheet.addCell(0, r, "Kennwerte des Produktionsverfahrens", true);
		r++;
		sheet.addCell(0, r, "Besatz in 1000 St\u00fcck", true);
		r++;
		sheet.addCell(0, r, "Besatzgewicht (Eier)", true);
		r++;
		sheet.addCell(0, r, "Besatzgewicht gesamt", true);
		r++;
		sheet.addCell(0, r, "Abfischgewicht", true);
		r++;
		sheet.addCell(0, r, "Verluste", true);
		r++;
		sheet.addCell(0, r, "Zuwachs je Tsd. erzeugte Br\u00fctlinge", true);
		r++;
		sheet.addCell(0, r, "Erzeugte Fische", true);
		r++;
		sheet.addCell(0, r, "Erzeugte Produktionsmenge", true);
		r++;
		sheet.addCell(0, r, "Durchschnittlicher Zuwachs (erz. Fische und Verluste)", true);
		r++;
		sheet.addCell(0, r, "Gesamtzuwachs (erz. Fische und Verluste)", true);
		r++;
		sheet.addCell(0, r, "F\u00fctterungsstrategie", true);
		r++;
		sheet.addCell(0, r, "F\u00fctterungsintensit\u00e4t", true);
		r++;
		sheet.addCell(0, r, "Futterquotient", true);
		r++;
		sheet.addCell(0, r, "Spezifische Wachstumsrate", true);
		r++;
		sheet.addCell(0, r, "Produktionsdauer", true);
		r++;
		sheet.addCell(0, r, "Frischwasserzulauf", true);
		r++;
		sheet.addCell(0, r, "Jahresauslastung der Anlage", true);
		r++;
		sheet.addCell(0, r, "Jahreszuwachs je Sekundenliter Frischwasserzulauf", true);
		r++;
		sheet.addCell(0, r, "Totalausfall alle", true);
		r++;
		// Row 24 is a section heading. It has a unit "-" and no entry values.
		sheet.addCell(0, r, "Abfischgewicht und Preisans\u00e4tze", true);
		r++;
		sheet.addCell(0, r, "Abfischgewicht", true);
		r++;
		sheet.addCell(0, r, "Erzeugerpreis", true);
		r++;
		// Row 27 is a section heading without entry values.
		sheet.addCell(0, r, "Leistungen", true);
		r++;
		sheet.addCell(0, r, "Marktleistung", true);
		r++;
		sheet.addCell(0, r, "Sonstige marktf\u00e4hige Leistungen", true);
		r++;
		sheet.addCell(0, r, "Summe Leistungen", true);
		r++;
		sheet.addCell(0, r, "Leistungen je Durchgang", true);
		r++;
		// Row 32 is a section heading without entry values. The ten cost rows that follow (33 to
		// 42) are summed in "Summe variable Kosten" by the calculation, not by this sheet.
		sheet.addCell(0, r, "Variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Besatzkosten", true);
		r++;
		sheet.addCell(0, r, "Futterkosten", true);
		r++;
		sheet.addCell(0, r, "Tierarzt, Medikamente, Hygiene", true);
		r++;
		sheet.addCell(0, r, "Ge- und Verbrauchsgegenst\u00e4nde", true);
		r++;
		sheet.addCell(0, r, "Variable Maschinenkosten", true);
		r++;
		sheet.addCell(0, r, "Transport", true);
		r++;
		sheet.addCell(0, r, "Stromkosten", true);
		r++;
		sheet.addCell(0, r, "Sauerstoff", true);
		r++;
		sheet.addCell(0, r, "Lohnkosten f\u00fcr Aushilfs-Arbeitskr\u00e4fte", true);
		r++;
		sheet.addCell(0, r, "Sonstige variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Summe variable Kosten", true);
		r++;
		sheet.addCell(0, r, "Summe variable Kosten je Durchgang", true);
		r++;
		sheet.addCell(0, r, "Deckungsbeitrag", true);
		r++;
		sheet.addCell(0, r, "Deckungsbeitrag je Durchgang", true);
		r++;
		sheet.addCell(0, r, "Gewinnbeitrag", true);
		r++;
		sheet.addCell(0, r, "Unternehmergewinn", true);
		r++;

		// Entry columns start right after the unit column. For three entries, c takes the values
		// 2, 3 and 4.
		int c = 2;
		// This restarts at row 0 so that each unit sits beside the label written above.
		r = 0;
		// Only the first two unit cells are written bold, matching the bold "Verfahren" and
		// "Kommentar" labels.
		sheet.addCell(1, r, "-", true);
		r++;
		sheet.addCell(1, r, "-", true);
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "Tsd. Eier");
		r++;
		sheet.addCell(1, r, "g/Tsd. Eier");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "%");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "Tsd. St\u00fcck");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "g/Tsd. Br\u00fctlinge");
		r++;
		sheet.addCell(1, r, "kg");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "% des LG je Tag");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "% Zuwachs des LG je Tag");
		r++;
		sheet.addCell(1, r, "Tage");
		r++;
		sheet.addCell(1, r, "l/s");
		r++;
		sheet.addCell(1, r, "%");
		r++;
		sheet.addCell(1, r, "kg je l/s und Jahr");
		r++;
		sheet.addCell(1, r, "Durchg\u00e4nge");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "kg/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/kg LG");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "-");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/Durchgang");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;
		sheet.addCell(1, r, "\u20ac/1000 Eier");
		r++;

		// Entries appear left to right in the order of the sorted list.
		for (VergleichEintrag eintrag : vgl.getListFischeOnlyEierbruetungSorted()) {

			// Every entry in this list is expected to carry a FischeBerech. Any other calculation
			// type fails this cast with a ClassCastException.
			FischeBerech<?> rech = (FischeBerech<?>) eintrag.getRech();

			// Each entry restarts at row 0 and fills its own column, so its values stay aligned
			// with the labels in column 0.
			r = 0;
			sheet.addCell(c, r, rech.getExtBezeichnung(), false);
			r++;
			sheet.addCell(c, r, rech.getParam().getBezeichnung(), false);
			r++;
			sheet.addCell(c, r, rech.getParam().getBetrZeitraumText(), false);
			r++;
			sheet.addCell(c, r, rech.getParam().getMwstAnzeigeBruttoNettoText(), false);
			r++;
			// This skips the "Kennwerte des Produktionsverfahrens" heading row (row 4).
			r++;
			// A null value leaves its cell empty, but the row is still advanced, so the rows after
			// it stay aligned.
			Double n = rech.getParam().getBesatz1000Stueck();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getBesatzFischGewicht();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getBesatzGewichtGesamt();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getAbFischGewicht();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getVerluste();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getZuwachsJeFisch();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getErzeugteFischeJeAnlage1000Stueck();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getErzeugteProduktionsMengeJeAnlage();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getAvgZuwachsJeFisch();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getZuwachsProduktUndVerluste();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This row is written without a null check, unlike the numeric rows around it.
			sheet.addCell(c, r, rech.getParam().getFutterStrategieForCurFutterStrategieKz().getFutterStrategie(), false);
			r++;
			n = rech.getParam().getFutterIntensitaet();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getFutterVerwertungGewichtet();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSpezifischeWachstumsRate();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getProduktionsDauerTage();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getFrischWasserZulauf();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getJahresAuslastung();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getJahresMengeJeFrischwasser();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getTotalAusfaelleJeDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			r++;
			n = rech.getErzeugteProduktionsMenge();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getVerkaufsPreis();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This skips the "Leistungen" heading row (row 27).
			r++;
			n = rech.getHauptLeistung();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getParam().getSonstMarktFaehigGeld();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSumVarEinnahmen();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getMarktLeistungGesamt();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// This skips the "Variable Kosten" heading row (row 32).
			r++;
			n = rech.getBesatzKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getFutterKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getTarztKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getItemsKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getVarmaschKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getTranspKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getStromKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSauerstoffKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getArbeitLohnkostenTempFremd();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSonstKost();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSumVarKosten();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getSumVarKostenJeAnlageUndDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getDeckungsBeitrag();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getDeckungsbeitragJeAnlageUndDurchgang();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getVkGewinnbeitrag();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			n = rech.getVkUnternehmerGewinn();
			if (n != null)
				sheet.addCell(c, r, n, false);
			r++;
			// The next entry moves one column to the right.
			c++;
		} // for

		// True means the sheet was created and filled, with at least one entry column.
		return true;
	}

    /*
     * Writes, among others, the fish processing, firewood and wood chip comparison results
     * into separate sheets of a workbook.
     */
    
    /**
     * Writes one sheet comparing fish processing results. Column 0 holds the row labels, column 1
     * the units, and each sorted entry fills its own column from 2 on. For example, three entries
     * occupy columns 2, 3 and 4. Returns false and creates no sheet when the list is null or
     * empty, and true once the sheet is written.
     */
    protected boolean putFischverarbeitungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        // With a null or empty list the method returns before createSheet, so the workbook gets no
        // empty "Fischverarbeitung" sheet.
        if(vgl.getListFischVerarbeitungSorted()==null || vgl.getListFischVerarbeitungSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Fischverarbeitung");
        sheetnumber++;
        

        // The label, unit and value blocks each restart row at 0 and write the same number of
        // rows, 27 here, indexed 0 to 26. Adding, removing or reordering a line in one block means
        // doing the same in the other two, or every later row shifts.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "MwSt.-System", true);row++;
        sheet.addCell(0, row, "Kennwerte des Produktionsverfahrens", true);row++;
        sheet.addCell(0, row, "Verkaufsprodukt", true);row++;
        sheet.addCell(0, row, "Rohware", true);row++;
        sheet.addCell(0, row, "Gewicht Rohware", true);row++;
        sheet.addCell(0, row, "Gewichtsverlust Verarbeitung", true);row++;
        sheet.addCell(0, row, "Verkaufsgewicht 1000 Fische", true);row++;
        sheet.addCell(0, row, "Preisansatz", true);row++;
        sheet.addCell(0, row, "Erzeugerpreis", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Marktleistung", true);row++;
        sheet.addCell(0, row, "Sonstige marktfähige Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Wareneinstandskosten", true);row++;
        sheet.addCell(0, row, "Kosten Betriebsstoffe und Hilfsmittel", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Energie", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Aushilfs-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // One unit per label row, in the same order. Header rows get "-".
        row = 0;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-");row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"g/Fisch",true);row++;
        sheet.addCell(1, row,"%",true);row++;
        sheet.addCell(1, row,"kg/1000 Fische",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/kg",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;
        sheet.addCell(1, row,"€/1000 Fische",true);row++;        
        
        // Entry columns start after the label and unit columns.
        int col = 2;

        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListFischVerarbeitungSorted()) {

            // Every entry in this list must carry a FischVerarbeitungBerech, otherwise the cast
            // throws ClassCastException and no further columns are written.
            FischVerarbeitungBerech calc = (FischVerarbeitungBerech)entry.getRech();
            // Each entry starts again at the top row of its own column.
            row = 0;
            sheet.addCell(col, row, calc.getExtBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            // Row 4 is the "Kennwerte des Produktionsverfahrens" section header, which has no
            // value per entry, so the row is only skipped.
            row++;
            sheet.addCell(col,row,calc.getProduktText(),false);row++;
            sheet.addCell(col,row,calc.getParam().getProdDefForCurVerkaufsprod().getRohWareName(),false);row++;
            intValue = calc.getParam().getRohwareGewicht();
            // A null value leaves the cell empty, but row still advances below, so the following
            // values stay on their labelled rows.
            if(intValue!=null)
                sheet.addCell(col,row,intValue,false);
            row++;
            intValue = calc.getParam().getGewichtsVerlustVerarbeitung();
            if(intValue!=null)
                sheet.addCell(col,row,intValue,false);
            row++;
            dblValue = calc.getErzeugteProduktionsMenge();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Preisansatz" header row so the price lands on "Erzeugerpreis".
            row++;
            dblValue = calc.getVerkaufsPreis();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Leistungen" header row.
            row++;
            dblValue = calc.getHauptLeistung();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getSonstMarktFaehigGeld();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            // Skips the "Variable Kosten" header row so the cost values start at
            // "Wareneinstandskosten".
            row++;
            dblValue = calc.getWarenEinstandsKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getItemsKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getVarMaschKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getEnergieKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getParam().getSonstKost();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col,row,dblValue,false);
            row++;            
            // Moves on to the next column, keeping each entry's values in the column that follows
            // the previous one.
            col++;
            
        }
        return true;
        
    }
    
    /**
     * Writes one sheet comparing firewood results, laid out like the fish processing sheet: labels
     * in column 0, units in column 1, and one column per entry from 2 on. Returns false without
     * creating a sheet when the list is null or empty.
     */
    protected boolean putScheitHolzInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        if(vgl.getListScheitHolzSorted() ==null || vgl.getListScheitHolzSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Scheitholz");
        sheetnumber++;
        
        // There are 23 label rows, indexed 0 to 22. The unit block, including its two skipped
        // rows, and the value loop must cover the same rows in the same order.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Mwst", true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "Holzart", true);row++;
        sheet.addCell(0, row, "Vermarktungsfeuchte",true);row++;
        sheet.addCell(0, row, "Produkt", true);row++;
        sheet.addCell(0, row, "Verfahrensdauer", true);row++;
        sheet.addCell(0, row, "Automatisierungsgrad", true);row++;
        sheet.addCell(0, row, "Scheitholzpreise", true);row++;
        sheet.addCell(0, row, "Preisansatz Ausgangsmaterial (ohne MwSt.)", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Kosten Ausgangsmaterial", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Saison-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Trocknung", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // Thirteen units are written and two rows are skipped, which makes up the 23 rows.
        row = 0;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"%",true);row++;
        sheet.addCell(1, row,"-", true);row++;
        sheet.addCell(1, row,"Monate",true);row++;
        sheet.addCell(1, row,"-",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        // In this sheet the unit column leaves the "Leistungen" header row empty instead of
        // writing "-". The value loop skips the same row, so all three columns stay aligned.
        row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        // Leaves the "Variable Kosten" header row without a unit.
        row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        sheet.addCell(1, row,"€/Rm",true);row++;
        
        int col = 2;
        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListScheitHolzSorted()) {
            // Every entry in this list must carry a BrennholzBerech, otherwise the cast throws
            // ClassCastException and the rest of the sheet stays unwritten.
            BrennholzBerech<?> calc = (BrennholzBerech<?>)entry.getRech();
            // Each entry starts its column again at the top row.
            row = 0;
            // Uses the name variant without HTML for the cell text.
            sheet.addCell(col, row, calc.getExtBezeichnungNoHtml(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getCurBaumKlasseParams().getBaumKlasse(),false);row++;
            intValue = calc.getParam().getWasserGehaltVerkauf();
            if(intValue!=null)
                sheet.addCell(col, row, intValue, false);
            row++;
            sheet.addCell(col, row, calc.getParam().getProdukt(),false);row++;
            dblValue = calc.getParam().getVerfahrensDauer();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            sheet.addCell(col, row, calc.getParam().getAutomatGrad(),false);row++;
            dblValue = calc.getParam().getScheitHolzPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getAusgangsMaterialPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Leistungen" header row, matching the gap in the unit column.
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Variable Kosten" header row.
            row++;
            dblValue = calc.getAusgangsMaterialKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVariableMaschinenKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getTrockKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getUebersichtSonstVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            col++;
        }
        return true;
    }
    
    /**
     * Writes one sheet comparing wood chip results, with the same column layout as the other two
     * sheets. Returns false without creating a sheet when the list is null or empty. This sheet
     * has no "Produkt" and no "Automatisierungsgrad" rows, so its row positions differ from the
     * firewood sheet from the moisture row on.
     */
    protected boolean putHackschnitzelInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber){
        if(vgl.getListHackschnitzelSorted() ==null || vgl.getListHackschnitzelSorted().isEmpty())
            return false;
        
        SheetModel sheet = workbook.createSheet("Hackschnitzel");
        sheetnumber++;
        
        // There are 21 label rows, indexed 0 to 20. The unit block and the value loop must cover
        // the same rows in the same order.
        int row = 0;
        sheet.addCell(0, row, "Verfahren",true);row++;
        sheet.addCell(0, row, "Kommentar",true);row++;
        sheet.addCell(0, row, "Mwst", true);row++;
        sheet.addCell(0, row, "Betrachtungszeitraum", true);row++;
        sheet.addCell(0, row, "Holzart", true);row++;
        sheet.addCell(0, row, "Vermarktungsfeuchte",true);row++;
        sheet.addCell(0, row, "Verfahrensdauer", true);row++;
        sheet.addCell(0, row, "Hackschnitzelpreise", true);row++;
        sheet.addCell(0, row, "Preisansatz Ausgangsmaterial (ohne MwSt.)", true);row++;
        sheet.addCell(0, row, "Leistungen", true);row++;
        sheet.addCell(0, row, "Summe Leistungen", true);row++;
        sheet.addCell(0, row, "Variable Kosten", true);row++;
        sheet.addCell(0, row, "Kosten Ausgangsmaterial", true);row++;
        sheet.addCell(0, row, "Variable Maschinenkosten", true);row++;
        sheet.addCell(0, row, "Lohnkosten für Saison-Arbeitskräfte", true);row++;
        sheet.addCell(0, row, "Trocknung", true);row++;
        sheet.addCell(0, row, "Sonstige variable Kosten", true);row++;
        sheet.addCell(0, row, "Summe variable Kosten", true);row++;
        sheet.addCell(0, row, "Deckungsbeitrag", true);row++;
        sheet.addCell(0, row, "Gewinnbeitrag", true);row++;
        sheet.addCell(0, row, "Unternehmergewinn", true);row++;
        
        // Eleven units are written and two rows are skipped, which makes up the 21 rows. The unit
        // column uses €/Srm here, while the firewood sheet uses €/Rm.
        row = 0;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "-",true);row++;
        sheet.addCell(1, row, "%",true);row++;
        sheet.addCell(1, row, "Monate",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        // The "Leistungen" header row gets no unit, the same as in the firewood sheet.
        row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        // The "Variable Kosten" header row gets no unit.
        row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        sheet.addCell(1, row, "€/Srm",true);row++;
        
        int col = 2;
        Double dblValue;
        Integer intValue;
        for (VergleichEintrag entry : vgl.getListHackschnitzelSorted()) {
            // The wood chip list holds BrennholzBerech results just like the firewood list, so the
            // same cast and getters serve both sheets.
            BrennholzBerech<?> calc = (BrennholzBerech<?>)entry.getRech();
            // Each entry starts its column again at the top row.
            row = 0;
            sheet.addCell(col, row, calc.getExtBezeichnungNoHtml(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBezeichnung(),false);row++;
            sheet.addCell(col, row, calc.getParam().getMwstAnzeigeBruttoNettoText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getBetrZeitraumText(),false);row++;
            sheet.addCell(col, row, calc.getParam().getCurBaumKlasseParams().getBaumKlasse(),false);row++;
            intValue = calc.getParam().getWasserGehaltVerkauf();
            if(intValue!=null)
                sheet.addCell(col, row, intValue, false);
            row++;
            dblValue = calc.getParam().getVerfahrensDauer();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getScheitHolzPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getAusgangsMaterialPreis();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Leistungen" header row.
            row++;
            dblValue = calc.getSumVarEinnahmen();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Skips the "Variable Kosten" header row.
            row++;
            dblValue = calc.getAusgangsMaterialKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVariableMaschinenKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getArbeitLohnkostenTempFremd();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getParam().getTrockKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getUebersichtSonstVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getSumVarKosten();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getDeckungsBeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkGewinnbeitrag();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            dblValue = calc.getVkUnternehmerGewinn();
            if(dblValue!=null)
                sheet.addCell(col, row, dblValue, false);
            row++;
            // Moves on to the next entry's column.
            col++;
        }
        return true;
    }

    /*
     * Writes comparison pages as spreadsheet sheets: one sheet per procedure type, with labels in
     * column 0, units in column 1 and one column per compared entry from column 2 on.
     */
	/**
	 * Adds a flower self-picking sheet only when the sorted flower list is non-null and non-empty;
	 * returns whether a sheet was created. The sheetnumber increment changes only the local copy,
	 * so the caller's count is not affected.
	 */
	protected boolean putBlumenInWorkbook( VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if ((vgl.getListBlumenSorted() != null) && (!vgl.getListBlumenSorted().isEmpty())) {

			SheetModel s = workbook.createSheet("Blumenselbstpflückanlage");
			sheetnumber++;

			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			s.addCell(0, z, "Anlagenfläche", true);
			z++;
			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen je Anlage", true);
			z++;
			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Saat- und Pflanzgutkosten", true);
			z++;
			s.addCell(0, z, "Dünger", true);
			z++;
			s.addCell(0, z, "Pflanzenschutz", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten / Maschinenring / LU", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs", true);
			z++;
			s.addCell(0, z, "Strohkosten", true);
			z++;
			s.addCell(0, z, "Kosten für Parkplatz und Freifläche", true);
			z++;
			s.addCell(0, z, "Hagelversicherung", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten je Anlage", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag", true);
			z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien je Anlage", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;
			// Units restart at row 0 and must line up with the labels above; each extra z++
			// without a cell leaves the unit blank for a section heading row such as "Leistungen"
			// or "Variable Kosten".
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "m2", true);
			z++;
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/Anlage", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;
			s.addCell(1, z, "€/100 m2", true);
			z++;

			// Entry columns start at 2 because columns 0 and 1 hold labels and units; with three
			// entries the data fills columns 2, 3 and 4.
			int c = 2;
			for (VergleichEintrag ve : vgl.getListBlumenSorted()) {
				// Assumes every entry in the flower list carries a PflueckBlumenBerech; any other
				// type throws ClassCastException here.
				PflueckBlumenBerech r = (PflueckBlumenBerech) ve.getRech();
				// Each entry starts again at row 0, and every z++ below must match the label rows
				// one to one, otherwise values slide under the wrong label for that column and all
				// rows after it.
				z = 0;

				s.addCell(c, z, r.getExtBezeichnungNoHtml(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;
				
				Integer i = r.getParam().getAnlagenFlaecheGesamt();
				// A null value leaves the cell empty, but the row counter still advances so later
				// rows stay aligned.
				if (i != null) {
					s.addCell(c, z, i, false);
				}
				
				z++;
				// The second increment skips the "Leistungen" heading row.
				z++;

				// Marktleistungen;
				Double n = r.getMarktLeistung();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getWeiterHauptLeistungJeKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;
				// Skips the "Variable Kosten" heading row; this row is still row 7 of the label
				// column.
				z++;

				// Variable Kosten
				n = r.getSaatgutKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDuengerKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getPflanzschutzKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getVariableMaschinenKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getStrohKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParkplatzkosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getHagelVersicherung();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// This value comes from the parameters and not from the calculation, unlike its
				// neighbours.
				n = r.getParam().getSonstKost();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getSumVarKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getWeiterSumVarKostenJeKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Marktfähiger Deckbeitrag

				n = r.getDeckungsBeitrag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getSonstNichtMarktFaehigGeld();

				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitragPlusNichtMarktfaehig();

				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Gewinnbeitrag
				n = r.getVkGewinnbeitrag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Unternehmergewinn

				n = r.getVkUnternehmerGewinn();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				// The last increment has no effect because z is reset for the next column.
				z++;

				c++;
			}

			return true;
		}

		return false;

	}

	/**
	 * Adds the calf-rearing sheet only when the sorted list for the comparison page is non-null
	 * and non-empty; returns whether a sheet was created. As in the flower sheet, the sheetnumber
	 * increment does not reach the caller.
	 */
	protected boolean putFresserInWorkbook( VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if ((vgl.getListFresserOnlyVerglSeiteSorted() != null) && (!vgl.getListFresserOnlyVerglSeiteSorted().isEmpty())) {

			SheetModel s = workbook.createSheet("Fresseraufzucht");
			sheetnumber++;

			int z = 0;
			s.addCell(0, z, "Verfahren", true);
			z++;
			s.addCell(0, z, "Kommentar", true);
			z++;
			s.addCell(0, z, "MwSt.-System", true);
			z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);
			z++;
			s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
			z++;
			s.addCell(0, z, "Rasse", true);
			z++;
			s.addCell(0, z, "Gesamtarbeitsbedarf", true);
			z++;
			s.addCell(0, z, "Kälber", true);
			z++;
			s.addCell(0, z, "Endgewicht", true);
			z++;
			s.addCell(0, z, "Anfangsgewicht", true);
			z++;
			s.addCell(0, z, "Tägl. Zunahmen", true);
			z++;
			s.addCell(0, z, "Zuwachs je Tier", true);
			z++;
			s.addCell(0, z, "Verluste", true);
			z++;
			s.addCell(0, z, "Aufzuchtdauer", true);
			z++;
			s.addCell(0, z, "Tränkedauer", true);
			z++;
			s.addCell(0, z, "Preisansätze", true);
			z++;
			s.addCell(0, z, "Kälberpreis", true);
			z++;
			s.addCell(0, z, "Fresserpreis", true);
			z++;

			s.addCell(0, z, "Leistungen", true);
			z++;
			s.addCell(0, z, "Marktleistung", true);
			z++;
			s.addCell(0, z, "Wirtschaftsdünger", true);
			z++;
			s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
			z++;
			s.addCell(0, z, "Summe Leistungen", true);
			z++;

			s.addCell(0, z, "Variable Kosten", true);
			z++;
			s.addCell(0, z, "Kälberkosten", true);
			z++;
			s.addCell(0, z, "Kraft- und Mineralfutter", true);
			z++;
			s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
			z++;
			s.addCell(0, z, "Einstreu", true);
			z++;
			s.addCell(0, z, "Wasser, Energie", true);
			z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);
			z++;
			s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			z++;
			s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
			z++;
			s.addCell(0, z, "Gebühren, Beiträge", true);
			z++;
			s.addCell(0, z, "Sonstige variable Kosten", true);
			z++;
			s.addCell(0, z, "Summe variable Kosten", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag I", true);
			z++;

			s.addCell(0, z, "Variable Grobfutterkosten", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag II", true);
			z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
			z++;
			s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
			z++;

			s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Aufzuchttag", true);
			z++;
			s.addCell(0, z, "Gewinnbeitrag", true);
			z++;
			s.addCell(0, z, "Unternehmergewinn", true);
			z++;

			// Blank unit rows here fall on the headings "Kennwerte des Produktionsverfahrens",
			// "Preisansätze", "Leistungen" and "Variable Kosten", and must be kept in step with
			// the label rows.
			z = 0;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "h/Tier", true);
			z++;
			s.addCell(1, z, "-", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "g/Tag", true);
			z++;
			s.addCell(1, z, "kg", true);
			z++;
			s.addCell(1, z, "%", true);
			z++;
			s.addCell(1, z, "Tage", true);
			z++;
			s.addCell(1, z, "Tage", true);

			z++;
			z++;

			s.addCell(1, z, "€/Kalb", true);
			z++;
			s.addCell(1, z, "€/Fresser", true);
			z++;
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tag", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;
			s.addCell(1, z, "€/Tier", true);
			z++;

			int c = 2;
			for (VergleichEintrag ve : vgl.getListFresserOnlyVerglSeiteSorted()) {
				// Assumes every entry in this list carries a FresseraufzuchtBerech; any other type
				// throws ClassCastException.
				FresseraufzuchtBerech r = (FresseraufzuchtBerech) ve.getRech();
				z = 0;

				s.addCell(c, z, r.getExtBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getBezeichnung(), false);
				z++;
				s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
				z++;

				s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
				z++;
				// Skips the "Kennwerte des Produktionsverfahrens" heading row.
				z++;

				// These three cells are written without a null check, unlike the numeric rows
				// below.
				s.addCell(c, z, r.getParam().getRasseText(), false);
				z++;
				s.addCell(c, z, r.getParam().getArbeitsAufwandGesamt(), false);
				z++;
				s.addCell(c, z, r.getParam().getKaelberZukaufsArtText(), false);
				z++;

				Double n = r.getParam().getEndeGewicht();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getKalbGewichtUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getTaeglZunahmeUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getZuwachsProTier();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getVerluste();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getAufzuchtDauerTage();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getTraenkeTageUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Preisansätze;
				z++;
				n = r.getParam().getKaelberPreisUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getParam().getFresserPreisUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// Leistungen;

				z++;
				n = r.getMarktLeistungPrimaer();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getWidueWertGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				n = r.getParam().getSonstMarktFaehigGeld();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				n = r.getSumVarEinnahmen();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;
				// Together with the increment above, this moves past "Summe Leistungen" and the
				// "Variable Kosten" heading, so calf costs land on row 24.
				z++;

				// Variable Kosten

				n = r.getKaelberPreis();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getKraftFutterKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getTierarztKost();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getEinstreuKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getWassKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getMaschKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getArbeitLohnkostenTempFremd();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getDienstleistUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getTskKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getParam().getSonstKostenUsed();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getSumVarKosten();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				// DB I+II;

				n = r.getDeckungsBeitrag1();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getGrundFutterKostenGesamt();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				n = r.getDeckungsBeitrag2();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				z++;

				// Marktfähiger Deckungsbeitrag

				n = r.getSonstNichtMarktFaehigGeld();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				// This is the only row with the unit €/Tag; its label places it after DB II
				// including other payments.
				n = r.getDeckungsBeitragProTag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getVkGewinnbeitrag();
				if (n != null) {
					s.addCell(c, z, n, false);
				}
				z++;

				n = r.getVkUnternehmerGewinn();
				if (n != null) {
					s.addCell(c, z, n, false);
				}

				// The last increment has no effect because z is reset for the next entry column.
				z++;

				c++;
			}

			return true;
		}

		return false;

	}

    /*
     * Builds one spreadsheet sheet for laying-hen comparisons. Every row index z must mean the same
     * line item in all three blocks: the labels in column 0, the units in column 1 and the values in
     * columns 2 and up. Inserting or removing a row in one block without doing the same in the other
     * two shifts every later value under the wrong label.
     */
    /**
     * Writes the sorted laying-hen comparison entries of a comparison bean into a
     * new workbook sheet: a header column and a unit column, then one column per entry.
     * Returns false if there are no entries.
     */
    protected boolean putLegehennenInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        SheetModel s;
        int z;
        int c;
        Integer i;
        // The list getter is called again in the loop below, so it is expected to return the same
        // entries on each call. A null or empty list creates no sheet and returns false.
        if (vgl.getListLegehennenOnlyVerglSeiteSorted() != null && !vgl.getListLegehennenOnlyVerglSeiteSorted().isEmpty()) {
            s = workbook.createSheet("Legehennen alt");
            // sheetnumber is a primitive parameter, so this increment changes only the local copy
            // and is never seen by the caller.
            sheetnumber++;
            // The label block writes 47 rows, z = 0 to 46. Rows 4, 16, 21 and 26 are section
            // headings (Kennwerte, Preisansätze, Leistungen, Variable Kosten), which have no unit
            // and no value.
            z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            s.addCell(0, z, "Kennwerte des Verfahrens", true);
            z++;
            s.addCell(0, z, "Vermarktungsnorm", true);
            z++;
            s.addCell(0, z, "Hennenverluste", true);
            z++;
            s.addCell(0, z, "Alter Junghennen bei Einstallung", true);
            z++;
            s.addCell(0, z, "Legebeginn", true);
            z++;
            s.addCell(0, z, "Vorlegezeit", true);
            z++;
            s.addCell(0, z, "Produktionstage", true);
            z++;
            s.addCell(0, z, "Dauer Serviceperiode", true);
            z++;
            s.addCell(0, z, "Haltungsdauer", true);
            z++;
            s.addCell(0, z, "Legeleistung A-Ware", true);
            z++;
            s.addCell(0, z, "Legeleistung B-Ware", true);
            z++;
            s.addCell(0, z, "Legeleistung gesamt je Anfangshenne und Periode", true);
            z++;
            s.addCell(0, z, "Preisansätze und Erlöse", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Ei (A-Ware)", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Ei (B-Ware)", true);
            z++;
            s.addCell(0, z, "Erlös aus Eierverkauf", true);
            z++;
            s.addCell(0, z, "Erlös Althenne", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Wirtschaftsdünger", true);
            z++;
            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Junghennenkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Beschäftigungselemente", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge", true);
            z++;
            s.addCell(0, z, "Sortierung", true);
            z++;
            s.addCell(0, z, "Verpackungs- und Vermarktungskosten", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je 100 AH u. Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Ei (A-Ware)", true);
            z++;
            s.addCell(0, z, "Futterverbrauch je Ei (A-Ware) ", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            // z is reset so the unit column starts again at row 0, alongside the labels.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Row 4 is the Kennwerte heading, so it gets no unit. The same skip appears in the
            // value block.
            z++;//Kennwerte
            s.addCell(1, z, "-", true);
            z++;
            // Hennenverluste, row 6. The units for rows 6 to 15 follow the label order one to one.
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Wochen", true);//Alter Junghennen bei Einstallung
            z++;
            s.addCell(1, z, "Wochen", true);
            z++;
            s.addCell(1, z, "Tage", true);//Vorlegezeit
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "Tage", true);//Dauer Serviceperiode
            z++;
            s.addCell(1, z, "Tage", true);//Haltungsdauer
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            s.addCell(1, z, "Eier/AH u. Periode", true);
            z++;
            // Row 16 is the Preisansätze heading, so it gets no unit.
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Row 21 is the Leistungen heading, so it gets no unit.
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Row 26 is the Variable Kosten heading, so it gets no unit. The 15 "€/AH u. Jahr"
            // cells that follow fill rows 27 to 41, from Junghennenkosten through Deckungsbeitrag.
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            // Rows 42 to 46 have their own units, which must stay in the same order as the last
            // five labels.
            s.addCell(1, z, "AKh/100 AH u. Jahr", true);
            z++;
            s.addCell(1, z, "ct/Ei", true);
            z++;
            s.addCell(1, z, "g/Ei", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;
            s.addCell(1, z, "€/AH u. Jahr", true);
            z++;

            //Eine Spalte je Eintrag
            c = 2;
            for (VergleichEintrag ve : vgl.getListLegehennenOnlyVerglSeiteSorted()) {
                // This cast assumes every entry in this list carries a LegehennenBerech. Any other
                // type fails here with a ClassCastException.
                LegehennenBerech<?> r = (LegehennenBerech)ve.getRech();
                // Each entry writes its column from row 0 down, mirroring the label rows.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                z++;//Hier anstelle Kennwerte wird nichts eingesetzt
                s.addCell(c, z, r.getParam().getVermarktungsNorm(), false);
                z++;

                // A null value leaves its cell empty, but z is still advanced. This keeps every
                // later value on its own row. Moving the z++ inside the if would shift all
                // following rows up by one.
                i = r.getParam().getVerluste();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getAlterHenneEinstallung();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getAlterHenneLegebeginn();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                // Vorlegezeit and Haltungsdauer are read from the calculation object. The
                // neighbouring day values are read from its parameters.
                i = r.getVorlegezeitTage();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getDauerProduktion();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getDauerService();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getHaltungsdauerTage();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getEierAnzahlA();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getParam().getEierAnzahlB();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                i = r.getEierAnzahl();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;

                // Row 16, the Preisansätze heading, stays blank in every entry column.
                z++;//Hier anstelle Preise wird nichts eingesetzt

                // From row 17 on, the values are Double. They reuse n under the same null rule as
                // the Integer rows.
                Double n = r.getEiPreisAWare();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEiPreisBWare();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEierErloesjeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getAltHenneErloesJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Row 21, the Leistungen heading, stays blank in every entry column.
                z++;//Hier anstelle Leistungen wird nichts eingesetzt

                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getWidueWertGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Row 26, the Variable Kosten heading, stays blank in every entry column.
                z++;//Hier anstelle Variable Kosten wird nichts eingesetzt

                n = r.getJunghennenKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getFutterGesamtKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTierarztKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getEinstreuKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getBeschaefteleKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // The getters ending in Used on the parameters supply the cost rows from Wasser,
                // Energie through Sonstige variable Kosten. Each row must stay in line with its
                // label, rows 32 to 39.
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getMaschKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getDienstleistUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getTskKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getSortierungsKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVerpackVermarktKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getSonstKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getDeckungsBeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getParam().getArbeitsAufwand100AhUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Row 43 is labelled Deckungsbeitrag je Ei (A-Ware) and has the unit ct/Ei.
                n = r.getDeckbeitrProWeiterKennzahlFestFaktor();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getFutterVerbrauchJeEi();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVkGewinnbeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getVkUnternehmerGewinn();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // The next entry is written one column to the right.
                c++;
            } // for
            // Returns true only after a sheet was created and every entry's column has been
            // written.
            return true;
        }
        else {
            return false;
        }
    }

	/**
	 * Writes the Legehennen comparison sheet with one label row per figure. Column 0 holds the
	 * labels, column 1 the units, and each compared entry gets its own column from 2 onward.
	 * Returns false without creating a sheet when there is nothing to compare, so callers can tell
	 * whether a sheet was added.
	 */
	protected boolean putLegehennenNeuInWorkbook(VergleichBean vgl,
			PoiWorkbook w, int sheetnr) {
		if (vgl.getListLegehennenNeuOnlyVerglSeiteSorted()==null||vgl.getListLegehennenNeuOnlyVerglSeiteSorted().isEmpty()) {
			return false;
		}
		
		
		SheetModel s=w.createSheet("Legehennen");
		// Only the local copy of the parameter is incremented, so the caller's value does not
		// change.
		sheetnr++;
		/*
		 * Die ersten 2 Spalten
		 */
		int c=0;
		int z=0;
		
		s.addCell(c,z++,"Verfahren",true);
		s.addCell(c,z++,"Kommentar",true);
		s.addCell(c,z++,"Mwst",true);
		s.addCell(c,z++,"Betrachtungszeitraum",true);
		// This is a section heading with no unit and no value. The other two columns skip its row
		// with a bare z++.
		s.addCell(c,z++,"Kennwerte des Verfahrens",true);
		
		s.addCell(c,z++,"Haltungsform",true);
		
		s.addCell(c,z++,"Hennenverluste",true);
		s.addCell(c,z++,"Stallgröße",true);
		
		s.addCell(c,z++,"Alter Junghennen bei Einstallung",true);
		s.addCell(c,z++,"Legebeginn",true);
		s.addCell(c,z++,"Vorlegezeit",true);
		s.addCell(c,z++,"Produktionstage",true);
		s.addCell(c,z++,"Dauer Serviceperiode",true);
		s.addCell(c,z++,"Haltungsdauer",true);
		s.addCell(c,z++,"Gesamte Zyklusdauer",true);
		s.addCell(c,z++,"Legeleistung A-Ware",true);
		s.addCell(c,z++,"Legeleistung B-Ware",true);
		s.addCell(c,z++,"Legeleistung gesamt je Anfangshenne und Durchgang",true);
		s.addCell(c,z++,"Preisansätze und Erlöse",true);
		s.addCell(c,z++,"Erzeugerpreis Ei (A-Ware)",true);
		s.addCell(c,z++,"Erzeugerpreis Ei (B-Ware)",true);
		s.addCell(c,z++,"Erlös aus Eierverkauf",true);
		s.addCell(c,z++,"Erlös Althenne",true);
		s.addCell(c,z++,"Leistungen",true);
		s.addCell(c,z++,"Marktleistung",true);
		s.addCell(c,z++,"Wirtschaftsdünger",true);
		s.addCell(c,z++,"Sonstige marktfähige Leistungen",true);
		s.addCell(c,z++,"Summe Leistungen",true);
		s.addCell(c,z++,"Variable Kosten",true);
		s.addCell(c,z++,"Junghennenkosten",true);
		s.addCell(c,z++,"Futterkosten",true);
		s.addCell(c,z++,"Grober Futterkalk/Austernschalen",true);
		s.addCell(c,z++,"Tierarzt, Medikamente, Hygiene",true);
		s.addCell(c,z++,"Einstreu",true);
		s.addCell(c,z++,"Beschäftigungselemente",true);
		s.addCell(c,z++,"Strom, Heizstoffe, Wasser, var. Maschinenkosten",true);
		s.addCell(c,z++,"Fahrtkosten Auto/Schlepper",true);
		s.addCell(c,z++,"Lohnkosten für Aushilfs-Arbeitskräfte",true);
		s.addCell(c,z++,"Lohnarbeit und Dienstleistungen",true);
		s.addCell(c,z++,"Gebühren, Beiträge",true);
		s.addCell(c,z++,"Verpackungs- und Vermarktungskosten",true);
		s.addCell(c,z++,"Sonstige variable Kosten",true);
		s.addCell(c,z++,"Summe variable Kosten",true);
		s.addCell(c,z++,"Deckungsbeitrag",true);
		s.addCell(c,z++,"Arbeitszeitaufwand je 100 AH u. Jahr",true);
		s.addCell(c,z++,"Deckungsbeitrag je Ei (A-Ware)",true);
		s.addCell(c,z++,"Futterverbrauch je Ei (A-Ware) ",true);
		s.addCell(c,z++,"Gewinnbeitrag",true);
		s.addCell(c,z++,"Unternehmergewinn",true);
		
		// The units are written row by row against the labels in column 0. For example, row 4
		// (Kennwerte) is skipped, so row 6 gets "%" for Hennenverluste.
		c=1;
		z=0;
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		// This skips the Kennwerte heading row.
		z++;
		
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"%",true);
		
		s.addCell(c,z++,"Plätze",true);
		s.addCell(c,z++,"Wochen",true);
		s.addCell(c,z++,"Wochen",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Eier/Henne u. Durchgang",true);
		s.addCell(c,z++,"Eier/Henne u. Durchgang",true);
		s.addCell(c,z++,"Eier/AH u. Durchgang",true);
		// This skips the Preisansätze und Erlöse heading row.
		z++;
		
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		// This skips the Leistungen heading row.
		z++;
		
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		// This skips the Variable Kosten heading row. The fifteen rows below cover the thirteen
		// cost items, Summe variable Kosten and Deckungsbeitrag.
		z++;
		
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		
		s.addCell(c,z++,"AKh/100 AH u. Jahr",true);
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"g/Ei",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
	
		
		c=2;
		z=0;
		// Entries are written in the list's sorted order, one column each, starting at column 2.
		for (VergleichEintrag ve:vgl.getListLegehennenNeuOnlyVerglSeiteSorted()) {
			@SuppressWarnings("unchecked")
			LegehennenNeuBerech<?> r=(LegehennenNeuBerech<?>)ve.getRech();
			// Each entry restarts at row 0 so its values line up with the label rows.
			z=0;
			s.addCell(c, z++, r.getExtBezeichnung(),false);//Verfahren
			s.addCell(c, z++, r.getParam().getBezeichnung(),false);//komm
			
			s.addCell(c, z++, r.getParam().getMwstAnzeigeBruttoNettoText(),false);//Mwst
			s.addCell(c, z++, r.getParam().getBetrZeitraumText(),false);//Betrachtungszeit
			
			// This skips the Kennwerte heading row, matching the label and unit columns.
			z++;
			s.addCell(c, z++, r.getParam().getVermarktungsNorm(),false);//Verm norm
			Integer i=r.getParam().getVerluste();
			// A null value leaves the cell empty, but z still advances afterward so the following
			// rows stay aligned. Every value below follows the same pattern.
			if (i!=null)
				s.addCell(c, z, i,false);//Hennenverluste
			z++;
			i=r.getParam().getHennenplaetzeStall();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getAlterHenneEinstallung();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getAlterHenneLegebeginn();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getVorlegezeitTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getDauerProduktion();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getDauerService();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getHaltungsdauerTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getZyklusdauerTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getEierAnzahlA();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getEierAnzahlB();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getEierAnzahl();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			// This skips the heading row so the prices line up with their labels.
			z++;//Preisansätze und Erlöse
			Double n=r.getEiPreisAWare();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEiPreisBWare();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEierErloesjeJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getAltHenneErloesJeJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This skips the Leistungen heading row.
			z++;//Leistungen
			n=r.getMarktLeistungPrimaer();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getWidueWertGesamt();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getSonstMarktFaehigGeld();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getSumVarEinnahmen();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This skips the Variable Kosten heading row.
			z++;//Variable Kosten
			n=r.getJunghennenKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFutterGesamtKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getAusternschalenKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getTierarztKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEinstreuKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getBeschaefteleKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getKostenEnergieWasserVarMaschKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFahrtkostenJeAhUndJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getArbeitLohnkostenTempFremd();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getDienstleistUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getTskKostenUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVerpackVermarktKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getSonstKostenUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getSumVarKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getDeckungsBeitrag();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getArbeitsAufwand100AhUndJahr();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This fills the row labelled "Deckungsbeitrag je Ei (A-Ware)" with unit ct/Ei.
			n=r.getDeckbeitrProWeiterKennzahlFestFaktor();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFutterVerbrauchJeEi();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVkGewinnbeitrag();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVkUnternehmerGewinn();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// The next entry is written into the next column.
			c++;
		}

		return true;
	}

    /*
    Methoden, die in Action zum Anzeigen der Ergebnisse des Berechnungsvergleichs verwendet werden.
    */
    
   
    /** 
       <i>Vorliegenden Vergleich, wenn für Hähnchenmast, in ein Workbook schreiben.
       @param vgl Angezeigter Vergleich
       @param workbook Workbook, in dem die vorliegenden Daten geschrieben werden sollen
       @param sheetnumber Anzahl der Blätter im Workbook. Ggf. wird hier ein weiteres definiert, um die
       Daten des aktuellen Verfahrens zu schreiben.
       @return true, wenn Hähnchenmast im Vergleich enthalten ist.
    */
    protected boolean putHaehnchenmastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        
        // Nothing is written and no sheet is created when the list is null or empty, and the
        // caller gets false. The sorted getter is called again by the loop below, so column order
        // follows the order of that list.
        if (vgl.getListHaehnchenmastOnlyVerglSeiteSorted() != null && !vgl.getListHaehnchenmastOnlyVerglSeiteSorted().isEmpty()) {
            // Creates one sheet for all Hähnchenmast entries. Column 0 holds the row labels,
            // column 1 the units, and each compared calculation gets its own column from 2 onward.
            SheetModel s = workbook.createSheet("Hähnchenmast");
            // The parameter is a local int copy, so this increment does not change the caller's
            // count.
            ++sheetnumber;

            // The label rows are numbered 0 to 57. The unit block and the value block below must
            // move z through exactly the same row numbers. Adding, removing or reordering a label
            // means changing all three blocks in step, or every later value lands under the wrong
            // label.
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "Mwst", true);
            z++;
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            // Section heading at row 4. The unit and value blocks skip this row and leave it
            // empty.
            s.addCell(0, z, "Kennwerte des Verfahrens", true);
            z++;
            s.addCell(0, z, "Mastverfahren", true);
            z++;
            s.addCell(0, z, "Stallgröße", true);
            z++;
            s.addCell(0, z, "Gesamtverluste", true);
            z++;
            s.addCell(0, z, "Eingestallte Tiere", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere", true);
            z++;
            s.addCell(0, z, "Futterverwertung", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere Vorgreifen", true);
            z++;
            s.addCell(0, z, "Masttage bis zum Vorgreifen", true);
            z++;
            s.addCell(0, z, "Verrechnetes Lebendgewicht Vorgreifen", true);
            z++;
            s.addCell(0, z, "Ø Tageszunahmen Vorgreifen", true);
            z++;
            s.addCell(0, z, "Europäischer Produktionsindex Vorgreifen", true);
            z++;
            s.addCell(0, z, "Bezahlte Tiere Mastende", true);
            z++;
            s.addCell(0, z, "Masttage bis zum Mastende", true);
            z++;
            s.addCell(0, z, "Verrechnetes Lebendgewicht Mastende", true);
            z++;
            s.addCell(0, z, "Ø Tageszunahmen Mastende", true);
            z++;
            s.addCell(0, z, "Europäischer Produktionsindex Mastende", true);
            z++;
            s.addCell(0, z, "Ø Gewicht je 100 bezahlte Tiere", true);
            z++;
            s.addCell(0, z, "Ø Zuwachs je 100 eingestallte Tiere", true);
            z++;
            s.addCell(0, z, "Mastdauer", true);
            z++;
            s.addCell(0, z, "Leerzeit", true);
            z++;
            s.addCell(0, z, "Dauer Gesamtdurchgang", true);
            z++;
            s.addCell(0, z, "Durchgänge je Jahr", true);
            z++;
            // Section heading at row 27. It has no unit and no value.
            s.addCell(0, z, "Preisansatz", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Masthähnchen", true);
            z++;
            // Section heading at row 29. It has no unit and no value.
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Wirtschaftsdünger", true);
            z++;
            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen je Durchgang", true);
            z++;
            // Section heading at row 35. It has no unit and no value.
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Kükenkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten je Durchgang", true);
            z++;

            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Durchgang", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je eingestalltes Tier und Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je m2 Stallfläche und Durchgang", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Stallplatz und Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je m2 Stallfläche und Jahr", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag je Fest-AKh", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;

            // The unit column starts again at row 0, so its row numbers line up with the labels.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 4, the "Kennwerte des Verfahrens" heading.
            ++z;
            s.addCell(1, z, "-", true);
            ++z;
            s.addCell(1, z, "m2", true);
            ++z;
            s.addCell(1, z, "%", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "1 zu", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "EPI Punkte", true);
            ++z;
            s.addCell(1, z, "Stück", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "g/Tier", true);
            ++z;
            s.addCell(1, z, "EPI Punkte", true);
            ++z;
            s.addCell(1, z, "kg/100 bez. Tiere", true);
            ++z;
            s.addCell(1, z, "kg/100 Tiere", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "Tage", true);
            ++z;
            s.addCell(1, z, "-", true);
            ++z;
            // Skips row 27, the "Preisansatz" heading, so the €/kg LG unit lands on row 28,
            // "Erzeugerpreis Masthähnchen".
            ++z;
            s.addCell(1, z, "€/kg LG", true);

            ++z;
            // Skips row 29, the "Leistungen" heading. Rows 30 to 33 then get €/100 eingest. Tiere
            // and row 34 gets €/Durchgang.
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            // Skips row 35, the "Variable Kosten" heading. The eleven €/100 eingest. Tiere units
            // that follow cover rows 36 to 46, the ten cost items plus their sum.
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/Durchgang", true);
            ++z;
            s.addCell(1, z, "AKh/Durchgang", true);
            ++z;
            s.addCell(1, z, "€/Tier u. Durchgang", true);
            ++z;
            s.addCell(1, z, "€/m2 u. Durchgang", true);
            ++z;
            s.addCell(1, z, "€/Platz u. Jahr", true);
            ++z;
            s.addCell(1, z, "€/m2 u. Jahr", true);
            ++z;
            s.addCell(1, z, "€/AKh", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;
            s.addCell(1, z, "€/100 eingest. Tiere", true);
            ++z;

            // Value columns start at 2, right of the label and unit columns. Each entry moves one
            // column to the right.
            int c = 2;
            for (VergleichEintrag ve : vgl.getListHaehnchenmastOnlyVerglSeiteSorted()) {

                // The cast expects every entry in this list to carry a HaehnchenmastBerech. Any
                // other calculation type in the list throws a ClassCastException here.
                HaehnchenmastBerech<?> r = (HaehnchenmastBerech<?>) ve.getRech();

                // The value column also starts again at row 0. Each z++ must match one label row,
                // including the skipped headings.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                // Skips row 4, the section heading, before the Mastverfahren value on row 5.
                z++;
                s.addCell(c, z, r.getParam().getMastVerfahrenText(), false);
                z++;
                Integer i = r.getParam().getStallGroesse();
                // When a getter returns null, the cell is left empty, but z still advances so the
                // following rows stay aligned. The same pattern repeats for every value below.
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                Double  n = r.getVerlusteProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getParam().getEingestallteTiere();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getBezahlteTiere();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getFutterverwertung();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getParam().getBezahlteTiereVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getMasttageBisVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getVerrechnetesLebendGewichtVorgreifenKurzSchwermast();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getAvgTaeglZunVorgreifenKurzSchwermast();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEuropProdIndexVorgreifenKurzSchwermast();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                i = r.getBezahlteTiereMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getMasttageBisMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                i = r.getParam().getVerrechnetesLebendGewichtMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getAvgTaeglZunMastende();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEuropProdIndexMastende();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getAvgGewichtJe100BezahlteTiere();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAvgZuwachsJe100EingestallteTiere();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 23, "Mastdauer", is filled from the same getter as row 17, "Masttage bis zum
                // Mastende", so both rows always show the same number.
                i = r.getParam().getMasttageBisMastende();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getLeerZeit();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDauerDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDurchgaengeJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 27, the "Preisansatz" heading, so the producer price lands on row 28.
                z++;
                n = r.getErzeugerPreisUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 29, the "Leistungen" heading, so the market revenue lands on row 30.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getWidueWertGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getMarktleistungJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Skips row 35, the "Variable Kosten" heading, so the chick costs land on row 36.
                z++;
                n = r.getKuekenKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getFutterGesamtKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getTierarztKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getEinstreuKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getMaschKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getDienstleistUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getTskKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getParam().getSonstKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getVarkostenJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                // Row 48. From here to row 57 the values follow the contribution-margin labels one
                // to one.
                n = r.getDeckungsBeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getArbeitJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeStallplatzUndDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFlaecheUndDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeStallplatzUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFlaecheUndJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getDeckbeitragJeFestAkhDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }                
                // After this step z is 58, one past the last label row. A newly added row must
                // continue from here and get a matching label and unit.
                z++;

                ++c;
            }

            // Returns true only when at least one Hähnchenmast entry was written.
            return true;
        }
        return false;
    }

    // putKarpfenInWorkbook writes the carp comparison results into a new sheet of a workbook,
    // with headings, units and one column per entry.
	/**
	 * Returns false without creating a sheet when there are no carp entries, so the caller can
	 * tell no sheet was added. Returns true once the sheet has been filled.
	 */
	protected boolean putKarpfenInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
	 	if(vgl.getListKarpfenAllSorted() == null || vgl.getListKarpfenAllSorted().isEmpty()) return false;
        // Column 0 holds the row labels, column 1 the units, and each entry gets its own column
        // from 2 on. All three share the row index z, so a row added, removed or moved in one
        // block must be changed the same way in the other two.
        SheetModel s = workbook.createSheet("Karpfen");
        sheetnumber++;   int z = 0;
        // Rows go in the order listed here, from row 0 down, so there are 39 label rows (0 to 38).
        // Group headings such as "Kennwerte des Produktionsverfahrens" and "Leistungen" take a row
        // of their own.
        s.addCell(0,z,"Verfahren",true);                      z++;
        s.addCell(0,z,"Kommentar",true);                      z++;
        s.addCell(0,z,"Betrachtungszeitraum",true);           z++;
        s.addCell(0,z,"MwSt.-System",true);                   z++;
        s.addCell(0,z,"Kennwerte des Produktionsverfahrens",true);  z++;
        s.addCell(0,z,"Besatz",true);                         z++;
        s.addCell(0,z,"Besatzfischgewicht",true);             z++;
        s.addCell(0,z,"Besatzgewicht gesamt",true);           z++;
        s.addCell(0,z,"Abfischgewicht",true);                 z++;
        s.addCell(0,z,"Verluste",true);                       z++;
        s.addCell(0,z,"Zuwachs je erzeugtem Fisch",true);     z++;
        s.addCell(0,z,"Erzeugte Karpfen",true);               z++;
        s.addCell(0,z,"(Gesamt-)Abfischgewicht pro ha",true); z++;
        s.addCell(0,z,"Totalausfall alle",true);              z++;
   	    s.addCell(0,z,"Preisansätze",true);            	  z++;
   	    s.addCell(0,z,"Erzeugerpreis",true);           	  z++;
        s.addCell(0,z,"Leistungen",true);            	      z++;
        s.addCell(0,z,"Marktleistung",true);           	      z++;
        s.addCell(0,z,"Marktleistung Nebenfische",true);	      z++;
        s.addCell(0,z,"Sonstige marktfähige Leistungen",true); z++;
        s.addCell(0,z,"Summe Leistungen",true);               z++;
        s.addCell(0,z,"Variable Kosten",true);                z++;
        s.addCell(0,z,"Besatzkosten",true);        		      z++;
        s.addCell(0,z,"Futterkosten",true);        		      z++;
        s.addCell(0,z,"Tierarzt, Medikamente, Hygiene",true); z++;
        s.addCell(0,z,"Ge- und Verbrauchsgegenstände",true);  z++;
        s.addCell(0,z,"Variable Maschinenkosten",true);   	  z++;
        s.addCell(0,z,"Teichpflege",true);   		          z++;
        s.addCell(0,z,"Kalkung",true);       		          z++;
        s.addCell(0,z,"Transport",true);                      z++;
        s.addCell(0,z,"Lohnkosten für Aushilfs-Arbeitskräfte",true);  z++;
        s.addCell(0,z,"Kosten Nebenfische",true);             z++;
        s.addCell(0,z,"Sonstige variable Kosten",true);       z++;
        s.addCell(0,z,"Summe variable Kosten",true);          z++;
        s.addCell(0,z,"Deckungsbeitrag",true);                z++;
        s.addCell(0,z,"Sonstige Leistungen/Prämien",true);    z++;
        s.addCell(0,z,"Deckungsbeitrag inkl. sonstiger Leistungen/Prämien",true);   z++;
        s.addCell(0,z,"Gewinnbeitrag",true);                  z++;
        s.addCell(0,z,"Unternehmergewinn",true);              z++;
        // The unit column restarts at row 0 and must produce exactly the same number of rows as
        // the labels above, or every later unit lands beside the wrong label.
        z= 0;
        // Only the first two unit cells are bold, the same as the "Verfahren" and "Kommentar"
        // labels beside them.
        s.addCell(1,z,"-", true);  z++;  // Verfahren
        s.addCell(1,z,"-", true);  z++;  // Kommentar
        s.addCell(1,z,"-");  z++;  // Betrachtungszeitraum
        s.addCell(1,z,"-");  z++;  // MwSt.-System
        s.addCell(1,z,"-");  z++;  // Produktionsverfahren
        s.addCell(1,z,"Stück/ha");  z++;  // Besatz
        s.addCell(1,z,"g/Setzling");  z++;  // Besatzfischgewicht
        s.addCell(1,z,"kg/ha");  z++;  // Besatzgewicht gesamt
        s.addCell(1,z,"g/Karpfen");         z++;  // Abfischgewicht
        s.addCell(1,z,"%");         z++;  // Verluste
        s.addCell(1,z,"g/Karpfen");  z++;  // Zuwachs
        s.addCell(1,z,"Stück/ha");  z++;  // erzeugte Fische
        s.addCell(1,z,"kg/ha");  z++;  // erzeugte Fischgewicht  // pro ha
        s.addCell(1,z,"Durchgänge");  z++;  // Totalausfall
        // A "-" unit marks a group heading row, so this column stays aligned with the labels.
        s.addCell(1,z,"-");           z++;  // Preisansaetz
        s.addCell(1,z,"€/kg LG");  z++;  // Erzeugerpreis
        s.addCell(1,z,"-");  z++;  // Leistungen
        s.addCell(1,z,"€/ha");  z++;  // Marktleistung
        s.addCell(1,z,"€/ha");  z++;  // Marktleistung Nebenfische
        // This is the unit for "Sonstige marktfähige Leistungen".
        s.addCell(1,z,"€/ha");  z++;
        s.addCell(1,z,"€/ha");  z++;  // Summe Leistungen
        // This is the heading row "Variable Kosten", so it has no unit.
        s.addCell(1,z,"-");  z++;
        s.addCell(1,z,"€/ha");  z++;  // Besatzkosten
        s.addCell(1,z,"€/ha");  z++;  // FutterKosten
        s.addCell(1,z,"€/ha");  z++;  // Tierarztkosten
        s.addCell(1,z,"€/ha");  z++;  // Geraetekosten
        s.addCell(1,z,"€/ha");  z++;  // Varmaschinenkosten
        s.addCell(1,z,"€/ha");  z++;  // Teichpflegekosten
        s.addCell(1,z,"€/ha");  z++;  // Kalkungskosten
        s.addCell(1,z,"€/ha");  z++;  // Transportkosten
        s.addCell(1,z,"€/ha");  z++;  // Lohnkosten
        s.addCell(1,z,"€/ha");  z++;  // Kosten Nebenfische
        s.addCell(1,z,"€/ha");  z++;  // Sonstige var Kosten
        s.addCell(1,z,"€/ha");  z++;  // Summe var Kosten
        s.addCell(1,z,"€/ha");  z++;  // Deckungsbeitrag
        s.addCell(1,z,"€/ha");  z++;  // Sonstig nicht mktfahig
        s.addCell(1,z,"€/ha");  z++;  // DB inkl. sonst n. m.
        s.addCell(1,z,"€/ha");  z++;  // Gewinnbeitrag
        s.addCell(1,z,"€/ha");  z++;  // Unternehmergewinn

        // The first entry goes to column 2, the second to column 3, and so on, so entry k
        // (counting from 0) lands in column k + 2.
        int c = 2;
        for(VergleichEintrag ve: vgl.getListKarpfenAllSorted()) {
           // Every entry in the carp list is expected to hold a KarpfenBerech. Any other type
           // makes this cast throw a ClassCastException.
           KarpfenBerech<?> r = (KarpfenBerech<?>)ve.getRech();
           z = 0;
           // Rows 0 to 3 hold the text fields: the name, the comment, the period and the VAT
           // system.
           s.addCell(c,z,r.getExtBezeichnung(),false);                       z++;
           s.addCell(c,z,r.getParam().getBezeichnung(),false);        z++;
           s.addCell(c,z,r.getParam().getBetrZeitraumText(),false);   z++;
           s.addCell(c,z,r.getParam().getMwstAnzeigeBruttoNettoText(),false); z++;
           // Skips the heading row "Kennwerte des Produktionsverfahrens". Each skip below matches
           // a heading row in columns 0 and 1.
           z++;  // Header Parameter/Kennzahlen
           // A null value leaves its cell empty, but z is still advanced. That keeps every later
           // value on its own row.
           Integer i = r.getParam().getBesatz();                      if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getBesatzGewichtJeFisch();   if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getBesatzGewichtGesamt();   if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getAbFischGewicht();            if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getVerluste();                  if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getZuwachsJeFisch();              if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getErzeugteFischeJeHa();           if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getErzeugteProduktionsMengeKgJeHa();           if(i != null) s.addCell(c,z,i,false);  z++;
           i = r.getParam().getTotalAusfaelleJeDurchgang();            if(i != null) s.addCell(c,z,i,false);  z++;
           // Skips the "Preisansätze" heading row.
           z++;  // Header Preisansätze
           Double n = r.getVerkaufsPreis(); if(n != null)       s.addCell(c,z,n,false); z++;
           // Skips the "Leistungen" heading row.
           z++;  // Einnahmen
           n = r.getHauptLeistung();        if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getNebFischeLeistung();    if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getSonstMarktFaehigGeld();      if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getSumVarEinnahmen();      if(n != null)  s.addCell(c,z,n,false); z++;
           // Skips the "Variable Kosten" heading row.
           z++;  // Kosten
           n = r.getBesatzKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getFutterKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getTarztKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getItemsKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getVarmaschKosten();      if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getTeichpflegeKosten();    if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getKalkKosten();           if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getTranspKosten();        if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getArbeitLohnkostenTempFremd();       if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getNebFischKosten();       if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getParam().getSonstKost();           if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getSumVarKosten();         if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getDeckungsBeitrag();      if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getSonstNichtMarktFaehigGeld();               if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getDeckungsBeitragPlusNichtMarktfaehig();     if(n != null) s.addCell(c,z,n,false); z++;
           n = r.getVkGewinnbeitrag();      if(n != null)  s.addCell(c,z,n,false); z++;
           n = r.getVkUnternehmerGewinn();  if(n != null)  s.addCell(c,z,n,false); z++;
           // Moves to the next column for the next entry. Rows restart at 0 there.
           c++;
        }
       return true;
   }

    /*
     * Each sheet is a table: column 0 holds row labels, column 1 units, and from column 2 on one
     * column per comparison entry. Row indices are never stored; they come only from counting z, so
     * all three passes must stay aligned.
     */
	/** Schreibt die Karpfen Vorgestreckte (KV) in ein Arbeitsblatt des Excel Outputs. */
	protected boolean putKarpfenKVInWorkbook(final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber){
		// An empty or null list yields no sheet at all; the false return tells the caller no sheet
		// was created.
		if(vgl.getListKarpfenKVSorted()==null || vgl.getListKarpfenKVSorted().isEmpty()){
			return false; // Sheet komplett weglassen, wenn kein Berechnungsergebnis vorhanden.
		}
		// Nun erstellen wir ein sheet in der Workbook
		SheetModel s = workbook.createSheet("Karpfen vorgestreckt (KV)");
		// sheetnumber is a by-value parameter, so this increment is never seen by the caller.
		sheetnumber++;
		int z = 0;
		s.addCell(0, z, "Verfahren", true);
		z++;
		s.addCell(0, z, "Kommentar", true);
		z++;
		s.addCell(0, z, "Betrachtungszeitraum", true);
		z++;
		s.addCell(0, z, "MwSt.-System", true);
		z++;
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
		z++;
		
		s.addCell(0, z, "Besatz", true);
		z++;
		s.addCell(0, z, "Besatzfischgewicht", true);
		z++;
		s.addCell(0, z, "Besatzgewicht gesamt", true);
		z++;
		s.addCell(0, z, "Abfischgewicht", true);
		z++;
		s.addCell(0, z, "Verluste", true);
		z++;
		s.addCell(0, z, "Zuwachs je 1000 erzeugte Fische", true);
		z++;
		s.addCell(0, z, "Erzeugte Karpfen", true);
		z++;
		s.addCell(0, z, "(Gesamt-)Abfischgewicht pro ha", true);
		z++;
		s.addCell(0, z, "Totalausfall alle", true);
		z++;
		
		s.addCell(0, z, "Preisansätze", true);
		z++;
		s.addCell(0, z, "Erzeugerpreis", true);
		z++;
		
		s.addCell(0, z, "Leistungen", true);
		z++;
		s.addCell(0, z, "Marktleistung", true);
		z++;
		s.addCell(0, z, "Marktleistung Nebenfische", true);
		z++;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z++;
		s.addCell(0, z, "Summe Leistungen", true);
		z++;
		
		s.addCell(0, z, "Variable Kosten", true);
		z++;
		s.addCell(0, z, "Besatzkosten", true);
		z++;
		s.addCell(0, z, "Futterkosten", true);
		z++;
		s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
		z++;
		s.addCell(0, z, "Ge- und Verbrauchsgegenstände", true);
		z++;
		s.addCell(0, z, "Variable Maschinenkosten", true);
		z++;
		s.addCell(0, z, "Teichpflege", true);
		z++;
		s.addCell(0, z, "Kalkung", true);
		z++;
		s.addCell(0, z, "Transport", true);
		z++;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z++;
		s.addCell(0, z, "Kosten Nebenfische", true);
		z++;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z++;
		s.addCell(0, z, "Summe variable Kosten", true);
		z++;
		
		s.addCell(0, z, "Deckungsbeitrag", true);
		z++;
		s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
		z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien", true);
		z++;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z++;
		s.addCell(0, z, "Unternehmergewinn", true);
		z++;
		
		// The unit pass restarts at row 0 and must emit exactly one cell per label row, 41 here,
		// so units line up with their labels.
		z = 0;
		// In Spalte 1 stehen die Einheiten der Zeilen:
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-");
		z++;
		// From here, units follow the value rows in order, e.g. "Tsd. Stück/ha" for Besatz and
		// "€/kg LG" for Erzeugerpreis.
		s.addCell(1, z, "Tsd. Stück/ha");
		z++;
		s.addCell(1, z, "g/Tsd. Setzlinge");
		z++;
		s.addCell(1, z, "g/ha");
		z++;
		s.addCell(1, z, "g/Tsd. Fische");
		z++;
		s.addCell(1, z, "%");
		z++;
		s.addCell(1, z, "g/Tsd. Fische");
		z++;
		s.addCell(1, z, "Tsd. Stück/ha");
		z++;
		s.addCell(1, z, "kg/ha");
		z++;
		s.addCell(1, z, "Durchgänge");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/kg LG");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		s.addCell(1, z, "€/ha");
		z++;
		// Die einzelnen Rechnungsergebnisse aufzählen:
		int c = 2; // ab Spalte 2 folgt je Ergebnis eine Spalte
		// Every pass below must increment z exactly as often as the label pass did, including one
		// step for each section header row with no value; one missing z++ shifts every later value
		// into the wrong row.
		for(VergleichEintrag ve : vgl.getListKarpfenKVSorted()){
			// An entry holding another calculation type fails here with a ClassCastException.
			@SuppressWarnings("unchecked")
			KarpfenBerech<?> r = (KarpfenBerech<?>) ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
			z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z++;
			// Kennwerte des Produktionsverfahrens haben keinen Wert
			z++;
			Integer i = r.getParam().getBesatz();
			// Null values leave the cell empty but still advance z, so the row layout stays fixed
			// whatever data is missing.
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getBesatzGewichtJeFisch();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getBesatzGewichtGesamt();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getAbFischGewicht();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getVerluste();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getZuwachsJeFisch();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getErzeugteFischeJeHa();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getErzeugteProduktionsMengeKgJeHa();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			i = r.getParam().getTotalAusfaelleJeDurchgang();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			// Preisansätze haben keinen Wert
			z++;
			Double n = r.getVerkaufsPreis();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Leistungen haben keinen Wert
			z++;
			n = r.getHauptLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getNebFischeLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarEinnahmen();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Variable Kosten haben keinen Wert
			z++;
			n = r.getBesatzKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getFutterKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getTarztKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getItemsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getVarmaschKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getTeichpflegeKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getKalkKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getTranspKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getArbeitLohnkostenTempFremd();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getNebFischKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstKost();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// No header is skipped before Deckungsbeitrag: in the label pass it follows "Summe
			// variable Kosten" directly.
			n = r.getDeckungsBeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSonstNichtMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getDeckungsBeitragPlusNichtMarktfaehig();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkGewinnbeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkUnternehmerGewinn();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			// This final increment is not needed for writing; it only keeps the per-column row
			// count equal to the label count.
			z++;
			// Spalten-Index nun eins rechts weiterrutschen, falls weitere Spalten Werte folgen:
			c++;
		}
		return true; // Erzeugung war erfolgreich, Seite nicht entfernen.
	}

	
	/** Schreibt die Karpfenverarbeitung in ein Arbeitsblatt des Excel Outputs. */
	protected boolean putKarpfenVerarbeitungInWorkbook(final VergleichBean vgl, final PoiWorkbook workbook, int sheetnumber){
		// Same rule as for KV: without results no sheet is created and false is returned.
		if(vgl.getListKarpfenVerarbeitungSorted()==null || vgl.getListKarpfenVerarbeitungSorted().isEmpty()){
			return false; // Sheet komplett weglassen, wenn kein Berechnungsergebnis vorhanden.
		}
		// Nun erstellen wir ein sheet in der Workbook
		SheetModel s = workbook.createSheet("Karpfenverarbeitung");
		sheetnumber++;
		// This sheet has its own shorter layout of 22 rows with no Betrachtungszeitraum row, so
		// its row order differs from the KV sheet.
		int z = 0;
		s.addCell(0, z, "Verfahren", true);
		z++;
		s.addCell(0, z, "Kommentar", true);
		z++;
		s.addCell(0, z, "MwSt.-System", true);
		z++;
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
		z++;
		
		s.addCell(0, z, "Verkaufsprodukt", true);
		z++;
		s.addCell(0, z, "Gewichtsverlust Verarbeitung", true);
		z++;
		s.addCell(0, z, "Gewicht Rohware", true);
		z++;
		
		s.addCell(0, z, "Leistungen", true);
		z++;
		s.addCell(0, z, "Marktleistung", true);
		z++;
		s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
		z++;
		s.addCell(0, z, "Summe Leistungen", true);
		z++;
		
		s.addCell(0, z, "Variable Kosten", true);
		z++;
		s.addCell(0, z, "Wareneinstandskosten", true);
		z++;
		s.addCell(0, z, "Kosten Betriebsstoffe und Hilfsmittel", true);
		z++;
		s.addCell(0, z, "Variable Maschinenkosten", true);
		z++;
		s.addCell(0, z, "Energie", true);
		z++;
		s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
		z++;
		s.addCell(0, z, "Sonstige variable Kosten", true);
		z++;
		s.addCell(0, z, "Summe variable Kosten", true);
		z++;
			
		s.addCell(0, z, "Deckungsbeitrag", true);
		z++;
		s.addCell(0, z, "Gewinnbeitrag", true);
		z++;
		s.addCell(0, z, "Unternehmergewinn", true);
		z++;

		// 22 unit cells follow, one per label row; unlike the KV sheet, most of them here are
		// written with the flag true.
		z = 0;
		// In Spalte 1 stehen die Einheiten der Zeilen:
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-");
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "%", true);
		z++;
		s.addCell(1, z, "kg für 1 kg Produkt", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "-", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		s.addCell(1, z, "€/1 kg Produkt", true);
		z++;
		
		// Die einzelnen Rechnungsergebnisse aufzählen:
		int c = 2; // ab Spalte 2 folgt je Ergebnis eine Spalte
		// Unlike the KV loop, this cast is to the raw type KarpfenVerarbeitungBerech and needs no
		// suppression.
		for(VergleichEintrag ve : vgl.getListKarpfenVerarbeitungSorted()){
			KarpfenVerarbeitungBerech r = (KarpfenVerarbeitungBerech) ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false);
			z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
			z++;
			// Kennwerte des Produktionsverfahrens haben keinen Wert
			z++;
			// The product text is written without a null check, unlike the numeric rows below.
			s.addCell(c, z, r.getProduktText(), false);
			z++;
			Integer i = r.getParam().getGewichtsVerlustVerarbeitung();
			if(i!=null){
				s.addCell(c, z, i, false);
			}
			z++;
			// The raw material weight is a Double, while the weight loss percentage above is an
			// Integer.
			Double n = r.getParam().getRohwareBenoetigtGewicht();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Leistungen haben keinen Wert
			z++;
			n = r.getHauptLeistung();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstMarktFaehigGeld();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarEinnahmen();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Variable Kosten haben keinen Wert
			z++;
			n = r.getWarenEinstandsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getItemsKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getVarMaschKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getEnergieKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getArbeitLohnkostenTempFremd();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getParam().getSonstKost();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getSumVarKosten();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getDeckungsBeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkGewinnbeitrag();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			n = r.getVkUnternehmerGewinn();
			if(n!=null){
				s.addCell(c, z, n, false);
			}
			z++;
			// Spalten-Index nun eins rechts weiterrutschen, falls weitere Spalten Werte folgen:
			c++;
		}
		return true; // Erzeugung war erfolgreich, Seite nicht entfernen.
	}

    /*
     * Writes one comparison sheet per calculation type: column 0 holds row labels, column 1 units, and
     * each compared entry gets its own column from 2 on, in list order.
     */
  
  /**
   * Returns true only when a sheet was created; a null or empty list adds no sheet. The increment
   * of sheetnumber is local and never reaches the caller.
   */
  protected boolean putWeinerlebnisInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
    if ((vgl.getListWeinerlebnisSorted() != null) && (!vgl.getListWeinerlebnisSorted().isEmpty())) {
      SheetModel s = workbook.createSheet("Weinerlebnis");
      sheetnumber++;

      // Row index z must end up the same in all three passes below, so adding or removing a label
      // row means matching changes in the unit and value passes.
      int z = 0;
      s.addCell(0, z, "Verfahren", true); z++;
      s.addCell(0, z, "Kommentar", true); z++;
      s.addCell(0, z, "Mwst", true); z++;
      s.addCell(0, z, "Erlöse", true); z++;
      s.addCell(0, z, "Summe Erlöse", true); z++;
      s.addCell(0, z, "Variable Kosten", true); z++;
      s.addCell(0, z, "Verpflegung, Getränke, Wein", true); z++;
      s.addCell(0, z, "Energie, Wasser, Entsorgung, Hilfsmittel", true); z++;
      s.addCell(0, z, "Verbrauchsmaterial", true); z++;
      s.addCell(0, z, "Kosten Fahrzeuge, Ausrüstung", true); z++;
      s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
      s.addCell(0, z, "Sonstige variable Kosten", true); z++;
      s.addCell(0, z, "Summe variable Kosten", true); z++;
      s.addCell(0, z, "Deckungsbeitrag", true); z++;
      s.addCell(0, z, "Gewinnbeitrag", true); z++;
      s.addCell(0, z, "Unternehmergewinn", true); z++;

      z = 0;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      // Blank unit cell for the "Erlöse" heading row keeps units aligned with labels.
      z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      // Blank unit cell for the "Variable Kosten" heading row.
      z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb u. Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;
      s.addCell(1, z, "€/Betrieb und Jahr", true); z++;

      // Entries start at column 2 because columns 0 and 1 hold labels and units.
      int c = 2;
      Double n;
      for (VergleichEintrag ve : vgl.getListWeinerlebnisSorted()) {
        // The cast assumes every entry in this list carries a WeinErlebnisBerech; any other type
        // throws ClassCastException.
        WeinErlebnisBerech r = (WeinErlebnisBerech)ve.getRech();

        z = 0;
        s.addCell(c, z, r.getExtBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
        
        // Skips the "Erlöse" heading row, which has no value.
        z++;
        // A null value leaves the cell empty, but z still advances so later values stay on their
        // rows.
        n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Variable Kosten" heading row.
        z++;
        n = r.getKostenVerpflegung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenEnergieWasser(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenVerbrauchsmaterial(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenFahrzeugeAusruestung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getSonstigeKosten(); if (n != null) s.addCell(c, z, n, false); z++;

        // No heading row precedes the totals, so they follow the last cost row directly.
        n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;

        c++;
      }
      
      return true;
    }
    return false;
  }

  /**
   * Same layout as the wine sheet: labels in column 0, units in column 1, one column per entry
   * from 2 on. Returns false and adds nothing for a null or empty list.
   */
  protected boolean putBienenHaltungInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
    if ((vgl.getListBienenHaltungSorted() != null) && (!vgl.getListBienenHaltungSorted().isEmpty())) {
      SheetModel s = workbook.createSheet("Bienenhaltung");
      sheetnumber++;

      // The label, unit and value passes each cover 34 rows and must stay in step row for row.
      int z = 0;
      s.addCell(0, z, "Verfahren", true); z++;
      s.addCell(0, z, "Kommentar", true); z++;
      s.addCell(0, z, "Mwst", true); z++;
      s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
      s.addCell(0, z, "Betriebsgröße", true); z++;
      s.addCell(0, z, "Anzahl Bienenvölker", true); z++;
      s.addCell(0, z, "Honigertrag je Bienenvolk", true); z++;
      s.addCell(0, z, "Verluste Honigabfüllung", true); z++;
      s.addCell(0, z, "Vermarktungsfähiger Honigertrag", true); z++;
      s.addCell(0, z, "Abfuellung Hobbocks", true); z++;
      s.addCell(0, z, "Abfuellung Glaeser", true); z++;
      s.addCell(0, z, "Preisansätze", true); z++;
      s.addCell(0, z, "Erzeugerpreis Honig", true); z++;
      s.addCell(0, z, "Erzeugerpreis Bienenwachs", true); z++;
      s.addCell(0, z, "Leistungen", true); z++;
      s.addCell(0, z, "Marktleistung", true); z++;
      s.addCell(0, z, "Sonstige marktfähige Leistungen", true); z++;
      s.addCell(0, z, "Gläserpfand", true); z++;
      s.addCell(0, z, "Summe Leistungen", true); z++;
      s.addCell(0, z, "Variable Kosten", true); z++;
      s.addCell(0, z, "Bestandsergänzung", true); z++;
      s.addCell(0, z, "Futterkosten", true); z++;
      s.addCell(0, z, "Varroabekämpfung, Medikamente", true); z++;
      s.addCell(0, z, "Ge- und Verbrauchsgegenstände", true); z++;
      s.addCell(0, z, "Fahrt- und Transportkosten", true); z++;
      s.addCell(0, z, "Verkaufsgebinde", true); z++;
      s.addCell(0, z, "Reinigung und Etikettierung Honiggläser", true); z++;
      s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
      s.addCell(0, z, "Gebühren, Beiträge", true); z++;
      s.addCell(0, z, "Sonstige variable Kosten", true); z++;
      s.addCell(0, z, "Summe variable Kosten", true); z++;
      s.addCell(0, z, "Deckungsbeitrag", true); z++;
      s.addCell(0, z, "Gewinnbeitrag", true); z++;
      s.addCell(0, z, "Unternehmergewinn", true); z++;

      z = 0;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "-", true); z++;
      // Blank unit cell for the "Kennwerte des Produktionsverfahrens" heading row.
      z++;
      s.addCell(1, z, "-", true); z++;
      s.addCell(1, z, "Völker", true); z++;
      s.addCell(1, z, "kg/Volk u. Jahr", true); z++;
      s.addCell(1, z, "%", true); z++;
      s.addCell(1, z, "kg/Volk u. Jahr", true); z++;
      s.addCell(1, z, "%", true); z++;
      s.addCell(1, z, "%", true); z++;
      // Blank unit cell for the "Preisansätze" heading row.
      z++;
      s.addCell(1, z, "€/kg", true); z++;
      s.addCell(1, z, "€/kg", true); z++;
      // Blank unit cell for the "Leistungen" heading row.
      z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      // Blank unit cell for the "Variable Kosten" heading row.
      z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;
      s.addCell(1, z, "€/Volk u. Jahr", true); z++;

      int c = 2;
      Double n;
      Integer i;
      for (VergleichEintrag ve : vgl.getListBienenHaltungSorted()) {
        // The cast assumes every entry in this list carries a BienenHaltungBerech.
        BienenHaltungBerech r = (BienenHaltungBerech)ve.getRech();

        z = 0;
        s.addCell(c, z, r.getExtBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
        s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
        
        // Skips the "Kennwerte" heading row.
        z++;
        // Written without a null check, unlike the rows that follow.
        s.addCell(c, z, r.getParam().getBetriebsGroesse(), false); z++;
        // Counts and shares use Integer, money and loss values use Double; each null check matches
        // the getter's type, and z advances even when the cell stays empty.
        i = r.getParam().getAnzahlBienenVoelker(); if (i != null) s.addCell(c, z, i, false); z++;
        i = r.getParam().getHonigErtragJeVolk(); if (i != null) s.addCell(c, z, i, false); z++;
        n = r.getParam().getVerlusteHonigAbfuellung(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVerkaufterHonig(); if (n != null) s.addCell(c, z, n, false); z++;
        i = r.getParam().getAbfuellAnteilHobbocks(); if (i != null) s.addCell(c, z, i, false); z++;
        i = r.getAbfuellAnteilGlaeser(); if (i != null) s.addCell(c, z, i, false); z++;

        // Skips the "Preisansätze" heading row.
        z++;
        n = r.getVerkaufsPreis(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getVerkPreisWachs(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Leistungen" heading row.
        z++;
        n = r.getMarktLeistungPrimaer(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getSonstMarktFaehigGeld(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getGlaesserPfand(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getSumVarEinnahmen(); if (n != null) s.addCell(c, z, n, false); z++;

        // Skips the "Variable Kosten" heading row.
        z++;
        n = r.getBestandsErgaenzKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getFutterKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getMedizinKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getItemKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getFahrUndTransportKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVerkaufsgebindeKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getKostenReinigungUndEtikettGlaeser(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getArbeitLohnkostenTempFremd(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getGebuehrenBeitraege(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getParam().getSonstKost(); if (n != null) s.addCell(c, z, n, false); z++;

        // The totals follow the last cost row with no heading row in between.
        n = r.getSumVarKosten(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getDeckungsBeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkGewinnbeitrag(); if (n != null) s.addCell(c, z, n, false); z++;
        n = r.getVkUnternehmerGewinn(); if (n != null) s.addCell(c, z, n, false); z++;

        c++;
      }
      
      return true;
    }
    return false;
  }

    /**
     * Writes one "Milchziege" sheet comparing every entry of the sorted goat list side by side:
     * column 0 holds row labels, column 1 units, and each entry gets its own column from 2 on, in
     * list order. Returns false without creating a sheet when the list is null or empty, and true
     * once the sheet is filled.
     */
    protected boolean putMilchziegeInWorkbook(
            VergleichBean vgl,
            PoiWorkbook workbook,
            int sheetnumber)
        {
        // The getter is called twice here and again in the loop, so it has to return the same list
        // each time for the check to hold.
        if (vgl.getListMilchziegeSorted() == null
                || vgl.getListMilchziegeSorted().isEmpty())
            {
            return false;
            }
        SheetModel s;
        // The sheet is created only after the empty check, so an empty comparison adds no blank
        // "Milchziege" sheet to the workbook.
        s = workbook.createSheet("Milchziege");
        sheetnumber++;
        // z is the row index. The label, unit and value passes each restart it at 0, and all three
        // must step through rows in the same order. If a row is added or removed in one pass and
        // not the others, every later value lands under the wrong label.
        int z = 0;
        s.addCell(0, z, "Verfahren", true); z++;
        s.addCell(0, z, "Kommentar", true); z++;
        s.addCell(0, z, "Betrachtungszeitraum", true); z++;
        s.addCell(0, z, "MwSt.-System", true); z++;
        // Bold header rows like this one have no value of their own. The unit and value passes
        // skip them with a bare z++.
        s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
        s.addCell(0, z, "Gewicht der Milchziege", true); z++;
        s.addCell(0, z, "Ø Lammungen pro Jahr", true); z++;
        s.addCell(0, z, "Ø Nutzungsdauer der Milchziege", true); z++;
        s.addCell(0, z, "Bestandsergänzungsquote", true); z++;
        s.addCell(0, z, "Verhältnis Bock zu Milchziegen", true); z++;
        s.addCell(0, z, "Weidetage", true); z++;
        s.addCell(0, z, "Jungziege (Nachzuchtziege)", true); z++;
        s.addCell(0, z, "Erstbelegung", true); z++;
        s.addCell(0, z, "Verlustquote", true); z++;
        s.addCell(0, z, "Zahl der Jungziegen", true); z++;
        s.addCell(0, z, "Lamm (Verkauf)", true); z++;
        s.addCell(0, z, "Anteil Zwillingsgeburten", true); z++;
        s.addCell(0, z, "Lämmerverlustquote", true); z++;
        s.addCell(0, z, "Lämmer je Milchziege und Jahr erzeugt", true); z++;
        s.addCell(0, z, "Lämmer je Milchziege und Jahr verkauft", true); z++;
        s.addCell(0, z, "Milchmenge und Preisansätze", true); z++;
        s.addCell(0, z, "Verkaufte Milch", true); z++;
        s.addCell(0, z, "Milchpreis", true); z++;
        s.addCell(0, z, "Milcherlös", true); z++;
        s.addCell(0, z, "Lämmererlös", true); z++;
        s.addCell(0, z, "Altziegenerlös", true); z++;
        s.addCell(0, z, "Leistungen", true); z++;
        s.addCell(0, z, "Marktleistung", true); z++;
        s.addCell(0, z, "Wirtschaftsdünger", true); z++;
        s.addCell(0, z, "Sonstige marktfähige Leistungen", true); z++;
        s.addCell(0, z, "Summe Leistungen", true); z++;
        s.addCell(0, z, "Variable Kosten", true); z++;
        s.addCell(0, z, "Lämmeraufzucht", true); z++;
        s.addCell(0, z, "Futterkosten Milchziege, Nachzucht ab 9. Woche, Bock", true); z++;
        s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true); z++;
        s.addCell(0, z, "Klauenpflege", true); z++;
        s.addCell(0, z, "Decken", true); z++;
        s.addCell(0, z, "Einstreu", true); z++;
        s.addCell(0, z, "Wasser, Energie", true); z++;
        s.addCell(0, z, "Variable Maschinenkosten Stall", true); z++;
        s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true); z++;
        s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true); z++;
        s.addCell(0, z, "Gebühren, Beiträge", true); z++;
        s.addCell(0, z, "Sonstige variable Kosten", true); z++;
        s.addCell(0, z, "Summe variable Kosten", true); z++;
        s.addCell(0, z, "Deckungsbeitrag I", true); z++;
        s.addCell(0, z, "Variable Grobfutterkosten", true); z++;
        s.addCell(0, z, "Deckungsbeitrag II", true); z++;
        s.addCell(0, z, "Sonstige Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true); z++;
        s.addCell(0, z, "Gewinnbeitrag", true); z++;
        s.addCell(0, z, "Unternehmergewinn", true); z++;
        // Second pass: units in column 1. A bare z++ skips a header row that has no unit.
        z = 0;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        s.addCell(1, z, "-", true); z++;
        // Skips row 4, the header "Kennwerte des Produktionsverfahrens".
        z++;
        s.addCell(1, z, "kg", true); z++;
        s.addCell(1, z, "Lammungen", true); z++;
        s.addCell(1, z, "Jahre", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "1 zu", true); z++;
        s.addCell(1, z, "Tage", true); z++;
        z++;
        s.addCell(1, z, "Monate", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "je Milchziege und Jahr", true); z++;
        z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "%", true); z++;
        s.addCell(1, z, "Lämmer", true); z++;
        s.addCell(1, z, "Lämmer", true); z++;
        z++;
        s.addCell(1, z, "kg/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "ct/kg", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        // Row 31 is the "Variable Kosten" header. Row 26 ("Leistungen") still gets a unit, because
        // lines 105 to 112 cover rows 23 to 30.
        z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;
        s.addCell(1, z, "€/Milchziege u. Jahr", true); z++;

        // Value columns start at 2, right after the label and unit columns.
        int c = 2;
        MilchziegeBerech r;
        Double n;
        for (VergleichEintrag ve : vgl.getListMilchziegeSorted())
            {
            // The cast assumes every entry in this list carries a MilchziegeBerech. Any other
            // calculation type throws ClassCastException and stops the export partway through.
            r = (MilchziegeBerech) ve.getRech();
            z = 0;
            // The first four rows are text. From here on the values are Doubles written as numeric
            // cells.
            s.addCell(c, z, r.getExtBezeichnung(), false); z++;
            s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
            s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
            s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++;
            // Skips header row 4. The numeric rows start at 5 ("Gewicht der Milchziege").
            z++;
            n = r.getParam().getGewichtMilchziege();
            // On each of these lines the z++ sits outside the if. A null value therefore leaves
            // its cell empty but still moves to the next row, which keeps later values aligned
            // with their labels. Moving z++ inside the if would shift every following value up one
            // row.
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getLammungenJeJahr();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getNutzungsDauer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getBestandsergaenzungsQuote();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMilchziegenJeBock();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getWeideTage();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 11, "Jungziege (Nachzuchtziege)".
            z++;
            n = r.getParam().getErstDeckung();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getVerlusteJungziege();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getAnzahlJungziegen();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 15, "Lamm (Verkauf)".
            z++;
            n = r.getParam().getZwillingsGebProz();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getVerlusteLamm();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getErzeugteLaemmer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVerkaufteLaemmer();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 20, "Milchmenge und Preisansätze".
            z++;
            n = r.getVerkaufteMilch();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMilchPreis();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getMilchErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getLammErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getAltZiegenErloes();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 26, "Leistungen". Rows 27 to 30 then hold Marktleistung,
            // Wirtschaftsdünger, Sonstige marktfähige Leistungen and Summe Leistungen.
            z++;
            n = r.getMarktLeistungPrimaer();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getWiDueWert();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getSonstMarktFaehigGeld();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSumVarEinnahmen();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Skips header row 31, "Variable Kosten". The cost rows run from 32 ("Lämmeraufzucht")
            // to 52 ("Unternehmergewinn") with no further gaps.
            z++;
            n = r.getAufzuchtKostenTraenkeKraft();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getKostenKraftMineralFutter();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getTierarztKost();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getKlauenPflegeKost();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getEinstreuKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            // The "...Used" getters take their values from the parameter object rather than from
            // the calculation result. Their order must still match the labels from "Wasser,
            // Energie" to "Sonstige variable Kosten".
            n = r.getParam().getWassKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getMaschKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getArbeitLohnkostenTempFremd();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getDienstleistUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getTskKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getParam().getSonstKostenUsed();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSumVarKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            // The Deckungsbeitrag rows follow straight after "Summe variable Kosten" with no
            // header row between them, so no z++ belongs here.
            n = r.getDeckungsBeitrag1();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getGrundFutterKosten();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag2();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getSonstNichtMarktFaehigGeld();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVkGewinnbeitrag();
            if (n != null) s.addCell(c, z, n, false); z++;
            n = r.getVkUnternehmerGewinn();
            if (n != null) s.addCell(c, z, n, false); z++;
            // Moves to the next column so the next entry in the sorted list appears to the right
            // of this one.
            c++;
            }
        return true;
        }

    /**
     * Einträge aus dem Vergleich Rindermast in das Workbook legen
     */
    protected boolean putRindermastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        if (vgl.getListRindermastSorted() != null && !vgl.getListRindermastSorted().isEmpty()) {
            SheetModel s = workbook.createSheet("Rindermast");
            // sheetnumber is an int passed by value, so this increment is seen only inside this
            // method; the caller's counter does not change.
            sheetnumber++;
            int z = 0;
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            
            s.addCell(0, z, "Betrachtungszeitraum", true);
            z++;
            
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            // Section heading row (row 4). The unit pass and the value pass skip it, so it stays
            // blank in columns 1 and up.
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Rasse", true);
            z++;
            s.addCell(0, z, "Gesamtarbeitsbedarf", true);
            z++;
            s.addCell(0, z, "Kälber, Fresser, Absetzer (Zukauf/eig. Erzeugung)", true);
            z++;
            s.addCell(0, z, "Vermarktungsart", true);
            z++;
            s.addCell(0, z, "Weidetage", true);
            z++;
            s.addCell(0, z, "Einstallgewicht", true);
            z++;
            s.addCell(0, z, "Verrechnungsgewicht (SG bzw. LG)", true);
            z++;
            s.addCell(0, z, "Nüchterung", true);
            z++;
            s.addCell(0, z, "Ausschlachtung", true);
            z++;
            s.addCell(0, z, "Mastendgewicht", true);
            z++;
            s.addCell(0, z, "Mastanfangsgewicht Hauptmast", true);
            z++;
            s.addCell(0, z, "Zuwachs in der Hauptmast", true);
            z++;
            s.addCell(0, z, "Tägl. Zunahmen in der Hauptmast", true);
            z++;
            s.addCell(0, z, "Hauptmastdauer", true);
            z++;
            s.addCell(0, z, "Verfahrensdauer", true);
            z++;
            s.addCell(0, z, "Verluste", true);
            z++;
            s.addCell(0, z, "Durchschnittsgewicht der Verluste", true);
            z++;
            // Section heading row (row 22), left empty in the unit and value columns.
            s.addCell(0, z, "Preisansätze", true);
            z++;
            s.addCell(0, z, "Kälber-/Fresser-/Absetzerpreise (netto)", true);
            z++;
            s.addCell(0, z, "Ochsen-/Färsenpreis (netto) (lebend/geschlachtet)", true);
            z++;
            // Section heading row (row 25), left empty in the unit and value columns.
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;

            s.addCell(0, z, "Wirtschaftsdünger", true);
            z++;

            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            // Section heading row (row 30), left empty in the unit and value columns.
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Kälber-/Fresser-/Absetzerkosten", true);
            z++;
            s.addCell(0, z, "Aufzuchtkosten", true);
            z++;
            s.addCell(0, z, "Kraft- und Mineralfutter Hauptmast", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Kastration (nur Ochsen)", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Variable Maschinenkosten Stall", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Lohnarbeit und Dienstleistungen", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I", true);
            z++;
            s.addCell(0, z, "Variable Grobfutterkosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II", true);
            z++;
            s.addCell(0, z, "Sonstige Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Verfahrenstag", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            // Last label row (row 52), so the label block spans rows 0 to 52. The unit and value
            // passes must each end on this same row.
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            
            // Restart at row 0 to fill in the units next to the labels that were just written.
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            // Skips row 4, the "Kennwerte" heading, which has no unit.
            z++;
            // Row 5, "Rasse", gets "-" as its unit. The value pass leaves this row empty.
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "AKh/Tier", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            s.addCell(1, z, "g/Tag", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "Tage", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "kg", true);
            z++;
            // Skips row 22, the "Preisansätze" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Skips row 25, the "Leistungen" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Skips row 30, the "Variable Kosten" heading.
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            // Row 50 is the per-day contribution margin, so its unit is per day rather than per
            // animal.
            s.addCell(1, z, "€/Tag", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;
            s.addCell(1, z, "€/Tier", true);
            z++;

            // Value columns start right after the label and unit columns. Entries are written in
            // the order of the sorted list, one column each.
            int c = 2;
            for (VergleichEintrag ve : vgl.getListRindermastSorted()) {
                // Every entry in this list is cast to the cattle-fattening calculation type. An
                // entry of any other type would throw a ClassCastException here, and the sheet
                // would be left half-written.
                AbstractRinderMastBerech<?> r = (AbstractRinderMastBerech<?>) ve.getRech();
                // Each entry restarts at row 0 so that its values line up with the labels in
                // column 0.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBetrZeitraumText(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // These two increments skip row 4, the "Kennwerte" heading, and row 5, "Rasse",
                // for which no value is written. The next value lands on row 6,
                // "Gesamtarbeitsbedarf".
                z++;
                z++;

                // n is reused for every numeric row. A null value leaves the cell empty instead of
                // writing 0, but z still advances so that later rows stay aligned.
                Double n = r.getParam().getArbeitsAufwandGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                // Text values are written without a null check, so how an absent text is shown
                // depends on addCell.
                s.addCell(c, z, r.getParam().getKaelberZukaufsArtText(), false);
                z++;

                s.addCell(c, z, r.getParam().getVermarktungsArtText(), false);
                z++;
                n = r.getParam().getWeideTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getEinstallGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerrechnGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getNuechterungProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAusschlachtungProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // A few rows come from the calculation object itself rather than from getParam(),
                // because they are derived values, not input parameters.
                n = r.getMastendGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getMastanfangGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getZuwachs();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTaeglZunahmeUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getHauptmastDauerTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVerfahrensDauerTage();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerlusteProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerlustGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 22, the "Preisansätze" heading.
                z++;
                // Row 23: the restocking price per kg, shown under the label for
                // calf/feeder/weaner prices.
                n = r.getParam().getNachbestueckungPreisJeKg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerkaufsPreisJeKg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 25, the "Leistungen" heading.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getWidueWertGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips row 30, the "Variable Kosten" heading.
                z++;
                n = r.getNachbestueckungKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 32, "Aufzuchtkosten", is filled from the feed cost of the rearing phase.
                n = r.getAufzuchtFutterKostenZukaufsfutter();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getKostenZukaufsFutter();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTierarztKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getKastrationsKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEinstreuKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVarMaschKostenStall();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getDienstleistUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTskKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag1();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 45, "Variable Grobfutterkosten". This sits between DB I (row 44) and DB II
                // (row 46) to match the label order.
                n = r.getGrundFutterKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSonstNichtMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;

                n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Row 50 is the only value expressed per day, matching the "€/Tag" unit written
                // for this row.
                n = r.getDeckBeitr2eVerfahrensTag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                // After this increment z is 53, one past the last label row. Any new row must be
                // added to all three passes at the same position.
                z++;

                // Moves to the next entry's column. With three entries, the value columns are 2, 3
                // and 4.
                c++;
            }
            return true;
        }
        return false;
    }

    /*
     * Builds the comparison sheet for short-rotation coppice entries. The three row blocks (labels,
     * units, values) must keep the same order, since rows are matched only by position.
     */
	/**
	 * Writes the short-rotation coppice entries into a new sheet, one column per entry.
	 * Returns false if there is nothing to write.
	 */
	@SuppressWarnings("unchecked")
	protected boolean putKupInWorkbook(VergleichBean VBean, PoiWorkbook xlsxw, int sheetnumber) {
		// A null or empty list creates no sheet at all, so the caller can tell from false that no
		// sheet was added.
		if((VBean.getListKupSorted()==null) || VBean.getListKupSorted().isEmpty()) {return false;}
		SheetModel s = xlsxw.createSheet("Kurzumtriebsplantage");
		sheetnumber++;
		// z is the row index. It starts again at 0 for the unit column and for each entry column.
		int z = 0;
		s.addCell(0, z, "Verfahren", true); z++;
		s.addCell(0, z, "Kommentar", true); z++;
		s.addCell(0, z, "Betrachtungszeitraum", true); z++;
		s.addCell(0, z, "MwSt.-System", true); z++;
		// Rows 4, 11 and 14 ("Kennwerte...", "Leistungen", "Variable Kosten") are section
		// headings. The unit and value columns leave them empty by advancing z twice.
		s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true); z++;
		s.addCell(0, z, "Gesamtarbeitsbedarf", true); z++;
		s.addCell(0, z, "Trockenmasseertrag bei Verkauf", true); z++;
		s.addCell(0, z, "Frischmasseertrag bei Verkauf", true); z++;
		s.addCell(0, z, "Heizwert bei Verkauf (Megawattstunden)", true); z++;
		s.addCell(0, z, "Heizwert bei Verkauf (\u00d6leinheiten)", true); z++;
		s.addCell(0, z, "Erzeugerpreis", true); z++;
		s.addCell(0, z, "Leistungen", true); z++;
		s.addCell(0, z, "Summe Leistungen", true); z++;
		s.addCell(0, z, "Summe Leistungen abgezinst", true); z++;
		s.addCell(0, z, "Variable Kosten", true); z++;
		s.addCell(0, z, "Pflanzgut", true); z++;
		s.addCell(0, z, "D\u00fcnger (nach Ausbringung)", true); z++;
		s.addCell(0, z, "Pflanzenschutz", true); z++;
		s.addCell(0, z, "Variable Maschinenkosten / Maschinenring / LU", true); z++;
		s.addCell(0, z, "Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte", true); z++;
		s.addCell(0, z, "Trocknung", true); z++;
		s.addCell(0, z, "Sonstige variable Kosten", true); z++;
		s.addCell(0, z, "Summe variable Kosten", true); z++;
		s.addCell(0, z, "Summe variable Kosten abgezinst", true); z++;
		s.addCell(0, z, "Deckungsbeitrag", true); z++;
		s.addCell(0, z, "Deckungsbeitrag abgezinst", true); z++;
		s.addCell(0, z, "Sonstige Leistungen/Pr\u00e4mien", true); z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Pr\u00e4mien", true); z++;
		s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Pr\u00e4mien abgezinst", true); z++;
		s.addCell(0, z, "Gewinnbeitrag", true); z++;
		s.addCell(0, z, "Unternehmergewinn", true); z++;
		// Column 1 holds units: four "-" for the text rows 0-3, then units from row 5 on.
		z = 0;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++;
		s.addCell(1, z, "-", true); z++; z++;
		s.addCell(1, z, "AKh/ha", true); z++;
		s.addCell(1, z, "t/ha", true); z++;
		s.addCell(1, z, "t/ha", true); z++;
		s.addCell(1, z, "MWh/ha", true); z++;
		s.addCell(1, z, "kg ÖE/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; z++;
		// Rows 15 to 30, from "Pflanzgut" to "Unternehmergewinn", are all in €/ha. Adding or
		// removing a label here needs the same change in the value block below.
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++; 
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		s.addCell(1, z, "€/ha", true); z++;
		
		// Entry columns start at 2, after the label and unit columns, one column per entry in
		// sorted list order.
		int c = 2;
		for(VergleichEintrag ve:VBean.getListKupSorted()) {
			// Unchecked cast. Each entry's calculation must be a MehrJahrEnergiePflanzeBerech,
			// otherwise a ClassCastException ends the export.
			MehrJahrEnergiePflanzeBerech<?>  r = (MehrJahrEnergiePflanzeBerech<?>)ve.getRech();
			z = 0;
			s.addCell(c, z, r.getExtBezeichnung(), false); z++;
			s.addCell(c, z, r.getParam().getBezeichnung(), false); z++;
			s.addCell(c, z, r.getParam().getBetrZeitraumText(), false); z++;
			s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false); z++; z++;
			// A null value leaves its cell empty, but z still advances so later values stay on
			// their labelled rows.
			Double n = r.getArbeitsAufwandGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getErtragTmHackschnitzelVerkauf(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getErtragFmHackschnitzelVerkauf(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getHeizwertMwh(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getHeizwertOel(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			// The producer price is read from sub-procedure 2, which must be a
			// MehrJahrEnergiePflanzeErtragBerech. The extra z++ after it skips the "Leistungen"
			// heading row.
			n = ((MehrJahrEnergiePflanzeErtragBerech)(r.getSubVerfahren(2))).getAnteilErzeugerpreisHackschnitzel(); 
			if(n!=null) {s.addCell(c, z, n, false);} z++ ; z++;
			n = r.getMarktLeistung(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			// The extra z++ skips the "Variable Kosten" heading, so the cost values start at row
			// 15.
			n = r.getMarktLeistungAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ; z++;
			n = r.getSaatgutKostenGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDuengerKostenGesamt(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getPflanzschutzKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVariableMaschinenKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getArbeitLohnkostenTempFremd(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getTrocknungsKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSonstKost(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSumVarKosten(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSumVarKostenAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitrag(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getSonstNichtMarktFaehigGeld(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragPlusNichtMarktfaehig(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getDeckungsBeitragPlusNichtMarktfaehigAbgezinst(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVkGewinnbeitrag(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			n = r.getVkUnternehmerGewinn(); if(n!=null) {s.addCell(c, z, n, false);} z++ ;
			c++; 
		}
		return true;
	}

    /*
     * Builds the per-enterprise sheet of a comparison export. Each row of the sheet is one figure, and
     * each compared entry fills one column.
     */
	/**
	 * Writes the sheet for the sheep-mother (Mutterschaf) comparison into the workbook: row labels,
	 * units and one column of values per entry.
	 */
	protected boolean putMutterschafInWorkbook(VergleichBean vgl,
			PoiWorkbook workbook, int sheetnumber) {
		int z;
		Double n;
		if (vgl.getListMutterschafSorted() != null
				&& !vgl.getListMutterschafSorted().isEmpty()) {
			SheetModel s;
			MutterschafParamIn ip;
			s = workbook.createSheet("Mutterschaf Lämmerproduktion");
			// The parameter is a local copy, so this increment is not seen by the caller.
			sheetnumber += 1;
			int c = 0;
			int labelcol = 0;
			// Entry values start at column 2. Column 0 holds the labels and column 1 the units, so
			// i moves one column per entry.
			int i = 2;
			// In addCell the first argument is the column and the second the row. Here z is the
			// column and c walks down the rows.
			z = labelcol;// erste spalte
			s.addCell(z, c, "Verfahren", true);
			c++;
			s.addCell(z, c, "Kommentar", true);
			c++;
			s.addCell(z, c, "Betrachtungszeitraum", true);
			c++;
			s.addCell(z, c, "MwSt.-System", true);
			c++;

			// Section headings such as this one have a row of their own. The units column and the
			// value columns skip that row with a bare increment, so every section heading costs
			// one row in all three blocks.
			s.addCell(z, c, "Kennwerte des Produktionsverfahrens", true);
			c++;
			s.addCell(z, c, "Rasse", true);
			c++;
			s.addCell(z, c, "Mastverfahren", true);
			c++;
			s.addCell(z, c, "Haltungsform", true);
			c++;

			s.addCell(z, c, "Mutterschaf", true);
			c++;
			s.addCell(z, c, "Gewicht des Mutterschafs", true);
			c++;
			s.addCell(z, c, "Ø Lammungen je Jahr", true);
			c++;
			s.addCell(z, c, "Ø Nutzungsdauer der Mutterschafe", true);
			c++;

			s.addCell(z, c, "Bestandsergänzungsquote", true);
			c++;
			s.addCell(z, c, "Verhältnis Bock zu Mutterschafen", true);
			c++;
			s.addCell(z, c, "Stalltage", true);
			c++;

			s.addCell(z, c, "Jungschaf (Nachzuchtschaf)", true);
			c++;
			s.addCell(z, c, "Erstbedeckung", true);
			c++;
			s.addCell(z, c, "Erstlammung", true);
			c++;
			s.addCell(z, c, "Verlustquote", true);
			c++;
			s.addCell(z, c, "Zahl der Jungschafe", true);
			c++;

			s.addCell(z, c, "Lamm", true);
			c++;
			s.addCell(z, c, "Anteil Zwillingsgeburten", true);
			c++;
			s.addCell(z, c, "Lämmerverlustquote", true);
			c++;
			s.addCell(z, c, "Lämmer je Mutterschaf und Jahr erzeugt", true);
			c++;
			s.addCell(z, c, "Lämmer je Mutterschaf und Jahr verkauft", true);
			c++;
			s.addCell(z, c, "Geburtsgewicht", true);
			c++;
			s.addCell(z, c, "Mastendgewicht", true);
			c++;
			s.addCell(z, c, "Nüchterung", true);
			c++;
			s.addCell(z, c, "Verrechnungsgewicht", true);
			c++;

			s.addCell(z, c, "Säugewochen (Absetzalter)", true);
			c++;
			s.addCell(z, c, "Absetzgewicht", true);
			c++;
			s.addCell(z, c, "Tägl. Zunahmen in der Mast", true);
			c++;
			s.addCell(z, c, "Mastdauer", true);
			c++;
			s.addCell(z, c, "Schlachtalter", true);
			c++;
			s.addCell(z, c, "Stallmasttage je Lamm", true);
			c++;
			s.addCell(z, c, "Stallmasttage Lämmer je MS u. Jahr", true);
			c++;
			s.addCell(z, c, "Preisansätze", true);
			c++;
			s.addCell(z, c, "Lammerlös", true);
			c++;
			s.addCell(z, c, "Altschaferlös", true);
			c++;
			s.addCell(z, c, "Wollerlös", true);
			c++;

			s.addCell(z, c, "Leistungen", true);
			c++;
			s.addCell(z, c, "Marktleistung", true);
			c++;
			s.addCell(z, c, "Wirtschaftsdünger", true);
			c++;
			s.addCell(z, c, "Sonstige marktfähige Leistungen", true);
			c++;
			s.addCell(z, c, "Summe Leistungen", true);
			c++;

			s.addCell(z, c, "Variable Kosten", true);
			c++;
			s.addCell(z, c, "Kraft- und Mineralfutter Alttiere, Böcke und Jungschafe", true);
			c++;
			s.addCell(z, c, "Kraft- und Mineralfutter Lämmer", true);
			c++;
			s.addCell(z, c, "Tierarzt, Medikamente, Hygiene", true);
			c++;
			s.addCell(z, c, "Klauenpflege, Schur", true);
			c++;
			s.addCell(z, c, "Decken", true);
			c++;
			s.addCell(z, c, "Einstreu", true);
			c++;
			s.addCell(z, c, "Wasser, Energie", true);
			c++;
			s.addCell(z, c, "Variable Maschinenkosten Stall", true);
			c++;
			s.addCell(z, c, "Tiertransport", true);
			c++;
			s.addCell(z, c, "Hundehaltung", true);
			c++;
			s.addCell(z, c, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
			c++;
			s.addCell(z, c, "Lohnarbeit und Dienstleistungen", true);
			c++;
			s.addCell(z, c, "Gebühren, Beiträge", true);
			c++;
			s.addCell(z, c, "Sonstige variable Kosten", true);
			c++;
			s.addCell(z, c, "Summe variable Kosten", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag I", true);
			c++;
			s.addCell(z, c, "Variable Grobfutterkosten", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II", true);
			c++;

			s.addCell(z, c, "Sonstige Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", true);
			c++;
			s.addCell(z, c, "Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je Verfahrenstag", true);
			c++;

			s.addCell(z, c, "Gewinnbeitrag", true);
			c++;
			s.addCell(z, c, "Unternehmergewinn", true);
			c++;
			// The units column restarts at row 0. Each unit must land on the same row as its
			// label, so adding or removing a label means adding or removing exactly one step here
			// and one in the value loop.
			c = 0;
			z = labelcol + 1;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			s.addCell(z, c, "-", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "Lammungen", true);
			c++;
			s.addCell(z, c, "Jahre", true);
			c++;

			s.addCell(z, c, "%", true);
			c++;
			s.addCell(z, c, "1 zu", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;

			// leerseite
			c++;
			s.addCell(z, c, "Monate", true);
			c++;
			s.addCell(z, c, "Monate", true);
			c++;
			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "je Mutterschaf und Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "%", true);
			c++;
			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "Lämmer", true);
			c++;
			s.addCell(z, c, "Lämmer", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;

			s.addCell(z, c, "%", true);
			c++;

			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "Wochen", true);
			c++;
			s.addCell(z, c, "kg", true);
			c++;
			s.addCell(z, c, "g", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			s.addCell(z, c, "Tage", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			// leerseite
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;
			s.addCell(z, c, "€/MS u. Jahr", true);
			c++;

			// In the loop below, z is reused as the row index and i is the column, which is the
			// reverse of the label block above.
			c = 2;
			for (VergleichEintrag ve : vgl.getListMutterschafSorted()) {
				MutterschafBerech r = (MutterschafBerech) ve.getRech();
				// Every entry starts again at row 0, so the values line up with the labels one row
				// per figure, for example row 9 for "Gewicht des Mutterschafs".
				z = 0;
				ip = r.getParam();
				// The cast assumes every entry in the sheep list carries a MutterschafBerech
				// result and MutterschafParamIn parameters. Any other type throws
				// ClassCastException.
				s.addCell(i, z, r.getExtBezeichnungExcel(), false);
				z++;
				s.addCell(i, z, ip.getBezeichnung(),false);
				z++;
				s.addCell(i, z, ip.getBetrZeitraumText(),false);
				z++;
				s.addCell(i, z, ip.getMwstAnzeigeBruttoNettoText(),false);
				z++;
				// This skips row 4, the heading row, which has no value.
				z++;
				s.addCell(i, z, ip.getMutterschafRasse(),false);
				z++;
				s.addCell(i, z, ip.getMutterschafMastVerf(),false);
				z++;
				s.addCell(i, z, ip.getMutterschafHaltungsform(),false);
				z++;
				// leerseite
				z++;
				n = ip.getRasseParams().getMutterschafGewicht();// mutterschaf
				// A null value leaves the cell empty, but z still advances, so the rows below stay
				// aligned.
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getLammungen();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getDurchschnittlicheNutzungsdauer();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				n = r.getBestandsergaenzungsQuote();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getBockZuMutterschafVerh();// mutterschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				// This value is passed without a null check, unlike the figures around it.
				s.addCell(i, z, ip.getMastParams().getStallTage(), false);// mutterschaf
				z++;

				// leerseite
				z++;
				n = ip.getRasseParams().getErstdeckung();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getErstlammung();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getJungschafVerlustquote();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getZahlJungschafe();// jungschaf
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = ip.getRasseParams().getAnteilZwillingsgeburten();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getRasseParams().getLaemmerverlustquote();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAnzahlLaemmerErzeugtJeMuttschaf();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAnzahlLaemmerVerkauftJeMuttschaf();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				s.addCell(i, z, ip.getRasseParams().getGeburtsgewicht(), false);
				z++;
				s.addCell(i, z, ip.getRasseParams().getMastendgewicht(), false);
				z++;
				n = ip.getRasseParams().getNuechterung();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getVerrechnungsgewicht();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				s.addCell(i, z, ip.getMastParams().getAbsetzalter(), false);
				z++;
				s.addCell(i, z, ip.getMastParams().getAbsetzgewicht(), false);
				z++;
				s.addCell(i, z, ip.getMastParams().getTaeglicheZunahme(), false);
				z++;
				// This fills the row labelled "Mastdauer".
				s.addCell(i, z, r.getMasttageLammNurHauptmast(), false);// masttage
				
				z++;
				// This fills the row labelled "Schlachtalter".
				s.addCell(i, z, r.getMasttageLamm(), false);// masttage
				z++;
				s.addCell(i, z, r.getStallmasttageJeLammFormatted(), false);// stallmasttage lamm
				z++;
				s.addCell(i, z, r.getStalltageLammJeMutterschafFormatted(), false);// stallmasttage lamm je mutterschaf und jahr
				z++;
				
				// leerseite
				z++;
				n = r.getLaemmerErloesJeSchafUndJahr();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getAltschafErloesJeSchafUndJahr();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getWollErloes();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = r.getMarktLeistungPrimaer();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getWidueWertGesamt();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getSonstMarktFaehigGeld();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getSumVarEinnahmen();
				if (n != null) {
					s.addCell(i, z, n, false);
				}
				z++;

				// leerseite
				z++;
				n = r.getKraftFutterKostenAlttier();// kraftfutter alttiere
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getKraftFutterKostenLamm();// kraftfutter lamm
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTierarztKost();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getKlauenpflegeKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getKostenDeckenGesamt();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getEinstreuKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getWassKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getMaschKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTiertransportKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getHundehaltungKosten();// hundhaltung
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getArbeitLohnkostenTempFremd();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getDienstleistUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getTskKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = ip.getSonstKostenUsed();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getSumVarKosten();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag1();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				
				// The row order puts DB I, then the roughage cost, then DB II, matching the labels
				// "Deckungsbeitrag I", "Variable Grobfutterkosten" and "Deckungsbeitrag II".
				n = r.getGrundFutterKostenGesamt();// grob futter
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag2();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				
				// The three rows that follow, from "Sonstige Leistungen/Prämien" down, show
				// non-marketable income and the contribution margins that include it.
				n = r.getSonstNichtMarktFaehigGeld();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag1PlusNichtMarktfaehig();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getDeckungsBeitrag2PlusNichtMarktfaehig();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				// row "je Verfahrenstag" stays empty
				z++;
				n = r.getVkGewinnbeitrag();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				n = r.getVkUnternehmerGewinn();
				if(n != null){
					s.addCell(i, z, n, false);
				}
				z++;
				// The next entry goes to the column to the right. With three entries the values
				// fill columns 2, 3 and 4.
				i++;
			}

			return true;
		}
		return false;
	}

    /*
     * Writes the comparison sheets transposed: labels run down column 0, units down column 1, and each
     * compared entry gets its own column from 2 onward. The row variable z is the only thing that ties
     * a value to its label.
     */
    /**
     * Adds a "Pensionspferdehaltung" sheet only when the sorted list has at least one entry.
     * Returns true if the sheet was created, false on a null or empty list.
     */
    protected boolean putPensionspferdInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Pensionspferdehaltung
        if ((vgl.getListPensionspferdSorted() != null) && (!vgl.getListPensionspferdSorted().isEmpty())) {
            // Column index c starts after the label and unit columns, so the first entry lands in
            // column 2.
            SheetModel s = workbook.createSheet("Pensionspferdehaltung");
            sheetnumber++;
            // z counts rows from 0. Every block below must advance it by exactly one per label
            // row. A missing or extra z++ shifts every later value against its label.
            int z = 0, c;
            // ---------- erste Zeile
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Anzahl Pferdeplätze", true);
            z++;
            s.addCell(0, z, "Auslastung", true);
            z++;
            s.addCell(0, z, "Pferde", true);
            z++;
            s.addCell(0, z, "Preisansatz", true);
            z++;
            s.addCell(0, z, "Pensionspreis", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Wirtschaftsdünger", true);
            z++;
            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Kraft- und Mineralfutter", true);
            z++;
            s.addCell(0, z, "Tierarzt, Medikamente, Hygiene", true);
            z++;
            s.addCell(0, z, "Einstreu", true);
            z++;
            s.addCell(0, z, "Variable Kosten Weidegang", true);
            z++;
            s.addCell(0, z, "Wasser, Energie", true);
            z++;
            s.addCell(0, z, "Stallgeräte", true);
            z++;
            s.addCell(0, z, "Gebühren, Beiträge, Versicherungen", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag I", true);
            z++;
            s.addCell(0, z, "Variable Grobfutterkosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag II", true);
            z++;
            s.addCell(0, z, "Gewinnbeitrag", true);
            z++;
            s.addCell(0, z, "Unternehmergewinn", true);
            z++;
            // ---------- zweite Zeile
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            z++;
            s.addCell(1, z, "Plätze", true);
            z++;
            s.addCell(1, z, "%", true);
            z++;
            s.addCell(1, z, "Anzahl", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Monat", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            s.addCell(1, z, "€/Pferd u. Jahr", true);
            z++;
            // ---------- weitere Zeilen
            c = 2;
            for (VergleichEintrag ve : vgl.getListPensionspferdSorted()) {
                // Assumes every entry in this list holds a PensionspferdBerech. Any other type
                // makes the cast throw ClassCastException.
                PensionspferdBerech r = (PensionspferdBerech) ve.getRech();
                // Each entry restarts at row 0 and must walk the same 29 rows as the label column.
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // Skips heading row 3, so the number of places lands on row 4.
                z++;
                Integer i = r.getParam().getPferdePlaetze();
                // A null value leaves the cell empty, but z still advances, so the later rows keep
                // their alignment.
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                Double n = r.getParam().getAuslastungAnlageProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getPferdeEingestallt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 7. The pension price goes to row 8.
                z++;
                n = r.getParam().getPensionsPreisJePferdJeMonat();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 9. The revenue values fill rows 10 to 13.
                z++;
                n = r.getMarktLeistungPrimaer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getWiDueWert();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 14. The cost values fill rows 15 to 22, and their sum goes to
                // row 23.
                z++;
                n = r.getKostenFutter();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTierarztKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getEinstreuKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getWeideKostenJePferd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWassKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getStallGeraeteKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getGebuehrenBeitraegeKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstKostenUsed();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag1();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getKostenGrobFutterGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag2();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkGewinnbeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getVkUnternehmerGewinn();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Moves to the next entry's column only after all 29 rows of this one are written.
                c++;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a "Welsmast" sheet only when the sorted list is non-null and non-empty. Returns true if
     * the sheet was created.
     */
    protected boolean putWelsMastInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {
        // Welsmast
        if ((vgl.getListWelsMastSorted() != null) && (!vgl.getListWelsMastSorted().isEmpty())) {
            SheetModel s = workbook.createSheet("Welsmast");
            sheetnumber++;
            // Same transposed layout as the horse sheet, with 34 rows (0 to 33).
            int z = 0, c;
            // ---------- erste Zeile
            s.addCell(0, z, "Verfahren", true);
            z++;
            s.addCell(0, z, "Kommentar", true);
            z++;
            s.addCell(0, z, "MwSt.-System", true);
            z++;
            s.addCell(0, z, "Kennwerte des Produktionsverfahrens", true);
            z++;
            s.addCell(0, z, "Anlagengröße bzw. Produktionsvolumen", true);
            z++;
            s.addCell(0, z, "Besatzdichte beim Abfischen", true);
            z++;
            s.addCell(0, z, "Besatzfischgewicht", true);
            z++;
            s.addCell(0, z, "Abfischgewicht", true);
            z++;
            s.addCell(0, z, "Zuwachs je erzeugtem Fisch", true);
            z++;
            s.addCell(0, z, "Stückverluste", true);
            z++;
            s.addCell(0, z, "Besatz je Durchgang", true);
            z++;
            s.addCell(0, z, "Gesamtfischzuwachs (inkl. Verluste)", true);
            z++;
            s.addCell(0, z, "Durchschnittliche Mastdauer", true);
            z++;
            s.addCell(0, z, "Tage ohne Fütterung (Hälterung/Sortierung)", true);
            z++;
            s.addCell(0, z, "Dauer gesamt je Durchgang", true);
            z++;
            s.addCell(0, z, "Durchgänge je Jahr", true);
            z++;
            s.addCell(0, z, "Wasserverbrauch", true);
            z++;
            s.addCell(0, z, "Preisansätze", true);
            z++;
            s.addCell(0, z, "Setzlingspreis (netto)", true);
            z++;
            s.addCell(0, z, "Erzeugerpreis Welse (netto)", true);
            z++;
            s.addCell(0, z, "Leistungen", true);
            z++;
            s.addCell(0, z, "Marktleistung", true);
            z++;
            s.addCell(0, z, "Sonstige marktfähige Leistungen", true);
            z++;
            s.addCell(0, z, "Summe Leistungen", true);
            z++;
            s.addCell(0, z, "Variable Kosten", true);
            z++;
            s.addCell(0, z, "Besatzkosten", true);
            z++;
            s.addCell(0, z, "Futterkosten", true);
            z++;
            s.addCell(0, z, "Tierarzt (Fischgesundheitsdienst) und Hygiene", true);
            z++;
            s.addCell(0, z, "Strom, Heizstoffe, Wasser", true);
            z++;
            s.addCell(0, z, "Lohnkosten für Aushilfs-Arbeitskräfte", true);
            z++;
            s.addCell(0, z, "Sonstige variable Kosten", true);
            z++;
            s.addCell(0, z, "Summe variable Kosten", true);
            z++;
            s.addCell(0, z, "Deckungsbeitrag", true);
            z++;
            s.addCell(0, z, "Arbeitszeitaufwand je Anlage und Jahr", true);
            z++;
            // ---------- zweite Zeile
            z = 0;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-", true);
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "m3");
            z++;
            s.addCell(1, z, "kg/m3");
            z++;
            s.addCell(1, z, "g/Setzling");
            z++;
            s.addCell(1, z, "g/Fisch");
            z++;
            s.addCell(1, z, "kg/Fisch");
            z++;
            s.addCell(1, z, "%");
            z++;
            s.addCell(1, z, "Setzlinge");
            z++;
            s.addCell(1, z, "kg/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Tage");
            z++;
            s.addCell(1, z, "Durchgänge/Jahr");
            z++;
            s.addCell(1, z, "%");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Setzling");
            z++;
            s.addCell(1, z, "€/kg LG");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "-");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "€/Anlage u. Jahr");
            z++;
            s.addCell(1, z, "AKh/Anlage u. Jahr");
            z++;
            // ---------- weitere Zeilen
            c = 2;
            for (VergleichEintrag ve : vgl.getListWelsMastSorted()) {
                // Assumes every entry in this list holds a WelsMastBerech. Any other type makes
                // the cast throw ClassCastException.
                WelsMastBerech r = (WelsMastBerech) ve.getRech();
                z = 0;
                s.addCell(c, z, r.getExtBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getBezeichnung(), false);
                z++;
                s.addCell(c, z, r.getParam().getMwstAnzeigeBruttoNettoText(), false);
                z++;
                // Skips heading row 3, so the plant size lands on row 4.
                z++;
                // n is reused for every Double value. A null value leaves the cell empty while z
                // still advances.
                Double n = r.getParam().getAnlagenGroesse();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getBesatzDichteAbfischen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Stocking fish weight is read as an Integer, so it is written with the Integer
                // overload, unlike its Double neighbours.
                Integer i = r.getParam().getBesatzFischGewichtInt();
                if (i != null) {
                    s.addCell(c, z, i, false);
                }
                z++;
                n = r.getParam().getAbFischGewicht();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getZuwachsJeErzeugtemFisch();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getVerluste();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getBesatzJeDurchgang();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getGesamtFischZuwachs();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getAvgMastdauer();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getTageOhneFuetterung();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDauerDurchgangGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDurchGaengeJeJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getWasserVerbrauchProz();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 17. The prices go to rows 18 and 19.
                z++;
                n = r.getParam().getBesatzFischKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getErzeugerPreisJeKgLg();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 20. The revenue values fill rows 21 to 23.
                z++;
                n = r.getHauptLeistung();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstMarktFaehigGeld();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarEinnahmen();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Skips heading row 24. The costs fill rows 25 to 30, their sum goes to row 31,
                // the contribution margin to row 32 and the working time to row 33.
                z++;
                n = r.getBesatzKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getFutterKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getTarztKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getKostenEnergieWasserJahr();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getArbeitLohnkostenTempFremd();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getParam().getSonstKost();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getSumVarKosten();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getDeckungsBeitrag();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                n = r.getArbeitsAufwandGesamt();
                if (n != null) {
                    s.addCell(c, z, n, false);
                }
                z++;
                // Moves to the next entry's column only after all 34 rows of this one are written.
                c++;
            }
            return true;
        }
        return false;
    }
}
