package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Enthält die Futtermengen für eine Woche innerhalb von Aufzuchtverfahren bei Rindern,
 * zusammen mit dem Gewichtsbereich dieser Woche.
 *
 */
public class RinderAufzuchtKostenWoche implements Serializable {

    protected static final long serialVersionUID = 1l;
            
        public RinderAufzuchtKostenWoche() {
            
        }

        /**
         *
         * @param woche die Wochennummer
         * @param gewichtVon das Anfangsgewicht
         * @param gewichtBis das Endgewicht
         * @param futtermengen die Futtermengen
         */
        public RinderAufzuchtKostenWoche( int woche, int gewichtVon, int gewichtBis, KzTaggedDoubleValue[] futtermengen ) {
            this.woche = woche;
            this.gewichtVon = gewichtVon;
            this.gewichtBis = gewichtBis;
            // Elements are cloned, so the caller's values stay separate; a null array throws a
            // NullPointerException, and a null element throws on clone.
            for( KzTaggedDoubleValue ktdv : futtermengen ) {
                this.futtermengen.add( ktdv.clone() );
            }
        }

        /**
         * Clont diese Instanz.
         * @return die Kopie
         */
        @Override        
	public RinderAufzuchtKostenWoche clone() {
            RinderAufzuchtKostenWoche neu = new RinderAufzuchtKostenWoche();
            neu.woche = this.woche;
            neu.gewichtVon = this.gewichtVon;
            neu.gewichtBis = this.gewichtBis;
            // Clears the list before refilling it so the copy holds exactly this instance's
            // quantities.
            neu.futtermengen.clear();
            for( KzTaggedDoubleValue ktdv : this.futtermengen ) neu.futtermengen.add( ktdv.clone() );
            return neu;
	}

        /**
         * Liefert die Futtermenge für die Futtermittelkennzahl.
         * @param futterKomponenteKz die Futtermittelkennzahl
         * @return die Futtermenge für die Futtermittelkennzahl, oder null, falls nicht gefunden
         */
        public Double getMengeForFutMitKz( int futterKomponenteKz ) {
            if( futtermengen == null ) return null;
            for( KzTaggedDoubleValue ktdv : this.futtermengen ) {
                // Only the first entry with the code counts; an entry with a null Kz would throw
                // here.
                if( ktdv.getKz().intValue()==futterKomponenteKz ) return ktdv.getValue();
            }
            return null;
        }
    
        /**
         * Liefert die Futtermenge für die Futtermittelkennzahl.
         * @param futterKomponenteKz die Futtermittelkennzahl
         * @return die Futtermenge für die Futtermittelkennzahl, oder null, falls nicht gefunden
         */
        public KzTaggedDoubleValue getFutterMengeForFutMitKz( int futterKomponenteKz ) {
            if( futtermengen == null ) return null;
            for( KzTaggedDoubleValue ktdv: this.futtermengen ) {
                // Returns the stored element itself, so changes to it alter this week's quantity.
                if( ktdv.getKz().intValue()==futterKomponenteKz ) return ktdv;
            }
            return null;
        }

        protected int woche;
        
        protected int gewichtVon;
        
        protected int gewichtBis;
        
        protected ArrayList<KzTaggedDoubleValue> futtermengen = new ArrayList( 20 );

        public int getWoche() {
            return woche;
        }

        public int getGewichtVon() {
            return gewichtVon;
        }

        public int getGewichtBis() {
            return gewichtBis;
        }

        public ArrayList<KzTaggedDoubleValue> getFuttermengen() {
            return futtermengen;
        }

        public void setWoche( int woche ) {
            this.woche = woche;
        }

        public void setGewichtVon( int gewichtVon ) {
            this.gewichtVon = gewichtVon;
        }

        public void setGewichtBis( int gewichtBis ) {
            this.gewichtBis = gewichtBis;
        }

        public void setFuttermengen( ArrayList<KzTaggedDoubleValue> futtermengen ) {
            this.futtermengen = futtermengen;
        }

}
