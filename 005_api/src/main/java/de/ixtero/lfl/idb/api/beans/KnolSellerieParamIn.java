package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

/**
 * Parameter Bean aktuelle Eingabe Knollensellerie mit Berechnung, (Verfahren
 * 28.)
 */
public class KnolSellerieParamIn extends FeldgemueseParamIn<KnolSellerieParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public KnolSellerieParamIn() {
        // Process definition 28, matching the class comment.
        setVerfahrensDefById(28);
    }

    @Override
    public KnolSellerieParamIn clone() {
        KnolSellerieParamIn neu = new KnolSellerieParamIn();
        copyTo(neu);
        return neu;
    }

    /**
     * {@inheritDoc}
     * <p/>
     * Liefert immer den Ertrag der Region 2.
     */
    @Override
    public PflanzenBauErtragByRegion getErtragDefaultRegion() {
        return getErtragFuerRegion(2);
    }
}
