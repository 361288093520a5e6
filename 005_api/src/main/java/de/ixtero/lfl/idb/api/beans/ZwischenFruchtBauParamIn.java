/*
 * Input parameter bean for procedure definition id 45 on SaatgutMischPflanzenBauParamIn, adding
 * three Double thg inputs. thgCo2JeAnzahlBehPflaSchu is copied with the constants, while
 * thgAnzahlBehandPflanzenschutz and thgErtragTm are copied with the variables. A copy therefore
 * carries each field only through its own copy method. clone creates a fresh instance, which sets
 * id 45, and fills it via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class ZwischenFruchtBauParamIn extends SaatgutMischPflanzenBauParamIn<ZwischenFruchtBauParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * Copied in copyToVariables together with thgErtragTm.
	 */
	protected Double thgAnzahlBehandPflanzenschutz;

	/**
	 * The only field of the three that copyToConstants copies.
	 */
	protected Double thgCo2JeAnzahlBehPflaSchu;

	protected Double thgErtragTm;


	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public ZwischenFruchtBauParamIn() {

		super();
		setVerfahrensDefById(45);

	}


	@Override
	public ZwischenFruchtBauParamIn clone() {

		ZwischenFruchtBauParamIn neu = new ZwischenFruchtBauParamIn();
		copyTo(neu);
		return neu;

	}


	/**
	 * super runs first so inherited constants are set before this field; a Double reference is
	 * assigned, and Double objects are immutable.
	 */
	@Override
	public void copyToConstants(ZwischenFruchtBauParamIn ziel) {
		super.copyToConstants(ziel);

		ziel.thgCo2JeAnzahlBehPflaSchu = thgCo2JeAnzahlBehPflaSchu;
	}

	/**
	 * super runs first; only the two variable thg fields are added here, so a target keeps its own
	 * thgCo2JeAnzahlBehPflaSchu.
	 */
	@Override
	public void copyToVariables(ZwischenFruchtBauParamIn ziel) {
		super.copyToVariables(ziel);

		ziel.thgAnzahlBehandPflanzenschutz = thgAnzahlBehandPflanzenschutz;
		ziel.thgErtragTm = thgErtragTm;
	}


	public Double getThgAnzahlBehandPflanzenschutz() {
		return thgAnzahlBehandPflanzenschutz;
	}

	public void setThgAnzahlBehandPflanzenschutz(Double thgAnzahlBehandPflanzenschutz) {
		this.thgAnzahlBehandPflanzenschutz = thgAnzahlBehandPflanzenschutz;
	}

	public Double getThgCo2JeAnzahlBehPflaSchu() {
		return thgCo2JeAnzahlBehPflaSchu;
	}

	public void setThgCo2JeAnzahlBehPflaSchu(Double thgCo2JeAnzahlBehPflaSchu) {
		this.thgCo2JeAnzahlBehPflaSchu = thgCo2JeAnzahlBehPflaSchu;
	}

	public Double getThgErtragTm() {
		return thgErtragTm;
	}

	public void setThgErtragTm(Double thgErtragTm) {
		this.thgErtragTm = thgErtragTm;
	}

}
