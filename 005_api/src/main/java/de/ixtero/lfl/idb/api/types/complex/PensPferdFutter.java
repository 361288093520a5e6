package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

/**
 * Repräsentiert eine Menge ab- oder zugekauftes Futter im Kontext der Pferdeproduktion
 * mit dazugehöriger Preisangabe.
 *
 */
public class PensPferdFutter implements Serializable {

        protected static final long serialVersionUID = 1l;

	/**
	 * Kennzahl für die angegebene Futterkomponente.
	 */
        protected int pferdFutKz;
        
        /**
         * Haferkomponente.
         */
        public static final int PFERDFUT_KOMP_HAFER = 1;
        /**
         * Mineralfutterkomponente.
         */
        public static final int PFERDFUT_KOMP_MINERALFUTTER = 2;
        /**
         * Heukomponente.
         */
        public static final int PFERDFUT_KOMP_HEU = 3;
        /**
         * Strohkomponente.
         */
        public static final int PFERDFUT_KOMP_STROH = 4;
        /**
         * Sonstige Futterkomponente #1.
         */
        public static final int PFERDFUT_KOMP_SONSTIG1 = 5;
        /**
         * Sonstige Futterkomponente #2.
         */
        public static final int PFERDFUT_KOMP_SONSTIG2 = 6;
        /**
         * Anzahl verschiedene Futterkomponenten-Kennzahlen.
         */
        public static final int PFERDFUT_ANZAHL = 6;

        /**
         * Liefert den Namen der Futterkomponente.
         * @return den Namen der Futterkomponente
         * @throws IllegalArgumentException, wenn keine der unterstützten Futterkennzahlen
         */
        public String getFutterName() {
            // Values outside 1..6 throw here; the setter and both constructors accept any int, so
            // an invalid code only surfaces when the name is requested.
            switch (pferdFutKz) {
                case PFERDFUT_KOMP_HAFER: return "Hafer";
                case PFERDFUT_KOMP_MINERALFUTTER: return "Mineralfutter";
                // Hay and straw carry an HTML footnote marker; getFutterNameXslFo strips exactly
                // this literal, so both strings must stay identical.
                case PFERDFUT_KOMP_HEU: return "Heu <sup>*</sup>";
                case PFERDFUT_KOMP_STROH: return "Stroh <sup>*</sup>";
                case PFERDFUT_KOMP_SONSTIG1: return "Sonstiges Futter 1";
                case PFERDFUT_KOMP_SONSTIG2: return "Sonstiges Futter 2";
                default: throw new IllegalArgumentException("Fehlerhafte Pferde-Futterkennzahl: "+pferdFutKz);
            }
        }

        /**
         * Wie {@link #getFutterName()}, aber ohne das Fußnoten-Tag "<sup>*</sup>",
         * damit XSL-FO nicht über das Tag der Fußnote stolpert.
         * @return den Namen der Futterkomponente ohne Fußnoten-Tag
         */
        public String getFutterNameXslFo() {
            // Only the exact substring "<sup>*</sup>" is removed; any other spelling of the
            // footnote tag would pass through unchanged.
            return getFutterName().replace("<sup>*</sup>", "");
        }
    
	/**
	 * Menge der Futterkomponente.
	 */
	protected Double menge;
	
	/**
	 * Preis pro Einheit.
	 */
	protected Double preis;
    
        /**
         * Konstruktor.
         * @param pferdFutKz die Futterkennzahl
         */
        public PensPferdFutter( int pferdFutKz ) {
            this.pferdFutKz = pferdFutKz;
        }
        
        /**
         * Konstruktor.
         * @param pferdFutKz die Futterkennzahl
         * @param menge die Menge
         * @param preis der Preis
         */
        public PensPferdFutter( int pferdFutKz, Double menge, Double preis ) {
            this.pferdFutKz = pferdFutKz;
            this.menge = menge;
            this.preis = preis;
        }
    
	/**
	 * Kopiert diese Instanz in die übergebene.
	 * @param neu das Ziel der Kopie
	 */
	protected void copyTo( PensPferdFutter neu ) {
            // Overwrites the code set by the target's constructor as well, so the copy does not
            // depend on how the target was built.
            neu.pferdFutKz = this.pferdFutKz;
            neu.preis = this.preis;
            neu.menge = this.menge;
	}

        /**
         * Clont dieses Objekt.
         *
         * @return die Kopie
         */
        @Override    
	public PensPferdFutter clone() {
            // Both Double fields are immutable, so sharing the references between original and
            // copy is enough for independence.
            PensPferdFutter neu = new PensPferdFutter( this.pferdFutKz );
            copyTo( neu );
            return neu;
	}

        public int getPferdFutKz() {
            return pferdFutKz;
        }

        public Double getMenge() {
            return menge;
        }

        public Double getPreis() {
            return preis;
        }

        public void setPferdFutKz( int pferdFutKz ) {
            this.pferdFutKz = pferdFutKz;
        }

        public void setMenge( Double menge ) {
            this.menge = menge;
        }

        public void setPreis( Double preis ) {
            this.preis = preis;
        }

        /**
         * Liefert die Kosten dieser Futterkomponente (falls ermittelbar).
         * @return die Kosten dieser Futterkomponente (falls ermittelbar)
         */
        public Double getKosten() {
            if( menge == null ) return null;
            if( preis == null ) return null;
            // Both factors must be present, otherwise null; the result is rounded to one decimal.
            // Example: menge 2.0, preis 0.5 gives 2.0 * 0.5 * 3.65 = 3.65, rounded to 3.7 (or 3.6,
            // depending on MathHelper's rounding).
            return MathHelper.round( menge * preis * 3.65, 1 );
        }

}
