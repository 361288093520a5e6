/*
 * A seed mix with a code, a readable name and an ordered list of ingredients, each a code tagged
 * with its share. addMixIngredient appends without checking for duplicate codes or share sums.
 * clone rebuilds through the two-argument constructor and adds a clone of each ingredient.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Saveable class for seed mixes (not seeds).
 *
 *
 */
public class SaatgutMix implements Serializable {
    
        protected static final long serialVersionUID = 1l;

        protected Integer saatgutMixKz;
        protected String saatgutMixBezeichnung;
        
        /**
         * Package-private, unlike the other fields; starts empty and keeps insertion order.
         */
        ArrayList<KzTaggedDoubleValue> mixDefinition = new ArrayList();
        
        public SaatgutMix() {
            
        }
        
        public SaatgutMix( Integer saatgutMixKz, String saatgutMixBezeichnung ) {
            // The field initializer has already created the empty ingredient list before the code
            // and name are set.
            this();
            this.saatgutMixKz = saatgutMixKz;
            this.saatgutMixBezeichnung = saatgutMixBezeichnung;
        }

        /**
         * Liefert die Saatgutmix-Kennzahl.
         * @return die Saatgutmix-Kennzahl
         */
        public Integer getSaatgutMixKz() {
            return saatgutMixKz;
        }
        
        /**
         * Liefert die lesbare Saatgutmix-Bezeichnung.
         * @return die lesbare Saatgutmix-Bezeichnung
         */
        public String getSaatgutMixBezeichnung() {
            return saatgutMixBezeichnung;
        }

        /**
         * Fügt dem Mix einen Bestandteil mit seinem Anteil hinzu.
         * @param mixIngr der Mix-Bestandteil (als Kennzahl) mit seinem Anteil
         */
        public void addMixIngredient( KzTaggedDoubleValue mixIngr ) {
            // Stores the given object itself, not a copy, so later changes by the caller show up
            // in the mix.
            mixDefinition.add( mixIngr );
        }

        public ArrayList<KzTaggedDoubleValue> getMixDefinition() {
            return mixDefinition;
        }

        public void setSaatgutMixKz( Integer saatgutMixKz ) {
            this.saatgutMixKz = saatgutMixKz;
        }

        public void setSaatgutMixBezeichnung( String saatgutMixBezeichnung ) {
            this.saatgutMixBezeichnung = saatgutMixBezeichnung;
        }

        /**
         * Replaces the list by reference; a null list makes addMixIngredient and clone throw
         * NullPointerException.
         */
        public void setMixDefinition( ArrayList<KzTaggedDoubleValue> mixDefinition ) {
            this.mixDefinition = mixDefinition;
        }

        @Override
        public SaatgutMix clone() {
            // The new instance gets its own list, and each ingredient is passed through clone()
            // before being added to it.
            SaatgutMix neu = new SaatgutMix( this.saatgutMixKz, this.saatgutMixBezeichnung );
            for( KzTaggedDoubleValue ktdv: this.mixDefinition ) {
                neu.addMixIngredient( ktdv.clone() );
            }
            return neu;
        }

        
}
