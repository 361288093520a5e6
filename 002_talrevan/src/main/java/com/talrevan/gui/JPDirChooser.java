package com.talrevan.gui;

import com.talrevan.StrengCommons;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.TextDocument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**Panel zum Anzeigen des aktuell gewaehlten Verzeichnisses
 * mit einem Button zum Aendern und einem Label zur Beschreibung
 */
public class JPDirChooser extends JPanel {
    
    private static final long serialVersionUID = 1L;

    private JLabel jlabel;
    
    private JTextField jtfDir;
    
    //Der Button zum Aendern des angezeigten Verzeichnisses
    private JButton jbChangeDir;
    
    //Keeps the current selected directory
    private TextDocument docCurrentDir;
    
    //If set to true, will use the current dir as start dir
    //else it will use the parent of current dir
    private boolean startInDir = true;
    
    private Window owner;

    
    
    /**Erzeugen eines neuen Panels mit TextField fuer das Verzeichnis 
     * @param strLabel Label for the component
     * @param strStartDir start directory (File may not exist yet)
     */    
    public JPDirChooser(String strLabel, String strStartDir) {
        this((Window)null,strLabel,strStartDir,(Integer)null);
    }
    
    
    
    public JPDirChooser(Window owner, String label, String[] widthCompareLabels) {
        this(owner,label,null,widthCompareLabels);
    }
    
    /**
     * @param owner This dialog's owner is used to center over it
     * @param label
     */
    public JPDirChooser(Window owner, String label) {
        this(owner,label,(String)null,(Integer)null);
    }
    
    
    /**
     * 
     * @param owner This dialog's owner is used to center over it
     * @param label will be shown next to the choosing-components
     * @param strStartDir start directory
     */
    public JPDirChooser(Window owner, String label, String strStartDir) {
        this(owner,label,strStartDir,(Integer)null);
    }
    
    
    /**
     * 
     * @param owner This dialog's owner is used to center over it
     * @param label will be shown next to the choosing-components
     * @param widthCompareLabels a list of labels to compare the physical width of
     */
    public JPDirChooser(Window owner, String label, String strStartDir, String[] widthCompareLabels) {
        // The panel is built first; the label widening below only happens when a label exists and
        // compare texts are given.
        this(owner, label, strStartDir, (Integer)null);
        
        if (jlabel == null || widthCompareLabels == null || widthCompareLabels.length == 0) {
            return;
        }
        
        //get max preferred width
        JLabel jlTest = new JLabel(label);
        Dimension prefWidth = jlTest.getPreferredSize();
        int maxPrefWidth = -1;
        if (prefWidth != null) {
            maxPrefWidth = prefWidth.width;
        }
        
        for (String str : widthCompareLabels) {
            jlTest.setText(str);
            prefWidth = jlTest.getPreferredSize();
            if (prefWidth != null && prefWidth.width > maxPrefWidth) {
                maxPrefWidth = prefWidth.width;
            }
        }
        
        // Only the width is taken from the widest text, e.g. label widths 70 and compare widths 90
        // and 50 give 90, while the height stays that of the last text measured.
        if (prefWidth != null && maxPrefWidth != -1) {
            prefWidth.width = maxPrefWidth;
            jlabel.setPreferredSize(prefWidth);
        }        
    }
    
    
    /**Erzeugen eines neuen Panels mit TextField fuer das Verzeichnis
     * hat die Moeglichkeit einen weiteren, festgelegte Label-Breite
     * @param owner This dialog's owner is used to center over it
     * @param strLabel der Text im Label
     * @param preferredWidth uebergibt eine Breite mit der das Label erzeugt werden muss
     */
    public JPDirChooser(Window owner, String strLabel, String strStartDir, Integer preferredWidth) {
        jtfDir = new JTextField();
        jbChangeDir = new JButton(ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"ButtonChange"));
        
        if (strStartDir == null) {
            // A null start directory becomes an empty string so that the text document always
            // holds a value.
            strStartDir = "";
        }
        
        docCurrentDir = new TextDocument(strStartDir);
        this.owner = owner;
        
        if (strLabel != null) {
            jlabel = new JLabel(strLabel);
            if (preferredWidth != null) {
                Dimension prefSize = jlabel.getPreferredSize();
                if (prefSize != null) {
                    prefSize.width = preferredWidth;
                    jlabel.setPreferredSize(prefSize);
                }
            }
        }
        createPanel();
    }
    
    
    
    
    
    // ----------------------------------------------------------------------
    
    
    
    /**
     * Fuellt das Panel mit Infos
     * 
     */
    protected void createPanel() {
        //Layout manager zum besseren Anordnen
        GridBagLayout gblay = new GridBagLayout();
        //GridBagConstraints
        GridBagConstraints gbc = new GridBagConstraints();
        
        jtfDir.setHorizontalAlignment(SwingConstants.LEFT);
        jtfDir.setEnabled(true);
        jtfDir.setEditable(true);
        
        // The text field and docCurrentDir share the same document, so anything typed into the
        // field is the current directory.
        jtfDir.setDocument(docCurrentDir);
        
        if(jlabel!=null) {
            add(jlabel);
            gbc.weighty=1.0;
            gbc.weightx=0.0;
            gbc.insets=new Insets(0,5,0,5);
            gbc.anchor=GridBagConstraints.WEST;
            gbc.fill=GridBagConstraints.NONE;
            gbc.gridwidth=1;
            gblay.setConstraints(jlabel,gbc);
        }
        
        add(jtfDir);
        gbc.weighty=1.0;
        gbc.weightx=1.0;
        gbc.insets=new Insets(0,0,0,2);
        gbc.anchor=GridBagConstraints.EAST;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.gridwidth=1;
        gblay.setConstraints(jtfDir,gbc);
        
        
        jbChangeDir.setToolTipText("Verzeichnis wählen");
        Dimension dim = jbChangeDir.getPreferredSize();
        Dimension dim2 = jtfDir.getPreferredSize();
        // Matches the button height to the text field height for alignment within the row.
        dim.height = dim2.height;
        jbChangeDir.setPreferredSize(dim);
        
        /*
         * Der Button zum Aendern des Verzeichnis
        */
        jbChangeDir.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent ae) {
                JFileChooser chooser = new JFileChooser(docCurrentDir.getTrimmedValue());
                chooser.setMultiSelectionEnabled(false);
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                
                //Set current path
                if (startInDir) {
                    // setCurrentDirectory replaces the directory given to the constructor; an
                    // empty path makes the chooser fall back to its default directory.
                    chooser.setCurrentDirectory(new File(docCurrentDir.getTrimmedValue() == null ? "" : docCurrentDir.getTrimmedValue()));
                } else {
                    //Set the current dir to the parent of the current selected dir
                    if (!docCurrentDir.isEmpty() && docCurrentDir.getTrimmedValue().lastIndexOf(File.separator) != -1) {
                        chooser.setCurrentDirectory(new File(docCurrentDir.getTrimmedValue().substring(0, docCurrentDir.getTrimmedValue().lastIndexOf(File.separator))));
                        chooser.setSelectedFile(new File(docCurrentDir.getTrimmedValue()));
                    } else if(docCurrentDir.isEmpty()) {
                        chooser.setCurrentDirectory(new File(""));
                    } else {
                        // A path without a separator cannot be cut back to a parent, so it is used
                        // directly.
                        chooser.setCurrentDirectory(new File(docCurrentDir.getTrimmedValue()));
                    }
                }
                
                
                int iSelected = chooser.showOpenDialog(owner);
                if (iSelected !=JFileChooser.APPROVE_OPTION) {
                    //Abgebrochen
                    return;
                }
                
                
                File chosenDir = chooser.getSelectedFile();
                
                // Rejects selections that are not an existing directory, including names that were
                // typed in but do not exist yet.
                if (!chosenDir.isDirectory() ) {
                    JOptionPane.showMessageDialog(owner,ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"JPDirChooserPleaseChooseAFolder"),ManagerTexte.INST.getTextForKey(StrengCommons.getLocale(),"ErrorText"),JOptionPane.ERROR_MESSAGE);
                    return;
                }
                
                // Stores the absolute path, so a relative path typed by the user is replaced by
                // its absolute form after choosing.
                docCurrentDir.setValue(chooser.getSelectedFile().getAbsolutePath());             
            }
        });
        
        add(jbChangeDir);
        gbc.weighty=1.0;
        gbc.weightx=0.0;
        gbc.insets=new Insets(0,2,0,5);
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridwidth=1;
        gblay.setConstraints(jbChangeDir,gbc);
        
        //GridBagLayout-manager setzen
        setLayout(gblay);
        //alles aufaddieren
        doLayout();
    }
    
    // ------------------------------------------------------------------------
    
    /**
     * The folder will be created if it doesn't exist, it will not be created
     * if the chosen directory already exists, but is not a directory!
     * @return true if the folder already exists, or could be created
     */
    public boolean ensureEnteredDirectoryExists() {   
        //Dir exists
        if (isValidDirSelected()) {
            return true;
        }
        
        //try to create new dir path
        File dir = new File(docCurrentDir.getTrimmedValue());
        // mkdirs also creates any missing parent folders; it returns false when the path already
        // exists as a file or when creation fails.
        return dir.mkdirs();
    }
    
    
    
    
    /**
     * @return true if a valid selected dir name is there
     */
    public boolean isValidDirSelected() {
        // docCurrentDir is set in the constructor, so this check only matters for calls made
        // before construction has finished.
        if (docCurrentDir == null) {
            return false;
        }
        
        File dir = new File(docCurrentDir.getTrimmedValue());
        if (!dir.exists()) {
            return false;
        }
        
        if (!dir.isDirectory()) {
            return false;
        }
        
        return true;
    }
    
    
    
    /**Holt das ausgewaehlte Verzeichnis
     * @return der absolute Pfad des Verzeichnisses (aus dem aktuell sichtbaren String)
     *      oder NULL, wenn kein gueltiges Verzeichnis ausgewaehlt ist oder die Datei existiert
     *      aber kein Verzeichnis ist
     */    
    public String getSelectedDir() {
        if (!isValidDirSelected()) {
            return null;
        }
        
         // The path is resolved against the working directory, e.g. "out" becomes an absolute path
         // under the current directory.
         File dir = new File(docCurrentDir.getTrimmedValue());
        
        //Return absolute path of the trimmed directory name
        return dir.getAbsolutePath();
    }
    
    
    
    /**Holt das ausgewaehlte Verzeichnis (Aktueller Text aus dem Textfeld)
     * @return der getrimmte String mit dem Verzeichnisnamen, ohne Pruefung
     */    
    public String getSelectedDirNoCheck() {
        // The text is returned as typed, without checking whether the directory exists or is a
        // directory.
        return docCurrentDir.getTrimmedValue();
    }
    
    

    /**
     * true if the current dir should be used for file choosing
     * or false if the parent of the current dir should be used
     * @return whether the chooser starts in the current dir
     */
    public boolean isStartInDir() {
        return startInDir;
    }

    

    /**
     * @param startInDir set to true if the current dir should be used for file choosing
     *   else set to false if the parent of the current dir should be used
     */
    public void setStartInDir(boolean startInDir) {
        this.startInDir = startInDir;
    }

    
    
}
