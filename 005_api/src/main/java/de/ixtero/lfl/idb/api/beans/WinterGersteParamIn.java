/*
 * Input parameter bean for the Winter-Gerste procedure with definition id 7, built on
 * MultiGetreideParamIn. It adds two footer texts that are copied among the constants, not among
 * the variables. clone builds a fresh instance, which sets the id again, and then fills it through
 * copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class WinterGersteParamIn extends MultiGetreideParamIn<WinterGersteParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * The footer texts are plain Strings and stay null until a setter or a constants copy assigns
	 * them.
	 */
	protected String fussZeile1Text;

	protected String fussZeile2Text;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public WinterGersteParamIn() {
		// The id is fixed here, so an instance that clone creates already has it before copyTo
		// runs.
		setVerfahrensDefById(7);
	}

	@Override
	public WinterGersteParamIn clone() {
		WinterGersteParamIn neu = new WinterGersteParamIn();
		copyTo(neu);
		return neu;
	}

	/**
	 * super runs first, so inherited constants are copied before the two footer texts; the String
	 * references are assigned directly, and since strings are immutable both objects share the
	 * same text.
	 */
	@Override
	public void copyToConstants(WinterGersteParamIn ziel) {
		super.copyToConstants(ziel);

		ziel.fussZeile1Text = this.fussZeile1Text;
		ziel.fussZeile2Text = this.fussZeile2Text;

	}

	/**
	 * This adds nothing to the inherited variable copy.
	 */
	@Override
	public void copyToVariables(WinterGersteParamIn ziel) {
		super.copyToVariables(ziel);
	}

	/**
	 * Fixed labels for seed types 1 and 2, whatever the state of the object.
	 */
	public String getSaatgutTyp1Name() {
		return "2-zeilig";
	}

	public String getSaatgutTyp2Name() {
		return "6-zeilig";
	}

	@Override
	public String getFussZeile1Text() {
		return fussZeile1Text;
	}

	public void setFussZeile1Text(String fussZeile1Text) {
		this.fussZeile1Text = fussZeile1Text;
	}

	@Override
	public String getFussZeile2Text() {
		return fussZeile2Text;
	}

	public void setFussZeile2Text(String fussZeile2Text) {
		this.fussZeile2Text = fussZeile2Text;
	}

	/**
	 * Fixed article words for the procedure name: "der" here and "die" in the nominative below.
	 */
	@Override
	public String getGenitivArtikelVerfahrensName() {
		return "der";
	}

	@Override
	public String getNominativArtikelVerfahrensName() {
		return "die";
	}

}
