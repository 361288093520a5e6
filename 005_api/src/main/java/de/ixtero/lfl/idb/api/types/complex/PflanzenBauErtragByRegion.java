package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Repräsentiert die Ertragserwartung innerhalb einer Region für pflanzenbauliche Produktionsverfahren.
 * Enthält die Einzelerträge je Jahr sowie die Durchschnittserträge für die Betrachtungszeiträume.
 *
 */
public class PflanzenBauErtragByRegion implements Serializable {
    
        protected static final long serialVersionUID = 1l;

        public PflanzenBauErtragByRegion() {

        }

	public PflanzenBauErtragByRegion( int regionKz, Integer[] jahre, Double[] ertraegeArr ) {
            // Delegates first so that the argument checks and the year list are filled before
            // averages are derived from this.ertraege.
            this( regionKz, jahre, ertraegeArr, null);
            // Fills this object's average list in place from the per-year yields; the averages are
            // then rounded to one decimal, while the per-year yields stay unrounded.
            DomTabBetrZeitraeume.generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege( null, this.getErtragAvg(), this.ertraege, true, false );
            // Rounding happens after generation, so the averages are computed from full-precision
            // yields.
            for( KzTaggedDoubleValue ktdv : this.getErtragAvg() ) {
                ktdv.setValue( MathHelper.round( ktdv.getValue(), 1 ) );
            }
	}

	public PflanzenBauErtragByRegion( int regionKz, Integer[] jahre, Double[] ertraegeArr, ArrayList<KzTaggedDoubleValue> ertragAvg ) {
            // Null arrays and a length mismatch are rejected before any field is written, so a
            // failed construction leaves no partial state.
            if( ertraegeArr==null ) {
                throw new IllegalArgumentException("Erträge ohne Ertragsangaben zu erstellen versucht!");
            }
            if( jahre==null ) {
                throw new IllegalArgumentException("Erträge ohne Jahresangaben zu erstellen versucht!");
            }
            if( jahre.length != ertraegeArr.length ) {
                throw new IllegalArgumentException("Jahresangaben sind unterschiedlich lang wie Ertragsangaben bei "
                + "Angabe von Erträge!");
            }
            this.regionKz = regionKz;
            for( int i = 0; i!=ertraegeArr.length; i++ ) {
                // A null year skips that entry together with its yield, so ertraege can be shorter
                // than the input arrays; a null yield with a year is kept.
                if( jahre[i]==null ) continue;
                this.ertraege.add( new DateTaggedDoubleValue( jahre[i].intValue(), ertraegeArr[i]) );
            }
            if( ertragAvg != null ) {
                // When a list is given it replaces the averages entirely and each element is
                // cloned, so the caller's list and its elements are not shared.
                this.ertragAvg.clear();
                for( KzTaggedDoubleValue o : ertragAvg ) {
                    this.ertragAvg.add( o.clone() );
                }
            }

	}
        
        /**
         * Rundet ohne Nachkommastellen alle Durchschnittserträge der Betrachtungszeiträume.
         */
        public void rundeErtraegeJeBetrZeitrOhneNkst() {
            for( KzTaggedDoubleValue ktdv : this.getErtragAvg() ) {
                ktdv.setValue( MathHelper.round( ktdv.getValue(), 0 ) );
            }            
        }

        /**
         * Rundet ohne Nachkommastellen alle Einzeljahreserträge.
         */
        public void rundeErtraegeJeJahrOhneNkst() {
            for( DateTaggedDoubleValue dtdv : this.getErtraege() ) {
                dtdv.setValue( MathHelper.round( dtdv.getValue(), 0 ) );
            }
        }

        /**
         * Liefert den Vorjahresertrag (falls ermittelbar).
         * @return den Vorjahresertrag (falls ermittelbar)
         */
        public Double getVorjahresErtrag() {
            // Needs at least two years. The list is sorted descending, and index 1 is the second
            // most recent entry rather than the calendar previous year, so a gap in the years
            // returns an older yield.
            if( this.ertraege.size() < 2 ) return null;
            // Works on a copy so that the stored order of ertraege is not changed by sorting.
            ArrayList<DateTaggedDoubleValue> sorted = new ArrayList( 6 );
            sorted.addAll( this.ertraege );
            Collections.sort( sorted );
            Collections.reverse( sorted );
            return sorted.get(1).getValue();
        }

        /**
         * Liefert den Ertrag des laufenden Jahres (i.e. des aktuellsten Jahres, für das Ertragsdaten angegeben).
         * @return der Ertrag des laufenden Jahres
         */
        public Double getLaufendesJahrErtrag() {
            // The null check guards against setErtraege(null); getVorjahresErtrag has no such
            // check and would throw in that case.
            if( this.ertraege == null ) return null;
            if( this.ertraege.size() < 1 ) return null;
            ArrayList<DateTaggedDoubleValue> sorted = new ArrayList( 6 );
            sorted.addAll( this.ertraege );
            Collections.sort( sorted );
            Collections.reverse( sorted );
            return sorted.get(0).getValue();
        }
        

	protected int regionKz;
	
	protected ArrayList<DateTaggedDoubleValue> ertraege = new ArrayList(5);

        /**
         * Durchschnitterträge für die Betrachtungszeiträume.
         */
	protected ArrayList<KzTaggedDoubleValue> ertragAvg = new ArrayList(5);
        
        /**
         * Kopiert dieses Objekt in das übergebene.
         * @param neu das Zielobjekt der Kopie
         */
	public void copyTo( PflanzenBauErtragByRegion neu ) {
            // Clears and refills the target's lists with element clones, so the copy shares no
            // list or value object with the source.
            neu.ertraege.clear();
            for( DateTaggedDoubleValue o : this.ertraege ) neu.ertraege.add( o.clone() );
            neu.ertragAvg.clear();
            for( KzTaggedDoubleValue o : this.ertragAvg ) neu.ertragAvg.add( o.clone() );
            neu.regionKz = this.regionKz;
	}
    
        /**
         * Clont diese Instanz mittels copyTo().
         * @return die Kopie
         */
        @Override
	public PflanzenBauErtragByRegion clone() {
            PflanzenBauErtragByRegion neu = new PflanzenBauErtragByRegion();
            copyTo(neu);
            return neu;
	}
    
        /**
         * Liefert den Ertrag für ein bestimmtes Jahr, wenn angegeben.
         * @param jahr das Jahr, für das der Ertrag geliefert werden soll
         * @return den Ertrag für ein bestimmtes Jahr (falls speziell angegeben, sonst null)
         */
        public Double getErtragFuerJahr( int jahr ) {
            for( DateTaggedDoubleValue o : this.ertraege ) {
                // Entries without a date are skipped so that getJahr is only called on dated
                // values; the first match wins if a year appears twice.
                if( o.getDate()==null ) continue;
                if( o.getJahr().intValue()==jahr ) return o.getValue();
            }
            return null;
        }
        
        /**
         * Konstante für Bayern.
         */
        public static final int REGION_BAYERN = 0;
        /**
         * Konstante für Oberbayern.
         */
        public static final int REGION_OBERBAYERN = 1;
        /**
         * Konstante für Niederbayern.
         */
        public static final int REGION_NIEDERBAYERN = 2;
        /**
         * Konstante für Oberpfalz.
         */
        public static final int REGION_OBERPFALZ = 3;
        /**
         * Konstante für Oberfranken.
         */
        public static final int REGION_OBERFRANKEN = 4;
        /**
         * Konstante für Mittelfranken.
         */
        public static final int REGION_MITTELFRANKEN = 5;
        /**
         * Konstante für Unterfranken.
         */
        public static final int REGION_UNTERFRANKEN = 6;
        /**
         * Konstante für Schwaben.
         */
        public static final int REGION_SCHWABEN = 7;
        /**
         * Anzahl unterstützte Regionen.
         */
        public static final int REGION_ANZAHL = 8;
	
        /**
         * Liefert die Region für diese Ertragsangabe.
         * @return die Region für diese Ertragsangabe
         * @throws IllegalArgumentException, falls keine der unterstützten Regionen (=Kennzahlen)
         */
        public String getRegion() {
            // Codes 0..7 map to Bavaria and its districts; any other code set through the setter
            // only fails here or in getRegionTextFragment.
            switch( regionKz ) {
                case REGION_BAYERN: return "Bayern";
                case REGION_OBERBAYERN: return "Oberbayern";
                case REGION_NIEDERBAYERN: return "Niederbayern";
                case REGION_OBERPFALZ: return "Oberpfalz";
                case REGION_OBERFRANKEN: return "Oberfranken";
                case REGION_MITTELFRANKEN: return "Mittelfranken";
                case REGION_UNTERFRANKEN: return "Unterfranken";
                case REGION_SCHWABEN: return "Schwaben";
                default: throw new IllegalArgumentException("Ungültige Region angegeben.");
            }            
        }

        /**
         * Liefert ein Fragment, mit dem man die Region in den Text dynamisch einbinden
         * kann.
         * @return ein Fragment, mit dem man die Region in den Text dynamisch einbinden kann
         * @throws IllegalArgumentException, falls keine der unterstützten Regionen (=Kennzahlen)
         */
        public String getRegionTextFragment() {
            switch( regionKz ) {
                case REGION_BAYERN: return "dem bayerischen Mittel";
                case REGION_OBERBAYERN: return "dem oberbayerischen Mittel";
                case REGION_NIEDERBAYERN: return "dem niederbayerischen Mittel";
                case REGION_OBERPFALZ: return "dem oberpfälzer Mittel";
                case REGION_OBERFRANKEN: return "dem oberfränkischen Mittel";
                case REGION_MITTELFRANKEN: return "dem mittelfränkischen Mittel";
                case REGION_UNTERFRANKEN: return "dem unterfränkischen Mittel";
                case REGION_SCHWABEN: return "dem schwäbischen Mittel";
                default: throw new IllegalArgumentException("Ungültige Region angegeben.");
            }            
        }
        
        /**
         * Liefert die Kennzahl für die Region, für die die Ertragsangaben erstellt wurden.<br/>
         * Abgedeckte KZ:<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_BAYERN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_OBERBAYERN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_NIEDERBAYERN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_OBERPFALZ}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_OBERFRANKEN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_MITTELFRANKEN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_UNTERFRANKEN}<br/>
         * - {@link PflanzenBauErtragByRegion#REGION_SCHWABEN}<br/>
         * @return die Kennzahl für die Region, für die man die Ertragsangaben gemacht hat
         */
	public int getRegionKz() { return regionKz; }

        /**
         * Liefert die Erträge je Jahr.
         * @return die Erträge je Jahr
         */
	public ArrayList<DateTaggedDoubleValue> getErtraege() { return ertraege; }
        
	public void setRegionKz( int regionKz ) { this.regionKz = regionKz; }
	/**
	 * Stores the caller's list itself, not a copy; later changes by the caller show up here.
	 */
	public void setErtraege( ArrayList<DateTaggedDoubleValue> ertraege ) { this.ertraege = ertraege; }


        /**
         * Liefert den Satz an berechneten Ertragsdurchschnitten für die betrachteten Zeiträume.
         * @return die Ertragsdurchschnitte je Betrachtungszeitraum
         */
	public ArrayList<KzTaggedDoubleValue> getErtragAvg() { return ertragAvg; }

        public Double getErtragAvgForBetrZeitraum( int betrZeitraumKz ) {
            if( ertragAvg==null ) return null;
            for( KzTaggedDoubleValue o : ertragAvg ) {
                // Assumes no element has a null Kz; the first entry with the matching code is
                // returned.
                if( o.getKz().intValue()==betrZeitraumKz ) return o.getValue();
            }
            return null;
        }

	/**
	 * Accepts null; getErtragAvgForBetrZeitraum handles that, but the rounding methods and the
	 * three-argument constructor iterate without a null check.
	 */
	public void setErtragAvg( ArrayList<KzTaggedDoubleValue> ertragAvg ) { this.ertragAvg = ertragAvg; }



}
