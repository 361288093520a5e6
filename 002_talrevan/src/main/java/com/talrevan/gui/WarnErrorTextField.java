/*
 * Text field that recolours its background and sets its tooltip on every repaint, based on its
 * document. An IWarnErrorDocument gives red with the error text, yellow with the warning, or white
 * with the help text. An AbstractExtendedDocument gives red or white. Any other document gives the
 * colour set through setColorBackDefault, or white if none is set.
 */
package com.talrevan.gui;

import com.talrevan.utils.AbstractExtendedDocument;
import com.talrevan.utils.IWarnErrorDocument;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusListener;

import javax.swing.text.Document;

public class WarnErrorTextField extends JTextFieldExtDoc implements
        FocusListener {
    /**
     * Used only when the document is neither kind checked in paintComponent; null means white.
     */
    private Color colorBackDefault;

    private static final long serialVersionUID = 1L;

    public WarnErrorTextField() {
        super();
        this.addFocusListener(this);
    }

    /**
     * The default JTextFieldExtDoc constructor runs first, and only then is its document replaced
     * by this one.
     */
    public WarnErrorTextField(IWarnErrorDocument doc) {
        this.setWarnErrorDocument(doc);
        this.addFocusListener(this);
    }

    public WarnErrorTextField(String text) {
        super(text);
        this.addFocusListener(this);
    }

    public WarnErrorTextField(int columns) {
        super(columns);
        this.addFocusListener(this);
    }

    public WarnErrorTextField(String text, int columns) {
        super(text, columns);
        this.addFocusListener(this);
    }

    public void setWarnErrorDocument(IWarnErrorDocument doc) {
        // The cast requires the object to also be a Swing Document; otherwise a ClassCastException
        // is thrown.
        super.setDocument((Document) doc);
        this.addFocusListener(this);
    }

    public WarnErrorTextField(Document doc, String text, int columns) {
        super(doc, text, columns);
        this.addFocusListener(this);
    }

    @Override
    public void paintComponent(Graphics g) {
        if (this.getDocument() instanceof IWarnErrorDocument) {
            IWarnErrorDocument wed = (IWarnErrorDocument) this.getDocument();
            // The checks run in order, so an error wins. With both an error and a warning, the red
            // step runs last and overrides yellow. With neither, the field is white and shows the
            // help text.
            if (!wed.hasError() && !wed.hasWarning()) {
                this.setToolTipText(wed.getToolTipHelpText());
                this.setBackground(Color.WHITE);
            }
            if (wed.hasWarning() && !wed.hasError()) {
                this.setToolTipText(wed.getWarning());
                this.setBackground(Color.YELLOW);
            }
            if (wed.hasError()) {
                this.setToolTipText(wed.getError());
                this.setBackground(Color.RED);
            }
        } else if (this.getDocument() instanceof AbstractExtendedDocument) {
            @SuppressWarnings("rawtypes")
            AbstractExtendedDocument wed = (AbstractExtendedDocument) this
            .getDocument();
            if (wed.hasError()) {
                this.setBackground(Color.RED);
            } else {
                this.setBackground(Color.WHITE);
            }
        } else {
            if (this.colorBackDefault == null) {
                this.setBackground(Color.WHITE);
            } else {
                this.setBackground(this.colorBackDefault);
            }
        }
        // The colours are set before the superclass paints, so the background drawn in this same
        // pass already uses them.
        super.paintComponent(g);
    }

    public Color getColorBackDefault() {
        return colorBackDefault;
    }

    public void setColorBackDefault(Color colorBackDefault) {
        this.colorBackDefault = colorBackDefault;
    }
}
