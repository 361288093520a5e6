/*
 * Computes the sowing year for KleegrasSilageOekoBerech, which returns it as sub-procedure 0. It
 * replaces the plant-protection label and produces an HTML explanation of how its variable costs
 * add up.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoAnsaatParamIn;

public class KleegrasSilageOekoAnsaatBerech
    extends
    AbstractKleegrasSilageAnsaatBerech<KleegrasSilageOekoAnsaatParamIn>
{

    protected static final long serialVersionUID = 1L;

    public KleegrasSilageOekoAnsaatBerech(KleegrasSilageOekoAnsaatParamIn param)
    {
        super(param);
    }

    @Override
    public KleegrasSilageOekoAnsaatBerech createNew(KleegrasSilageOekoAnsaatParamIn paramIn)
    {
        return new KleegrasSilageOekoAnsaatBerech(paramIn);
    }

    
    /*
     * Overrides
     */

    @Override
    public String getPflanzenschutz1Bezeichnung()
    {
        return "Pflanzenbehandlungsmittel";
    }
    
    @Override
    public String getSumVarKostenList()
    {
    	// The HTML lists the cost lines in order: the seed line named by
    	// getParam().getNachsaatName() comes first, indented with three non-breaking spaces, and
    	// each later line starts with "+". A bold total line follows, styled by the FatFont class.
    	StringBuilder result = new StringBuilder();
    	
    	result.append("<p>\n");
    	result.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        result.append("</p>\n");

    	result.append("&nbsp;&nbsp;&nbsp;").append(getParam().getNachsaatName()).append("<br/>\n");
        result.append("+ ").append("D\u00fcnger").append("<br/>\n");
        result.append("+ ").append("Pflanzenbehandlungsmittel").append("<br/>\n");
        result.append("+ ").append("ggf. Siliermittel").append("<br/>\n");
        result.append("+ ").append("ggf. Silounterhalt").append("<br/>\n");
        result.append("+ ").append("Variable Maschinenkosten / Maschinenring / LU").append("<br/>\n");
        // The wage line names the workers through getSaisonAkName(), so its text follows that
        // value.
        result.append("+ ").append("Lohnkosten f\u00fcr ").append(getSaisonAkName()).append("<br/>\n");
        result.append("+ ").append("Sonstige variable Kosten").append("<br/>\n");
        
    	result.append("<p>\n");
        result.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        result.append("</p>\n");

    	return result.toString();
    }
}
