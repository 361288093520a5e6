package de.ixtero.lfl.idb.web.beans.thg;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.GetreideBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Farm-side lists for feed, fertiliser and crop ratings, the electricity source
 * shares, and the routines that recompute those lists from the comparison entries.
 */
public class ThgBetriebBean implements Serializable {


protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<VergleichEintrag>();
   protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<VergleichEintrag>();
   protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<ThgBetriebFutterBean>();
   protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<ThgBetriebFutterBean>();
   protected ArrayList<ThgBetriebDuengerBean> listIstDuenger = new ArrayList<ThgBetriebDuengerBean>();
   protected ArrayList<ThgBetriebDuengerBean> listZielDuenger = new ArrayList<ThgBetriebDuengerBean>();
   protected ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert = new ArrayList<ThgVerfahrenFutterBean>();
   protected ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert = new ArrayList<ThgVerfahrenFutterBean>();
   
   protected ArrayList<ThgBewertungPflanzeBean> listIstMarktfruchtBewertung = new ArrayList<ThgBewertungPflanzeBean>();
   protected ArrayList<ThgBewertungPflanzeBean> listZielMarktfruchtBewertung = new ArrayList<ThgBewertungPflanzeBean>();
   protected ArrayList<ThgBewertungPflanzeBean> listIstFutterbauBewertung = new ArrayList<ThgBewertungPflanzeBean>();
   protected ArrayList<ThgBewertungPflanzeBean> listZielFutterbauBewertung = new ArrayList<ThgBewertungPflanzeBean>();
   
   protected Double stromquelleMixIst;
   protected Double stromquellePhotoIst;
   protected Double stromquelleBiogasPflanzenIst;
   protected Double stromquelleBiogasGuelleIst;
   protected Double stromquelleWindLandIst;
   
   protected Double stromquelleMixZiel;
   protected Double stromquellePhotoZiel;
   protected Double stromquelleBiogasPflanzenZiel;
   protected Double stromquelleBiogasGuelleZiel;
   protected Double stromquelleWindLandZiel;
  

public void setStromquelleMixIst(Double stromquelleMixIst) {
        this.stromquelleMixIst = stromquelleMixIst;
    }

    public Double getStromquellePhotoIst() {
        return stromquellePhotoIst;
    }

    public void setStromquellePhotoIst(Double stromquellePhotoIst) {
        this.stromquellePhotoIst = stromquellePhotoIst;
    }

    public Double getStromquelleBiogasPflanzenIst() {
        return stromquelleBiogasPflanzenIst;
    }

    public void setStromquelleBiogasPflanzenIst(Double stromquelleBiogasPflanzenIst) {
        this.stromquelleBiogasPflanzenIst = stromquelleBiogasPflanzenIst;
    }

    public Double getStromquelleBiogasGuelleIst() {
        return stromquelleBiogasGuelleIst;
    }

    public void setStromquelleBiogasGuelleIst(Double stromquelleBiogasGuelleIst) {
        this.stromquelleBiogasGuelleIst = stromquelleBiogasGuelleIst;
    }

    public Double getStromquelleWindLandIst() {
        return stromquelleWindLandIst;
    }

    public void setStromquelleWindLandIst(Double stromquelleWindLandIst) {
        this.stromquelleWindLandIst = stromquelleWindLandIst;
    }

    public Double getStromquelleMixZiel() {
        return stromquelleMixZiel;
    }

    public void setStromquelleMixZiel(Double stromquelleMixZiel) {
        this.stromquelleMixZiel = stromquelleMixZiel;
    }

    public Double getStromquellePhotoZiel() {
        return stromquellePhotoZiel;
    }

    public void setStromquellePhotoZiel(Double stromquellePhotoZiel) {
        this.stromquellePhotoZiel = stromquellePhotoZiel;
    }

    public Double getStromquelleBiogasPflanzenZiel() {
        return stromquelleBiogasPflanzenZiel;
    }

    public void setStromquelleBiogasPflanzenZiel(Double stromquelleBiogasPflanzenZiel) {
        this.stromquelleBiogasPflanzenZiel = stromquelleBiogasPflanzenZiel;
    }

    public Double getStromquelleBiogasGuelleZiel() {
        return stromquelleBiogasGuelleZiel;
    }

    public void setStromquelleBiogasGuelleZiel(Double stromquelleBiogasGuelleZiel) {
        this.stromquelleBiogasGuelleZiel = stromquelleBiogasGuelleZiel;
    }

    public Double getStromquelleWindLandZiel() {
        return stromquelleWindLandZiel;
    }

    public void setStromquelleWindLandZiel(Double stromquelleWindLandZiel) {
        this.stromquelleWindLandZiel = stromquelleWindLandZiel;
    }

    public ArrayList<ThgBetriebFutterBean> getListIstFuttermittel() {
        return listIstFuttermittel;
    }

    public ArrayList<ThgBetriebFutterBean> getListZielFuttermittel() {
        return listZielFuttermittel;
    }

    public ArrayList<ThgBetriebDuengerBean> getListIstDuenger() {
        return listIstDuenger;
    }

    public void setListIstDuenger(ArrayList<ThgBetriebDuengerBean> listIstDuenger) {
        this.listIstDuenger = listIstDuenger;
    }

    public ArrayList<ThgBetriebDuengerBean> getListZielDuenger() {
        return listZielDuenger;
    }

    public void setListZielDuenger(ArrayList<ThgBetriebDuengerBean> listZielDuenger) {
        this.listZielDuenger = listZielDuenger;
    }

public void recomputeListFuttermittelIst(){
    if(listIstBetrieb != null){
      for(VergleichEintrag vgl: listIstBetrieb){
        // Before any recompute, every crop calculation in the actual scenario has its fertiliser
        // calculation mode set to 2. This changes the shared parameter object of each entry.
        if(vgl.getRech() instanceof PflanzenBauBerech){
          PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
          ((PflanzenBauParamIn)prech.getParam()).setDuengerBerechArt(2);
        }
      }
    }
    this.recomputeListFuttermittel(listIstFuttermittel, listIstBetrieb, listIstVerfahrenVerfuettert);
    // Ordering matters: the feed list must be recomputed first, because the crop ratings read its
    // sold surplus.
    this.recomputeListPflanzeBewertung(listIstFuttermittel, listIstMarktfruchtBewertung, listIstFutterbauBewertung, listIstBetrieb);
    this.recomputeListDuenger(listIstDuenger, listIstBetrieb);
    
}

public void recomputeListFuttermittelZiel(){
     // Same steps as the actual scenario, applied to the target lists.
     if(listZielBetrieb != null){
      for(VergleichEintrag vgl: listZielBetrieb){
        if(vgl.getRech() instanceof PflanzenBauBerech){
          PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
          ((PflanzenBauParamIn)prech.getParam()).setDuengerBerechArt(2);
        }
      }
    }
    this.recomputeListFuttermittel(listZielFuttermittel, listZielBetrieb, listZielVerfahrenVerfuettert);
    this.recomputeListPflanzeBewertung(listZielFuttermittel, listZielMarktfruchtBewertung, listZielFutterbauBewertung, listZielBetrieb);
    this.recomputeListDuenger(listZielDuenger, listZielBetrieb);
    
}


/**
 * Rebuilds the fertiliser list from scratch. The produced and consumed amounts of each process are
 * weighted by its konkret factor and summed per fertiliser code.
 */
protected void recomputeListDuenger(List<ThgBetriebDuengerBean> duenger, List<VergleichEintrag> verfahren){
  duenger.clear();
  for(VergleichEintrag vgl: verfahren){
      List<DuengeMittel> produziert = vgl.getRech().getDuengeMittelProduziert();
      if(produziert != null){
          for(DuengeMittel d: produziert){
               ThgBetriebDuengerBean dm = this.getThgBetriebDuengerBeanFromList(duenger, d.getDuengeMittelKz());
               if(dm == null){
                  dm = new ThgBetriebDuengerBean();
                  // Codes 1 and 2 are both renamed to the slurry label when first added. The
                  // rename is done on the DuengeMittel returned by the calculation.
                  if(d.getDuengeMittelKz() == 1 || d.getDuengeMittelKz() == 2){
                      d.setBezeichnung("Milchviehgülle");
                  }
                  dm.setDuengeMittel(d);
                  duenger.add(dm);
               }
              dm.addProduziertMenge( vgl.getKonkretFaktor(), vgl.getRech().getDuengeMittelMengeProduziertInThgBilanzZeitraum(d.getDuengeMittelKz()));
          }
      }
      List<DuengeMittel> komsumiert = vgl.getRech().getDuengeMittelKonsumiert();
      if(komsumiert != null){
          for(DuengeMittel d: komsumiert){
               ThgBetriebDuengerBean dm = this.getThgBetriebDuengerBeanFromList(duenger, d.getDuengeMittelKz());
               if(dm == null){
                  dm = new ThgBetriebDuengerBean();
                  dm.setDuengeMittel(d);
                  duenger.add(dm);
               }
              dm.addKonsumiertMenge( vgl.getKonkretFaktor(), vgl.getRech().getDuengeMittelMengeKonsumiertInThgBilanzZeitraum(d.getDuengeMittelKz()));
          }
      }
      // The cleanup runs inside the process loop, so after each process it removes entries that
      // have neither a produced nor a consumed amount.
      if(!duenger.isEmpty()){
           for(int idx = duenger.size() -1; idx >= 0;idx--){
              if(duenger.get(idx).getKonsumiertMenge() == null && duenger.get(idx).getProduziertMenge() == null){
                  duenger.remove(idx);
              }
           }
      }
  }
}

/**
 * Returns null for a null list or when nothing matches. Codes 1 and 2 match each other, so both
 * end up in one entry.
 */
protected ThgBetriebDuengerBean getThgBetriebDuengerBeanFromList(List<ThgBetriebDuengerBean> duenger, int duengeMittelId){
    if(duenger == null){
      return null;
    }else{
      for(ThgBetriebDuengerBean d: duenger){
          // codes 1 and 2 are both treated as dairy slurry
          if(duengeMittelId == 1 || duengeMittelId == 2){
              if(d.getDuengeMittel().getDuengeMittelKz() == 1 || d.getDuengeMittel().getDuengeMittelKz() ==  2) return d;
              
          }
          if(d.getDuengeMittel().getDuengeMittelKz() == duengeMittelId) return d;
      }
      return null;
    }
}

/**
 * Both rating lists are cleared and rebuilt from the crop processes, then filtered down to crops
 * that have a sold surplus in the given feed list.
 */
protected void recomputeListPflanzeBewertung(List<ThgBetriebFutterBean> futter, List<ThgBewertungPflanzeBean> marktfrucht, List<ThgBewertungPflanzeBean> futterbau, List<VergleichEintrag> verfahren){
   marktfrucht.clear(); 
   futterbau.clear();
   for(VergleichEintrag vgl: verfahren){
      if(!(vgl.getRech() instanceof PflanzenBauBerech)) continue; 
      PflanzenBauBerech<?> prech = (PflanzenBauBerech<?>)vgl.getRech();
      List<ThgBewertungPflanzeBean> relevantList;
      // GetreideBerech and GetreiOelsaatBerech go to the cash crop list; every other
      // PflanzenBauBerech goes to forage.
      if((vgl.getRech() instanceof GetreideBerech || vgl.getRech() instanceof GetreiOelsaatBerech)){
         relevantList = marktfrucht;
      }else{
         relevantList = futterbau;
      }
      List<FutterKomponente> futMitIdsProduziert = prech.getFutMitIdsProduziert();
      if(futMitIdsProduziert != null  && !futMitIdsProduziert.isEmpty()){ 
         for(FutterKomponente fk: futMitIdsProduziert){
             ThgBewertungPflanzeBean use = this.getThgBewertungPflanzeBeanFromList(relevantList, fk.getKomponenteKz());
             if(use == null){
                use = new ThgBewertungPflanzeBean();
                use.setFutterKomponente(fk);
                relevantList.add(use);
             }
             // Emissions per dt dry matter are summed weighted by the konkret factor, and the same
             // factor is added to the area sum. The area sum therefore counts factor units, not a
             // measured area.
             use.addEmissionenJeDtTmSumme(vgl.getKonkretFaktor(), prech.getThgJeDtTmKostenInThgBilanzZeitraum(fk.getKomponenteKz()));
             use.addFlaecheSumme(vgl.getKonkretFaktor());
         }  
      } 
   }
   for(ThgBetriebFutterBean fut: futter){
       // Only surpluses of 0.001 or more are recorded. Cash crop is checked first, then forage. If
       // the component is in neither list, use is null and the setter throws a
       // NullPointerException.
       if(fut.getUeberschussVerkauft() != null &&  !(fut.getUeberschussVerkauft() < 0.001)){
          ThgBewertungPflanzeBean use = this.getThgBewertungPflanzeBeanFromList(marktfrucht, fut.getFutterKomponente().getKomponenteKz());
             if(use == null){
                use = this.getThgBewertungPflanzeBeanFromList(futterbau, fut.getFutterKomponente().getKomponenteKz());
             }
             use.setVerkaufteMengeDtTm(fut.getUeberschussVerkauft());  
       }
   }
   // Ratings with no sold amount are removed, so after this method each list holds only crops
   // whose surplus was sold.
   if(!marktfrucht.isEmpty()){
           for(int idx = marktfrucht.size() -1; idx >= 0;idx--){
              if(marktfrucht.get(idx).getVerkaufteMengeDtTm() == null){
                  marktfrucht.remove(idx);
              }
           }
   }
   if(!futterbau.isEmpty()){
           for(int idx = futterbau.size() -1; idx >= 0;idx--){
              if(futterbau.get(idx).getVerkaufteMengeDtTm() == null){
                  futterbau.remove(idx);
              }
           }
   }
}

protected ThgBewertungPflanzeBean getThgBewertungPflanzeBeanFromList(List<ThgBewertungPflanzeBean> verkauftesFutter, int futMitKomponenteId){
    if(verkauftesFutter == null){
      return null;
    }else{
      for(ThgBewertungPflanzeBean fut: verkauftesFutter){
           // components 505 and 27 are treated as the same
           if(futMitKomponenteId == 505 && fut.getFutterKomponente().getKomponenteKz() == 27) return fut;
           if(futMitKomponenteId == 27 && fut.getFutterKomponente().getKomponenteKz() == 505) return fut;
          if(fut.getFutterKomponente().getKomponenteKz() == futMitKomponenteId) return fut;
      }
      return null;
     }
}

/**
 * Recomputes the feed balance per component and the fed and bedding totals per process. Every
 * amount is weighted by the entry's konkret factor.
 */
protected void recomputeListFuttermittel(List<ThgBetriebFutterBean> futter, List<VergleichEintrag> verfahren, List<ThgVerfahrenFutterBean> futterVerfahren){
    // Existing feed beans are reset rather than cleared. This keeps the list's objects and their
    // order across recomputes, and only the entries that no process marks used again are removed
    // at the end.
    for(ThgBetriebFutterBean fut: futter){
       fut.resetForRecompute();
    }
    futterVerfahren.clear();
    for(VergleichEintrag vgl: verfahren){
        List<FutterKomponente> produziert = vgl.getRech().getFutMitIdsProduziert();
        if(produziert != null){
           for(FutterKomponente fk: produziert){
               ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
               if(thgfut == null){
                  thgfut = new ThgBetriebFutterBean();
                  thgfut.setFutterKomponente(fk);
                  // The origin flags are set only when the entry is created, so the first
                  // producing process decides them. GetreideBerech counts as cash crop; every
                  // other PflanzenBauBerech counts as forage. Entries created from consumption
                  // never get the flags set.
                  if(vgl.getRech() instanceof PflanzenBauBerech){
                     if(vgl.getRech() instanceof GetreideBerech){
                        thgfut.setAusFutterBau(false);
                        thgfut.setAusMarktfruchtBau(true);
                     }else{
                        thgfut.setAusFutterBau(true);
                        thgfut.setAusMarktfruchtBau(false);
                     }
                  }else{
                     thgfut.setAusFutterBau(false);
                     thgfut.setAusMarktfruchtBau(false);
                  }
                  futter.add(thgfut);
               }
               thgfut.setUsed(true);
               thgfut.setProduziert(true);
               thgfut.addProduziertMenge(vgl.getKonkretFaktor(), vgl.getRech().getFutMitMengeTmProduziertInThgBilanzZeitraum(fk.getKomponenteKz()));
           }
       }
        List<FutterKomponente> konsumiert = vgl.getRech().getFutMitIdsKonsumiertFutter();
        if(konsumiert != null){
           for(FutterKomponente fk: konsumiert){
               double menge = vgl.getRech().getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(fk.getKomponenteKz());
               // Fed amounts of 0.01 or less are ignored entirely. No entry is created for them
               // and nothing is marked used, so small residues do not keep a component in the
               // list.
               if(menge > 0.01){
                    ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
                    if(thgfut == null){
                      thgfut = new ThgBetriebFutterBean();
                      thgfut.setFutterKomponente(fk);
                      futter.add(thgfut);
                    }
                    thgfut.setUsed(true);
                    thgfut.setKonsumiertFutter(true);
                    thgfut.addKonsumiertMengeFutter(vgl.getKonkretFaktor(),menge );
               }
           }    
        }
        List<FutterKomponente> konsumiert1 = vgl.getRech().getFutMitIdsKonsumiertEinstreu();
        if(konsumiert1 != null){
           for(FutterKomponente fk: konsumiert1){
               ThgBetriebFutterBean thgfut = getThgBetriebFutterBeanFromList(futter, fk.getKomponenteKz());
               if(thgfut == null){
                  thgfut = new ThgBetriebFutterBean();
                  thgfut.setFutterKomponente(fk);
                  futter.add(thgfut);
               }
               thgfut.setUsed(true);
               thgfut.setKonsumiertEinstreu(true);
               thgfut.addKonsumiertMengeEinstreu(vgl.getKonkretFaktor(), vgl.getRech().getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(fk.getKomponenteKz()));
           }
        }
        Double verfuettertGesamt = vgl.getRech().getFutMitMengeKonsumiertFutterGesamtInThgBilanzZeitraumTm();
        if(verfuettertGesamt != null){
           // Fed and bedding totals for one process id go into a single ThgVerfahrenFutterBean.
           // Whichever of the two blocks runs first creates it.
           ThgVerfahrenFutterBean futverf = getThgVerfahrenFutterBeanFromList(futterVerfahren, vgl.getRech().getParam().getVerfahrensId());
           if(futverf == null){
              futverf = new ThgVerfahrenFutterBean();
              futverf.setVerfahrensId(vgl.getRech().getParam().getVerfahrensId());
              futverf.setVerfahrensName(vgl.getRech().getParam().getVerfahrensNameMitTrenn());
              futverf.addVerfuettertMengeTm(vgl.getKonkretFaktor(),verfuettertGesamt);
              futterVerfahren.add(futverf);
           }else{
              futverf.addVerfuettertMengeTm(vgl.getKonkretFaktor(), verfuettertGesamt);
           }
        }
        Double einstreuGesamt = vgl.getRech().getFutMitMengeKonsumiertEinstreuGesamtInThgBilanzZeitraumTm();
        if(einstreuGesamt != null){
           ThgVerfahrenFutterBean futverf = getThgVerfahrenFutterBeanFromList(futterVerfahren, vgl.getRech().getParam().getVerfahrensId());
           if(futverf == null){
              futverf = new ThgVerfahrenFutterBean();
              futverf.setVerfahrensId(vgl.getRech().getParam().getVerfahrensId());
              futverf.setVerfahrensName(vgl.getRech().getParam().getVerfahrensNameMitTrenn());
              // A new process entry takes the bedding total with set, not add. The konkret factor
              // is therefore not applied to the first process, unlike the add call in the else
              // branch and unlike addVerfuettertMengeTm above.
              futverf.setEinstreuMengeTm(einstreuGesamt);
              futterVerfahren.add(futverf);
           }else{
              futverf.addEinstreuMengeTm(vgl.getKonkretFaktor(), einstreuGesamt);
           }
        }
    }  
    // for components 401 and 402 the produced amount is capped at the amount fed; unfed ones are dropped
    for(ThgBetriebFutterBean fut: futter){
        // The cap only applies when something was produced. If nothing was fed (null or under
        // 0.001), the produced amount becomes null and the entry is marked unused, so the
        // following loop drops it. Example: 30 produced and 12 fed leaves 12; 30 produced and 0
        // fed removes the entry.
        if(fut.getFutterKomponente().getKomponenteKz() == 402 || fut.getFutterKomponente().getKomponenteKz() == 401){
             if(fut.getProduziertMenge() != null &&  fut.getProduziertMenge() > 0.001){
                 if(fut.getKonsumiertMengeFutter() == null  || fut.getKonsumiertMengeFutter() < 0.001){
                     fut.setProduziertMenge(null);
                     fut.setUsed(false);
                 }else{
                    if(fut.getKonsumiertMengeFutter() < fut.getProduziertMenge()){
                        fut.setProduziertMenge(fut.getKonsumiertMengeFutter());
                    }
                 }
             }
        }
    }
    // Runs after the 401/402 pass so that entries it marks unused are removed here too. The loop
    // walks from the end, so removing an index never shifts an entry that is still to be checked.
    for(int i = futter.size() -1; i >= 0; i--){
       if(!futter.get(i).isUsed()){
           futter.remove(i);
       }
    }
}


protected ThgBetriebFutterBean getThgBetriebFutterBeanFromList(List<ThgBetriebFutterBean> futter, int futMitKomponenteId){
    if(futter == null){
      return null;
    }else{
      for(ThgBetriebFutterBean fut: futter){
           // components 505 and 27 are treated as the same
           if(futMitKomponenteId == 505 && fut.getFutterKomponente().getKomponenteKz() == 27) return fut;
           if(futMitKomponenteId == 27 && fut.getFutterKomponente().getKomponenteKz() == 505) return fut;
           // components 24, 132 and 133 are merged into one grass silage entry
           if((futMitKomponenteId == 24 || futMitKomponenteId == 132 || futMitKomponenteId == 133) && (fut.getFutterKomponente().getKomponenteKz() == 24 ||
                                                                                                       fut.getFutterKomponente().getKomponenteKz() == 132 || 
                                                                                                       fut.getFutterKomponente().getKomponenteKz() == 133)){
               // A match within the 24/132/133 group renames the shared component to "Grassilage".
               // This changes the FutterKomponente object held by the entry that was found.
               fut.getFutterKomponente().setKomponente("Grassilage");
               return fut;
           }
          if(fut.getFutterKomponente().getKomponenteKz() == futMitKomponenteId) return fut;
      }
      return null;
     }
}

}
