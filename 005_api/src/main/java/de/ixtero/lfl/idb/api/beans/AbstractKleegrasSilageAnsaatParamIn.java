/*
 * Holds the inputs for sowing clover-grass for silage, with a catalogue of seed mixes, the
 * selected mix key and a list of seed items, each with a plant, price and share. copyToConstants
 * clones the mix catalogue, while copyToVariables clones the seed items and copies the selected
 * key, so each target gets its own objects. getSaatgutMenge works out the total seed amount from
 * the seed items rather than reading a stored value. The VAT and accounting-period conversions act
 * on the price and amount of every seed item.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ISaatgutMischPflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.SaatgutMix;
import de.ixtero.lfl.idb.api.types.complex.SaatgutPflanze;

import java.util.ArrayList;

/**
 * Bean für Eingaben der Kleegrassilage Ansaat
 *
 */
public abstract class AbstractKleegrasSilageAnsaatParamIn<T extends AbstractKleegrasSilageAnsaatParamIn<T>> extends PflanzenBauParamIn<T> implements
      ISaatgutMischPflanzenBauParamIn {

   /** Serialisierungs-ID */
   protected static final long      serialVersionUID              = 1L;

   /**
    * Key of the selected mix; getSaatgutMixCur looks it up in saatgutMix.
    */
   Integer                          saatgutMixKz;
   ArrayList<SaatgutMix>            saatgutMix                    = new ArrayList<SaatgutMix>();
   ArrayList<SaatgutPflanze>        saatgut                       = new ArrayList<SaatgutPflanze>();

   protected Integer                anbauVerfahren;

   @Override
   public void copyToVariables(T ziel) {
      super.copyToVariables(ziel);

      // Reads the inherited field directly; getSaatgutMenge in this class ignores that field and
      // sums the seed items instead.
      ziel.saatgutMenge = saatgutMenge;

      ziel.saatgutMixKz = saatgutMixKz;
      ziel.saatgut.clear();
      for (SaatgutPflanze o : saatgut)
         ziel.saatgut.add(o.clone());

      ziel.anbauVerfahren = anbauVerfahren;
   }

   @Override
   public void copyToConstants(T ziel) {
      super.copyToConstants(ziel);
      ziel.saatgutMix.clear();
      for (SaatgutMix o : saatgutMix)
         ziel.saatgutMix.add(o.clone());
   }

   public Integer getAnbauVerfahren() {
      return anbauVerfahren;
   }

   public void setAnbauVerfahren(Integer anbauVerfahren) {
      this.anbauVerfahren = anbauVerfahren;
   }

   /**
    * Returns the first seed item whose plant has the given variety key, or null if none matches.
    */
   @Override
   public SaatgutPflanze getSaatgutForPflanze(int pflanzenSorteKz) {
      if (saatgut == null)
         return null;
      for (SaatgutPflanze o : saatgut) {
         if (o.getPflanze().getPflanzenSorteKz() == pflanzenSorteKz)
            return o;
      }
      return null;
   }

   @Override
   public ArrayList<SaatgutPflanze> getSaatgut() {
      return saatgut;
   }

   public void setSaatgut(ArrayList<SaatgutPflanze> saatgut) {
      this.saatgut = saatgut;
   }

   @Override
   public Integer getSaatgutMixKz() {
      return saatgutMixKz;
   }

   @Override
   public ArrayList<SaatgutMix> getSaatgutMix() {
      return saatgutMix;
   }

   public void setSaatgutMixKz(Integer saatgutMixKz) {
      this.saatgutMixKz = saatgutMixKz;
   }

   public void setSaatgutMix(ArrayList<SaatgutMix> saatgutMix) {
      this.saatgutMix = saatgutMix;
   }

   @Override
   public SaatgutMix getSaatgutMixCur() {
      return getSaatgutMixForMixKz(saatgutMixKz);
   }

   /**
    * Compares by int value, so a mix whose key is a different Integer object with the same number
    * still matches; a null key gives null.
    */
   @Override
   public SaatgutMix getSaatgutMixForMixKz(Integer mixKz) {
      if (mixKz == null)
         return null;
      for (SaatgutMix sm : getSaatgutMix()) {
         if (sm.getSaatgutMixKz().intValue() == mixKz.intValue())
            return sm;
      }
      return null;
   }

   @Override
   public Double getSaatgutMenge() {
      // Null and zero shares are skipped; for example shares of 12.5, 7.25 and null add up to
      // 19.75 after rounding to 2 decimals.
      Double menge = 0.0;
      for (SaatgutPflanze sp : getSaatgut()) {
         if (sp.getAnteilMenge() == null || sp.getAnteilMenge() == 0.0)
            continue;
         menge += sp.getAnteilMenge();
      }
      return MathHelper.round(menge, 2);
   }

   @Override
   public void changeMwstCompute() {
      for (SaatgutPflanze sp : saatgut) {
         // Each seed price is converted with the seed VAT rate and kept to 2 decimals before the
         // superclass converts its own values.
         sp.setPreis(changeMwstCompute(sp.getPreis(), this.saatgutMwSt, 2));
      }
      super.changeMwstCompute();
   }

   @Override
   public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
      // After the superclass has switched the period, each seed item's price and total amount are
      // replaced with the plant's values for the new period, so any edits to them are overwritten.
      super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
      for (SaatgutPflanze sp : saatgut) {
         sp.setPreis(sp.getPflanze().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz));
         sp.setGesamtMenge(sp.getPflanze().getSaatgutMengeForBetrZeitraum(neuBetrZeitraumKz));
      }
   }
}
