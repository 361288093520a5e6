/*
 * Holds plant protection costs per kind for one observation period code, each kind as a tagged
 * triple of low, middle and high values, and sums them into a "Gesamt" triple. clone creates an
 * instance with the same period code, then copyTo replaces its list with the clone() result of
 * each entry. The list is handed out and taken in by reference through its getter and setter, so
 * callers can change it in place.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Hält die Pflanzenschutzkosten je Art (jeweils drei Werte: niedrig, mittel, hoch)
 * für einen Betrachtungszeitraum.
 *
 */
public class PflanzenSchutz implements Serializable {
    
        protected static final long serialVersionUID = 1l;
    
            /**
             * Only the period code is set; the cost list starts empty from its field initializer.
             */
            public PflanzenSchutz( int betrachtungsZeitraumKz ) {
                this.betrachtungsZeitraumKz = betrachtungsZeitraumKz;
            }
    
	public void copyTo( PflanzenSchutz neu ) {
            neu.betrachtungsZeitraumKz = this.betrachtungsZeitraumKz;
            // The target list is cleared first, so entries already in neu are replaced, not
            // appended; a null list in neu throws NullPointerException here.
            neu.pflanzSchutzKostByArt.clear();
            for( StringTaggedThreeDoubles o : this.pflanzSchutzKostByArt ) {
                neu.pflanzSchutzKostByArt.add( o.clone() );
            }
	}
    
        @Override
	public PflanzenSchutz clone() {
            // The constructor already sets the period code; copyTo sets it again and fills the
            // list.
            PflanzenSchutz neu = new PflanzenSchutz( betrachtungsZeitraumKz );
            copyTo( neu );
            return neu;
	}

        protected int betrachtungsZeitraumKz;
        protected ArrayList<StringTaggedThreeDoubles> pflanzSchutzKostByArt = new ArrayList(4);

        public int getBetrachtungsZeitraumKz() {
            return betrachtungsZeitraumKz;
        }

        public ArrayList<StringTaggedThreeDoubles> getPflanzSchutzKostByArt() {
            return pflanzSchutzKostByArt;
        }
        
        /**
         * Liefert die Summe der Pflanzenschutzkosten über alle Arten, je Wert auf eine Nachkommastelle gerundet.
         * @return die Summe mit der Bezeichnung "Gesamt"; Werte ohne Angabe bleiben null
         */
        public StringTaggedThreeDoubles getPflanzSchutzKostTotal() {
            double valueNiedrig = 0;
            boolean foundNiedrig = false;
            double valueMittel = 0;
            boolean foundMittel = false;
            double valueHoch = 0;
            boolean foundHoch = false;
            // A null or empty list yields a total of three nulls rather than three zeros.
            if( pflanzSchutzKostByArt==null || pflanzSchutzKostByArt.size()==0 ) {
                return new StringTaggedThreeDoubles( "Gesamt", null, null, null );
            }
            // Each column sums only non-null values, and a column stays null unless at least one
            // entry has a value there. Example: (1.24, null, 3.0) and (2.0, null, null) give (3.2,
            // null, 3.0).
            for( StringTaggedThreeDoubles sttd : pflanzSchutzKostByArt ) {
                if( sttd.getValue1()!=null ) {
                    valueNiedrig += sttd.getValue1();
                    foundNiedrig = true;
                }
                if( sttd.getValue2()!=null ) {
                    valueMittel += sttd.getValue2();
                    foundMittel = true;
                }
                if( sttd.getValue3()!=null ) {
                    valueHoch += sttd.getValue3();
                    foundHoch = true;
                }
            }
            // Rounding to one decimal is applied to each column sum, not to the single addends.
            return new StringTaggedThreeDoubles( "Gesamt",
                    foundNiedrig ? Double.valueOf( MathHelper.round( valueNiedrig, 1 ) ) : null,
                    foundMittel ? Double.valueOf( MathHelper.round( valueMittel, 1 ) ) : null,
                    foundHoch ? Double.valueOf( MathHelper.round( valueHoch, 1 ) ) : null );
        }

        public void setBetrachtungsZeitraumKz( int betrachtungsZeitraumKz ) {
            this.betrachtungsZeitraumKz = betrachtungsZeitraumKz;
        }

        /**
         * A null list makes the total three nulls, but copyTo on such an instance throws
         * NullPointerException.
         */
        public void setPflanzSchutzKostByArt( ArrayList<StringTaggedThreeDoubles> pflanzSchutzKostByArt ) {
            this.pflanzSchutzKostByArt = pflanzSchutzKostByArt;
        }

}
