/*
 * Holds the input parameters of an organic winter barley procedure bound to procedure definition
 * 62. clone fills a new instance through the inherited copyTo. The seed type names are fixed
 * strings. The two footer texts are copied as constants, not as variables, so a copy that
 * transfers only variables leaves the target's footers as they were.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoWinterGersteParamIn  extends MultiGetreideParamIn<OekoWinterGersteParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public OekoWinterGersteParamIn() {
        setVerfahrensDefById(62);
    }

    
    @Override
    public OekoWinterGersteParamIn clone() {
        OekoWinterGersteParamIn neu = new OekoWinterGersteParamIn();
        copyTo(neu);
        return neu;
    }
	
	@Override
	public boolean isOekoVerfahren() {return true;}

    public String getSaatgutTyp1Name() {
        return "2-zeilig";
    }
    
    public String getSaatgutTyp2Name() {
        return "6-zeilig";
    }

    
    @Override
    public void copyToConstants(OekoWinterGersteParamIn ziel) {
        super.copyToConstants(ziel);
        // The footer texts are handed over as references, so source and target share the same
        // String objects.
        ziel.fussZeile1Text = this.fussZeile1Text;
        ziel.fussZeile2Text = this.fussZeile2Text;
    }

    @Override
    public void copyToVariables(OekoWinterGersteParamIn ziel) {
        super.copyToVariables(ziel);
    }


    protected String fussZeile1Text;

    @Override
    public String getFussZeile1Text() {
        return fussZeile1Text;
    }
    

    public void setFussZeile1Text(String text) {
        this.fussZeile1Text = text;
    }



    protected String fussZeile2Text;

    
    @Override
    public String getFussZeile2Text() {
        return fussZeile2Text;
    }
    

    public void setFussZeile2Text(String fussZeile2Text) {
        this.fussZeile2Text = fussZeile2Text;
    }


}
