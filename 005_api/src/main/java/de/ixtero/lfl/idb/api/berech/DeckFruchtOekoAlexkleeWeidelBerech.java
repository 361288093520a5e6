/*
 * Uses the same shared cover-crop mixture calculation as the non-organic variant but with the
 * organic parameter type. It renames the first crop-protection item and rewrites the HTML
 * breakdown of variable costs to use the same label. Its default target silo density is 6.0, as in
 * the non-organic class.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoAlexkleeWeidelParamIn;

public class DeckFruchtOekoAlexkleeWeidelBerech extends AbstractDeckFruchtAlexkleeWeidelBerech<DeckFruchtOekoAlexkleeWeidelParamIn>
{
    protected static final long serialVersionUID = 1L;

    public DeckFruchtOekoAlexkleeWeidelBerech(DeckFruchtOekoAlexkleeWeidelParamIn paramIn)
    {
        super(paramIn);
    }

    @Override
    public DeckFruchtOekoAlexkleeWeidelBerech createNew(DeckFruchtOekoAlexkleeWeidelParamIn paramInClone)
    {
        return new DeckFruchtOekoAlexkleeWeidelBerech(paramInClone);
    }
    
    @Override
    public String getPflanzenschutz1Bezeichnung()
    {
        // Replaces the crop-protection label, and getSumVarKostenList below uses the same wording,
        // so both texts stay consistent.
        return "Pflanzenbehandlungsmittel";
    }
    @Override
    public String getSumVarKostenList ()
    {
        // Returns an HTML fragment that explains the sum. It starts with the name from the
        // parameter object and inserts the seasonal worker name from getSaisonAkName in the labour
        // line.
        return "<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n"
                +"&nbsp;&nbsp;&nbsp;"+getParam().getNachsaatName()+"<br/>\n"
                +"+ Dünger<br/>\n"
                +"+ Pflanzenbehandlungsmittel<br/>\n"
                +"+ ggf. Siliermittel<br/>\n"
                +"+ ggf. Silounterhalt<br/>\n"
                +"+ Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                +"+ Lohnkosten für "+getSaisonAkName()+"<br/>\n"
                +"+ Sonstige variable Kosten<br/>\n"
                +"<p>\n"
                +"="
                +"<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                +"</p>\n";
    }

    @Override
    public Double getDefaultSiloDichtZiel()
    {
        // Returns 6.0 as the default target value, matching the non-organic variant.
        return 6.0;
    }
    
    
} // end class DeckFruchtOekoAlexkleeWeidelBerech
