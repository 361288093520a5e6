/*
 * Parameter bean for one procedure that adds no fields to its generic parent: it fixes structure
 * version 1 and procedure definition 84, and its copy methods only delegate to the parent.
 */
package de.ixtero.lfl.idb.api.beans;

/** Kleegras Ansaat für Silage ( Mähen )
 */
public class KleegrasSilageAnsaatParamIn extends AbstractKleegrasSilageAnsaatParamIn<KleegrasSilageAnsaatParamIn> {


    protected static final long serialVersionUID = 1L;
	@Override
	public int getStrukturVersionId() {
		return 1;
	}

    /** allg. Konstruktor: Korrekte Initialisierung des Verfahrens */
    public KleegrasSilageAnsaatParamIn()
    {
        setVerfahrensDefById( 84 );
    }

    @Override
    public KleegrasSilageAnsaatParamIn clone()
    {
        // Built through the constructor, so the copy carries definition 84 before copyTo runs.
        final KleegrasSilageAnsaatParamIn neu = new KleegrasSilageAnsaatParamIn();
        copyTo( neu );
        return neu;
    }

    @Override
    public void copyToVariables(final KleegrasSilageAnsaatParamIn ziel )
    {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(final KleegrasSilageAnsaatParamIn ziel )
    {
        super.copyToConstants(ziel);
    }

}
