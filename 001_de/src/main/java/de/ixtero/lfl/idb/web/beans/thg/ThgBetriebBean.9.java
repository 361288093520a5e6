package de.ixtero.lfl.idb.web.beans.thg;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Farm greenhouse-gas balance bean. Computes the CO2 totals for the field and
 * livestock side of a farm (fertiliser, feed, manure, fuel and heating oil) from
 * the actual and target comparison lists, and provides accessors for the market
 * and feed crop evaluation lists.
 */
public class ThgBetriebBean implements Serializable {

  protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();
  protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();
  protected ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung = new ArrayList<>();
  protected ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung = new ArrayList<>();
  protected ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung = new ArrayList<>();

  public Double getTreibhausDuengerSummeCarbonHarnStoff(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        // Entries with a null factor or a factor below 0.001 are skipped, so zero or negative
        // weights never contribute. Example: 0.0005 is ignored, 0.001 counts.
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            // Lime CO2 and urea CO2 of one crop are added before weighting by the entry's factor;
            // only PflanzenBauBerech entries contribute.
            summe += (rech.getTreibhausSummeKalkCo2AusKasNachAbfuhr()+
              rech.getTreibhausSummeCo2AusHarnstoff()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    // Rounded to whole units; the overall totals add these already rounded parts and round again.
    return MathHelper.round(summe, 0);
  }

  public Double getTreibhausRueckstaendeCo2Ist() {
    return getTreibhausRueckstaendeCo2(listIstBetrieb);
  }
  public Double getTreibhausRueckstaendeCo2Ziel() {
    return getTreibhausRueckstaendeCo2(listZielBetrieb);
  }
  
  /**
   * Sums residue CO2 over crop entries only, weighted by each entry's factor; null or empty lists
   * give 0.
   */
  public Double getTreibhausRueckstaendeCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausRueckstaendeCo2()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiAusLagerverlustCo2Ist() {
    return getThgEmiAusLagerverlustCo2(listIstBetrieb);
  }
  public Double getThgEmiAusLagerverlustCo2Ziel() {
    return getThgEmiAusLagerverlustCo2(listZielBetrieb);
  }
  
  /**
   * Only whole-plant silage entries have storage losses; all other entry types add nothing.
   */
  public Double getThgEmiAusLagerverlustCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof GanzPflanzenSilageBerech<?>) {
            GanzPflanzenSilageBerech<?> rech = (GanzPflanzenSilageBerech<?>) ve.getRech();
            summe += (rech.getThgEmiAusLagerverlust()) * ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiAusFutterverlustenCo2Ist() {
    return getThgEmiAusFutterverlustenCo2(listIstBetrieb);
  }
  public Double getThgEmiAusFutterverlustenCo2Ziel() {
    return getThgEmiAusFutterverlustenCo2(listZielBetrieb);
  }
  
  /**
   * Summe von 
   * -) Kuh
   * -) Bullenmast + Aufzucht
   * -) Kalbin
   */  
  public Double getThgEmiAusFutterverlustenCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          // The three type checks are independent ifs, so an entry that matched more than one type
          // would be counted once for each.
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterDirektCo2AusVerlusten() +
                    rech.getThgKuhFutterIndirektCo2AusVerlusten()) * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgMastFutterDirektCo2AusVerlusten() +
                    rech.getThgMastFutterIndirektCo2AusVerlusten() +
                    rech.getThgAufzuchtFutterDirektCo2AusVerlusten() +
                    rech.getThgAufzuchtFutterIndirektCo2AusVerlusten()) * ve.getKonkretFaktor();
          }
          // Heifer feed-loss CO2 is multiplied by the parameter Zuschlagsfaktor as well as the
          // entry's factor. Example: 100 with Zuschlagsfaktor 1.1 and factor 2 gives 220.
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgKuhFutterDirektCo2AusVerlusten() +
                    rech.getThgKuhFutterIndirektCo2AusVerlusten()) *
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor();
          }
        }
      }
    }
    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiNo2DuengerUndEinstreuCo2Ist() {
    return getThgEmiNo2DuengerUndEinstreuCo2(listIstBetrieb);
  }
  public Double getThgEmiNo2DuengerUndEinstreuCo2Ziel() {
    return getThgEmiNo2DuengerUndEinstreuCo2(listZielBetrieb);
  }
  
  public Double getThgEmiNo2DuengerUndEinstreuCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            // For dairy cows, the calf manure emissions are per calf and are scaled by the calves
            // per cow and year. Example: calf direct 10 and indirect 5 at 0.9 calves add 13.5 per
            // cow.
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
              + rech.getThgIndirektCo2EmissionenGuelle()
              + rech.getThgKalbCO2AusWirtsDuengDirekt() * rech.getKaelberJeKuhUndJahrVerwendet()
              + rech.getThgKalbCO2AusWirtsDuengIndirekt() * rech.getKaelberJeKuhUndJahrVerwendet()))
            * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            // Fattening bulls add only their slurry emissions, without any calf term.
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
                  + rech.getThgIndirektCo2EmissionenGuelle()))
                    * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            // Heifer slurry emissions are scaled by Zuschlagsfaktor before the entry's factor.
            summe += ((rech.getThgCo2EmissionenDirektGuelle()
                  + rech.getThgIndirektCo2EmissionenGuelle())) *
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor();
          }
        }
      }
    }
    return MathHelper.round(summe, 0);
  }

  public Double getThgEmiCh4DuengerUndEinstreuCo2Ist() {
    return getThgEmiCh4DuengerUndEinstreuCo2(listIstBetrieb);
  }
  public Double getThgEmiCh4DuengerUndEinstreuCo2Ziel() {
    return getThgEmiCh4DuengerUndEinstreuCo2(listZielBetrieb);
  }
  
  public Double getThgEmiCh4DuengerUndEinstreuCo2(List<VergleichEintrag> relevantList) {
    double summe = 0;
    if (relevantList != null && !relevantList.isEmpty()) {
      for (VergleichEintrag ve : relevantList) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            // Dairy methane combines digestion, slurry and the calf rearing share scaled by calves
            // per cow and year.
            summe += (rech.getThgKuhFutterCO2AusVerdauung() + 
                    rech.getThgKuhOrgAusscheidungKgCo2Guelle()+
                    rech.getThgKalbAufzVonKalbCO2() * rech.getKaelberJeKuhUndJahrVerwendet())
            * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            // For fattening, digestion of both the fattening and rearing phase is counted
            // alongside slurry.
            summe += (rech.getThgMastFutterCO2AusVerdauung() + 
                    rech.getThgAufzuchtFutterCO2AusVerdauung()+
                    rech.getThgKuhOrgAusscheidungKgCo2Guelle())
                    * ve.getKonkretFaktor();
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            // Heifer methane is scaled by Zuschlagsfaktor, like the other heifer contributions.
            summe += (rech.getThgKuhFutterCO2AusVerdauung() + rech.getThgKuhOrgAusscheidungKgCo2Guelle())
                     *rech.getParam().getZuschlagsFaktor()* ve.getKonkretFaktor();
          }
        }
      }
    }

    return MathHelper.round(summe, 0);
  }

// Gesamtes Heizöl:
  public Double getThgBetriebHeizoelverbrennungCo2Ist() {
    // When a total heating-oil consumption above 0.001 is entered, it replaces the per-crop drying
    // figures entirely; the conversion factor is read from the parameters of the first entry's
    // Berech, so all entries are expected to share one parameter set.
    if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001) { // Schalter aktiv
      // An empty or missing Ist list yields 0 even when a consumption is entered, because no
      // parameter set is reachable to convert litres to CO2. Example: 1000 entered with factor
      // 2.65 gives 2650, but with an empty list gives 0.
      if (listIstBetrieb == null || listIstBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getHeizoelverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelVerbrennen(), 0);
      }
    } else { // Schalter nicht aktiv

      // Without an entered consumption, only grain maize entries contribute heating oil, from
      // their drying CO2 scaled by the entry's factor.
      double summe = 0;
      if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
        for (VergleichEintrag ve : listIstBetrieb) {
          if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
            if (ve.getRech() instanceof KoernerMaisBerech) {
              KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
              summe += (rech.getHeizoelTrocknungCo2Verbrennung() * ve.getKonkretFaktor());
            }
          }
        }
      } // end of if (listIstBetrieb != null && !listIstBetrieb.isEmpty())

      return MathHelper.round(summe, 0);
    } // end if (getHeizoelverbrauchIst() != null && getHeizoelverbrauchIst() > 0.001) { // Schalter aktiv
  }

  public Double getThgBetriebHeizoelverbrennungCo2Ziel() {
    // Same rule as the Ist variant: an entered total consumption overrides the per-crop sum and
    // takes its factor from the first Ziel entry.
    if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001) { // Schalter aktiv
      if (listZielBetrieb == null || listZielBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getHeizoelverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausCo2JeHeizoelVerbrennen(), 0);
      }
    } else { // Schalter nicht aktiv

      double summe = 0;
      if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
        for (VergleichEintrag ve : listZielBetrieb) {
          if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
            if (ve.getRech() instanceof KoernerMaisBerech) {
              KoernerMaisBerech rech = (KoernerMaisBerech) ve.getRech();
              summe += (rech.getHeizoelTrocknungCo2Verbrennung() * ve.getKonkretFaktor());
            }
          }
        }
      } // end of if (listZielBetrieb != null && !listZielBetrieb.isEmpty())

      return MathHelper.round(summe, 0);
    } // end if (getHeizoelverbrauchZiel() != null && getHeizoelverbrauchZiel() > 0.001) { // Schalter aktiv
  }

  public Double getThgBetriebErdgasverbrennungCo2Ist() {
    // Natural gas amount is converted with a fixed factor of 0.201 per unit. Example: 10000 gives
    // 2010.
    return MathHelper.round(getThgBetriebErdgasMengeIst() * 0.201, 0);
  }

  public Double getThgBetriebErdgasverbrennungCo2Ziel() {
    return MathHelper.round(getThgBetriebErdgasMengeZiel() * 0.201, 0);
  }

// Gesamtes Diesel:
  public Double getThgBetriebDieselverbrennungCo2Ist() {

    // An entered diesel consumption above 0.001 overrides every per-entry diesel figure below;
    // crops and livestock are then not summed at all.
    if (getDieselverbrauchIst() != null && getDieselverbrauchIst() > 0.001) { // Schalter aktiv
      if (listIstBetrieb == null || listIstBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        // The litre-to-CO2 factor comes from the first entry only. Example: 500 litres at a factor
        // of 2.6 gives 1300.
        return MathHelper.round(getDieselverbrauchIst() * listIstBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Verbrennung(), 0);
      }
    }

    // Fallback path: diesel CO2 is summed over crop, dairy, fattening and heifer entries, each
    // weighted by its factor.
    double summe = 0;

    if (listIstBetrieb != null && !listIstBetrieb.isEmpty()) {
      for (VergleichEintrag ve : listIstBetrieb) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausDieselVerfahrenVerbrennungCo2Emission()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          // Heifer entries are additionally scaled by their Zuschlagsfaktor, as in every livestock
          // sum of this class.
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()*
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor());
          }
        }
      }
    } // end of if (listIstBetrieb != null && !listIstBetrieb.isEmpty())

    return MathHelper.round(summe, 0);
  }

  public Double getThgBetriebDieselverbrennungCo2Ziel() {

    // Same override rule as the Ist variant, using the Ziel consumption and the first Ziel entry's
    // parameters.
    if (getDieselverbrauchZiel() != null && getDieselverbrauchZiel() > 0.001) { // Schalter aktiv
      if (listZielBetrieb == null || listZielBetrieb.size() == 0) { // keine Pflanzen gesetzt
        return 0.0;
      } else { // gucken, wie der Hessen-Faktor in einem Berech ist
        return MathHelper.round(getDieselverbrauchZiel() * listZielBetrieb.get(0).getRech().getParam().getTreibhausDieselLiterZuCo2Verbrennung(), 0);
      }
    }
    double summe = 0;

    if (listZielBetrieb != null && !listZielBetrieb.isEmpty()) {
      for (VergleichEintrag ve : listZielBetrieb) {
        if (ve.getKonkretFaktor() != null && !(ve.getKonkretFaktor() < 0.001)) {
          if (ve.getRech() instanceof PflanzenBauBerech<?>) {
            PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
            summe += (rech.getTreibhausDieselVerfahrenVerbrennungCo2Emission()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof MilchkuhBerech<?>) {
            MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof BullenmastBerech) {
            BullenmastBerech rech = (BullenmastBerech) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()
                    * ve.getKonkretFaktor());
          }
          if (ve.getRech() instanceof AbstractKalbinBerech<?>) {
            AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
            summe += (rech.getThgDieselVerbrennungCo2Emmi()*
                    rech.getParam().getZuschlagsFaktor() * ve.getKonkretFaktor());
          }
        }
      }
    } // end of if (listZielBetrieb != null && !listZielBetrieb.isEmpty())

    return MathHelper.round(summe, 0);
  }

  public Double getThgBetriebSummeFeldTiergCo2Ist() {
    // Field and livestock total over all emission sources; each part is rounded on its own, so
    // this total can differ from rounding the raw sum.
    return MathHelper.round(getThgBetriebDieselverbrennungCo2Ist()
      + getThgBetriebErdgasverbrennungCo2Ist()
      + getThgBetriebHeizoelverbrennungCo2Ist()
      + getThgEmiCh4DuengerUndEinstreuCo2Ist()
      + getThgEmiNo2DuengerUndEinstreuCo2Ist()
      + getThgEmiAusFutterverlustenCo2Ist()
      + getThgEmiAusLagerverlustCo2Ist()
      + getTreibhausRueckstaendeCo2Ist()
      + getTreibhausDuengerSummeCarbonHarnStoffIst()
      + getTreibhausDuengerSummeIndirektCO2EmissionenDepositIst()
      + getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNIst()
      + getTreibhausDuengerDirektCo2EmissionenAusNIst(), 0);

  }

  public Double getThgBetriebSummeFeldTiergCo2Ziel() {
    return MathHelper.round(getThgBetriebDieselverbrennungCo2Ziel()
      + getThgBetriebErdgasverbrennungCo2Ziel()
      + getThgBetriebHeizoelverbrennungCo2Ziel()
      + getThgEmiCh4DuengerUndEinstreuCo2Ziel()
      + getThgEmiNo2DuengerUndEinstreuCo2Ziel()
      + getThgEmiAusFutterverlustenCo2Ziel()
      + getThgEmiAusLagerverlustCo2Ziel()
      + getTreibhausRueckstaendeCo2Ziel()
      + getTreibhausDuengerSummeCarbonHarnStoffZiel()
      + getTreibhausDuengerSummeIndirektCO2EmissionenDepositZiel()
      + getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNZiel()
      + getTreibhausDuengerDirektCo2EmissionenAusNZiel(), 0);

  }

  public Double getThgBetriebSummeCo2Ist() {
    // Whole-farm total adds the operating supplies and animal purchase part to the field and
    // livestock total.
    return MathHelper.round(getThgBetriebSummeFeldTiergCo2Ist()
      + getThgBetriebSummeBetriebsmittelTierzugangCo2Ist(), 0);
  }

  public Double getThgBetriebSummeCo2Ziel() {
    return MathHelper.round(getThgBetriebSummeFeldTiergCo2Ziel()
      + getThgBetriebSummeBetriebsmittelTierzugangCo2Ziel(), 0);
  }

  /**
   * Returns the stored list itself, so changes by the caller affect this bean.
   */
  public ArrayList<ThgBewertungPflanzeBean> getListIstMarktfruchtBewertung() {
    return listIstMarktfruchtBewertung;
  }

  /**
   * Stores the given reference without copying; null is accepted as given.
   */
  public void setListIstMarktfruchtBewertung(ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung) {
    this.listIstMarktfruchtBewertung = listIstMarktfruchtBewertung;
  }

  public ArrayList<ThgBewertungPflanzeBean> getListZielMarktfruchtBewertung() {
    return listZielMarktfruchtBewertung;
  }

  public void setListZielMarktfruchtBewertung(ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung) {
    this.listZielMarktfruchtBewertung = listZielMarktfruchtBewertung;
  }

  public ArrayList<ThgBewertungPflanzeBean> getListIstFutterbauBewertung() {
    return listIstFutterbauBewertung;
  }

  public void setListIstFutterbauBewertung(ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung) {
    this.listIstFutterbauBewertung = listIstFutterbauBewertung;
  }



}
