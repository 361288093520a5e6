package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the actual ("Ist") and target ("Ziel") side by side: feed items, feeding per procedure and
 * comparison entries. Every Ist getter has a Ziel twin that runs the same helper on the Ziel list,
 * so a change to one helper affects both columns.
 */
public class ThgBetriebBean implements Serializable {
	

	protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<VergleichEintrag>();
	protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<VergleichEintrag>();
	
	protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<ThgBetriebFutterBean>();
	protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<ThgBetriebFutterBean>();
	
	protected ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert = new ArrayList<ThgVerfahrenFutterBean>();
	protected ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert = new ArrayList<ThgVerfahrenFutterBean>();
	
	/**
	 * Returns the first entry whose procedure id matches, so with duplicate ids any later entries
	 * are never found. Returns null both for a null list and for no match, so callers cannot tell
	 * the two apart.
	 */
	protected ThgVerfahrenFutterBean getThgVerfahrenFutterBeanFromList(List<ThgVerfahrenFutterBean> futterVerfahren, int verfahrensId){
		if (futterVerfahren==null){
			return null;
		}
		for (ThgVerfahrenFutterBean futverf : futterVerfahren) {
			if (futverf.getVerfahrensId()==verfahrensId){
				return futverf;
			}
		}
		return null;//nicht gefunden
	}
	
	
	public Double getSummeProduziertKraftfutterIst(){
		return this.getSummeProduziertKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeProduziertKraftfutterZiel(){
		return this.getSummeProduziertKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Kraftfutter here means every item counted in the feed balance that is not Grobfutter. Only
	 * items flagged as produced count, and a null amount adds nothing. A null or empty list gives
	 * 0. Every item must have a non-null feed component, because it is read before any other
	 * check.
	 */
	protected Double getSummeProduziertKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isProduziert()) continue;
			if (fut.getProduziertMenge()!=null) sum += fut.getProduziertMenge();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeProduziertGrobfutterIst(){
		return this.getSummeProduziertGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeProduziertGrobfutterZiel(){
		return this.getSummeProduziertGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Mirrors the Kraftfutter sum with the Grobfutter test reversed, so each balance item with a
	 * produced amount lands in exactly one of the two sums.
	 */
	protected Double getSummeProduziertGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isProduziert()) continue;
			if (fut.getProduziertMenge()!=null) sum += fut.getProduziertMenge();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	/**
	 * Adds the two already rounded part sums and rounds again. The total therefore equals the sum
	 * of the displayed parts, not a separately rounded raw sum.
	 */
	public Double getSummeProduziertFutterIst(){
		return MathHelper.round(this.getSummeProduziertGrobfutter(this.listIstFuttermittel) + this.getSummeProduziertKraftfutter(this.listIstFuttermittel), 2);
	}
	public Double getSummeProduziertFutterZiel(){
		return MathHelper.round(this.getSummeProduziertGrobfutter(this.listZielFuttermittel) + this.getSummeProduziertKraftfutter(this.listZielFuttermittel), 2);
	}
	
	
	public Double getSummeVerkaufLagerKraftfutterIst(){
		return this.getSummeVerkaufLagerKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeVerkaufLagerKraftfutterZiel(){
		return this.getSummeVerkaufLagerKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Sold and stored surpluses are added without checking the produced flag. An item not marked
	 * as produced still contributes if it has surplus values.
	 */
	protected Double getSummeVerkaufLagerKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussVerkauft()!=null)) sum += fut.getUeberschussVerkauft();
			if (!fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussEingelagert()!=null)) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeVerkaufLagerGrobfutterIst(){
		return this.getSummeVerkaufLagerGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeVerkaufLagerGrobfutterZiel(){
		return this.getSummeVerkaufLagerGrobfutter(this.listZielFuttermittel);
	}
		
	protected Double getSummeVerkaufLagerGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussVerkauft()!=null)) sum += fut.getUeberschussVerkauft();
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getUeberschussEingelagert()!=null)) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	/**
	 * The total is rounded to one decimal while its parts keep two. For example, parts of 10.26
	 * and 5.13 give 15.39, which shows as 15.4, so the shown parts need not add up exactly to the
	 * shown total.
	 */
	public Double getSummeVerkaufLagerFutterIst(){
		return MathHelper.round(this.getSummeVerkaufLagerGrobfutter(this.listIstFuttermittel) + this.getSummeVerkaufLagerKraftfutter(this.listIstFuttermittel), 1);
	}
	public Double getSummeVerkaufLagerFutterZiel(){
		return MathHelper.round(this.getSummeVerkaufLagerGrobfutter(this.listZielFuttermittel) + this.getSummeVerkaufLagerKraftfutter(this.listZielFuttermittel), 1);
	}
	
	
	public Double getSummeKonsumiertFutterKraftfutterIst(){
		return this.getSummeKonsumiertFutterKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterKraftfutterZiel(){
		return this.getSummeKonsumiertFutterKraftfutter(this.listZielFuttermittel);
	}
		
	protected Double getSummeKonsumiertFutterKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertFutter()) continue;
			if (fut.getKonsumiertMengeFutter()!=null) sum += fut.getKonsumiertMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeKonsumiertFutterGrobfutterIst(){
		return this.getSummeKonsumiertFutterGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterGrobfutterZiel(){
		return this.getSummeKonsumiertFutterGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Only the feed share of Grobfutter is counted here. Bedding is summed separately below and
	 * combined in the Futter+Einstreu sum.
	 */
	protected Double getSummeKonsumiertFutterGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertFutter()) continue;
			if (fut.getKonsumiertMengeFutter()!=null) sum += fut.getKonsumiertMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	public Double getSummeKonsumiertEinstreuGrobfutterIst(){
		return this.getSummeKonsumiertEinstreuGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertEinstreuGrobfutterZiel(){
		return this.getSummeKonsumiertEinstreuGrobfutter(this.listZielFuttermittel);
	}
		
	protected Double getSummeKonsumiertEinstreuGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (!fut.getFutterKomponente().isGrobfutter()) continue;
			if (!fut.isKonsumiertEinstreu()) continue;
			if (fut.getKonsumiertMengeEinstreu()!=null) sum += fut.getKonsumiertMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeKonsumiertFutterEinstreuGrobfutterIst(){
		return this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeKonsumiertFutterEinstreuGrobfutterZiel(){
		return this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Unlike the separate sums, the feed and bedding flags are checked per amount. A Grobfutter
	 * item can contribute its feed amount, its bedding amount, or both.
	 */
	protected Double getSummeKonsumiertFutterEinstreuGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()&&(fut.isKonsumiertFutter()&&(fut.getKonsumiertMengeFutter()!=null))) sum += fut.getKonsumiertMengeFutter();
			if (fut.getFutterKomponente().isGrobfutter()&&(fut.isKonsumiertEinstreu()&&(fut.getKonsumiertMengeEinstreu()!=null))) sum += fut.getKonsumiertMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	/**
	 * Combines Grobfutter feed plus bedding with Kraftfutter feed only, since bedding is counted
	 * for Grobfutter alone. Rounded to one decimal like the other overall totals.
	 */
	public Double getSummeKonsumiertFutterEinstreuFutterIst(){
		return MathHelper.round(this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listIstFuttermittel) + this.getSummeKonsumiertFutterKraftfutter(this.listIstFuttermittel), 1);
	}
	public Double getSummeKonsumiertFutterEinstreuFutterZiel(){
		return MathHelper.round(this.getSummeKonsumiertFutterEinstreuGrobfutter(this.listZielFuttermittel) + this.getSummeKonsumiertFutterKraftfutter(this.listZielFuttermittel), 1);
	}
	
	
	
	public Double getSummeZugekauftKraftfutterIst(){
		return this.getSummeZugekauftKraftfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeZugekauftKraftfutterZiel(){
		return this.getSummeZugekauftKraftfutter(this.listZielFuttermittel);
	}
		
	/**
	 * Only the purchased feed amount counts for Kraftfutter. A purchased bedding amount on a
	 * non-Grobfutter item is never added anywhere in this class.
	 */
	protected Double getSummeZugekauftKraftfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter()) continue;
			if (fut.getZugekauftMengeFutter()!=null) sum += fut.getZugekauftMengeFutter();
		}
		return MathHelper.round(sum, 2);
	}
	
	public Double getSummeZugekauftGrobfutterIst(){
		return this.getSummeZugekauftGrobfutter(this.listIstFuttermittel);
	}
	
	public Double getSummeZugekauftGrobfutterZiel(){
		return this.getSummeZugekauftGrobfutter(this.listZielFuttermittel);
	}
		
	/**
	 * For Grobfutter, purchased bedding is added to purchased feed. The purchased Grobfutter
	 * figure therefore covers both uses, while the consumed figures keep them apart.
	 */
	protected Double getSummeZugekauftGrobfutter(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getZugekauftMengeFutter()!=null)) sum += fut.getZugekauftMengeFutter();
			if (fut.getFutterKomponente().isGrobfutter() && (fut.getZugekauftMengeEinstreu()!=null)) sum += fut.getZugekauftMengeEinstreu();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	
	public Double getSummeEingelagertIst(){
		return this.getSummeEingelagert(this.listIstFuttermittel);
	}
	
	public Double getSummeEingelagertZiel(){
		return this.getSummeEingelagert(this.listZielFuttermittel);
	}
		
	/**
	 * Counts stored surplus of both Grobfutter and Kraftfutter. Stored amounts therefore also
	 * appear inside both Verkauf/Lager sums above.
	 */
	protected Double getSummeEingelagert(List<ThgBetriebFutterBean> futter){
		if (futter==null||futter.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgBetriebFutterBean fut : futter) {
			if (!fut.getFutterKomponente().isUseInThgFutterbilanz()) continue;
			if (fut.getUeberschussEingelagert()!=null) sum += fut.getUeberschussEingelagert();
		}
		return MathHelper.round(sum, 2);
	}
	
	public boolean isHatStrohIst(){
		return this.isHatStroh(this.listIstFuttermittel);
	}
	
	public boolean isHatStrohZiel(){
		return this.isHatStroh(this.listZielFuttermittel);
	}
	
	/**
	 * The list must not be null, since it is iterated without a check. It also ignores the
	 * feed-balance flag, so straw excluded from the balance still counts.
	 */
	public boolean isHatStroh(List<ThgBetriebFutterBean> futter){
		for(ThgBetriebFutterBean fut : futter) {
			if (fut.getFutterKomponente().isStroh()){
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Purchased Grobfutter, including its bedding, plus purchased Kraftfutter, rounded to one
	 * decimal.
	 */
	public Double getSummeZugekauftFutterIst(){
		return MathHelper.round(this.getSummeZugekauftGrobfutter(this.listIstFuttermittel) + this.getSummeZugekauftKraftfutter(this.listIstFuttermittel), 1);
	}
	
	public Double getSummeZugekauftFutterZiel(){
		return MathHelper.round(this.getSummeZugekauftGrobfutter(this.listZielFuttermittel) + this.getSummeZugekauftKraftfutter(this.listZielFuttermittel), 1);
	}
	
	public Double getSummeVerfuettertGesamtIst(){
		return this.getSummeVerfuettertGesamt(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeVerfuettertGesamtZiel(){
		return this.getSummeVerfuettertGesamt(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Sums the fed dry-matter amounts over all procedures. A null amount is skipped, and a null or
	 * empty list gives 0.
	 */
	protected Double getSummeVerfuettertGesamt(List<ThgVerfahrenFutterBean> futterVerfahren){
		if (futterVerfahren==null||futterVerfahren.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean futVerf : futterVerfahren) {
			if (futVerf.getVerfuettertMengeTm()!=null) sum += futVerf.getVerfuettertMengeTm();
		}
		return MathHelper.round(sum, 2);
	}
	
	
	/**
	 * Returns the live list, not a copy. Changes made by the caller are reflected in every later
	 * sum.
	 */
	public ArrayList<ThgVerfahrenFutterBean> getListIstVerfahrenVerfuettert() {
		return listIstVerfahrenVerfuettert;
	}


	public void setListIstVerfahrenVerfuettert(
			ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert) {
		this.listIstVerfahrenVerfuettert = listIstVerfahrenVerfuettert;
	}


	public ArrayList<ThgVerfahrenFutterBean> getListZielVerfahrenVerfuettert() {
		return listZielVerfahrenVerfuettert;
	}


	public void setListZielVerfahrenVerfuettert(
			ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert) {
		this.listZielVerfahrenVerfuettert = listZielVerfahrenVerfuettert;
	}


	/**
	 * There is no null guard here. A null list makes the sums return 0, but makes isHatStroh
	 * throw.
	 */
	public void setListIstFuttermittel(
			ArrayList<ThgBetriebFutterBean> listIstFuttermittel) {
		this.listIstFuttermittel = listIstFuttermittel;
	}


	public void setListZielFuttermittel(
			ArrayList<ThgBetriebFutterBean> listZielFuttermittel) {
		this.listZielFuttermittel = listZielFuttermittel;
	}
	
	protected Double wasserverbrauchIst;
	protected Double heizoelverbrauchIst;
	protected Double dieselverbrauchIst;
	protected Double erdgasverbrauchIst;
	protected Double stromverbrauchIst;
	
	protected Double wasserverbrauchZiel;
	protected Double heizoelverbrauchZiel;
	protected Double dieselverbrauchZiel;
	protected Double erdgasverbrauchZiel;
	protected Double stromverbrauchZiel;
	

	public void setWasserverbrauchIst(Double wasserverbrauchIst) {
		this.wasserverbrauchIst = wasserverbrauchIst;
	}


	public void setHeizoelverbrauchIst(Double heizoelverbrauchIst) {
		this.heizoelverbrauchIst = heizoelverbrauchIst;
	}


	public void setDieselverbrauchIst(Double dieselverbrauchIst) {
		this.dieselverbrauchIst = dieselverbrauchIst;
	}


	public void setErdgasverbrauchIst(Double erdgasverbrauchIst) {
		this.erdgasverbrauchIst = erdgasverbrauchIst;
	}


	public void setStromverbrauchIst(Double stromverbrauchIst) {
		this.stromverbrauchIst = stromverbrauchIst;
	}


	public void setWasserverbrauchZiel(Double wasserverbrauchZiel) {
		this.wasserverbrauchZiel = wasserverbrauchZiel;
	}


	public void setHeizoelverbrauchZiel(Double heizoelverbrauchZiel) {
		this.heizoelverbrauchZiel = heizoelverbrauchZiel;
	}


	public void setDieselverbrauchZiel(Double dieselverbrauchZiel) {
		this.dieselverbrauchZiel = dieselverbrauchZiel;
	}


	public void setErdgasverbrauchZiel(Double erdgasverbrauchZiel) {
		this.erdgasverbrauchZiel = erdgasverbrauchZiel;
	}


	public void setStromverbrauchZiel(Double stromverbrauchZiel) {
		this.stromverbrauchZiel = stromverbrauchZiel;
	}


	public Double getSummeFutterbedarfViehhaltungIst(){
		return this.getSummeFutterbedarfViehhaltung(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeFutterbedarfViehhaltungZiel(){
		return this.getSummeFutterbedarfViehhaltung(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Computes the same total as getSummeVerfuettertGesamt from the same field. Both must change
	 * together to stay consistent.
	 */
	protected Double getSummeFutterbedarfViehhaltung(List<ThgVerfahrenFutterBean> futVerf){
		if (futVerf==null||futVerf.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean verf : futVerf) {
			if (verf.getVerfuettertMengeTm()!=null) sum += verf.getVerfuettertMengeTm();
		}
		return MathHelper.round(sum, 2);
	}
	

	public Double getSummeEinstreubedarfViehhaltungIst(){
		return this.getSummeEinstreubedarfViehhaltung(this.listIstVerfahrenVerfuettert);
	}
	
	public Double getSummeEinstreubedarfViehhaltungZiel(){
		return this.getSummeEinstreubedarfViehhaltung(this.listZielVerfahrenVerfuettert);
	}
		
	/**
	 * Rounded to one decimal, unlike the other part sums, which keep two.
	 */
	protected Double getSummeEinstreubedarfViehhaltung(List<ThgVerfahrenFutterBean> futVerf){
		if (futVerf==null||futVerf.isEmpty()){
			return 0D;
		}
		double sum = 0D;
		for(ThgVerfahrenFutterBean verf : futVerf) {
			if (verf.getEinstreuMengeTm()!=null) sum += verf.getEinstreuMengeTm();
		}
		return MathHelper.round(sum, 1);
	}
	
	
	/**
	 * Adds the feed demand, rounded to two decimals, and the bedding demand, rounded to one, then
	 * rounds to one decimal. For example, 20.14 + 3.2 = 23.34, which becomes 23.3.
	 */
	public Double getSummeFutterEinstreubedarfViehhaltungIst(){
		return MathHelper.round(this.getSummeFutterbedarfViehhaltungIst() + this.getSummeEinstreubedarfViehhaltungIst(), 1);
	}
	
	public Double getSummeFutterEinstreubedarfViehhaltungZiel(){
		return MathHelper.round(this.getSummeFutterbedarfViehhaltungZiel() + this.getSummeEinstreubedarfViehhaltungZiel(), 1);
	}
	
	/**
	 * The Ist and Ziel variants differ only in the comparison list passed. The leading int selects
	 * the entry type and must match the Gruenland variant's convention.
	 */
	public Double getThgBetriebAckerIstDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(1, this.listIstBetrieb, null, null);
	}
	
	public Double getThgBetriebAckerZielDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(1, this.listZielBetrieb, null, null);
	}
	
	public Double getThgBetriebGruenlandIstDeckbeitrEff(){
		return getThgBetriebDeckbeitrEff(2, this.listIstBetrieb, null, null);
	}
	
}
