/*
 * Writes one Java source file per entry of three parallel tables, each file a subclass of a
 * document class in com.talrevan.utils that implements IWarnErrorDocument. Index i takes its class
 * name from DOCS, its superclass from BASEDOCS and its constructor parameter type from DOCTYPES,
 * so the three arrays must stay aligned and equally long. Running main creates or overwrites every
 * target file in DIRECTORY; it takes no arguments and keeps no state between files.
 */
package com.talrevan.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JPanel;

public class WarnErrorDocumentMaker extends JPanel 
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Output folder; it ends in a slash because the file name is appended to it directly.
     */
    private static final String DIRECTORY=
            "E:/Docs/WorkEDV/BLT/ITH/Kitzingen Kasse/Programme/WaWiAPI/src/de/ixtero/lfl/wawi/bizlayer/documents/";    
    /**
     * Written as the package declaration of each generated class; it matches the last folders of
     * DIRECTORY.
     */
    private static final String PACKAGE=
            "de.ixtero.lfl.wawi.bizlayer.documents";
    /**
     * Class name prefixes; each generated class is the entry plus "Document". Some names appear
     * twice, e.g. EinzelPreis at indexes 1 and 19, and the later index overwrites the file written
     * for the earlier one.
     */
    private static final String[] DOCS = 
    {
        "ArtikelBezeichnung","EinzelPreis",
        "MWSt","BuchhaltungsGruppenId",
        "KLRGruppenId","PLU",
        "BuchHaltGrupName",
        "AnordnungsstellenNr","AnordnungsstellenErw",
        "Haushaltskennzeichen","Kapitel",
        "Titel","Titelzusatz",
        "BuchungsstellenKennz","Ebene1",
        "Ebene2","Ebene3",
        "RechnungsMenge","StueckMenge",
        "EinzelPreis","Rabatt",
        "MWSt","ArtikelBezeichnung",
        "BuchhaltungsGruppenId","KLRGruppenId",
        "KLRGruppenName","Strasse",
        "KundenId"
    };
    /**
     * Superclass for the DOCS entry at the same index; it is imported from com.talrevan.utils in
     * the generated file.
     */
    private static final String[] BASEDOCS = 
    {
        "TextDocumentDBSave","DoubleDocument",
        "DoubleDocument","IntegerDocument",
        "IntegerDocument","IntegerDocument",
        "TextDocumentDBSave","TextDocumentDBSave",
        "TextDocumentDBSave","TextDocumentDBSave",
        "TextDocumentDBSave","TextDocumentDBSave",
        "TextDocumentDBSave","TextDocumentDBSave",
        "TextDocumentDBSave","TextDocumentDBSave",
        "TextDocumentDBSave","DoubleDocument",
        "IntegerDocument","DoubleDocument",
        "DoubleDocument","DoubleDocument",
        "TextDocumentDBSave","IntegerDocument",
        "IntegerDocument","TextDocumentDBSave",
        "TextDocumentDBSave","IntegerDocument"
    };
    /**
     * Parameter type of the generated one-argument constructor, paired with BASEDOCS: Double with
     * DoubleDocument, Integer with IntegerDocument, String with TextDocumentDBSave.
     */
    private static final String[] DOCTYPES = 
    {
        "String","Double",
        "Double","Integer",
        "Integer","Integer",
        "String","String",
        "String","String",
        "String","String",
        "String","String",
        "String","String",
        "String","Double",
        "Integer","Double",
        "Double","Double",
        "String","Integer",
        "Integer","String",
        "String","Integer"
    };
    public static void main(String[] args)
    {
        int i=0;
        while (i!=DOCS.length)
        {
            String doc=new String(DOCS[i]);
            String basedoc=new String(BASEDOCS[i]);
            String doctype=new String(DOCTYPES[i]);
            // The file name equals the public class name written below, which Java requires for a
            // public top-level class.
            File filedoc=new File(DIRECTORY+doc+"Document.java");
            try
            {
            // FileWriter creates the file or truncates an existing one; it throws if the folder
            // does not exist.
            FileWriter writer=new FileWriter(filedoc);
            writer.write("package "+PACKAGE+";\n");
            writer.write("\n");
            writer.write("import com.talrevan.utils.IWarnErrorDocument;\n");
            writer.write("import com.talrevan.utils."+basedoc+";");
            writer.write("\n");
            writer.write("public class "+doc+"Document extends "+basedoc+" implements IWarnErrorDocument\n");
            writer.write("{\n");
            writer.write("    private static final long serialVersionUID = 1L;\n");
            writer.write("    private static final String strError=\n");
            writer.write("        null;\n");
            writer.write("    private static final String strWarning=\n"); 
            writer.write("        null;\n"); 
            writer.write("\n");
            // Each generated class hands a fixed maximum length of 50 to both base constructors.
            writer.write("    private static final int MAXLENGTH=50;\n");
            writer.write("\n");
            writer.write("    public "+doc+"Document()\n");
            writer.write("    {\n");
            writer.write("        super(MAXLENGTH);\n");
            writer.write("    }\n");
            writer.write("\n");
            writer.write("    public "+doc+"Document("+doctype+" initialValue)\n");
            writer.write("    {\n");
            writer.write("        super(initialValue,MAXLENGTH);\n");
            writer.write("    }\n");
            writer.write("\n");
            // The generated hasWarning always returns false, and the generated hasError only
            // reflects the base class.
            writer.write("    public boolean hasWarning()\n");
            writer.write("    {\n");
            writer.write("        return false;\n");            
            writer.write("    }\n");
            writer.write("\n");
            writer.write("    public boolean hasError()\n");
            writer.write("    {\n");            
            writer.write("        if (super.hasError()) return true;\n");
            writer.write("\n");
            writer.write("        return false;\n");
            writer.write("    }\n");            
            writer.write("\n");
            writer.write("    public String getWarning()\n");
            writer.write("    {\n");            
            writer.write("        if (hasWarning())\n");
            writer.write("            return strWarning;\n");
            writer.write("        return null;\n");
            writer.write("    }\n");
            writer.write("\n");
            writer.write("    public String getError()\n");
            writer.write("    {\n");            
            writer.write("        if (hasError())\n");
            writer.write("            return strError;\n");
            writer.write("        return super.getError();\n");
            writer.write("    }\n");            
            writer.write("\n");
            writer.write("}\n");
            writer.write("\n");

            writer.flush();
            writer.close();
            }
            catch (IOException ioe)
            {
                // A failure on one file is only printed; the loop still moves on to the next
                // index.
                System.err.println(ioe.getMessage());
            }
            i++;
        }
    }
  
}
